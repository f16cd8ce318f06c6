/*
 * Base class whose four getters all return null; subclasses override only the values they supply.
 */
package unnamed;

public abstract class ValueProvider {
    public DataValue getPrimary() {
        return null;
    }

    public DataValue getSecondary() {
        return null;
    }

    public DataValue getTertiary() {
        return null;
    }

    public DataValue getQuaternary() {
        return null;
    }
}
