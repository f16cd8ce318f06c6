package unnamed

/** A [Flow] that can also hand out the list of its values. */
@RequiresSubclassOptIn(markerClass = SubclassOptInMarker::class)
interface FlowSource<T> : Flow<T> {

  /**
   * The return type is Nothing, so collection ends only by throwing or cancellation.
   */
  override suspend fun collect(collector: FlowCollector<T>): Nothing

  /** Returns the values of this source as a list. */
  fun snapshot(): List<T>
}
