/*
 * Drives the screens that set up a lock's administrator. It records the admin as a user on the
 * server, adds the admin's password or fingerprint on the lock over BLE, and publishes every
 * outcome through LiveData fields that the UI observes. init chooses between two routes. When the
 * lock's function set reports user management, calls go through a DeviceUserManager, whose events
 * arrive in UserListCallback. Otherwise the code reads the lock's key list over BLE and calls the
 * REST helpers directly. Fingerprint adding is a chain of BLE commands in which
 * sendAddFingerprint, sendCmd35 and its notify callback hand control to each other until a final
 * status byte is posted.
 */
package com.selsavex.lock.viewModel.addadmin;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.BindDeviceBlePwdResult;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BleCallback2;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.ByteUtils3;
import android.annotation.SuppressLint;
import unnamed.DeviceApi;
import unnamed.DeviceUserManager;
import unnamed.ErrorMessages;
import unnamed.HttpObserver;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.PasswordSchedule;
import unnamed.ApiRequests;
import unnamed.HexUtil;
import unnamed.ResultObserver;
import unnamed.SetPwdResponse;
import unnamed.TimeoutCommand;
import unnamed.UserRequests;
import unnamed.WeekSchedule;

public class AddAdminUserPwdViewModel extends BaseViewModel {
    public MutableLiveData<List<Integer>> listNumber = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasFingerprint = new MutableLiveData<>();
    /**
     * Created only by init when user management is supported, and null otherwise, so it is touched
     * only on branches guarded by userExistsInDevice or from UserListCallback.
     */
    private DeviceUserManager deviceUserRepository;
    /**
     * Set only by init, and false until it runs. It selects the user-managed branch in
     * syncLockPassword, getUserManagerList, getLockPassword and prestorePwd.
     */
    private boolean userExistsInDevice;
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Must hold a value before getLockPassword, which unboxes it for the lock request and for
     * prestorePwd.
     */
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<Boolean> hidePassWord = new MutableLiveData<>(true);
    /**
     * Text sent to the lock by sendAddPwd and by the user-managed branch of getLockPassword, so it
     * must be non-null there.
     */
    public MutableLiveData<String> passWord = new MutableLiveData<>();

    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<Integer> resultId = new MutableLiveData<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAddView = new MutableLiveData<>(true);
    /**
     * Status byte from the lock's reply, or an error code cast to byte. When it is 0, a number has
     * also been posted to addPwdNum.
     */
    public MutableLiveData<Byte> addPwdResult = new MutableLiveData<>();
    public MutableLiveData<Integer> addPwdNum = new MutableLiveData<>();
    /**
     * Starts true and is switched to false when fingerprint adding starts or its first progress
     * notification arrives. mSubscribeNotifyCallback unboxes it without a null check, so it must
     * never be set to null.
     */
    public MutableLiveData<Boolean> isPrepare = new MutableLiveData<>(true);

    public MutableLiveData<Integer> fingerprintId = new MutableLiveData<>();
    public MutableLiveData<String> addStepsText = new MutableLiveData<>();
    public MutableLiveData<String> stepsTipsText = new MutableLiveData<>();
    public MutableLiveData<Integer> stepsTipsColor = new MutableLiveData<>(R.color.color_333333);
    public MutableLiveData<Byte> addFingerprintResult = new MutableLiveData<>();
    public MutableLiveData<Integer> addFingerprintNum = new MutableLiveData<>();
    /**
     * Progress step taken from payload byte 4 of command-53 notifications, or 0 when the lock
     * resets it.
     */
    public MutableLiveData<Integer> addFingerprintSteps = new MutableLiveData<>(0);
    /**
     * Single-shot list of users. The HTTP path of getUserManagerList posts null when the server
     * returns no users.
     */
    public SingleLiveEvent<List<UserManagerBean.Data>> userData = new SingleLiveEvent<>();
    /**
     * Carries both success and failure of creating or renaming the admin, so both outcomes arrive
     * on the same event.
     */
    public SingleLiveEvent<BaseResult<AddOrdinaryUserResult>> httpCreateAdminResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResult<PrestoreBean>> httpPrestore = new SingleLiveEvent<>();
    /**
     * A null value means the request failed in either error handler of getBLEwd.
     */
    public SingleLiveEvent<BindDeviceBlePwdResult> httpPwdResult = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();

