/*
 * Wraps a read-only map with a fallback function. Every Map member delegates to the wrapped map,
 * and only getOrImplicitDefault consults the default.
 */
package unnamed

class MapWithDefaultImpl<K, V>(override val map: kotlin.collections.Map<K, V>, private val default: (K) -> V) : MapWithDefault<K, V> {
    /**
     * Equality, hash and text come from the wrapped map alone, so the default function never
     * affects comparisons.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()

    override val size: Int get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    /**
     * Plain get ignores the default and returns null for a missing key.
     */
    override fun get(key: K): V? = map.get(key)

    override val keys: Set<K> get() = map.keys

    override val values: Collection<V> get() = map.values

    override val entries: Set<Map.Entry<K, V>> get() = map.entries

    // A key that is present but mapped to null yields null; only a missing key falls back to the default.
    override fun getOrImplicitDefault(key: K): V {
        val value = map.get(key)
        if (value == null && !map.containsKey(key)) {
            return default(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
