/*
 * Observer that UserListCallback passes to updateUserName. On success it publishes the user list
 * it was built with to the view model's userData. On failure it only logs, so userData receives
 * nothing.
 */
package com.selsavex.lock.viewModel.addadmin;

import com.selsavex.lock.bean.UserManagerBean;

import unnamed.Logger5;
import unnamed.ResultObserver;

public class UpdateUserNameCallback extends ResultObserver {
    final UserListCallback userListCallback;
    final UserManagerBean users;

    public UpdateUserNameCallback(UserListCallback userListCallback, UserManagerBean users) {
        this.userListCallback = userListCallback;
        this.users = users;
    }

    @Override
    public void onFailed(Object baseResult) {
        Logger5.error("deviceUserRepository.updateUserName : " + baseResult.toString());
    }

    @Override
    public void onSuccess(Object baseResult) {
        userListCallback.viewModel.userData.setValue(users.getData());
    }

}
