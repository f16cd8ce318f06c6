/*
 * Converts Float values to and from JSON for the serializer and the parser. Writing emits null for
 * a null value, a DecimalFormat string when a format was given, and otherwise the writer's own
 * float form. Reading takes the two number tokens directly, and otherwise parses a value and casts
 * it to Float. INSTANCE is a shared codec with no format.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements ObjectSerializer, ObjectDeserializer {
    public static FloatCodec INSTANCE = new FloatCodec();

    public NumberFormat mFormat;

    public FloatCodec() {

    }

    public FloatCodec(String format) {
        this(new DecimalFormat(format));
    }

    public FloatCodec(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        // WriteNullNumberAsZero is passed so the writer can emit 0 instead of null when that
        // feature is on.
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        float floatValue = ((Float) object).floatValue();
        // With the format "0.00", 1.5f is written as 1.50, and the formatted text goes out as is.
        if (this.mFormat != null) {
            String floatStr = mFormat.format(floatValue);
            out.write(floatStr);
        } else {
            out.writeFloat(floatValue, true);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseFloatValue(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;
        // For token 2 the lexer's number text is parsed with Float.parseFloat, and for token 3 the
        // lexer's own float value is used. Both advance the lexer before returning.
        if (lexer.token() == 2) {
            String val = lexer.numberString();
            lexer.nextToken(16);
            return (T) Float.valueOf(Float.parseFloat(val));
        }
        if (lexer.token() == 3) {
            float floatValue = lexer.floatValue();
            lexer.nextToken(16);
            return (T) Float.valueOf(floatValue);
        }
        // Any other token is parsed as a full value. A JSON null gives null, and other values go
        // through castToFloat.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        return (T) TypeUtils.castToFloat(value);
    }

    @Override
    public int getFastMatchToken() {
        // Matches the first token that parseFloatValue reads directly.
        return 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        try {
            // Any failure is rethrown as a JSONException that carries the field name and the
            // original cause.
            return (T) FloatCodec.parseFloatValue(parser);
        } catch (Exception e) {
            throw new JSONException("parseLong error, field : " + fieldName, e);
        }
    }
}
