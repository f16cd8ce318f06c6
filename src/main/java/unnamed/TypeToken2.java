/*
 * Captures a generic type argument at runtime through an anonymous subclass, and uses a concurrent
 * cache so that equal types share one Type instance. The constructor and canonicalize both store
 * the first instance inserted for a type and return it, so racing threads agree.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeToken2<T>{
    public static ConcurrentMap<Type, Type> typeCache = new ConcurrentHashMap<Type, Type>(16, 0.75F, 1);

    final public Type type;

    static {
        new TypeToken2<List<String>>(){}.getType();
    }

    public TypeToken2(){
        Type superclass = getClass().getGenericSuperclass();

        // Creating a TypeToken2 directly, rather than through a parameterized anonymous subclass,
        // makes this cast throw ClassCastException.
        ParameterizedType type = (ParameterizedType) superclass;
        Type typeArgument = type.getActualTypeArguments()[0];
        Type cached = typeCache.get(typeArgument);

        if (cached == null) {
            typeCache.putIfAbsent(typeArgument, typeArgument);
            cached = typeCache.get(typeArgument);
        }

        this.type = cached;
    }

    // Returns the shared cached instance equal to the given type.
    public static Type canonicalize(GenericType genericType){
        Type cached = typeCache.get(genericType);

        if (cached == null) {
            typeCache.putIfAbsent(genericType, genericType);
            cached = typeCache.get(genericType);
        }
        return cached;
    }

    public Type getType(){
        return type;
    }
}
