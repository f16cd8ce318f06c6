/*
 * Runs after the admin's slot has been prestored. It sends setPwdInfo with the task's serial
 * number, the view model's pwdType and the slot map held by UserInfoSyncSubscriber. It reaches
 * them through AddUserSubscriber, then hands the reply to RefreshDeviceSubscriber. Failure results
 * are posted to prestoreResponse unchanged, and exceptions go through postExceptionErrorInfo.
 */
package com.selsavex.lock.viewModel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.PrestoreBean;

import unnamed.ApiRequests;
import unnamed.ResultObserver;

public class PrestoreSubscriber extends ResultObserver<BaseResult<PrestoreBean>> {
    final AddUserSubscriber addUserSubscriber;

    public PrestoreSubscriber(AddUserSubscriber addUserSubscriber) {
        this.addUserSubscriber=addUserSubscriber;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        addUserSubscriber.userInfoSyncSubscriber.viewModel.postExceptionErrorInfo(errorMsg);
    }

    @Override
    public void onFailed(BaseResult<PrestoreBean> resource) {
        addUserSubscriber.userInfoSyncSubscriber.viewModel.prestoreResponse.postValue(resource);
    }

    /**
     * pwdType was copied into the view model by UserInfoSyncSubscriber, so it reflects the latest
     * user-task reply.
     */
    @Override
    public void onSuccess(BaseResult<PrestoreBean> resource) {

        //1.3 调用setPwdInfo接口
        ApiRequests.setPwdInfo(addUserSubscriber.userInfoSyncSubscriber.sn, addUserSubscriber.userInfoSyncSubscriber.viewModel.pwdType, addUserSubscriber.userInfoSyncSubscriber.hashMap)
                .subscribe(new RefreshDeviceSubscriber(this));
    }


}
