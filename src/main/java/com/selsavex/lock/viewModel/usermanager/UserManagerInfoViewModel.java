/*
 * Shows and edits one lock user: their avatar, nickname and the keys they hold (passwords, cards,
 * faces, fingerprints, palm veins and duress keys), plus key totals across all of the lock's
 * users. Each operation goes one of two ways, picked by the flag that init sets from the lock's
 * function set: a DeviceUserManager that talks to the lock, or ApiRequests calls to the server.
 * Both paths end in initPwdData, which fills the list and detail LiveData that the screen
 * observes. Deleting a user over Bluetooth first sends a command 55 that removes all their keys,
 * then deletes the user record once the lock replies.
 */
package com.selsavex.lock.viewModel.usermanager;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.PicUriBean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.DeviceUserManager;
import unnamed.HexUtil;
import unnamed.ApiRequests;
import unnamed.LockUserManager;
import unnamed.Logger;
import unnamed.Logger5;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.ResultObserver;
import unnamed.ByteUtils3;

public class UserManagerInfoViewModel extends BaseViewModel {
    public CompositeDisposable composite = new CompositeDisposable();
    /**
     * Id of the user on this screen; initPwdData unboxes it to find the matching entry, so it must
     * be set before a user list arrives.
     */
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> userDataAvatarUrl = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    /**
     * Every user of the lock from the last load; the getUser*Num totals sum over this list, not
     * over the single user's lists below.
     */
    public MutableLiveData<List<UserManagerBean.Data>> listUserData = new MutableLiveData<>();
    /**
     * These per-user values are written together by setUserInfo; getDleUserPayload reads the key
     * lists to build the deletion command.
     */
    public MutableLiveData<UserManagerBean.Data> userData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.FaceList>> faceData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.FingerprintList>> fingerprintData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.PwdList>> pwdData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.CardList>> cardData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.PalmarVeinList>> palmarVeinData = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.DuressList>> duressData = new MutableLiveData<>();


    public MutableLiveData<Boolean> delUserTask = new MutableLiveData<>(false);
    /**
     * Gets exactly one post per prestorePwd call on every path, including a bare result when the
     * request errors.
     */
    public SingleLiveEvent<BaseResult<PrestoreBean>> prestoreResponse = new SingleLiveEvent<>();
    public MutableLiveData<BaseResult> upNameResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResult<DeleteUserBean>> delUserResponse = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();

    public MutableLiveData<Boolean> showface = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCard = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPwd = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showFinger = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPalmarVein = new MutableLiveData<>(false);
    //是否支持紧急联系人
    public MutableLiveData<Boolean> isSupportEmergencyContact = new MutableLiveData<>(false);

    /**
     * Key-type codes for prestorePwd. They differ from the key-type bytes in the deletion payload,
     * where password is 1, fingerprint 2, card 3, face 5 and palm vein 7.
     */
    public @interface SecType {
        int pwd = 0;
        int card = 3;
        int face = 7;
        int finger = 4;
        int pvn = 12;
    }
    

