/*
 * Reads a color from JSON, either as bare numbers or wrapped in an array, into a packed ARGB int;
 * one shared INSTANCE serves callers.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    // Brackets are optional, so this flag makes sure the closing bracket is consumed only when one
    // was opened.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = 1;
    // Alpha is read only when a fourth number follows.
    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }
    if (isArray) {
      reader.endArray();
    }
    // Components given in the 0..1 range are scaled up to 0..255
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
