/*
 * Last step of the chain for a lock with no user task. A successful setPwdInfo emits true on the
 * application's device refresh stream. Failures and exceptions are reported to the view model
 * through the chain of references back to UserInfoSyncSubscriber.
 */
package com.selsavex.lock.viewModel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;

import unnamed.ResultObserver;

public class RefreshDeviceSubscriber extends ResultObserver<BaseResult> {
    final PrestoreSubscriber prestoreSubscriber;

    public RefreshDeviceSubscriber(PrestoreSubscriber prestoreSubscriber) {
        this.prestoreSubscriber=prestoreSubscriber;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        prestoreSubscriber.addUserSubscriber.userInfoSyncSubscriber.viewModel.postExceptionErrorInfo(errorMsg);
    }

    @Override
    public void onFailed(BaseResult resource) {
        prestoreSubscriber.addUserSubscriber.userInfoSyncSubscriber.viewModel.prestoreResponse.postValue(resource);
    }

    @Override
    public void onSuccess(BaseResult resource) {
        MyApplication.getInstance().getOnRefreshDeviceLis().onNext(true);
    }
}
