/*
 * Sets up the greenDAO database for nineteen DAO classes: the constructor registers each one, and
 * newSession builds a LockDaoSession from the resulting config map. OpenHelper opens the database
 * at SCHEMA_VERSION and on creation runs createAllTables, which calls c on each DAO class.
 * DevOpenHelper's upgrade runs dropAllTables, calling d on each, and then that same creation path.
 * newDevSession chains these steps: open a writable database with DevOpenHelper, wrap it in a
 * master, and return a Session-scoped session.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selsavex.lock.utils.greenDao.db.BleLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.CatEyeEventDao;
import com.selsavex.lock.utils.greenDao.db.CatEyeServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.CateEyeInfoBaseDao;
import com.selsavex.lock.utils.greenDao.db.ClothesHangerMachineAllBeanDao;
import com.selsavex.lock.utils.greenDao.db.DBOpenLockRecordDao;
import com.selsavex.lock.utils.greenDao.db.DevicePowerDao;
import com.selsavex.lock.utils.greenDao.db.GatewayBaseInfoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockAlarmEventDaoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockBaseInfoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockRecordDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayPasswordPlanBeanDao;
import com.selsavex.lock.utils.greenDao.db.GatewayServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.HistoryInfoDao;
import com.selsavex.lock.utils.greenDao.db.PirDefaultDao;
import com.selsavex.lock.utils.greenDao.db.ProductInfoDao;
import com.selsavex.lock.utils.greenDao.db.WifiLockInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class LockDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it sends an existing database
     * through onUpgrade the next time the helper opens it.
     */
    public static final int SCHEMA_VERSION = 86;

    /** Creates all underlying database tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Calls c on each DAO class in a fixed order, passing ifNotExists through unchanged;
        // onCreate passes false. A DAO added to the schema must be listed here, in dropAllTables
        // and in the constructor, or the three lists drift out of step.
        ProductInfoDao.c(db, ifNotExists);
        WifiLockInfoDao.c(db, ifNotExists);
        BleLockServiceInfoDao.c(db, ifNotExists);
        CatEyeEventDao.c(db, ifNotExists);
        CatEyeServiceInfoDao.c(db, ifNotExists);
        CateEyeInfoBaseDao.c(db, ifNotExists);
        ClothesHangerMachineAllBeanDao.c(db, ifNotExists);
        DBOpenLockRecordDao.c(db, ifNotExists);
        DevicePowerDao.c(db, ifNotExists);
        GatewayBaseInfoDao.c(db, ifNotExists);
        GatewayLockAlarmEventDaoDao.c(db, ifNotExists);
        GatewayLockBaseInfoDao.c(db, ifNotExists);
        GatewayLockPwdDao.c(db, ifNotExists);
        GatewayLockRecordDao.c(db, ifNotExists);
        GatewayLockServiceInfoDao.c(db, ifNotExists);
        GatewayPasswordPlanBeanDao.c(db, ifNotExists);
        GatewayServiceInfoDao.c(db, ifNotExists);
        HistoryInfoDao.c(db, ifNotExists);
        PirDefaultDao.c(db, ifNotExists);
    }
    
    /** Drops all underlying database tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors the list above with d, in the same order; DevOpenHelper passes true for
        // ifExists.
        ProductInfoDao.d(db, ifExists);
        WifiLockInfoDao.d(db, ifExists);
        BleLockServiceInfoDao.d(db, ifExists);
        CatEyeEventDao.d(db, ifExists);
        CatEyeServiceInfoDao.d(db, ifExists);
        CateEyeInfoBaseDao.d(db, ifExists);
        ClothesHangerMachineAllBeanDao.d(db, ifExists);
        DBOpenLockRecordDao.d(db, ifExists);
        DevicePowerDao.d(db, ifExists);
        GatewayBaseInfoDao.d(db, ifExists);
        GatewayLockAlarmEventDaoDao.d(db, ifExists);
        GatewayLockBaseInfoDao.d(db, ifExists);
        GatewayLockPwdDao.d(db, ifExists);
        GatewayLockRecordDao.d(db, ifExists);
        GatewayLockServiceInfoDao.d(db, ifExists);
        GatewayPasswordPlanBeanDao.d(db, ifExists);
        GatewayServiceInfoDao.d(db, ifExists);
        HistoryInfoDao.d(db, ifExists);
        PirDefaultDao.d(db, ifExists);
    }
    
    /**
     * Both constructors fix the version at SCHEMA_VERSION, so a caller chooses only the database
     * name and an optional cursor factory.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Logs the schema version, then runs createAllTables with ifNotExists false.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // dropAllTables runs first, then onCreate repeats the new-database path, so this
            // helper has no per-version upgrade steps; oldVersion and newVersion appear only in
            // the log.
            onCreate(db);
        }
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor.
     */
    public LockDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public LockDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets an entry in daoConfigMap, which newSession hands to
        // LockDaoSession; the order matches createAllTables.
        registerDaoClass(ProductInfoDao.class);
        registerDaoClass(WifiLockInfoDao.class);
        registerDaoClass(BleLockServiceInfoDao.class);
        registerDaoClass(CatEyeEventDao.class);
        registerDaoClass(CatEyeServiceInfoDao.class);
        registerDaoClass(CateEyeInfoBaseDao.class);
        registerDaoClass(ClothesHangerMachineAllBeanDao.class);
        registerDaoClass(DBOpenLockRecordDao.class);
        registerDaoClass(DevicePowerDao.class);
        registerDaoClass(GatewayBaseInfoDao.class);
        registerDaoClass(GatewayLockAlarmEventDaoDao.class);
        registerDaoClass(GatewayLockBaseInfoDao.class);
        registerDaoClass(GatewayLockPwdDao.class);
        registerDaoClass(GatewayLockRecordDao.class);
        registerDaoClass(GatewayLockServiceInfoDao.class);
        registerDaoClass(GatewayPasswordPlanBeanDao.class);
        registerDaoClass(GatewayServiceInfoDao.class);
        registerDaoClass(HistoryInfoDao.class);
        registerDaoClass(PirDefaultDao.class);
    }
    
    @Override
    public LockDaoSession newSession() {
        // Uses IdentityScopeType.Session; the overload below takes the scope from the caller, and
        // both share this master's db and config map.
        return new LockDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public LockDaoSession newSession(IdentityScopeType type) {
        return new LockDaoSession(db, type, daoConfigMap);
    }

    public static LockDaoSession newDevSession(Context context, String name) {
        // Opening writable through DevOpenHelper means a database with an older schema version
        // goes through DevOpenHelper.onUpgrade before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new LockDaoMaster(db).newSession();
    }

}
