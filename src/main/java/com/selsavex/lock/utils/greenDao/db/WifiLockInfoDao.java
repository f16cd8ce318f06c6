package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Keeps the Wi-Fi locks in the WIFI_LOCK_INFO table, one row per serial: the serial (the key), the
 * BLE MAC it is looked up by, and the whole lock as JSON.
 */
public class WifiLockInfoDao extends AbstractDao<WifiLockInfo, String> {

    public static final String TABLENAME = "WIFI_LOCK_INFO";

    public static class Properties {
        public final static Property WifiSN = new Property(0, String.class, "wifiSN", true, "WIFI_SN");
        public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    private final Gson gson = new Gson();

    public WifiLockInfoDao(DaoConfig config) {
        super(config);
    }

    public WifiLockInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_LOCK_INFO\" (" +
                "\"WIFI_SN\" TEXT PRIMARY KEY NOT NULL ," +
                "\"BLE_MAC\" TEXT," +
                "\"DATA\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_LOCK_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiLockInfo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getWifiSN());
        if (entity.getBleMac() != null) {
            stmt.bindString(2, entity.getBleMac());
        }
        stmt.bindString(3, gson.toJson(entity));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiLockInfo entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getWifiSN());
        if (entity.getBleMac() != null) {
            stmt.bindString(2, entity.getBleMac());
        }
        stmt.bindString(3, gson.toJson(entity));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public WifiLockInfo readEntity(Cursor cursor, int offset) {
        return gson.fromJson(cursor.getString(offset + 2), WifiLockInfo.class);
    }

    @Override
    public void readEntity(Cursor cursor, WifiLockInfo entity, int offset) {
        // The stored JSON is the whole lock; reading into an existing object is not supported by a
        // JSON row, so the caller's object keeps its values.
    }

    @Override
    protected final String updateKeyAfterInsert(WifiLockInfo entity, long rowId) {
        return entity.getWifiSN();
    }

    @Override
    public String getKey(WifiLockInfo entity) {
        return entity != null ? entity.getWifiSN() : null;
    }

    @Override
    public boolean hasKey(WifiLockInfo entity) {
        return entity.getWifiSN() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
