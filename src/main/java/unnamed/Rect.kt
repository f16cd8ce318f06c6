/*
 * Immutable rectangle given by x, y, width and height floats.
 */
package unnamed

data class Rect(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
)
