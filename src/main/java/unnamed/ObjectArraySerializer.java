/*
 * Writes an Object[] as a JSON array, one element at a time. Elements whose runtime class equals
 * the configured element class use the serializer given at construction. Other elements get a
 * serializer looked up by their own class, and each element is written with its index as the field
 * name.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArraySerializer implements ObjectSerializer {

    public final ObjectSerializer elementSerializer;
    public final Class<?>         elementClass;

    public ObjectArraySerializer(Class<?> componentType, ObjectSerializer compObjectSerializer){
        this.elementClass = componentType;
        this.elementSerializer = compObjectSerializer;
    }

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter2 out = serializer.writer;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;

        int size = array.length;

        SerialContext context = serializer.context;
        // Makes the array the current context for nested writers. The finally block restores the
        // previous context even if an element write throws.
        serializer.setContext(context, object, fieldName, 0);

        try {
            out.append('[');

            for (int i = 0; i < size; ++i) {
                if (i != 0) {
                    out.append(',');
                }

                Object item = array[i];
                if (item == null) {
                    // A null becomes an empty string only when WriteNullStringAsEmpty is on and
                    // the array is really a String[]; an Object[] holding nulls still writes null.
                    if (out.isEnabled(SerializerFeature.WriteNullStringAsEmpty)
                            && object instanceof String[]) {
                        out.writeString("");
                    } else {
                        out.write("null");
                    }

                    continue;
                }

                Class<?> clazz = item.getClass();

                // Exact class match only: a subclass of elementClass takes the lookup path.
                if (clazz == elementClass) {
                    elementSerializer.write(serializer, item, i, null, 0);
                } else {
                    serializer.getObjectWriter(item.getClass())
                            .write(serializer, item, i, null, 0);
                }
            }

            out.append(']');
        } finally {
            serializer.context = context;
        }
    }
}
