/*
 * Converts between JSON values and the java.util Optional, OptionalInt, OptionalLong and
 * OptionalDouble types, turning a null parse result into an empty optional and an empty optional
 * into null. deserialize picks the three primitive optionals by exact type identity and otherwise
 * unwraps the item type with TypeConversions before parsing. serialize picks by runtime class and
 * throws JsonException for anything else.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public class OptionalTypeAdapter implements ObjectSerializer, ObjectDeserializer {
    public static OptionalTypeAdapter INSTANCE = new OptionalTypeAdapter();

    @Override
    public <T> T deserialize(ResourceCloser parser, Type type, Object fieldName) {
        // The value is parsed as the boxed type and then passed through
        // TypeConversions.castToInteger. A null from either step becomes OptionalInt.empty(),
        // because unboxing null into OptionalInt.of would throw NullPointerException.
        if (type == OptionalInt.class) {
            Integer intValue = TypeConversions.castToInteger(parser.parseObject(Integer.class));
            if (intValue == null) {
                return (T) OptionalInt.empty();
            }

            return (T) OptionalInt.of(intValue);
        }

        if (type == OptionalLong.class) {
            Long longValue = TypeConversions.castToLong(parser.parseObject(Long.class));
            if (longValue == null) {
                return (T) OptionalLong.empty();
            }

            return (T) OptionalLong.of(longValue);
        }

        if (type == OptionalDouble.class) {
            Double doubleValue = TypeConversions.castToDouble(parser.parseObject(Double.class));
            if (doubleValue == null) {
                return (T) OptionalDouble.empty();
            }

            return (T) OptionalDouble.of(doubleValue);
        }

        // Any other type reaches here, for example a parameterized Optional<String>, which is not
        // identical to any of the three classes above. The null check is needed because
        // Optional.of rejects null.
        Type itemType = TypeConversions.unwrapOptional(type);
        Object object = parser.parseObjectOfType(itemType);

        if (object == null) {
            return (T) Optional.empty();
        }
        return (T) Optional.of(object);
    }

    @Override
    public int getTypeCode() {
        return 12;
    }

    @Override
    public void serialize(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (object == null) {
            serializer.writeNull();
            return;
        }

        if (object instanceof Optional) {
            Optional<?> optional = (Optional) object;
            // An empty Optional is written through the same serializer.write call, with null as
            // its value.
            Object value = optional.isPresent() ? optional.get() : null;
            serializer.write(value);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble) object;
            if (optional.isPresent()) {
                serializer.write(optional.getAsDouble());
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt) object;
            if (optional.isPresent()) {
                // Int and long values are written straight to serializer.out, while OptionalDouble
                // goes through serializer.write.
                serializer.out.writeInt(optional.getAsInt());
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong) object;
            if (optional.isPresent()) {
                serializer.out.writeLong(optional.getAsLong());
            } else {
                serializer.writeNull();
            }
            return;
        }

        // Reached for any non-null object that none of the four instanceof branches match, such as
        // a String.
        throw new JsonException("not support optional : " + object.getClass());
    }
}
