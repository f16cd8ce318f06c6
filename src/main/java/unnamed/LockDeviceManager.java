/*
 * Reads and writes locally stored device records through the greenDAO DAOs reached via
 * MyApplication.getInstance().B(). saveAllDevices replaces the r() and e() tables with a server
 * snapshot, the clear and delete methods remove rows, and the lookups return the first matching
 * Wi-Fi lock row. getHomeShowList reads six tables, wraps each row in a HomeShowBean with a
 * numeric type, and pushes the list to MyApplication.refreshDevices before returning it. The class
 * keeps no device state itself: every call queries the DAOs afresh.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGatewayInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGwDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.ServerBleDevice;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock.utils.greenDao.bean.BleLockServiceInfo;
import com.selsavex.lock.utils.greenDao.bean.CatEyeServiceInfo;
import com.selsavex.lock.utils.greenDao.bean.ClothesHangerMachineAllBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockServiceInfo;
import com.selsavex.lock.utils.greenDao.bean.GatewayServiceInfo;
import com.selsavex.lock.utils.greenDao.db.BleLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.CatEyeServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayLockServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.GatewayServiceInfoDao;
import com.selsavex.lock.utils.greenDao.db.WifiLockInfoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class LockDeviceManager {

    public static LockDeviceManager instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static LockDeviceManager getInstance() {
        if (instance == null) {
            instance = new LockDeviceManager();
        }
        return instance;
    }

    //保存所有的设备到数据库
    public synchronized void saveAllDevices(AllBindDevices allBindDevices) {
        // Each list is handled only when getData() and that list are non-null. A null list leaves
        // its table untouched, while an empty list clears it, because deleteAll runs and nothing
        // is inserted. The method is synchronized, so two saves cannot interleave their delete and
        // insert steps, though the unsynchronized methods below can still run alongside.
        if (allBindDevices.getData() != null && allBindDevices.getData().getWifiList() != null) {
            List<WifiLockInfo> wifiLockInfos = allBindDevices.getData().getWifiList();
            AbstractDao wifiLockInfoDao = MyApplication.getInstance().B().r();
            // Deleting first makes the table mirror the server list exactly; a lock absent from
            // the new list does not survive locally.
            wifiLockInfoDao.deleteAll();
            // Rows are inserted in one transaction, and a row whose key already exists is
            // replaced.
            wifiLockInfoDao.insertOrReplaceInTx(wifiLockInfos);

            // The function set of each lock is stored separately, keyed by its Wi-Fi SN, after the
            // database write.
            for(WifiLockInfo wifiLockInfo: wifiLockInfos){
                WifiLockInfoHelper.getInstance().saveFunctionSet(wifiLockInfo.getWifiSN(),wifiLockInfo.getFunctionSet());
            }
        }

        // The hanger list is handled independently of the Wi-Fi list, so either can be refreshed
        // while the other is null.
        if (allBindDevices.getData() != null && allBindDevices.getData().getHangerList() != null) {
            List<ClothesHangerMachineAllBean> clothesHangerMachineAllBeans = allBindDevices.getData().getHangerList();
            AbstractDao hangerDao = MyApplication.getInstance().B().e();
            hangerDao.deleteAll();
            hangerDao.insertOrReplaceInTx(clothesHangerMachineAllBeans);
        }
    }

    /**
     * 删除所有的本地蓝牙门锁
     */
    public void clearBleLocks() {
        // Removes every row of the a() table with no uid filter, so records of all users go.
        MyApplication.getInstance().B().a().deleteAll();
    }

    /**
     * 删除所有的衣架
     */
    public void clearHangers() {
        MyApplication.getInstance().B().e().deleteAll();
    }

    /**
     * 删除所有的数据
     */
    public void clearAll(){
        // Clears the r(), a() and e() tables in that order; the c(), l() and n() tables read by
        // getHomeShowList are not cleared here.
        clearWifiLocks();
        clearBleLocks();
        clearHangers();
    }

    /**
     * 删除所有的wifi锁
     */
    public void clearWifiLocks(){
        // Removes every row of the r() table regardless of uid.
        MyApplication.getInstance().B().r().deleteAll();
    }

    /**
     * 根据wifiLock的sn号来删除本地数据库的wifilock数据
     */
    public  void deleteWifiLock(String wifiSN){
        AbstractDao wifiLockDao = MyApplication.getInstance().B().r();
        QueryBuilder wifiBuilder = wifiLockDao.queryBuilder();
        // Every row whose WifiSN equals wifiSN is matched, not only the first, and the uid is not
        // checked.
        wifiBuilder.where(WifiLockInfoDao.Properties.WifiSN.eq(wifiSN));
        List<WifiLockInfo> localwifiLockInfos =  wifiBuilder.list();
        // The matches are deleted in one transaction.
        wifiLockDao.deleteInTx(localwifiLockInfos);
    }

    /**
     * Returns the first row whose BleMac equals the address, or null when none matches. The query
     * sets no order, so with duplicate addresses the database decides which row comes first.
     */
    public WifiLockInfo getWifiLockByBleMac(String mBleAddress){
        QueryBuilder wifiLockDao = MyApplication.getInstance().B().r().queryBuilder();
        wifiLockDao.where(WifiLockInfoDao.Properties.BleMac.eq(mBleAddress));
        List<WifiLockInfo> list = wifiLockDao.list();
        if(null != list && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Same lookup keyed on WifiSN: the first match, or null when nothing matches.
     */
    public WifiLockInfo getWifiLockBySn(String sn){
        QueryBuilder wifiLockDao = MyApplication.getInstance().B().r().queryBuilder();
        wifiLockDao.where(WifiLockInfoDao.Properties.WifiSN.eq(sn));
        List<WifiLockInfo> list = wifiLockDao.list();
        if(null != list && list.size() > 0){
            return list.get(0);
        }
        return null;
    }


    public List<HomeShowBean> getHomeShowList() {
        // Each section below checks both daoManager and its own DAO, so a null one skips only that
        // device kind and the method still returns a list, empty at worst.
        GreenDaoManager daoManager = MyApplication.getInstance().B();
        // The uid filters the Wi-Fi lock, cat-eye, gateway-lock, gateway and BLE-lock queries;
        // hangers are loaded with loadAll and no uid filter.
        String uid = MyApplication.getInstance().getUid();
        List<HomeShowBean> data = new ArrayList<>();
        // Rows are appended table by table: Wi-Fi locks (types 5 and 6), hangers (7), c() rows
        // (0), l() rows (1), n() rows (2), then a() rows (3). List order therefore follows the
        // tables, not the type numbers, and no row gets type 4.
        if (daoManager != null && daoManager.r() != null) {
            List<WifiLockInfo> wifiLockS = daoManager.r().queryBuilder().
                    where(WifiLockInfoDao.Properties.Uid.eq(uid)).list();
            if (wifiLockS != null && wifiLockS.size() > 0) {
                for (WifiLockInfo wifiLockInfo : wifiLockS) {
                    //四项信息都不为空时类型为6，否则为5
                    if (TextUtils.isEmpty(wifiLockInfo.getDevice_did())||
                          TextUtils.isEmpty(wifiLockInfo.getP2p_password())||
                          TextUtils.isEmpty(wifiLockInfo.getDevice_sn())||
                          TextUtils.isEmpty(wifiLockInfo.getMac())){
                        // TextUtils.isEmpty treats null and "" alike. A lock with device_did,
                        // p2p_password and device_sn set but mac equal to "" lands here as type 5.
                        data.add(new HomeShowBean(5,
                                wifiLockInfo.getWifiSN(), wifiLockInfo.getLockNickname(), wifiLockInfo));
                    }else {
                        data.add(new HomeShowBean(6,
                                wifiLockInfo.getWifiSN(), wifiLockInfo.getLockNickname(), wifiLockInfo));
                    }
                }
            }
        }
        if (daoManager != null && daoManager.e() != null) {
            List<ClothesHangerMachineAllBean> hangerBeans = daoManager.e().loadAll();
            if (hangerBeans != null && hangerBeans.size() > 0) {
                for (ClothesHangerMachineAllBean hangerBean : hangerBeans) {
                    // Hangers become type 7, keyed by wifiSN and labelled with the hanger
                    // nickname.
                    data.add(new HomeShowBean(7,
                            hangerBean.getWifiSN(), hangerBean.getHangerNickName(), hangerBean));
                }
            }
        }
        if (daoManager != null && daoManager.c() != null) {
            List<CatEyeServiceInfo> catEyeServiceInfos = daoManager.c().queryBuilder().
                    where(CatEyeServiceInfoDao.Properties.Uid.eq(uid)).list();
            if (catEyeServiceInfos != null && catEyeServiceInfos.size() > 0) {
                for (CatEyeServiceInfo catEyeServiceInfo : catEyeServiceInfos) {
                    // The stored fields are copied into a ServerGwDevice; the ninth constructor
                    // argument is always an empty string rather than a stored value.
                    String gatewayId = catEyeServiceInfo.getGatewayId();
                    String SW = catEyeServiceInfo.getSW();
                    String deviceId = catEyeServiceInfo.getDeviceId();
                    String device_type = catEyeServiceInfo.getDevice_type();
                    String event_str = catEyeServiceInfo.getEvent_str();
                    String ipaddr = catEyeServiceInfo.getIpaddr();
                    String macaddr = catEyeServiceInfo.getMacaddr();
                    String nickName = catEyeServiceInfo.getNickName();
                    String time = catEyeServiceInfo.getTime();
                    String delectTime = catEyeServiceInfo.getDelectTime();
                    String lockversion = catEyeServiceInfo.getLockversion();
                    String moduletype = catEyeServiceInfo.getModuletype();
                    int nwaddr = catEyeServiceInfo.getNwaddr();
                    String offlineTime = catEyeServiceInfo.getOfflineTime();
                    String onlineTime = catEyeServiceInfo.getOnlineTime();
                    int shareFlag = catEyeServiceInfo.getShareFlag();
                    int isAdmin = catEyeServiceInfo.getPushSwitch();
                    ServerGwDevice serverGwDevice = new ServerGwDevice(SW, deviceId, device_type, event_str,
                            ipaddr, macaddr, nickName, time, "", delectTime, lockversion, moduletype,
                            nwaddr, offlineTime, onlineTime, shareFlag, isAdmin);
                    // Wrapped with its gatewayId, each row becomes type 0, keyed by deviceId.
                    CateEyeInfo cateEyeInfo = new CateEyeInfo(gatewayId, serverGwDevice);
                    data.add(new HomeShowBean(0,
                            catEyeServiceInfo.getDeviceId(), catEyeServiceInfo.getNickName(), cateEyeInfo));

                }
            }
        }
        if (daoManager != null && daoManager.l() != null) {
            List<GatewayLockServiceInfo> gatewayLockServiceInfoList = daoManager.l().queryBuilder().
                    where(GatewayLockServiceInfoDao.Properties.Uid.eq(uid)).list();
            if (gatewayLockServiceInfoList != null && gatewayLockServiceInfoList.size() > 0) {
                for (GatewayLockServiceInfo gatewayLockServiceInfo : gatewayLockServiceInfoList) {
                    // Same field-by-field rebuild as the c() rows, but wrapped in GwLockInfo and
                    // typed 1.
                    String gatewayId = gatewayLockServiceInfo.getGatewayId();
                    String SW = gatewayLockServiceInfo.getSW();
                    String deviceId = gatewayLockServiceInfo.getDeviceId();
                    String device_type = gatewayLockServiceInfo.getDevice_type();
                    String event_str = gatewayLockServiceInfo.getEvent_str();
                    String ipaddr = gatewayLockServiceInfo.getIpaddr();
                    String macaddr = gatewayLockServiceInfo.getMacaddr();
                    String nickName = gatewayLockServiceInfo.getNickName();
                    String time = gatewayLockServiceInfo.getTime();
                    String delectTime = gatewayLockServiceInfo.getDelectTime();
                    String lockversion = gatewayLockServiceInfo.getLockversion();
                    String moduletype = gatewayLockServiceInfo.getModuletype();
                    int nwaddr = gatewayLockServiceInfo.getNwaddr();
                    String offlineTime = gatewayLockServiceInfo.getOfflineTime();
                    String onlineTime = gatewayLockServiceInfo.getOnlineTime();
                    int shareFlag = gatewayLockServiceInfo.getShareFlag();
                    int isAdmin = gatewayLockServiceInfo.getPushSwitch();
                    ServerGwDevice serverGwDevice = new ServerGwDevice(SW, deviceId, device_type, event_str,
                            ipaddr, macaddr, nickName, time, "", delectTime, lockversion, moduletype,
                            nwaddr, offlineTime, onlineTime, shareFlag, isAdmin);
                    GwLockInfo gwLockInfo = new GwLockInfo(gatewayId, serverGwDevice);
                    data.add(new HomeShowBean(1,
                            gatewayLockServiceInfo.getDeviceId(), gatewayLockServiceInfo.getNickName(), gwLockInfo));
                }
            }
        }
        if (daoManager != null && daoManager.n() != null) {
            List<GatewayServiceInfo> gatewayServiceInfoList = daoManager.n().queryBuilder().
                    where(GatewayServiceInfoDao.Properties.Uid.eq(uid)).list();
            if (gatewayServiceInfoList != null && gatewayServiceInfoList.size() > 0) {
                for (GatewayServiceInfo gatewayServiceInfo : gatewayServiceInfoList) {
                    // Nine stored fields are copied into a ServerGatewayInfo, and each row becomes
                    // type 2, keyed by deviceSN.
                    String deviceSN = gatewayServiceInfo.getDeviceSN();
                    String deviceNickName = gatewayServiceInfo.getDeviceNickName();
                    String adminuid = gatewayServiceInfo.getAdminuid();
                    String adminName = gatewayServiceInfo.getAdminName();
                    String adminNickname = gatewayServiceInfo.getAdminNickname();
                    int isAdmin = gatewayServiceInfo.getIsAdmin();
                    String meUsername = gatewayServiceInfo.getMeUsername();
                    String mePwd = gatewayServiceInfo.getMePwd();
                    int meBindState = gatewayServiceInfo.getMeBindState();

                    ServerGatewayInfo serverGatewayInfo = new ServerGatewayInfo(deviceSN,
                            deviceNickName, adminuid, adminName,
                            adminNickname, isAdmin, meUsername,
                            mePwd, meBindState);
                    GatewayInfo gatewayInfo = new GatewayInfo(serverGatewayInfo);
                    data.add(new HomeShowBean(2,
                            gatewayServiceInfo.getDeviceSN(), gatewayServiceInfo.getDeviceNickName(), gatewayInfo));
                }
            }
        }
        if (daoManager != null && daoManager.a() != null) {
            List<BleLockServiceInfo> bleLockServiceInfos = daoManager.a().queryBuilder().
                    where(BleLockServiceInfoDao.Properties.Uid.eq(uid)).list();
            if (bleLockServiceInfos != null && bleLockServiceInfos.size() > 0) {
                for (BleLockServiceInfo bleLockServiceInfo : bleLockServiceInfos) {
                    //转化一下
                    ServerBleDevice serverBleDevice = new ServerBleDevice();
                    // Every stored field is copied onto a fresh ServerBleDevice, so the
                    // BleLockInfo is built the same way as one made from server data.
                    serverBleDevice.setAuto_lock(bleLockServiceInfo.getAuto_lock());
                    serverBleDevice.setCenter_latitude(bleLockServiceInfo.getCenter_latitude());
                    serverBleDevice.setCenter_longitude(bleLockServiceInfo.getCenter_longitude());
                    serverBleDevice.setCircle_radius(bleLockServiceInfo.getCircle_radius());
                    serverBleDevice.setLockName(bleLockServiceInfo.getLockName());
                    serverBleDevice.setLockNickName(bleLockServiceInfo.getLockNickName());
                    serverBleDevice.setMacLock(bleLockServiceInfo.getMacLock());
                    serverBleDevice.setIs_admin(bleLockServiceInfo.getIs_admin());
                    serverBleDevice.setModel(bleLockServiceInfo.getModel());
                    serverBleDevice.setOpen_purview(bleLockServiceInfo.getOpen_purview());
                    serverBleDevice.setPassword1(bleLockServiceInfo.getPassword1());
                    serverBleDevice.setPassword2(bleLockServiceInfo.getPassword2());
                    serverBleDevice.setBleVersion(bleLockServiceInfo.getBleVersion());
                    serverBleDevice.setModel(bleLockServiceInfo.getModel());
                    serverBleDevice.setDeviceSN(bleLockServiceInfo.getDeviceSN());
                    serverBleDevice.setSoftwareVersion(bleLockServiceInfo.getSoftwareVersion());
                    serverBleDevice.setBleVersion(bleLockServiceInfo.getBleVersion());
                    serverBleDevice.setCreateTime(bleLockServiceInfo.getCreateTime());
                    // Concatenating with "" turns whatever FunctionSetUtils.convert returns into
                    // its string form before it is stored.
                    serverBleDevice.setFunctionSet("" + FunctionSetUtils.convert(bleLockServiceInfo.getFunctionSet()));
                    BleLockInfo bleLockInfo = new BleLockInfo(serverBleDevice);
                    // BLE locks become type 3, keyed by lockName rather than by a serial number.
                    data.add(new HomeShowBean(3,
                            bleLockServiceInfo.getLockName(), bleLockServiceInfo.getLockNickName(), bleLockInfo));
                }
            }
        }
        // Every call pushes this list to MyApplication.refreshDevices, an empty one included,
        // before returning it to the caller.
        MyApplication.getInstance().refreshDevices(data);
        return data;
    }

    public void updateWifiLock(WifiLockInfo wifiLockInfo) {
        GreenDaoManager daoManager = MyApplication.getInstance().B();
        // Writes the entity's fields back to the r() row that has the same key.
        daoManager.r().update(wifiLockInfo);
    }
}
