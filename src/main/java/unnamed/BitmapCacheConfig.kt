/*
 * Holds a bitmap count limit that defaults to 384 when no argument is given.
 */
package unnamed

class BitmapCacheConfig
@JvmOverloads
constructor(
    val maxBitmapCount: Int = DEFAULT_MAX_BITMAP_COUNT,
) {

    companion object {
        const val DEFAULT_MAX_BITMAP_COUNT = 384
    }
}
