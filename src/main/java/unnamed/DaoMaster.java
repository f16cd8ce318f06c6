package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.selsavex.lock.utils.greenDao.db.CatEyeEventDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockAlarmEventDaoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;
import com.selsavex.lock.utils.greenDao.db.GatewayPasswordPlanBeanDao;
import com.selsavex.lock.utils.greenDao.db.WifiLockInfoDao;
import com.selsavex.lock.utils.greenDao.db.PirDefaultDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.ProductInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master of the app database: the tables of the entities the app stores, created on a
 * fresh install and recreated when SCHEMA_VERSION changes.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 86;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ProductInfoDao.createTable(db, ifNotExists);
        PirDefaultDao.createTable(db, ifNotExists);
        CatEyeEventDao.createTable(db, ifNotExists);
        GatewayLockAlarmEventDaoDao.createTable(db, ifNotExists);
        GatewayLockPwdDao.createTable(db, ifNotExists);
        GatewayPasswordPlanBeanDao.createTable(db, ifNotExists);
        WifiLockInfoDao.createTable(db, ifNotExists);
        GatewayLockServiceInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ProductInfoDao.dropTable(db, ifExists);
        PirDefaultDao.dropTable(db, ifExists);
        CatEyeEventDao.dropTable(db, ifExists);
        GatewayLockAlarmEventDaoDao.dropTable(db, ifExists);
        GatewayLockPwdDao.dropTable(db, ifExists);
        GatewayPasswordPlanBeanDao.dropTable(db, ifExists);
        WifiLockInfoDao.dropTable(db, ifExists);
        GatewayLockServiceInfoDao.dropTable(db, ifExists);
    }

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
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ProductInfoDao.class);
        registerDaoClass(PirDefaultDao.class);
        registerDaoClass(CatEyeEventDao.class);
        registerDaoClass(GatewayLockAlarmEventDaoDao.class);
        registerDaoClass(GatewayLockPwdDao.class);
        registerDaoClass(GatewayPasswordPlanBeanDao.class);
        registerDaoClass(WifiLockInfoDao.class);
        registerDaoClass(GatewayLockServiceInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
