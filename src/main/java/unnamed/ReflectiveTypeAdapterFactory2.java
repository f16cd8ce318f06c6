/*
 * Builds Gson type adapters for plain classes by reflecting over their declared fields. create
 * returns null for native types, arrays, primitives, collections, maps, classes annotated with
 * JsonAdapter and concrete enums, so Gson moves on to its next factory. For other types it pairs
 * an object constructor with a map from JSON name to bound field. getBoundFields builds that map
 * by walking from the class up through its superclasses and resolving generic types at each level.
 * The Excluder decides separately for writing and for reading whether a field counts, and the
 * naming strategy supplies the JSON names.
 */
package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveTypeAdapterFactory2 implements TypeAdapterFactory {

    public final ConstructorConstructor constructorConstructor;

    public final FieldNamingStrategy fieldNamingStrategy;

    public final Excluder excluder;

    public ReflectiveTypeAdapterFactory2(ConstructorConstructor constructorConstructor,
                                         FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }


    public static boolean shouldIncludeField(Field f, boolean serialize, Excluder excluder) {
        // A field counts for a direction only if neither its type nor the field itself is excluded
        // for that direction.
        return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
    }

    public final boolean includeField(Field f, boolean serialize) {
        return shouldIncludeField(f, serialize, excluder);
    }

    public final List<String> getFieldNames(Field f) {
        return ReflectiveHelper.getFieldNames(fieldNamingStrategy, f);
    }

    public final Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<String, BoundField>();
        if (raw.isInterface()) {
            // Interfaces have no instance fields to bind, so an empty map is returned.
            return result;
        }

        Type declaredType = type.getType();
        TypeToken<?> declaredTypeToken = type;
        // Superclass fields are added after the subclass's own, and the LinkedHashMap keeps that
        // order.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = includeField(field, true);
                boolean deserialize = includeField(field, false);
                // A field is skipped only when it is excluded in both directions; otherwise it may
                // still be bound for reading only or writing only.
                if (!serialize && !deserialize) {
                    continue;
                }

                // Needed so private fields can be read and written through reflection.
                field.setAccessible(true);
                // Resolves type variables against the type being walked. Example: a field of type
                // T in Box<T>, seen through Box<String>, resolves to String.
                Type fieldType = $Gson$Types.resolve(declaredTypeToken.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Names after the first are bound for reading only, so each field is written
                    // under one name.
                    if (i != 0) {
                        serialize = false;
                    }

                    BoundField boundField = ReflectiveHelper.createBoundField(context, constructorConstructor, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    // put returns any binding it replaced, and previous keeps the first such clash
                    // for the error message. Because result spans every level of the hierarchy, a
                    // superclass field with the same JSON name as a subclass field also ends in
                    // the exception below.
                    BoundField replaced = result.put(name, boundField);
                    if (previous == null) {
                        previous = replaced;
                    }

                }
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.getName());
                }

            }

            // Moves to the superclass with its generic arguments resolved against the current
            // type, so the next level sees concrete arguments where they are known.
            declaredTypeToken = TypeToken.get($Gson$Types.resolve(declaredTypeToken.getType(), raw, raw.getGenericSuperclass()));
            raw = declaredTypeToken.getRawType();
        }
        return result;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        if (ReflectiveHelper.isNative(raw)) {
            return null;
        }


        if (type.getType() instanceof GenericArrayType || (type.getType() instanceof Class && ((Class) type.getType()).isArray())) {
            return null;
        }
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }
        if (Collection.class.isAssignableFrom(raw)) {
            return null;
        }
        if (Map.class.isAssignableFrom(raw)) {
            return null;
        }
        if (raw.getAnnotation(JsonAdapter.class) != null) {
            return null;
        }
        // Concrete enum types are left to other factories, while Enum itself still gets a
        // reflective adapter.
        if (Enum.class.isAssignableFrom(raw) && raw != Enum.class) {
            return null;
        }

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        ReflectiveJsonAdapter adapter = new ReflectiveJsonAdapter<T>(constructor, getBoundFields(gson, type, raw));
        adapter.setContext(type, null);
        return adapter;
    }
}
