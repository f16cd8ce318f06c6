/*
 * A final class holding one static method whose body does nothing.
 */
package unnamed;

public final class Placeholder {
    public static void doNothing() {}
}
