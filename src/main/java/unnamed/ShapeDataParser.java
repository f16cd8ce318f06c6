/*
 * Reads the fields of one JSON object into a ShapeData, matching each key by its position in the
 * nm, ind, ks, hd options.
 */
package unnamed;

import java.io.IOException;

public class ShapeDataParser {
    public static Options names = Options.of("nm", "ind", "ks", "hd");

    public static ShapeData parse(JsonReader reader, ParseContext context) throws IOException {
        int index = 0;
        PointData keyframe = null;

        String name = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName returns the key's index in names: 0 is a string name, 1 an int index, 2 a
            // float range, and 3 a boolean. Any other key is skipped. Absent keys keep their
            // defaults: null name, index 0, null keyframe and not hidden.
            switch (reader.selectName(names)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    keyframe = ParserUtils.parseFloatRange(reader, context);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeData(name, index, keyframe, hidden);
    }
}
