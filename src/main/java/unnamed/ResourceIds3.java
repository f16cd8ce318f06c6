/*
 * Holds one int resource identifier, assigned in a static initializer.
 */
package unnamed;

public final class ResourceIds3 {

    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131298542;
    }
}
