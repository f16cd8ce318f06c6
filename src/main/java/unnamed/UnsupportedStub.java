/*
 * unsupported() always throws, because throw null raises a NullPointerException.
 */
package unnamed;

public class UnsupportedStub {
    public void unsupported() {
        throw null;
    }
}
