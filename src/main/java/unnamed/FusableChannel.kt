package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * The defaults on fuse apply to every implementation, because overriding functions cannot declare
 * their own defaults.
 */
@InternalApi
interface FusableChannel<T> : Flow<T> {
    /**
     * Fuses this flow with the given context, buffer capacity and buffer overflow strategy.
     */
    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
