/*
 * Gson adapter for Map values, with the key and value adapters wrapped in RuntimeTypeAdapter.
 * Reading accepts either a JSON object or an array of [key, value] pair arrays. Any other token,
 * and any array element that is not itself an array, is skipped and reported to the GsonProvider
 * delegate together with the type and field name set through setTypeInfo. Writing emits an object
 * keyed by String.valueOf unless complexKeys is set. With complexKeys, keys become JSON trees
 * first, and the map is written as pair arrays if any key is an array or object.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
    /**
     * When false, keys are written with String.valueOf and never turned into trees.
     */
    public final boolean complexKeys;
    /**
     * Null until setTypeInfo is called; it is passed to the delegate as it stands.
     */
    public String fieldName;
    public TypeToken<?> mapType;
    public final ObjectConstructor<? extends Map<K, V>> mapConstructor;
    public final TypeAdapter<K> keyAdapter;
    public final TypeAdapter<V> valueAdapter;

    public MapTypeAdapter(Gson gson, Type type, TypeAdapter<K> typeAdapter, Type type2, TypeAdapter<V> typeAdapter2, ObjectConstructor<? extends Map<K, V>> objectConstructor, boolean complexKeys) {
        this.keyAdapter = new RuntimeTypeAdapter<>(gson, typeAdapter, type);
        this.valueAdapter = new RuntimeTypeAdapter<>(gson, typeAdapter2, type2);
        this.mapConstructor = objectConstructor;
        this.complexKeys = complexKeys;
    }

    public void setTypeInfo(TypeToken<?> typeToken, String str) {
        this.mapType = typeToken;
        this.fieldName = str;
    }

    /**
     * Turns a primitive or null key tree into an object name: the number 3 becomes "3", true
     * becomes "true", a string is kept as is, and JSON null becomes "null". Arrays and objects
     * never reach here, because write switches to the pair-array form when any key is one.
     */
    public final String keyToString(JsonElement jsonElement) {
        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (asJsonPrimitive.isNumber()) {
                return String.valueOf(asJsonPrimitive.getAsNumber());
            }
            if (asJsonPrimitive.isBoolean()) {
                return Boolean.toString(asJsonPrimitive.getAsBoolean());
            }
            if (asJsonPrimitive.isString()) {
                return asJsonPrimitive.getAsString();
            }
            throw new AssertionError();
        } else if (jsonElement.isJsonNull()) {
            return "null";
        } else {
            throw new AssertionError();
        }
    }

    @Override
    public Map<K, V> read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The map is built before the shape is checked, so an unexpected token yields an empty
        // map, not null.
        Map<K, V> construct = this.mapConstructor.construct();
        if (peek == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Each pair must hold exactly a key and then a value for endArray to succeed.
                if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    jsonReader.beginArray();
                    K read = this.keyAdapter.read(jsonReader);
                    // In this form, duplicate keys are not checked, so a later pair replaces an
                    // earlier one.
                    construct.put(read, this.valueAdapter.read(jsonReader));
                    jsonReader.endArray();
                } else {
                    jsonReader.skipValue();
                    // The token reported is peek, the map's opening token, not the token of the
                    // skipped element.
                    TypeErrorDelegate delegate = GsonProvider.getDelegate();
                    if (delegate != null) {
                        delegate.onTypeError(this.mapType, this.fieldName, peek);
                    }
                }
            }
            jsonReader.endArray();
        } else if (peek == JsonToken.BEGIN_OBJECT) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Lets the key adapter read a property name as a value, so a name such as "5" can
                // be read by a numeric key adapter.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                K read2 = this.keyAdapter.read(jsonReader);
                // put returns the previous value, so a repeated name throws. A repeat whose
                // earlier value was null is not caught, because put then returns null.
                if (construct.put(read2, this.valueAdapter.read(jsonReader)) != null) {
                    throw new JsonSyntaxException("duplicate key: " + read2);
                }
            }
            jsonReader.endObject();
        } else {
            // Strings, numbers and booleans in place of a map are skipped, reported, and returned
            // as the empty map.
            jsonReader.skipValue();
            TypeErrorDelegate delegate2 = GsonProvider.getDelegate();
            if (delegate2 != null) {
                delegate2.onTypeError(this.mapType, this.fieldName, peek);
            }
        }
        return construct;
    }

    @Override
    public void write(JsonWriter jsonWriter, Map<K, V> map) throws IOException {
        if (map == null) {
            jsonWriter.nullValue();
        } else if (!this.complexKeys) {
            jsonWriter.beginObject();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                jsonWriter.name(String.valueOf(entry.getKey()));
                this.valueAdapter.write(jsonWriter, entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            // Two parallel lists keep each key tree and its value at the same index, so the later
            // loops can pair them.
            ArrayList arrayList = new ArrayList(map.size());
            ArrayList arrayList2 = new ArrayList(map.size());
            boolean z = false;
            for (Map.Entry<K, V> entry2 : map.entrySet()) {
                JsonElement jsonTree = this.keyAdapter.toJsonTree(entry2.getKey());
                arrayList.add(jsonTree);
                arrayList2.add(entry2.getValue());
                // Turns true as soon as any key becomes an array or object. For example, one key
                // serialized as {"a":1} makes the whole map be written as [[{"a":1},value],...].
                z |= jsonTree.isJsonArray() || jsonTree.isJsonObject();
            }
            if (z) {
                jsonWriter.beginArray();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    jsonWriter.beginArray();
                    Streams.write((JsonElement) arrayList.get(i), jsonWriter);
                    this.valueAdapter.write(jsonWriter, (V) arrayList2.get(i));
                    jsonWriter.endArray();
                }
                jsonWriter.endArray();
                return;
            }
            // Every key here is a primitive or null, so keyToString can name it.
            jsonWriter.beginObject();
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                jsonWriter.name(keyToString((JsonElement) arrayList.get(i2)));
                this.valueAdapter.write(jsonWriter, (V) arrayList2.get(i2));
            }
            jsonWriter.endObject();
        }
    }
}
