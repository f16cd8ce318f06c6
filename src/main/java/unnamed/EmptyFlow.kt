package unnamed

/**
 * A flow that completes immediately without emitting anything.
 */
object EmptyFlow : eh4 {
    /**
     * Returns without touching the collector, so collection completes at once with no values.
     */
    override suspend fun a(collector: xh4<*>) {}
}
