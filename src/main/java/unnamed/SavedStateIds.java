package unnamed;

/**
 * Resource ids (R.id) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class SavedStateIds {
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
