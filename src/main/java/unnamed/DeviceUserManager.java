/*
 * Keeps a lock's users in step between the lock, reached over BLE by its MAC, and the server,
 * reached by its wifiSn. A sync runs in this order: server list, lock update times, comparison,
 * per-user BLE detail queries, then one syncAllUsers call, with results and errors going to the
 * shared callback field. Adding or deleting a key first selects the user on the lock, then chains
 * through helper classes that end on the server. Users are created and renamed on the lock first
 * and only then on the server.
 */
package unnamed;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备用户管理器
 * 处理设备端用户操作的完整逻辑
 */
public class DeviceUserManager {
    /**
     * Package-visible so the helper handlers can pass it to their server requests.
     */
    String wifiSn;
    /**
     * getConnector looks this up afresh for every operation, so a new connection for the same MAC
     * is picked up.
     */
    private String bleMac;
    /**
     * Shared listener for sync, list, user-delete and fetch errors; it may be null, and every use
     * here checks for null first.
     */
    private UserOperationCallback callback;
    /**
     * Maps lock user index to update time from the latest full query. compareUsers removes entries
     * as it matches them, so recordUpdateTimes must refill the map before each comparison.
     */
    private Map<Integer,Integer> deviceUpdateTimeMap = new HashMap<>();
    /**
     * Holds the last server list received. compareUsers compares the device against it.
     */
    private List<UserManagerBean.Data> serverUserList = new ArrayList<>();
    /** Set while a view model runs a sync through this manager. */
    private boolean syncing;


    public DeviceUserManager(String wifiSn, String bleMac) {
        this.wifiSn = wifiSn;
        this.bleMac = bleMac;
    }

    // ==================== 核心业务方法 ====================

    /**
     * 获取所有用户信息（设备端）
     */
    public void getUserList() {
        BleConnection2 connector = getConnector();
        if (connector == null) return;

        UserSetResponse request = UserSetResponse.createForUser(1, 65535);
        // Status 0 records the update times and starts syncUsers. Any other status or a BLE
        // error goes to onError as BLE_FETCH_ERROR.
        connector.getCommands().queryUser(request, new BleCallback2<UserQueryResult>() {
            @Override
            public void onResponse(UserQueryResult result) {
                handleUserQueryResult(result);

            }
            @Override
            public void onError(int code, Object extra) {
                if (callback != null) {
                    callback.onError(ErrorCode.BLE_FETCH_ERROR, code);
                }
            }
        });
    }

    /**
     * 获取所有用户的更新时间（设备端）
     */
    public void getUpdateTime(int userID, @NonNull UserUpdateTimeCallback callback) {
        // Sends the same full-user query as getUserList but reads only userID's entry in
        // updateTimeList; deviceUpdateTimeMap is left untouched.
        BleConnection2 connector = getConnector();
        if (connector == null) return;

        UserSetResponse request = UserSetResponse.createForUser(1, 65535);
        connector.getCommands().queryUser(request, new BleCallback2<UserQueryResult>() {
            @Override
            public void onResponse(UserQueryResult result) {
                if (callback==null)return;
                if (result.status==0){
                    // The user id is used as the list index. An entry of -1, which
                    // recordUpdateTimes treats as no user, is passed on unchanged.
                    callback.onUpdateTime(result.updateTimeList.get(userID));
                }else {
                    callback.onError(result.status,"onResult");
                }

            }
            @Override
            public void onError(int code, Object extra) {
                if (callback!=null){
                    callback.onError(code,extra);
                }
            }
        });
    }


