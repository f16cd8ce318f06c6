/*
 * Predicate over Resolution values that returns a boolean verdict for each one.
 */
package unnamed;

public interface FilterCheck {
    boolean check(Resolution resolution);
}
