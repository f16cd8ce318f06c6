/*
 * Reads one shape object from JSON and hands it to the parser for its type. parse reads keys until
 * "ty" appears, keeping "d" if it comes first and skipping any other key. It then passes the same
 * reader, now positioned just after the type value, to the parser chosen by that type code. Any
 * entries left unread are skipped before the object is closed.
 */
package unnamed;

import java.io.IOException;

public class ShapeParser {
  /**
   * Index 0 is "ty" and index 1 is "d", which is the order the switch in parse relies on.
   */
  public static final JsonReader2.JsonReaderOptions TYPE_KEY = JsonReader2.JsonReaderOptions.of("ty", "d");

  public static Handler2 parse(JsonReader2 reader, ParseContext lottieParseContext) throws IOException {
    String type = null;
    // Stays 2 when "d" is absent or comes after "ty", because scanning stops at the type key.
    int d = 2;

    reader.beginObject();
    // Stop at the type key; the remaining keys are read by the parser for that type.
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(TYPE_KEY)) {
        case 0:
          type = reader.nextString();
          break typeLoop;
        case 1:
          d = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Without a "ty" key the loop has used up every entry, and null is returned.
    if (type == null) {
      return null;
    }

    Handler2 model = null;
    switch (type) {
      case "sh":
        model = ShapeDataParser.parse(reader, lottieParseContext);
        break;
      case "el":
        model = EllipseParser.parse(reader, lottieParseContext, d);
        break;
      case "rc":
        model = ShapeGroupParser.parseShapeGroup(reader, lottieParseContext);
        break;
      case "tr":
         model = TransformParser.parse(reader, lottieParseContext);
        break;
      case "fl":
        model = FillParser.parse(reader, lottieParseContext);
        break;
      case "st":
         model = CompositionParser.parse(reader, lottieParseContext);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, lottieParseContext);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, lottieParseContext);
        break;
      case "sr":
         model = StarShapeParser.parse(reader, lottieParseContext, d);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        // The merge-paths model is still returned, and the warning goes to the parse context.
        lottieParseContext.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
         model = RepeaterParser.parse(reader, lottieParseContext);
        break;
      case "gr":
        model = NamedGroupParser.parse(reader, lottieParseContext);
        break;
      case "tm":
        model = TrimPathParser.parse(reader, lottieParseContext);
        break;
      case "rd":
        model = RoundedCornersParser.parse(reader, lottieParseContext);
        break;
      default:
        // Unknown shape type.
        Logger2.warning("Unknown shape type " + type);
    }

    // Drains whatever the type parser left unread, or the whole rest of the object for an unknown
    // type, so that endObject can close it.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    // Null when the type code matched no case.
    return model;
  }
}
