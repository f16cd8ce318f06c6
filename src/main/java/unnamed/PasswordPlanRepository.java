/*
 * Caches password plan rows in a greenDAO table, scoped by the lock's deviceId, the gateway id no
 * and uid, with passwordNumber picking out one plan. Every method first fetches the DAO again from
 * the application's session if the field is null. Writes delete the matching rows before
 * inserting, so replacePlans leaves just the given list for a lock and savePlan leaves one row for
 * that passwordNumber, while insertIfAbsent never overwrites.
 */
package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;
import com.selsavex.lock.utils.greenDao.db.GatewayPasswordPlanBeanDao;

import java.util.List;

/**
 * 定时密码数据缓存
 */
public class PasswordPlanRepository {

    /**
     * 数据库Dao
     */
    public GatewayPasswordPlanBeanDao planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();


    /**
     * 删除定时
     *
     * @param deviceId 锁的ID
     * @param uid  用户id
     * @param no   网关ID
     */
    public void deletePlans(String deviceId, String uid, String no) {
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        // Rows are deleted in the database directly; entities already loaded into the DAO's
        // identity scope are not detached.
        planDao.queryBuilder().where(GatewayPasswordPlanBeanDao.Properties.DeviceId.eq(deviceId),
                GatewayPasswordPlanBeanDao.Properties.GatewayId.eq(no),
                GatewayPasswordPlanBeanDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /**
     * 根据密码编号删除
     *
     * @param passwordNumber 密码编号
     */
    public void deletePlan(String deviceId, String uid, String no, int passwordNumber) {
        // Removes only the row with this passwordNumber and leaves the lock's other plans in
        // place.
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        planDao.queryBuilder().where(GatewayPasswordPlanBeanDao.Properties.DeviceId.eq(deviceId),
                GatewayPasswordPlanBeanDao.Properties.GatewayId.eq(no),
                GatewayPasswordPlanBeanDao.Properties.Uid.eq(uid),
                GatewayPasswordPlanBeanDao.Properties.PasswordNumber.eq(passwordNumber))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

    }

    /**
     * 保存定时
     *
     * @param deviceId 锁的Id
     * @param uid  用户Id
     * @param no   网关ID
     * @param plans 定时列表
     */
    public void replacePlans(String deviceId, String uid, String no,
                             List<GatewayPasswordPlanBean> plans) {
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        // The delete runs on its own before insertInTx, which writes the whole list in one
        // transaction.
        deletePlans(deviceId, uid, no);
        planDao.insertInTx(plans);
    }

    public void savePlan(String deviceId, String uid, String no,
                         GatewayPasswordPlanBean planBean) {
        // A null plan is ignored, and existing rows stay untouched.
        if (planBean == null) {
            return;
        }
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        // The old row with the same passwordNumber is deleted first; for example, saving plan 3
        // twice leaves one row for 3.
        deletePlan(deviceId, uid, no, planBean.getPasswordNumber());
        planDao.insert(planBean);
    }


    /**
     * 插入没有的定时密码
     */
    public void insertIfAbsent(String deviceId, String uid, String no,
                               GatewayPasswordPlanBean planBean) {
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        int passwordNumber = planBean.getPasswordNumber();
        //查询现在的数据库有没有这个定时密码
        GatewayPasswordPlanBean unique = planDao.queryBuilder().where(GatewayPasswordPlanBeanDao.Properties.DeviceId.eq(deviceId),
                GatewayPasswordPlanBeanDao.Properties.GatewayId.eq(no),
                GatewayPasswordPlanBeanDao.Properties.Uid.eq(uid),
                GatewayPasswordPlanBeanDao.Properties.PasswordNumber.eq(passwordNumber)).unique();
        // unique() gives null when no row matches; more than one match makes greenDAO throw
        // instead.
        if (unique == null) { //没有对应的密码
            planDao.insert(planBean);
        }
    }

    /**
     * 查询定时
     */
    public List<GatewayPasswordPlanBean> queryPlans(String deviceId, String uid, String no) {
        if (planDao == null){
            planDao = MyApplication.getInstance().getDaoSession().getGatewayPasswordPlanBeanDao();
        }
        // Returns an empty list when nothing matches the three keys.
        return planDao.queryBuilder().where(GatewayPasswordPlanBeanDao.Properties.DeviceId.eq(deviceId),
                GatewayPasswordPlanBeanDao.Properties.GatewayId.eq(no),
                GatewayPasswordPlanBeanDao.Properties.Uid.eq(uid)).list();
    }

}
