/*
 * Derives range membership and emptiness from the single ordering predicate that implementers
 * supply.
 */
package unnamed

/** A range of values. Comparable version. */
@SinceKotlin("1.1")
interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {
    fun isLessThanOrEqual(first: T, second: T): Boolean

    public override operator fun contains(value: T): Boolean {
        return isLessThanOrEqual(start, value) && isLessThanOrEqual(value, endInclusive)
    }

    /**
     * The range is empty exactly when start is not less than or equal to endInclusive.
     */
    override fun isEmpty(): Boolean = !isLessThanOrEqual(start, endInclusive)
}
