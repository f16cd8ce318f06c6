/*
 * Gson adapter that reads with a fixed delegate. When writing, it may switch to the adapter for
 * the value's actual class, so the fields of the runtime class are written.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final Type declaredType;
    public final Gson gson;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = type;
    }

    public final Type getRuntimeTypeIfMoreSpecific(Type type, Object obj) {
        // Uses the runtime class only for a non-null value declared as Object, a type variable or
        // a plain Class. Parameterised types such as List<String> keep the declared type.
        return (obj == null || !(type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) ? type : obj.getClass();
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        return this.delegate.read(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
        TypeAdapter<T> typeAdapter = this.delegate;
        Type runtimeTypeIfMoreSpecific = getRuntimeTypeIfMoreSpecific(this.declaredType, t);
        // When the runtime class equals the declared type, the delegate is used with no adapter
        // lookup.
        if (runtimeTypeIfMoreSpecific != this.declaredType) {
            TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(runtimeTypeIfMoreSpecific));
            // prefer a custom delegate over a reflective adapter for the runtime type
            if ((adapter instanceof ReflectiveTypeAdapterFactory.Adapter) && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                typeAdapter = this.delegate;
            } else {
                typeAdapter = adapter;
            }
        }
        typeAdapter.write(jsonWriter, t);
    }
}
