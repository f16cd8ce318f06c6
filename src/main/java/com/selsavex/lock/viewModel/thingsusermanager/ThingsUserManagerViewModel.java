/*
 * Backs the lock user-management screens: it holds user, key and period-password state in LiveData
 * fields and runs flows that talk to the lock over BLE through a UserManagerController and to the
 * server through ThingsRequests. Lock operations (add, delete, set, read, timestamp fetch) run
 * first and, on success, chain into the matching server call, so the server record follows the
 * lock's result. Sync compares per-user timestamps from the lock with users cached in
 * LockUserManager, reads changed users one at a time into syncUserList, then uploads that list.
 * Every BLE send looks up its connector by the mac field, so mac must be set before any lock call.
 * The remaining helpers format dates and times, build the week selection for period passwords and
 * count cached keys.
 */
package com.selsavex.lock.viewModel.thingsusermanager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.bean.PicUriBean;
import com.selsavex.lock.bean.ThingsPeriodPwdBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.BleManager;
import unnamed.ChannelRequestHandler;
import unnamed.EventResult;
import unnamed.LockUserManager;
import unnamed.Logger5;
import unnamed.ResponseCallback;
import unnamed.ResultObserver;
import unnamed.ThingsRequests;
import unnamed.TimeoutCallback;
import unnamed.UserManagerController;
import unnamed.WeekMask;

public class ThingsUserManagerViewModel extends BaseViewModel {

    /**
     * Starts true and is set to false only in the syncUserData branches that find nothing to read
     * from the lock and go straight to fetching the server list.
     */
    public MutableLiveData<Boolean> isSyncLockUser = new MutableLiveData<>(true);
    /**
     * Key used by every BLE send handler to find the connector; if no connector is found for this
     * value, the request is logged and never sent.
     */
    public MutableLiveData<String> mac = new MutableLiveData<>();
    /**
     * Uses the default locale and default time zone; formatDate feeds it epoch seconds converted
     * to milliseconds.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Backing list rebuilt by initWeekList; getWeekList posts this same instance, so observers
     * hold the object that later rebuilds clear and refill.
     */
    private final ArrayList<ThingsSetUserLabelActivity.WeekItem> list = new ArrayList<>();
    public final MutableLiveData<List<ThingsSetUserLabelActivity.WeekItem>> weekList = new MutableLiveData<>();
    /**
     * Starts with a new bean rather than null, so updateSelectedWeeks and initWeekList have items
     * to work on before initAddPwdData runs.
     */
    public final MutableLiveData<ThingsPeriodPwdBean> currentPwdData= new MutableLiveData<>(new ThingsPeriodPwdBean());
    public MutableLiveData<String> userkeyName = new MutableLiveData<>();
    public MutableLiveData<ThingsUserBean> adminUserData = new MutableLiveData<>();
    public MutableLiveData<ThingsUserBean> userData = new MutableLiveData<>();
    /**
     * Holds every listed user except user id 0, which deviceUserList routes to adminUserData
     * instead.
     */
    public MutableLiveData<List<ThingsUserBean>> userDataList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Receives each raw list response, success or failure, before any filtering into adminUserData
     * and userDataList.
     */
    public SingleLiveEvent<BaseResult<List<ThingsUserBean>>> deviceUserListResult = new SingleLiveEvent<>();

    /**
     * Filled by setPwdKeyData with only the keys of userData whose urgent flag is 0; the finger
     * and type 18 lists below follow the same rule.
     */
    public MutableLiveData<List<KeyData>> pwdKeyData = new MutableLiveData<>();
    public MutableLiveData<List<KeyData>> fingerKeyData = new MutableLiveData<>();
    public MutableLiveData<List<KeyData>> fingerVeinKeyData = new MutableLiveData<>();
    public MutableLiveData<BaseResult> upNameResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResult> createUserResponse = new MutableLiveData<>();
    public MutableLiveData<BaseResult> deleteResponse = new MutableLiveData<>();
    /**
     * Gets the result of syncUser, or a locally built code -1 result when no controller exists for
     * the device.
     */
    public MutableLiveData<BaseResult> syncUserResponse = new MutableLiveData<>();
    public MutableLiveData<Boolean> showface = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCard = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPwd = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showFinger = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showFingerVein = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPalmarVein = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isSupportEmergencyContact = new MutableLiveData<>(false);
    public MutableLiveData<String> timeZoneId = new MutableLiveData<>();

    /**
     * Accumulates users read from the lock and users flagged for deletion across one sync run;
     * syncUserData and setUser clear it before they fill it, and syncUser uploads it.
     */
    public List<ThingsUserBean> syncUserList = new ArrayList<>();

