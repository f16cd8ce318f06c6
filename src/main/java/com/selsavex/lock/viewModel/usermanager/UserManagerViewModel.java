package com.selsavex.lock.viewModel.usermanager;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.DevUserTaskbean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.DeviceUserManager;
import unnamed.LockUserManager;
import unnamed.Logger5;
import unnamed.ResultObserver;

/**
 * Screen model of the lock's user list: the admin (userData, with a summary of its keys in
 * userkeyName) and the ordinary users (listUserData). A pending user task on the server (hasTask,
 * pwdType) blocks the screen until the lock's keys are synced. Call init first: locks with user
 * management keep their users on the lock and go through DeviceUserManager, the others through the
 * server.
 */
public class UserManagerViewModel extends BaseViewModel {
    public CompositeDisposable composite = new CompositeDisposable();
    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasTask = new MutableLiveData<>(false);
    public MutableLiveData<Integer> pwdType = new MutableLiveData<>(0xff);
    public MutableLiveData<UserManagerBean.Data> userData = new MutableLiveData<>();
    public MutableLiveData<String> userkeyName = new MutableLiveData<>();
    public MutableLiveData<List<UserManagerBean.Data>> listUserData = new MutableLiveData<>();

    private DeviceUserManager deviceUserRepository;
    private boolean userExistsInDevice;

    @Override
    public void onCleared() {
        super.onCleared();
        composite.clear();
    }

    public void init(WifiLockInfo deviceInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(deviceInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(deviceInfo.getWifiSN(), deviceInfo.getBleMac());
            deviceUserRepository.setCallback(new DeviceUserManager.UserOperationCallback() {
                @Override
                public void onUserListUpdated(UserManagerBean result, boolean isSyncDeviceUser) {
                    setUserList(result);
                }

                @Override
                public void onSyncResult(BaseResult result) {
                    deviceUserRepository.fetchServerUserList(false);
                }
            });
        }
    }

    public boolean isUserExistsInDevice() {
        return userExistsInDevice;
    }

    /** Compares the lock's users with the server's and syncs the differences, then reloads. */
    public void syncFromDevice() {
        deviceUserRepository.fetchServerUserList(true);
    }

    /**
     * Loads the users. On a lock with user management, syncDevice also compares them with the
     * lock's own (which needs the Bluetooth link).
     */
    public void getUserManagerList(String sn, boolean syncDevice) {
        if (userExistsInDevice) {
            deviceUserRepository.fetchServerUserList(syncDevice);
            return;
        }
        composite.add(ApiRequests.getUserManager(sn)
                .subscribe(this::setUserList, throwable -> Logger5.error(throwable.getMessage())));
    }

    /** Asks the server whether a user or key task for this lock is waiting for the lock's keys. */
    public void devUserTask(String sn) {
        ApiRequests.getDevUserTask(sn).doOnSubscribe(composite::add).subscribe(new ResultObserver<BaseResult<DevUserTaskbean>>() {
            @Override
            public void onSuccess(BaseResult<DevUserTaskbean> result) {
                DevUserTaskbean task = result.getData();
                if (task != null && !TextUtils.isEmpty(task.getWifiSN())) {
                    pwdType.setValue(task.getPwdType());
                    hasTask.setValue(true);
                } else {
                    hasTask.setValue(false);
                }
            }

            @Override
            public void onFailed(BaseResult<DevUserTaskbean> result) {
                Logger5.error("devUserTask " + result.getCode() + " " + result.getMsg());
            }
        });
    }

    public UserManagerBean.Data getUserDataBean() {
        return userData.getValue();
    }

    /** The admin (isAdmin 1) goes to userData, every other user to listUserData. */
    private void setUserList(UserManagerBean bean) {
        List<UserManagerBean.Data> data = bean.getData();
        if (data == null) {
            return;
        }
        LockUserManager.getInstance().setData(data);
        List<UserManagerBean.Data> ordinary = new ArrayList<>();
        UserManagerBean.Data admin = null;
        for (UserManagerBean.Data datum : data) {
            if (admin == null && datum.getIsAdmin() == 1) {
                admin = datum;
            } else {
                ordinary.add(datum);
            }
        }
        userData.setValue(admin);
        userkeyName.setValue(admin == null ? "" : getKeyNames(admin));
        listUserData.setValue(ordinary);
    }

    /** The kinds of key a user holds, joined with "、", in the order of the user list's rows. */
    private static String getKeyNames(UserManagerBean.Data data) {
        List<String> names = new ArrayList<>();
        boolean duressFinger = false;
        boolean duressPwd = false;
        if (data.getDuressList() != null) {
            for (UserManagerBean.DuressList duress : data.getDuressList()) {
                if (duress.getDuressType() == 4) {
                    duressFinger = true;
                } else if (duress.getDuressType() == 0) {
                    duressPwd = true;
                }
            }
        }
        if (isNotEmpty(data.getFingerprintList()) || duressFinger) {
            names.add(string(R.string.fingerprint));
        }
        if (isNotEmpty(data.getCardList())) {
            names.add(string(R.string.card));
        }
        if (isNotEmpty(data.getFaceList())) {
            names.add(string(R.string.face));
        }
        if (isNotEmpty(data.getPwdList()) || duressPwd) {
            names.add(string(R.string.pwd));
        }
        if (isNotEmpty(data.getPalmarVeinList())) {
            names.add(string(R.string.palmar_vein));
        }
        return TextUtils.join("、", names);
    }

    private static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    private static String string(int id) {
        return MyApplication.getInstance().getString(id);
    }
}
