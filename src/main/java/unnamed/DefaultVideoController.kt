/*
 * Gives BaseVideoController a concrete subclass that adds no members of its own.
 */
package unnamed

class DefaultVideoController : BaseVideoController() {

}
