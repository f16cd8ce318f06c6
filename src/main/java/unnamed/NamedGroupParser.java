/*
 * Builds a NamedGroup from the fields of a JSON object that the caller has already entered: "nm"
 * sets the name, "hd" the hidden flag and "it" an array of shapes read by ShapeParser, while other
 * fields are skipped. Absent fields leave a null name, false and an empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NamedGroupParser {

    public static NamedGroup parse(JsonReader2 js, ParseContext parseContext) throws IOException {
	String name = null;
	boolean hidden = false;
	final List<Handler2> contentList = new ArrayList<>();
	while (js.hasNext()) {
	    // The case numbers follow the order of FIELD_NAMES, so reordering that list changes which
	    // field fills which value.
	    switch (js.selectName(FIELD_NAMES)) {
		case 0:
		    name = js.nextString();
		    break;
		case 1:
		    hidden = js.nextBoolean();
		    break;
		case 2:
		    js.beginArray();
		    while (js.hasNext()) {
			final Handler2 item = ShapeParser.parse(js, parseContext);
			// Items that ShapeParser returns as null are dropped.
			if (item != null)
			    contentList.add(item);
		    }
		    js.endArray();
		    break;
		default:
		    js.skipValue();
	    }
	}
	return new NamedGroup(name, contentList, hidden);
    }

    public static final JsonReader2.JsonReaderOptions FIELD_NAMES = JsonReader2.JsonReaderOptions.of("nm", "hd", "it");
}
