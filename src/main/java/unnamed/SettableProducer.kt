package unnamed

/** A data source built from a producer, its context and a listener. */
@ProducerMarker
internal class SettableProducer<T>
/**
 * The constructor is private, so instances come only from create, typed as ProducerDataSource.
 */
private constructor(
    producer: ConsumerTask<T>,
    settableProducerContext: ImageRequestContext,
    listener: ProducerListener
) : AbstractDataSourceAdapter<T>(producer, settableProducerContext, listener) {

  /**
   * With JvmStatic, Java code calls create without going through Companion.
   */
  companion object {

    /** Creates a new instance of [SettableProducer]. */
    @JvmStatic
    fun <T> create(
        producer: ConsumerTask<T>,
        settableProducerContext: ImageRequestContext,
        listener: ProducerListener
    ): ProducerDataSource<T> {
      return SettableProducer(producer, settableProducerContext, listener)
    }
  }
}
