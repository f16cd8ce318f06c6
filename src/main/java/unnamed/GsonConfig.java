package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.json.JSONObject;

/**
 * The app's shared Gson; an org.json object (the data of some cloud answers) is read and written as
 * the JSON it holds. A scalar value that does not fit its field (text in a number field, say) is
 * reported to the TypeExceptionHandler and read as null instead of failing the whole response.
 */
public class GsonConfig {
    private static volatile Gson gson;
    private static TypeExceptionHandler typeExceptionHandler;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonConfig.class) {
                if (gson == null) {
                    gson = new GsonBuilder().registerTypeAdapterFactory(new TolerantScalarFactory())
                            .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONObject.class, new JsonObjectAdapter())).create();
                }
            }
        }
        return gson;
    }

    public static void setTypeExceptionHandler(TypeExceptionHandler handler) {
        typeExceptionHandler = handler;
    }

    private static class TolerantScalarFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            boolean scalar = raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class
                    || raw == String.class || raw == Character.class || raw.isEnum();
            if (!scalar) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    JsonElement element = JsonParser.parseReader(in);
                    try {
                        return delegate.fromJsonTree(element);
                    } catch (RuntimeException e) {
                        if (typeExceptionHandler != null) {
                            typeExceptionHandler.onTypeException(type, element.toString(), token);
                        }
                        return null;
                    }
                }
            };
        }
    }
}
