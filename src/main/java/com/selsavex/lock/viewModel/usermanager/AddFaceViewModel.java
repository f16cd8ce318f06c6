/*
 * Drives enrolling a face into a lock and reports each step through LiveData fields for the
 * screen. init must run first: it reads the lock's function set and chooses between
 * DeviceUserManager and a direct BLE connection for sendAddFace, and prestorePwd sends its server
 * request only on the BLE branch. The BLE branch reads the protocol version, then either writes a
 * raw command 54 packet and decodes the reply, or sends a PasswordSchedule. Alongside this, a
 * 30-second CountDownTimer writes the remaining seconds into entryText, but the caller has to
 * start it.
 */
package com.selsavex.lock.viewModel.usermanager;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.BleCallback2;
import unnamed.PacketFrame2;
import unnamed.AesCipher;
import unnamed.DeviceUserManager;
import unnamed.HexUtil;
import unnamed.Logger;
import unnamed.PacketBuilder;
import unnamed.PacketFrame;
import unnamed.PasswordSchedule;
import unnamed.ResultObserver;
import unnamed.SetPwdResponse;

public class AddFaceViewModel extends BaseViewModel {
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Set to the enrolled number; the BLE branches post it only when the first reply byte is 0.
     */
    public MutableLiveData<Integer> addFacenNum = new MutableLiveData<>();
    /**
     * Holds the first reply byte, the schedule index cast to byte, or -108 when an error callback
     * reports code -9.
     */
    public MutableLiveData<Byte> addFaceResult = new MutableLiveData<>();
    // 添加人脸的文案是否展示
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    public MutableLiveData<String> entryText = new MutableLiveData<>();
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();

    public MutableLiveData<String> resultText = new MutableLiveData<>();
    /**
     * Null unless init found user management on the lock.
     */
    private DeviceUserManager deviceUserRepository;
    /**
     * False until init runs, so earlier calls take the BLE path.
     */
    private boolean userExistsInDevice;

    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
    public AddFaceViewModel() {
    }

