/*
 * Describes a payload source together with its encoder, serializer, transport mode and label.
 * toBytes pulls the source's payload and runs it through the encoder. Instances come from
 * builder(), which returns the generated AutoValue implementation.
 */
package unnamed;

public abstract class EncodedData {
    public abstract Encoding getSerializer();
    public abstract DataSource<?> getSource();
    public abstract TransportContext getMode();
    public abstract String getLabel();
    public abstract Encoder<?, byte[]> getEncoder();

    public byte[] toBytes() {
        Object payload = this.getSource().getPayload();
        // The raw cast drops the encoder's wildcard input type, so any payload compiles here. The
        // source's payload must match what the encoder accepts.
        return (byte[]) ((Encoder) this.getEncoder()).apply(payload);
    }

    public static Builder builder() {
        return new AutoValue_EncodedData.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setSerializer(Encoding encoding);
        public abstract Builder setSource(DataSource<?> dataSource);
        public abstract Builder setMode(TransportContext transportContext);
        public abstract Builder setLabel(String label);
        public abstract Builder setEncoder(Encoder<?, byte[]> encoder);
        public abstract EncodedData build();

    }
}
