/*
 * Runs fingerprint enrollment on a lock and publishes progress and outcome through LiveData fields
 * that a screen observes. The userExistsInDevice flag from init picks the path: with user
 * management a DeviceUserManager creates the credential; otherwise the protocol version read from
 * the connection picks either a hand-built command-54 packet or the password service. On all three
 * paths a first status of 255 (-1 as a signed byte) starts sendCmd35, which attaches the shared
 * mSubscribeNotifyCallback and writes command 53. Its notifications post step numbers until an end
 * state detaches it, and a 0xff state calls sendAddFingerprint again with the saved name and
 * duress flag. init and the mac, type, admin and num fields must be set before any send.
 */
package com.selsavex.lock.viewModel.usermanager;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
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
import unnamed.TimeoutCommand;
import unnamed.PacketFrame2;
import unnamed.HexUtil;
import unnamed.ApiRequests;
import unnamed.BleResponse;
import unnamed.BleConnection2;
import unnamed.BleCallback2;

public class AddFingerprintViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isPrepare = new MutableLiveData<>(true);
    public MutableLiveData<Integer> fingerprintId = new MutableLiveData<>();
    public MutableLiveData<String> addStepsText = new MutableLiveData<>();
    public MutableLiveData<String> stepsTipsText = new MutableLiveData<>();
    public MutableLiveData<Integer> stepsTipsColor = new MutableLiveData<>(R.color.color_333333);
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    public MutableLiveData<Integer> type = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Defaults to -1, which the builders below turn into 255 through num == 0 ? 0 : 255; only 0 is
     * sent as itself.
     */
    public MutableLiveData<Integer> num = new MutableLiveData<>(-1);
    /**
     * Final status for the screen: the lock's own status byte, 1 when a timeout or error callback
     * fires, or 148 when the notify state is 0xfd.
     */
    public MutableLiveData<Byte> addFingerprintResult = new MutableLiveData<>();
    public MutableLiveData<Integer> addFingerprintNum = new MutableLiveData<>();
    public MutableLiveData<Integer> addFingerprintSteps = new MutableLiveData<>(0);
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
    /**
     * Saved by sendAddFingerprint so that the 0xff branch of mSubscribeNotifyCallback can resend
     * under the same name.
     */
    private String pwdName;
    private boolean isDuress;
    /**
     * Built only when user management is reported, so it stays null otherwise; every use sits
     * behind a userExistsInDevice check.
     */
    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;
    private boolean isAdmin;

    /**
     * Must run before sendAddFingerprint or prestorePwd, since both branch on userExistsInDevice.
     */
    public void init(WifiLockInfo wifiLockInfo, boolean isDuress) {
        this.isDuress = isDuress;
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    public boolean isDuress() {
        return isDuress;
    }

    public boolean isUserExistsInDevice() {
        return userExistsInDevice;
    }

    /**
     * Detaches the shared command-53 listener from the connection for the device at mac, so
     * notifications stop reaching this view model once its owner is destroyed; removal is skipped
     * when no device is found for that address.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        try {
            BleDevice device = BleManager.getInstance().findDevice(mac.getValue());
            if (mSubscribeNotifyCallback != null && device != null) {
                BleManager.getInstance().getConnection(device).removeCallback(mSubscribeNotifyCallback);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Skipped entirely for locks with user management; success and failure both land in
     * prestoreResult, so observers must inspect the result itself.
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
     * The isDuress argument, not the field, is what this call sends; the field only feeds the
     * resend from the 0xff notification.
     */
    public void sendAddFingerprint(BleDevice device, String name, boolean isDuress) {
        pwdName = name;
        if (userExistsInDevice) {
            // Here num is passed as stored (default -1) rather than through the 0/255 mapping,
            // with type code 2, the isAdmin field and a 30000 ms limit.
            deviceUserRepository.createPassword(userId.getValue(), null, num.getValue(), 2, isDuress, isAdmin, name, 30000, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onResult(int status, int pwdNumber) {
                    DeviceUserManager.CreatePwdCallback.super.onResult(status, pwdNumber);
                    // 255: the lock waits for the fingerprint to be entered
                    if (status == 255) {
                        isPrepare.postValue(false);
                        sendCmd35(device, 0);
                    } else {
                        // Any other status is final: the number the lock assigned and the status
                        // go to the screen.
                        addFingerprintNum.postValue(pwdNumber);
                        addFingerprintResult.postValue((byte) status);
                    }
                }

                @Override
                public void onFailed(int result, Object extra) {
                    // Reached only through onError (no answer within 30 seconds, or a failed
                    // step), because onResult above takes every status.
                    addFingerprintResult.postValue((byte) 1);
                }
            });
        } else {
            Logger.log("sendAddFingerprint---");
            BleConnection2 mConnection = BleManager.getInstance().getConnection(device);
            // The protocol version read here decides how the add command is built and sent.
            mConnection.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
                @Override
                public void onSuccess(Integer productFunction) {
                    // Versions 1020011 and 50 take the command-54 packet; every other value goes
                    // through the password service.
                    if (productFunction == 1020011 || productFunction == 50) {
                        // User type: type 4 gives 2, otherwise admin 1 gives 3, otherwise 0; for
                        // example type 1 with admin 1 sends 3. Number: num 0 stays 0 and the
                        // default -1 becomes 255. The packet is built with the device's pwds key.
                        byte[] content = PacketBuilder.buildCommand54(
                                2,
                                type.getValue() == 4 ? 2 : (admin.getValue() == 1 ? 3 : 0),
                                num.getValue() == 0 ? num.getValue() : 255,
                                0,
                                new byte[0],
                                device.getPwds()
                        );
                        // Registered before the write so the reply cannot arrive with no listener;
                        // it removes itself on the first command-54 frame.
                        mConnection.addCallback(new BleCommandCallback(54) {
                            @Override
                            public void onReceive(BleDevice bleDevice, PacketFrame2 pf, String error) {
                                mConnection.removeCallback(this);
                                // Decrypted with the same device key that built the request.
                                byte[] pwd = AesCipher.decrypt(pf.extractPayload(), bleDevice.getPwds());
                                Logger.d("sendAddFingerprint------ cmd = " + (byte) pf.getCmd() + ",Payload =  " + HexUtil.bytesToHex(pwd));
                                // -1 is the 255 waiting state, so step notifications start and the
                                // preparing state ends.
                                if (pwd[0] == -1) {
                                    isPrepare.postValue(false);
                                    sendCmd35(device, 0);
                                } else {
                                    if (pwd[0] == 0) {
                                        // Only a zero status carries a number, read from byte 3 of
                                        // the decrypted reply.
                                        addFingerprintNum.postValue((int) pwd[3]);
                                    }
                                    addFingerprintResult.postValue(pwd[0]);
                                }
                            }
                        });
                        mConnection.write("0000ffe5-0000-1000-8000-00805f9b34fb", content, null);
                    } else {
                        // Same number and user type mapping as the command-54 path, with type code
                        // 2 and the first argument left null.
                        PasswordSchedule ps = new PasswordSchedule(
                                null,
                                (num.getValue() == 0 ? num.getValue() : 255),
                                2,
                                (type.getValue() == 4 ? 2 : (admin.getValue() == 1 ? 3 : 0))
                        );
                        // The 30-second timeout reaches onError, which logs and publishes result
                        // 1 (add failed).
                        mConnection.getPasswordService().addPassword(ps, new BleCallback2<BleResponse<SetPwdResponse>>(30000L) {
                            @Override
                            public void onError(int i, Object o) {
                                Log.d("sendAddFingerprint", "onError: " + i);
                                addFingerprintResult.postValue((byte) 1);
                            }

                            @Override
                            public void onSuccess(BleResponse<SetPwdResponse> result) {
                                byte[] results = result.getPayload();
                                Logger.d("sendAddFingerprint------ cmd = " + result.code + ",Payload =  " + HexUtil.bytesToHex(results));
                                // Mirrors the command-54 branch: -1 starts step notifications and
                                // any other byte is final.
                                if (results[0] == -1) {
                                    isPrepare.postValue(false);
                                    sendCmd35(device, 0);
                                } else {
                                    if (results[0] == 0) {
                                        // The number comes from the parsed response here, not from
                                        // the raw payload.
                                        addFingerprintNum.postValue(result.result.pwdId);
                                    }
                                    addFingerprintResult.postValue(results[0]);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Uses type code 2, the same user type and number mapping, and inputNumber, which every caller
     * here passes as 0. The listener is attached before the write so the first notification is
     * caught.
     */
    public void sendCmd35(BleDevice device, int inputNumber) {
        byte[] pwd = PacketBuilder.buildCommand53(2,
            (type.getValue() == 4 ? 2 : (admin.getValue() == 1 ? 3 : 0)),
            inputNumber,
            (num.getValue() == 0 ? num.getValue() : 255),
            device.getPwds());

        BleConnection2 mConnection = BleManager.getInstance().getConnection(device);
        mConnection.addCallback(mSubscribeNotifyCallback);
        mConnection.write("0000ffe5-0000-1000-8000-00805f9b34fb", pwd, null);
    }

    /**
     * One listener instance is shared, so onDestroy and its own end branches remove exactly what
     * sendCmd35 added. It stays attached for states 0 and 0xfc and for any unlisted state, and it
     * is removed on 0xfd, 0xff and 0xfe.
     */
    private TimeoutCommand mSubscribeNotifyCallback = new TimeoutCommand(53) {

        @Override
        public void onReceive(BleDevice device, PacketFrame2 pf, String error) {
            byte[] pwd = AesCipher.decrypt(pf.extractPayload(), device.getPwds());
            Logger.d("sendCmd35------  command = " + pf.getCmd() + ",Payload =" + HexUtil.bytesToHex(pwd));
            // The first notification of any kind ends the preparing state.
            if (isPrepare.getValue()) {
                isPrepare.postValue(false);
            }
            // byte 2 holds the enrollment state, byte 4 the current step
            if (pwd[2] == (byte) 0) {
                addFingerprintSteps.postValue(0);
            } else if (pwd[2] == (byte) 0xfc) {
                addFingerprintSteps.postValue(((int) pwd[4]));
            } else if (pwd[2] == (byte) 0xfd) {
                // 0xfd detaches and ends the flow with result 148.
                BleManager.getInstance().getConnection(device).removeCallback(this);
                addFingerprintResult.postValue((byte) 148);
            } else if (pwd[2] == (byte) 0xff) {
                // 0xff posts the last step, then sends the add command again; that reply's status,
                // other than -1, becomes the final result.
                BleManager.getInstance().getConnection(device).removeCallback(this);
                addFingerprintSteps.postValue(((int) pwd[4]));
                sendAddFingerprint(device, pwdName, isDuress);
            } else if (pwd[2] == (byte) 0xfe) {
                // 0xfe only detaches and posts nothing.
                BleManager.getInstance().getConnection(device).removeCallback(this);
            }
        }
    };

    /**
     * Read only by the user-management path's createPassword call; the other paths use the admin
     * LiveData instead.
     */
    public void setIsAdmin(boolean b) {
        isAdmin = b;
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
