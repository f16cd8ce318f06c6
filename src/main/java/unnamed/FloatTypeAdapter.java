/*
 * Gson adapter for Float that reads JSON numbers, null, and numbers written as strings, where an
 * empty string becomes 0. Any other token is skipped and then rejected with
 * IllegalArgumentException. Writing hands the value to JsonWriter unchanged.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// 兼容字符串形式的数值，空字符串解析为 0
public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter writer, Float value) throws IOException {
        writer.value(value);
    }

    @Override
    public Float read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                // The value is read as a double and narrowed to float, so very precise decimals
                // lose digits.
                return (float) reader.nextDouble();
            case NULL:
                reader.nextNull();
                return null;
            case STRING:
                String value = reader.nextString();
                // Only the empty string maps to 0. A string such as "abc" reaches
                // Float.parseFloat, which throws NumberFormatException.
                if (value == null || "".equals(value)) {
                    return 0f;
                }
                return Float.parseFloat(value);
            default:
                // Objects, arrays and booleans are consumed so the reader stays aligned, then the
                // throw below rejects them.
                reader.skipValue();
                break;
        }
        throw new IllegalArgumentException();
    }
}
