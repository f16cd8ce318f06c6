/*
 * Takes a string and an int at construction; the class declares no fields.
 */
package unnamed;

public final class StringIntPair {
    public StringIntPair(String str, int i) {}
}
