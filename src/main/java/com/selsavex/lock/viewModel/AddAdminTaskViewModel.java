/*
 * Drives adding an admin user to a lock and syncing the lock's stored credentials with the server.
 * devUserTask asks the server whether the serial number already has a user task. If it does not,
 * an admin is created and its password slot is prestored. If it does, send11 reads the lock's user
 * configuration over BLE, decodes the slot bitmaps and passes them to userInfoSync, which runs the
 * subscriber chain in the sibling classes. Prestore results and errors are posted to
 * prestoreResponse. init must run first, because it sets bleMac, userExistsInDevice and
 * deviceUserRepository, which later calls read.
 */
package com.selsavex.lock.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.AesCipher;
import unnamed.HexUtil;
import unnamed.DeviceUserManager;
import unnamed.LockCommandPacket;
import unnamed.Logger;
import unnamed.PacketFrame2;
import unnamed.ResultObserver;

public class AddAdminTaskViewModel extends BaseViewModel {
    /**
     * Created only in init, and only when the lock reports user management, so it is otherwise
     * null; syncData uses it without a check.
     */
    private DeviceUserManager deviceUserRepository;
    private String bleMac;
    /**
     * Set by send11 before the BLE reply arrives, because syncPwd reads this field rather than a
     * parameter when it falls back to createUser.
     */
    private String sn;
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResponse = new MutableLiveData<>();
    /**
     * Stays 0xff until a user-task response supplies the real type; PrestoreSubscriber sends this
     * value to setPwdInfo.
     */
    int pwdType = 0xff;
    /**
     * Set by devUserTask. syncPwd creates an admin only when this is false and no password slot is
     * in use.
     */
    private boolean hasUserTask;
    /**
     * Written by prestorePwd before its request and by the DeviceUserManager add callback, so it
     * may already hold the new number before the server replies.
     */
    public int deviceUserId;
    /**
     * Receives 1 when the first admin in the user list has at least one password, and 0 otherwise,
     * including when the list is empty.
     */
    public SingleLiveEvent<Integer> syncState = new SingleLiveEvent<>();
    /**
     * Chooses the createUser path: true adds the user through DeviceUserManager, false goes
     * through addOrdinaryUser and prestore.
     */
    private boolean userExistsInDevice;

    /**
     * 设置同步 task key
     *
     * @param lockType 类型； 0：密码  7：人脸  3：卡片  4：指纹
     */
    private HashMap getSyncTaskKey(int lockType, List<Integer> list) {
        // Always returns the four keys pwd, card, fingerprint and face, with the given list under
        // the key for lockType and fresh empty lists under the others. For a lockType not in the
        // switch the map is empty. In the shown code it is only called with 0.
        HashMap hashMap = new HashMap<>();
        switch (lockType) {
            case 0:
                //密码类型
                hashMap.put("pwd", list);
                hashMap.put("card", new ArrayList<Integer>());
                hashMap.put("fingerprint", new ArrayList<Integer>());
                hashMap.put("face", new ArrayList<Integer>());
                break;
            case 3:
                //卡片类型
                hashMap.put("pwd", new ArrayList<Integer>());
                hashMap.put("card", list);
                hashMap.put("fingerprint", new ArrayList<Integer>());
                hashMap.put("face", new ArrayList<Integer>());
                break;
            case 4:
                //指纹类型
                hashMap.put("pwd", new ArrayList<Integer>());
                hashMap.put("card", new ArrayList<Integer>());
                hashMap.put("fingerprint", list);
                hashMap.put("face", new ArrayList<Integer>());
                break;
            case 7:
                //人脸类型
                hashMap.put("pwd", new ArrayList<Integer>());
                hashMap.put("card", new ArrayList<Integer>());
                hashMap.put("fingerprint", new ArrayList<Integer>());
                hashMap.put("face", list);
                break;
        }
        return hashMap;
    }

    /**
     * Copies only code and msg into a new result typed for PrestoreBean, so observers of
     * prestoreResponse receive one type whatever request failed.
     */
    void postErrorInfo(BaseResult baseResult) {
        BaseResult<PrestoreBean> errBaseResult = new BaseResult<>();
        errBaseResult.setCode(baseResult.getCode());
        errBaseResult.setMsg(baseResult.getMsg());
        prestoreResponse.postValue(errBaseResult);
    }