    /**
     * Delegates to the private setUserkeyName so a caller holding the view model can refresh the
     * summary text for a given user.
     */
    public static void refreshUserKeyName(ThingsUserManagerViewModel viewModel, ThingsUserBean value) {
        viewModel.setUserkeyName(value);
    }
    /**
     * Cycle types accepted by initAddPwdData and setAddPwdData: 0 for FOREVER, 1 for CUSTOM.
     */
    public @interface PeriodCycleType {
        int FOREVER = 0;
        int CUSTOM = 1;
    }
    /**
     * Requires at least seven entries; indexes 0 to 6 are each narrowed to a byte and passed to
     * WeekMask.encode, and any further entries are ignored. Index order matches the WeekItem bits
     * built in initWeekList, Sunday at 0 through Saturday at 6, so [0,1,1,1,1,1,0] becomes the
     * byte array {0,1,1,1,1,1,0} before encoding. A shorter list throws IndexOutOfBoundsException.
     */
    public static int getWeekMark(List<Integer> item) {
        byte[] weekplan = new byte[]{
                item.get(0).byteValue(),
                item.get(1).byteValue(),
                item.get(2).byteValue(),
                item.get( 3).byteValue(),
                item.get( 4).byteValue(),
                item.get( 5).byteValue(),
                item.get( 6).byteValue()
        };
        return WeekMask.encode(weekplan);
    }

    /**
     * Builds a summary of the credential kinds a user holds, joined with "、", in this order: face,
     * fingerprint, type 18 keys, password, card, palm vein, then duress password, duress
     * fingerprint and vein duress. Fingerprints, type 18 keys and passwords count only if at least
     * one key has an urgent flag other than 1; faces, cards and palm veins count whenever their
     * list is non-empty. For example, a user with one face and one duress fingerprint gets
     * "face、duress fingerprint" in the current language.
     */
    private void setUserkeyName(ThingsUserBean value) {
        StringBuffer userName = new StringBuffer();
        if (value.getFaces().size() > 0) {
            if (userName.toString().length() > 0) {
                userName.append("、" + LanguageUtil.mContext.getString(R.string.face));
            } else {
                userName.append(LanguageUtil.mContext.getString(R.string.face));
            }
        }
        // A user whose fingerprints are all urgent gets no plain fingerprint label here; those
        // keys appear only as the duress fingerprint label further down.
        if (value.getFingers().size() > 0 && value.getFingers().stream().anyMatch(data -> data.getP_key_urgent() != 1)) {
            userName.append(userName.toString().isEmpty() ? "" : "、");
            userName.append(LanguageUtil.mContext.getString(R.string.fingerprint));
        }
        // Type 18 keys are read with getKeysForKeyType and labelled with the finger_vein string; a
        // null result is treated like an empty list.
        List<KeyData> PalmVeins = value.getKeysForKeyType(18);
        if (PalmVeins != null && !PalmVeins.isEmpty() && PalmVeins.stream().anyMatch(data -> data.getP_key_urgent() != 1)) {
            if (userName.toString().length() > 0) {
                userName.append("、" + LanguageUtil.mContext.getString(R.string.finger_vein));
            } else {
                userName.append(LanguageUtil.mContext.getString(R.string.finger_vein));
            }
        }
        if (value.getPasswords().size() > 0 && value.getPasswords().stream().anyMatch(data -> data.getP_key_urgent() != 1)) {
            if (userName.toString().length() > 0) {
                userName.append("、" + LanguageUtil.mContext.getString(R.string.pwd));
            } else {
                userName.append(LanguageUtil.mContext.getString(R.string.pwd));
            }
        }
        if (value.getCards().size() > 0) {
            if (userName.toString().length() > 0) {
                userName.append("、" + LanguageUtil.mContext.getString(R.string.card));
            } else {
                userName.append(LanguageUtil.mContext.getString(R.string.card));
            }
        }
        if (value.getPalmVeins().size() > 0) {
            if (userName.toString().length() > 0) {
                userName.append("、" + MyApplication.getInstance().getString(R.string.palmar_vein));
            } else {
                userName.append(MyApplication.getInstance().getString(R.string.palmar_vein));
            }
        }
        boolean upwd = false;
        boolean uFinger = false;
        boolean uFingerVein = false;
        // Sorts urgent keys by type: 18 turns on the vein duress label, 4 turns on the duress
        // fingerprint label, and any other type turns on the duress password label. Each label is
        // added once at most, however many keys share it.
        if (!value.getUrgentKeys().isEmpty()) {
            for (KeyData keyData : value.getUrgentKeys()) {
                if (keyData.getP_key_type() == 18) {
                    uFingerVein = true;
                } else if (keyData.getP_key_type() == 4) {
                    uFinger = true;
                } else {
                    upwd = true;
                }
            }

        }
        if (upwd) {
            userName.append(userName.toString().isEmpty() ? "" : "、");
            userName.append(MyApplication.getInstance().getString(R.string.duress_pwd));
        }
        if (uFinger) {
            userName.append(userName.toString().isEmpty() ? "" : "、");
            userName.append(MyApplication.getInstance().getString(R.string.duress_fingerprint));
        }
        if (uFingerVein) {
            userName.append(userName.toString().isEmpty() ? "" : "、");
            userName.append(MyApplication.getInstance().getString(R.string.vein_duress));
        }
        // Only a non-empty summary is stored, so a user with no keys leaves the previous
        // userkeyName value in place.
        if (!TextUtils.isEmpty(userName.toString())) {
            userkeyName.setValue(userName.toString());
        }
    }

    /**
     * 获取 getUserManagerController
     */
    public UserManagerController getUserManagerController(String did){
       // May return null when the manager has no controller for this device id; every caller
       // checks for null and posts a code -1 failure instead of sending.
       return  ThingsModelManager.Companion.getInstance().getUserManagerController(did);
    }

