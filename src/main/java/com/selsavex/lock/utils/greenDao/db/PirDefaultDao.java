/*
 * Maps PirDefault entities to and from the PIR_DEFAULT SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The nested Properties, the CREATE TABLE column list, the
 * bind positions and the cursor offsets all follow one column order, id first and enable last, so
 * a change to one must be made to all. greenDAO calls bindValues when it writes an entity,
 * readEntity when it loads rows, and updateKeyAfterInsert after an insert so the entity learns its
 * new id.
 */
package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.utils.greenDao.bean.PirDefault;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * The Long key type matches the _id column; a null id marks an entity that has not been stored
 * yet.
 */
public class PirDefaultDao extends AbstractDao<PirDefault, Long> {

    public static final String TABLENAME = "PIR_DEFAULT";

    /**
     * Properties of entity PirDefault.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal here is the cursor offset used by readEntity, and each bind position is the
         * ordinal plus one, e.g. Threshold has ordinal 3 and bind position 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Periodtime = new Property(2, int.class, "periodtime", false, "PERIODTIME");
        public final static Property Threshold = new Property(3, int.class, "threshold", false, "THRESHOLD");
        public final static Property Protecttime = new Property(4, int.class, "protecttime", false, "PROTECTTIME");
        public final static Property Ust = new Property(5, int.class, "ust", false, "UST");
        public final static Property Maxprohibition = new Property(6, int.class, "maxprohibition", false, "MAXPROHIBITION");
        public final static Property Enable = new Property(7, int.class, "enable", false, "ENABLE");
    }


    public PirDefaultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DEVICE_ID is the only data column that may hold NULL; the six int columns are NOT NULL,
        // matching the primitive int fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"PIR_DEFAULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"PERIODTIME\" INTEGER NOT NULL ," + // 2: periodtime
                "\"THRESHOLD\" INTEGER NOT NULL ," + // 3: threshold
                "\"PROTECTTIME\" INTEGER NOT NULL ," + // 4: protecttime
                "\"UST\" INTEGER NOT NULL ," + // 5: ust
                "\"MAXPROHIBITION\" INTEGER NOT NULL ," + // 6: maxprohibition
                "\"ENABLE\" INTEGER NOT NULL );"); // 7: enable
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIR_DEFAULT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PirDefault entity) {
        // Statements can be reused across entities, so clearing first makes every skipped bind
        // below NULL rather than a value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so _id receives NULL and SQLite's AUTOINCREMENT assigns the
        // next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        // The primitive int getters cannot return null, so these values are widened to long and
        // bound unconditionally.
        stmt.bindLong(3, entity.getPeriodtime());
        stmt.bindLong(4, entity.getThreshold());
        stmt.bindLong(5, entity.getProtecttime());
        stmt.bindLong(6, entity.getUst());
        stmt.bindLong(7, entity.getMaxprohibition());
        stmt.bindLong(8, entity.getEnable());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement;
     * positions and null handling must stay identical in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PirDefault entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getPeriodtime());
        stmt.bindLong(4, entity.getThreshold());
        stmt.bindLong(5, entity.getProtecttime());
        stmt.bindLong(6, entity.getUst());
        stmt.bindLong(7, entity.getMaxprohibition());
        stmt.bindLong(8, entity.getEnable());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so every column is read at
        // offset plus its ordinal.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PirDefault readEntity(Cursor cursor, int offset) {
        PirDefault entity = new PirDefault( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
                cursor.getInt(offset + 2), // periodtime
                cursor.getInt(offset + 3), // threshold
                cursor.getInt(offset + 4), // protecttime
                cursor.getInt(offset + 5), // ust
                cursor.getInt(offset + 6), // maxprohibition
                cursor.getInt(offset + 7) // enable
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, so an object can be refreshed in
     * place.
     */
    @Override
    public void readEntity(Cursor cursor, PirDefault entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeriodtime(cursor.getInt(offset + 2));
        entity.setThreshold(cursor.getInt(offset + 3));
        entity.setProtecttime(cursor.getInt(offset + 4));
        entity.setUst(cursor.getInt(offset + 5));
        entity.setMaxprohibition(cursor.getInt(offset + 6));
        entity.setEnable(cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(PirDefault entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals SQLite's row id; an insert returning rowId
        // 12 gives the entity id 12.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(PirDefault entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PirDefault entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO's update operations act on stored PirDefault rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