    /**
     * Name that UserListCallback compares with user 0's nickname. It is written to the lock's user
     * record when the two differ.
     */
    private String adminNickname;

    public void setAdminNickname(String adminNickname) {
        this.adminNickname = adminNickname;
    }

    public String getAdminNickname() {
        return adminNickname;
    }

    public DeviceUserManager getDeviceUserRepository() {
        return deviceUserRepository;
    }

    private int[] temp = new int[]{
            0b10000000,
            0b01000000,
            0b00100000,
            0b00010000,
            0b00001000,
            0b00000100,
            0b00000010,
            0b00000001
    };

    /**
     * Registers the admin on the server with the key records in users. Without a network only a
     * toast is shown and httpCreateAdminResult gets no event.
     */
    public void createAdmin(String sn, String username, List<Map> users) {
        if (!NetworkUtil.isConnected()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        } else {
            ApiRequests.addOrdinaryUser(sn, username, 1, users).subscribe(new ResultObserver<BaseResult<AddOrdinaryUserResult>>() {
                @Override
                public void onFailed(BaseResult<AddOrdinaryUserResult> o) {
                    httpCreateAdminResult.postValue(o);
                }

                @Override
                public void onSuccess(BaseResult<AddOrdinaryUserResult> p1) {
                    httpCreateAdminResult.postValue(p1);
                }
            });
        }
    }

    /**
     * Sends a key's nickname and flags to the server. Both handlers are empty, so the outcome
     * reaches no LiveData.
     */
    public void upUserPwdNickName(String sn, int userNum, String nickName, int type, int hijacking, boolean isUnlockDirection) {
        ApiRequests.updatePassword(sn, userNum, nickName, type, hijacking, isUnlockDirection).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult o) {

            }

