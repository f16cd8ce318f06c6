/*
 * Builds a ShapeTrimPath from the reader. A loop dispatches on the index returned for NAMES,
 * filling start, end and offset as AnimatableNumber through NumberValueParser, a name, a type
 * through ShapeTrimPath.Type.forId, and the hidden flag, then passes them all to the constructor.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {

  /**
   * The order of these entries fixes the case numbers below; reordering them changes which field
   * each entry fills.
   */
  private static final JsonReader.a NAMES = JsonReader.a.a("", "", "", "", "", "");

  public static ShapeTrimPath parse(JsonReader reader, AnimationComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableNumber start = null;
    AnimatableNumber end = null;
    AnimatableNumber offset = null;
    // A field whose case never runs reaches the constructor as null, or as false for hidden.
    boolean hidden = false;

    while (reader.F()) {
      switch (reader.l0(NAMES)) {
        case 0:
          start = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 1:
          end = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 2:
          offset = NumberValueParser.parseNumber(reader, composition, false);
          break;
        case 3:
          name = reader.Z();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.K());
          break;
        case 5:
          hidden = reader.I();
          break;
        // Reached for any index outside 0 to 5.
        default:
          reader.n0();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
