package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps GatewayLockPwd rows to the GATEWAY_LOCK_PWD table; the key is the row id SQLite assigns.
 */
public class GatewayLockPwdDao extends AbstractDao<GatewayLockPwd, Long> {

    public static final String TABLENAME = "GATEWAY_LOCK_PWD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GatewayId = new Property(1, String.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Num = new Property(4, String.class, "num", false, "NUM");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Time = new Property(7, int.class, "time", false, "TIME");
    }

    public GatewayLockPwdDao(DaoConfig config) {
        super(config);
    }

    public GatewayLockPwdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GATEWAY_LOCK_PWD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"GATEWAY_ID\" TEXT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"UID\" TEXT ," +
                "\"NUM\" TEXT ," +
                "\"NAME\" TEXT ," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GATEWAY_LOCK_PWD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GatewayLockPwd entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String gatewayId = entity.getGatewayId();
        if (gatewayId != null) {
            stmt.bindString(2, gatewayId);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(5, num);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GatewayLockPwd entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String gatewayId = entity.getGatewayId();
        if (gatewayId != null) {
            stmt.bindString(2, gatewayId);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(5, num);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GatewayLockPwd readEntity(Cursor cursor, int offset) {
        GatewayLockPwd entity = new GatewayLockPwd();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GatewayLockPwd entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGatewayId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setTime(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(GatewayLockPwd entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GatewayLockPwd entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GatewayLockPwd entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