            @Override
            public void onSuccess(BaseResult o) {

            }
        });
    }

    /**
     * Fetches the BLE password record for sn and posts it to httpPwdResult. Either error handler
     * posts null first and then shows a toast.
     */
    public void getBLEwd(String sn) {
        DeviceApi.fetchBlePwd(sn).subscribe(new HttpObserver<BindDeviceBlePwdResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BindDeviceBlePwdResult wifiLockGetBleVerifyResult) {
                httpPwdResult.postValue(wifiLockGetBleVerifyResult);
            }

            @Override
            public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                httpPwdResult.postValue(null);
                // A message mapped from the error code takes priority. The server's msg is shown
                // only when no mapping exists, and no toast appears if both are empty.
                String errMessage = ErrorMessages.getErrorMessage(baseResult.getCode());
                if (!TextUtils.isEmpty(errMessage)) {
                    ToastUtils.showShort(errMessage);
                } else {
                    if (!TextUtils.isEmpty(baseResult.getMsg())) {
                        ToastUtils.showShort(baseResult.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                httpPwdResult.postValue(null);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * With device user management the admin is renamed or created through the repository.
     * Otherwise the lock's key list is read and key number 0 of each kind found is reported with
     * the new admin.
     */
    public void syncLockPassword(BleDevice bleDevice, String adminName) {
        if (userExistsInDevice) {
            createUserFromDeviceByBle(adminName);
        } else {
            List<Map> users = new ArrayList<>();
            BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
            deviceConnector.getCommands().queryKeyList(255, new BleCallback2<WeekSchedule>() {
                @Override
                public void onSuccess(WeekSchedule data) {
                    // Key kinds 1, 2 and 7 are sent with type codes 0, 4 and 12, and only number 0
                    // is added, at most once per kind. Example: passWordList [0, 3], an empty
                    // fingerprintList and a null cardList yield one map {num 0, type 0, name from
                    // admin_password_00}.
                    List<Integer> passWordList = data.getKeyNumbers(1);
                    List<Integer> fingerprintList = data.getKeyNumbers(2);
                    List<Integer> cardList = data.getKeyNumbers(7);
                    if (passWordList.size() > 0) {
                        for (Integer i : passWordList) {
                            if (i == 0) {
                                Map map = new HashMap();
                                map.put("num", i);
                                map.put("type", 0);
                                map.put("name", SelsavexApplication.getStringByResId(R.string.admin_password_00));
                                users.add(map);
                                break;
                            }
                        }

                    }
                    if (fingerprintList.size() > 0) {
                        for (Integer i : fingerprintList) {
                            if (i == 0) {
                                Map map = new HashMap();
                                map.put("num", i);
                                map.put("type", 4);
                                map.put("name", SelsavexApplication.getStringByResId(R.string.admin_fingerprint_0));
                                users.add(map);
                                break;
                            }
                        }
                    }
                    if (cardList != null && !cardList.isEmpty()) {
                        for (Integer i : cardList) {
                            if (i == 0) {
                                Map map = new HashMap();
                                map.put("num", i);
                                map.put("type", 12);
                                map.put("name", SelsavexApplication.getStringByResId(R.string.admin_pvn_00));
                                users.add(map);
                                break;
                            }
                        }
                    }
                    // Runs even when users is empty, in which case the admin is created with no
                    // keys.
                    createAdmin(bleDevice.getDeviceSN(), adminName, users);
                }
            });
        }
    }

    /**
     * Reuses the first user whose isAdmin is 1 by renaming it, or creates a new admin user when
     * there is none. Either way the posted result's data holds the device user id.
     */
    private void createUserFromDeviceByBle(String adminName) {
        UserManagerBean.Data userData = null;
        if (deviceUserRepository.getUsers() != null && !deviceUserRepository.getUsers().isEmpty()) {
            for (UserManagerBean.Data data : deviceUserRepository.getUsers()) {
                if (data.getIsAdmin() == 1) {
                    userData = data;
                    break;
                }
            }
        }
        if (userData != null) {
            UserManagerBean.Data finalAdminData = userData;
            // Reads the sn LiveData, not a parameter, so sn must be set before syncLockPassword
            // reaches this branch.
            deviceUserRepository.updateUserName(sn.getValue(), userData.getUserId(), adminName, new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult o) {
                    httpCreateAdminResult.postValue(o);
                }

                @Override
                public void onSuccess(BaseResult o) {
                    // The rename reply carries no user data, so an AddOrdinaryUserResult is built
                    // here to carry the existing user's id.
                    AddOrdinaryUserResult result = new AddOrdinaryUserResult();
                    result.setDeviceUserId(finalAdminData.getUserId());
                    o.setData(result);
                    httpCreateAdminResult.postValue(o);
                }
            });
        } else {
            deviceUserRepository.createUser(adminName, true, new DeviceUserManager.UserOperationCallback() {
                @Override
                public void onUserCreated(BaseResult result, int userId) {
                    DeviceUserManager.UserOperationCallback.super.onUserCreated(result, userId);
                    AddOrdinaryUserResult addOrdinaryUserResult = new AddOrdinaryUserResult();
                    addOrdinaryUserResult.setDeviceUserId(userId);
                    result.setData(addOrdinaryUserResult);
                    httpCreateAdminResult.postValue(result);

                }
            });
        }

    }

    /**
     * With device user management the list arrives later through UserListCallback. Otherwise it is
     * fetched over HTTP and posted here, with null for an empty list; errors are only logged.
     */
    @SuppressLint("CheckResult")
    public void getUserManagerList(String sn) {
        if (userExistsInDevice) {
            deviceUserRepository.loadUsers(true);
        } else {
            ApiRequests.getUserManager(sn)
                    .subscribe(userManagerBean -> {
                        if (userManagerBean.getData().size() > 0) {
                            List<UserManagerBean.Data> dataBeans = userManagerBean.getData();
                            userData.postValue(dataBeans);
                        } else {
                            userData.postValue(null);
                        }
                    }, throwable -> {
                        Logger5.error(throwable.getMessage());
                    });
        }
    }

    /**
     * Must run before the other calls. It sets userExistsInDevice from the lock's function set
     * and, only when that is true, builds the repository and registers UserListCallback so its
     * events feed userData.
     */
    public void init(WifiLockInfo lockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(lockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(lockInfo.getWifiSN(), lockInfo.getBleMac());
            deviceUserRepository.setUserOperationCallback(new UserListCallback(this, lockInfo));
        }
    }

    /**
     * Adds a key of kind type: 1 takes the password branches, and any other value takes the
     * fingerprint branches. User-managed locks go through the repository; other locks check the
     * key list first and then prestore on the server.
     */
    public void getLockPassword(BleDevice bleDevice, int type, String userName) {
        if (userExistsInDevice) {
            deviceUserRepository.addPassword(userId.getValue(), passWord.getValue(), 0, type, false, true, userName, -1, new DeviceUserManager.CreatePwdCallback() {
                @Override
                public void onPasswordResult(int pwdNumber, int assignType) {
                    DeviceUserManager.CreatePwdCallback.super.onPasswordResult(pwdNumber, assignType);
                    // The cast keeps only the low 8 bits, so a number above 127 is seen as
                    // negative, for example 200 becomes -56.
                    if (type == 1) {
                        addPwdNum.postValue(assignType);
                        addPwdResult.postValue((byte) pwdNumber);
                    } else {
                        // A pwdNumber of 255 starts fingerprint adding on the lock through
                        // sendCmd35 with number 0 instead of posting a result.
                        if (pwdNumber == 255) {
                            isPrepare.postValue(false);
                            sendCmd35(bleDevice, 0);
                        } else {
                            addFingerprintNum.postValue(assignType);
                            addFingerprintResult.postValue((byte) pwdNumber);
                        }

                    }
                }

                @Override
                public void onError(int code, Object message) {
                    DeviceUserManager.CreatePwdCallback.super.onError(code, message);
                }
            });
        } else {
            List<Integer> list = new ArrayList<>();
            BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
            deviceConnector.getCommands().queryKeyList(255, new BleCallback2<WeekSchedule>() {
                @Override
                public void onSuccess(WeekSchedule data) {
                    // Only key number 0 is reported: listNumber receives [0] when 0 is among this
                    // kind's numbers, and is left untouched otherwise.
                    List<Integer> listRes = data.getKeyNumbers(type);
                    if (listRes.size() > 0) {
                        for (Integer i : listRes) {
                            if (i == 0) {
                                list.add(i);
                                listNumber.postValue(list);
                                break;
                            }
                        }
                    }
                    // The server type is 0 for type 1 and 4 for any other type; for example, type
                    // 2 prestores with 4. userId is unboxed here, so a null value throws.
                    prestorePwd(bleDevice.getDeviceSN(), userId.getValue(), type == 1 ? 0 : 4, 1, 0, 0, 0, "");
                }
            });
        }

    }

    /**
     * The user-managed branch passes unLockEndTime and oldPwd but not hijacking, random or
     * unLockStartTime. It posts only failures, so httpPrestore gets no event on success there.
     */
    public void prestorePwd(String sn, int userNum, int type, int hijacking, int random, int unLockStartTime, int unLockEndTime, String oldPwd) {
        if (userExistsInDevice) {
            UserRequests.createPassword(sn, userNum, type, true, false, unLockEndTime, oldPwd, 0).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onSuccess(BaseResult o) {
                }

                @Override
                public void onFailed(BaseResult o) {
                    // LiveData requires setValue to be called on the main thread.
                    httpPrestore.setValue(o);
                }
            });
        } else {
            ApiRequests.prestoreUser(sn, userNum, type, hijacking, random, unLockStartTime, unLockEndTime, oldPwd).subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                @Override
                public void onFailed(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                    httpPrestore.setValue(prestoreBeanBaseResult);
                }

                @Override
                public void onSuccess(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                    httpPrestore.setValue(prestoreBeanBaseResult);
                }
            });
        }
    }

    /**
     * Sends passWord to the lock as a new key. Protocol versions 1020011 and 50 get a built
     * command-54 packet, written to characteristic 0000ffe5 and answered through a notify
     * callback; every other version uses setPassword. Both routes post to the same fields.
     */
    public void sendAddPwd(BleDevice bleDevice) {
        BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
        deviceConnector.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (data == 1020011 || data == 50) {
                    byte[] packetData = PacketBuilder.buildCommand54(1, 3, 255, passWord.getValue().length(), passWord.getValue().getBytes(), bleDevice.getAuthKey().getBleAuthKey());
                    // Registered before the write so that the reply to command 54 is not missed.
                    deviceConnector.addNotifyCallback(new BleCommandCallback(54) {
                        @Override
                        public void onNotify(BleDevice bleDevice, PacketFrame2 pu, String source) {
                            byte[] Payload = ByteUtils3.decrypt(pu.extractPayload(), bleDevice.getAuthKey().getBleAuthKey());
                            Logger.d("sendAddPwd------  command = " + pu.getCmd() + ",Payload =" + HexUtil.toHex(Payload));
                            // A first payload byte of 0xFF is ignored. A byte of 0 also posts
                            // payload byte 3 as the number, and every other status is posted as
                            // is.
                            if (Payload[0] == (byte) 0xFF) {
                                return;
                            }
                            if (Payload[0] == 0) {
                                addPwdNum.postValue((int) Payload[3]);
                            }

                            addPwdResult.postValue(Payload[0]);
                        }
                    });
                    deviceConnector.write("0000ffe5-0000-1000-8000-00805f9b34fb", packetData, null);
                } else {
                    PasswordSchedule cmd = new PasswordSchedule(passWord.getValue(), 255, 1, 3);
                    deviceConnector.getCommands().setPassword(cmd, new BleCallback2<BleResponse<SetPwdResponse>>() {
                        @Override
                        public void onSuccess(BleResponse<SetPwdResponse> data) {
                            byte[] Payload = data.getPayload();
                            Logger.d("sendAddPwd------  command = " + data + ",Payload =" + HexUtil.toHex(Payload));
                            if (Payload[0] == (byte) 0xFF) {
                                return;
                            }
                            if (Payload[0] == 0) {
                                addPwdNum.postValue(data.result.pwdId);
                            }
                            addPwdResult.postValue(Payload[0]);

                        }

                        @Override
                        public void onError(int code, Object message) {
                            // The error code is cast to byte, so observers receive it on the same
                            // field as lock status bytes.
                            addPwdResult.postValue((byte) code);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a command-53 packet for key number pwdNum and registers the shared
     * mSubscribeNotifyCallback before writing, so the first progress report is caught.
     */
    public void sendCmd35(BleDevice bleDevice, int pwdNum) {
        byte[] packetData = PacketBuilder.buildCommand53(2, 3, pwdNum, 255, bleDevice.getAuthKey().getBleAuthKey());
        BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
        deviceConnector.addNotifyCallback(mSubscribeNotifyCallback);
        deviceConnector.write("0000ffe5-0000-1000-8000-00805f9b34fb", packetData, null);
    }

    /**
     * Payload byte 2 is compared as a signed byte, so -4 is 0xFC. Code 0 resets the step, -4 posts
     * byte 4 as the step, and -3 posts status 0x94. Code -1 posts byte 4 and calls
     * sendAddFingerprint. Other codes change only isPrepare.
     */
    private TimeoutCommand mSubscribeNotifyCallback = new TimeoutCommand(53) {
        @Override
        public void onNotify(BleDevice bleDevice, PacketFrame2 pu, String source) {
            byte[] Payload = ByteUtils3.decrypt(pu.extractPayload(), bleDevice.getAuthKey().getBleAuthKey());
            Logger.d("sendCmd35------  command = " + pu.getCmd() + ",Payload =" + HexUtil.toHex(Payload));
            if (isPrepare.getValue()) {
                isPrepare.postValue(false);
            }
            if (Payload[2] == 0) {
                addFingerprintSteps.postValue(0);
            } else if (Payload[2] == -4) {
                addFingerprintSteps.postValue((int) Payload[4]);
            } else if (Payload[2] == -3) {
                // Codes -3, -1 and -2 unregister this callback, while 0 and -4 keep it for further
                // reports.
                BleManager.getInstance().getConnection(bleDevice).removeNotifyCallback(this);
                addFingerprintResult.postValue((byte) 0x94);
            } else if (Payload[2] == -1) {
                BleManager.getInstance().getConnection(bleDevice).removeNotifyCallback(this);
                addFingerprintSteps.postValue((int) Payload[4]);
                sendAddFingerprint(bleDevice);
            } else if (Payload[2] == -2) {
                BleManager.getInstance().getConnection(bleDevice).removeNotifyCallback(this);
            }
        }
    };

    /**
     * Asks the lock to store the fingerprint, using the same protocol-version split as sendAddPwd
     * but with no key data. A first byte of 0xFF restarts sendCmd35 with number 0 instead of
     * posting, so the two methods can alternate until the lock returns another status.
     */
    public void sendAddFingerprint(BleDevice bleDevice) {
        BleConnection2 deviceConnector = BleManager.getInstance().getConnection(bleDevice);
        deviceConnector.getLockControl().readProtocolVersion(new BleCallback2<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (data == 1020011 || data == 50) {
                    byte[] packetData = PacketBuilder.buildCommand54(2, 3, 255, 0, new byte[0], bleDevice.getAuthKey().getBleAuthKey());
                    deviceConnector.addNotifyCallback(new BleCommandCallback(54) {
                        @Override
                        public void onNotify(BleDevice notifyDevice, PacketFrame2 pu, String source) {
                            byte[] Payload = ByteUtils3.decrypt(pu.extractPayload(), notifyDevice.getAuthKey().getBleAuthKey());
                            Logger.d("sendAddFingerprint------ cmd = " + pu.getCmd() + ",Payload =  " + HexUtil.toHex(Payload));
                            if (Payload[0] == (byte) 0xFF) {
                                isPrepare.postValue(false);
                                sendCmd35(bleDevice, 0);
                            } else {
                                if (Payload[0] == 0) {
                                    addFingerprintNum.postValue((int) Payload[3]);
                                }
                                addFingerprintResult.postValue(Payload[0]);
                            }
                        }
                    });
                    deviceConnector.write("0000ffe5-0000-1000-8000-00805f9b34fb", packetData, null);
                } else {
                    PasswordSchedule cmd = new PasswordSchedule(null, 255, 2, 3);
                    deviceConnector.getCommands().setPassword(cmd, new BleCallback2<BleResponse<SetPwdResponse>>() {
                        @Override
                        public void onSuccess(BleResponse<SetPwdResponse> data) {
                            byte[] Payload = data.getPayload();
                            Logger.d("sendAddFingerprint------ cmd = " + data.code + ",Payload =  " + HexUtil.toHex(Payload));
                            if (Payload[0] == (byte) 0xFF) {
                                isPrepare.postValue(false);
                                sendCmd35(bleDevice, 0);
                            } else {
                                if (Payload[0] == 0) {
                                    addFingerprintNum.postValue(data.result.pwdId);
                                }
                                addFingerprintResult.postValue(Payload[0]);
                            }
                        }

                        @Override
                        public void onError(int code, Object message) {
                            // Any error posts 0x94, the same status that code -3 in
                            // mSubscribeNotifyCallback posts.
                            addFingerprintResult.postValue((byte) 0x94);
                        }
                    });
                }
            }
        });
    }
}
