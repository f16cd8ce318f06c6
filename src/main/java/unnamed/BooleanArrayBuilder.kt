/*
 * Appends Boolean values into a BooleanArray buffer sized at construction; the
 * PrimitiveArrayBuilder base supplies the write position, the capacity check and building the
 * returned array.
 */
package unnamed

class BooleanArrayBuilder(size: Int) : PrimitiveArrayBuilder<BooleanArray>(size) {
    private val buffer = BooleanArray(size)

    override fun size(array: BooleanArray): Int = array.size

    fun append(value: Boolean) {
        val index = position()
        ensureCapacity(index + 1)
        buffer[index] = value
    }

    fun toArray(): BooleanArray {
        return toArray(buffer, BooleanArray(capacity()))
    }
}