    /**
     * Uses code -1 to tell exception failures apart from server failure codes.
     */
    void postExceptionErrorInfo(String msg) {
        BaseResult<PrestoreBean> errBaseResult = new BaseResult<>();
        errBaseResult.setCode(-1);
        errBaseResult.setMsg(msg);
        prestoreResponse.postValue(errBaseResult);
    }

    /**
     * Index j tests bit 7-j, so slot numbers are read most significant bit first. For example,
     * byte 0xA0 at i = 0 matches 0x80 and 0x20, which gives slots 0 and 2.
     */
    private int[] bitMasks = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    /**
     * Reads four bitmaps from the decrypted 0x11 payload: passwords from byte 3, fingerprints from
     * byte 18, cards from byte 33 and faces from byte 48. Each bitmap holds at most 14 bytes. The
     * same pwdNumber limits every bitmap. If pwdNumber exceeds 112, i reaches 14 and the method
     * returns without syncing anything.
     */
    private void syncAllPwd(int pwdNumber, byte[] bytes) {
        List<Integer> pwdSwipList = new ArrayList<>();
        List<Integer> cardSwipList = new ArrayList<>();
        List<Integer> faceSwipList = new ArrayList<>();
        List<Integer> fingerSwipList = new ArrayList<>();
        // Visits ceil(pwdNumber/8) bytes. With pwdNumber = 10, i takes the values 0 and 1, and at
        // i = 1, j = 2 the slot number is 10, so the inner loop breaks and slots 0 to 9 are
        // covered.
        for (int i = 0; i * 8 < pwdNumber; ++i) {
            if (i > 13) {
                return;
            }
            for (int j = 0; j < 8; j++) {
                int pwdNumer = i * 8 + j;
                if (pwdNumer >= pwdNumber) {
                    break;
                }
                if ((bytes[(i + 3)] & bitMasks[j]) == bitMasks[j]) {
                    if (pwdNumer < pwdNumber) {
                        pwdSwipList.add(pwdNumer);
                        Logger.debug("密码 bleNumber =  " + pwdNumer);
                    }

                }
                if (pwdNumer >= pwdNumber) {
                    return;
                }
            }

        }

        for (int i = 0; i * 8 < pwdNumber; ++i) {
            if (i > 13) {
                return;
            }
            for (int j = 0; j < 8; j++) {
                int pwdNumer = i * 8 + j;
                if (pwdNumer >= pwdNumber) {
                    break;
                }
                if ((bytes[(i + 18)] & bitMasks[j]) == bitMasks[j]) {
                    if (pwdNumer < pwdNumber) {
                        fingerSwipList.add(pwdNumer);
                        Logger.debug("指纹 bleNumber =  " + pwdNumer);
                    }

                }
                if (pwdNumer >= pwdNumber) {
                    return;
                }
            }

        }

        for (int i = 0; i * 8 < pwdNumber; ++i) {
            if (i > 13) {
                return;
            }
            for (int j = 0; j < 8; j++) {
                int pwdNumer = i * 8 + j;
                if (pwdNumer >= pwdNumber) {
                    break;
                }
                if ((bytes[(i + 33)] & bitMasks[j]) == bitMasks[j]) {
                    if (pwdNumer < pwdNumber) {
                        cardSwipList.add(pwdNumer);
                        Logger.debug("卡片  bleNumber =  " + pwdNumer);
                    }

                }
                if (pwdNumer >= pwdNumber) {
                    return;
                }
            }

        }

        for (int i = 0; i * 8 < pwdNumber; ++i) {
            if (i > 13) {
                return;
            }
            for (int j = 0; j < 8; j++) {
                int pwdNumer = i * 8 + j;
                if (pwdNumer >= pwdNumber) {
                    break;
                }
                if ((bytes[(i + 48)] & bitMasks[j]) == bitMasks[j]) {
                    if (pwdNumer < pwdNumber) {
                        faceSwipList.add(pwdNumer);
                        Logger.debug("人脸 bleNumber  =  " + pwdNumer);
                    }
                }
                if (pwdNumer >= pwdNumber) {
                    return;
                }
            }
        }

        HashMap hashMap = new HashMap<>();
        hashMap.put("pwd", pwdSwipList);
        hashMap.put("card", cardSwipList);
        hashMap.put("fingerprint", fingerSwipList);
        hashMap.put("face", faceSwipList);
        // Passes only the password count. CreateUserOrRefreshSubscriber treats 0 as a lock with no
        // passwords and creates an admin.
        userInfoSync(BleManager.getInstance().getBleDevice().getDeviceSN(), hashMap, pwdSwipList.size());
    }

