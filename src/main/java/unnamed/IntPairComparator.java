/*
 * Single-method predicate that tests a relation between two int values.
 */
package unnamed;

public interface IntPairComparator {
    boolean compare(int i, int j);
}
