/*
 * Lets Gson read and write org.json JSONObject values by round-tripping them through Gson's
 * JsonElement tree as JSON text.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectAdapter extends TypeAdapter<JSONObject> {

    public TypeAdapter<JsonElement> jsonElementAdapter;

    {
        jsonElementAdapter = TypeAdapters.JSON_ELEMENT;
    }

    @Override
    public JSONObject read(JsonReader in) throws IOException {
        JsonElement jsonElement = jsonElementAdapter.read(in);
        // Arrays, primitives and JSON null all yield null, as does text that JSONObject cannot
        // parse, which only prints a stack trace.
        if (jsonElement.isJsonObject()) {
            try {
                return new JSONObject(jsonElement.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, JSONObject value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        TypeAdapter<JsonElement> delegate = jsonElementAdapter;
        // Serializes the JSONObject to text, parses it back into a JsonElement and writes that
        // tree, so the output carries the object's own contents.
        delegate.write(out, delegate.fromJson(value.toString()));
    }
}
