/*
 * Process-wide helper around the greenDAO table of WifiLockInfo rows, each looked up by wifi
 * serial number. The supported function set is kept separately in shared preferences under
 * "funcSet-" plus the serial. getInstance lazily creates one instance with double-checked locking
 * on the volatile field. getDao re-fetches the DAO from the application session if the field is
 * null. Push-switch reads and updates go through findByWifiSn.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.greenDao.db.WifiLockInfoDao;

public class WifiLockInfoHelper {

    public volatile static WifiLockInfoHelper instance;
    public WifiLockInfoDao wifiLockInfoDao;

    public WifiLockInfoHelper() {
        wifiLockInfoDao = MyApplication.getInstance().getDaoSession().getWifiLockInfoDao();
    }

    public static WifiLockInfoHelper getInstance() {
        if(instance == null) {
            synchronized (WifiLockInfoHelper.class) {
                if (instance == null) {
                    instance = new WifiLockInfoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 删除记录
     */
    public void deleteByWifiSn(String wifiSN) {
        if (wifiLockInfoDao == null) {
            return;
        }
        // Deletes every row with this serial in one statement.
        getDao().queryBuilder().where(WifiLockInfoDao.Properties.WifiSN.eq(wifiSN)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public String getFunctionSet3(String wifiSn){
        String functionSet = (String) SpUtils.getShareData("funcSet-" + wifiSn, "");
        // A missing or empty preference falls back to the database row; any exception there, such
        // as no matching row, leaves the preference value as the result.
        if (TextUtils.isEmpty(functionSet)) {
            try {
                functionSet = findByWifiSn(wifiSn).getFunctionSet();
            } catch (Exception e) {
            }
        }
        return functionSet;
    }

    /**
     * 获取wifi锁的推送开关
     */
    public int getPushSwitch(String wifiSN){
        WifiLockInfo wifiLockInfo = findByWifiSn(wifiSN);
        if (wifiLockInfo != null) {
            return wifiLockInfo.getPushSwitch();
        } else {
            return -1;//数据库没有这个wifi锁
        }
    }

    /**
     * 根据 SN从数据库中找出唯一的wifi锁信息
     *
     * @param wifiSN wifi锁SN
     */
    public WifiLockInfo findByWifiSn(String wifiSN) {
        if (wifiSN == null) {
            return null;
        }

        // unique() gives null when nothing matches; saveInfo deletes before inserting to keep one
        // row per serial.
        return getDao().queryBuilder().where(WifiLockInfoDao.Properties.WifiSN.eq(wifiSN)).unique();
    }


    public final WifiLockInfoDao getDao(){
        if(wifiLockInfoDao == null){
            wifiLockInfoDao = MyApplication.getInstance().getDaoSession().getWifiLockInfoDao();
        }

        return wifiLockInfoDao;
    }

    /**
     * 添加一条
     */
    public void saveInfo(WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo == null) {
            return;
        }

        //首先删除库中的已有的记录，再重新添加
        deleteByWifiSn(wifiLockInfo.getWifiSN());
        //插入记录
        getDao().insert(wifiLockInfo);
    }

    /**
     * 推送开关是否打开
     */
    public boolean isPushOn(String wifiSN) {
        // Only a stored value of 2 counts as on; -1 for an unknown serial and any other value read
        // as off.
        return getPushSwitch(wifiSN) == 2;
    }

    /**
     * 保存WiFi所支持的功能
     */
    public void saveFunctionSet(String wifiSN, String functionSet) {
        // A null set is ignored rather than overwriting the stored one.
        if (functionSet == null) {
            return;
        }
        SpUtils.putShareData("funcSet-"+wifiSN, functionSet);
    }

    /**
     * 更新某条数据
     */
    public void updateInfo(WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo == null) {
            return;
        }
        // Update failures are swallowed, so callers get no signal that the row was not written.
        try {
            getDao().update(wifiLockInfo);
        }catch (Exception e){
        }
    }
    /**
     * 更新推送开关
     */
    public void updatePushSwitch(String wifiSN, int pushSwitch) {
        // Does nothing when no row exists for the serial.
        WifiLockInfo wifiLockInfo = findByWifiSn(wifiSN);
        if (wifiLockInfo != null) {
            wifiLockInfo.setPushSwitch(pushSwitch);

            updateInfo(wifiLockInfo);
        }
    }
}
