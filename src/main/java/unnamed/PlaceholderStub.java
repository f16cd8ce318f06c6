package unnamed;

/**
 * Stub whose methods always throw.
 */
public class PlaceholderStub {

    public int size() {
        // throw null raises a NullPointerException, so every call fails.
        throw null;
    }

    public boolean isEmpty() {
        throw null;
    }
}
