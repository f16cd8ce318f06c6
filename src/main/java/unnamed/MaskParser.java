/*
 * Reads one mask JSON object into a MaskSettings, taking its keys in any order. It maps the mode
 * letter to a MaskMode, hands the "pt" and "o" values to AnimatableParsers and skips keys it does
 * not know. The reader must be positioned at the object's start, and it ends just past the
 * matching end.
 */
package unnamed;

import java.io.IOException;

public class MaskParser {
    public static MaskSettings parse(final JsonReader2 jsonReader, final ParseContext parseContext) throws IOException {
        jsonReader.beginObject();
        // If a key is absent, its value keeps the default here: maskMode null, inverted false,
        // strategy and options null.
        MaskSettings.MaskMode maskMode = null;
        boolean inverted = false;
        Strategy strategy = null;
        Options options = null;
        while (jsonReader.hasNext()) {
            final String key = jsonReader.nextName();
            switch (key) {
                case "mode": {
                    final String modeValue = jsonReader.nextString();
                    switch (modeValue) {
                        case "a": {
                            maskMode = MaskSettings.MaskMode.MASK_MODE_ADD;
                            break;
                        }
                        case "s": {
                            maskMode = MaskSettings.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        }
                        case "i": {
                            // This case records a warning on the ParseContext, while an unknown
                            // mode is only logged.
                            parseContext.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = MaskSettings.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        }
                        case "n": {
                            maskMode = MaskSettings.MaskMode.MASK_MODE_NONE;
                            break;
                        }
                        // Any other mode string, for example "x", logs a warning and falls back to
                        // MASK_MODE_ADD.
                        default: {
                            Logger2.warning("Unknown mask mode " + modeValue + ". Defaulting to Add.");
                            maskMode = MaskSettings.MaskMode.MASK_MODE_ADD;
                            break;
                        }
                    }
                    break;
                }
                case "pt": {
                    strategy = AnimatableParsers.parseFloatRange(jsonReader, parseContext);
                    break;
                }
                case "o": {
                    options = AnimatableParsers.parseColorValue(jsonReader, parseContext);
                    break;
                }
                case "inv": {
                    inverted = jsonReader.nextBoolean();
                    break;
                }
                default: {
                    // An unknown key's value must be consumed so that the reader stays on the next
                    // name; otherwise nextName would meet a value.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
        // If a key is repeated, the later value overwrites the earlier one, so the last occurrence
        // wins.
        return new MaskSettings(maskMode, strategy, options, inverted);
    }
}
