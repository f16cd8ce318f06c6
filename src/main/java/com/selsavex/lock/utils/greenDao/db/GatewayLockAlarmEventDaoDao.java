package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.utils.greenDao.bean.GatewayLockAlarmEventDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * Maps GatewayLockAlarmEventDao rows to the GATEWAY_LOCK_ALARM_EVENT_DAO table; the key is the row id SQLite assigns.
 */
public class GatewayLockAlarmEventDaoDao extends AbstractDao<GatewayLockAlarmEventDao, Long> {

    public static final String TABLENAME = "GATEWAY_LOCK_ALARM_EVENT_DAO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property GatewayId = new Property(2, String.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property TimeStamp = new Property(3, String.class, "timeStamp", false, "TIME_STAMP");
        public final static Property Devtype = new Property(4, String.class, "devtype", false, "DEVTYPE");
        public final static Property AlarmCode = new Property(5, int.class, "alarmCode", false, "ALARM_CODE");
        public final static Property ClusterID = new Property(6, int.class, "clusterID", false, "CLUSTER_I_D");
        public final static Property Eventcode = new Property(7, int.class, "eventcode", false, "EVENTCODE");
    }

    public GatewayLockAlarmEventDaoDao(DaoConfig config) {
        super(config);
    }

    public GatewayLockAlarmEventDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GATEWAY_LOCK_ALARM_EVENT_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"GATEWAY_ID\" TEXT ," +
                "\"TIME_STAMP\" TEXT ," +
                "\"DEVTYPE\" TEXT ," +
                "\"ALARM_CODE\" INTEGER NOT NULL ," +
                "\"CLUSTER_I_D\" INTEGER NOT NULL ," +
                "\"EVENTCODE\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GATEWAY_LOCK_ALARM_EVENT_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GatewayLockAlarmEventDao entity) {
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
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(4, timeStamp);
        }
        String devtype = entity.getDevtype();
        if (devtype != null) {
            stmt.bindString(5, devtype);
        }
        stmt.bindLong(6, entity.getAlarmCode());
        stmt.bindLong(7, entity.getClusterID());
        stmt.bindLong(8, entity.getEventcode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GatewayLockAlarmEventDao entity) {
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
        String timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindString(4, timeStamp);
        }
        String devtype = entity.getDevtype();
        if (devtype != null) {
            stmt.bindString(5, devtype);
        }
        stmt.bindLong(6, entity.getAlarmCode());
        stmt.bindLong(7, entity.getClusterID());
        stmt.bindLong(8, entity.getEventcode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GatewayLockAlarmEventDao readEntity(Cursor cursor, int offset) {
        GatewayLockAlarmEventDao entity = new GatewayLockAlarmEventDao();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GatewayLockAlarmEventDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGatewayId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeStamp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlarmCode(cursor.getInt(offset + 5));
        entity.setClusterID(cursor.getInt(offset + 6));
        entity.setEventcode(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(GatewayLockAlarmEventDao entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GatewayLockAlarmEventDao entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GatewayLockAlarmEventDao entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
