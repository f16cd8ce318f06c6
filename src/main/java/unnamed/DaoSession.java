package unnamed;

import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.utils.greenDao.bean.PirDefault;
import com.selsavex.lock.utils.greenDao.db.PirDefaultDao;
import com.selsavex.lock.utils.greenDao.db.ProductInfoDao;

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
    }

    public ProductInfoDao getProductInfoDao() {
        return productInfoDao;
    }

    public PirDefaultDao getPirDefaultDao() {
        return pirDefaultDao;
    }
}
