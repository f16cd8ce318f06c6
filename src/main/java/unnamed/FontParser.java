/*
 * Reads one font object from a streaming JSON reader into a FontInfo, keeping four known keys and
 * skipping any others.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontParser {

  private static final JsonReader.Options NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static FontInfo parse(JsonReader reader) throws IOException {
    reader.beginObject();

    String fontFamily = null;
    String fontName = null;
    String style = null;
    // A key that is absent leaves its default, so FontInfo may get null names or an ascent of 0.
    float ascent = 0f;

    while (reader.hasNext()) {
      // selectName returns the key's position in NAMES, such as 3 for "ascent", or -1 for an
      // unknown key, which goes to the default branch.
      switch (reader.selectName(NAMES)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();

    return new FontInfo(fontFamily, fontName, style, ascent);
  }
}
