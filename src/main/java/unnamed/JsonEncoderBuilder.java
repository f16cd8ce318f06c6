/*
 * Builds a JSON stream encoder from per-class encoder registrations kept in two maps, one for
 * object encoders and one for value encoders. Registering a class through putObjectEncoder or
 * putValueEncoder removes it from the other map, so that class ends up with one encoder kind.
 * String, Boolean and Date start with value encoders. Each encode call of the returned
 * StreamEncoder builds a new JsonWriter from the current maps and settings, writes one object and
 * closes the writer. Types with no encoder go to the fallback, which by default throws
 * EncodingException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements SelfTypedFilterable {

    public static final ObjectEncoder<Object> NULL_ENCODER = JsonEncoderBuilder::failMissingEncoder;
    public static final ValueEncoder<String> STRING_ENCODER = (value, writer) -> writer.add(value);
    public static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, writer) -> writer.add(value);
    public static final IsoDateEncoder DATE_ENCODER = new IsoDateEncoder();

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<Class<?>, ObjectEncoder<?>>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<Class<?>, ValueEncoder<?>>();
    /**
     * Used for any object whose class has no registered encoder; it stays the throwing
     * NULL_ENCODER unless it is replaced.
     */
    public ObjectEncoder<Object> fallbackEncoder = NULL_ENCODER;
    public boolean ignoreNullValues = false;

    public JsonEncoderBuilder() {
        putValueEncoder(String.class, STRING_ENCODER);
        putValueEncoder(Boolean.class, BOOLEAN_ENCODER);
        putValueEncoder(Date.class, DATE_ENCODER);
    }

    // Default fallback: fails for any type without a registered encoder.
    public static void failMissingEncoder(Object object, ObjectEncoderContext context) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }

    public StreamEncoder createEncoder() {
        return new StreamEncoder() {
            @Override
            public void encode(Object object, Writer out) throws IOException {
                // fallbackEncoder and ignoreNullValues are read on every encode call, not when
                // createEncoder runs, so changing them later affects later encodes.
                JsonWriter jsonWriter = new JsonWriter(
                        out, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
                jsonWriter.add(object, false);
                jsonWriter.close();
            }
        };
    }

    /**
     * Registers the encoder for exactly cls and drops any value encoder for that class.
     */
    @Override
    public <T> SelfTypedFilterable filterByType(Class<T> cls, ObjectEncoder<? super T> encoder) {
        putObjectEncoder(cls, encoder);
        return this;
    }

    public JsonEncoderBuilder configure(JsonConfigurator configurator) {
        configurator.configure(this);
        return this;
    }

    public JsonEncoderBuilder setIgnoreNullValues(boolean ignoreNullValues) {
        this.ignoreNullValues = ignoreNullValues;
        return this;
    }

    public static final class IsoDateEncoder implements ValueEncoder<Date> {
        /**
         * With the UTC zone set below, Date(0) formats as 1970-01-01T00:00:00.000Z; the literal Z
         * is only accurate because the zone is forced to UTC.
         */
        public static final DateFormat ISO_FORMAT = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public IsoDateEncoder() {}

        @Override
        public void encode(Date value, ValueEncoderContext context) throws IOException {
            String formatted;
            // SimpleDateFormat holds mutable state, so the one shared ISO_FORMAT is used under a
            // lock when encoders run on several threads.
            synchronized (ISO_FORMAT) {
                formatted = ISO_FORMAT.format(value);
            }
            context.add(formatted);
        }
    }

    public <T> JsonEncoderBuilder putObjectEncoder(
            Class<T> clazz, ObjectEncoder<? super T> objectEncoder) {
        objectEncoders.put(clazz, objectEncoder);
        // Any preexisting value encoder must be removed, if present, because
        // the registration of the object encoder must take precedence.
        valueEncoders.remove(clazz);
        return this;
    }


    public <T> JsonEncoderBuilder putValueEncoder(
            Class<T> clazz, ValueEncoder<? super T> objectEncoder) {
        valueEncoders.put(clazz, objectEncoder);
        // Any preexisting object encoder must be removed, if present, because
        // the registration of the value encoder must take precedence.
        objectEncoders.remove(clazz);
        return this;
    }

}