    /**
     * Created only in init and only when the lock manages its own users, so it is null whenever
     * userExistsInDevice is false.
     */
    private DeviceUserManager deviceUserRepository;
    /**
     * Stays false until init runs, so calls made before init go to the server.
     */
    private boolean userExistsInDevice;

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the subscriptions held in composite, which are those added by
        // getUserManagerList.
        composite.clear();
    }

    /**
     * Copies one user's fields into the LiveData the screen observes, using setValue, so it must
     * run on the main thread.
     */
    private void setUserInfo(UserManagerBean.Data userData) {
        userDataAvatarUrl.setValue(userData.getUserAvatarUrl());
        nickName.setValue(userData.getUserNickName());
        this.userData.setValue(userData);
        faceData.setValue(userData.getFaceList());
        fingerprintData.setValue(userData.getFingerprintList());
        pwdData.setValue(userData.getPwdList());
        cardData.setValue(userData.getCardList());
        duressData.setValue(userData.getDuressList());
        palmarVeinData.setValue(userData.getPalmarVeinList());

    }

    /**
     * When the lock manages users, the result comes back through the onDeleteUser callback set in
     * init; otherwise the server result is posted. Either way delUserResponse is updated, on
     * success or on failure.
     */
    public void deleteUser(String sn, int userId, int secType) {
        if (userExistsInDevice) {
            deviceUserRepository.deleteUser(userId);
            return;
        }
        // secType is passed through as the last argument; sendDelUserAllKey sets it to 1 or 2 from
        // the lock's reply.
        ApiRequests.deleteUserSimple(sn, userId, 0, secType)
                .subscribe(new ResultObserver<BaseResult<DeleteUserBean>>() {
                    @Override
                    public void onFailed(BaseResult<DeleteUserBean> result) {
                        delUserResponse.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult<DeleteUserBean> result) {
                        delUserResponse.postValue(result);
                    }
                });
    }

    /**
     * Builds the payload as a count byte, then one group per key kind that has entries: a type
     * byte, a count byte, then each key number. For example, fingerprints [1,2] and password [5]
     * give [2, 2,2,1,2, 1,1,5].
     */
    public byte[] getDleUserPayload() {
        List<Integer> mList1 = new ArrayList<>();
        int secType = 0;
        List<Integer> deleteFingerprintByte = getDeleteFingerprintByte();
        List<Integer> deleteCardByte = getDeleteCardByte();
        List<Integer> deleteFaceByte = getDeleteFaceByte();
        List<Integer> deletePwdByte = getDeletePwdByte();
        List<Integer> deletePlvByte = getDeletePlvByte();
        // Kinds with no entries add no group and do not raise the count, so a user with no keys
        // gives the single byte [0].
        if (deleteFingerprintByte.size() > 0) {
            secType++;
            mList1.add(2);//秘钥类型
            mList1.add(deleteFingerprintByte.size());//秘钥数量
            for (Integer integer : deleteFingerprintByte) {
                mList1.add(integer);//是删除的秘钥序号
            }
        }
        if (deleteCardByte.size() > 0) {
            secType++;
            mList1.add(3);//秘钥类型
            mList1.add(deleteCardByte.size());//秘钥数量
            for (Integer integer : deleteCardByte) {
                mList1.add(integer);//是删除的秘钥序号
            }
        }
        if (deleteFaceByte.size() > 0) {
            secType++;
            mList1.add(5);//秘钥类型
            mList1.add(deleteFaceByte.size());//秘钥数量
            for (Integer integer : deleteFaceByte) {
                mList1.add(integer);//是删除的秘钥序号
            }
        }
        if (deletePwdByte.size() > 0) {
            secType++;
            mList1.add(1);//秘钥类型
            mList1.add(deletePwdByte.size());//秘钥数量
            for (Integer integer : deletePwdByte) {
                mList1.add(integer);//是删除的秘钥序号
            }
        }

        if (deletePlvByte.size() > 0) {
            secType++;
            mList1.add(7);//秘钥类型
            mList1.add(deletePlvByte.size());//秘钥数量
            for (Integer integer : deletePlvByte) {
                mList1.add(integer);//是删除的秘钥序号
            }
        }

        // One extra byte at the front holds the number of key kinds, so the list is copied in
        // starting at index 1.
        int userData37Len = mList1.size() + 1;
        byte[] bytes = new byte[userData37Len];
        for (int o = 1; o < bytes.length; o++) {
            // Each value must fit in one byte: byteValue keeps only the low 8 bits, so 200 is
            // stored as the signed byte -56.
            bytes[o] = mList1.get(o - 1).byteValue();
        }
        //第一个字节是秘钥种类的数量
        bytes[0] = (byte) secType;
        return bytes;
    }

    /**
     * Adds the duress entries of type 4 to the user's normal fingerprints, so they are deleted
     * with them under type byte 2.
     */
    private List<Integer> getDeleteFingerprintByte() {
        List<Integer> fingerAddressList = new ArrayList<>();
        if (fingerprintData.getValue() != null && !fingerprintData.getValue().isEmpty() && fingerprintData.getValue().size() > 0) {
            for (UserManagerBean.FingerprintList fingerprintList : fingerprintData.getValue()) {
                fingerAddressList.add(fingerprintList.getNum());
            }
        }
        if (duressData.getValue() != null && !duressData.getValue().isEmpty() && duressData.getValue().size() > 0) {
            for (UserManagerBean.DuressList duressList : duressData.getValue()) {
                if (duressList.getDuressType() == 4) {
                    fingerAddressList.add(duressList.getNum());
                }
            }
        }
        return fingerAddressList;
    }

    private List<Integer> getDeleteCardByte() {
        List<Integer> cardNumBytes = new ArrayList<>();
        if (cardData.getValue() != null && !cardData.getValue().isEmpty() && cardData.getValue().size() > 0) {
            for (UserManagerBean.CardList cardList : cardData.getValue()) {
                cardNumBytes.add(cardList.getNum());
            }
        }
        return cardNumBytes;
    }

    private List<Integer> getDeleteFaceByte() {
        List<Integer> faceNumBytes = new ArrayList<>();
        if (faceData.getValue() != null && !faceData.getValue().isEmpty() && faceData.getValue().size() > 0) {
            for (UserManagerBean.FaceList faceList : faceData.getValue()) {
                faceNumBytes.add(faceList.getNum());
            }

        }
        return faceNumBytes;
    }

    /**
     * Adds the duress entries of type 0 to the normal passwords, so they go out under type byte 1.
     */
    private List<Integer> getDeletePwdByte() {
        List<Integer> pwdNumBytes = new ArrayList<>();
        if (pwdData.getValue() != null && !pwdData.getValue().isEmpty() && pwdData.getValue().size() > 0) {
            for (UserManagerBean.PwdList pwdList : pwdData.getValue()) {
                pwdNumBytes.add(pwdList.getNum());

            }
        }
        if (duressData.getValue() != null && !duressData.getValue().isEmpty() && duressData.getValue().size() > 0) {
            for (UserManagerBean.DuressList duressList : duressData.getValue()) {
                if (duressList.getDuressType() == 0) {
                    pwdNumBytes.add(duressList.getNum());
                }
            }
        }
        return pwdNumBytes;
    }

    //删除用户下的手掌静脉秘钥
    private List<Integer> getDeletePlvByte() {
        List<Integer> palmarVeinNumBytes = new ArrayList<>();
        if (palmarVeinData.getValue() != null && !palmarVeinData.getValue().isEmpty() && palmarVeinData.getValue().size() > 0) {
            for (UserManagerBean.PalmarVeinList palmarVeinList : palmarVeinData.getValue()) {
                palmarVeinNumBytes.add(palmarVeinList.getNum());
            }
        }
        return palmarVeinNumBytes;
    }


    /**
     * Password total over all users, counting duress passwords as well as normal ones.
     */
    public int getUserPwdNum() {
        int num = 0;
        if (listUserData.getValue() != null && !listUserData.getValue().isEmpty()) {
            for (UserManagerBean.Data data : listUserData.getValue()) {
                num = num + data.getPwdCount()+data.getDuressPwdCount();
            }
        }
        return num;
    }

    /**
     * Uses each user's card list size rather than a stored count; every user's card list must be
     * non-null.
     */
    public int getUserCardNum() {
        int num = 0;
        if (listUserData.getValue() != null && !listUserData.getValue().isEmpty()) {
            for (UserManagerBean.Data data : listUserData.getValue()) {
                num = num + data.getCardList().size();
            }
        }
        return num;
    }

    public int getUserFingerprintNum() {
        int num = 0;
        if (listUserData.getValue() != null && !listUserData.getValue().isEmpty()) {
            for (UserManagerBean.Data data : listUserData.getValue()) {
                num = num + data.getFingerprintCount()+data.getDuressFingerprintCount();
            }
        }
        return num;
    }

    /**
     * 获取用户手掌静脉总数
     *
     * @return
     */
    public int getUserPalmarVeinNum() {
        int num = 0;
        if (listUserData.getValue() != null && !listUserData.getValue().isEmpty()) {
            for (UserManagerBean.Data data : listUserData.getValue()) {
                // Users with no palm-vein list are skipped, so they add 0 to the total.
                if (data.getPalmarVeinList() == null) {
                    continue;
                }
                num = num + data.getPalmarVeinList().size();
            }
        }
        return num;
    }

    public int getUserFaceNum() {

        int num = 0;
        if (listUserData.getValue() != null && !listUserData.getValue().isEmpty()) {
            for (UserManagerBean.Data data : listUserData.getValue()) {
                num = num + data.getFaceList().size();
            }
        }
        return num;
    }

    /**
     * The device path reports its result through onUsersLoaded, which calls initPwdData; the
     * server path calls initPwdData itself and only logs errors.
     */
    public void getUserManagerList(String sn, int userType) {
        if (userExistsInDevice) {
            deviceUserRepository.queryUsers(false);
            return;
        }
        // Added to composite so onCleared disposes this request if the screen goes away first.
        composite.add(ApiRequests.getUserManager(sn)
                .subscribe(userManagerBean -> {
                            initPwdData(userManagerBean);
                        }
                        , throwable -> {
                            Logger5.error(throwable.getMessage());
                        }));
    }

    /**
     * Must run before the other operations, because it decides which path they take and creates
     * the device repository they use.
     */
    public void init(WifiLockInfo deviceInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(deviceInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(deviceInfo.getWifiSN(), deviceInfo.getBleMac());
            deviceUserRepository.setCallback(new DeviceUserManager.UserOperationCallback() {
                @Override
                public void onUsersLoaded(UserManagerBean bean, boolean deleted) {
                    // The interface's default handling runs first, then the loaded users are
                    // pushed into the LiveData.
                    DeviceUserManager.UserOperationCallback.super.onUsersLoaded(bean, deleted);
                    initPwdData(bean);
                }

                @Override
                public void onDeleteUser(BaseResult result) {
                    DeviceUserManager.UserOperationCallback.super.onDeleteUser(result);
                    delUserResponse.postValue(result);
                }

            });
        }
    }

    /**
     * An empty data list changes nothing, so listUserData and the detail fields keep their earlier
     * values.
     */
    public void initPwdData(UserManagerBean userManagerBean) {
        if (userManagerBean.getData().size() > 0) {
            List<UserManagerBean.Data> data = userManagerBean.getData();
            // The shared LockUserManager instance receives the same list that goes into
            // listUserData.
            LockUserManager.getInstance().setData(data);
            listUserData.setValue(data);
            for (UserManagerBean.Data datumX1 : data) {
                // Stops at the first user whose id matches; if no user matches, the detail fields
                // are left as they were.
                if (datumX1.getUserId() == userId.getValue()) {
                    setUserInfo(datumX1);
                    return;
                }
            }
        }
    }


    //type 0 密码  type  3 卡    type 7 人脸
    public void prestorePwd(String sn, int userIds, int type, int offset, int adminFlag) {
        // Locks that manage their own users skip the server and get a made-up result with code
        // 200, holding the requested type and flag.
        if (userExistsInDevice) {
            BaseResult<PrestoreBean> prestoreBeanBaseResult = new BaseResult<>();
            PrestoreBean prestoreBean = new PrestoreBean();
            prestoreBean.setSecType(type);
            prestoreBean.setIsDuress(adminFlag);
            prestoreBeanBaseResult.setData(prestoreBean);
            prestoreBeanBaseResult.setCode(200);
            prestoreResponse.postValue(prestoreBeanBaseResult);
            return;
        }
        ApiRequests.prestoreUser(sn, userIds, type, offset, adminFlag, 0, 0, null)
                .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // On a network error the posted result has no code and no data set.
                        BaseResult<PrestoreBean> result = new BaseResult<>();
                        prestoreResponse.postValue(result);
                    }

                    @Override
                    public void onFailed(BaseResult<PrestoreBean> result) {
                        prestoreResponse.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult<PrestoreBean> result) {
                        prestoreResponse.postValue(result);
                    }
                });
    }

    /**
     * Only a successful upload changes anything: it updates the avatar URL. A failure is silently
     * ignored.
     */
    public void uploadPic(String sn, long userId, String path) {
        ApiRequests.uploadPicture(sn, userId, path)
                .subscribe(new ResultObserver<BaseResult<PicUriBean>>() {
                    @Override
                    public void onFailed(BaseResult<PicUriBean> result) {
                    }

                    @Override
                    public void onSuccess(BaseResult<PicUriBean> result) {
                        // setValue here requires the success callback to run on the main thread.
                        userDataAvatarUrl.setValue(result.getData().getAvatarUri());

                    }
                });
    }

    /**
     * 通过蓝牙删除用户下的所有秘钥，成功后再删除用户
     *
     * @param bleDevice
     */
    public void sendDelUserAllKey(BleDevice bleDevice) {
        // Built before the connection is looked up; the payload is encrypted with the same device
        // pwds that decrypt the reply below.
        final byte[] returnData = PacketBuilder.buildCommand55(getDleUserPayload(), bleDevice.getPwds());
        BleConnection2 bleConnection2 = BleManager.getInstance().getConnection(bleDevice);
        // Registered before the write below, so the lock's reply to command 55 is caught.
        bleConnection2.setCommandCallback(new BleCommandCallback(55) {
            @Override
            public void onReceive(BleDevice device, PacketFrame2 broadcastPacket, String macAdress) {
                byte[] usersm = broadcastPacket.extractPayload();
                // The first decrypted byte picks the deletion type: 0 gives 1, and any other value
                // gives 2.
                byte[] payload = ByteUtils3.decrypt(usersm, bleDevice.getPwds());
                Logger.d("send37------  command = " + broadcastPacket.getCmd() + ",Payload =" + HexUtil.toHexString(payload));
                int type;
                if (payload[0] == 0) {
                    type = 1;//app删除
                } else {
                    type = 2;//设备端删除
                }
                // Reads sn and userId from the LiveData fields, so both must be set before this
                // call.
                deleteUser(sn.getValue(), userId.getValue(), type);
            }
        });
        // Sends the command to the write characteristic. Any reply then goes to the callback
        // above.
        bleConnection2.writeData("0000ffc1-0000-1000-8000-00805f9b34fb", returnData, null);
    }

    /**
     * On success both paths update the nickname LiveData and change the held userData object in
     * place.
     */
    public void upUserNickName(String sn, int userId, String nickName) {
        if (userExistsInDevice) {
            deviceUserRepository.updateNickName(sn, userId, nickName, new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable e, String errorMsg) {
                    super.onError(e, errorMsg);
                    Logger.d("upUserNickName -> " + e.getMessage());
                    // A device-side error becomes a result with code -1 and the localized retry
                    // message, so observers always receive a value.
                    BaseResult baseResult = new BaseResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls));
                    upNameResponse.setValue(baseResult);

                }

                @Override
                public void onFailed(BaseResult result) {
                    upNameResponse.setValue(result);

                }

                @Override
                public void onSuccess(BaseResult result) {
                    upNameResponse.setValue(result);
                    UserManagerInfoViewModel.this.nickName.setValue(nickName);
                    // This edits the object that userData already holds without calling setValue,
                    // so userData observers are not notified; only nickName emits.
                    userData.getValue().setUserNickName(nickName);
                }
            });
            return;
        }
        ApiRequests.updateUserNickName(sn, userId, nickName)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult result) {
                        upNameResponse.setValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        upNameResponse.setValue(result);
                        UserManagerInfoViewModel.this.nickName.setValue(nickName);
                        userData.getValue().setUserNickName(nickName);
                    }
                });
    }
}
