/*
 * Stores clothes-hanger machine beans in the greenDAO write session, and saveBean replaces any
 * stored rows that share the bean's WifiSN. The DAO comes from the application singleton at
 * construction, and each method fetches it again if it is null.
 */
package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.greenDao.bean.ClothesHangerMachineAllBean;
import com.selsavex.lock.utils.greenDao.db.ClothesHangerMachineAllBeanDao;

public class ClothesHangerMachineRepository {
    private ClothesHangerMachineAllBeanDao dao = MyApplication.getInstance().getDaoWriteSession().getClothesHangerMachineAllBeanDao();


    public void deleteByWifiSn(String wifiSn) {
        if (dao == null) {
            dao = MyApplication.getInstance().getDaoWriteSession().getClothesHangerMachineAllBeanDao();
        }
        // This is a bulk query delete that does not detach entities, so entity objects already
        // cached for these rows remain in the DAO's identity scope.
        dao.queryBuilder()
                .where(ClothesHangerMachineAllBeanDao.Properties.WifiSN.eq(wifiSn))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void saveBean(ClothesHangerMachineAllBean monitorBean) {
        // A null bean is ignored, and nothing is deleted.
        if (monitorBean == null) {
            return;
        }
        if (dao == null) {
            dao = MyApplication.getInstance().getDaoWriteSession().getClothesHangerMachineAllBeanDao();
        }
        // The delete runs first so that the insert replaces records with this serial instead of
        // adding a second one.
        deleteByWifiSn(monitorBean.getWifiSN());

        dao.insert(monitorBean);
    }

}
