/*
 * Single-method predicate deciding whether an Event2 is accepted.
 */
package unnamed;

public interface EventFilter {

    boolean accept(Event2 event);
}