    /**
     * Decodes only the password bitmap at byte 3, using the same slot rules as syncAllPwd, then
     * either creates an admin or syncs that list.
     */
    private void syncPwd(int pwdNumber, byte[] bytes) {

        List<Integer> swipListPwd = new ArrayList<>();
        for (int i = 0; i * 8 < pwdNumber; ++i) {
            if (i > 13) {
                return;
            }
            for (int j = 0; j < 8; j++) {
                int pwdNumer = i * 8 + j;
                if (pwdNumer >= pwdNumber) {
                    break;
                }
                if ((bytes[(i + 3)] & bitMasks[j]) == bitMasks[j]) {
                    if (pwdNumer < pwdNumber) {
                        swipListPwd.add(pwdNumer);
                        Logger.debug("密码 bleNumber =  " + pwdNumer);
                    }
                }
                if (pwdNumer >= pwdNumber) {
                    return;
                }
            }
        }

        // The admin is created only when the lock has no password slots and the server had no user
        // task. In every other case the found slots are synced, even an empty list.
        if (swipListPwd.size() <= 0 && !hasUserTask) {
            createUser(sn, SelsavexApplication.getStringByResId(R.string.admin));

        } else {
            userInfoSync(BleManager.getInstance().getBleDevice().getDeviceSN(), getSyncTaskKey(0, swipListPwd), swipListPwd.size());
        }
    }

