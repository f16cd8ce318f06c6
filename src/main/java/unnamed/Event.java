/*
 * Abstract value type for an event that carries a code, start and end times, a source, a payload,
 * an id and a timestamp. New instances come from builder(), whose concrete kind is
 * EventImpl.EventBuilderImpl.
 */
package unnamed;

/** An event that is created through its {@link Builder}. */
public abstract class Event {
  public static Builder builder() {
    return new EventImpl.EventBuilderImpl();
  }

  /**
   * Shortcut that starts a builder with only the id set; the caller still sets the other fields
   * and calls build.
   */
  public static Builder fromString(String id) {
    Builder builder = builder();
    builder.setId(id);
    return builder;
  }

  public static Builder fromBytes(byte[] payload) {
    Builder builder = builder();
    builder.setPayload(payload);
    return builder;
  }

  public abstract Integer getCode();

  public abstract long getStartTime();

  public abstract long getEndTime();

  public abstract EventSource getSource();

  public abstract byte[] getPayload();

  public abstract String getId();

  public abstract long getTimestamp();

  public abstract static class Builder {
    public abstract Event build();

    public abstract Builder setCode(Integer value);

    public abstract Builder setStartTime(long value);

    public abstract Builder setEndTime(long value);

    public abstract Builder setSource(EventSource value);

    public abstract Builder setPayload(byte[] value);

    public abstract Builder setId(String value);

    public abstract Builder setTimestamp(long value);
  }
}
