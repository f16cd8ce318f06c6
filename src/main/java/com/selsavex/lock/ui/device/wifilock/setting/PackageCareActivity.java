/*
 * Toggles a lock's package-watch switch and writes the confirmed value back into the lock info
 * shared across screens. A tap on the set control checks the network, drops repeat taps, shows
 * loading, and asks the view model to flip the current state. Thing-model locks get the new value
 * as a property through the request sender. Other locks get an HTTP call, and the code then waits
 * up to 15 seconds for an MQTT report with the same msgId. Each outcome lands in setResult. The
 * activity observes it to hide loading, toast the message, and update the shared lock info on code
 * 200.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ApiManager;
import unnamed.ClickUtils;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.LockApi;
import unnamed.NetworkUtils2;
import unnamed.PropertyValue;
import unnamed.ResultTransformers;
import unnamed.WifiLockCallback;

public class PackageCareActivity extends BaseActivity {

    private PackageCareViewModel viewModel;
    private PackageCareClickHandler clickEvent;
    /**
     * Application-scoped, so the current lock info it holds is seen by other screens too.
     */
    private ShareViewModel shareViewModel;

    @Override
    public void initViewModel() { // 初始化 ViewModel
        viewModel = getActivityScopeViewModel(PackageCareViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Each new lock info drives the toggle (1 means on) and is handed to the view model, which
        // switchState needs; a null post would throw here.
        shareViewModel.currentWiFiLockInfo.observe(this, new Observer<WifiLockInfo>() {
            @Override
            public void onChanged(WifiLockInfo wifiLockInfo) {
                viewModel.isOpen.postValue(wifiLockInfo.getParcelWatchSwitch() == 1);
                viewModel.initData(wifiLockInfo);
            }
        });

        viewModel.setResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult wifiLockGatewaySetResultData) {
                hideLoading();
                if (wifiLockGatewaySetResultData.getMsg() != null) {
                    toast(wifiLockGatewaySetResultData.getMsg());
                }
                // Only code 200 updates the shared info; the -1 and -2 codes built in the view
                // model, like any other code, only show the message.
                if (wifiLockGatewaySetResultData.getCode() == 200) {
                    WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();

                    // The thing-model path returns no bean, so the requested isOpenToSet is
                    // stored. The HTTP path copies the LockSetBean from the MQTT report, skipping
                    // its null fields.
                    if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                        wifiLockInfo.setParcelWatchSwitch(viewModel.isOpenToSet ? 1 : 0);
                    } else {
                        if (viewModel.getLockSetBean().getParcelWatchSwitch() != null) {
                            wifiLockInfo.setParcelWatchSwitch(viewModel.getLockSetBean().getParcelWatchSwitch().intValue());
                        }
                        if (viewModel.getLockSetBean().getDetectionAreaList() != null) {
                            wifiLockInfo.setDetectionAreaList(viewModel.getLockSetBean().getDetectionAreaList());
                        }
                    }

                    // Posting back re-triggers the observer above, which moves isOpen to the
                    // confirmed state.
                    shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                }
            }
        });
    }


    public static class PackageCareViewModel extends BaseViewModel {
        /**
         * Mirrors the lock's current switch state; starts false until lock info arrives.
         */
        public MutableLiveData<Boolean> isOpen = new MutableLiveData<>(false);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        private Disposable setResultDisposable;
        private LockSetBean lockSetBean;
        /**
         * Target value of the latest tap, read by the activity once a 200 result arrives.
         */
        public boolean isOpenToSet = false;
        /**
         * Must be set through initData before switchState runs, or the getIsThingModel call
         * throws.
         */
        private WifiLockInfo info;

        private void switchState(String deviceSN) {
            // The target is the opposite of the shown state: false gives true and sends 1. If
            // isOpen holds null, the equals check is false and 0 is sent.
            isOpenToSet = Boolean.FALSE.equals(isOpen.getValue());

            if (info.getIsThingModel() == 1) {
                // The result goes straight to setResult with no MQTT wait.
                ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
                    @Override
                    public void onError(int code, Exception e) {
                        super.onError(code, e);
                        // The callback's code is passed through unchanged. A null exception
                        // message makes the activity skip its toast.
                        setResult.setValue(PackageCareViewModel.this.createBaseResult(e.getMessage(), code));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        setResult.setValue(result);
                    }
                }, deviceSN, info.getBleMac(), RequestChannel.HTTP, new PropertyValue("p_package_detection_enabled", "ai_detection_service", isOpenToSet ? 1 : 0));
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("parcelWatchSwitch", isOpenToSet ? 1 : 0);

                // Success continues in handleSetLockResult with the same SN; any error throwable
                // goes to handleError.
                addDisposable(LockApi.detectPackage(deviceSN, map)
                        .subscribe(httpSetResult -> handleSetLockResult(httpSetResult, deviceSN),
                                throwable -> handleError(throwable)));
            }
        }

        /**
         * Assigned only in handleMqttData, just before that method posts its result.
         */
        public LockSetBean getLockSetBean() {
            return lockSetBean;
        }

        public void initData(WifiLockInfo info) {
            this.info = info;
        }

        private void handleSetLockResult(HttpSetResult httpSetResult, String deviceSN) {
            if (httpSetResult.isSuccess()) {
                // 等待设备通过 MQTT 上报设置结果，15 秒超时
                // Only reports with the same msgId reach the timeout, so unrelated ones do not
                // extend the wait.
                setResultDisposable = MyApplication.getInstance().getMqttService().observeMqttData()
                        .filter(deviceSNArgsMap -> Objects.equals(deviceSNArgsMap.get("msgId"), httpSetResult.getData().getMsgId()))
                        .timeout(15, TimeUnit.SECONDS)
                        .compose(ResultTransformers.applySchedulers())
                        .subscribe(deviceSNArgsMap -> handleMqttData(httpSetResult, deviceSNArgsMap), throwable -> handleTimeoutError(throwable));
                // Kept so the handlers can stop listening once a report, timeout or error arrives.
                addDisposable(setResultDisposable);
            } else {
                // The request was refused, so no MQTT wait starts; for example, code "500" gives
                // 500 and "abc" gives -2.
                setResult.setValue(createBaseResult(httpSetResult.getMsg(), parseCode(httpSetResult.getCode(), -2)));
            }

        }

        /**
         * Skips null or already-disposed subscriptions, so calling it twice is harmless.
         */
        private void dispose(Disposable disposable) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        private BaseResult createBaseResult(String msg, int code) {
            BaseResult setResult = new BaseResult();
            setResult.setMsg(msg);
            setResult.setCode(code);
            return setResult;
        }

        private int parseCode(String codeStr, int code) {
            try {
                // A null string also throws NumberFormatException, so it likewise returns the
                // fallback.
                return Integer.parseInt(codeStr);
            } catch (NumberFormatException e) {
                return code;
            }
        }

        private void handleMqttData(HttpSetResult httpSetResult, Map<String, Object> deviceSNArgsMap) {
            if (Objects.equals(deviceSNArgsMap.get("msgId"), httpSetResult.getData().getMsgId())) {
                // The report's "data" entry must be a LockSetBean, or the cast throws
                // ClassCastException.
                lockSetBean = (LockSetBean) deviceSNArgsMap.get("data");

                BaseResult baseResult = createBaseResult(httpSetResult.getMsg(),
                        parseCode(httpSetResult.getCode(), -2));
                setResult.setValue(baseResult);
                // Stops after the first matching report so later reports with the same msgId post
                // nothing more.
                dispose(setResultDisposable);
            }
        }

        private void handleError(Throwable throwable) {
            // The throwable is ignored; every HTTP failure gets the same generic retry message
            // with code -1.
            setResult.setValue(createBaseResult(SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls), -1));
            // May still be null, or a subscription from an earlier tap, since this path never
            // assigns it.
            dispose(setResultDisposable);
        }

        private void handleTimeoutError(Throwable throwable) {
            BaseResult manageAdministratorResult = new BaseResult();
            manageAdministratorResult.setCode(-1);
            // Only the 15-second timeout gets the timeout text; any other stream error gets the
            // generic failure text, both with code -1.
            if (throwable instanceof TimeoutException) {
                manageAdministratorResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
            }
            else {
                manageAdministratorResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_fail_retry_pls));
            }
            setResult.setValue(manageAdministratorResult);
            dispose(setResultDisposable);
        }
    }


    /**
     * Non-static so it can reach the activity's viewModel, shareViewModel and loading helpers.
     */
    public class PackageCareClickHandler extends BaseClickProxy {
        public void onSetClick(View view) {
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            // Taps within 1000 ms of the last, keyed by the root view's id, are ignored.
            if (!ClickUtils.isValidClick(getBinding().getRoot().getId(), 1000)) {
                return;
            }
            // Loading is hidden only when the setResult observer fires.
            showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
            viewModel.switchState(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }

        public void onAreaClick(View view) {
            startActivity(PackageCareAreaActivity.class);
        }
    }

    /**
     * Creates the click handler here and passes viewModel, which must already be assigned by
     * initViewModel.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        clickEvent = new PackageCareClickHandler();
        return new DataBindingConfig(R.layout.package_care_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }
}
