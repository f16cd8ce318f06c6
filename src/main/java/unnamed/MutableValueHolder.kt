package unnamed

/**
 * A mutable value holder that keeps the value of type [T] and allows compare-and-set updates.
 */
@OptIn(ExperimentalSubclassOptIn::class)
@SubclassOptInRequired(InheritanceOptIn::class)
interface MutableValueHolder<T> : ValueProvider<T>, MutableValueBase<T> {
    /**
     * Redeclared as var so holders can also assign the value directly.
     */
    public override var value: T
    public fun compareAndSet(expect: T, update: T): Boolean
}
