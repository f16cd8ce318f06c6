package unnamed;

public final class TransportRequestSender<T> implements Sender<T> {
  public final TransportContext requestBuilderFactory;
  public final String endpoint;
  public final Encoding priority;
  public final Encoder<T, byte[]> encoder;
  public final Executor executor;

  public TransportRequestSender(
      TransportContext requestBuilderFactory,
      String endpoint,
      Encoding priority,
      Encoder<T, byte[]> encoder,
      Executor executor) {
    this.requestBuilderFactory = requestBuilderFactory;
    this.endpoint = endpoint;
    this.priority = priority;
    this.encoder = encoder;
    this.executor = executor;
  }

  @Override
  public void send(Request<T> request) {
    // Fire-and-forget: the no-op callback discards the outcome.
    sendRequest(request, e -> {});
  }

  /**
   * Field names differ from the builder setters: requestBuilderFactory goes to setMode and
   * priority to setSerializer.
   */
  public void sendRequest(Request<T> request, Callback callback) {
    EncodedData.Builder builder = EncodedData.builder();
    builder.setMode(requestBuilderFactory);
    builder.setSource(request);
    builder.setLabel(endpoint);
    builder.setEncoder(encoder);
    builder.setSerializer(priority);
    executor.submit(builder.build(), callback);
  }
}