    /**
     * 创建/更新用户（先设备端，再服务器端）
     */
    public void createUser(String userName,boolean isAdmin, UserOperationCallback callback)  {
        BleConnection2 connector = getConnector();
        if (connector == null) return;

        UserSetResponse request = buildCreateUserRequest(userName,isAdmin);

        // The lock assigns the new user's id; handleCreateResult takes it from the response for
        // the server call.
        connector.getCommands().setUser(request,new BleCallback2<UserSetResponse2>() {
            @Override
            public void onResponse(UserSetResponse2 response) {
                handleCreateResult(response,userName,isAdmin,callback);
            }

            @Override
            public void onError(int code, Object extra) {
                super.onError(code, extra);
                // reportError logs the failure, then the lock's code becomes the extra of
                // BLE_CREATE_ERROR.
                reportError("createUserByBle",code,extra,errorCode -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.BLE_CREATE_ERROR, errorCode);
                    }
                });
            }
        });
    }

    /**
     * 选择用户（用于后续操作）
     */
    public void selectUser(int userId, @NonNull SelectUserCallback callback) {
        BleConnection2 connector = getConnector();
        if (connector == null) return;

        UserSetResponse request = buildUserRequest(userId);
        // A non-zero lock result and a BLE error both end in callback.onError(int): the first with
        // the lock's result code, the second with the BLE code.
        connector.getCommands().setUser(request, new BleCallback2<UserSetResponse2>() {
            @Override
            public void onResponse(UserSetResponse2 response) {
                handleSelectUser(response, callback);
            }

            @Override
            public void onError(int errorCode, Object extra) {
                reportError("selectUserWhenOperation",errorCode,extra,callback::onError);
            }
        });
    }

    /**
     * The ResultObserver receives either the server call's outcome or a Throwable describing the
     * lock rejection or the BLE error.
     */
    public void updateUserName(String wifiSn, int userID,String userName,@NonNull ResultObserver callback) {
        BleConnection2 connector = getConnector();
        if (connector == null) return;
        UserSetResponse request = new UserSetResponse();
        request.option = 4;
        request.userId = userID;
        request.userName = userName;
        // The server nickname update runs only when the lock accepts the rename. It sends the
        // wifiSn parameter, not the field.
        connector.getCommands().setUser(request, new BleCallback2<UserSetResponse2>() {
            @Override
            public void onResponse(UserSetResponse2 response) {
                if (response.result == 0) {
                    UserRequests.updateUserNickName(wifiSn,userID,userName).subscribe(callback);
                } else {
                    // Answered on the main thread, as the server update is.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> callback.onError(new Throwable("result: "+response.result)));
                }
            }
            @Override
            public void onError(int errorCode, Object extra) {

                // Unlike the rejection branch, this error is not posted to the main thread.
                Logger.e("updateUserName","errorCode: "+errorCode+", extra: "+extra);
                Throwable e = new Throwable("errorCode: "+errorCode+", extra: "+extra);
                callback.onError(e);
            }
        });
    }

    /**
     * 创建密码（通过设备端）
     */
    public void createPwd(int userType,String pwd, int num, int pwdType, boolean isDuress, boolean isAdmin, String pwdName,int timeOut, @NonNull CreatePwdCallback callback) {
       // The userType argument is really the user id handed to selectUser; PwdCreator holds every
       // other argument until the lock confirms the selection.
       selectUser(userType, new PwdCreator(this, callback, pwd, num, pwdType, isDuress, isAdmin, timeOut, pwdName));
    }

    /**
     * 删除密码
     * @param Globally 用户userID
     * @param pwdType
     * @param pwdNum
     * @param firm
     * @param isDuress
     * @param callback
     */
    public void deletePwd(int Globally, int pwdType, int pwdNum,boolean firm, boolean isDuress, @NonNull DeletePwdCallback callback) {
        // 1. 选择用户
        selectUser(Globally, new PwdDeleter(this, callback, pwdType, pwdNum, Globally, firm, isDuress));
    }

    /**
     * The server delete starts from onResponse, so it runs only after the lock has answered; its
     * outcome reaches the shared callback through DeleteUserObserver.
     */
    public void deleteUser(int userId) {
        BleConnection2 connector = getConnector();
        if (connector != null) {
            connector.getCommands().deleteUser(UserSetResponse.create(255, userId), new BleCallback2<Integer>() {
                @Override
                public void onResponse(Integer integer) {
                    deleteUserOnServer(userId);
                }
            });
        }
    }


    // ==================== 辅助方法 ====================

    public final BleConnection2 getConnector() {
        // Returns null for an unknown MAC or a disconnected link; the callers shown here then
        // return without reporting anything.
        BleConnection2 connector = BleManager.getInstance().getConnectionByMac(bleMac);
        return (connector != null && connector.isConnected()) ? connector : null;
    }

    /**
     * Builds the select request sent by selectUser; only user 0 gets userType 0, and every other
     * id gets 1.
     */
    public final UserSetResponse buildUserRequest(int userId) {
        UserSetResponse request = new UserSetResponse();
        request.option = 128;
        request.userId = userId;
        request.userType = userId == 0 ? 0 : 1;
        request.codeNumber = 0;
        return request;
    }

    /**
     * isAdmin maps to userType 0 and others to 1. buildUserInfo maps lock type 0 back to 1, and
     * all others to 0, for the server.
     */
    public final UserSetResponse buildCreateUserRequest(String userName, boolean isAdmin) {
        UserSetResponse request = new UserSetResponse();
        request.option = 1;
        request.userId = 65535;
        request.userType = isAdmin ?  0 : 1;
        request.codeNumber = 0;
        request.codeType = 255;
        request.codeId = 255;
        request.userName = userName;
        return request;
    }

    // 服务器端密码类型转为设备端密码类型
    public final int toDeviceType(int serverType) {
        // Maps server key types 0, 4, 3, 7 and 12 to device types 1, 2, 3, 5 and 7; any other
        // value yields -1.
        int deiViceType = -1;
        switch (serverType) {
            case 0:
                deiViceType = 1;
                break;
            case 4:
                deiViceType = 2;
                break;
            case 3:
                deiViceType = 3;
                break;
            case 7:
                deiViceType = 5;
                break;
            case 12:
                deiViceType = 7;
                break;
            default:
        }
        return deiViceType;
    }

    // 设备端密码类型转为服务器端密码类型
    public final int toUserType(int deviceType) {
        // Inverse of toDeviceType over the same five types, e.g. device 2 becomes server 4; device
        // types 4, 6 and 8, and any other value, yield -1.
        int userType = -1;
        switch (deviceType) {
            case 1:
                userType = 0;
                break;
            case 3:
                userType = 3;
                break;
            case 2:
                userType = 4;
                break;
            case 5:
                userType = 7;
                break;
            case 7:
                userType = 12;
                break;
            default:
        }
        return userType;
    }

    // 设置回调
    public void setCallback(UserOperationCallback callback) {
        // There is a single listener, so a later call, including the one in syncUsers, replaces
        // any earlier one.
        this.callback = callback;
    }

    // ---- the same operations under the names the screens' view models use ----
    public void setUserOperationCallback(UserOperationCallback callback) {
        setCallback(callback);
    }

    /**
     * Returns the live list, not a copy; setServerUserList replaces it whole.
     */
    public List<UserManagerBean.Data> getUsers() {
        return getServerUserList();
    }

    /**
     * true also queries the lock and syncs the differences; false only refreshes the server list
     * and notifies.
     */
    public void loadUsers(boolean isSyncDeviceUser) {
        fetchServerUserList(isSyncDeviceUser);
    }

    public void addUser(String userName, boolean isAdmin, UserOperationCallback callback) {
        createUser(userName, isAdmin, callback);
    }

    public void addPassword(int userId, String pwd, int num, int pwdType, boolean isDuress, boolean isAdmin, String pwdName, int timeOut, @NonNull CreatePwdCallback callback) {
        createPwd(userId, pwd, num, pwdType, isDuress, isAdmin, pwdName, timeOut, callback);
    }

    /** Reads the server's list, then the lock's users, and syncs the differences; the callback hears each step. */
    public void syncUsers(UserOperationCallback callback) {
        // The callback is set before the fetch so that every step of this sync reports to it.
        setCallback(callback);
        fetchServerUserList(true);
    }

    public void createPassword(int userId, String pwd, int num, int pwdType, boolean isDuress, boolean isAdmin, String pwdName, int timeOut, @NonNull CreatePwdCallback callback) {
        createPwd(userId, pwd, num, pwdType, isDuress, isAdmin, pwdName, timeOut, callback);
    }

    public void deletePassword(int userId, int pwdType, int pwdNum, boolean firm, boolean isDuress, @NonNull DeletePwdCallback callback) {
        deletePwd(userId, pwdType, pwdNum, firm, isDuress, callback);
    }

    public void delete(int userId, int pwdType, int pwdNum, boolean firm, boolean isDuress, @NonNull DeletePwdCallback callback) {
        deletePwd(userId, pwdType, pwdNum, firm, isDuress, callback);
    }

    public void queryUsers(boolean isSyncDeviceUser) {
        fetchServerUserList(isSyncDeviceUser);
    }

    public void updateNickName(String wifiSn, int userID, String userName, @NonNull ResultObserver callback) {
        updateUserName(wifiSn, userID, userName, callback);
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }


    public List<UserManagerBean.Data> getServerUserList() {
        return serverUserList;
    }

    /**
     * 获取服务器用户信息
     *
     * @param userID 用户ID
     * @param callback 回调函数，用于接收用户信息
     */
    public void fetchServerUser(String sn,int userID, UserFetchCallback callback) {
        // Uses the sn argument, not the field. A failed call, an unsuccessful result or missing
        // data all arrive as onFetched(null), so null is the only failure signal.
        UserRequests.getUserInfo(sn, userID)
                .subscribe(new ResultObserver<BaseResult<UserManagerBean.Data>>() {
                    @Override
                    public void onSuccess(BaseResult<UserManagerBean.Data> result) {
                        if (result.isSuccess()&&result.getData()!=null) {
                            callback.onFetched(result.getData());
                        }else {
                            callback.onFetched(null);
                        }


                    }

                    @Override
                    public void onFailed(BaseResult<UserManagerBean.Data> apiException) {
                        callback.onFetched(null);
                    }
                });
    }

    /**
     * 获取服务器用户列表
     */
    public void fetchServerUserList(boolean isSyncDeviceUser) {
        // Copies the BaseResult into a UserManagerBean, with the code turned to text, e.g. 200
        // becomes "200". Success goes on to handleUserListResult; failure is reported through
        // notifyUserList.
        UserRequests.getUserList(wifiSn).subscribe(new ResultObserver<BaseResult<List<UserManagerBean.Data>>>() {
            @Override
            public void onSuccess(BaseResult<List<UserManagerBean.Data>> result) {

                UserManagerBean resultNew = new UserManagerBean();
                resultNew.setCode(""+result.getCode());
                resultNew.setMsg(result.getMsg());
                resultNew.setData(result.getData());
                handleUserListResult(resultNew,isSyncDeviceUser);

            }

            @Override
            public void onFailed(BaseResult<List<UserManagerBean.Data>> result) {
                // Failure never reaches handleUserListResult, so serverUserList keeps its old
                // value and no lock query runs.
                UserManagerBean resultNew = new UserManagerBean();
                resultNew.setCode(""+result.getCode());
                resultNew.setMsg(result.getMsg());
                resultNew.setData(result.getData());
                notifyUserList(resultNew);
            }

        });
    }

    // ==================== 私有处理方法 ====================

    public final void reportError(String tag,int errorCode, Object extra, ErrorCallback callback) {
        //错误提示
        Logger.e(tag,"errorCode: "+errorCode + ","+"errorInfo: "+ ErrorCodes2.getErrorName(errorCode) +", extra: " + extra);

        // Only the code is forwarded; the tag and extra appear only in the log.
        callback.onError(errorCode);
    }

    public final void handleCreateResult(UserSetResponse2 response,String userName,boolean isAdmin,UserOperationCallback callback)  {
        // Result 0 means the lock created the user; its assigned userID and timestamp go to the
        // server, and PwdCreateObserver reports the answer.
        if (response.result == 0){
            //创建服务器端用户
            UserRequests.createPrestoreUser(wifiSn,response.userID,userName,response.timestamp,isAdmin).subscribe(new PwdCreateObserver(response.userID,callback));
        }else {
            if (callback!=null){
                // A non-zero lock result is reported with a null extra, so the caller sees only
                // BLE_CREATE_ERROR.
                callback.onError(ErrorCode.BLE_CREATE_ERROR,null);
            }
        }
    }
    /**
     * Reports the server's answer to a user create: onCreateResult gets the lock-assigned id on
     * success and -1 on failure.
     */
    public class PwdCreateObserver extends ResultObserver<BaseResult> {

        private final int userID;
        private final UserOperationCallback callback;

        public PwdCreateObserver(int userID, UserOperationCallback callback) {
            this.userID = userID;
            this.callback = callback;
        }

        @Override
        public void onSuccess(BaseResult result) {
            if (callback != null) {
                callback.onCreateResult(result, userID);
            }
        }

        @Override
        public void onFailed(BaseResult apiException) {
            if (callback != null) {
                callback.onCreateResult(apiException, -1);
            }
        }
    }

    @IntDef({
            ErrorCode.SERVER_FETCH_ERROR,
            ErrorCode.SERVER_SYNC_ERROR,
            ErrorCode.SERVER_CREATE_ERROR,
            ErrorCode.BLE_FETCH_ERROR,
            ErrorCode.BLE_CREATE_ERROR,
    })
    public @interface ErrorCode {
        int SERVER_FETCH_ERROR = 0x00;
        int SERVER_SYNC_ERROR = 0x01;
        int SERVER_CREATE_ERROR = 0x02;
        int BLE_FETCH_ERROR = 0x03;
        int BLE_CREATE_ERROR = 0x04;
    }

    /**
     * Server half of deleteUser; DeleteUserObserver passes both outcomes to the shared callback's
     * onDeleteUserResult.
     */
    public final void deleteUserOnServer(int userId) {
        UserRequests.deleteUser(wifiSn, userId, false).subscribe(new DeleteUserObserver());
    }
    public class DeleteUserObserver extends ResultObserver<BaseResult> {

        @Override
        public void onSuccess(BaseResult result) {
            if (callback!=null){
                callback.onDeleteUserResult(result);
            }
        }

        @Override
        public void onFailed(BaseResult apiException) {
            if (callback!=null){
                callback.onDeleteUserResult(apiException);
            }
        }
    }



    /**
     * Receives only failed list fetches, which reach listeners as onError with SERVER_FETCH_ERROR
     * and the bean as extra, not as a list update.
     */
    public final void notifyUserList(UserManagerBean result) {
        if (callback != null) {
            callback.onError(ErrorCode.SERVER_FETCH_ERROR,result);
        }
    }

    public final void handleUserListResult(UserManagerBean result,boolean isSyncDeviceUser) {
        // A null list keeps the previous serverUserList, so the next compareUsers
        // compares against that older list.
        if (result.getData()!=null){
            setServerUserList(result.getData());
        }

        // Listeners hear the server list before any lock query starts; with isSyncDeviceUser the
        // lock query follows and ends in onComplete, onSyncResult or onError.
        if (callback != null) {
            callback.onUserListUpdated(result, isSyncDeviceUser);
        }
        if (isSyncDeviceUser) {
            getUserList();
        }
    }

    /**
     * Compares the lock's users against serverUserList at once, so the server list must already be
     * loaded; the fetch-then-query order in handleUserListResult ensures this.
     */
    public final void handleUserQueryResult(UserQueryResult result) {
        if (result.status == 0) {
            Logger5.log("handleUserQueryResult -> "+GsonConfig.getGson().toJson(result));
            // 记录设备用户信息
            recordUpdateTimes(result.updateTimeList);
            syncUsers();
        } else if (callback != null) {
            callback.onError(ErrorCode.BLE_FETCH_ERROR, result.status);
        }
       
    }

    /**
     * Result 0 passes the lock's userID to onSelected, where PwdCreator and PwdDeleter continue;
     * anything else is logged and passed to onError.
     */
    public final void handleSelectUser(UserSetResponse2 response, @NonNull SelectUserCallback callback) {
        if (response.result == 0) {
            callback.onSelected(response.userID);
        } else {
            Logger.e("selectUserForAddPwd","result: "+response.result);
            callback.onError(response.result);
        }
    }


    /**
     * Asks the lock for one user's keys; PwdPropertyLoader adds their key properties and completes
     * the emitter with the UserQueryResult.
     */
    public final void queryUserPwds(BleConnection2 connector,int userID, SingleEmitter emitter) throws Exception {
        connector.getCommands().queryUser(UserSetResponse.createForUser(2, userID),new  PwdPropertyLoader(DeviceUserManager.this, connector, emitter));
    }

    /**
     * KeyPropertyEmitter completes the emitter with the lock's KeyConfig or fails it on a BLE
     * error.
     */
    public final void queryKeyConfig(BleConnection2 connector, int configId, int userId, SingleEmitter emitter) throws Exception {
        connector.getCommands().queryKeyProperty(configId, userId,new KeyPropertyEmitter(DeviceUserManager.this, emitter));
    }

    /**
     * Adapts the per-user Single for concatMap in fetchKeyConfigs; the argument order is the
     * reverse of queryUserSingle's.
     */
    public final ObservableSource queryUserObservable( BleConnection2 connector, Integer userId) throws Exception {
        return queryUserSingle( userId,connector).toObservable();
    }

    // 查询用户信息
    public final Single<UserQueryResult> queryUserSingle(int userID,BleConnection2 connector) {
        // Single.create defers the BLE query until subscription, so concatMap starts each user's
        // query only after the previous one finishes.
        return Single.create(emitter -> queryUserPwds(connector,userID, emitter));
    }

    // 查询密钥配置
    public final Single<KeyConfig> createKeyConfigSingle(int configId, int userId,BleConnection2 connector) {
        // Deferred in the same way, so PwdPropertyLoader's concatMap runs these queries one at a
        // time.
        return Single.create(emitter -> queryKeyConfig(connector, configId, userId, emitter));
    }

    // 异步处用户信息收集
    public final void fetchKeyConfigs(List<Integer> result,List<UserManagerBean.Data> addList) {
        // With no connection this returns, and the sync reports nothing further.
        BleConnection2 connector = getConnector();
        if (connector == null) return;

        // Queries each id in order and collects the results. One failed user query fails the whole
        // list and reaches SyncUsersObserver.onError; otherwise the list is sent together with the
        // server-only users.
        Observable.fromIterable(result)
                .concatMap(userId -> queryUserObservable(connector,userId))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SyncUsersObserver(addList));
    }

    /**
     * Label for a device key type: types 1, 2, 3, 5, 6 and 7 use app strings, 4 gives "NONE", 8
     * gives "UWB", and anything else gives "UNKNOWN".
     */
    public final String getPwdTypeName(int type) {
        String deviceTypeName = "UNKNOWN";
        switch (type) {
            case 1:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.pwd);
                break;
            case 2:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.finger);
                break;
            case 3:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.card);
                break;
            case 4:
                deviceTypeName = "NONE";
                break;
            case 5:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.face);
                break;
            case 6:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.final_vein);
                break;
            case 8:
                deviceTypeName = "UWB";
                break;
            case 7:
                deviceTypeName = SelsavexApplication.getStringByResId(R.string.palm_vein);
        }
        return deviceTypeName;
    }

    /**
     * The list index is the user id; e.g. [5, -1, 9] leaves {0→5, 2→9}.
     */
    public final void recordUpdateTimes(List<Integer> updateTimes) {
        deviceUpdateTimeMap.clear();
        for (int i = 0; i< updateTimes.size(); i++){
            // Entries of -1 are skipped, so those indexes never count as device users. The map is
            // cleared first, so it holds only this query's entries.
            if (updateTimes.get(i)!=-1){
                deviceUpdateTimeMap.put(i,updateTimes.get(i));
            }
        }
    }

    /**
     * Receives the detailed lock users from fetchKeyConfigs. Success sends them to the server
     * together with extraList; a failure reports BLE_FETCH_ERROR with the exception message.
     */
    public class SyncUsersObserver implements SingleObserver<List<UserQueryResult>> {
        private final List<UserManagerBean.Data> extraList;

        public SyncUsersObserver(List<UserManagerBean.Data> extraList) {
            this.extraList = extraList;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(List<UserQueryResult> userQueryResults) {
            syncUsersToServer(userQueryResults,extraList);
        }

        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                callback.onError(ErrorCode.BLE_FETCH_ERROR, e.getMessage());
            }
        }
    }

    /**
     * Last step of a sync: success ends in onSyncResult, and a failed server call ends in onError
     * with SERVER_SYNC_ERROR and the BaseResult as extra.
     */
    public class SyncResultObserver extends ResultObserver<BaseResult> {

        @Override
        public void onSuccess(BaseResult result) {
            if (callback != null) {
                callback.onSyncResult(result);
            }
        }

        @Override
        public void onFailed(BaseResult apiException) {
            if (callback != null) {
                callback.onError(ErrorCode.SERVER_SYNC_ERROR, apiException);
            }
        }
    }

    // 比较服务器和设备端的用户数据差异
    public final void compareUsers(List<Integer> deleteUserIds, List<Integer> updateUserIds, List<UserManagerBean.Data> addUserList) {
        // For each server user, a lock entry with a different time goes to updateUserIds, and a
        // missing entry puts the user in addUserList. Matched entries are removed, so the entries
        // left exist only on the lock and go to deleteUserIds. E.g. server {1:t5, 2:t7} against
        // lock {1:t5, 3:t9} gives no updates, adds user 2 and lists 3 in deleteUserIds.
        for (UserManagerBean.Data data:serverUserList){
            Integer deviceUpdateTime = deviceUpdateTimeMap.get(data.getUserId());
            if (deviceUpdateTime!=null){
                if (!deviceUpdateTime.equals(data.getUserUpdateTime())){
                    updateUserIds.add(data.getUserId());
                }
                deviceUpdateTimeMap.remove(data.getUserId());
            }else {
                addUserList.add(data);
            }
        }
        for (Map.Entry<Integer,Integer> entry:deviceUpdateTimeMap.entrySet()){
            if (!entry.getValue().equals(-1)){
                deleteUserIds.add(entry.getKey());
            }
        }
    }

    /**
     * Sends one list: lock users with dataSource 0 and their keys first, then server-only users
     * with dataSource 1.
     */
    public final void syncUsersToServer(List<UserQueryResult> userDataList,List<UserManagerBean.Data> extraList) {
        List<UserInfo> users = new ArrayList<>();
        for (UserQueryResult userData:userDataList){
            UserInfo userInfo = buildUserInfo(userData);
            users.add(userInfo);
        }
        for (UserManagerBean.Data data:extraList){
            UserInfo userInfo = buildUserInfoFromServer(data);
            users.add(userInfo);
        }
        UserRequests.syncAllUsers(wifiSn, users).subscribe(new SyncResultObserver());
    }

    /**
     * Server-only users are sent back with just their id, update time and dataSource 1, and no key
     * list.
     */
    @NonNull
    public final UserInfo buildUserInfoFromServer(UserManagerBean.Data data) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(data.getUserId());
        userInfo.setDataSource(1);
        userInfo.setUpdateTime(data.getUserUpdateTime());
        return userInfo;
    }

    /**
     * Must follow recordUpdateTimes, because compareUsers consumes deviceUpdateTimeMap as it runs.
     */
    public final void syncUsers() {
        // 记录需要增删改的用户列表
        List<Integer> deleteUserIds = new ArrayList<>();
        List<Integer> updateUserIds =new ArrayList<>();
        ArrayList<UserManagerBean.Data> addList = new ArrayList<>();
        // 比较服务器用户和设备端用户的状态，生成增删改用户列表
        compareUsers(deleteUserIds,updateUserIds,addList);
        // Only with no deletes, updates or server-only users does onComplete fire without a sync.
        if (deleteUserIds.isEmpty()&&updateUserIds.isEmpty()&&addList.isEmpty()){
            if (callback != null) {
                callback.onComplete();
            }
        }else {
            // Lock-only ids come first, then changed ids; both need a full detail query from the
            // lock, while addList users need none.
            List<Integer> result = new ArrayList<>(deleteUserIds);
            result.addAll(updateUserIds);
            // 异步处理密钥配置
            fetchKeyConfigs(result,addList);
        }


    }

    /**
     * Reads only the first entry of userDataList, which holds the single user that queryUserSingle
     * asked for. Lock userType 0 becomes 1 and any other type becomes 0.
     */
    @NonNull
    public final UserInfo buildUserInfo(UserQueryResult userData) {
        UserInfo userInfo = new UserInfo();
        List<UserQueryResult.PwdInfo> pwdInfoList = userData.userDataList.get(0).pwdList;
        UserQueryResult.UserQueryData user = userData.userDataList.get(0);
        userInfo.setUserId(user.userId);
        userInfo.setUserName(user.userName);
        userInfo.setUserType(user.userType == 0 ? 1 : 0);
        userInfo.setDataSource(0);
        // 转换并设置密码项列表
        userInfo.setPwdList(buildPwdItems(pwdInfoList));
        userInfo.setUpdateTime(user.updateTime);
        return userInfo;
    }

    /**
     * Example: codeType 2 with codeId 3 gives the finger string followed by "03", pwdId 3 and
     * server type 4.
     */
    @NonNull
    public final List<UserInfo.PwdItem> buildPwdItems(List<UserQueryResult.PwdInfo> pwdInfoList) {
        List<UserInfo.PwdItem> pwdItems = new ArrayList<>();
        for (UserQueryResult.PwdInfo pwdInfo : pwdInfoList) {
            UserInfo.PwdItem pwdItem = new UserInfo.PwdItem();
            // 使用通用方法生成密码名称（带ID后缀）
            String serverPwdName = String.format("%s%02d",
                    getPwdTypeName(pwdInfo.codeType),
                    pwdInfo.codeId);
            pwdItem.setPwdName(serverPwdName);
            // 设置密码类型和项目ID
            pwdItem.setPwdId(pwdInfo.codeId);
            pwdItem.setPwdType(toUserType(pwdInfo.codeType));
            // KeyPropertyObserver fills pwdAttribute for types 1 and 2; other keys keep whatever
            // the query result held.
            pwdItem.setPwdAttribute(pwdInfo.pwdAttribute);
            pwdItems.add(pwdItem);
        }
        return pwdItems;
    }


    // ==================== 内部类和接口 ====================
    public interface UserOperationCallback {
        /** isSyncDeviceUser: the server's list before the lock's users are synced into it. */
        default void onUserListUpdated(UserManagerBean result, boolean isSyncDeviceUser){
            // Fans out to three alias methods so a listener can override whichever name it uses;
            // all three are called on every update.
            onUsersLoaded(result, isSyncDeviceUser);
            onUsersReceived(result, isSyncDeviceUser);
            onUserListResult(result, isSyncDeviceUser);
        }
        /**
         * Chain: onCreateResult, then onUserCreated, onUserAdded and onResult; overriding one
         * level cuts off the levels below it unless the override calls them.
         */
        default void onCreateResult(BaseResult result, int userId){
            onUserCreated(result, userId);
        }
        default void onDeleteUserResult(BaseResult result){
            onDeleteUser(result);
            onUsersChanged();
        }
        /**
         * A completed server sync and a sync with nothing to change both end in onSyncFinished;
         * the BaseResult is not passed on.
         */
        default void onSyncResult(BaseResult result){
            onSyncFinished();
        }
        default void onComplete() {
            onSyncFinished();
        }
        /**
         * Only extras that are a BaseResult go on to onRequestFailed and then onError(BaseResult);
         * other extras are only logged.
         */
        default void onError(@ErrorCode int code, Object extra) {
            Logger.e("OnDeviceUser","errorCode : "+code+" extra :"+extra);
            if (extra instanceof BaseResult) {
                onRequestFailed((BaseResult) extra);
            }
        }
        // ---- the same events under the names other callers use ----
        default void onUsersLoaded(UserManagerBean result, boolean isSyncDeviceUser) { }
        default void onDeleteUser(BaseResult result) { }
        default void onUsersReceived(UserManagerBean result, boolean fromHttp) { }
        default void onUserListResult(UserManagerBean result, boolean isCache) { }
        default void onUserCreated(BaseResult result, int userId) {
            onUserAdded(result, userId);
        }
        default void onUserAdded(BaseResult result, int userId) {
            onResult(result, userId);
        }
        default void onResult(BaseResult result, int userId) { }
        default void onUsersChanged() { }
        default void onSyncFinished() { }
        default void onRequestFailed(BaseResult error) {
            onError(error);
        }
        default void onError(BaseResult error) { }
    }


    /**
     * 选择用户专用回调接口
     */
    public interface SelectUserCallback {
        default void onError(int sdkErrorCode) {

        }
        /**
         * The argument is the user id from the lock's response, passed by handleSelectUser.
         */
        default void onSelected(int resultCode) {
            //用户选择成功，处理后续逻辑
        }
    }

    public interface CreatePwdCallback {
        /**
         * Chain: onCreated, then onPasswordResult, then onResult, which splits on 0.
         */
        default void onCreated(int has,int pwdId) {
            onPasswordResult(has, pwdId);
        }
        default void onPasswordResult(int result, int pwdId) {
            onResult(result, pwdId);
        }
        /** result 0: the key was added as pwdId; any other value is the lock's or server's failure code. */
        default void onResult(int result, int pwdId) {
            if (result == 0) {
                onSuccess(result, pwdId);
            } else {
                onFailed(result, pwdId);
            }
        }
        default void onSuccess(int result, int pwdId) { }
        default void onFailed(int result, Object extra) { }
        /**
         * Errors end in the same onFailed as failed results; the extra is often a step tag such as
         * "createLockUserKey".
         */
        default void onError(int errorCode, Object extra) {
            Logger.e("OnCreatePwd","errorCode : "+errorCode+" extra :"+extra);
            onFailed(errorCode, extra);
        }
    }

    public interface UserFetchCallback {
        /**
         * Called with null on any failure; see fetchServerUser.
         */
        default void onFetched(UserManagerBean.Data data) {
            //处理服务器端用户信息
        }
    }
    public interface DeletePwdCallback {
        /**
         * ServerDeleteObserver calls this on server success and on server failure, so onSuccess
         * can receive a failed BaseResult.
         */
        default void onDeleted(BaseResult result) {
            onSuccess(result);
        }
        /**
         * Error chain: this logs, then calls onFailed, which calls onFailure.
         */
        default void onError(int errorCode, Object extra) {
            Logger.e("OnDeletePwd","errorCode : "+errorCode+" extra :"+extra);
            onFailed(errorCode, extra);
        }
        default void onSuccess(BaseResult result) { }
        default void onFailed(int errorCode, Object extra) {
            onFailure(errorCode, extra);
        }
        default void onFailure(int errorCode, Object extra) { }
    }
    public interface ErrorCallback {
        void onError(int errorCode);
    }

    public interface UserUpdateTimeCallback {
        default void onUpdateTime(int updateTime){}
        default void onError(int code, Object extra) {
            // Calls extra.toString(), so a null extra throws here.
            Logger.e("nUserUpdateTime","errorCode : "+code+" extra :"+extra.toString());
        }
    }

    public void setServerUserList(List<UserManagerBean.Data> serverUserList) {
        // Stores the given list itself, so later changes to that list show up in compareUsers.
        this.serverUserList = serverUserList;
    }
}
