/*
 * A Gson adapter that reads an Integer leniently from a JSON number, a numeric string or null, and
 * writes it back as a number or null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                try {
                    return reader.nextInt();
                } catch (NumberFormatException e) {
                    // nextInt rejects a non-integral number such as 3.7; nextDouble then reads 3.7
                    // and the cast truncates it to 3.
                    return (int) reader.nextDouble();
                }
            case STRING:
                String string = reader.nextString();
                if (string != null && !"".equals(string)) {
                    try {
                        return Integer.parseInt(string);
                    } catch (NumberFormatException e) {
                        // A string such as "12.9" fails parseInt and becomes 12 through BigDecimal
                        // and float; non-numeric text throws NumberFormatException.
                        return (int) new BigDecimal(string).floatValue();
                    }
                } else {
                    // Empty text yields 0, whereas JSON null yields null.
                    return 0;
                }
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Objects, arrays and booleans are consumed before being rejected.
                reader.skipValue();
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter writer, Integer value) throws IOException {
        // JsonWriter.value(Number) writes JSON null for a null Integer.
        writer.value(value);
    }
}
