/*
 * Reads one float from JSON and multiplies it by the scale, so 2.5 at scale 3 gives 7.5. One
 * shared instance serves all callers.
 */
package unnamed;

import java.io.IOException;

public class ScaledFloatAdapter implements ValueAdapter<Float> {

    public static final ScaledFloatAdapter INSTANCE = new ScaledFloatAdapter();

    @Override
    public Float read(JsonReader2 reader, float scale) throws IOException {
        return JsonPointParser.readFloatValue(reader) * scale;
    }
}
