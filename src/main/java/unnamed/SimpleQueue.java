/*
 * Minimal queue contract: offer adds and reports success, poll takes the next element and may
 * throw, isEmpty tests and clear empties.
 */
package unnamed;

public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
