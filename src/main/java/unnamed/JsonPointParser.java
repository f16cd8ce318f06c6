/*
 * Reads 2D points and RGB colors from a JsonReader2 stream and multiplies point coordinates by a
 * caller-supplied scale. readPoint picks one of three point layouts from the next token: bare
 * numbers, an array, or an object with x and y keys. readPointList applies it to each nested array
 * in an outer array. Extra array elements and unknown keys are skipped, so each reader leaves the
 * stream where its caller expects.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for extracting points and colors from Json.
 */
public class JsonPointParser {

    /**
     * Options matched by selectName, where index 0 is x and index 1 is y.
     */
    public static final    JsonReader2.JsonReaderOptions   POINT_KEYS  = JsonReader2.JsonReaderOptions.of("x", "y");

    public static PointF readPointFromArray(JsonReader2 reader, float scaleDp) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != JsonReader2.JsonToken2.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scaleDp, y * scaleDp);
    }

    /**
     * Expects the reader to be inside an array already. It reads two numbers and skips the rest,
     * but leaves the closing bracket for the caller, as readPointList does with its own endArray.
     */
    public static PointF readPointFromNumbers(JsonReader2 reader, float scaleDp) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scaleDp, y * scaleDp);
    }

    public static PointF readPointFromObject(JsonReader2 reader, float scaleDp) throws IOException {
        reader.beginObject();

        float x = 0f;
        float y = 0f;
        while (reader.hasNext()) {
            // A missing key leaves that coordinate at 0, so {"y":2} with scale 3 gives (0, 6).
            switch (reader.selectName(POINT_KEYS)) {
                case 0:
                    x = readFloatValue(reader);
                    break;
                case 1:
                    y = readFloatValue(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scaleDp, y * scaleDp);
    }

    /**
     * Components are fractions from 0 to 1, scaled to 0–255 and truncated, with alpha fixed at
     * 255. For example, [1, 0.5, 0] gives red 255, green 127 (127.5 cut down) and blue 0.
     */
    public static int readColor(JsonReader2 reader) throws IOException {
        reader.beginArray();
        int red = (int) (reader.nextDouble() * 255.0);
        int green = (int) (reader.nextDouble() * 255.0);
        int blue = (int) (reader.nextDouble() * 255.0);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF readPoint(JsonReader2 reader, float scaleDp) throws IOException {
        switch (reader.peek()) {
            case NUMBER:
                return readPointFromNumbers(reader, scaleDp);
            case BEGIN_ARRAY:
                return readPointFromArray(reader, scaleDp);
            case BEGIN_OBJECT:
                return readPointFromObject(reader, scaleDp);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static List<PointF> readPointList(JsonReader2 reader, float scaleDp) throws IOException {
        List<PointF> points = new ArrayList<>();

        reader.beginArray();
        // Each element must be an array. The loop stops at the first element that is not, and
        // endArray then requires the outer close.
        while (reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();
            // When the inner array holds numbers, readPoint takes the numbers path, which leaves
            // the inner close for the endArray below.
            points.add(readPoint(reader, scaleDp));
            reader.endArray();
        }
        reader.endArray();

        return points;
    }

    /**
     * Accepts a bare number, or an array whose first element is used, so [4, 9] gives 4. Any other
     * token throws.
     */
    public static float readFloatValue(JsonReader2 reader) throws IOException {
        JsonReader2.JsonToken2 token = reader.peek();
        switch (token) {
            case NUMBER:
                return ((float) reader.nextDouble());
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
