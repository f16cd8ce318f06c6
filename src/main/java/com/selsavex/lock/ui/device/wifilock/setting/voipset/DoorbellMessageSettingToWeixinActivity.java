/*
 * Shows and changes whether the signed-in user gets doorbell messages through a WeChat mini
 * program for the lock held in the application-scoped ShareViewModel. initViewModel copies the
 * lock's serial and admin flag into the view model and observes its two events. onResume then
 * calls fetchState, which first emits a code -1 result to show loading and later the server result
 * to hide it. Successful results clear the toWeiXinAuth flag, and failed ones open a retry dialog
 * that refetches or closes the screen. The click handler launches the mini program after a
 * one-time per-user tips dialog, and the switch writes the edited user list back through
 * saveVoipUsers.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.VoIPAuthBean;
import com.selsavex.lock.bean.VoIPShareUserBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.VoIPExpiredTipsFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.AppEnv;
import unnamed.NetworkUtils2;
import unnamed.SpUtil;
import unnamed.UserSession;
import unnamed.VoIPExpireHelper;
import unnamed.WXApiFactory;

public class DoorbellMessageSettingToWeixinActivity extends BaseActivity {

    /**
     * Created in initViewModel and passed to the layout in getDataBindingConfig, so it must exist
     * before the binding config is read.
     */
    DoorbellMessageSettingToWeixinViewModel viewModel;

    @Override
    public void initViewModel() {
        ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(DoorbellMessageSettingToWeixinViewModel.class);
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
        // Code -1 is the loading marker that fetchState emits first, and any other result ends the
        // loading state.
        viewModel.stateEvent.observe(this, result -> {
            if (result.getCode() == -1) {
                showLoading(getString(R.string.loading_please_wait));
            } else {
                hideLoading();
                if (result.isSuccess()) {
                    viewModel.setToWeiXinAuth(false);
                } else {
                    String message = result.getMsg();
                    if (TextUtils.isEmpty(message)) {
                        message = getString(R.string.http_expection_retry);
                    }
                    // The dialog cannot be cancelled, so the user must either retry or leave; a
                    // retry runs fetchState again and comes back here if it fails again.
                    showMsgDialog(message, new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String content) {
                            viewModel.fetchState();
                        }

                        @Override
                        public void onCancelClick(View view) {
                            finish();
                        }
                    }).setCancelable(false);
                }
            }
        });

        // Fires from fetchState when the matching record has expired, and again from onAuthClick
        // each time auth is tapped while expired.
        viewModel.voipIsExpire.observe(this, aBoolean -> {
            if (aBoolean) {
                VoIPExpiredTipsFragment voIPExpiredTipsFragment = VoIPExpiredTipsFragment.newInstance();
                voIPExpiredTipsFragment.setOnClickListener(v -> {
                    VoIPExpireHelper.handleExpired(this);
                });
                voIPExpiredTipsFragment.show(getSupportFragmentManager(), "viop_e");
            }
        });
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.doorbell_message_settings_to_weixin_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new WeixinAuthClickHandler());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {


    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return, including when the user comes back from the mini program, so
        // auth and the switch reflect the server.
        viewModel.fetchState();
    }

    public static class DoorbellMessageSettingToWeixinViewModel extends BaseViewModel {

        /**
         * Bound by the layout: auth is true only when the server record has state 1 and is not
         * expired, and open is true when its enabled flag is 1.
         */
        public MutableLiveData<Boolean> auth = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> isAdmin = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> open = new MutableLiveData<>(false);

        public MutableLiveData<Boolean> isDelete = new MutableLiveData<>(false);
        public final SingleLiveEvent<BaseResult> stateEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> voipIsExpire = new SingleLiveEvent<>();
        private String wifiSn;
        /**
         * users holds the lock's per-user entries and data holds the auth records; fetchState
         * replaces each one when its request returns data.
         */
        private List<VoIPShareUserBean> users;
        private List<VoIPAuthBean> data;
        /**
         * Set just before launching the mini program and cleared by the next successful state
         * result.
         */
        private boolean toWeiXinAuth;

        public String getWifiSn() {
            return wifiSn;
        }

        /**
         * Must run before fetchState, which filters records and requests users by wifiSn.
         */
        public void init(WifiLockInfo lockInfo) {
            wifiSn = lockInfo.getWifiSN();
            isAdmin.setValue(lockInfo.getIsAdmin() == 1);
        }

        /**
         * Runs two independent requests: the auth status drives auth, open and stateEvent, while
         * the user list only fills users for switchStatus.
         */
        public void fetchState() {
            BaseResult r = new BaseResult();
            r.setCode(-1);
            stateEvent.setValue(r);

            addDisposable(ApiRequests.getVoipAuthStatus().subscribe(result -> {
                if (result.getData() != null) {
                    data = result.getData();
                    boolean auth = false, open = false;
                    // Only the first record matching both this lock's esn and the signed-in uid
                    // counts; with no match both flags stay false and voipIsExpire is not emitted.
                    for (VoIPAuthBean voip : data) {
                        if (TextUtils.equals(voip.getEsn(), wifiSn) && TextUtils.equals(voip.getUid(), UserSession.getInstance().getUid())) {
                            // expireTime is compared in seconds: with expireTime 1000 and a
                            // current time of 1001 seconds the record is expired, so auth is false
                            // even when state is 1.
                            boolean isExpire = System.currentTimeMillis() / 1000 > voip.getExpireTime();
                            auth = voip.getState() == 1 && !isExpire;
                            open = voip.getEnabled() == 1;
                            voipIsExpire.setValue(isExpire);
                            break;
                        }
                    }
                    this.auth.setValue(auth);
                    this.open.setValue(open);
                    // Emitted after the flags are set, so the observer sees the updated values
                    // when it hides loading.
                    stateEvent.setValue(result);
                } else if (result.getData() == null || ((List) result.getData()).isEmpty()) {
                    this.auth.setValue(false);
                    this.open.setValue(false);
                    stateEvent.setValue(result);
                }
            }, throwable -> stateEvent.setValue(new BaseResult<>())));
            // The lock's users, which switchStatus changes and saves back.
            addDisposable(ApiRequests.getDeviceUserVoipStatus(wifiSn).subscribe(result -> users = result.getData(), throwable -> {}));
        }

        public boolean isToWeiXinAuth() {
            return toWeiXinAuth;
        }

        public void setToWeiXinAuth(boolean toWeiXinAuth) {
            this.toWeiXinAuth = toWeiXinAuth;
        }

        /**
         * Flips the current user's enabled flag in the cached user list and saves the whole list;
         * open changes only once the save succeeds.
         */
        public void switchStatus() {
            Boolean open = this.open.getValue();
            // open false gives enabled 1 to turn it on, while true or null gives 0 to turn it off.
            int enabled = 0;
            if (Boolean.FALSE.equals(open)) {
                enabled = 1;
            }
            // Nothing is sent until fetchState has loaded the lock's users.
            if (users == null) {
                return;
            }
            // Only the first entry with the signed-in uid is edited; if none matches, the list is
            // saved unchanged.
            for (VoIPShareUserBean item : users) {
                if (item.getUid().equals(UserSession.getInstance().getUid())) {
                    item.setEnabled(enabled);
                    break;
                }
            }
            int finalEnabled = enabled;
            addDisposable(ApiRequests.saveVoipUsers(DoorbellMessageSettingToWeixinViewModel.this.wifiSn, users).subscribe(r -> {
                if (r.isSuccess()) {
                    DoorbellMessageSettingToWeixinViewModel.this.open.setValue(finalEnabled != 0);
                }
                // Passing the save result to stateEvent reuses fetchState's success and
                // retry-dialog handling, so a failed save offers a refetch rather than another
                // save.
                stateEvent.setValue(r);
            }, throwable -> stateEvent.setValue(new BaseResult())));
        }
    }

    public class WeixinAuthClickHandler extends BaseClickProxy {

        /**
         * Shares the mini program page for this lock's esn, while onAuthClick opens that page
         * directly.
         */
        public void onOpenMiniProgramClick(View view) {
            WXApiFactory.shareMiniProgram(DoorbellMessageSettingToWeixinActivity.this, "/settings/doorbellSetting/doorbellSetting?isShare=true&esn=" + viewModel.getWifiSn(), AppEnv.getMiniProgramType());
        }

        public void onAuthClick(View view) {
            // Setting true again re-fires the observer, so the expired dialog appears instead of
            // auth starting.
            if (viewModel.voipIsExpire.getValue() != null && viewModel.voipIsExpire.getValue()) {
                viewModel.voipIsExpire.setValue(true);
                return;
            }
            if (!NetworkUtils2.isNetworkConnected(getApplicationContext())) {
                showNoNetToast();
                return;
            }
            if (!WXApiFactory.getApi().isWXAppInstalled()) {
                toast(getString(R.string.please_download_wechat_first));
                return;
            }
            // The tips flag is stored per uid, so each account sees the confirmation dialog until
            // onAuthTipsConfirmed saves the flag.
            boolean authTips = (boolean) SpUtil.get(UserSession.getInstance().getUid()+"wxAuthTips", false);
            if (authTips) {
                viewModel.setToWeiXinAuth(true);
                WXApiFactory.launchMiniProgram(DoorbellMessageSettingToWeixinActivity.this, "MINI_PROGRAM_ORIGINAL_ID", "/settings/doorbellSetting/doorbellSetting?isShare=true&esn=" + viewModel.getWifiSn(), AppEnv.getMiniProgramType());
            } else {
                new CommonAlertDialog.Builder().setTitle(getResources().getString(R.string.tips)).setContent2(getString(R.string.to_mini_pro_auth)).setConfirm(getString(R.string.to_auth)).setShowTvContent(true).setCallback2(this::onAuthTipsConfirmed).build().show(DoorbellMessageSettingToWeixinActivity.this);
            }

        }

        /**
         * Saves the flag first so later taps skip the dialog, then launches the same page as
         * onAuthClick.
         */
        public final void onAuthTipsConfirmed(View v, String str) {
            SpUtil.put(UserSession.getInstance().getUid()+"wxAuthTips", true);
            viewModel.setToWeiXinAuth(true);
            WXApiFactory.launchMiniProgram(DoorbellMessageSettingToWeixinActivity.this, "MINI_PROGRAM_ORIGINAL_ID", "/settings/doorbellSetting/doorbellSetting?isShare=true&esn=" + viewModel.getWifiSn(), AppEnv.getMiniProgramType());
        }

        public void onSwitchClick(View view) {
            // Turning off asks for confirmation, while turning on, or an unknown state, saves at
            // once.
            if (Boolean.TRUE.equals(viewModel.open.getValue())) {
                showMsgDialog(getString(R.string.voip_close_tips), getString(R.string.cancel), getString(R.string.close), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String content) {
                        viewModel.switchStatus();
                    }
                });
            } else {
                viewModel.switchStatus();
            }
        }

        public void onPriorityClick(View view) {
            startActivity(AnswerDoorbellCallPriorityActivity.class);
        }
    }
}
