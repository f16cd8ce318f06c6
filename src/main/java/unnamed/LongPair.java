/*
 * Immutable pair of long start and end values, built directly or through a mutable Builder whose
 * fields default to zero; the getters carry ProtoTag numbers 1 and 2.
 */
package unnamed;

public final class LongPair {

    public final long start;
    public final long end;

    static {
        // When the class initializes, this builds one pair from the Builder defaults, (0, 0), and
        // discards it.
        LongPair.builder().build();
    }

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    @ProtoTag(tag = 1)
    public long getStart() {
        return start;
    }

    @ProtoTag(tag = 2)
    public long getEnd() {
        return end;
    }

    public static final class Builder {

        public long start = 0;

        public long end = 0;

        public LongPair build() {
            return new LongPair(start, end);
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }
    }
}