    /**
     * 给设备添加用户
     */
    public void addUser(ThingsUserBean dataBean) {

        // Adds the user on the lock over BLE first, then on success creates the server record
        // through createUser.
        UserManagerController userManagerController = getUserManagerController(dataBean.getDid());
        // Without a controller, a result with code -1 and the fail string goes to
        // createUserResponse and no BLE request is made.
        if (userManagerController == null){
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(getString(R.string.fail));
            createUserResponse.postValue(baseResult);
            return;
        }

        // onRequest is left empty; only onSendRequest sends, writing the bytes of
        // timeout.requestCmd to the connector's channel.
        userManagerController.addUser(new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onRequest(@NonNull TimeoutCallback timeout) {

            }

            @Override
            public void onSendRequest(@NonNull TimeoutCallback timeout) {
                if (BleManager.getInstance().getConnector(mac.getValue()) == null) {
                    Logger5.error("DeviceConnector == null :"+mac.getValue());
                    return;
                }
                BleManager.getInstance().getConnector(mac.getValue()).getChannel().send(timeout.requestCmd.toBytes(), 15000, null);
            }
        }, dataBean, new ResponseCallback<Integer>() {
            @Override
            public void onResult(@NonNull EventResult<Integer> response) {
                // The lock's response data is the user id it assigned; it is written into dataBean
                // before createUser so the server record carries the same id. A failed lock
                // response ends the flow here without posting to createUserResponse.
                if (response.isSuccess()){//成功
                    dataBean.setP_user_id(response.getData());
                    createUser(dataBean);
                }
            }
        });
    }

    /**
     * 创建用户
     */
    public void createUser(ThingsUserBean data) {
        // On success, caches the new user through LockUserManager.saveUsers as a one-item list,
        // publishes it as userData, then posts the server result; on failure only the result is
        // posted.
        ResultObserver<BaseResult> resultResultObserver = new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                ArrayList<ThingsUserBean> thingsUserBeans = new ArrayList<>();
                thingsUserBeans.add(data);
                LockUserManager.getInstance().saveUsers(thingsUserBeans);
                userData.setValue(data);
                createUserResponse.postValue(t);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                createUserResponse.postValue(baseResult);
            }
        };
        ThingsRequests.createDeviceUser(data).subscribe(resultResultObserver);
    }

    /**
     * 设备获取
     *
     * @param uuid
     * @param adminId
     */
    public void deviceUser(String uuid, int adminId) {
        // Fetches one user from the server. userData must be set before the three set*KeyData
        // calls because each of them reads userData.getValue(); the local cache is updated last. A
        // failed or empty response changes nothing.
        ThingsRequests.getDeviceUser(uuid, adminId).subscribe(new ResultObserver<BaseResult<ThingsUserBean>>() {
            @Override
            public void onSuccess(BaseResult<ThingsUserBean> t) {
                if (t.getData() != null) {
                    ThingsUserBean data = t.getData();
                    userData.setValue(data);
                    setPwdKeyData();
                    setFingerKeyData();
                    setFingerVeinKeyData();
                    LockUserManager.getInstance().updateUser(data);
                }
            }

            @Override
            public void onFailed(BaseResult<ThingsUserBean> baseResult) {

            }

            @Override
            public void onError(Throwable e, String o) {
                super.onError(e, o);
            }
        });
    }

    /**
     * 设备获取用户列表
     */
    public void deviceUserList(String uuid) {
        // Posts the raw result first, then, only for a non-empty list, caches every user and
        // splits them: id 0 becomes adminUserData and refreshes userkeyName, all others go to
        // userDataList. An empty or null list leaves adminUserData and userDataList as they were.
        ThingsRequests.listDeviceUsers(uuid).subscribe(new ResultObserver<BaseResult<List<ThingsUserBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<ThingsUserBean>> t) {
                deviceUserListResult.postValue(t);
                if (t.getData() != null && t.getData().size() > 0) {
                    List<ThingsUserBean> data = t.getData();
                    List<ThingsUserBean> userBeanList = new ArrayList<>();
                    LockUserManager.getInstance().saveUsers(data);
                    for (ThingsUserBean datum : data) {
                        // If more than one user has id 0, the last one in the list is the one that
                        // remains in adminUserData.
                        if (datum.getP_user_id() == 0) {
                            adminUserData.setValue(datum);
                            refreshUserKeyName(ThingsUserManagerViewModel.this, datum);
                        } else {
                            userBeanList.add(datum);
                        }
                    }
                    userDataList.postValue(userBeanList);
                }
            }

            @Override
            public void onFailed(BaseResult<List<ThingsUserBean>> t) {
                deviceUserListResult.postValue(t);
            }

            @Override
            public void onError(Throwable e, String o) {
                super.onError(e, o);
            }
        });
    }
    /**
     * 请求删除用户
     *
     */
    public void deleteUser(ThingsUserBean userData) {
        // Deletes the user on the lock over BLE first; only a successful lock response goes on to
        // the server delete.
        UserManagerController userManagerController = getUserManagerController(userData.getDid());
        if (userManagerController == null){
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(getString(R.string.fail));
            deleteResponse.postValue(baseResult);
            return;
        }

        userManagerController.deleteUser(new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onRequest(@NonNull TimeoutCallback timeout) {

            }

            @Override
            public void onSendRequest(@NonNull TimeoutCallback timeout) {
                if (BleManager.getInstance().getConnector(mac.getValue()) == null) {

                    Logger5.error("DeviceConnector == null :"+mac.getValue());
                    return;
                }

                BleManager.getInstance().getConnector(mac.getValue()).getChannel().send(timeout.requestCmd.toBytes(), 15000, null);
            }
        }, userData.getP_user_id(), new ResponseCallback<Void>() {
            @Override
            public void onResult(@NonNull EventResult<Void> response) {
                if (response.isSuccess()) {//成功
                    // Calls the two-argument overload, which performs the server-side delete and
                    // posts its result to deleteResponse.
                    deleteUser(userData.getDid(), userData.getP_user_id());
                }
            }
        });
    }

    /**
     * 删除用户
     */
    public void deleteUser(String did, int pUserId) {
        // Posts to deleteResponse on both success and failure, so observers see the server outcome
        // either way.
        ResultObserver<BaseResult> resultResultObserver = new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                deleteResponse.postValue(t);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                deleteResponse.postValue(baseResult);
            }
        };
        ThingsRequests.deleteDeviceUser(did, pUserId).subscribe(resultResultObserver);
    }

    /**
     * 读取用户信息
     * 获取到当前的最新的KEY值和同步到的Key做比对，可以找出变更的属性
     *
     */
    public void readUserInfo(String did, List<Integer> data) {
        Logger5.debug("", "readUserInfo: "+ data);
        // Base case of the recursion: nothing left to read, so the collected users and any
        // deletions queued by syncUserData are uploaded.
        if (data.size() == 0) {
            syncUser(did, syncUserList);
            return;
        }

        UserManagerController userManagerController = getUserManagerController(did);
        if (userManagerController == null){
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(getString(R.string.fail));
            syncUserResponse.postValue(baseResult);
            return;
        }
        userManagerController.readUserInfo(new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onRequest(@NonNull TimeoutCallback timeout) {

            }

            @Override
            public void onSendRequest(@NonNull TimeoutCallback timeout) {
                if (BleManager.getInstance().getConnector(mac.getValue()) == null) {
                    Logger5.error("DeviceConnector == null :"+mac.getValue());
                    return;
                }

                BleManager.getInstance().getConnector(mac.getValue()).getChannel().send(timeout.requestCmd.toBytes(), 15000, null);
            }
        }, data.get(0), new ResponseCallback<ThingsUserData>() {
            @Override
            public void onResult(@NonNull EventResult<ThingsUserData> response) {
                Logger5.debug("", "readUserInfo onSuccess: "+response.toString());
                if (response.isSuccess()){//成功
                    ThingsUserData map = response.getData();
                    // The cached copy of the same user decides how names are filled in: with no
                    // cached copy, only empty names are filled; with one, every key whose id is
                    // not in the cache gets a default name, even if it already has a name.
                    ThingsUserData userBean = LockUserManager.getInstance().getUser(data.get(0));
                    // The admin user (id 0) with no name is named with the admin string.
                    if (map.getP_user_id() == 0 && TextUtils.isEmpty(map.getP_user_name())) {
                        map.setP_user_name(getString(R.string.admin));
                    }
                    // Default names are the label plus the key id, zero-padded to two digits below
                    // 10: id 3 gives "<fingerprint>03" and id 12 gives "<fingerprint>12". Only in
                    // the no-cache case does fingerprint id 0 get the admin prefix, as
                    // "<admin><fingerprint>00".
                    if (map.getFingers() != null && map.getFingers().size() > 0) {
                        if (userBean == null) {
                            for (KeyData keyData : map.getFingers()) {
                                if (TextUtils.isEmpty(keyData.getP_key_name())) {
                                    if (keyData.getP_key_id() == 0) {
                                        keyData.setP_key_name(getString(R.string.admin) + getString(R.string.fingerprint) + "00");
                                    } else {
                                        if (keyData.getP_key_id() > 9) {
                                            keyData.setP_key_name(getString(R.string.fingerprint) + keyData.getP_key_id());
                                        } else {
                                            keyData.setP_key_name(getString(R.string.fingerprint) + "0" + keyData.getP_key_id());
                                        }
                                    }

                                }
                            }
                        } else {
                            // A key counts as unchanged when any cached fingerprint has the same
                            // key id; names and other fields are not compared.
                            for (KeyData keyData : map.getFingers()) {
                                boolean keyNoChange = false;
                                for (KeyData bean : userBean.getFingers()) {
                                    if (keyData.getP_key_id() == bean.getP_key_id()) {
                                        keyNoChange = true;
                                        break;
                                    }
                                }
                                if (keyNoChange) {
                                    continue;
                                }
                                if (keyData.getP_key_id() > 9) {
                                    keyData.setP_key_name(getString(R.string.fingerprint) + keyData.getP_key_id());
                                } else {
                                    keyData.setP_key_name(getString(R.string.fingerprint) + "0" + keyData.getP_key_id());
                                }
                            }
                        }
                    }
                    // Passwords follow the same naming rules as fingerprints, including the admin
                    // prefix for key id 0 when the user is not cached.
                    if (map.getPasswords() != null && map.getPasswords().size() > 0) {
                        if (userBean == null) {
                            for (KeyData keyData : map.getPasswords()) {
                                if (TextUtils.isEmpty(keyData.getP_key_name())) {
                                    if (keyData.getP_key_id() == 0) {
                                        keyData.setP_key_name(getString(R.string.admin) + getString(R.string.pwd) + "00");
                                    } else {
                                        if (keyData.getP_key_id() > 9) {
                                            keyData.setP_key_name(getString(R.string.pwd) + keyData.getP_key_id());
                                        } else {
                                            keyData.setP_key_name(getString(R.string.pwd) + "0" + keyData.getP_key_id());
                                        }
                                    }

                                }
                            }
                        } else {
                            for (KeyData keyData : map.getPasswords()) {
                                boolean keyNoChange = false;
                                for (KeyData bean : userBean.getPasswords()) {
                                    if (keyData.getP_key_id() == bean.getP_key_id()) {
                                        keyNoChange = true;
                                        break;
                                    }
                                }
                                if (keyNoChange) {
                                    continue;
                                }
                                if (keyData.getP_key_id() > 9) {
                                    keyData.setP_key_name(getString(R.string.pwd) + keyData.getP_key_id());
                                } else {
                                    keyData.setP_key_name(getString(R.string.pwd) + "0" + keyData.getP_key_id());
                                }
                            }
                        }
                    }
                    // Faces have no admin case, so key id 0 is padded to "<face>00" whether or not
                    // the user is cached.
                    if (map.getFaces() != null && map.getFaces().size() > 0) {
                        if (userBean == null) {
                            for (KeyData keyData : map.getFaces()) {
                                if (TextUtils.isEmpty(keyData.getP_key_name())) {
                                    if (keyData.getP_key_id() > 9) {
                                        keyData.setP_key_name(getString(R.string.face) + keyData.getP_key_id());
                                    } else {
                                        keyData.setP_key_name(getString(R.string.face) + "0" + keyData.getP_key_id());
                                    }

                                }
                            }
                        } else {
                            for (KeyData keyData : map.getFaces()) {
                                boolean keyNoChange = false;
                                for (KeyData bean : userBean.getFaces()) {
                                    if (keyData.getP_key_id() == bean.getP_key_id()) {
                                        keyNoChange = true;
                                        break;
                                    }
                                }
                                if (keyNoChange) {
                                    continue;
                                }
                                if (keyData.getP_key_id() > 9) {
                                    keyData.setP_key_name(getString(R.string.face) + keyData.getP_key_id());
                                } else {
                                    keyData.setP_key_name(getString(R.string.face) + "0" + keyData.getP_key_id());
                                }
                            }
                        }
                    }
                    // Cards follow the face rules: no admin case, two-digit padding below 10.
                    if (map.getCards() != null && map.getCards().size() > 0) {
                        if (userBean == null) {
                            for (KeyData keyData : map.getCards()) {
                                if (TextUtils.isEmpty(keyData.getP_key_name())) {
                                    if (keyData.getP_key_id() > 9) {
                                        keyData.setP_key_name(getString(R.string.card) + keyData.getP_key_id());
                                    } else {
                                        keyData.setP_key_name(getString(R.string.card) + "0" + keyData.getP_key_id());
                                    }

                                }
                            }
                        } else {
                            for (KeyData keyData : map.getCards()) {
                                boolean keyNoChange = false;
                                for (KeyData bean : userBean.getCards()) {
                                    if (keyData.getP_key_id() == bean.getP_key_id()) {
                                        keyNoChange = true;
                                        break;
                                    }
                                }
                                if (keyNoChange) {
                                    continue;
                                }
                                if (keyData.getP_key_id() > 9) {
                                    keyData.setP_key_name(getString(R.string.card) + keyData.getP_key_id());
                                } else {
                                    keyData.setP_key_name(getString(R.string.card) + "0" + keyData.getP_key_id());
                                }
                            }
                        }
                    }
                    // The timestamp and the date and time fields are cast from long to int, so
                    // values beyond int range do not survive; keys_num is taken from the size of
                    // the key list.
                    ThingsUserBean thingsUserBean = new ThingsUserBean(map.getP_user_id(), map.getP_user_name(), (int) map.getTimestamp(),
                            map.getP_user_policy(),
                            (int) map.getP_user_effective_date(), (int) map.getP_user_expire_date(), map.getP_user_valid_day(),
                            (int) map.getP_user_effective_time(), (int) map.getP_user_expire_time(),
                            map.getKeys().size(), map.getKeys());
                    // Appending before removing the head and recursing matters: without
                    // data.remove(0) the same id would be read again on every step.
                    syncUserList.add(thingsUserBean);
                    data.remove(0);
                    readUserInfo(did, data);

                }
            }
        });
    }

    /**
     * Treats time as epoch seconds (multiplied by 1000 for Date). Zero gives "", and so does any
     * formatted result containing "1970"; for example 86400 formats to a 1970 date and returns "".
     */
    public String formatDate(long time) {
        if (time == 0) {
            return "";
        }
        String date = dateFormat.format(new Date(time * 1000));
        return date.contains("1970") ? "" : date;
    }
    /**
     * Zero gives "00:00". Values with fewer than ten decimal digits are treated as seconds within
     * a day: 86399 gives 86399 / 3600 = 23 hours and 86399 % 3600 / 60 = 59 minutes, "23:59", and
     * 3660 gives "01:01". Longer values are formatted as epoch seconds in HH:mm in the default
     * time zone.
     */
    public String formatTime(long time) {
        if (time == 0) {
            return "00:00";
        }

        if (String.valueOf(time).length() < 10) {
            int hours = (int) (time % (24 * 3600) / 3600);
            int minutes = (int) (time % 3600 / 60);
            return String.format("%02d:%02d", hours, minutes);
        }
        return timeFormat.format(new Date(time * 1000));
    }

    /**
     * 更新选中星期
     *
     * @param list
     * @param selected
     */
    public void updateSelectedWeeks(List<ThingsSetUserLabelActivity.WeekItem> list, ThingsSetUserLabelActivity.WeekItem selected) {
        // Toggles the tapped item first, then rewrites the bean's week flags from the state of the
        // whole list.
        selected.isSelected = !selected.isSelected;
        ThingsPeriodPwdBean pwdBean = currentPwdData.getValue();
        if (pwdBean != null) {
            ArrayList<Integer> pwdWeeks = pwdBean.getItems();
            // A selected extra item replaces all flags with its own bit list and stops the loop;
            // otherwise each item whose bit is not 7 writes 1 or 0 at index bit, so the items list
            // must already have an entry at that index.
            for (ThingsSetUserLabelActivity.WeekItem weekDayItem : list) {
                if(weekDayItem.isExtra()&&weekDayItem.isSelected){
                    pwdWeeks.clear();
                    pwdWeeks.addAll(weekDayItem.toBitList());
                    break;
                }else {
                    if(weekDayItem.getBit()!=7){
                        int i = weekDayItem.isSelected ? 1 : 0;
                        pwdWeeks.set(weekDayItem.getBit(), i);
                    }
                }
            }
            // Re-posts the same bean object so observers are notified of the changed flags.
            currentPwdData.postValue(pwdBean);
        }
    }

    /**
     * 初始化周期密码：从今天 00:00:00 开始，到 90 天后的 23:59:59 结束
     */
    public void initAddPwdData(@PeriodCycleType int type) {
        // Start time is today at 00:00:00 in the timeZoneId zone, in seconds; dividing by 1000
        // drops the leftover milliseconds. The end is today at 23:59:59 plus 7776000 seconds (90 ×
        // 86400), so with start T the end is T + 86399 + 7776000 = T + 7862399. The daily window
        // is 0 to 86399 seconds, the whole day.
        ThingsPeriodPwdBean bean = new ThingsPeriodPwdBean();
        bean.setCycleType(type);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(getTimeZoneId()));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        bean.setStartTime(calendar.getTimeInMillis() / 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        bean.setEffectiveTime(0L);
        bean.setExpireTime(86399L);
        bean.setEndTime(calendar.getTimeInMillis() / 1000L + 7776000L);
        currentPwdData.setValue(bean);
        // Rebuilds and posts the week items from the new bean's flags.
        getWeekList();
    }

    /**
     * Changes only the cycle type of the current bean and re-emits it; the cast back to
     * ThingsPeriodPwdBean is needed because the local variable is typed as PeriodPwdBean.
     */
    public void setAddPwdData(@PeriodCycleType int type) {
        PeriodPwdBean bean = currentPwdData.getValue();
        bean.setCycleType(type);
        currentPwdData.setValue((ThingsPeriodPwdBean) bean);
    }
    public String getTimeZoneId() {
        return timeZoneId.getValue();
    }
    /**
     * Posts the shared list instance after it is rebuilt.
     */
    public void getWeekList() {
        initWeekList();
        weekList.postValue(list);
    }

    /**
     * Rebuilds seven items, Sunday at bit 0 through Saturday at bit 6, then marks an item selected
     * when the flag at its bit index is 1. For example, flags [1,0,0,0,0,0,1] select Sunday and
     * Saturday; a flag at index 7 or beyond matches no item.
     */
    public void initWeekList() {
        list.clear();
        if (list.size() == 0) {

            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.sun), 0, getString(R.string.sunday_1)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.mon), 1, getString(R.string.monday)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.tue), 2, getString(R.string.tuesday)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.wed), 3, getString(R.string.wedensday)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.thu), 4, getString(R.string.thursday)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.fri), 5, getString(R.string.friday)));
            list.add(new ThingsSetUserLabelActivity.WeekItem(getString(R.string.sat), 6, getString(R.string.saturday)));
        }
        if (currentPwdData.getValue() == null) {
            return;
        }
        ArrayList<Integer> item = currentPwdData.getValue().getItems();
         for (int i = 0; i < item.size(); i++) {
             int i1 = item.get(i);
             for (ThingsSetUserLabelActivity.WeekItem weekDayItem : list) {
                 if (i1 == 1) {
                     if (i == weekDayItem.getBit()) {
                         weekDayItem.isSelected = true;
                     }
                 }
             }
         }
     }
    /**
     * All labels in this class come from the resources of LanguageUtil.mContext, so they follow
     * that context's language.
     */
    public String getString(@StringRes int id) {
        return LanguageUtil.mContext.getResources().getString(id);
    }
    /**
     * Keeps only fingerprints whose urgent flag is exactly 0; userData must be non-null. The
     * summary in setUserkeyName tests for a flag other than 1, so a flag value other than 0 or 1
     * counts there but is left out here.
     */
    public void setFingerKeyData() {
        List<KeyData> mFingerList = new ArrayList<>();
        for (KeyData finger : userData.getValue().getFingers()) {
            if (finger.getP_key_urgent() == 0) {
                mFingerList.add(finger);
            }
        }
        fingerKeyData.setValue(mFingerList);
    }
    /**
     * Same filter as setFingerKeyData, applied to type 18 keys.
     */
    public void setFingerVeinKeyData() {
        List<KeyData> mFingerVeinList = new ArrayList<>();
        for (KeyData finger : userData.getValue().getKeysForKeyType(18)) {
            if (finger.getP_key_urgent() == 0) {
                mFingerVeinList.add(finger);
            }
        }
        fingerVeinKeyData.setValue(mFingerVeinList);
    }
    /**
     * Same filter, applied to passwords.
     */
    public void setPwdKeyData() {
        List<KeyData> mPwdList = new ArrayList<>();
        for (KeyData pwd : userData.getValue().getPasswords()) {
            if (pwd.getP_key_urgent() == 0) {
                mPwdList.add(pwd);
            }
        }
        pwdKeyData.setValue(mPwdList);
    }

    /**
     * Sums password counts over every cached user, urgent keys included; returns 0 when the cache
     * is null or empty.
     */
    public int getUserPwdNum() {
        int pwdNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return pwdNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            pwdNum += thingsUserBean.getPasswords().size();
        }
        return pwdNum;
    }

    /**
     * Same sum as getUserPwdNum, for fingerprints.
     */
    public int getUserFingerprintNum() {
        int fingerNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return fingerNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            fingerNum += thingsUserBean.getFingers().size();
        }
        return fingerNum;
    }

    /**
     * Same sum, for type 18 keys.
     */
    public int getUserFingerVeinNum() {
        int fingerNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return fingerNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            fingerNum += thingsUserBean.getKeysForKeyType(18).size();
        }
        return fingerNum;
    }

    /**
     * Same sum, for palm veins.
     */
    public int getUserPalmarVeinNum() {
        int palmarVeinNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return palmarVeinNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            palmarVeinNum += thingsUserBean.getPalmVeins().size();
        }
        return palmarVeinNum;
    }

    /**
     * Same sum, for cards.
     */
    public int getUserCardNum() {
        int cardNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return cardNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            cardNum += thingsUserBean.getCards().size();
        }
        return cardNum;
    }

    /**
     * Same sum, for faces.
     */
    public int getUserFaceNum() {
        int faceNum = 0;
        List<ThingsUserBean> userBeanList = LockUserManager.getInstance().getUsers();
        if (userBeanList == null || userBeanList.size() == 0) {
            return faceNum;
        }
        for (ThingsUserBean thingsUserBean : userBeanList) {
            faceNum += thingsUserBean.getFaces().size();
        }
        return faceNum;
    }

    /**
     * Reads the lock's per-user timestamps over BLE, where the list index is the user id, and
     * compares them with the cached users to choose what to do next: read changed users, upload
     * deletions, or go straight to the server list.
     */
    public void syncUserData(String did) {
        UserManagerController userManagerController = getUserManagerController(did);
        if (userManagerController == null){
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(getString(R.string.fail));
            syncUserResponse.postValue(baseResult);
            return;
        }
        userManagerController.getUsersTimestamp(new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onRequest(@NonNull TimeoutCallback timeout) {

            }

            @Override
            public void onSendRequest(@NonNull TimeoutCallback timeout) {
                if (BleManager.getInstance().getConnector(mac.getValue()) == null) {
                    Logger5.error("DeviceConnector == null :"+mac.getValue());
                    return;
                }

                BleManager.getInstance().getConnector(mac.getValue()).getChannel().send(timeout.requestCmd.toBytes(), 15000, null);
            }
        }, new ResponseCallback<List<Long>>() {
            @Override
            public void onResult(@NonNull EventResult<List<Long>> response) {
                Logger5.debug("getUsersTimestamp", "syncUserData onSuccess: "+response);
                if (response.isSuccess()){//成功
                    // Cleared first so that entries from an earlier run are not uploaded again.
                    syncUserList.clear();
                    List<ThingsUserBean> userList = LockUserManager.getInstance().getUsers();
                    List<Long> timestampList = response.getData();
                    List<Integer> data = new ArrayList<>();

                    // With no timestamps there is nothing to compare, so sync is marked done and
                    // the server list is fetched.
                    if (timestampList == null || timestampList.size() == 0) {
                        isSyncLockUser.setValue(false);
                        deviceUserList(did);
                    } else {
                        // With no cache, every index with a positive timestamp is read from the
                        // lock.
                        if (userList == null) {
                            for (int i = 0; i < timestampList.size(); i++) {
                                if (timestampList.get(i)> 0) {
                                    data.add(i);
                                }
                            }
                            if (data.size() > 0) {
                                readUserInfo(did, data);
                            } else {
                                //列表一致
                                isSyncLockUser.setValue(false);
                                deviceUserList(did);
                            }
                        } else {
                            // For each index, a cached user with the same id is read again if the
                            // lock timestamp is positive and differs, and is flagged for deletion
                            // if the lock timestamp is 0 while the cached one is positive. An
                            // index with no cached user and a positive timestamp is a new user to
                            // read. For example, lock [100, 0, 250] against cached id0 at 100 and
                            // id1 at 90 skips id0, flags id1 for deletion and reads id2. Cached
                            // users whose id is at or beyond the list size are never looked at.
                            for (int i = 0; i < timestampList.size(); i++) {
                                boolean isAddUser = true;
                                for (ThingsUserBean thingsUserBean : userList) {
                                    if (i != thingsUserBean.getP_user_id()) {
                                        continue;
                                    }
                                    isAddUser = false;
                                    if (timestampList.get(i)> 0&&timestampList.get(i)!= thingsUserBean.getTimestamp()) {
                                        //时间戳不一致
                                        data.add(i);
                                    } else if (timestampList.get(i) == 0 && thingsUserBean.getTimestamp() > 0) {
                                        thingsUserBean.setDelete(1);
                                        syncUserList.add(thingsUserBean);
                                        Logger5.debug("getUsersTimestamp","setDelete : "+ thingsUserBean);
                                    }
                                    break;
                                }
                                if (isAddUser && timestampList.get(i)>0) {
                                    //用户有变更
                                    data.add(i);
                                }
                            }
                            // Reads take priority: deletions already in syncUserList are uploaded
                            // together with the read users once the readUserInfo chain ends.
                            if (data.size() > 0) {
                                readUserInfo(did, data);
                            } else if (syncUserList.size() > 0) {
                                //用户有删除 更新用户数据
                                syncUser(did,syncUserList);
                            } else {
                                //列表一致
                                isSyncLockUser.setValue(false);
                                deviceUserList(did);
                            }
                        }
                    }

                }
            }

        });
    }
    /**
     * 同步用户
     *
     */
    public void setUser(ThingsUserBean dataBean) {
        UserManagerController userManagerController = getUserManagerController(dataBean.getDid());
        if (userManagerController == null){
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(getString(R.string.fail));
            syncUserResponse.postValue(baseResult);
            return;
        }
        userManagerController.setUser(new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onRequest(@NonNull TimeoutCallback timeout) {

            }

            @Override
            public void onSendRequest(@NonNull TimeoutCallback timeout) {
                if (BleManager.getInstance().getConnector(mac.getValue()) == null) {
                    Logger5.error("DeviceConnector == null :"+mac.getValue());
                    return;
                }

                BleManager.getInstance().getConnector(mac.getValue()).getChannel().send(timeout.requestCmd.toBytes(), 15000, null);
            }
        }, dataBean, new ResponseCallback<Void>() {
            @Override
            public void onResult(@NonNull EventResult<Void> response) {
                syncUserList.clear();
                if (response.isSuccess()){//成功
                    syncUserList.add(dataBean);
                    syncUser(dataBean.getDid(),syncUserList);
                }

            }
        });
    }
    /**
     * 同步用户
     *
     * @param did
     * @param list
     */
    public void syncUser(String did, List<ThingsUserBean> list) {
        // Posts the upload result, success or failure, to syncUserResponse; this is the last step
        // of readUserInfo, of the deletion-only branch of syncUserData and of setUser.
        ResultObserver<BaseResult> resultResultObserver = new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                syncUserResponse.postValue(t);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                syncUserResponse.postValue(baseResult);
            }
        };
        ThingsRequests.syncDeviceUsers(did, list).subscribe(resultResultObserver);
    }

    /**
     * 更新用户昵称
     *
     * @param uuid
     * @param userId
     * @param name
     */
    public void upUserNickName(String uuid, int userId, String name) {
        // Renames on the server first; on success it updates userData's name, refreshes keys_num
        // when keys exist, re-emits userData and then pushes the user to the lock through setUser,
        // which in turn syncs it back to the server. userData must be non-null when the response
        // arrives.
        ResultObserver<BaseResult> resultResultObserver = new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult t) {
                upNameResponse.setValue(t);
                userData.getValue().setP_user_name(name);
                if (userData.getValue().getKeys() != null && userData.getValue().getKeys().size() > 0) {
                    userData.getValue().setKeys_num(userData.getValue().getKeys().size());
                }
                userData.setValue(userData.getValue());
                setUser(userData.getValue());
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                upNameResponse.setValue(baseResult);
            }
        };
        ThingsRequests.updateNickname(uuid, userId, name).subscribe(resultResultObserver);
    }

    /**
     * 上传图片
     *
     * @param uuid
     * @param p_user_id
     * @param path
     */
    public void uploadPic(String uuid, int p_user_id, String path) {
        // On success the avatar is set to the local path passed in; the response data is not read.
        // A failure changes nothing.
        ResultObserver<BaseResult<PicUriBean>> resultResultObserver = new ResultObserver<BaseResult<PicUriBean>>() {
            @Override
            public void onSuccess(BaseResult<PicUriBean> t) {
                ThingsUserBean thingsUserBean = userData.getValue();
                thingsUserBean.setP_user_avatar(path);
                userData.setValue(thingsUserBean);
            }

            @Override
            public void onFailed(BaseResult<PicUriBean> baseResult) {

            }
        };
        ThingsRequests.uploadAvatar(uuid, p_user_id, path).subscribe(resultResultObserver);
    }
}
