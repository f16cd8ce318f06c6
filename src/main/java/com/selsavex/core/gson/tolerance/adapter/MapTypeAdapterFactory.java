/*
 * Supplies Gson adapters for Map types. It resolves the key and value types, picks an adapter for
 * each, and hands both to a MapAdapter with a map constructor and the complex-key setting. Non-Map
 * types get null, so Gson tries its next factory.
 */
package com.selsavex.core.gson.tolerance.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import unnamed.MapAdapter;

public class MapTypeAdapterFactory implements TypeAdapterFactory {
  private final ConstructorConstructor mConstructorConstructor;
  final boolean mComplexMapKeySerialization;

  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor,
      boolean complexMapKeySerialization) {
    this.mConstructorConstructor = constructorConstructor;
    this.mComplexMapKeySerialization = complexMapKeySerialization;
  }

  /**
   * Boolean keys, primitive or boxed, use Gson's BOOLEAN_AS_STRING adapter because JSON object
   * keys are strings, so a key such as "true" is read and written as text. Every other key type
   * gets Gson's usual adapter.
   */
  public final TypeAdapter<?> getKeyAdapter(Gson context, Type keyType) {
    return (keyType == boolean.class || keyType == Boolean.class)
            ? TypeAdapters.BOOLEAN_AS_STRING
            : context.getAdapter(TypeToken.get(keyType));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Type type2 = type.getType();
    Class rawType = type.getRawType();
    if (!Map.class.isAssignableFrom(rawType)) {
      return null;
    }
    // Index 0 is the key type and index 1 the value type. Map<String, Integer> gives String and
    // Integer, and a raw Map gives Object for both.
    Type[] entry = $Gson$Types.getMapKeyAndValueTypes(type2, $Gson$Types.getRawType(type2));
    TypeAdapter<?> keyAdapter = getKeyAdapter(gson, entry[0]);
    TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(entry[1]));
    ObjectConstructor<T> constructor = mConstructorConstructor.get(type);
    MapAdapter result =
        new MapAdapter(
            gson, entry[0], keyAdapter, entry[1], valueAdapter, constructor, mComplexMapKeySerialization);
    result.bindType(type, null);
    return result;
  }
}
