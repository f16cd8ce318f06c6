/*
 * Lets greenDAO keep a SubEquipmentBean in a single string column by turning it into JSON and back
 * with Gson.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SubEquipmentConvert implements PropertyConverter<SubEquipmentBean, String> {
    /**
     * Parses stored JSON, for example {"11":1}, back into a bean whose magneticDoor is 1.
     */
    @Override
    public SubEquipmentBean convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, SubEquipmentBean.class);
    }

    @Override
    public String convertToDatabaseValue(SubEquipmentBean entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
