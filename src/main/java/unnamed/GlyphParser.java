package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GlyphParser {
    public static final JsonReader2.JsonReaderOptions GLYPH_KEYS =
            JsonReader2.JsonReaderOptions.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader2.JsonReaderOptions SHAPES_KEY =
            JsonReader2.JsonReaderOptions.of("shapes");

    public static FontCharacter parseGlyph(
            JsonReader2 reader, ParseContext context) throws IOException {
        List<NamedGroup> shapes = new ArrayList<>();
        double size = 0;
        double width = 0;
        char character = '\u0000';
        String style = null;
        String fontFamily = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(GLYPH_KEYS)) {
                case 0:
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(SHAPES_KEY) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            reader.beginArray();
                            while (reader.hasNext()) {
                                shapes.add((NamedGroup) ContentParser.parse(reader, context));
                            }
                            reader.endArray();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new FontCharacter(shapes, character, size, width, style, fontFamily);
    }
}
