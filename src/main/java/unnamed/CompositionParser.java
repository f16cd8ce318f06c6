/*
 * Reads one stroke object from a JSON stream into a StrokeShape. Top-level keys are matched by
 * index against TOP_LEVEL_NAMES. Color, width and opacity go to ParserUtils as animatable values,
 * while cap, join, miter limit and hidden are read directly. The "d" array holds small objects
 * whose "n" key tags a dash offset or dash entry and whose "v" key holds its value; these are
 * sorted into dashOffset and dashPattern. Unknown keys are skipped, and a missing opacity defaults
 * to a single keyframe of 100.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositionParser {
       public CompositionParser() {
    }


    /**
     * Does not call beginObject or endObject itself, so the reader must already be inside the
     * stroke object.
     */
    public static StrokeShape parse(JsonReader2 reader, ParseContext parseContext) throws IOException {
           List<AnimatableValue> dashPattern = new ArrayList<AnimatableValue>();

        float miterLimit = 0f;
        boolean hidden = false;

        String name = null;
        AnimatableValue dashOffset = null;
        IntegerKeyframeAnimation color = null;
        AnimatableValue width = null;
        Options opacity = null;
        StrokeShape.CapType capType = null;
        StrokeShape.JoinType joinType = null;

        while (reader.hasNext()) {
            // Case numbers are positions in TOP_LEVEL_NAMES, so reordering that list changes which
            // branch each key reaches.
            switch (reader.selectName(TOP_LEVEL_NAMES)) {


                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ParserUtils.parseColor(reader, parseContext);
                    break;
                case 2:
                    width = ParserUtils.parseFloatValue(reader, parseContext);
                    break;
                case 3:
                    opacity = ParserUtils.parseInteger(reader, parseContext);
                    break;
                case 4:
                    // Cap values are 1-based: 1 maps to the first CapType constant and 2 to the
                    // second. A 0, or a value past the enum size, throws
                    // ArrayIndexOutOfBoundsException.
                    capType = StrokeShape.CapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    // Join values use the same 1-based mapping onto JoinType, with the same
                    // out-of-range behaviour.
                    joinType = StrokeShape.JoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // value and n are reset for each dash entry, so one entry never inherits
                        // the previous entry's fields.
                        AnimatableValue value = null;
                        String n = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(SHAPE_NAMES)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    value = ParserUtils.parseFloatValue(reader, parseContext);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();

                        // Tags other than o, d and g are dropped. Both d and g append in reading
                        // order, so the pattern keeps the sequence in which the JSON lists them.
                        switch (n) {
                            case "o":
                                dashOffset = value;
                                break;
                            case "d":
                            case "g":
                                // Records on the shared parse context that at least one dash entry
                                // was seen.
                                parseContext.setHasDashPattern(true);
                                dashPattern.add(value);
                                break;
                        }
                    }
                    reader.endArray();
                    // a lone dash length is reused as the gap length
                    if (dashPattern.size() == 1) {
                        dashPattern.add(dashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Without an "o" key, opacity becomes a constant single keyframe of 100 instead of null,
        // so StrokeShape always gets an opacity.
        if (opacity == null) {
            opacity = new Options(Collections.singletonList(new Keyframe<>(100)));
        }

        // When their keys are absent, capType and joinType stay null and miterLimit stays 0.
        return new StrokeShape(name, dashOffset, dashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
    }

    /**
     * Index 8 here, "d", is the dash array that case 8 expects.
     */
    public static final JsonReader2.NameOptions TOP_LEVEL_NAMES =
            JsonReader2.NameOptions.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

    public static final JsonReader2.NameOptions SHAPE_NAMES =
            JsonReader2.NameOptions.of("n", "v");

}
