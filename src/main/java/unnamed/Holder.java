/*
 * Immutable wrapper exposing a single Object value that is set once at construction.
 */
package unnamed;

public final class Holder {

    public final Object value;

    public Holder(Config config, Object value) {
        this.value = value;
    }
}
