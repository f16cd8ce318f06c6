/*
 * Holds one int fixed at construction; getValue is final for subclasses.
 */
package unnamed;

public abstract class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
