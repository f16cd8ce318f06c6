/*
 * Handles the reply to creating the admin inside the chain started by UserInfoSyncSubscriber.
 * Errors and failures are passed to the view model's error helpers. On success it prestores the
 * new device user id under the task's serial number. It passes itself to PrestoreSubscriber, so
 * later steps can reach the view model and the slot map through these references.
 */
package com.selsavex.lock.viewModel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.AddOrdinaryUserResult;

import unnamed.ApiRequests;
import unnamed.ResultObserver;

public class AddUserSubscriber extends ResultObserver<BaseResult<AddOrdinaryUserResult>> {
    final UserInfoSyncSubscriber userInfoSyncSubscriber;

    public AddUserSubscriber(UserInfoSyncSubscriber userInfoSyncSubscriber) {
        this.userInfoSyncSubscriber=userInfoSyncSubscriber;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        userInfoSyncSubscriber.viewModel.postExceptionErrorInfo(errorMsg);
    }

    @Override
    public void onFailed(BaseResult<AddOrdinaryUserResult> resource) {
        userInfoSyncSubscriber.viewModel.postErrorInfo(resource);
    }

    /**
     * Uses the same prestore arguments as AddAdminTaskViewModel.createUser, but chains to
     * PrestoreSubscriber instead of posting the result.
     */
    @Override
    public void onSuccess(BaseResult<AddOrdinaryUserResult> resource) {
        //1.2如果成功，调prestore用接口
        ApiRequests.prestoreUser(userInfoSyncSubscriber.sn,
                resource.getData().getDeviceUserId(), 0, 1, 0, 0, 0, null)
                .subscribe(new PrestoreSubscriber(this));
    }
}
