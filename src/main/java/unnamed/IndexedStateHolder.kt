package unnamed

/**
 * Holds a state reference together with an index.
 */
@InternalApi
interface IndexedStateHolder {
    /**
     * Both properties are mutable, and state may be null while index still holds a value.
     */
    var state : StateRef<*>?

    var index : Int
}
