package unnamed;

import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.utils.greenDao.bean.PirDefault;
import com.selsavex.lock.utils.greenDao.db.PirDefaultDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockServiceInfo;
import com.selsavex.lock.utils.greenDao.db.ProductInfoDao;

import com.selsavex.lock.utils.greenDao.bean.CatEyeEvent;
import com.selsavex.lock.utils.greenDao.db.CatEyeEventDao;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockAlarmEventDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockAlarmEventDaoDao;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.utils.greenDao.db.GatewayPasswordPlanBeanDao;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.greenDao.db.WifiLockInfoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One greenDAO session over the app database, holding a DAO for each stored entity.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig productInfoDaoConfig;
    private final DaoConfig pirDefaultDaoConfig;
    private final ProductInfoDao productInfoDao;
    private final PirDefaultDao pirDefaultDao;
    private final CatEyeEventDao catEyeEventDao;
    private final GatewayLockAlarmEventDaoDao gatewayLockAlarmEventDaoDao;
    private final GatewayLockPwdDao gatewayLockPwdDao;
    private final GatewayPasswordPlanBeanDao gatewayPasswordPlanBeanDao;
    private final WifiLockInfoDao wifiLockInfoDao;
    private final GatewayLockServiceInfoDao gatewayLockServiceInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        productInfoDaoConfig = daoConfigMap.get(ProductInfoDao.class).clone();
        productInfoDaoConfig.initIdentityScope(type);
        pirDefaultDaoConfig = daoConfigMap.get(PirDefaultDao.class).clone();
        pirDefaultDaoConfig.initIdentityScope(type);
        productInfoDao = new ProductInfoDao(productInfoDaoConfig, this);
        pirDefaultDao = new PirDefaultDao(pirDefaultDaoConfig, this);
        registerDao(ProductInfo.class, productInfoDao);
        registerDao(PirDefault.class, pirDefaultDao);
        DaoConfig catEyeEventDaoConfig = daoConfigMap.get(CatEyeEventDao.class).clone();
        catEyeEventDaoConfig.initIdentityScope(type);
        catEyeEventDao = new CatEyeEventDao(catEyeEventDaoConfig, this);
        registerDao(CatEyeEvent.class, catEyeEventDao);
        DaoConfig gatewayLockAlarmEventDaoDaoConfig = daoConfigMap.get(GatewayLockAlarmEventDaoDao.class).clone();
        gatewayLockAlarmEventDaoDaoConfig.initIdentityScope(type);
        gatewayLockAlarmEventDaoDao = new GatewayLockAlarmEventDaoDao(gatewayLockAlarmEventDaoDaoConfig, this);
        registerDao(GatewayLockAlarmEventDao.class, gatewayLockAlarmEventDaoDao);
        DaoConfig gatewayLockPwdDaoConfig = daoConfigMap.get(GatewayLockPwdDao.class).clone();
        gatewayLockPwdDaoConfig.initIdentityScope(type);
        gatewayLockPwdDao = new GatewayLockPwdDao(gatewayLockPwdDaoConfig, this);
        registerDao(GatewayLockPwd.class, gatewayLockPwdDao);
        DaoConfig gatewayPasswordPlanBeanDaoConfig = daoConfigMap.get(GatewayPasswordPlanBeanDao.class).clone();
        gatewayPasswordPlanBeanDaoConfig.initIdentityScope(type);
        gatewayPasswordPlanBeanDao = new GatewayPasswordPlanBeanDao(gatewayPasswordPlanBeanDaoConfig, this);
        registerDao(GatewayPasswordPlanBean.class, gatewayPasswordPlanBeanDao);
        DaoConfig wifiLockInfoDaoConfig = daoConfigMap.get(WifiLockInfoDao.class).clone();
        wifiLockInfoDaoConfig.initIdentityScope(type);
        wifiLockInfoDao = new WifiLockInfoDao(wifiLockInfoDaoConfig, this);
        registerDao(WifiLockInfo.class, wifiLockInfoDao);
        DaoConfig gatewayLockServiceInfoDaoConfig = daoConfigMap.get(GatewayLockServiceInfoDao.class).clone();
        gatewayLockServiceInfoDaoConfig.initIdentityScope(type);
        gatewayLockServiceInfoDao = new GatewayLockServiceInfoDao(gatewayLockServiceInfoDaoConfig, this);
        registerDao(GatewayLockServiceInfo.class, gatewayLockServiceInfoDao);
    }

    public ProductInfoDao getProductInfoDao() {
        return productInfoDao;
    }

    public PirDefaultDao getPirDefaultDao() {
        return pirDefaultDao;
    }

    public CatEyeEventDao getCatEyeEventDao() {
        return catEyeEventDao;
    }

    public GatewayLockAlarmEventDaoDao getGatewayLockAlarmEventDaoDao() {
        return gatewayLockAlarmEventDaoDao;
    }

    public GatewayLockPwdDao getGatewayLockPwdDao() {
        return gatewayLockPwdDao;
    }

    public GatewayPasswordPlanBeanDao getGatewayPasswordPlanBeanDao() {
        return gatewayPasswordPlanBeanDao;
    }

    public GatewayLockServiceInfoDao getGatewayLockServiceInfoDao() {
        return gatewayLockServiceInfoDao;
    }

    public WifiLockInfoDao getWifiLockInfoDao() {
        return wifiLockInfoDao;
    }
}
