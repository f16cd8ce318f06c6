/*
 * Maps ProductInfo entities to and from the PRODUCT_INFO SQLite table through greenDAO's
 * AbstractDao, keyed by the device ID string instead of a numeric row id. All nineteen columns are
 * TEXT, and only the key is NOT NULL. The same column order runs through Properties, the CREATE
 * TABLE list, both bindValues overloads and both readEntity overloads: ordinal n is cursor offset
 * n and bind position n plus one. greenDAO calls bindValues to write an entity, readEntity to
 * build or refresh one from a query row, and getKey or hasKey to find which row an entity belongs
 * to. The caller supplies the key, so an insert never changes it.
 */
package com.selsavex.lock.utils.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.selsavex.lock.publiclibrary.bean.ProductInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;

/**
 * The String key type matches the DEVICE_ID primary key column.
 */
public class ProductInfoDao extends AbstractDao<ProductInfo, String> {

    /**
     * greenDAO builds its own statements from this name, so it has to equal the quoted table name
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT_INFO";

    /**
     * Properties of entity ProductInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key (fourth argument true), and its column
         * DEVICE_ID is the table's key column.
         */
        public final static Property DeviceID = new Property(0, String.class, "deviceID", true, "DEVICE_ID");
        public final static Property DevelopmentModel = new Property(1, String.class, "developmentModel", false, "DEVELOPMENT_MODEL");
        public final static Property ProductModel = new Property(2, String.class, "productModel", false, "PRODUCT_MODEL");
        public final static Property SnHead = new Property(3, String.class, "snHead", false, "SN_HEAD");
        public final static Property FunctionSet = new Property(4, String.class, "functionSet", false, "FUNCTION_SET");
        public final static Property FeatureSetSubset = new Property(5, String.class, "featureSetSubset", false, "FEATURE_SET_SUBSET");
        public final static Property AdminUrl = new Property(6, String.class, "adminUrl", false, "ADMIN_URL");
        public final static Property DeviceListUrl = new Property(7, String.class, "deviceListUrl", false, "DEVICE_LIST_URL");
        public final static Property AuthUrl = new Property(8, String.class, "authUrl", false, "AUTH_URL");
        /**
         * The URL columns come in four groups of three (unsuffixed, 1x, 2x, 3x), each in the order
         * admin, device list, auth, filling ordinals 6 to 17.
         */
        public final static Property AdminUrl1x = new Property(9, String.class, "adminUrl1x", false, "ADMIN_URL1X");
        public final static Property DeviceListUrl1x = new Property(10, String.class, "deviceListUrl1x", false, "DEVICE_LIST_URL1X");
        public final static Property AuthUrl1x = new Property(11, String.class, "authUrl1x", false, "AUTH_URL1X");
        public final static Property AdminUrl2x = new Property(12, String.class, "adminUrl2x", false, "ADMIN_URL2X");
        public final static Property DeviceListUrl2x = new Property(13, String.class, "deviceListUrl2x", false, "DEVICE_LIST_URL2X");
        public final static Property AuthUrl2x = new Property(14, String.class, "authUrl2x", false, "AUTH_URL2X");
        public final static Property AdminUrl3x = new Property(15, String.class, "adminUrl3x", false, "ADMIN_URL3X");
        public final static Property DeviceListUrl3x = new Property(16, String.class, "deviceListUrl3x", false, "DEVICE_LIST_URL3X");
        public final static Property AuthUrl3x = new Property(17, String.class, "authUrl3x", false, "AUTH_URL3X");
        /**
         * CreateTime is held as a String and stored as TEXT, so the database compares and sorts it
         * as text.
         */
        public final static Property CreateTime = new Property(18, String.class, "createTime", false, "CREATE_TIME");
    }


    /**
     * Takes the table config and session from greenDAO and passes both straight to AbstractDao.
     */
    public ProductInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if PRODUCT_INFO already
        // exists; IF NOT EXISTS turns that case into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DEVICE_ID is a TEXT primary key with NOT NULL, so SQLite never fills it in; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_INFO\" (" + //
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceID
                "\"DEVELOPMENT_MODEL\" TEXT," + // 1: developmentModel
                "\"PRODUCT_MODEL\" TEXT," + // 2: productModel
                "\"SN_HEAD\" TEXT," + // 3: snHead
                "\"FUNCTION_SET\" TEXT," + // 4: functionSet
                "\"FEATURE_SET_SUBSET\" TEXT," + // 5: featureSetSubset
                "\"ADMIN_URL\" TEXT," + // 6: adminUrl
                "\"DEVICE_LIST_URL\" TEXT," + // 7: deviceListUrl
                "\"AUTH_URL\" TEXT," + // 8: authUrl
                "\"ADMIN_URL1X\" TEXT," + // 9: adminUrl1x
                "\"DEVICE_LIST_URL1X\" TEXT," + // 10: deviceListUrl1x
                "\"AUTH_URL1X\" TEXT," + // 11: authUrl1x
                "\"ADMIN_URL2X\" TEXT," + // 12: adminUrl2x
                "\"DEVICE_LIST_URL2X\" TEXT," + // 13: deviceListUrl2x
                "\"AUTH_URL2X\" TEXT," + // 14: authUrl2x
                "\"ADMIN_URL3X\" TEXT," + // 15: adminUrl3x
                "\"DEVICE_LIST_URL3X\" TEXT," + // 16: deviceListUrl3x
                "\"AUTH_URL3X\" TEXT," + // 17: authUrl3x
                "\"CREATE_TIME\" TEXT);"); // 18: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ProductInfo entity) {
        // Every field below is bound only when it is non-null, so clearing first is what turns a
        // skipped field into NULL on a reused statement instead of the previous entity's value.
        stmt.clearBindings();

        String deviceID = entity.getDeviceID();
        // A null deviceID leaves position 1 as NULL, which the NOT NULL key column rejects, so the
        // insert fails.
        if (deviceID != null) {
            stmt.bindString(1, deviceID);
        }

        String developmentModel = entity.getDevelopmentModel();
        if (developmentModel != null) {
            stmt.bindString(2, developmentModel);
        }

        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(3, productModel);
        }

        String snHead = entity.getSnHead();
        if (snHead != null) {
            stmt.bindString(4, snHead);
        }

        String functionSet = entity.getFunctionSet();
        if (functionSet != null) {
            stmt.bindString(5, functionSet);
        }

        String featureSetSubset = entity.getFeatureSetSubset();
        if (featureSetSubset != null) {
            stmt.bindString(6, featureSetSubset);
        }

        // Position 7 is ordinal 6 plus one; every block below keeps that shift, ending with
        // createTime at position 19.
        String adminUrl = entity.getAdminUrl();
        if (adminUrl != null) {
            stmt.bindString(7, adminUrl);
        }

        String deviceListUrl = entity.getDeviceListUrl();
        if (deviceListUrl != null) {
            stmt.bindString(8, deviceListUrl);
        }

        String authUrl = entity.getAuthUrl();
        if (authUrl != null) {
            stmt.bindString(9, authUrl);
        }

        String adminUrl1x = entity.getAdminUrl1x();
        if (adminUrl1x != null) {
            stmt.bindString(10, adminUrl1x);
        }

        String deviceListUrl1x = entity.getDeviceListUrl1x();
        if (deviceListUrl1x != null) {
            stmt.bindString(11, deviceListUrl1x);
        }

        String authUrl1x = entity.getAuthUrl1x();
        if (authUrl1x != null) {
            stmt.bindString(12, authUrl1x);
        }

        // Example of the mapping: adminUrl2x has ordinal 12, is bound at position 13 and is read
        // back at offset plus 12.
        String adminUrl2x = entity.getAdminUrl2x();
        if (adminUrl2x != null) {
            stmt.bindString(13, adminUrl2x);
        }

        String deviceListUrl2x = entity.getDeviceListUrl2x();
        if (deviceListUrl2x != null) {
            stmt.bindString(14, deviceListUrl2x);
        }

        String authUrl2x = entity.getAuthUrl2x();
        if (authUrl2x != null) {
            stmt.bindString(15, authUrl2x);
        }

        String adminUrl3x = entity.getAdminUrl3x();
        if (adminUrl3x != null) {
            stmt.bindString(16, adminUrl3x);
        }

        String deviceListUrl3x = entity.getDeviceListUrl3x();
        if (deviceListUrl3x != null) {
            stmt.bindString(17, deviceListUrl3x);
        }

        String authUrl3x = entity.getAuthUrl3x();
        if (authUrl3x != null) {
            stmt.bindString(18, authUrl3x);
        }

        // The last bind position, 19, equals the number of columns in createTable; a new column
        // needs its own block after this one in both overloads.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement; positions and
     * null checks have to match it exactly.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ProductInfo entity) {
        // Cleared for the same reason as above: a skipped null field must come out as NULL, not as
        // the value from the last bind.
        stmt.clearBindings();

        String deviceID = entity.getDeviceID();
        // As in the other overload, a null device ID reaches the NOT NULL key column as NULL and
        // the insert fails.
        if (deviceID != null) {
            stmt.bindString(1, deviceID);
        }

        String developmentModel = entity.getDevelopmentModel();
        if (developmentModel != null) {
            stmt.bindString(2, developmentModel);
        }

        String productModel = entity.getProductModel();
        if (productModel != null) {
            stmt.bindString(3, productModel);
        }

        String snHead = entity.getSnHead();
        if (snHead != null) {
            stmt.bindString(4, snHead);
        }

        String functionSet = entity.getFunctionSet();
        if (functionSet != null) {
            stmt.bindString(5, functionSet);
        }

        String featureSetSubset = entity.getFeatureSetSubset();
        if (featureSetSubset != null) {
            stmt.bindString(6, featureSetSubset);
        }

        String adminUrl = entity.getAdminUrl();
        if (adminUrl != null) {
            stmt.bindString(7, adminUrl);
        }

        String deviceListUrl = entity.getDeviceListUrl();
        if (deviceListUrl != null) {
            stmt.bindString(8, deviceListUrl);
        }

        String authUrl = entity.getAuthUrl();
        if (authUrl != null) {
            stmt.bindString(9, authUrl);
        }

        String adminUrl1x = entity.getAdminUrl1x();
        if (adminUrl1x != null) {
            stmt.bindString(10, adminUrl1x);
        }

        String deviceListUrl1x = entity.getDeviceListUrl1x();
        if (deviceListUrl1x != null) {
            stmt.bindString(11, deviceListUrl1x);
        }

        String authUrl1x = entity.getAuthUrl1x();
        if (authUrl1x != null) {
            stmt.bindString(12, authUrl1x);
        }

        String adminUrl2x = entity.getAdminUrl2x();
        if (adminUrl2x != null) {
            stmt.bindString(13, adminUrl2x);
        }

        String deviceListUrl2x = entity.getDeviceListUrl2x();
        if (deviceListUrl2x != null) {
            stmt.bindString(14, deviceListUrl2x);
        }

        String authUrl2x = entity.getAuthUrl2x();
        if (authUrl2x != null) {
            stmt.bindString(15, authUrl2x);
        }

        // Positions 16 to 18 hold the 3x group in the same admin, device list, auth order as the
        // other URL groups.
        String adminUrl3x = entity.getAdminUrl3x();
        if (adminUrl3x != null) {
            stmt.bindString(16, adminUrl3x);
        }

        String deviceListUrl3x = entity.getDeviceListUrl3x();
        if (deviceListUrl3x != null) {
            stmt.bindString(17, deviceListUrl3x);
        }

        String authUrl3x = entity.getAuthUrl3x();
        if (authUrl3x != null) {
            stmt.bindString(18, authUrl3x);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at the row's starting offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity through a constructor whose nineteen String parameters follow the column
     * order; swapping two arguments would still compile but would put the values in the wrong
     * fields.
     */
    @Override
    public ProductInfo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before getString, so a NULL column reaches the entity
        // as null on every field.
        ProductInfo entity = new ProductInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // developmentModel
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productModel
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snHead
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // functionSet
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // featureSetSubset
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adminUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceListUrl
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // authUrl
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // adminUrl1x
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // deviceListUrl1x
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // authUrl1x
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // adminUrl2x
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceListUrl2x
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // authUrl2x
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // adminUrl3x
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deviceListUrl3x
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // authUrl3x
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // createTime
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place from every column of the row, including the key, so
     * its device ID is replaced by the row's value as well.
     */
    @Override
    public void readEntity(Cursor cursor, ProductInfo entity, int offset) {
        // The setters run in ordinal order 0 to 18, the same order as the constructor arguments
        // above.
        entity.setDeviceID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDevelopmentModel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductModel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnHead(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFunctionSet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFeatureSetSubset(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdminUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceListUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAuthUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAdminUrl1x(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDeviceListUrl1x(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAuthUrl1x(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAdminUrl2x(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceListUrl2x(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAuthUrl2x(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAdminUrl3x(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeviceListUrl3x(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAuthUrl3x(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * The key is the caller's text column, not SQLite's row id, so rowId is ignored and the
     * entity's own device ID comes back unchanged; an insert with rowId 5 for device ID "A1"
     * returns "A1".
     */
    @Override
    public final String updateKeyAfterInsert(ProductInfo entity, long rowId) {
        return entity.getDeviceID();
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public String getKey(ProductInfo entity) {
        if (entity != null) {
            return entity.getDeviceID();
        } else {
            return null;
        }
    }

    /**
     * Any non-null device ID counts as a key; the value is not otherwise checked.
     */
    @Override
    public boolean hasKey(ProductInfo entity) {
        return entity.getDeviceID() != null;
    }

    /**
     * Returning true lets greenDAO's update and refresh operations act on stored ProductInfo rows,
     * which are found by their DEVICE_ID key.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
