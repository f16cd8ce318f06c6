/*
 * Adds a password user to a lock and publishes the outcome through LiveData fields that a screen
 * observes. init reads the lock's function set and fixes one of two routes for later calls. Locks
 * that keep their own user list go through a DeviceUserManager, and all others use the server
 * prestore request and direct Bluetooth commands. Before sendAddPwd the screen fills passWord,
 * type, admin, userId and num. The call then reports a status byte in addPwdResult and, on
 * success, the stored number in addPwdNum; device and Bluetooth callbacks publish with postValue,
 * which LiveData accepts from any thread.
 */
package com.selsavex.lock.viewModel.usermanager;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.ApiRequests;
import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.AesCipher;
import unnamed.DeviceUserManager;
import unnamed.HexUtil;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.PasswordSchedule;
import unnamed.ResultObserver;
import unnamed.SetPwdResponse;

/**
 * 创建密码的实体类
 *
 */
public class AddPwdViewModel extends BaseViewModel {
    /**
     * Created only when init finds user management on the lock; otherwise it stays null and is
     * only read behind userExistsInDevice.
     */
    private DeviceUserManager deviceUserRepository;
    /**
     * False until init runs, so before that every method takes the server and Bluetooth route.
     */
    private boolean userExistsInDevice;
    //是否隐藏显示密码
    public MutableLiveData<Boolean> hidePassWord = new MutableLiveData<>(true);
    //密码内容
    public MutableLiveData<String> passWord = new MutableLiveData<>();
    //0 普通用户  1 管理员
    public MutableLiveData<Integer> admin = new MutableLiveData<>();

    //0 永久用户  1 临时用户
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    //当前用户id
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    //当前所在锁的sn号码
    public MutableLiveData<String> sn = new MutableLiveData<>();
    //当前锁的mac
    public MutableLiveData<String> mac = new MutableLiveData<>();
    //添加用户操作特征值
    public MutableLiveData<Integer> num = new MutableLiveData(-1);
    //添加密码结果
    public MutableLiveData<Byte> addPwdResult = new MutableLiveData<>();
    //添加密码Num
    public MutableLiveData<Integer> addPwdNum = new MutableLiveData<>();
    //是否显示添加界面。false:显示欢迎动画 ture：显示添加界面
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    //标题前缀
    public MutableLiveData<String> titleText = new MutableLiveData<>();

    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    //添加结果
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    //http预上传结果
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();

