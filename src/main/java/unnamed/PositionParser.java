/*
 * Parses a position JSON object into either a keyframed point or a point whose x and y are
 * animated separately. parsePosition walks the object's fields, sending k to parseKeyframes and x
 * or y to float parsers. A string-valued x or y is skipped and only adds a warning. When k is
 * present it wins over x and y.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {
  /**
   * selectName returns indices in this order: 0 for k, 1 for x, 2 for y; any other name falls to
   * the default branch.
   */
  public static final JsonReader2.Options JSON_NAMES = JsonReader2.Options.of("k", "x", "y");

    public static KeyframedPoint parseKeyframes(JsonReader2 reader, ParseContext context) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        // An array holds keyframes; any other token is read as one static point wrapped in a
        // single keyframe.
        if (reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PointKeyframeParser.parse(reader, context));
            }
            reader.endArray();

            // Runs only for the array form, after every keyframe has been read.
            KeyframeListParser.fixEndpoints(keyframes);
        } else {
            // The scale here comes from ScaleUtils, not from the parse context.
            keyframes.add(new Keyframe<>(JsonPointParser.readPoint(reader, ScaleUtils.scale())));
        }
        return new KeyframedPoint(keyframes);
    }

  public static KeyframeSource<PointF, PointF> parsePosition(JsonReader2 reader, ParseContext context)
            throws IOException {
        boolean isDynamic = false;
        KeyframedPoint posData = null;
        AnimatableValue xData = null;
        AnimatableValue yData = null;

        reader.beginObject();
        while (reader.peek() != JsonReader2.JsonToken2.END_OBJECT) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    posData = parseKeyframes(reader, context);
                    break;
                case 1:
                    if (reader.peek() == JsonReader2.JsonToken2.STRING) {
                        reader.skipValue();
                        isDynamic = true;
                    } else {
                        xData = AnimatableParsers.parseFloatValue(reader, context);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader2.JsonToken2.STRING) {
                        reader.skipValue();
                        isDynamic = true;
                    } else {
                        yData = AnimatableParsers.parseFloatValue(reader, context);
                    }
                    break;
                // Unknown fields are skipped by both name and value so the loop stays aligned on
                // the next field.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (isDynamic) {
            context.addWarning("Lottie doesn't support expressions.");
        }

        // If k was present, any x and y results are dropped; otherwise either may still be null
        // when it was missing or given as a string.
        if (posData != null) {
            return posData;
        } else {
            return new SplitPointValue(xData, yData);
        }
    }
}