    public void init(WifiLockInfo wifiInfo) {
        this.userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiInfo.getWifiSN(), wifiInfo.getBleMac());
        }
    }

    public boolean isUserExistsInDevice() {
        return userExistsInDevice;
    }

    /**
     * The same 30000 ms drives the countdown text and is passed to createPassword and to the
     * BleCallback2 of the schedule path, where the card flow passes 0.
     */
    private static final int FACE_ADD_EFFECT_TIME_MS = 30000;

    public void prestorePwd(String gatewayNum, int openid, int userId, int scheduleId, int scheduleIndex, int scheduleConfig, int pwdType, String pwd) {
        // The server prestore happens only when the lock has no on-device user management.
        if (userExistsInDevice) return;
        ApiRequests.prestoreUser(gatewayNum, openid, userId, scheduleId, scheduleIndex, scheduleConfig, pwdType, pwd).subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
            @Override
            public void onSuccess(BaseResult<PrestoreBean> beanBaseResult) {
                prestoreResult.setValue(beanBaseResult);
            }

            @Override
            public void onFailed(BaseResult<PrestoreBean> result) {
                prestoreResult.setValue(result);
            }
        });
    }

    /**
     * Constructing the timer does not start it; onTick fires about once a second until 30000 ms
     * have passed.
     */
    public final CountDownTimer mCountDownTimer = new CountDownTimer(FACE_ADD_EFFECT_TIME_MS, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time: 29999 ms gives 29.
            String string = String.format(LanguageUtil.mContext.getString(R.string.adding_face_tips), millisUntilFinished / 1000);
            entryText.setValue(string);
        }

        @Override
        public void onFinish() {
        }
    };

    public void sendAddFace(BleDevice bleDevice, String name) {
        if (userExistsInDevice) {
            // The 255 and 5 here match the values passed to buildCommand54 and PasswordSchedule
            // below.
            deviceUserRepository.createPassword(userId.getValue(), null, 255, 5, false, false, name, FACE_ADD_EFFECT_TIME_MS, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onError(int errorCode, Object extra) {
                    DeviceUserManager.CreatePwdCallback.super.onError(errorCode, extra);
                    // Only code -9 is posted, as -108; other error codes leave addFaceResult
                    // unchanged.
                    if (errorCode == -9) {
                        addFaceResult.postValue((byte) -108);
                    }
                }

                @Override
                public void onSuccess(int scheduleIndex, int userId) {
                    DeviceUserManager.CreatePwdCallback.super.onSuccess(scheduleIndex, userId);
                    // An index of 255 posts nothing. Otherwise the (byte) cast wraps large
                    // indexes: 200 becomes -56.
                    if (scheduleIndex == 255) return;
                    addFacenNum.postValue(userId);
                    addFaceResult.postValue((byte) scheduleIndex);
                }
            });
        } else {
            BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
            deviceConnector.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
                @Override
                public void onSuccess(Integer connectState) {
                    // Exactly 1020011 or 50 selects the raw command 54 path; any other version
                    // goes to PasswordSchedule.
                    if (connectState == 1020011 || connectState == 50) {
                        byte[] sendCommand54 = PacketBuilder.buildCommand54(5, 0, 255, 0, new byte[]{}, bleDevice.getPwds());
                        // Added before the write, so the reply to the packet sent below cannot
                        // arrive with no listener.
                        deviceConnector.addCallback(new BleCommandCallback(54) {

                            @Override
                            public void onResponse(BleDevice bleDevice, PacketFrame2 packetFrame, String source) {
                                byte[] revePayLoad = AesCipher.decrypt(packetFrame.extractPayload(), bleDevice.getPwds());
                                Logger.debug("sendAddFace------  command = " + packetFrame.getCmd() + ",Payload =" + HexUtil.toHexString(revePayLoad));


                                // -1 is the signed form of 0xFF. The handler returns and stays
                                // registered, so the next command 54 frame is decoded as well.
                                if (revePayLoad[0] == -1) return;
                                deviceConnector.removeCallback(this);
                                if (revePayLoad[0] == 0) {
                                    // Sign extension applies: a byte of 0x90 is posted as -112.
                                    addFacenNum.postValue((int) revePayLoad[3]);
                                }
                                addFaceResult.postValue(revePayLoad[0]);
                            }
                        });

                        deviceConnector.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", sendCommand54, null);
                    } else {
                        PasswordSchedule schedule = new PasswordSchedule(null, 255, 5, 0);
                        deviceConnector.getCommandSender().sendCommand(schedule, new BleCallback2<BleResponse<SetPwdResponse>>(FACE_ADD_EFFECT_TIME_MS) {
                            @Override
                            public void onError(int errorCode, Object extra) {
                                // Every error is logged, but only -9 is surfaced to the screen.
                                Logger.debug("sendAddFace------  errorCode = " + errorCode);
                                if (errorCode == -9) {
                                    addFaceResult.postValue((byte) -108);
                                }
                            }

                            @Override
                            public void onSuccess(BleResponse<SetPwdResponse> result) {
                                byte[] revePayLoad = result.getPayload();
                                Logger.debug("sendAddFace------  command = " + result.code +",Payload =" + HexUtil.toHexString(revePayLoad));

                                // A first byte of -1 posts nothing. Unlike the card flow, this
                                // path keeps no copy of the SetPwdResponse.
                                if (revePayLoad[0] == -1) return;
                                if (revePayLoad[0] == 0) {
                                    addFacenNum.postValue(result.result.pwdId);
                                }
                                addFaceResult.postValue(revePayLoad[0]);
                            }
                        });
                    }
                }
            });
        }
    }

    public void sendCmd35(BleDevice bleDevice, int index) {
        // Builds command 53 for the given index using 5 and 255. Its reply is only decrypted and
        // logged, and the handler removes itself after the first frame.
        byte[] cmd35 = PacketBuilder.buildCommand53(5, 0, index, 255, bleDevice.getPwds());
        BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);

        deviceConnector.addCallback(new BleCommandCallback(53) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 packetFrame, String source) {
                BleManager.getInstance().getConnection(bleDevice).removeCallback(this);

                byte[] revePayLoad = AesCipher.decrypt(packetFrame.extractPayload(), device.getPwds());
                Logger.debug("sendCmd35------  command = " + packetFrame.getCmd() +",Payload =" + HexUtil.toHexString(revePayLoad));
            }
        });

        final PacketFrame2 frame = new PacketFrame2(cmd35, true);
        deviceConnector.writeFrame("0000ffe5-0000-1000-8000-00805f9b34fb", frame, null);
    }

    /**
     * Sends the nickname update to the server. Both callbacks are empty, so success and failure
     * look the same to callers.
     */
    public void upUserPwdNickName(String gatewayNum, int id, String nickName, int primaryKey1, int primaryKey2, boolean isLock) {
        ApiRequests.updatePassword(gatewayNum, id, nickName, primaryKey1, primaryKey2, isLock).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {

            }

            @Override
            public void onFailed(BaseResult result) {

            }
        });
    }
}
