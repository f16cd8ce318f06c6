/*
 * Reads one JSON object from the reader into a ShapeTrimContent. Each field is dispatched by its
 * index in NAMES to a name string, a point pair parsed by AnimatableParser, a point parsed by
 * ShapePathParser, or one of two flags.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeItemParser {
  private static final JsonReader.a NAMES = JsonReader.a.a("", "", "", "", "");

  public static ShapeTrimContent parse(JsonReader reader, LottieComposition composition, int count) throws IOException {
    String name = null;
    KeyframeAnimationSource<PointF, PointF> start = null;
    PointValue end = null;
     // hidden starts true only when count is 3, and a field at index 4 replaces that value.
     boolean hidden = count == 3;
    boolean hidden2 = false;

    while (reader.F()) {
      switch (reader.l0(NAMES)) {
        case 0:
          name = reader.Z();
          break;
        case 1:
          start = AnimatableParser.parsePointPair(reader, composition);
          break;
        case 2:
          end = ShapePathParser.parsePoint(reader, composition);
          break;
        case 3:
          hidden2 = reader.I();
          break;
        case 4:
          hidden = reader.K() == 3;
          break;
        default:
          // A field not found in NAMES is passed to m0 and n0, and then the loop continues.
          reader.m0();
          reader.n0();
      }
    }

    return new ShapeTrimContent(name, start, end, hidden, hidden2);
  }
}
