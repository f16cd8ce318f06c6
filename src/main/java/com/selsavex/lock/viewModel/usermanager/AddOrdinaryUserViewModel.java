/*
 * Creates an ordinary user for a lock and reports the new user's id and a success flag through
 * LiveData. init must run first, because the function set it reads chooses between
 * DeviceUserManager, when the lock reports user management, and the server's addOrdinaryUser
 * request otherwise. On failure msg holds the text to show; on success deviceUserId is set before
 * createUserState, so an observer of the flag can already read the id.
 */
package com.selsavex.lock.viewModel.usermanager;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.AddOrdinaryUserResult;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ResultObserver;
import unnamed.DeviceUserManager;
import unnamed.ApiRequests;

public class AddOrdinaryUserViewModel extends BaseViewModel {
    /**
     * Cleared in onCleared when the view model is destroyed.
     */
    public final CompositeDisposable composite = new CompositeDisposable();
    public MutableLiveData<Integer> deviceUserId = new MutableLiveData<>();
    public MutableLiveData<Boolean> createUserState = new MutableLiveData<>();
    public MutableLiveData<String> msg = new MutableLiveData<>();
    private DeviceUserManager deviceUserRepository;
    private String wifiSn;
    private String bleMac;
    private boolean userExistsInDevice;

    @Override
    public void onCleared() {
        super.onCleared();
        composite.clear();
    }
    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        bleMac = wifiLockInfo.getBleMac();
        wifiSn = wifiLockInfo.getWifiSN();

        // Built whether or not user management is reported, though createUser uses it only when it
        // is.
        deviceUserRepository = new DeviceUserManager(wifiSn, bleMac);
    }

    /**
     * The server path sends the wifiSn argument, not the field set by init.
     */
    public void createUser(String wifiSn, String nickName) {
        if (userExistsInDevice) {
            deviceUserRepository.createUser(nickName, false, new DeviceUserManager.UserOperationCallback() {
                @Override
                public void onError(int errorCode, Object data) {
                    DeviceUserManager.UserOperationCallback.super.onError(errorCode, data);
                    // Device-path errors show the generic add_fail string, not a server message.
                    msg.setValue(SelsavexApplication.getStringByResId(R.string.add_fail));
                    createUserState.setValue(false);
                }

                @Override
                public void onResult(BaseResult response, int userId) {
                    // A reply can arrive without an error callback and still fail; its own message
                    // is shown then.
                    if (response.isSuccess()) {
                        deviceUserId.setValue(userId);
                        createUserState.setValue(true);
                    } else {
                        msg.setValue(response.getMsg());
                        createUserState.setValue(false);
                    }

                }
            });
        } else {
            // The remaining two fields are sent as 0 and null.
            ApiRequests.addOrdinaryUser(wifiSn, nickName, 0, null)
                .subscribe(new ResultObserver<BaseResult<AddOrdinaryUserResult>>() {
                    @Override
                    public void onFailed(BaseResult<AddOrdinaryUserResult> response) {
                        msg.setValue(response.getMsg());
                        createUserState.setValue(false);
                    }

                    @Override
                    public void onSuccess(BaseResult<AddOrdinaryUserResult> response) {
                        // The id comes from the response data, so a successful reply must carry
                        // data.
                        deviceUserId.setValue(response.getData().getDeviceUserId());
                        createUserState.setValue(true);
                    }
                });
        }

    }


}
