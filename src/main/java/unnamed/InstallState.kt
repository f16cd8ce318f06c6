/*
 * Holds one global mutable flag that starts false and any code can read or set.
 */
package unnamed

object InstallState {
    var isInstalledStatically : Boolean = false
}
