package unnamed;

/**
 * A {@link ResultObserver3} that can also be offered a single item and reports the outcome.
 */
public interface FilterCondition<T> extends ResultObserver3<T> {
    /**
     * @return whether the item was accepted
     */
    boolean accept(T event);
}
