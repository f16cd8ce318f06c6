/*
 * Declares an abstract record of two long values and a label, with an abstract fluent Builder
 * whose setters return the builder. newBuilder supplies the ValueRecordImpl.Builder
 * implementation.
 */
package unnamed;

public abstract class ValueRecord {

    public abstract long getFirstValue();

    public abstract long getSecondValue();

    public abstract String getLabel();

    public abstract static class Builder {

        public abstract Builder setFirstValue(long firstValue);

        public abstract Builder setSecondValue(long secondValue);

        public abstract Builder setLabel(String label);

        public abstract ValueRecord build();
    }

    public static Builder newBuilder() {
        return new ValueRecordImpl.Builder();
    }
}
