package unnamed

/** Creates a new [ThreadLocal]; [name] is not used. */
fun <T : Any> create(name: ThreadName): ThreadLocal<T> = ThreadLocal()

/**
 * Has no effect, so calling it more than once changes nothing.
 */
fun prepare() {
    // Nothing to prepare
}
