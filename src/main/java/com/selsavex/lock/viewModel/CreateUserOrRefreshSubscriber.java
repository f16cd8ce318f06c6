/*
 * Handles the setPwdInfo reply when a user task already exists. A failure result is posted to
 * prestoreResponse unchanged. On success, a password count of zero from the lock means there is
 * still no admin password, so an admin is created. Otherwise the application-wide device refresh
 * stream is signalled with true.
 */
package com.selsavex.lock.viewModel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;

import unnamed.ResultObserver;

public class CreateUserOrRefreshSubscriber extends ResultObserver<BaseResult> {
    final UserInfoSyncSubscriber userInfoSyncSubscriber;

    public CreateUserOrRefreshSubscriber(UserInfoSyncSubscriber userInfoSyncSubscriber) {
        this.userInfoSyncSubscriber=userInfoSyncSubscriber;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        userInfoSyncSubscriber.viewModel.postExceptionErrorInfo(errorMsg);
    }

    @Override
    public void onFailed(BaseResult resource) {
        userInfoSyncSubscriber.viewModel.prestoreResponse.postValue(resource);
    }

    @Override
    public void onSuccess(BaseResult resource) {
        // The size field holds the password slot count from syncPwd or syncAllPwd, not the size of
        // the whole map.
        if (userInfoSyncSubscriber.size == 0) {
            userInfoSyncSubscriber.viewModel.createUser(userInfoSyncSubscriber.sn, "管理员");
        } else {
            MyApplication.getInstance().getOnRefreshDeviceLis().onNext(true);
        }
    }
}
