/*
 * Reads the fields of one JSON object into a ShapeGroup. The keys nm, p, s, r and hd map by their
 * position in NAMES to name, position, size, roundedness and hidden, and other keys are skipped.
 * Missing fields stay null, or false for hidden. The caller opens and closes the object, since
 * this loop only reads while hasNext is true.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeGroupParser {

	public static final JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "p", "s", "r", "hd");

	public static ShapeGroup parseShapeGroup(JsonReader2 reader, ParseContext composition) throws IOException {
		String name = null;
		KeyframeSource<PointF, PointF> position = null;
		PointValue size = null;
		AnimatableValue roundedness = null;
		boolean hidden = false;

		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
				case 0:
					name = reader.nextString();
					break;
				case 1:
					position = PositionParser.parsePosition(reader, composition);
					break;
				case 2:
					// Size goes through parseTextFrame and roundedness through parseFloatValue, so
					// both come back dp-scaled.
					size = AnimatableParsers.parseTextFrame(reader, composition);
					break;
				case 3:
					roundedness = AnimatableParsers.parseFloatValue(reader, composition);
					break;
				case 4:
					hidden = reader.nextBoolean();
					break;
				default:
					reader.skipValue();
			}
		}

		return new ShapeGroup(name, position, size, roundedness, hidden);
	}
}
