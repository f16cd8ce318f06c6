/*
 * Deletes one password entry from a lock, records the deletion, and renames password entries on
 * the server. init sets a flag from the lock's function set that sends delete records either
 * through DeviceUserManager or directly through ApiRequests. sendDlePwd writes an encrypted BLE
 * command, turns the first byte of the decrypted reply into a delete result and hands it to
 * deletePwd. The reply handler reads pwdData, sn, userId, admin and type, so all of these must be
 * set before sending.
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

import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.AesCipher;
import unnamed.DeviceUserManager;
import unnamed.HexUtil;
import unnamed.Logger;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.ApiRequests;
import unnamed.ResultObserver;

public class ModifyPwdViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Selected password entry; getNum() supplies both the command's last byte and the num of the
     * delete record.
     */
    public MutableLiveData<UserManagerBean.PwdList> pwdData = new MutableLiveData<>();
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    /**
     * Read only in the reply handler: 0 makes isDeleteFromAdmin 1, and any other value makes it 0.
     */
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    public MutableLiveData<Boolean> delPwdTask = new MutableLiveData<>(false);
    public MutableLiveData<BaseResult> httpUpNameResult = new MutableLiveData<>();
    public MutableLiveData<BaseResult<DeleteUserBean>> httpDelPwdResult = new MutableLiveData<>();
    /**
     * Null unless init found user management; deletePwd only uses it under that same flag.
     */
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;

    /**
     * Only userId, devicePasswordType, num and whether userType equals 1 reach DeviceUserManager;
     * wifiSn, isDeleteFromAdmin and deleteResult are used only by the server request. Every path
     * posts one BaseResult to httpDelPwdResult.
     */
    public void deletePwd(String wifiSn, int userId, int devicePasswordType, int userType,
                          int isDeleteFromAdmin, int deleteResult, int num) {
        if (userExistsInDevice) {
            deviceUserRepository.delete(userId, devicePasswordType, num, userType == 1, false, new DeviceUserManager.DeletePwdCallback() {
                @Override
                public void onFailure(int code, Object msg) {
                    DeviceUserManager.DeletePwdCallback.super.onFailure(code, msg);
                    // A failure is reported as a new result with the callback's code and a
                    // localized message, matching the type delivered on success.
                    BaseResult<DeleteUserBean> result = new BaseResult<>();
                    result.setCode(code);
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.delete_fialed));
                    httpDelPwdResult.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult data) {
                    DeviceUserManager.DeletePwdCallback.super.onSuccess(data);
                    httpDelPwdResult.postValue(data);
                }
            });
        } else {
            ApiRequests.deleteUser(wifiSn, userId, devicePasswordType, userType, isDeleteFromAdmin, deleteResult, num).subscribe(
                    new ResultObserver<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            // postValue is used here, which LiveData allows from any thread.
                            httpDelPwdResult.postValue(data);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            httpDelPwdResult.postValue(result);
                        }
                    });
        }
    }

    public void init(WifiLockInfo wifiLockInfo) {
        // Evaluated once per init call; later deletePwd calls follow whichever branch this picks.
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(),wifiLockInfo.getBleMac());
        }
    }

    public void sendDlePwd(BleDevice bleDevice) {
        // The number is cast to a byte, keeping its low eight bits; number 12 gives 0x0C and
        // number 257 gives 0x01.
        byte[] passwordCmd = PacketBuilder.buildCommand55(new byte[]{0x01, 0x01, 0x01, (byte) pwdData.getValue().getNum()}, bleDevice.getPwds());
        BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        BleCommandCallback callback = new BleCommandCallback(55) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 response, String queueId) {
                // The connection is looked up again to detach this handler before the reply is
                // processed, so it handles one reply.
                BleManager.getInstance().getConnection(bleDevice).removeCallback(this);
                byte[] data = response.extractPayload();

                byte[] decryptedData = AesCipher.decrypt(data, bleDevice.getPwds());
                Logger.d("send37------  command = " + response.getCmd() + ",Payload =" + HexUtil.toHexString(decryptedData));
                int deleteResult;
                // A first decrypted byte of 0x00 maps to deleteResult 1; any other byte maps to 2.
                if (decryptedData[0] == 0x00) {
                    deleteResult = 1;
                } else {
                    deleteResult = 2;
                }
                // Type 0 with a reply of 0x00 sends isDeleteFromAdmin 1 and deleteResult 1; type 2
                // with a reply of 0x01 sends 0 and 2. The device password type is fixed at 0 here.
                deletePwd(sn.getValue(), userId.getValue(), 0, admin.getValue(), type.getValue() == 0 ? 1 : 0, deleteResult, pwdData.getValue().getNum());
            }
        };
        // Attached before the write, so the handler is in place when the reply arrives.
        connection.setCallback(callback);
        connection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", passwordCmd,null);
    }

    /**
     * Renames an entry on the server; both outcomes are posted to httpUpNameResult, so observers
     * read the result itself to tell them apart.
     */
    public void upUserPwdNickName(String wifiSn, int userId, String userName, int devicePasswordType, int userType, boolean isFromBleSettingSuccess) {
        ApiRequests.updatePassword(wifiSn, userId, userName, devicePasswordType, userType, isFromBleSettingSuccess).subscribe(
                new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        httpUpNameResult.postValue(data);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        httpUpNameResult.postValue(result);
                    }
                });
    }
}
