/*
 * Lets greenDAO keep a ThingsModelProperties value in one String column by writing it as JSON with
 * Gson and parsing it back, using a new Gson instance on each call.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ThingsModelPropertiesConvert implements PropertyConverter<ThingsModelProperties, String> {

    @Override
    public String convertToDatabaseValue(ThingsModelProperties thingModelProperties) {
        return new Gson().toJson(thingModelProperties);
    }

    @Override
    public ThingsModelProperties convertToEntityProperty(String data) {
        return new Gson().fromJson(data, ThingsModelProperties.class);
    }
}
