/*
 * Deletes the credential held in cardData from a lock and sends name updates to the server,
 * publishing each outcome through LiveData. sendDeleteCard writes an encrypted command 55 over
 * Bluetooth. When the lock answers, it turns the answer's status byte into the delLocal value for
 * deletePwd. deletePwd asks a DeviceUserManager to delete on locks that keep their own user list
 * and otherwise calls the server; both routes end in httpDelPwdResult. init must run first, since
 * it sets the flag that picks the route.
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
 * 修改卡名称的实体类
 *
 */
public class ModifyCardViewModel extends BaseViewModel {
    /**
     * Must be set before sendDeleteCard, which reads its number for the command and again for
     * deletePwd.
     */
    public MutableLiveData<UserManagerBean.CardList> cardData = new MutableLiveData<>();

    //0 普通用户  1 管理员
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    //当前用户id
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    //当前所在锁的sn号码
    public MutableLiveData<String> sn = new MutableLiveData<>();
    //当前所在锁的mac号码
    public MutableLiveData<String> mac = new MutableLiveData<>();

    //删密码任务
    public MutableLiveData<Boolean> delPwdTask = new MutableLiveData<>(false);
    /**
     * Set by upUserPwdNickName with the server reply, success or failure alike.
     */
    public MutableLiveData<BaseResult> httpUpNameResult = new MutableLiveData<>();
    /**
     * Gets every delete outcome: server replies, DeviceUserManager results and failures built
     * locally.
     */
    public MutableLiveData<BaseResult<DeleteUserBean>> httpDelPwdResult = new MutableLiveData<>();
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;

    //删除密码
    public void deletePwd(String sn, int userId, int secType, int admin,
                          int lockVer, int delLocal, final int num) {
        // The device route uses only userId, secType, num and the admin flag; sn, lockVer and
        // delLocal only matter to the server request below.
        if (userExistsInDevice) {
            deviceUserRepository.deletePassword(userId, secType, num, admin == 1, false, new DeviceUserManager.DeletePwdCallback() {
                @Override
                public void onFailed(int i, Object o) {
                    DeviceUserManager.DeletePwdCallback.super.onFailed(i, o);
                    // A device failure code is wrapped as a BaseResult with a localized message,
                    // so observers get the same type as from the server.
                    BaseResult<DeleteUserBean> result = new BaseResult<>();
                    result.setCode(i);
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.delete_fialed));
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
        ApiRequests.deleteUser(sn, userId, secType, admin, lockVer, delLocal, num)
                .subscribe(new ResultObserver<BaseResult<DeleteUserBean>>() {
                    @Override
                    public void onSuccess(BaseResult<DeleteUserBean> stringBaseResult) {
                        httpDelPwdResult.setValue(stringBaseResult);
                    }

                    @Override
                    public void onFailed(BaseResult<DeleteUserBean> stringBaseResult) {
                        httpDelPwdResult.setValue(stringBaseResult);
                    }
                });
    }

    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    /**
     * cardData must hold a value. The (byte) cast keeps only the low 8 bits of its number, so 300
     * would go out as 44, and the number must fit one byte. The second payload byte is 0x03 here,
     * 0x05 in ModifyFaceViewModel and 0x02 in ModifyFingerprintViewModel.
     */
    public void sendDeleteCard(BleDevice bleDevice) {
        //["0x55", num, period, succ, data]      类型，卡的编号，保留
        byte[] cardSchdule = PacketBuilder.buildCommand55(
                new byte[]{0x01, 0x03, 0x01, (byte) cardData.getValue().getNum()},
                bleDevice.getPwds());

        final BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        // Registered before the write at the end of this method.
        connection.userDefinedCmd(new BleCommandCallback(55) {
            @Override
            public void doOnSuccess(BleDevice device, PacketFrame2 packet, String message) {
                byte[] payload = packet.extractPayload();
                byte[] decrypt = AesCipher.decrypt(payload, bleDevice.getPwds());
                Logger.d("send37" + "------  command = " + packet.getCmd() + ",Payload =" + HexUtil.bytesToHex(decrypt));
                // Status byte 0 gives delLocal 1 and any other byte gives 2, so a reply starting
                // 0x00 passes 1; deletePwd runs in both cases.
                int type = 1;
                if (decrypt[0] == 0) {
                    type = 1;
                } else {
                    type = 2;
                }
                // secType 3 and lockVer 0 are fixed here; userId and admin are unboxed from the
                // fields, so both must be set.
                deletePwd(sn.getValue(), userId.getValue(), 3, admin.getValue(), 0, type, cardData.getValue().getNum());
            }
        });

        connection.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", cardSchdule, null);
    }

    /**
     * Server update of the name; both outcomes are set into httpUpNameResult.
     */
    public void upUserPwdNickName(String deviceId, int userId, String nickName, int type,
                                  int permissionType, boolean isUpNickName) {
        ApiRequests.updatePassword(deviceId, userId, nickName, type, permissionType, isUpNickName).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                httpUpNameResult.setValue(baseResult);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                httpUpNameResult.setValue(baseResult);
            }
        });
    }

}
