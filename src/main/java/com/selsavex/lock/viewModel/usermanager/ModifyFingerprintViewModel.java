/*
 * Deletes the credential held in fingerprintData from a lock and sends name updates to the server,
 * publishing outcomes through LiveData. sendDeleteFingerprint writes command 55 over Bluetooth. On
 * the lock's reply it calls deletePwd with secType 4, a delLocal value from the reply's status and
 * a lockVer value derived from the type field. deletePwd uses a DeviceUserManager when init found
 * user management on the lock, otherwise the server, and every outcome lands in httpDelPwdResult.
 * The type field and the screen values must be set before the delete starts.
 */
package com.selsavex.lock.viewModel.usermanager;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.AesCipher;
import unnamed.DeviceUserManager;
import unnamed.HexUtil;
import unnamed.Logger;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.ResultObserver;

/**
 * 修改指纹名称的实体类
 *
 */
public class ModifyFingerprintViewModel extends BaseViewModel {
    /**
     * Must be set before sendDeleteFingerprint, which reads its number for the command and for
     * deletePwd.
     */
    public MutableLiveData<UserManagerBean.FingerprintList> fingerprintData
            = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    //0 普通用户  1 管理员
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    //指纹类型
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    //当前用户id
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    //当前所在锁的sn号码
    public MutableLiveData<String> sn = new MutableLiveData<>();
    //当前所在锁的mac号码
    public MutableLiveData<String> mac = new MutableLiveData<>();
    //删密码任务
    public MutableLiveData<Boolean> delPwdTask = new MutableLiveData<>(false);
    /**
     * Posted from both callbacks of upUserPwdNickName.
     */
    public MutableLiveData<BaseResult> httpUpNameResult = new MutableLiveData<>();
    public MutableLiveData<BaseResult<DeleteUserBean>> httpDelPwdResult = new MutableLiveData<>();
    /**
     * Null unless init found user management on the lock.
     */
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;

    //删除密码
    public void deletePwd(String sn, int userId, int type, int admin,
                          int lockVer, int delLocal, final int num) {
        // Device route: the type argument is passed as the secType, and only userId, num and the
        // admin flag join it; lockVer and delLocal serve only the server request.
        if (userExistsInDevice) {
            deviceUserRepository.deletePassword(userId, type, num, admin == 1, false, new DeviceUserManager.DeletePwdCallback() {
                @Override
                public void onFailed(int i, Object o) {
                    DeviceUserManager.DeletePwdCallback.super.onFailed(i, o);
                    // Unlike the card and face view models, the message ends with the code in
                    // parentheses, so code 5 shows the localized text followed by (5).
                    BaseResult result = new BaseResult();
                    result.setCode(i);
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.delete_fialed) + "(" + i + ")");
                    httpDelPwdResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    DeviceUserManager.DeletePwdCallback.super.onSuccess(result);
                    httpDelPwdResult.postValue(result);
                }
            });
            return;
        }
        // Server route: success is set and failure is posted, both into httpDelPwdResult, so
        // observers decide by the reply's code.
        ApiRequests.deleteUser(sn, userId, type, admin, lockVer, delLocal, num)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult stringBaseResult) {
                        httpDelPwdResult.setValue(stringBaseResult);
                    }

                    @Override
                    public void onFailed(BaseResult stringBaseResult) {
                        httpDelPwdResult.postValue(stringBaseResult);
                    }
                });
    }

    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    public void sendDeleteFingerprint(BleDevice bleDevice) {
        //["0x55", num, period, succ, data]      类型，卡的编号，保留
        byte[] pwdschudle = PacketBuilder.buildCommand55(
                new byte[]{0x01, 0x02, 0x01, (byte) fingerprintData.getValue().getNum()},
                bleDevice.getPwds());

        // fingerprintData must be set. The (byte) cast above keeps only the low 8 bits of its
        // number, so the number must fit one byte.
        final BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        // Handler registered before the write at the end of this method.
        connection.userDefinedCmd(new BleCommandCallback(55) {
            @Override
            public void doOnSuccess(BleDevice device, PacketFrame2 packet, String message) {
                byte[] payload = packet.extractPayload();
                byte[] decrypt = AesCipher.decrypt(payload, bleDevice.getPwds());
                Logger.d("send37" + "------  command = " + packet.getCmd() + ",Payload =" + HexUtil.bytesToHex(decrypt));
                // This local type is the delLocal value: 1 when the status byte is 0, otherwise 2.
                // It hides the type field, which the call below reaches through
                // ModifyFingerprintViewModel.this.
                int type = 1;
                if (decrypt[0] == 0) {
                    type = 1;
                } else {
                    type = 2;
                }
                // lockVer is 1 when the type field is 4 and 0 otherwise, so type 2 gives 0. The
                // field is unboxed, so it must be set, as must userId and admin.
                deletePwd(sn.getValue(), userId.getValue(), 4, admin.getValue(),//http删密码
                        (ModifyFingerprintViewModel.this.type.getValue() == 4)?1:0, type, fingerprintData.getValue().getNum());
            }
        });

        connection.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", pwdschudle, null);
    }

    /**
     * Both outcomes are posted into httpUpNameResult.
     */
    public void upUserPwdNickName(String deviceId, int userId, String nickName, int type,
                                  int permissionType, boolean isUpNickName) {
        ApiRequests.updatePassword(deviceId, userId, nickName, type, permissionType, isUpNickName).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                httpUpNameResult.postValue(baseResult);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                httpUpNameResult.postValue(baseResult);
            }
        });
    }

}
