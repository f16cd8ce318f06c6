/*
 * Holds one Object reference, fixed at construction, null by default.
 */
package unnamed;

public class ObjectHolder {
    private Object value;

    public ObjectHolder() {
        this(null);
    }

    public ObjectHolder(final Object value) {
        this.value = value;
    }
}
