package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps GatewayPasswordPlanBean rows to the GATEWAY_PASSWORD_PLAN_BEAN table; the key is the row id SQLite assigns.
 */
public class GatewayPasswordPlanBeanDao extends AbstractDao<GatewayPasswordPlanBean, Long> {

    public static final String TABLENAME = "GATEWAY_PASSWORD_PLAN_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property GatewayId = new Property(2, String.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property PasswordNumber = new Property(4, int.class, "passwordNumber", false, "PASSWORD_NUMBER");
    }

    public GatewayPasswordPlanBeanDao(DaoConfig config) {
        super(config);
    }

    public GatewayPasswordPlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GATEWAY_PASSWORD_PLAN_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"GATEWAY_ID\" TEXT ," +
                "\"UID\" TEXT ," +
                "\"PASSWORD_NUMBER\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GATEWAY_PASSWORD_PLAN_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GatewayPasswordPlanBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        String gatewayId = entity.getGatewayId();
        if (gatewayId != null) {
            stmt.bindString(3, gatewayId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getPasswordNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GatewayPasswordPlanBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        String gatewayId = entity.getGatewayId();
        if (gatewayId != null) {
            stmt.bindString(3, gatewayId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getPasswordNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GatewayPasswordPlanBean readEntity(Cursor cursor, int offset) {
        GatewayPasswordPlanBean entity = new GatewayPasswordPlanBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GatewayPasswordPlanBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGatewayId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPasswordNumber(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GatewayPasswordPlanBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GatewayPasswordPlanBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GatewayPasswordPlanBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
