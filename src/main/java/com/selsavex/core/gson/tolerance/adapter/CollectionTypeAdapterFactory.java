/*
 * Supplies Gson adapters for Collection types. Each match goes to a CollectionAdapter together
 * with its element type, an adapter for that element type and a constructor for the collection.
 * create returns null for ignored raw types, for array types and for anything not assignable to
 * Collection, which makes Gson ask its next factory.
 */
package com.selsavex.core.gson.tolerance.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;

import unnamed.CollectionAdapter;
import unnamed.TypeChecks;

public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * Supplies the ObjectConstructor for each requested collection type, shared by every adapter
   * this factory creates.
   */
  private final ConstructorConstructor mConstructorConstructor;

  public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
    mConstructorConstructor = constructorConstructor;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Type type2 = type.getType();
    Class<? super T> rawType = type.getRawType();
    if (TypeChecks.isIgnored(rawType)) {
      // 忽略
      return null;
    }

    // Arrays are left to other factories, whether their type is generic or a plain array Class.
    if (type.getType() instanceof GenericArrayType
            || type.getType() instanceof Class
            && ((Class<?>) type.getType()).isArray()) {
      // 忽略
      return null;
    }
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // For List<String> the element type is String, and for a raw List it is Object. Getting the
    // element adapter may re-enter this factory for nested types such as List<List<Integer>>.
    Type collectionElementType = $Gson$Types.getCollectionElementType(type2, rawType);
    TypeAdapter<Object> elementTypeAdapter =
        (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(collectionElementType));
    ObjectConstructor<T> constructor = mConstructorConstructor.get(type);

    CollectionAdapter adapter =
        new CollectionAdapter(gson, collectionElementType, elementTypeAdapter, constructor);
    adapter.bindType(type, null);

    return (TypeAdapter<T>) adapter;
  }
}
