/*
 * Immutable wrapper around one LongPair, exposed as field tag 1. It is built through a Builder
 * whose payload defaults to null.
 */
package unnamed;

public final class PayloadHolder {
    public final LongPair payload;

    public PayloadHolder(LongPair longPair) {
        this.payload = longPair;
    }

    public static Builder builder() {
        return new Builder();
    }

    @ProtoField(tag=1)
    public LongPair getPayload() {
        return this.payload;
    }

    static {
        // When the class loads, an instance with a null payload is built and discarded.
        PayloadHolder.builder().build();
    }

    public static final class Builder {
        public LongPair payload = null;

        public Builder() {
        }

        public Builder setPayload(LongPair longPair) {
            this.payload = longPair;
            return this;
        }

        public PayloadHolder build() {
            return new PayloadHolder(this.payload);
        }
    }
}
