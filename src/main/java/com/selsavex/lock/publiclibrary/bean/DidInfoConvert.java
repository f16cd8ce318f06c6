/*
 * Lets greenDAO store a DidInfo as a JSON string and read it back, with both directions going
 * through GsonFactory.
 */
package com.selsavex.lock.publiclibrary.bean;

import org.greenrobot.greendao.converter.PropertyConverter;

import unnamed.GsonFactory;

public class DidInfoConvert  implements PropertyConverter<DidInfo, String> {
    @Override
    public DidInfo convertToEntityProperty(String databaseValue) {
        return GsonFactory.fromJson(databaseValue, DidInfo.class);
    }

    @Override
    public String convertToDatabaseValue(DidInfo entityProperty) {
        return  GsonFactory.toJson(entityProperty);
    }
}
