/*
 * Declares a singleton object with no members.
 */
package unnamed

@SinceKotlin("1.3")
object SharedInstance