    /**
     * With user management, DeviceUserManager adds the user and its result goes straight to
     * prestoreResponse, skipping prestore. Otherwise the server adds the user, and a success
     * continues to prestorePwd.
     */
    public void createUser(String sn, String userName) {
        if (userExistsInDevice) {
            deviceUserRepository.addUser(userName, true, new DeviceUserManager.UserOperationCallback() {
                @Override
                public void onUserAdded(BaseResult wifiBaseResult, int userID) {
                    deviceUserId = userID;
                    prestoreResponse.postValue(wifiBaseResult);
                }
            });
            return;
        }
        ApiRequests.addOrdinaryUser(sn, userName, 1, null)
                .subscribe(new ResultObserver<BaseResult<AddOrdinaryUserResult>>() {
                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        postExceptionErrorInfo(errorMsg);
                    }

                    @Override
                    public void onFailed(BaseResult<AddOrdinaryUserResult> resource) {
                        postErrorInfo(resource);
                    }

                    // Prestores the new device user id as type 0, user type 1 and user id 0.
                    @Override
                    public void onSuccess(BaseResult<AddOrdinaryUserResult> resource) {
                        //如果成功，调prestore用接口
                        prestorePwd(sn, resource.getData().getDeviceUserId(), 0, 1, 0);
                    }
                });
    }


    /**
     * 查询设备的用户任务
     */
    public void devUserTask(String sn) {
        // An empty wifiSN in the reply means there is no user task, so an admin is created.
        // Otherwise pwdType is recorded and the lock is queried over BLE.
        ApiRequests.getDevUserTask(sn).subscribe(new ResultObserver<BaseResult<DevUserTaskbean>>() {

            @Override
            public void onFailed(BaseResult<DevUserTaskbean> resource) {
                postErrorInfo(resource);
            }

            @Override
            public void onSuccess(BaseResult<DevUserTaskbean> resource) {
                if (TextUtils.isEmpty(resource.getData().getWifiSN())) {
                    hasUserTask = false;
                    //需要创建管理员用户
                    createUser(sn, "管理员");
                } else {
                    hasUserTask = true;
                    pwdType = resource.getData().getPwdType();
                    Logger.debug("BleManager.getInstance().getCurrentBleDevice() == null  " + (BleManager.getInstance().getBleDevice() == null));
                    //表示当前有用户任务
                    send11(sn);
                }
            }
        });
    }

    /**
     * Must be called before the other entry points, because it sets the MAC that send11 looks up
     * and the flag that createUser branches on.
     */
    public void init(WifiLockInfo wifiLock) {
        //保存当前mac地址
        bleMac = wifiLock.getBleMac();
        //是否支持用户管理
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLock.getFunctionSet());
        //如果支持新式用户管理逻辑
        if (userExistsInDevice) {
            //初始化用户小管家
            deviceUserRepository = new DeviceUserManager(wifiLock.getWifiSN(), wifiLock.getBleMac());
        }
    }

    /**
     * 是否支持新的用户管理逻辑流程
     */
    public boolean isUserExistsInDevice() {
        // Returns a constant false, whatever init stored in userExistsInDevice.
        return false;
    }

    /**
     * On failure code 1116 the user task is queried again through devUserTask instead of posting
     * the error. That call can lead to createUser or send11 again. Any other failure and every
     * success is posted as is.
     */
    public void prestorePwd(String sn, int deviceUserNum, int type, int userType, int userID) {
        this.deviceUserId = deviceUserNum;
        ApiRequests.prestoreUser(sn, deviceUserNum, type, userType, userID, 0, 0, null)
                .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                    @Override
                    public void onFailed(BaseResult<PrestoreBean> baseResult) {
                        if (baseResult.getCode() == 1116) {
                            devUserTask(sn);
                        } else {
                            prestoreResponse.postValue(baseResult);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<PrestoreBean> resource) {
                        prestoreResponse.postValue(resource);
                    }
                });
    }

    /**
     * 获取用户配置信息0x11
     */
    public void send11(String sn) {
        //获取连接
        BleConnection2 connectBleDevice = BleManager.getInstance().getConnectionByMac(bleMac);
        // Without a connection for bleMac it returns silently, and prestoreResponse receives
        // nothing.
        if (connectBleDevice == null) return;
        // Stored before the write so the notify callback's syncPwd branch can use it.
        this.sn = sn;
        //发送获取用户信息命令
        byte[] message = LockCommandPacket.buildByteCommand17((byte) 0x01, connectBleDevice.getDevice().getAuthKey().getBleAuthKey());
        // The callback is registered before the command is written so that the 0x11 reply is not
        // missed.
        connectBleDevice.setNotifyCallback(new BleCommandCallback(0x11) {
            @Override
            public void onNotify(BleDevice bleDevice, PacketFrame2 bleResponse, String bleMac) {
                // The reply is decrypted with the keys of BleManager's current device, not the
                // device of the connection found by MAC.
                byte[] bytes = AesCipher.decrypt(bleResponse.extractPayload(), BleManager.getInstance().getBleDevice().getPwds());
                Logger.debug("send11  onNotify cmd  " + bleResponse.getCmd() + ",Payload = " + HexUtil.bytesToHex(bytes));
                // Byte 2 gives the slot count for syncPwd. Success requires both byte 0 and byte 1
                // to equal 1; any other reply falls back to creating an admin.
                int userNum = bytes[2] & 0xFF;
                if (bytes[0] == 0x01 && bytes[1] == 1) {//成功
                    syncPwd(userNum, bytes);
                } else {
                    createUser(sn, SelsavexApplication.getStringByResId(R.string.admin));
                }
            }

        });
        connectBleDevice.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", message, null);
    }

    /**
     * Marks the repository as syncing and feeds two sources into handleUserList: fresh, non-cached
     * list results and the server list when the sync finishes. In this method only the error path
     * clears the syncing flag.
     */
    public void syncData() {

        deviceUserRepository.setSyncing(true);
        deviceUserRepository.syncUsers(new DeviceUserManager.UserOperationCallback() {

            @Override
            public void onError(BaseResult wifiBaseResult) {
                deviceUserRepository.setSyncing(false);
            }

            @Override
            public void onUserListResult(UserManagerBean returnData, boolean isCache) {
                if (!isCache) {
                    handleUserList(returnData.getData());
                }
            }

            @Override
            public void onSyncFinished() {
                handleUserList(deviceUserRepository.getServerUserList());

            }

            // Only the first user with isAdmin == 1 is checked. With admins holding 0 and then 2
            // passwords, the result is 0, because the loop stops at the first admin.
            private void handleUserList(List<UserManagerBean.Data> userList) {
                boolean hasPwd = false;
                if (!userList.isEmpty()) {
                    for (UserManagerBean.Data data : userList) {
                        if (data.getIsAdmin() != 1) {
                            continue;
                        }
                        //判断管理员口令是否为空，只看第一个管理员
                        if (data.getPwdCount() > 0) {
                            hasPwd = true;
                        }
                        break;
                    }
                }
                syncState.setValue(hasPwd ? 1 : 0);
            }

        });

    }
   /**
    * Queries the user task again and hands the slot map and password count to
    * UserInfoSyncSubscriber, which runs the rest of the chain.
    */
   public void userInfoSync(String sn, HashMap hashMap, int pwdSyncSize) {
       ApiRequests.getDevUserTask(sn)
               .subscribe(new UserInfoSyncSubscriber(this,sn,hashMap,pwdSyncSize));
    }
}
