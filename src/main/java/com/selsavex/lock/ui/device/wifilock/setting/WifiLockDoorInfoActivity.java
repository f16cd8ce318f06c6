/*
 * Shows the lock's nickname, language and device info entry, and lets the user rename the lock.
 * The rename goes through `WifiLockDoorInfoViewModel.updateNickname`, and its result comes back to
 * the activity as a map in `setResult`. Where the lock's function set supports language OTA, the
 * language is fetched from the server on each resume and again whenever a property report carries
 * `p_language`. Otherwise `initState` maps the lock's own language code to a display string.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.LanguageOtaInfoBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.PropertyValue;
import unnamed.ReportListener;
import unnamed.ResultObserver;
import unnamed.ThingsModelListenerManager;

/**
 * Wi-Fi锁门锁信息（昵称、语言、设备信息）
 */
public class WifiLockDoorInfoActivity extends BaseActivity {

    WifiLockDoorInfoViewModel viewModel;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The view model fields are passed as they stand when this runs.
        return DataBindingConfig.create(R.layout.wifi_lock_door_info_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }


    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
    }

    public class ClickHandler extends BaseClickProxy {


        public void onLanguageClick(View view) {
            // Language OTA locks use the React Native language page, and other locks use the
            // native language screen.
            if (FunctionUtil.isLockLanguageOta(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                Intent intent = new Intent(WifiLockDoorInfoActivity.this, ReactNativeJSActivity.class);
                intent.putExtra("router", "/pages/activity-language");
                intent.putExtra("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                startActivity(intent);
                return;
            }
            startActivity(DeviceLanguageSettingActivity.class);
        }

        public void onDeviceInfoClick(View view) {
            startActivity(WifiLockDeviceInfoActivity.class);
        }

        public void onNicknameClick(View view) {
            // The input is limited to 20 characters and cannot be empty, and it starts with the
            // current nickname.
            CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                    .setTitle(getString(R.string.modify_device_name))
                    .setContent2(shareViewModel.currentWiFiLockInfo.getValue().getLockNickname())
                    .setContentLen(20)
                    .setEnableEdit(true)
                    .setInputNotNull(true)
                    .build();

            // Loading is shown here and hidden by the `setResult` observer, which receives every
            // outcome of the request.
            dialog.setCallback((contentView, dialogValue) -> {
                showLoading(getResources().getString(R.string.is_modifing));
                viewModel.updateNickname(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), dialogValue);

            });
            dialog.show(WifiLockDoorInfoActivity.this);
        }
    }


    @Override
    public void initViewModel() {
        // The shared view model is fetched first because `initState` and the OTA check below both
        // read it.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(WifiLockDoorInfoViewModel.class);
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> viewModel.initState(wifiLockInfo));
        // `data` holds the server result on both success and failure, while `msg` is set alone on
        // a request error. Only a code 200 result applies the new name.
        viewModel.setResult.observe(this, map -> {
            hideLoading();
            BaseResult result = (BaseResult) map.get("data");
            if (result != null) {
                toast(result.getMsg());
                if (result.getCode() == 200) {
                    // Changed in place and posted again, so every observer of the shared lock info
                    // sees the new nickname.
                    WifiLockInfo wifiLockInfo = shareViewModel.currentWiFiLockInfo.getValue();
                    wifiLockInfo.setLockNickname((String) map.get("name"));
                    shareViewModel.currentWiFiLockInfo.postValue(wifiLockInfo);
                }
            } else {
                toast((String) map.get("msg"));
            }
        });
        // The report listener is registered only for language OTA locks. `onDestroy` removes it
        // either way.
        if (FunctionUtil.isLockLanguageOta(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            ThingsModelListenerManager.getInstance(getApplicationContext()).addReportListener(propertyReportListener);
        }
    }

    /**
     * Refreshes the language when the current lock sends a normal property report that contains a
     * `p_language` entry.
     */
    private final ReportListener propertyReportListener = new ReportListener() {
        @Override
        public void onReport(@NonNull TlvResReqBody tlvResReqBody, @NonNull String s, @NonNull Map<String, PropertyValue> map) {
            String cmdValue = tlvResReqBody.getCmdValue();
            // The OTA support check is repeated because the shared lock info can change after
            // registration.
            if (cmdValue != null && FunctionUtil.isLockLanguageOta(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                if (TextUtils.equals(cmdValue, "report")) {//普通 属性上报
                    // `s` must equal the current lock's serial, which filters out reports from
                    // other devices.
                    if (TextUtils.equals(s, shareViewModel.getCurrentWifiLockInfo().getWifiSN()) && map.get("p_language") != null) {
                        viewModel.loadOtaLockLanguage(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters before destruction so the application-wide manager does not keep calling
        // into a finished activity.
        ThingsModelListenerManager.getInstance(getApplicationContext()).removeReportListener(propertyReportListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up a language changed on the React Native page.
        if (FunctionUtil.isLockLanguageOta(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.loadOtaLockLanguage(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }
    }

    /**
     * Static nested view model. `language` feeds the layout, and `setResult` carries rename
     * outcomes.
     */
    public static class WifiLockDoorInfoViewModel extends BaseViewModel {
        public final MutableLiveData<String> language = new MutableLiveData<>();
        public final MutableLiveData<Map> setResult = new MutableLiveData<>();

        public void initState(WifiLockInfo info) {
            if (info == null) {
                return;
            }

            // OTA locks are skipped because their language comes from `loadOtaLockLanguage`.
            if (!FunctionUtil.isLockLanguageOta(info.getFunctionSet())) {
                if (info.getLanguage() != null) {
                    // A null language leaves `language` unchanged. "zh" and "en" map to their
                    // display strings, and any other code clears it to an empty string.
                    switch (info.getLanguage()) {
                        case "zh":
                            language.postValue(SelsavexApplication.getStringByResId(R.string.setting_language_zh));
                            break;
                        case "en":
                            language.postValue(SelsavexApplication.getStringByResId(R.string.setting_language_en));
                            break;
                        default:
                            language.postValue("");
                            break;
                    }
                }
            }
        }

        /**
         * A failed request leaves `language` as it was, as does a response with no language data.
         */
        public void loadOtaLockLanguage(String wifiSn) {
            ApiRequests.getLanguageOtaInfo(wifiSn).subscribe(new ResultObserver<BaseResult<LanguageOtaInfoBean>>() {
                @Override
                public void onFailed(BaseResult<LanguageOtaInfoBean> result) {
                }

                @Override
                public void onSuccess(BaseResult<LanguageOtaInfoBean> result) {
                    if (result != null && result.getData() != null && result.getData().getLanguage() != null) {
                        language.postValue(result.getData().getLanguage().getLanguageName());
                    }
                }
            });
        }

        /**
         * Each outcome posts a new map: `msg` on an error, `data` on a failed result, and `data`
         * plus `name` on success, so the observer can apply the name.
         */
        public void updateNickname(String DevSn, String name) {
            ApiRequests.updateLockNickname(DevSn, name).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable e, String errorMsg) {
                    super.onError(e, errorMsg);
                    Map map = new HashMap<>();
                    map.put("msg", errorMsg);
                    setResult.postValue(map);
                }

                @Override
                public void onFailed(BaseResult BaseResult) {
                    Map map = new HashMap<>();
                    map.put("data", BaseResult);
                    setResult.postValue(map);
                }

                @Override
                public void onSuccess(BaseResult BaseResult) {
                    Map map = new HashMap<>();
                    map.put("data", BaseResult);
                    map.put("name", name);
                    setResult.postValue(map);
                }
            });
        }
    }

}
