/*
 * Deletes one palm vein entry from a lock, records the deletion, and renames such entries on the
 * server. init must run first, because it decides from the lock's function set whether delete
 * records go through DeviceUserManager or straight to ApiRequests. sendDelPalmarVein writes an
 * encrypted BLE command and turns the first byte of the decrypted reply into a result for
 * deletePwd. That reply handler reads palmarVeinData, sn, userId and admin, so these must hold
 * values before sending.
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

public class ModifyPalmrVeinViewModel extends BaseViewModel {
    /**
     * Selected entry; its getNum() is used twice, as the last byte of the BLE command and as num
     * in the later delete record.
     */
    public MutableLiveData<UserManagerBean.PalmarVeinList> palmarVeinData = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    public MutableLiveData<Boolean> delPwdTask = new MutableLiveData<>(false);
    public MutableLiveData<BaseResult> httpUpNameResult = new MutableLiveData<>();
    public MutableLiveData<BaseResult<DeleteUserBean>> httpDelPwdResult = new MutableLiveData<>();
    /**
     * Built only by init when user management is reported; when it stays null, deletePwd never
     * reaches it, because the same flag selects the server branch.
     */
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;

    /**
     * In the DeviceUserManager path only userId, devicePasswordType, num and whether userType
     * equals 1 are used; wifiSn, isDeleteFromAdmin and deleteResult reach only the server request.
     * Both paths end by putting a BaseResult into httpDelPwdResult.
     */
    public void deletePwd(String wifiSn, int userId, int devicePasswordType, int userType, int isDeleteFromAdmin, int deleteResult, int num) {
        if (userExistsInDevice) {
            deviceUserRepository.delete(userId, devicePasswordType, num, userType == 1, false, new DeviceUserManager.DeletePwdCallback() {
                @Override
                public void onFailure(int code, Object msg) {
                    DeviceUserManager.DeletePwdCallback.super.onFailure(code, msg);
                    // Failure builds its own result from the callback's code and a localized
                    // message, so observers get the same type as on success.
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
                            httpDelPwdResult.setValue(data);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            httpDelPwdResult.setValue(result);
                        }
                    });
        }
    }

    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    public void sendDelPalmarVein(BleDevice bleDevice) {
        // The entry's number is cast to a byte, so only its low eight bits are sent; number 3
        // gives final byte 0x03 and number 260 gives 0x04.
        byte[] passwordCmd = PacketBuilder.buildCommand55(new byte[]{0x01, 0x07, 0x01, (byte) palmarVeinData.getValue().getNum()}, bleDevice.getPwds());
        BleConnection2 connection = BleManager.getInstance().getConnection(bleDevice);
        BleCommandCallback callback = new BleCommandCallback(55) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 response, String queueId) {
                // Detaching here limits this handler to a single reply.
                connection.removeCallback(this);
                byte[] data = response.extractPayload();

                byte[] decryptedData = AesCipher.decrypt(data, bleDevice.getPwds());
                Logger.d("send37------  command = " + response.getCmd() + ",Payload =" + HexUtil.toHexString(decryptedData));
                int deleteResult;
                // Reply byte 0x00 gives deleteResult 1 and any other byte gives 2; a reply
                // starting with 0x05 gives 2.
                if (decryptedData[0] == 0x00) {
                    deleteResult = 1;
                } else {
                    deleteResult = 2;
                }
                // The record is written for both outcomes, with device password type 12 and
                // isDeleteFromAdmin 0; in the DeviceUserManager path deleteResult is not passed
                // on.
                deletePwd(sn.getValue(), userId.getValue(), 12, admin.getValue(), 0, deleteResult, palmarVeinData.getValue().getNum());
            }
        };
        // The callback is attached before the write, so it is already registered when the reply
        // arrives.
        connection.setCallback(callback);
        connection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", passwordCmd,null);
    }

    /**
     * Sends the new name to the server; success and failure both land in httpUpNameResult, so
     * observers tell them apart by the result's contents.
     */
    public void upUserPwdNickName(String wifiSn, int userId, String userName, int devicePasswordType, int userType, boolean isFromBleSettingSuccess) {
        ApiRequests.updatePassword(wifiSn, userId, userName, devicePasswordType, userType, isFromBleSettingSuccess).subscribe(
                new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        httpUpNameResult.setValue(data);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        httpUpNameResult.setValue(result);
                    }
                });
    }
}
