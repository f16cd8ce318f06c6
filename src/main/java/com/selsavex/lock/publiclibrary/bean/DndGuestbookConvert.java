/*
 * Lets greenDAO store a DndGuestbook as one JSON string and parse it back, building a fresh Gson
 * on each call so conversions share no state.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DndGuestbookConvert implements PropertyConverter<DndGuestbook, String> {
    @Override
    public String convertToDatabaseValue(DndGuestbook entityProperty) {
        return new Gson().toJson(entityProperty);
    }

    @Override
    public DndGuestbook convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, DndGuestbook.class);
    }
}
