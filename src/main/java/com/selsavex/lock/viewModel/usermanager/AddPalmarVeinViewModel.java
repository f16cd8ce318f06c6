/*
 * Enrolls a palm vein credential on a lock and publishes the assigned number and a status byte
 * through LiveData. After init, sendPalmarVein uses DeviceUserManager when the lock reports user
 * management and the connection's password service otherwise; both ask for type code 7 with a
 * 30000 ms limit. On either path an error code of -9 posts status 148 and other errors post
 * nothing. sendCmd35 writes a command-53 frame of its own and only logs the decrypted reply. No
 * method here starts or cancels mCountDownTimer; while it runs, its ticks write a countdown into
 * entryText.
 */
package com.selsavex.lock.viewModel.usermanager;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.Logger;
import unnamed.PasswordSchedule;
import unnamed.BleManager;
import unnamed.SetPwdResponse;
import unnamed.BleCommandCallback;
import unnamed.ResultObserver;
import unnamed.PacketBuilder;
import unnamed.AesCipher;
import unnamed.DeviceUserManager;
import unnamed.PacketFrame2;
import unnamed.HexUtil;
import unnamed.ApiRequests;
import unnamed.BleResponse;
import unnamed.BleConnection2;
import unnamed.BleCallback2;

public class AddPalmarVeinViewModel extends BaseViewModel {
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Defaults to -1; the password-service path turns anything but 0 into 255, and the manager
     * path always sends 255.
     */
    public MutableLiveData<Integer> num = new MutableLiveData<>(-1);
    public MutableLiveData<Integer> addPalmarVeinNum = new MutableLiveData<>();
    public MutableLiveData<Byte> addPalmarVeinResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isSelectPalm = new MutableLiveData<>(false);
    public MutableLiveData<String> entryText = new MutableLiveData<>();
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;
    /**
     * Counts down 30 seconds in 1-second ticks, the same span as the 30000 ms add limit.
     */
    public final CountDownTimer mCountDownTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds remain after integer division; for example 12500 ms left shows 12.
            String content = String.format(MyApplication.getInstance().getApplicationContext().getString(R.string.adding_face_tips), (millisUntilFinished / 1000));
            entryText.setValue(content);
        }
        @Override
        public void onFinish() {

        }
    };


    /**
     * Must run before sendPalmarVein or prestorePwd; the manager exists only when user management
     * is reported.
     */
    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    public boolean isUserExistsInDevice() {
        return userExistsInDevice;
    }

    /**
     * Skipped for locks with user management; success and failure both land in prestoreResult.
     */
    public void prestorePwd(String code, int prestorePwdType, int pwdType, int userType, int userId, int userNum, int schedule, String pwd) {
        if (userExistsInDevice) return;
        ApiRequests.prestoreUser(code, prestorePwdType, pwdType, userType, userId, userNum, schedule, pwd)
            .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                @Override
                public void onFailed(BaseResult<PrestoreBean> result) {
                    prestoreResult.setValue(result);
                }

                @Override
                public void onSuccess(BaseResult<PrestoreBean> result) {
                    prestoreResult.setValue(result);
                }
            });
    }



    /**
     * Type code 7, user type 3 for admin 1 and 0 otherwise, number fixed at 255; inputNumber is
     * sent as given.
     */
    public void sendCmd35(BleDevice device, int inputNumber) {
        byte[] content = PacketBuilder.buildCommand53(
            7,
            admin.getValue() == 1 ? 3 : 0,
            inputNumber,
            255,
            device.getPwds());
        BleConnection2 mConnection = BleManager.getInstance().getConnection(device);
        // A one-shot listener that removes itself on the first command-53 frame; the reply is only
        // logged, so no LiveData changes.
        mConnection.addCallback(new BleCommandCallback(53) {

            @Override
            public void onReceive(BleDevice bleDevice, PacketFrame2 pf, String error) {
                BleManager.getInstance().getConnection(device).removeCallback(this);
                byte[] pwd = AesCipher.decrypt(pf.extractPayload(), bleDevice.getPwds());
                Logger.d("sendCmd35------  command = " + pf.getCmd() + ",Payload =" + HexUtil.bytesToHex(pwd));
            }
        });
        // Unlike the fingerprint flow, the bytes are wrapped in a PacketFrame2 and sent with
        // writePacket.
        mConnection.writePacket("0000ffe5-0000-1000-8000-00805f9b34fb", new PacketFrame2(content, true), null);

    }

    public void sendPalmarVein(BleDevice device) {
        if (userExistsInDevice) {
            // Sends number 255 with the localized palmar_vein name, and with duress and admin both
            // false.
            deviceUserRepository.createPassword(userId.getValue(), null, 255, 7, false, false, SelsavexApplication.getStringByResId(R.string.palmar_vein), 30000, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onResult(int status, int pwdNumber) {
                    DeviceUserManager.CreatePwdCallback.super.onResult(status, pwdNumber);
                    // Every status is posted directly; this path has no waiting-state branch.
                    addPalmarVeinNum.postValue(pwdNumber);
                    addPalmarVeinResult.postValue((byte) status);
                }

                @Override
                public void onError(int errorCode, Object data) {
                    DeviceUserManager.CreatePwdCallback.super.onError(errorCode, data);
                    // Only -9 reaches the screen, as 148; other codes leave the result unchanged.
                    if (errorCode == -9) {
                        addPalmarVeinResult.postValue((byte) 148);
                    }
                }
            });
        } else {
            BleConnection2 mConnection = BleManager.getInstance().getConnection(device);
            // num 0 stays 0 and the default -1 becomes 255; admin 1 gives user type 3, otherwise
            // 0.
            PasswordSchedule ps = new PasswordSchedule(
                null,
                (num.getValue() == 0 ? num.getValue() : 255),
                7,
                (admin.getValue() == 1 ? 3 : 0)
            );
            mConnection.getPasswordService().addPassword(ps, new BleCallback2<BleResponse<SetPwdResponse>>(30000L) {
                @Override
                public void onError(int i, Object o) {
                    Log.d("sendPalmarVein", "onError: " + i);
                    if (i == -9) {
                        addPalmarVeinResult.postValue((byte) 148);
                    }
                }

                @Override
                public void onSuccess(BleResponse<SetPwdResponse> result) {
                    byte[] results = result.getPayload();
                    Logger.d("sendPalmarVein------  command = " + result.code + ",Payload =" + HexUtil.bytesToHex(results));
                    // 0xff: enrollment still in progress
                    if (results[0] == -1) {
                        return;
                    }
                    // Only a zero status posts a number, taken from the parsed response.
                    if (results[0] == 0) {
                        addPalmarVeinNum.postValue(result.result.pwdId);
                    }
                    addPalmarVeinResult.postValue(results[0]);
                }
            });
        }
    }

    /**
     * Sends a password rename to the server; neither outcome posts anything to observers.
     */
    public void upUserPwdNickName(String sn, int userId, String newPwdName, int newPwdType, int newKeyId, boolean isAdmin) {
        ApiRequests.updatePassword(sn,userId, newPwdName, newPwdType, newKeyId, isAdmin)
            .subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult result) {
                }

                @Override
                public void onSuccess(BaseResult result) {
                }
            });
    }
}
