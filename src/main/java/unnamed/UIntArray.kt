/*
 * An inline wrapper that stores unsigned ints in a plain IntArray and reinterprets the bits on
 * each read and write. It exposes them as a fixed-size, read-only Collection with indexed get and
 * set and its own iterator.
 */
package unnamed

@JvmInline
value class UIntArray
@PublishedApi
internal constructor(
	@PublishedApi
	internal val storage: IntArray,
) : Collection<UInt> {

	constructor(size: Int) : this(IntArray(size))
	
	override fun contains(element: UInt): Boolean {
		// Compares bit patterns, so 4294967295u matches a stored -1.
		return storage.contains(element.toInt())
	}
	
	override fun containsAll(elements: Collection<UInt>): Boolean {
		// Java callers may pass elements that are not UInt; those count as missing
		return (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }
	}
			
	public operator fun get(index: Int): UInt {
		return storage[index].toUInt()
	}
	
	override fun isEmpty(): Boolean {
		return storage.isEmpty()
	}
	
	override fun iterator(): Iterator<UInt> {
		return UIntArrayIterator(storage)
	}
	
	// Stores the signed value unchanged, so storing -1 and reading it back through get yields
	// 4294967295u.
	public operator fun set(index: Int, value: Int) {
		storage[index] = value
	}
	
	public operator fun set(index: Int, value: UInt) {
		storage[index] = value.toInt()
	}
	
	override val size: Int
		get() = storage.size
			
	override fun toString(): String {
		return "UIntArray(storage=${storage.contentToString()})"
	}

	class UIntArrayIterator(
		private val array: IntArray,
	) : Iterator<UInt> {
		private var index = 0
			
		override fun hasNext(): Boolean {
			return index < array.size
		}
			
		override fun next(): UInt {
			// Throws once every element has been returned, with the reached index as the message.
			if (index >= array.size) throw NoSuchElementException(index.toString())
			return array[index++].toUInt()
		}
	}
}
