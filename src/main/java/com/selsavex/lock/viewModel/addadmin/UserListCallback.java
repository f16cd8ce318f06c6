/*
 * Turns the device user repository's events into userData updates for AddAdminUserPwdViewModel,
 * whose init registers it. Lists loaded from the device are checked for user id 0. If that user's
 * nickname differs from the admin nickname, the name is updated first and the list is published
 * only after that update succeeds.
 */
package com.selsavex.lock.viewModel.addadmin;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.Optional;

import unnamed.DeviceUserManager;

public class UserListCallback implements DeviceUserManager.UserOperationCallback {
    final AddAdminUserPwdViewModel viewModel;
    final WifiLockInfo lockInfo;

    public UserListCallback(AddAdminUserPwdViewModel viewModel, WifiLockInfo lockInfo) {
        this.viewModel = viewModel;
        this.lockInfo = lockInfo;
    }

    @Override
    public void onError(int code, Object o) {
        DeviceUserManager.UserOperationCallback.super.onError(code, o);
    }

    @Override
    public void onUsersChanged() {
        viewModel.userData.setValue(viewModel.getDeviceUserRepository().getUsers());
    }

    @Override
    public void onRequestFailed(BaseResult error) {
        DeviceUserManager.UserOperationCallback.super.onRequestFailed(error);
        // A failed request reloads with false, while getUserManagerList loads with true.
        viewModel.getDeviceUserRepository().loadUsers(false);
    }

    @Override
    public void onUsersReceived(UserManagerBean userManagerBean, boolean fromHttp) {
        DeviceUserManager.UserOperationCallback.super.onUsersReceived(userManagerBean, fromHttp);
        // Lists that came over HTTP are not published from here; only the other source reaches
        // userData.
        if (fromHttp) {
            return;
        }

        Optional<UserManagerBean.Data> op = userManagerBean.getData()
                .stream().filter(UserListCallback::isUserIdZero).findFirst();

        if (op.isPresent() == false) {
            viewModel.userData.setValue(userManagerBean.getData());
        } else {
            op.ifPresent(data -> updateAdminNickname(userManagerBean, lockInfo, data));

        }
    }

    private static boolean isUserIdZero(UserManagerBean.Data t) {
        return t.getUserId() == 0;
    }

    private void updateAdminNickname(UserManagerBean userManagerBean, WifiLockInfo lockInfo, UserManagerBean.Data finalData) {
        // TextUtils.equals treats two nulls as equal, so a null nickname with no admin nickname
        // set publishes the list without renaming.
        if (TextUtils.equals(finalData.getUserNickName(),viewModel.getAdminNickname())) {
            viewModel.userData.setValue(userManagerBean.getData());
        } else {
            UpdateUserNameCallback listener = new UpdateUserNameCallback(this, userManagerBean);
            viewModel.getDeviceUserRepository().updateUserName(lockInfo.getWifiSN(), finalData.getUserId(),viewModel.getAdminNickname(), listener);
        }
    }

}
