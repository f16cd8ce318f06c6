package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.utils.greenDao.bean.GatewayLockServiceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps GatewayLockServiceInfo rows to the GATEWAY_LOCK_SERVICE_INFO table.
 */
public class GatewayLockServiceInfoDao extends AbstractDao<GatewayLockServiceInfo, Long> {

    public static final String TABLENAME = "GATEWAY_LOCK_SERVICE_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property GatewayId = new Property(2, String.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property DeviceId = new Property(3, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
    }

    public GatewayLockServiceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GATEWAY_LOCK_SERVICE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" TEXT," +
                "\"GATEWAY_ID\" TEXT," +
                "\"DEVICE_ID\" TEXT," +
                "\"NICK_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GATEWAY_LOCK_SERVICE_INFO\"");
    }

    private static String[] texts(GatewayLockServiceInfo entity) {
        return new String[]{entity.getUid(), entity.getGatewayId(), entity.getDeviceId(), entity.getNickName()};
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GatewayLockServiceInfo entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        String[] texts = texts(entity);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GatewayLockServiceInfo entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        String[] texts = texts(entity);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    @Override
    public GatewayLockServiceInfo readEntity(Cursor cursor, int offset) {
        return new GatewayLockServiceInfo(readKey(cursor, offset), text(cursor, offset + 1), text(cursor, offset + 2),
                text(cursor, offset + 3), text(cursor, offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, GatewayLockServiceInfo entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setUid(text(cursor, offset + 1));
        entity.setGatewayId(text(cursor, offset + 2));
        entity.setDeviceId(text(cursor, offset + 3));
        entity.setNickName(text(cursor, offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(GatewayLockServiceInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GatewayLockServiceInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GatewayLockServiceInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
