/*
 * Lets greenDAO keep a List<BatteryInfo> property in a single string column by writing it out as
 * JSON and reading it back with Gson.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BatteryInfoListConvert implements PropertyConverter<List<BatteryInfo>, String> {
    @Override
    public List<BatteryInfo> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass captures the generic list type, so Gson builds
        // BatteryInfo elements rather than generic maps.
        return new Gson().fromJson(databaseValue, new TypeToken<List<BatteryInfo>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<BatteryInfo> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
