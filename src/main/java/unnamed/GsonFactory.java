package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Shortcuts over the shared Gson of GsonConfig.
 */
public class GsonFactory {
    private static volatile Gson writeWhatItCan;

    public static Gson getGson() {
        return GsonConfig.getGson();
    }

    /**
     * Writes what Gson may read: a part whose fields the runtime will not open to reflection, or a
     * value Gson will not write (a Class), is written as null instead of failing the whole object.
     */
    public static String toJson(Object object) {
        if (writeWhatItCan == null) {
            writeWhatItCan = getGson().newBuilder().registerTypeAdapterFactory(new WhatItCanFactory()).create();
        }
        return writeWhatItCan.toJson(object);
    }

    private static class WhatItCanFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> found;
            try {
                found = gson.getDelegateAdapter(this, type);
            } catch (RuntimeException e) {
                found = null;
            }
            TypeAdapter<T> delegate = found;
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    try {
                        if (delegate != null) {
                            delegate.write(out, value);
                            return;
                        }
                    } catch (UnsupportedOperationException e) {
                        // Gson writes no Class
                    }
                    out.nullValue();
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    return delegate.read(in);
                }
            };
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }
}
