/*
 * Central Gson factory. getGson lazily creates one shared instance from createGsonBuilder. The
 * builder registers custom adapters for strings, the primitives and their boxed types, BigDecimal,
 * collections, reflective objects, maps and the org.json types. It then adds any extra factories
 * that callers have put in the static list. A delegate can be stored and read back separately from
 * all of this.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GsonProvider {

    /**
     * Volatile so that the double-checked locking in getGson publishes a fully built instance to
     * other threads.
     */
    public static volatile Gson gson;

    public static final HashMap<Type, InstanceCreator<?>> instanceCreators = new HashMap<>(0);
    /**
     * Registered after the built-in factories and read on every createGsonBuilder call, so entries
     * added after the shared gson is built never reach it.
     */
    public static final List<TypeAdapterFactory> typeAdapterFactories = new ArrayList<>();
    public static GsonDelegate delegate;

    public static GsonDelegate getDelegate() {
        return delegate;
    }

    /**
     * Double-checked: the unlocked check skips the lock once gson is built, and the check inside
     * stops two threads that both saw null from each building an instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = createGsonBuilder().create();
                }
            }
        }
        return gson;
    }

    public static GsonBuilder createGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        ConstructorConstructor constructor = new ConstructorConstructor(instanceCreators, true);
        // The reflective and map factories are custom ones that share one constructor helper, and
        // IDENTITY naming keeps JSON keys identical to Java field names.
        builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(BigDecimal.class, new BigDecimalAdapter()))
                .registerTypeAdapterFactory(new CollectionAdapterFactory(constructor))
                .registerTypeAdapterFactory(new ReflectiveAdapterFactory(constructor
                        , FieldNamingPolicy.IDENTITY
                        , Excluder.DEFAULT))
                .registerTypeAdapterFactory(new MapAdapterFactory(constructor, false))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONObject.class, new JsonObjectAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONArray.class, new JsonArrayAdapter()))
        ;
        // Caller-added factories come last, and this loop runs on each call, so each new builder
        // sees the list's current contents.
        for (TypeAdapterFactory typeAdapterFactory : typeAdapterFactories) {
            builder.registerTypeAdapterFactory(typeAdapterFactory);
        }
        return builder;
    }

    public static void setDelegate(GsonDelegate delegate) {
        GsonProvider.delegate = delegate;
    }

}
