package unnamed

import java.util.concurrent.TimeUnit

/**
 * Only the two wait methods are documented as blocking. Both declare InterruptedException for Java
 * callers.
 */
interface Task2<TResult> {
    /**
     * The type is nullable whatever TResult is, so use isSuccessful rather than a null check.
     */
    val result: TResult?
    val isSuccessful: Boolean

    /**
     * 若任务失败，则返回触发失败的异常。
     */
    val error: Exception?

    val isCancelled: Boolean
    val isCompleted: Boolean

    /**
     * 阻塞调用线程，直到任务完成。
     *
     * @see [waitForTimeout]
     */
    @kotlin.jvm.Throws(InterruptedException::class)
    fun waitForCompletion()

    /**
     * 阻塞调用线程，在超时时间到期或任务完成后继续执行。
     *
     * @param [duration] : 超时时间，可用 `TimeUnit` 定义测量单位。
     *
     * @param [timeUnit] : 定义持续时间
     *
     * @return [Boolean] : 若在超时前任务完成则返回 `true`，否则返回 `false`。
     */
    @kotlin.jvm.Throws(InterruptedException::class)
    fun waitForTimeout(duration: Long, timeUnit: TimeUnit?): Boolean
}
