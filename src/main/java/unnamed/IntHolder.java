/*
 * A mutable int box; defaultInstance returns a new holder holding 2.
 */
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public static IntHolder defaultInstance() {
        return new IntHolder(2);
    }
}
