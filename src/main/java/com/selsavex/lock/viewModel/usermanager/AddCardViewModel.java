/*
 * Drives enrolling a card into a lock and exposes each outcome through LiveData fields that the
 * screen observes. init must run first: it reads the lock's function set and decides whether
 * sendAddCard goes through DeviceUserManager or straight over a BLE connection. prestorePwd sends
 * its server request only on the BLE branch. On that branch, sendAddCard first reads the protocol
 * version and then either writes a raw command 54 packet and parses the decrypted reply itself, or
 * sends a PasswordSchedule through the connection's command sender. Every branch reports through
 * addCardResult and, on success, addCardnum.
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

public class AddCardViewModel extends BaseViewModel {

    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Receives the first reply byte on the BLE branches, the schedule index cast to byte on the
     * DeviceUserManager branch, or -108 when an error callback reports code -9.
     */
    public MutableLiveData<Byte> addCardResult = new MutableLiveData<>();
    /**
     * Holds the enrolled number; the BLE branches set it only when the first reply byte is 0, and
     * it is always posted before addCardResult.
     */
    public MutableLiveData<Integer> addCardnum = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();
    /**
     * Created only by init when the lock reports user management, and null otherwise, so the first
     * branch of sendAddCard needs init to have run.
     */
    private DeviceUserManager deviceUserRepository;


    public AddCardViewModel() {
    }

    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();


    /**
     * Defaults to false, so calls made before init take the BLE branch.
     */
    private boolean userExistsInDevice;
    public SetPwdResponse getPwdResponse() {
        return setPwdResponse;
    }

    /**
     * Filled only by the PasswordSchedule path of sendAddCard, after a reply whose first byte is
     * not 0xFF; it stays null until then.
     */
    private SetPwdResponse setPwdResponse;

    public void init(WifiLockInfo wifiLockInfo) {
        this.userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    public boolean isUserExistsInDevice() {
        return userExistsInDevice;
    }

    public void prestorePwd(String gatewayNum, int openid, int userId, int scheduleId, int scheduleIndex, int scheduleConfig, int pwdType, String pwd) {
        // With on-device user management the server prestore is skipped, so prestoreResult never
        // changes on that branch.
        if (userExistsInDevice) return;
        ApiRequests.prestoreUser(gatewayNum, openid, userId, scheduleId, scheduleIndex, scheduleConfig, pwdType, pwd).subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
            @Override
            public void onSuccess(BaseResult<PrestoreBean> beanBaseResult) {
                // setValue rather than postValue, so this relies on the observer calling back on
                // the main thread.
                prestoreResult.setValue(beanBaseResult);
            }

            @Override
            public void onFailed(BaseResult<PrestoreBean> result) {
                prestoreResult.setValue(result);
            }
        });
    }

    public void sendAddCard(BleDevice bleDevice, String name) {
        if (userExistsInDevice) {
            // The 255 and 3 here are the same values passed to buildCommand54 and PasswordSchedule
            // below, so all three paths send the same request.
            deviceUserRepository.createPassword(userId.getValue(), null, 255, 3, false, false, name, 0, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onError(int errorCode, Object extra) {
                    DeviceUserManager.CreatePwdCallback.super.onError(errorCode, extra);
                    // Only code -9 reaches the screen, mapped to -108; any other error posts
                    // nothing, and the screen keeps waiting.
                    if (errorCode == -9) {
                        addCardResult.postValue((byte) -108);
                    }
                }

                @Override
                public void onSuccess(int scheduleIndex, int userId) {
                    DeviceUserManager.CreatePwdCallback.super.onSuccess(scheduleIndex, userId);
                    // An index of 255 posts nothing. Any other index is cast to byte, which wraps
                    // values above 127: 200 becomes -56.
                    if (scheduleIndex == 255) return;
                    addCardnum.postValue(userId);
                    addCardResult.postValue((byte) scheduleIndex);
                }
            });
        } else {
            BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
            deviceConnector.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
                @Override
                public void onSuccess(Integer connectState) {
                    // A version of exactly 1020011 or 50 takes the raw command 54 path; any other
                    // value uses PasswordSchedule.
                    if (connectState == 1020011 || connectState == 50) {
                        byte[] sendCommand54 = PacketBuilder.buildCommand54(3, 0, 255, 0, new byte[]{}, bleDevice.getPwds());
                        // Registered before the write, so a reply that arrives right after the
                        // packet goes out still finds a listener.
                        deviceConnector.addCallback(new BleCommandCallback(54) {

                            @Override
                            public void onResponse(BleDevice bleDevice, PacketFrame2 packetFrame, String source) {
                                byte[] revePayLoad = AesCipher.decrypt(packetFrame.extractPayload(), bleDevice.getPwds());

                                Logger.debug("sendAddCard------  command = " + packetFrame.getCmd() +",Payload =" + HexUtil.toHexString(revePayLoad));
                                // (byte) 255 is -1. A first byte of 0xFF returns early and leaves
                                // the callback registered, so a later command 54 frame is still
                                // handled.
                                if (revePayLoad[0] == (byte) 255) return;
                                deviceConnector.removeCallback(this);
                                if (revePayLoad[0] == 0) {
                                    // The byte is sign-extended: 0x90 arrives as -112, not 144.
                                    addCardnum.postValue((int) revePayLoad[3]);
                                }
                                addCardResult.postValue(revePayLoad[0]);
                            }
                        });

                        deviceConnector.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", sendCommand54, null);
                    } else {
                        PasswordSchedule schedule = new PasswordSchedule(null, 255, 3, 0);
                        deviceConnector.getCommandSender().sendCommand(schedule, new BleCallback2<BleResponse<SetPwdResponse>>(0L) {
                            @Override
                            public void onError(int errorCode, Object extra) {
                                if (errorCode == -9) {
                                    addCardResult.postValue((byte) -108);
                                }
                            }

                            @Override
                            public void onSuccess(BleResponse<SetPwdResponse> result) {
                                byte[] revePayLoad = result.getPayload();
                                Logger.debug("sendAddCard------  command = " + result.code +",Payload =" + HexUtil.toHexString(revePayLoad));

                                if (revePayLoad[0] == (byte) 255) return;
                                setPwdResponse = result.result;
                                if (revePayLoad[0] == 0) {
                                    addCardnum.postValue(result.result.pwdId);
                                }
                                addCardResult.postValue(revePayLoad[0]);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Builds command 53 with the given index and the same 3 and 255. The one-shot reply handler
     * only decrypts and logs, and no LiveData changes.
     */
    public void sendCmd35(BleDevice bleDevice, int index) {
        byte[] cmd35 = PacketBuilder.buildCommand53(3, 0, index, 255, bleDevice.getPwds());
        BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);

        deviceConnector.addCallback(new BleCommandCallback(53) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 packetFrame, String source) {
                BleManager.getInstance().getConnection(bleDevice).removeCallback(this);

                byte[] revePayLoad = AesCipher.decrypt(packetFrame.extractPayload(), device.getPwds());
                Logger.debug("sendCmd35------  command = " + packetFrame.getCmd() +",Payload =" + HexUtil.toHexString(revePayLoad));
            }
        });

        // Goes through writeFrame with a PacketFrame2, whereas sendAddCard writes raw bytes with
        // writeCharacteristic.
        final PacketFrame2 frame = new PacketFrame2(cmd35, true);
        deviceConnector.writeFrame("0000ffe5-0000-1000-8000-00805f9b34fb", frame, null);
    }

    /**
     * Sends the nickname update to the server. Neither callback changes any state, so callers get
     * no outcome from this call.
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
