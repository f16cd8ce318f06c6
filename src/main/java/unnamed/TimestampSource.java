package unnamed;

/** Provides timestamp values. */
public interface TimestampSource {

    /**
     * Returns the current timestamp value.
     *
     * @return current timestamp
     */
    long getTimestamp();
}
