package unnamed;

/**
 * Self-typed: {@link #filterByType} returns the implementing type, so calls can be chained.
 *
 * @param <T> the implementing type
 */

public interface SelfTypedFilterable<T extends SelfTypedFilterable<T>> {

    /**
     * Takes a type together with a handler for it.
     *
     * @param clazz         the type
     * @param filterByType  the handler for values of that type
     * @param <U>           the handled type
     * @return an instance of the implementing type
     */
    <U> T filterByType(Class<U> clazz, TypeHandler<? super U> filterByType);
}
