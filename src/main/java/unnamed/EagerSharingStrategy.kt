/*
 * A SharingStarted policy that emits START once, whatever the subscriber count, and never emits
 * STOP, so sharing begins at once and continues.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

internal class EagerSharingStrategy : SharingStarted {
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flowOf(SharingCommand.START)

  override fun toString(): String = "SharingStarted.Eagerly"
}
