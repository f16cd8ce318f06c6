/*
 * Gson adapter that reads a Long from either a JSON number or a JSON string and writes it back as
 * a number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class LenientLongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter jsonWriter, Long value) throws IOException {
        jsonWriter.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
                String stringValue = in.nextString();
                // An empty string maps to 0 rather than null. Only a JSON null yields null.
                if (stringValue == null || "".equals(stringValue)) {
                    return 0L;
                }
                try {
                    return Long.parseLong(stringValue);
                } catch (NumberFormatException e) {
                    // Decimal text is truncated toward zero through BigDecimal, so "12.9" becomes
                    // 12. Text that is not a number still throws NumberFormatException.
                    return (new BigDecimal(stringValue)).longValue();
                }
            case NUMBER:
                try {
                    return in.nextLong();
                } catch (NumberFormatException e) {
                    // Gson's nextLong throws on non-integral numbers without consuming them, so
                    // nextString re-reads the token. For example, 3.5 becomes 3.
                    return (new BigDecimal(in.nextString())).longValue();
                }
            case NULL:
                in.nextNull();
                return null;
            default:
                // Arrays, objects and booleans are consumed first so the reader stays positioned,
                // and are then rejected.
                in.skipValue();
                throw new IllegalArgumentException();
        }
    }
}
