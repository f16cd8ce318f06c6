/*
 * Converts JSON booleans to and from Boolean or AtomicBoolean values. Reading accepts true and
 * false tokens and integers, where only 1 means true. Any other value is parsed and passed to
 * TypeUtils.castToBoolean. Writing emits true, false, or the writer's null form.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanCodec implements ObjectSerializer, ObjectDeserializer {

    public final static BooleanCodec instance = new BooleanCodec();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {

        JSONLexer lexer = parser.lexer;

        Boolean boolValue;
        try {
            if (lexer.token() == JSONToken.TRUE) {
                // Moves past the literal, expecting a comma next.
                lexer.nextToken(JSONToken.COMMA);
                boolValue = Boolean.TRUE;

            } else if (lexer.token() == JSONToken.FALSE) {
                lexer.nextToken(JSONToken.COMMA);
                boolValue = Boolean.FALSE;
            } else if (lexer.token() == JSONToken.LITERAL_INT) {
                int intValue = lexer.intValue();
                lexer.nextToken(JSONToken.COMMA);
                // Only 1 maps to true, so 0, 2 or -1 all give false.
                if (intValue == 1) {
                    boolValue = Boolean.TRUE;
                } else {
                    boolValue = Boolean.FALSE;
                }
            } else {
                Object value = parser.parse();

                if (value == null) {
                    // A JSON null gives null, even when an AtomicBoolean was requested.
                    return null;
                }

                boolValue = TypeUtils.castToBoolean(value);
            }

        } catch (Exception e) {
            // Any failure, including a value that cannot be cast, is rethrown with the field name
            // attached.
            throw new JSONException("parseBoolean error, field : " + fieldName, e);
        }

        // The AtomicBoolean case is chosen from the requested type only, so every token path above
        // ends here.
        if (clazz == AtomicBoolean.class) {
            return (T) new AtomicBoolean(boolValue.booleanValue());
        }

        return (T) boolValue;
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.TRUE;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        Boolean value = (Boolean) object;
        if (value == null) {
            // Lets the writer print false instead of null when WriteNullBooleanAsFalse is enabled.
            out.writeNull(SerializerFeature.WriteNullBooleanAsFalse);
            return;
        }

        if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }
}
