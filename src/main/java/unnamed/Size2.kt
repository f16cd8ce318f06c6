/*
 * Holds an immutable integer width and height with no validation.
 */
package unnamed

class Size2(
    val width: Int,
    val height: Int
)
