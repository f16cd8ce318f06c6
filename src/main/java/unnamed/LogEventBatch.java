package unnamed;

import androidx.annotation.Nullable;

/**
 * A batch of {@link LogEvent}s.
 */
@ValueType
public abstract class LogEventBatch {

    /** Gets the events in this batch */
    public abstract Iterable<LogEvent> events();

    /** Gets the optional extras of this batch */
    @Nullable
    public abstract byte[] extras();

    /** Create a batch from a collection of events. */
    public static LogEventBatch fromEvents(Iterable<LogEvent> events) {
        // Builds a batch with only the events set; extras are left unset.
        return builder().setEvents(events).build();
    }

    /** Make a new {@link Builder}. */
    public static Builder builder() {
        // Every batch built through this API comes from LogEventBatchImpl.Builder.
        return new LogEventBatchImpl.Builder();
    }

    /** A builder for log event batches. */
    @ValueType.Builder
    public abstract static class Builder {
        public abstract Builder setEvents(Iterable<LogEvent> events);

        /**
         * Extras may be null.
         */
        public abstract Builder setExtras(@Nullable byte[] value);

        public abstract LogEventBatch build();
    }

}
