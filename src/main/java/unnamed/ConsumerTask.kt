/*
 * Functional interface whose execute receives a Consumer2 and RequestContext.
 */
package unnamed

fun interface ConsumerTask<D> {
    fun execute(consumer: Consumer2<D>, context: RequestContext)
}
