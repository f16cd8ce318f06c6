/*
 * Holds screen state for a credential choice and runs the prestore step, with the result delivered
 * through prestoreResult. init reads the lock's function set once. prestorePwd then either builds
 * a success result locally, on locks that keep their own user list, or asks the server. The
 * showPwd, showFinger and media fields are screen state that no method here changes.
 */
package com.selsavex.lock.viewModel.usermanager;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.ApiRequests;
import unnamed.DeviceUserManager;
import unnamed.ResultObserver;

/**
 * 创建密码的实体类
 *
 */
public class DuressSelectViewModel extends BaseViewModel {
    //0 普通用户  1 管理员
    public MutableLiveData<Integer> admin = new MutableLiveData<>();
    //当前用户id
    public MutableLiveData<Integer> userId = new MutableLiveData<>();
    //当前所在锁的sn号码
    public MutableLiveData<String> sn = new MutableLiveData<>();
    //http预上传结果
    public MutableLiveData<BaseResult<PrestoreBean>> prestoreResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPwd = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showFinger = new MutableLiveData<>(false);
    //显示类型
    public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
    public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
    private DeviceUserManager deviceUserRepository;
    /**
     * False until init runs, so an uninitialised model always calls the server.
     */
    private boolean userExistsInDevice;

    public void init(WifiLockInfo wifiLockInfo) {
        userExistsInDevice = FunctionUtil.isLockHasUserManagement(wifiLockInfo.getFunctionSet());
        if (userExistsInDevice) {
            deviceUserRepository = new DeviceUserManager(wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac());
        }
    }

    /**
     * On device-managed locks no request is made: a BaseResult with code 200 and a PrestoreBean
     * whose secType is the type argument is built, with the same shape as a server success.
     */
    public void prestorePwd(String sn, int userId, int type, int admin, int enroll) {
        if (userExistsInDevice) {
            // 锁端管理用户时直接返回成功结果
            BaseResult<PrestoreBean> result = new BaseResult<>();
            result.setCode(200);
            PrestoreBean bean = new PrestoreBean();
            bean.setSecType(type);
            result.setData(bean);
            prestoreResult.setValue(result);
            return;
        }
        // admin fills the permission position and enroll the ETM position, while lock version,
        // lock type and append status are 0, 0 and null; both callbacks set the reply, so
        // observers check its code.
        ApiRequests.prestoreUser(sn, userId, type, admin, enroll, 0, 0, null)
                .subscribe(new ResultObserver<BaseResult<PrestoreBean>>() {
                    @Override
                    public void onSuccess(BaseResult<PrestoreBean> stringBaseResult) {
                        prestoreResult.setValue(stringBaseResult);
                    }

                    @Override
                    public void onFailed(BaseResult<PrestoreBean> stringBaseResult) {
                        prestoreResult.setValue(stringBaseResult);
                    }
                });
    }
}
