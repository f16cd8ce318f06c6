package unnamed

/**
 * Adds a read that returns a String directly, not a suspending one.
 */
@InternalApi
public interface DelayedExecutor : Delay {

    /**
     * Reads a string within the given [timeout].
     */
    public fun readWithTimeout(timeout: Long): String
}
