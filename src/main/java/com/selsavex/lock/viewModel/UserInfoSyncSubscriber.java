/*
 * Receives the repeated user-task query made by userInfoSync and holds the state that the later
 * subscribers read through package-private fields: the view model, serial number, slot map and
 * password count. It first copies pwdType into the view model so that later setPwdInfo calls use
 * it. With no task, it creates an admin and follows the add, prestore, setPwdInfo and refresh
 * chain. With a task, it sends setPwdInfo directly and lets CreateUserOrRefreshSubscriber decide
 * what happens next.
 */
package com.selsavex.lock.viewModel;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.DevUserTaskbean;

import java.util.HashMap;

import unnamed.ApiRequests;
import unnamed.ResultObserver;

public class UserInfoSyncSubscriber extends ResultObserver<BaseResult<DevUserTaskbean>> {
    final AddAdminTaskViewModel viewModel;
    final String sn;
    final HashMap hashMap;
    final int size;

    public UserInfoSyncSubscriber(AddAdminTaskViewModel viewModel, String sn, HashMap hashMap, int pwdSyncSize) {
        this.viewModel = viewModel;
        this.sn = sn;
        this.hashMap = hashMap;
        this.size = pwdSyncSize;
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        viewModel.postExceptionErrorInfo(errorMsg);
    }

    @Override
    public void onFailed(BaseResult<DevUserTaskbean> resource) {
        viewModel.postErrorInfo(resource);
    }

    @Override
    public void onSuccess(BaseResult<DevUserTaskbean> resource) {

        // Stored before either branch, because PrestoreSubscriber reads the view model field
        // rather than this response.
        viewModel.pwdType = resource.getData().getPwdType();

        //1.如果用户任务中没有设备
        if (TextUtils.isEmpty(resource.getData().getWifiSN())) {
            //1.1创建用户
            ApiRequests.addOrdinaryUser(sn, "管理员", 1, null)
                    .subscribe(new AddUserSubscriber(this));
        } else {
            //2.调setPwdInfo接口
            ApiRequests.setPwdInfo(sn, viewModel.pwdType, hashMap)
                    .subscribe(new CreateUserOrRefreshSubscriber(this));
        }
    }
}
