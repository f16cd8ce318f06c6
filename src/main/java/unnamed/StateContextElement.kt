package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that can save its state for a given context and restore it later.
 */
interface StateContextElement<S> : CoroutineContext.Element {
    /**
     * Saves the current state into the returned object.
     */
    fun saveState(context: CoroutineContext): S

    /**
     * Restores (sets) the current state from [oldState].
     */
    fun restoreState(context: CoroutineContext, oldState: S)
}