    /**
     * Must run before the other methods, because the flag and repository it sets decide their
     * route; the serial and Bluetooth address for the repository come from the same WifiLockInfo.
     */
    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    /**
     * On device-managed locks it returns at once and prestoreResult gets no new value; otherwise
     * the server reply, success or failure alike, is set into prestoreResult for the screen to
     * check.
     */
    public void prestorePwd(String sn, int userId,
                            int type, int permissionType, int ETM, int lockVer, int lockType, String appendStatus) {
        Logger5.log("prestorePwd");
        if (userExistsInDevice) {
            return;
        }
        ApiRequests.prestoreUser(sn, userId, type, permissionType, ETM, lockVer, lockType, appendStatus)
                .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                    @Override
                    public void onSuccess(BaseResult<PrestoreBean> stringBaseResult) {
                        prestoreResult.setValue(stringBaseResult);
                    }

                    @Override
                    public void onFailed(BaseResult<PrestoreBean> stringBaseResult) {
                        prestoreResult.setValue(stringBaseResult);
                    }
                });
    }

    public void sendAddPwd(final BleDevice bleDevice, String sn) {
        if (userExistsInDevice) {
            // Arguments in order: userId, the password text, num, 1, true when type is 0, true
            // when admin is 1, the serial and -1. type and admin are unboxed for the comparisons,
            // so both must be set before this call.
            deviceUserRepository.addPassword(userId.getValue(), passWord.getValue(), num.getValue(), 1, type.getValue() == 0, admin.getValue() == 1, sn, -1, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onFailed(int keepPwd, Object result) {
                    // Failure posts the returned status, so the screen gets a result on this path.
                    DeviceUserManager.CreatePwdCallback.super.onFailed(keepPwd, result);
                    addPwdResult.postValue((byte) keepPwd);
                }

                @Override
                public void onSuccess(int keepPwd, int pwdId) {
                    // Number first, then status, the same order the Bluetooth routes below use.
                    DeviceUserManager.CreatePwdCallback.super.onSuccess(keepPwd, pwdId);
                    addPwdNum.postValue(pwdId);
                    addPwdResult.postValue((byte) keepPwd);
                }
            });
            return;
        }
        // Bluetooth route: the lock is first asked for its protocol version, and the answer picks
        // the command format.
        BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        connection.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Only these two version values use command 54. User type: type 0 gives 2 whatever
                // admin is, otherwise admin 1 gives 3 and anything else gives 0, so type 1 with
                // admin 1 gives 3. Slot: num 0 stays 0, and any other num, including the default
                // -1, becomes 255.
                if (integer == 1020011 || integer == 50) {
                    // 如果不支持 发旧版的添加密码命令
                    byte[] pwdschudle = PacketBuilder.buildCommand54(1,
                            type.getValue() == 0 ? 2 : admin.getValue() == 1 ? 3 : 0,
                            num.getValue() == 0 ? num.getValue() : 255,
                            passWord.getValue().length(), passWord.getValue().getBytes(),
                            bleDevice.getPwds());
                    // The handler for command 54 is registered before the write at the end of this
                    // branch.
                    connection.userDefinedCmd(new BleCommandCallback(54) {
                        @Override
                        public void doOnSuccess(BleDevice device, PacketFrame2 packet, String message) {
                            byte[] payload = packet.extractPayload();
                            byte[] decrypt = AesCipher.decrypt(payload, device.getPwds());
                            Logger.d("sendAddPwd" + "------  command = " + packet.getCmd() + ",Payload =" + HexUtil.bytesToHex(decrypt));

                            // Status byte of the reply decrypted with the device key: 0xFF returns
                            // without publishing anything, 0 is success with the stored number in
                            // byte 3, and any other value is posted as the status alone.
                            byte keepOperate = decrypt[0];
                            if (keepOperate == (byte) 0xFF) { //保持操作
                                return;
                            }

                            if (keepOperate == 0) {//创建成功
                                addPwdNum.postValue((int) decrypt[3]);
                            }
                            addPwdResult.postValue(decrypt[0]);
                        }
                    });
                    connection.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", pwdschudle, null);
                    // Ends the branch so the PasswordSchedule command below is not sent as well.
                    return;
                }
                // Newer command: the schedule gets the text, the same slot and user type rules as
                // the command 54 branch, and 1 in the position that branch also fills with 1.
                String pwd2 = passWord.getValue();
                PasswordSchedule passwordSchedule = new PasswordSchedule(pwd2,
                        num.getValue() == 0 ? num.getValue() : 255, 1,
                        type.getValue() == 0 ? 2 : admin.getValue() == 1 ? 3 : 0);
                connection.getPasswordCommands().setPassword(passwordSchedule,
                        new BleCallback2<BleResponse<SetPwdResponse>>() {
                            // Failure is reported to the screen with its error code.
                            @Override
                            public void onFailure(int errorCode, Object message) {
                                addPwdResult.postValue((byte) errorCode);
                            }

                            @Override
                            public void onSuccess(BleResponse<SetPwdResponse> bleResponse) {
                                // The payload is used without the AesCipher.decrypt step of the
                                // older path. The status byte rules are the same, but the number
                                // comes from the parsed pwdId.
                                byte[] decrypt = bleResponse.getPayload();
                                Logger.d("sendAddPwd------  command = " + bleResponse + ",Payload =" + HexUtil.bytesToHex(decrypt));
                                if (decrypt[0] == (byte) 0xFF) { //保持操作
                                    return;
                                }
                                if (decrypt[0] == 0) {
                                    addPwdNum.postValue(bleResponse.result.pwdId);
                                }
                                addPwdResult.postValue(decrypt[0]);
                            }
                        });

            }
        });

    }

    public void upUserPwdNickName(String deviceId, int userId, String nickName, int type,
                                  int permissionType, boolean isUpNickName) {
        ApiRequests.updatePassword(deviceId, userId, nickName, type, permissionType, isUpNickName).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
            }

            @Override
            public void onFailed(BaseResult baseResult) {
            }
        });
    }
}
