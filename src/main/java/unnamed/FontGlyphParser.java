/*
 * Reads one font character object from JSON and builds a vi4 from it. It collects the first
 * character of ch, size, w, style, fFamily, and the iva shapes in data.shapes, each read by z22.a
 * with the composition. Keys not in NAMES or DATA_NAMES go to the default branches. Fields that
 * never appear keep their start values: '\0', 0, null or an empty list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontGlyphParser {
  /**
   * The order of these keys gives the case numbers in the outer switch, so reordering them changes
   * which branch reads which field.
   */
  private static final JsonReader.a NAMES = JsonReader.a.a("ch", "size", "w", "style",
      "fFamily", "data");

  private static final JsonReader.a DATA_NAMES = JsonReader.a.a("shapes");

  public static vi4 parseFontCharacter(JsonReader reader, vr6 composition) throws IOException {
    char character = '\0';
    double size = 0;
    double width = 0;
    String style = null;
    String fontFamily = null;
    List<iva> shapes = new ArrayList<>();


    reader.B();
    while (reader.F()) {
      switch (reader.l0(NAMES)) {
        case 0:
          // Only the first character of the ch string is kept.
          character = reader.Z().charAt(0);
          break;
        case 1:
          size = reader.J();
          break;
        case 2:
          width = reader.J();
          break;
        case 3:
          style = reader.Z();
          break;
        case 4:
          fontFamily = reader.Z();
          break;
        case 5:
          reader.B();
          while (reader.F()) {
            switch (reader.l0(DATA_NAMES)) {
              case 0:
                reader.z();
                while (reader.F()) {
                  // Each element of the shapes array is read by z22.a and cast to iva.
                  iva shape = (iva) z22.a(reader, composition);
                  shapes.add(shape);
                }
                reader.C();
                break;
              default:
                reader.m0();
                reader.n0();
            }
          }
          reader.D();
          break;
        default:
          reader.m0();
          reader.n0();
      }
    }
    reader.D();
    return new vi4(shapes, character, size, width, style, fontFamily);
  }
}
