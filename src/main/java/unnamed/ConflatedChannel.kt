package unnamed

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.Channel

/**
 * Broadcast channel that forwards all operations to a conflated [BroadcastChannelImpl].
 *
 * A secondary constructor can be used to create an instance of this class that already holds a value.
 */

@Deprecated(
    message = "ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR,
)
/**
 * Every BroadcastChannel operation is delegated to broadcast. This class only adds the value
 * accessors.
 */
@DelicateApi
class ConflatedChannel<E> (private val broadcast: BroadcastChannelImpl<E>): BroadcastChannel<E> by broadcast {

    /**
     * CONFLATED keeps only the latest element, so each send replaces the previous value.
     */
    constructor(): this(BroadcastChannelImpl<E>(Channel.CONFLATED))

    /**
     * trySend seeds the value without suspending, which a constructor cannot do.
     */
    constructor(value: E) : this() {
        trySend(value)
    }

    /**
     * Current value of the underlying channel.
     */
    val value: E get() = broadcast.value

    /**
     * Current value of the underlying channel, or `null`.
     */
    val valueOrNull: E? get() = broadcast.valueOrNull

}
