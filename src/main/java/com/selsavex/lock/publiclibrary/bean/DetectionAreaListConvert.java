/*
 * Lets greenDAO store a three-level nested list of integers as one JSON string column.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DetectionAreaListConvert implements PropertyConverter<List<List<List<Integer>>>, String> {

    @Override
    public String convertToDatabaseValue(List<List<List<Integer>>> entityProperty) {
        return new Gson().toJson(entityProperty);
    }

    @Override
    public List<List<List<Integer>>> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the nested generic types at runtime, so Gson rebuilds Integer
        // elements rather than its default number type.
        return new Gson().fromJson(databaseValue, new TypeToken<List<List<List<Integer>>>>() {
        }.getType());
    }

}
