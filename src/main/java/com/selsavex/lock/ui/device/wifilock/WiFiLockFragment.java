/*
 * Drives the home panel of one Wi-Fi smart lock: it shows lock status, a grid or list of feature
 * entries, recent lock records, firmware-update and cloud-storage prompts, and routes every tap to
 * the matching screen or H5/React Native page. The lock to show arrives through the app-wide
 * ShareViewModel's currentWiFiLockInfo. Each emission feeds the activity-scoped WiFiLockViewModel,
 * the fragment-scoped LockRecordViewModel, BLE connection setup, VoIP tips and initView, which
 * rebuilds the feature lists. LiveData results from these view models are observed in
 * initViewModel and init and turned into dialogs, toasts or activity starts. BLE state observers
 * are added in onResume and removed in onPause, so connection feedback only reaches a visible
 * fragment. ClickEvent is bound into the layout and also called from both feature adapters.
 */
package com.selsavex.lock.ui.device.wifilock;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.singleswitch.SwipchLinkActivity;
import com.selsavex.lock.activity.addDevice.singleswitch.SwipchLinkNo;
import com.selsavex.lock.activity.device.wifilock.WifiLockAuthDeviceInfoActivity;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.activity.device.wifilock.family.WifiLockFamilyManagerActivity;
import com.selsavex.lock.activity.device.wifilock.password.WiFiLockPasswordManagerActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockMoreActivity;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.bean.ReminderCloudStatusBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.databinding.FragmentWifiLockBinding;
import com.selsavex.lock.databinding.HomeMsgRecordItemBinding;
import com.selsavex.lock.dialog.WifiLockGuideDialogFragment;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceInfoActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceSettingActivity;
import com.selsavex.lock.publiclibrary.bean.BatteryInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.adapter.HomeSubFuncAdapter;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.device.temp.TempPasseordShareFirstActivity;
import com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactManagerActivity;
import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdActivity;
import com.selsavex.lock.ui.device.wifilock.setting.PowerModeActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.DoorbellMessageSettingToWeixinActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.OpenDoorbellToWXTipsDialogFragment;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyActivity;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.ui.share.WifiLockFamilyManagerActivityV6;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.ui.VideoLiveActivity;
import com.selsavex.lock.viewModel.CloudStatusViewModel;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.PLShowBigPictureDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import unnamed.ActivityRouter;
import unnamed.ApiRequests;
import unnamed.ApiResultCallback;
import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.DateTimeUtils;
import unnamed.DateUtils;
import unnamed.FunctionSupport;
import unnamed.H5Navigator;
import unnamed.Logger5;
import unnamed.PreferenceUtils;
import unnamed.ResultObserver;
import unnamed.SpUtil;
import unnamed.UserSession;

public class WiFiLockFragment extends BaseFragment {

    /**
     * Recent-record list bound to the layout as adapterRecord; a tap on an item goes to
     * onItemClick, which opens video, cloud pages or a picture for that record.
     */
    private ListAdapter msgRecordAdapter;
    /**
     * The VoIP tips dialog currently shown, kept so that an older instance can be dismissed before
     * a new one is shown.
     */
    private OpenDoorbellToWXTipsDialogFragment newedInstance;
    /**
     * Created inside getDataBindingConfig and read by setOnItemClick, so item clicks only work
     * once the binding config has been built.
     */
    private ClickEvent clickEvent;
    WiFiLockViewModel viewModel;
    LockRecordViewModel recordViewModel;
    CloudStatusViewModel cloudStatusViewModel;

    private HomeViewModel homeViewModel;
    private HomeFuncAdapter funcAdapter;
    private HomeSubFuncAdapter subFuncAdapter;

    private PLShowBigPictureDialog pictureDialog;
    private WifiLockGuideDialogFragment guideDialogFragment;
    private CommonAlertDialog batteryDialog;


    private CloudStorageService cloudStorageService;
    /**
     * Activity-scoped state used for device deletion; its isDelete result is handled in
     * initViewModel, which hides the loading shown by the delete actions.
     */
    WiFiLockSettingActivity.WiFiLockSettingStateViewMode settingStateViewMode;
    private ShareViewModel shareViewModel;
    private boolean isRequesetedNotificationPermission = false;
    /**
     * Last firmware-update prompt; while it is visible, new OTA results do not open a second
     * prompt.
     */
    private CommonAlertDialog tipsOTADialog;
    /**
     * False while a VoIP tips dialog is up; the dialog's dismiss and click listeners set it back
     * to true so the tip can be offered again.
     */
    private boolean showVoipTips = true;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter must exist before the config is built because it is passed in as the
        // adapterRecord binding variable below.
        msgRecordAdapter = new ListAdapter(getActivity());
        msgRecordAdapter.setOnItemClickListener((viewId, data, rootView) -> {
            onItemClick(data);
        });

        // The config hands over viewModel, recordViewModel and cloudStatusViewModel as they are at
        // this moment, so initViewModel must already have assigned them or the layout receives
        // null.
        return new DataBindingConfig(R.layout.fragment_wifi_lock, BR.viewModel, viewModel)
                .addBindingParam(BR.recordViewModel, recordViewModel)
                .addBindingParam(BR.cloudStatusViewModel, cloudStatusViewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent())
                .addBindingParam(BR.adapterFunc, funcAdapter = new HomeFuncAdapter(getContext(), new DiffUtil.ItemCallback<HomeViewModel.FunctionItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {
                        // Items count as the same only when they are the same instance, and
                        // contents are judged by title alone. Because initView builds new
                        // FunctionItem objects on each call, a rebuilt list is treated as new
                        // items rather than changed ones.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {
                        return oldItem.getTitle().equals(newItem.getTitle());
                    }
                }))
                .addBindingParam(BR.adapterFuncSub, subFuncAdapter = new HomeSubFuncAdapter(getContext(), new DiffUtil.ItemCallback<HomeViewModel.FunctionItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull HomeViewModel.FunctionItem oldItem, @NonNull HomeViewModel.FunctionItem newItem) {
                        return oldItem.getTitle().equals(newItem.getTitle());
                    }
                }))

                .addBindingParam(BR.adapterRecord, msgRecordAdapter)
                ;

    }

    @Override
    public void initViewModel() {
        // WiFiLockViewModel and HomeViewModel are shared with the host activity, ShareViewModel
        // with the whole app, and the record and cloud-status models belong to this fragment only.
        viewModel = getActivityScopeViewModel(WiFiLockViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

        recordViewModel = getFragmentScopeViewModel(LockRecordViewModel.class);
        homeViewModel = getActivityScopeViewModel(HomeViewModel.class);
        cloudStatusViewModel = getFragmentScopeViewModel(CloudStatusViewModel.class);

        settingStateViewMode = getActivityScopeViewModel(WiFiLockSettingActivity.WiFiLockSettingStateViewMode.class);

        // Seeds the settings state with the currently selected lock before its delete result is
        // observed.
        settingStateViewMode.initState(shareViewModel.getCurrentWifiLockInfo());

        settingStateViewMode.isDelete.observe(this, result -> {
            hideLoading();
            // Code 200 means the delete succeeded; the device list is refreshed with this class
            // name as the refresh tag. Any other code shows the server message. Loading is hidden
            // in both cases.
            if (result.getCode() == 200) {
                shareViewModel.refreshDevice(new RefreshBean(WiFiLockFragment.class.getSimpleName()));
            } else {
                toast(result.getMsg());
            }
        });
        shareViewModel.cloudActiveCode.observe(this, new Observer<SaveCloudStorageBean>() {
            @Override
            public void onChanged(SaveCloudStorageBean saveCloudStorageBean) {
                // Builds an H5 route from the token in the result, for example base URL +
                // "smart-h5/app_web_h5/#/cloudActiveCode?dataToken=abc" when the data is "abc".
                String baseUrl =  AppUrlConfig.getBaseUrl() +  "smart-h5/app_web_h5/";
                String url = baseUrl + "#/cloudActiveCode" + "?dataToken=" + saveCloudStorageBean.getResult().getData();
                Intent intent = new Intent(requireActivity(), JavascriptCallNativeActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "LockRecordActivity");
                // Only function sets that FunctionUtil treats as PL P2P type get a 270-degree
                // video rotation extra.
                if (FunctionUtil.isP2pTypePl(recordViewModel.getFunctionSet())){
                    intent.putExtra("videoRotate","270");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel.volumeResult.observe(this, integer -> {
            // Any volume result triggers a device refresh whose tag names this observer, so the
            // refresh source can be told apart in logs.
            shareViewModel.refreshDevice(new RefreshBean(WiFiLockFragment.class.getSimpleName() + " -- viewModel.volumeResult --"));
        });
        viewModel.confirmPushResult.observe(this, baseResult -> {
            if (baseResult.getCode() != 200) {
                toast(baseResult.getMsg());
            }
        });

        // The result's type becomes the H5 route, so type "cloudOrder" with token "t1" opens
        // ".../#/cloudOrder?dataToken=t1"; a failed result only shows its message.
        shareViewModel.orderSaveCloudStorageData.observe(this, baseResult -> {
            if (baseResult.getResult().isSuccess()) {
                String baseUrl = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                String url = baseUrl + "#/" + baseResult.getType() + "?dataToken=" + baseResult.getResult().getData();
                Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "WiFiLockFragment");
                startActivity(intent);
            } else {
                toast(baseResult.getResult().getMsg());
            }
        });
        recordViewModel.getSignedVideoBean().observe(this, new Observer<BaseResult<SignedVideoBean>>() {
            @Override
            public void onChanged(BaseResult<SignedVideoBean> signedVideoBeanBaseResult) {
                if (signedVideoBeanBaseResult.isSuccess()) {
                    // When the signed video or the last tapped record has expired, no playback
                    // starts. The expiry time goes into the app save data and an activation code
                    // is requested; that answer arrives in the cloudActiveCode observer, which
                    // opens the H5 activation page.
                    if (signedVideoBeanBaseResult.getData().isExpired() || recordViewModel.recordVideoExpired(recordViewModel.getLastClickRecord())) {
                        Map appSaveData = shareViewModel.getAppSaveData();
                        appSaveData.put("cloudVideoExpiryTime", signedVideoBeanBaseResult.getData().getExpireTime());
                        shareViewModel.cloudActiveCode(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),
                                shareViewModel.getCurrentWifiLockInfo().getPid(), signedVideoBeanBaseResult.getData().getThumbUrl(), null, appSaveData);
                        return;
                    }
                    // Playback offers a cloud upgrade when the order status reports package type 0
                    // or order type 2. The order status is fetched in the lock observer only for
                    // cloud-storage function sets.
                    boolean showCloudUpgrade = recordViewModel.getOrderStatusResult().getPackageType() == 0 || recordViewModel.getOrderStatusResult().getOrderType() == 2;
                    // A non-empty signed URL plays directly. Without one, playback by start time
                    // and duration is tried only when function 112 is present; otherwise nothing
                    // opens.
                    if (signedVideoBeanBaseResult.getData() != null && !TextUtils.isEmpty(signedVideoBeanBaseResult.getData().getSigneVideoUrl())) {

                        Intent intent = new Intent(getActivity(), RecordPlaybackActivity.class);
                        intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                        intent.putExtra("video_local_url", signedVideoBeanBaseResult.getData().getSigneVideoUrl());
                        intent.putExtra("video_preview_img_url", signedVideoBeanBaseResult.getData().getThumbUrl());
                        intent.putExtra("video_format_type", signedVideoBeanBaseResult.getData().getVideoPackType());
                        intent.putExtra("show_cloud_upgrade", showCloudUpgrade);
                        intent.putExtra("record_title", recordViewModel.getLastClickRecord().isAlarmType() ? recordViewModel.formatAlarmTitle(recordViewModel.getLastClickRecord()) : recordViewModel.formatVisitorTitle(recordViewModel.getLastClickRecord()));
                        intent.putExtra("record_abstract", recordViewModel.getLastClickRecord().videoSummary);
                        startActivity(intent);
                    } else {
                        if (FunctionUtil.containsAnyFunction(viewModel.lockInfo.getFunctionSet(), 112)) {
                            RecordPlaybackActivity.startActivity(getActivity(), viewModel.lockInfo.getWifiSN(), signedVideoBeanBaseResult.getData().getStartTime(),
                                    signedVideoBeanBaseResult.getData().getVedioTime(), "", "", signedVideoBeanBaseResult.getData().getThumbUrl(), showCloudUpgrade, recordViewModel.getLastClickRecord().isAlarmType() ? recordViewModel.formatAlarmTitle(recordViewModel.getLastClickRecord()) : recordViewModel.formatVisitorTitle(recordViewModel.getLastClickRecord()), recordViewModel.getLastClickRecord().videoSummary);

                        }
                    }
                } else {
                    toast(signedVideoBeanBaseResult.getMsg());
                }
            }
        });



        viewModel.checkOTAResult.observe(this, new Observer<List<CheckAllOtaBean>>() {
            @Override
            public void onChanged(List<CheckAllOtaBean> checkAllOtaBeans) {
                // Firmware update prompts are shown to admins only (isAdmin equal to 1).
                if (viewModel.lockInfo.getIsAdmin() != 1) {
                    return;
                }
                if (tipsOTADialog != null && tipsOTADialog.isVisible()) {
                    return;
                }
                if (checkAllOtaBeans.size() == 0) {
                    return;
                }
                // All pending versions are joined without separators, so versions "1.2" and "3.4"
                // give "1.23.4". This string is both the comparison key and what confirmPush
                // receives.
                StringBuilder otaVerSrt = new StringBuilder("");
                for (CheckAllOtaBean checkAllOtaBean : checkAllOtaBeans) {
                    otaVerSrt.append(checkAllOtaBean.getOtaVersion());
                }
                // If the joined string equals the value stored under the lock's serial and
                // "homeTaskFlag", this exact set of versions was already handled and no prompt is
                // shown.
                if (TextUtils.equals(otaVerSrt.toString(), PreferenceUtils.getString(viewModel.lockInfo.getWifiSN(), "homeTaskFlag"))) {
                    return;
                }
                // With one pending module the message names it through getSoftName and gives its
                // version; with several, a generic new-firmware message is used.
                if (checkAllOtaBeans.size() == 1) {
                    tipsOTADialog = showMsgDialog("", getResources().getString(R.string.found_new_door_lock)
                                    + getSoftName(checkAllOtaBeans.get(0).getModuleCode())
                                    + getResources().getString(R.string.version_v)
                                    + checkAllOtaBeans.get(0).getOtaVersion()
                                    + getResources().getString(R.string.is_update),
                            getResources().getString(R.string.update_next), getResources().getString(R.string.upgrade_immediately), new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onConfirm(View v, String content) {
                                    confirmUpgradeBefore(checkAllOtaBeans, otaVerSrt);
                                }

                                @Override
                                public void onCancelClick(View v) {
                                    // Declining only clears the global "needShowTaskPush" flag; it
                                    // does not store the version string, so the same versions can
                                    // prompt again.
                                    PreferenceUtils.setBoolean("needShowTaskPush", false);
                                }
                            });
                } else {
                    // Repeats the "homeTaskFlag" check through getStringValue before the
                    // multi-module prompt.
                    if (otaVerSrt.toString().equals(PreferenceUtils.getStringValue(viewModel.lockInfo.getWifiSN(), "homeTaskFlag"))) {
                        return;
                    }
                    tipsOTADialog = showMsgDialog("", getResources().getString(R.string.new_lock_firmware_version),
                            getResources().getString(R.string.not_updated), getResources().getString(R.string.upgrade_immediately), new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onConfirm(View v, String content) {
                                    confirmUpgradeBefore(checkAllOtaBeans, otaVerSrt);
                                }

                                @Override
                                public void onCancelClick(View v) {
                                    PreferenceUtils.setBoolean("needShowTaskPush", false);
                                }
                            });
                }

            }
        });


        shareViewModel.reminderCloudStatusResult.observe(this, baseResult -> {
            // Status 1 and status -1 each lead to showCloudStorageDialog under their own
            // suppression rules; any other status shows nothing.
            if (baseResult != null && baseResult.getData() != null) {
                if (((ReminderCloudStatusBean) baseResult.getData()).getStatus() == 1) {
                    // Remaining whole days are counted by integer division: 691200 seconds left
                    // gives 8, which is above 7, so no reminder; 604800 or 648000 seconds give 7
                    // and continue.
                    if((((ReminderCloudStatusBean)baseResult.getData()).getExpiryTime() - ((ReminderCloudStatusBean)baseResult.getData()).getNowTime()) / 24 / 60 / 60 > 7 ){
                        return;
                    }
                    // The lock's serial is the key for the date on which showCloudStorageDialog
                    // last ran, so the expiry reminder appears at most once per calendar day in
                    // the default time zone.
                    String showStateKey = (String) SpUtil.get(viewModel.lockInfo.getWifiSN(), "");
                    if (!TextUtils.isEmpty(showStateKey)) {
                        String currencyData = DateTimeUtils.formatYmdInZone(System.currentTimeMillis() / 1000, TimeZone.getDefault());
                        if (TextUtils.equals(showStateKey, currencyData)) {
                            return;
                        }
                    }
                    showCloudStorageDialog(((ReminderCloudStatusBean) baseResult.getData()));
                } else if (((ReminderCloudStatusBean) baseResult.getData()).getStatus() == -1) {

                    // The same serial key is read back as a date. If it lies within seven days of
                    // now in either direction the reminder is skipped; for example, 3 days ago is
                    // 259200 seconds, below 604800, so it returns. A non-positive parse result
                    // shows the dialog.
                    String time = (String) SpUtil.get(viewModel.lockInfo.getWifiSN(), "");
                    long aggingTimeSecond = DateTimeUtils.parseYmdToMillis(time)/1000;
                    long nowTimeSecond = System.currentTimeMillis()/1000 ;
                    if (aggingTimeSecond > 0) {
                        if (nowTimeSecond > aggingTimeSecond) {
                            if (nowTimeSecond - aggingTimeSecond < 7 * 24 * 60 * 60) {
                                return;
                            }
                        } else if (aggingTimeSecond > nowTimeSecond) {
                            if (aggingTimeSecond - nowTimeSecond < 7 * 24 * 60 * 60) {
                                return;
                            }
                        }
                    }
                    showCloudStorageDialog(((ReminderCloudStatusBean) baseResult.getData()));

                }
            }

        });

        shareViewModel.isShowIllegalBatteryTips().observe(getViewLifecycleOwner(), illegalBatteryTips -> {
            // Tips are applied only when they belong to the lock currently shown.
            if (viewModel.lockInfo != null && TextUtils.equals(illegalBatteryTips.getWifiSN(), viewModel.lockInfo.getWifiSN())) {
                FragmentWifiLockBinding dataBinding = (FragmentWifiLockBinding) getBinding();
                boolean isShowTips = illegalBatteryTips.isShowTips();
                // The stub is inflated only the first time tips must appear; after that only its
                // root visibility is toggled, and only when it actually changes.
                if (dataBinding.stubIllegalBattery.isInflated()) {
                    if (isShowTips && dataBinding.stubIllegalBattery.getRoot().getVisibility() == View.GONE) {
                        dataBinding.stubIllegalBattery.getRoot().setVisibility(View.VISIBLE);
                    } else if (!isShowTips && dataBinding.stubIllegalBattery.getRoot().getVisibility() == View.VISIBLE) {
                        dataBinding.stubIllegalBattery.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    if(isShowTips){
                        dataBinding.stubIllegalBattery.getViewStub().inflate();
                    }
                }
            }
        });
        viewModel.illegalBatteryTips().observe(getViewLifecycleOwner(), s -> {
            // Relays the lock's battery tips to the shared model, which feeds the observer above.
            shareViewModel.illegalBatteryEvent(s);
        });
        shareViewModel.currentWiFiLockInfo.observe(getViewLifecycleOwner(), wifiLockInfo1 -> {
            // Emissions that are null or whose device type is not "LOCK" leave the panel
            // unchanged.
            if (wifiLockInfo1 == null || !TextUtils.equals(wifiLockInfo1.getDeviceType(), "LOCK")) {
                //锁类型不合法直接返回
                return;
            }
            Logger5.debug("wifiFragment","lockInfo = "+wifiLockInfo1.getWifiSN()+"  shareViewModel.getCurrentWifiLockInfo = "+(shareViewModel.getCurrentWifiLockInfo() == null ? null : shareViewModel.getCurrentWifiLockInfo().getWifiSN()));

            WifiLockInfo lockInfo;
            if (shareViewModel.getCurrentWifiLockInfo() != null && !TextUtils.equals(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), wifiLockInfo1.getWifiSN())) {
                //与当前选中的锁不一致时，以当前选中的锁为准
                lockInfo = shareViewModel.getCurrentWifiLockInfo();
            } else {
                lockInfo = wifiLockInfo1;
            }
            // The new lock is compared with viewModel.lockInfo before viewModel.init runs below.
            // Only a real switch to another serial resets per-lock state: throttle time, BLE
            // connection, battery tip flag, records and cloud status.
            if(viewModel.lockInfo != null) {
                Logger5.info("lockInfo = "+lockInfo.getBleEsn());
                Logger5.info("viewModel.lockInfo = "+viewModel.lockInfo.getBleEsn());
                if (!TextUtils.equals(viewModel.lockInfo.getWifiSN(), lockInfo.getWifiSN())) {
                    // Clearing the throttle time lets the first BLE state read for the new lock go
                    // through readOnlyBleConnect.
                    lastRequestTime = 0L;

                    requestPermissionAndConnect(lockInfo);
                    viewModel.setNeedShowBaterryTips(true);
                    recordViewModel.clearMixRecord();
                    updateCloudStorageStatusView(lockInfo);
                }

            }else {
                updateCloudStorageStatusView(lockInfo);
                requestPermissionAndConnect(lockInfo);
            }
            // Runs on every emission; initVoIP itself returns early when the lock lacks VoIP or
            // the tip was already recorded.
            initVoIP(lockInfo);

            // The producer client is pointed at this lock's pid and serial before the rest of the
            // panel is set up.
            SelsavexProducer.getClient().setPid(lockInfo.getPid());
            SelsavexProducer.getClient().setEsn(lockInfo.getWifiSN());
            // viewModel.init must come before openLockStateLis and initView, which both read
            // viewModel.lockInfo for the network state.
            viewModel.init(lockInfo);
            openLockStateLis();
            recordViewModel.setWifiSn(lockInfo.getWifiSN());
            initView(lockInfo);
            // Order status is only fetched for cloud-storage function sets; the signed-video
            // observer reads it to decide whether playback offers an upgrade.
            if (FunctionUtil.isCloudStorage(lockInfo.getFunctionSet())) {
                recordViewModel.getOrderStatus(lockInfo.getWifiSN());
            }

            Logger5.info("WifiLockInfo restStatus=" + lockInfo.getRestStatus());

        });

        // Wires the feature adapters, which already exist because getDataBindingConfig created
        // them.
        setOnItemClick();

       recordViewModel.getMixRecordList().observe(this, lockRecordBeans -> {
           // The record list itself reaches the screen through the bound adapter; bleRecords only
           // stamps the last update time.
           bleRecords(lockRecordBeans);
       });

        homeViewModel.deviceList.observe(this, devices -> {
            // An empty device list clears the shown records, so no records of a removed lock
            // remain.
            if (devices.size() == 0) {
                recordViewModel.clearMixRecord();
            }
        });

        ((FragmentWifiLockBinding) binding).mainLockStatus.setIvWiFiStatusTipsData(getString(R.string.wi_fi_disconnect), getString(R.string.strength_differ_from), getString(R.string.strength_medium), getString(R.string.strength_excellent));

        viewModel.getCloudViewState().observe(this, state -> {
            // An icon id of 0 means no icon is set. The drawable needs explicit bounds because
            // setCompoundDrawables draws nothing without them.
            if (state.getCloudIcon2() != 0) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), state.getCloudIcon2());
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ((FragmentWifiLockBinding) getBinding()).cloudDes.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }

    private void confirmUpgradeBefore(List<CheckAllOtaBean> checkAllOtaBeans, StringBuilder otaVerSrt) {

    // Locks with function 207 first show a one-button tip, and the push is sent only when it is
    // confirmed; others push at once. In both cases only the first bean is sent, together with the
    // joined version string.
    if (FunctionUtil.containsAnyFunction(viewModel.lockInfo.getFunctionSet(), 207)) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder().setTitle(getResources().getString(R.string.tips)).setContent2(getResources().getString(R.string.gentlytouchthe_doo_lock)).setSingleButton().build();
        dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {
                viewModel.confirmPush(viewModel.lockInfo.getWifiSN(), checkAllOtaBeans.get(0), otaVerSrt.toString());
            }
        });
        dialog.show(getActivity());
     }else {
        viewModel.confirmPush(viewModel.lockInfo.getWifiSN(), checkAllOtaBeans.get(0), otaVerSrt.toString());
    }
    }

    /**
     * Maps a module code from the OTA result to its display name; codes outside 1 to 11 give an
     * empty string, so the message then has no module name.
     */
    private String getSoftName(int type) {
        String softName = "";
        switch (type) {
            case 1:
                softName = getResources().getString(R.string.wifi_firmware);
                break;
            case 2:
                softName = getResources().getString(R.string.wifi_lock2);
                break;
            case 3:
                softName = getResources().getString(R.string.face_module);
                break;
            case 4:
                softName = getResources().getString(R.string.video_module);
                break;
            case 5:
                softName = getResources().getString(R.string.video_module_microcontroller);
                break;
            case 6:
                softName = getResources().getString(R.string.front_panel);
                break;
            case 7:
                softName = getResources().getString(R.string.rear_panel);
                break;
            case 8:
                softName = getResources().getString(R.string.voice_flash);
                break;
            case 9:
                softName = getResources().getString(R.string.display_decoding_two);
                break;
            case 10:
                softName = getResources().getString(R.string.sensing_door_handle);
                break;
            case 11:
                softName = getResources().getString(R.string.button_title_my_sensor_1);
                break;
            default:
                break;
        }
        return softName;
    }

    private void deviceNoWiFiTips() {
        // A one-button notice whose confirm does nothing beyond closing.
        showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {

            }
        });
    }

    private void initView(WifiLockInfo lockInfo) {
        //初始化界面
        if (lockInfo.getPower() <= 20 && viewModel.lockInfo.getDistributedNetwork() && lockInfo.getPower() != 0 && getActivity() != null) {
            if (!getActivity().getIntent().getBooleanExtra("lower_battery", false)) {
                showLowBatteryTips();
            }
        }
        Handler fgHandler = getHandler();
        // When the view model reports a refresh, the update time and record fetch wait 1500 ms;
        // otherwise they are posted with no delay. Records are fetched only for networked locks.
        fgHandler.postDelayed(() -> {
            viewModel.initUpdateTime();
            if (lockInfo.getDistributedNetwork()) {
                recordViewModel.fetchFiveMixRecord();
            }

        }, viewModel.isRefresh() ? 1500 : 0);

        // With function 169 and network, tips are shown exactly when powerStatus is 0. Without 169
        // they are always cleared. A 169 lock without network sends no event and keeps its
        // previous state.
        if (lockInfo.getDistributedNetwork() && FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 169)) {
            shareViewModel.illegalBatteryEvent(lockInfo.getWifiSN(), lockInfo.getPowerStatus() == 0 );
        }else if (!FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 169)){
            shareViewModel.illegalBatteryEvent(lockInfo.getWifiSN(), false);
        }
        List<HomeViewModel.FunctionItem> funItems = new ArrayList<>();
        int cloudStorageImg = R.mipmap.icon_cloud_storage;
        // AI cloud storage swaps the icon; the entry title stays the same.
        if (lockInfo.getSupportAICloudStorage()) {
            cloudStorageImg = R.mipmap.icon_ai_cloud_storage;
        }
        List<HomeViewModel.FunctionItem> subFunItems = new ArrayList<>();
        // Function-136 locks fill the main grid (listFuc); all others fill the sub list
        // (listFucSub). Both lists are posted at the end, so the unused one is always set empty.
        if (FunctionUtil.isFunction136(lockInfo.getFunctionSet())) {
            if (FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 117)) {
                // Admins see the temp password title, others the one-time password title; both
                // open the same action.
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_temp_pwd, getString(lockInfo.getIsAdmin() == 1 ? R.string.wifi_lock_temp_password : R.string.once_pwd), HomeViewModel.FunctionType.TEMP_PASSWORD));
            }
            if (lockInfo.getIsAdmin() == 1) {
                // Inserted at index 1 (or 0 when the list is still empty) so that user management
                // sits right after the temp password entry added above.
                funItems.add(Math.min(1, funItems.size()), new HomeViewModel.FunctionItem(R.mipmap.icon_user_manage, getString(R.string.user_manage), HomeViewModel.FunctionType.USER_MANAGE));
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_device_share, getString(R.string.device_share), HomeViewModel.FunctionType.DEVICE_SHARE));
            }
            if (FunctionUtil.isCloudStorage(lockInfo.getFunctionSet())) {
                funItems.add(new HomeViewModel.FunctionItem(cloudStorageImg, getString(R.string.cloud_storage), HomeViewModel.FunctionType.CLOUD_STORAGE));
            }
            // Any of functions 52, 53 or 133 adds the album entry.
            if (FunctionUtil.containsAnyFunction(lockInfo.getFunctionSet(), 52, 53, 133)) {
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album, getString(R.string.lock_album), HomeViewModel.FunctionType.ALBUM));

            }

            if (FunctionUtil.isIntelligentAlarmMode(lockInfo.getFunctionSet()) && (lockInfo.getIsAdmin() == 1)) {
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_ai_settings, getString(R.string.ai_settings), HomeViewModel.FunctionType.AI_SETTING));

            }

            // Lock settings is the one entry every function-136 lock always gets.
            funItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_lock_set, getString(R.string.lock_set), HomeViewModel.FunctionType.LOCK_SET));
            if (lockInfo.getSubEquipment() != null && lockInfo.getSubEquipment().getMagneticDoor() > 0 && lockInfo.getIsAdmin() == 1) {
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_door_contact_management, getString(R.string.title_door_contact_management), HomeViewModel.FunctionType.DOORCONTACT_MANAGER));
            }

            if (FunctionUtil.isSmartKey(lockInfo.getFunctionSet()) && lockInfo.getIsAdmin() == 1) {
                funItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_smart_key, getString(R.string.smart_key), HomeViewModel.FunctionType.SMART_KEY));

            }
        } else {
            // In the sub list the temp password entry depends only on function 38, not on admin
            // rights.
            if (FunctionSupport.hasCode(lockInfo.getFunctionSet(), 38)) {
                subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_pwd, getString(R.string.wifi_lock_temp_password), HomeViewModel.FunctionType.TEMP_PASSWORD));
            }
            // Admins get credential management, share and settings entries; non-admins get cloud,
            // album, device info and delete entries instead.
            if (lockInfo.getIsAdmin() == 1) {
                if (FunctionSupport.hasFunction8(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_finger, getString(R.string.finger), HomeViewModel.FunctionType.FINGER));
                }
                if (FunctionSupport.hasPasswordFunction(lockInfo.getFunctionSet())) {

                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_pwd, getString(R.string.password), HomeViewModel.FunctionType.PASSWORD));
                }
                if (FunctionSupport.hasFunction107(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.drawable.icon_fingervein, getString(R.string.fingervein), HomeViewModel.FunctionType.FINGERVEIN));
                }
                if (FunctionSupport.hasFunction26(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_face, getString(R.string.face), HomeViewModel.FunctionType.FACE));
                }

                if (FunctionSupport.hasFunction9(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_card, getString(R.string.card), HomeViewModel.FunctionType.CARD));
                }
                // The smart switch entry needs function 45 and the absence of function 53.
                if (!FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 53) && FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 45)) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_single_switch, getResources().getString(R.string.smart_switch), HomeViewModel.FunctionType.SINGLE_SWITCH));
                }
                if (FunctionSupport.hasFunction53Or133(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album, getString(R.string.album), HomeViewModel.FunctionType.ALBUM));
                }
                subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_device_share, getString(R.string.device_share), HomeViewModel.FunctionType.DEVICE_SHARE));
                subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_set, getString(R.string.lock_set), HomeViewModel.FunctionType.LOCK_SET));

                if (FunctionUtil.isCloudStorage(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(cloudStorageImg, getString(R.string.cloud_storage), HomeViewModel.FunctionType.CLOUD_STORAGE));
                }

            } else {
                if (FunctionUtil.isCloudStorage(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(cloudStorageImg, getString(R.string.cloud_storage), HomeViewModel.FunctionType.CLOUD_STORAGE));
                }
                if (FunctionSupport.hasFunction53Or133(lockInfo.getFunctionSet())) {
                    subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album, getString(R.string.album), HomeViewModel.FunctionType.ALBUM));
                }
                subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_set, getString(R.string.device_info), HomeViewModel.FunctionType.DEVICE_INFO));
                subFunItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_delete_device, getString(R.string.delete_device_home), HomeViewModel.FunctionType.DELETE_DEVICE));
            }
        }
        // postValue delivers both lists later on the main thread, so observers see them after this
        // call has returned.
        viewModel.listFucSub.postValue(subFunItems);
        viewModel.listFuc.postValue(funItems);

    }

    private void initVoIP(WifiLockInfo wifiLockInfo) {
        // Both the user id and the serial form the stored key; either one empty skips the VoIP tip
        // entirely.
        String userId = UserSession.getInstance().getUserId();
        String sn = wifiLockInfo.getWifiSN();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(sn)) {
            return;
        }
        // 记录提示是否已显示的键
        String showStateKey = String.format("voip_tips_%s_%s", userId, sn);
        Logger5.info("initVoIP showStateKey " + showStateKey + " : " + SpUtil.get(showStateKey, false));
        // Non-VoIP function sets stop here, after the key has been logged.
        if (!FunctionUtil.isVoip(wifiLockInfo.getFunctionSet())) {
            return;
        }
        Boolean result = (Boolean) SpUtil.get(showStateKey, false);
        if (result) {
            return;
        }
        // The fragment-scoped VoIP view model is reused across calls and re-initialised with the
        // current lock each time.
        DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel voipViewModel = getFragmentScopeViewModel(DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel.class);
        voipViewModel.init(wifiLockInfo);
        // Older observers are removed first because initVoIP runs on every lock emission and would
        // otherwise stack callbacks.
        voipViewModel.stateEvent.removeObservers(getViewLifecycleOwner());
        voipViewModel.stateEvent.observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                // The tip is shown only when authorisation is reported false, no tip is currently
                // up, and the answer belongs to the lock still on screen.
                if (Boolean.FALSE.equals(voipViewModel.auth.getValue()) && showVoipTips && TextUtils.equals(voipViewModel.getWifiSn(), viewModel.lockInfo.getWifiSN())) {
                    // The stored flag is read again because it can have changed between the
                    // request and this answer.
                    Boolean shown = (Boolean) SpUtil.get(showStateKey, false);
                    if (shown) {
                        return;
                    }
                    showVoipTips = false;
                    // Any earlier instance that is still attached is dismissed before a fresh one
                    // is created.
                    if (newedInstance != null && newedInstance.isAdded()) {
                        newedInstance.dismissAllowingStateLoss();
                    }
                    newedInstance = OpenDoorbellToWXTipsDialogFragment.newInstance();
                    newedInstance.setShowStateKey(showStateKey);
                    newedInstance.setOnDismissListener(() ->{
                        showVoipTips = true;
                    });
                    newedInstance.setOnClickListener((view) -> {
                        showVoipTips = true;
                        startActivity(DoorbellMessageSettingToWeixinActivity.class);
                    });
                    // Showing is attempted only while the fragment is attached and its child
                    // manager has not saved state, since a show after state saving would throw.
                    if (isAdded() && !isRemoving() && !getChildFragmentManager().isStateSaved()) {
                        newedInstance.show(getChildFragmentManager(), "ipwx");
                    }
                }
            }
        });
        // Starts the request whose answer reaches the stateEvent observer above.
        voipViewModel.fetchState();

    }

    public void observeListen() {
        // Removing first keeps a single BLE observer when onResume runs again.
        unObserve();
        //设置蓝牙状态的监听
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Events for other BLE addresses are ignored; only the lock on screen updates the
                // view.
                if (!TextUtils.equals(bleStateEvent.mac, viewModel.lockInfo.getBleMac()))
                    return;
                //将当前蓝牙的状态进行记录
                hideLoading();
                viewModel.changeBleStatusForView(bleStateEvent.state);
                String stateMsg;
                // State 2 gives a success toast and triggers a state read; -4 gives a failure
                // toast. Other states only update the view.
                switch (bleStateEvent.state) {
                    case 2:
                        stateMsg = LanguageUtil.mContext.getString(R.string.ble_connect_successfully);
                        ToastUtils.showShort(stateMsg);
                        readOnlyBleConnect();
                        //当前连接的密码锁是否是wifi离线，如果是的话加载的是蓝牙消息
                        if (!viewModel.lockInfo.getDistributedNetwork()) {
                            recordViewModel.fetchFiveMixRecordFromBle();
                        }
                        break;
                    case -4:
                        stateMsg = LanguageUtil.mContext.getString(R.string.ble_connect_fail);
                        toast(stateMsg);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger5.debug("wifiFragment","onDestroy");
        // The picture dialog is dismissed here so it does not outlive the fragment's activity.
        if (pictureDialog != null && pictureDialog.isShowing()) {
            pictureDialog.dismiss();
        }
    }

    public void onItemClick(MixLockRecordBean data) {
        // The tapped record is stored first, because the signed-video observer reads it later for
        // titles, summary and expiry.
        String wifiSn = recordViewModel.getWifiSn();
        recordViewModel.setLastClickRecord(data);
        // Operation records open nothing; video handling applies when the record can show video or
        // the lock has cloud storage, and otherwise image records open a picture.
        if (data.isOperationType()) {
            //nothing todo
        } else if (recordViewModel.canShowVideo(data) || FunctionUtil.isCloudStorage(recordViewModel.getFunctionSet())) {
            // The low-battery and power-save blocks apply only to locks without cloud storage,
            // which play from the cloud instead.
            if (viewModel.lockInfo.getPower() <= 20 && !FunctionUtil.isCloudStorage(recordViewModel.getFunctionSet())) {
                showLowBatteryForVideoTips();
            } else if (viewModel.lockInfo.getPowerSave() == 1 && !FunctionUtil.isCloudStorage(recordViewModel.getFunctionSet())) {
                showLockVideoIsCLoseTips();
            } else {
                // For cloud-storage locks with storage enabled, a playable record with positive
                // start time and duration requests a signed URL, answered in the signedVideoBean
                // observer. Other records go to the activation-code page. Neither path falls
                // through to local playback.
                if (shareViewModel.getCurrentWifiLockInfo() != null && shareViewModel.getCurrentWifiLockInfo().getCloudStorage() == 1 && FunctionUtil.isCloudStorage(recordViewModel.getFunctionSet())) {
                    if (data.getStartTime() > 0 && data.getVedioTime() > 0 && recordViewModel.playEnable(data)) {
                        recordViewModel.generateSignedVideoURL(wifiSn, data.getThumbUrl(), data.getStartTime(), data.getVedioTime(), data.getVideoPackType());
                    } else {
                        Map appSaveData = shareViewModel.getAppSaveData();
                        appSaveData.put("cloudVideoExpiryTime", data.getCloudVideoExpiryTime());
                        shareViewModel.cloudActiveCode(viewModel.lockInfo.getWifiSN(), viewModel.lockInfo.getPid(), data.getThumbUrl(), null, appSaveData);
                    }
                    return;
                }
                // Without cloud storage, playback needs function 112; otherwise the tap does
                // nothing.
                if (FunctionUtil.containsAnyFunction(recordViewModel.getFunctionSet(), 112)) {
                    RecordPlaybackActivity.startActivity(getActivity(), wifiSn, data.getStartTime(), data.getVedioTime(),
                            data.getFileName(), data.getFileDate(), data.getThumbUrl(), false, data.isAlarmType() ? recordViewModel.formatAlarmTitle(data) : recordViewModel.formatVisitorTitle(data), data.videoSummary);
                }
            }
        } else if (recordViewModel.canShowImage(data)) {
            showBigPicture(data.getThumbUrl());
        }
    }

    /**
     * Binds record rows and decides, per row, whether a date header is shown, by comparing each
     * record with the one above it.
     */
    public class ListAdapter extends SimpleDataBindAdapter<MixLockRecordBean, HomeMsgRecordItemBinding> {

        public ListAdapter(Context context) {
            super(context, R.layout.home_msg_record_item);
            setOnItemViewId(R.id.image);
        }


        @Override
        public void onBindItem(HomeMsgRecordItemBinding binding, MixLockRecordBean item, RecyclerView.ViewHolder holder) {
            super.onBindItem(binding, item, holder);
            // The first row compares with time 0, and canShowDate decides from that whether it
            // gets a header.
            int position = holder.getBindingAdapterPosition();
            long pretime = 0;
            if (position > 0) {
                pretime = getCurrentList().get(position - 1).getTime();
            }
            // The header flag is stored on the record itself during binding, so the row layout
            // reads it from the item.
            item.isShowDate = recordViewModel.canShowDate(position, item.getTime(), pretime);
            binding.setViewModel(recordViewModel);
        }

        @Override
        public boolean areItemsTheSame(@NonNull MixLockRecordBean oldItem, @NonNull MixLockRecordBean newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MixLockRecordBean oldItem, @NonNull MixLockRecordBean newItem) {
            // Contents are judged only by start time, so records whose other fields change with
            // the same start time are not redrawn.
            return oldItem.getStartTime() == newItem.getStartTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with observeListen in onResume, so BLE feedback is not handled while the fragment
        // is paused.
        unObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        observeListen();
        Log.e("lyy", "onResume");
        if (viewModel.lockInfo != null) {
            // Cloud status is refreshed on every resume because it can change on other screens.
            updateCloudStorageStatusView(viewModel.lockInfo);
        }

        // Only function-137 locks are checked over BLE; every other case, including no lock yet,
        // goes to the final branch.
        if (viewModel.lockInfo != null && FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
            // A lock tagged as deleted has its ESN cleared and its BLE connection released, and
            // the rest of resume handling is skipped.
            if (shareViewModel.isDeleteTagForDeviceByWifiSN(viewModel.lockInfo.getWifiSN())) {
                viewModel.lockInfo.setBleEsn("");
                BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.lockInfo.getBleMac());
                if (connection != null) {
                    connection.release();
                }
                return;
            }

            //检查当前手机蓝牙状态是否连接，如果断开重新连接
            BleConnection2 connection = BleManager.getInstance().getConnectionByMac(viewModel.lockInfo.getBleMac());
            // An authenticated connection shows as connected. A connected but unauthenticated one,
            // a missing one or a disconnected one triggers a new connect and shows state -4 until
            // the BLE observer reports success.
            if (connection != null) {
                if (connection.isConnected() || connection.isConnecting()) {
                    //当前蓝牙已经连接，判断是否进行了token验证
                    if (connection.isAuthenticated()) {
                        //蓝牙状态加载到界面显示
                        viewModel.changeBleStatusForView(2);
                    } else {
                        // 进行蓝牙token校验
                        requestPermissionAndConnect(viewModel.lockInfo);
                        viewModel.changeBleStatusForView(-4);
                    }
                } else {
                    requestPermissionAndConnect(viewModel.lockInfo);
                    viewModel.changeBleStatusForView(-4);
                }
            } else {
                requestPermissionAndConnect(viewModel.lockInfo);
                viewModel.changeBleStatusForView(-4);
            }
            // When the shared model already reports BLE ready, the view is marked connected and
            // lock state is read; offline locks also load records over BLE.
            if (viewModel.lockInfo != null && shareViewModel.isBleReady(viewModel.lockInfo.getBleMac())) {
                viewModel.changeBleStatusForView(2);
                //蓝牙观察者已经启动
                //读取写锁电量和工作模式
                viewModel.readLockStateElectricity();
                if (!viewModel.lockInfo.getDistributedNetwork()) {
                    recordViewModel.fetchFiveMixRecordFromBle();
                }
            }
            if(FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())){
                // The guide is offered once per fragment and only until the "guideShow" flag is
                // stored. Its argument is false when the lock has none of functions 52, 53 or 133
                // or has function 207.
                if (guideDialogFragment == null && !PreferenceUtils.getBoolean("configShow","guideShow",false)) {
                    guideDialogFragment = WifiLockGuideDialogFragment.newInstance(!FunctionUtil.containsAnyFunction(viewModel.lockInfo.getFunctionSet(), 52, 53, 133)||FunctionUtil.containsAnyFunction(viewModel.lockInfo.getFunctionSet(), 207) ? false : true);
                    guideDialogFragment.show(getChildFragmentManager(), "guide");
                }
            }
        } else {
            // Any resume without a function-137 lock stores the guide as shown, so the guide is
            // not offered afterwards.
            PreferenceUtils.putBoolean("configShow", "guideShow", true);
        }
    }

    public void unObserve() {
        // Only observers owned by this fragment are removed; other owners of the BLE state keep
        // theirs.
        if (shareViewModel.getBLEState().hasObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
    }


    /**
     * Time of the last skipped read in milliseconds; set to 0 when the shown lock changes.
     */
    long lastRequestTime = 0;

    private void readOnlyBleConnect() {
        // A call within 1000 ms of lastRequestTime sets lastRequestTime to now and skips the read.
        // Any later call reads without updating it; with lastRequestTime 0 the first call reads at
        // once.
        if (System.currentTimeMillis() - lastRequestTime < 1000) {
            lastRequestTime = System.currentTimeMillis();
            return;
        }
        viewModel.readLockStateElectricity();
    }

    /**
     * 权限申请并且蓝牙连接
     *
     * @param lockInfo
     */
    private void requestPermissionAndConnect(WifiLockInfo lockInfo) {
        // Without Bluetooth permissions the method returns silently: no connect and no status
        // change.
        if (!PermissionTipsUtil.getInstance().hasPermissions(getContext(), PermissionTipsUtil.getInstance().getBluetoothPermissions())) {
            return;
        }
        // Only function-137 locks are connected over BLE here; other locks are left untouched.
        if (FunctionUtil.isFunction137(lockInfo.getFunctionSet())) {

            //判断蓝牙服务正在运行吗，如何运行，获取蓝牙的管理者
            if (MyApplication.getInstance().getBleService() != null) {
                MyApplication.getInstance().getBleService().resetConnection();
            }
            // The view shows -4 before scanning, and the BLE observer later changes it when the
            // connection succeeds.
            viewModel.changeBleStatusForView(-4);

            //扫描当前绑定锁的蓝牙连接，然后进行连接
            shareViewModel.scanAndConnectBleDevicesWithTips((BaseActivity) getActivity(), shareViewModel.getCurrentBleMac(), () -> {
                //搜索到蓝牙设备,回调到这个函数当中，什么也不做

            });

        }
    }

    private void openLockStateLis() {
        //WiFi离线时，监听设备开锁操作的结果
        if (!viewModel.lockInfo.getDistributedNetwork()) {
            if (shareViewModel.getOpenStatus().hasObservers()) {
                shareViewModel.getOpenStatus().removeObservers(this);
            }
            shareViewModel.getOpenStatus().observe(this, integer -> {
                viewModel.switchLockState(integer);
                // Records are refetched only when BLE is ready. Network state is read again at
                // callback time, so the source follows the current lock state.
                if (shareViewModel.isBleReady(viewModel.lockInfo.getBleMac())) {
                    if (viewModel.lockInfo.getDistributedNetwork()) {
                        recordViewModel.fetchFiveMixRecord();
                    } else {
                        recordViewModel.fetchFiveMixRecordFromBle();
                    }
                }
            });
            if (shareViewModel.getLockChangeModeBits().hasObservers()) {
                shareViewModel.getLockChangeModeBits().removeObservers(this);
            }
            shareViewModel.getLockChangeModeBits().observe(this, bits -> {
                viewModel.onModeChange(bits);
            });

        } else {
            // For networked locks only the open-status observer is removed.
            if (shareViewModel.getOpenStatus().hasObservers()) {
                shareViewModel.getOpenStatus().removeObservers(this);
            }
        }
    }

    /**
     * 设置功能点击监听
     */
    private void setOnItemClick() {
        funcAdapter.setOnItemClickListener((viewId, data, rootView) -> {
            // Each feature type in the main grid maps to one ClickEvent action; types added only
            // to the sub list fall to default and do nothing here.
            switch (data.getType()) {
                case TEMP_PASSWORD:
                    clickEvent.openTempPassword();
                    break;
                case USER_MANAGE:
                    clickEvent.openUserManager();
                    break;
                case DEVICE_SHARE:
                    clickEvent.openFamilyManager();
                    break;
                case LOCK_SET:
                    clickEvent.openLockSettings();
                    break;
                case DOORCONTACT_MANAGER:
                    clickEvent.openDoorContact();
                    break;
                case CLOUD_STORAGE:
                    clickEvent.openCloudStorage();
                    break;
                case ALBUM:
                    clickEvent.openAlbum();
                    break;
                case SMART_KEY:
                    clickEvent.openSmartKey();
                    break;
                case AI_SETTING:
                    // AI settings need network. A low-battery tip may appear first but does not
                    // stop the page from opening.
                    if (!viewModel.lockInfo.getDistributedNetwork()) {
                        deviceNoWiFiTips();
                        return;
                    }
                    if (viewModel.lockInfo.getPower() <= 20 && viewModel.lockInfo.getDistributedNetwork() && viewModel.lockInfo.getPower() != 0 && getActivity() != null) {
                        if (!getActivity().getIntent().getBooleanExtra("lower_battery", false)) {
                            showLowBatteryTips();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("router", "/pages/setting/ai-settings");
                    // The React Native page gets the serial of the shared model's current lock.
                    bundle.putString("esn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                    startActivity(ReactNativeJSActivity.class, bundle);
                    break;
                default:
                    break;
            }
        });

        subFuncAdapter.setOnItemClickListener((viewId, data, rootView) -> {
            // The sub-list feature types map to their ClickEvent actions.
            switch (data.getType()) {
                case TEMP_PASSWORD:
                    clickEvent.openTempPassword();
                    break;
                case FINGER:
                    clickEvent.openFingerPassword();
                    break;
                case PASSWORD:
                    clickEvent.openPasswordManager();
                    break;
                case CARD:
                    clickEvent.openCardPassword();
                    break;
                case FACE:
                    clickEvent.openFacePassword();
                    break;
                case ALBUM:
                    clickEvent.openAlbum();
                    break;
                case SINGLE_SWITCH:
                    clickEvent.openSwitchLink();
                    break;
                case DEVICE_SHARE:
                    clickEvent.openFamilyManager();
                    break;
                case LOCK_SET:
                    clickEvent.openLockSettings();
                    break;
                case DEVICE_INFO:
                    clickEvent.openAuthDeviceInfo();
                    break;
                case DELETE_DEVICE:
                    clickEvent.deleteDevice();
                    break;
                case CLOUD_STORAGE:
                    clickEvent.openCloudStorage();
                    break;
                case FINGERVEIN:
                    clickEvent.openFingerveinPassword();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Passed to the layout as binding variable clickEvent and also called by both function adapters.
     */
    public class ClickEvent extends BaseClickProxy {
        public void openTempPassword() {
            // Function-137 locks open TempPwdActivity whatever the admin flag; others open the
            // share-first flow with the serial.
            String wifiSn = viewModel.lockInfo.getWifiSN();
            if (FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
                if (viewModel.lockInfo.getIsAdmin() == 1) {
                    TempPwdActivity.startActivity(getActivity(), wifiSn);
                } else {
                    TempPwdActivity.startActivity(getActivity(), wifiSn);
                }
            } else {
                Intent intent;
                intent = new Intent(getContext(), TempPasseordShareFirstActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                startActivity(intent);
            }

        }

        public void openCardPassword() {
            // The password manager screen is shared; the keyType extra picks the credential: 1
            // password, 2 finger, 3 card, 4 face, 5 finger vein, as the methods of this class pass
            // them.
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 3);
            startActivity(intent);
        }

        public void openLockSettings() {
            Intent intent;
            // Settings route by function set: 137 to WiFiLockSettingActivity, 116 to the PL
            // settings, otherwise the video or plain more-settings screen depending on function 53
            // or 133.
            if (FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
                startActivity(WiFiLockSettingActivity.class);
            } else if (FunctionUtil.isFunctionCode(viewModel.lockInfo.getFunctionSet(), 116)) {
                //PL锁
                intent = new Intent(getContext(), PlLockDeviceSettingActivity.class);
                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                if (FunctionSupport.hasFunction53Or133(viewModel.lockInfo.getFunctionSet())) {
                    //WiFi锁更多设置
                    intent = new Intent(getContext(), WifiVideoLockMoreActivity.class);
                } else {
                    //WiFi锁更多设置
                    intent = new Intent(getContext(), WifiLockMoreActivity.class);
                }

                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        public void openLockRecord() {
            // Function 137, or a function set string exactly equal to "243", uses
            // LockRecordActivity; others go through the router with 0 as the last argument.
            if (FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet()) || TextUtils.equals(viewModel.lockInfo.getFunctionSet(), "243")) {
                LockRecordActivity.startActivity(requireActivity(), viewModel.lockInfo.getWifiSN());
            } else {
                ActivityRouter.getInstance().startLockRecord(getActivity(), viewModel.lockInfo.getWifiSN(), 0);
            }
        }

        /**
         * 单火开关联动
         */
        public void openSwitchLink() {
            WifiLockInfo lockInfo = viewModel.lockInfo;
            if (lockInfo != null && lockInfo.getSingleFireSwitchInfo() != null) {
                // The number of switches decides the screen: one or more opens the link page with
                // the count and the lock; none opens SwipchLinkNo.
                int switchNumber = lockInfo.getSingleFireSwitchInfo().getSwitchNumber().size();
                if (switchNumber > 0) {
                    Intent intent = new Intent(getActivity(), SwipchLinkActivity.class);
                    intent.putExtra("switch_Number", switchNumber);
                    intent.putExtra("wifiSn", lockInfo.getWifiSN());
                    intent.putExtra("wifi_Lock_Info_Change", lockInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SwipchLinkNo.class);
                    intent.putExtra("wifiSn", lockInfo.getWifiSN());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), SwipchLinkNo.class);
                intent.putExtra("wifiSn", lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        public void openUserManager() {
            // Bluetooth must be on; otherwise a dialog asks to enable it and nothing opens.
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(getContext());
                return;
            }
            // Thing-model locks pass the serial as "did"; others pass it as "sn" together with the
            // BLE address.
            if (viewModel.lockInfo.getIsThingModel() == 1) {
                Intent intent = new Intent(getActivity(), ThingsUserManagerActivity.class);
                intent.putExtra("did", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), UserManagerActivity.class);
                intent.putExtra("sn", viewModel.lockInfo.getWifiSN());
                intent.putExtra("mac", viewModel.lockInfo.getBleMac());
                startActivity(intent);
            }
        }

        /**
         * 打开视频直播
         */
        public void openVideoLive() {
            // Checks run in order and the first one that applies shows a dialog and stops. Connect
            // model 1 with network blocks on super power-save working mode 1 (admins can switch
            // mode) and on an offline device.
            if (viewModel.lockInfo.getConnectModel() == 1 && viewModel.lockInfo.getDistributedNetwork()) {
                if (viewModel.lockInfo.getProperties() != null && viewModel.lockInfo.getProperties().getBatteryService() != null
                        && viewModel.lockInfo.getProperties().getBatteryService().getPPowerWorkingMode() == 1) {
                    if (viewModel.lockInfo.getIsAdmin() == 1) {
                        showMsgDialog(getString(R.string.super_power_save), getString(R.string.power_save_video_note),
                                getString(R.string.cancel), getString(R.string.switch_now), this::openPowerMode);
                    } else {
                        showSingleBtnMsgDialog(getString(R.string.super_power_save), getString(R.string.power_save_video_note),
                                getString(R.string.confirm), null);
                    }
                    return;
                }
                if (!viewModel.lockInfo.deviceIsOnline()) {
                    LinearLayout contentLayout = new LinearLayout(getContext());
                    contentLayout.setOrientation(LinearLayout.VERTICAL);
                    TextView tipsView = new TextView(getContext());
                    tipsView.setTextColor(getContext().getColor(R.color.color_333));
                    tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tipsView.setText(R.string.wi_fi_video_offline_tips);
                    TextView contentView = new TextView(getContext());
                    contentView.setTextColor(Color.parseColor("#666666"));
                    contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    contentView.setText(R.string.wi_fi_video_offline_tips_content);
                    contentLayout.addView(tipsView);
                    contentLayout.addView(contentView);
                    new CommonAlertDialog.Builder()
                            .setTitle(requireActivity().getResources().getString(R.string.device_has_offline))
                            .setContentView(contentLayout)
                            .setConfirm(getResources().getString(R.string.confirm))
                            .setSingleButton()
                            .build()
                            .show(requireActivity());
                    return;
                }
            }
            // Power-save capable locks on connect model 0 with network only get an information
            // tip, never a live stream.
            if (FunctionUtil.isSupportPowerSave(viewModel.lockInfo.getFunctionSet())
                    && viewModel.lockInfo.getConnectModel() == 0
                    && viewModel.lockInfo.getDistributedNetwork()) {
                new CommonAlertDialog.Builder()
                        .setTitle(requireActivity().getResources().getString(R.string.tips))
                        .setContent2(requireActivity().getResources().getString(R.string.wifi_save_power_mode_content_android))
                        .setConfirm(getResources().getString(R.string.confirm))
                        .setCancelable2(true)
                        .setSingleButton()
                        .build()
                        .show(requireActivity());
                return;
            }
            if (viewModel.lockInfo.getDistributedNetwork()) {
                // A power of 20 or below, 0 included, blocks live video, as does powerSave equal
                // to 1; without network a change-Wi-Fi prompt opens instead.
                if (viewModel.lockInfo.getPower() <= 20) {
                    showLowBatteryForVideoTips();
                    return;
                }
                if (FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
                    if (viewModel.lockInfo.getPowerSave() == 1) {
                        showLockVideoIsCLoseTips();
                        return;
                    }
                } else if (viewModel.lockInfo.getPowerSave() == 1) {
                    showLockVideoIsCLoseTips();
                    return;
                }
                String wifiSn = viewModel.lockInfo.getWifiSN();
                VideoLiveActivity.startActivity(requireActivity(), wifiSn, 0);
            } else {
                showChangeWifiTips();
            }
        }

        public void openFingerPassword() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 2);
            startActivity(intent);
        }

        public void openPasswordManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 1);
            startActivity(intent);
        }

        public void openFacePassword() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 4);
            startActivity(intent);
        }

        /**
         * 修改家人信息和指静脉密码分享只能WiFi连接才可以
         */
        public void openFamilyManager() {
            //当前WiFi不在线的话进行提示
            Intent intent;
            // Family management needs network; without it only the no-Wi-Fi notice appears.
            if (!viewModel.lockInfo.getDistributedNetwork()) {
                deviceNoWiFiTips();
                return;
            }

            // A parsed function code of 243 or a function-137 lock uses the V6 family screen;
            // others use the older one.
            if (FunctionUtil.parseFunctionCode(viewModel.lockInfo.getFunctionSet()) == 243 || FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
                intent = new Intent(getContext(), WifiLockFamilyManagerActivityV6.class);
                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                intent = new Intent(getContext(), WifiLockFamilyManagerActivity.class);
                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        public void openAuthDeviceInfo() {
            Intent intent;
            // Function 116 opens the PL device info; all others open the authorised device info.
            if (FunctionUtil.isFunctionCode(viewModel.lockInfo.getFunctionSet(), 116)) {
                //PL锁
                intent = new Intent(getContext(), PlLockDeviceInfoActivity.class);
                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                intent = new Intent(getActivity(), WifiLockAuthDeviceInfoActivity.class);
                intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        /**
         * 打开智能钥匙
         */
        public void openSmartKey() {
            Intent intent = new Intent(getActivity(), SmartKeyActivity.class);
            intent.putExtra("sn", viewModel.lockInfo.getWifiSN());
            startActivity(intent);
        }

        /**
         * 打开指静脉密码界面
         */
        public void openFingerveinPassword() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", viewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 5);
            startActivity(intent);
        }

        public void openDeviceInfo() {
            if (FunctionUtil.isFunction136(viewModel.lockInfo.getFunctionSet())) {
                startActivity(WifiLockDeviceInfoActivity.class);
            }
        }

        public void openCloudStorage() {
            // Cloud pages need network; otherwise the no-Wi-Fi notice appears and no loading is
            // shown.
            if (!viewModel.lockInfo.getDistributedNetwork()) {
                deviceNoWiFiTips();
                return;
            }
            String nativePath ="#/cloudStorage";
            openWebPage(nativePath);
        }

        public void openCloudOrder(View v) {
            // A null status opens nothing. Statuses -1, 0 and 1 open the cloud storage page, 2
            // opens the order page; other values open nothing.
            if (viewModel.lockInfo.getCloudStorageStatus() != null) {
                if (!viewModel.lockInfo.getDistributedNetwork()) {
                    deviceNoWiFiTips();
                    return;
                }
                int cloudStorageStatus = viewModel.lockInfo.getCloudStorageStatus();
                String nativePath ;
                switch (cloudStorageStatus) {
                    case -1:
                    case 0:
                    case 1:
                        nativePath ="#/cloudStorage";
                        openWebPage(nativePath);
                        break;
                    case 2:  //已开通 查看订单
                        nativePath = "#/cloudOrder";
                        openWebPage(nativePath);
                        break;
                }
            }

        }

        /**
         * 使用h5跳转
         */
        public final void openWebPage(String cloudStorage) {
            // Loading stays visible until one of the callbacks below hides it.
            showLoading(getString(R.string.loading));
            // The navigator is created on first use and then reused for later pages.
            if (cloudStorageService == null) {
                cloudStorageService = new H5Navigator();
            }
            WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
                // Uses the shared model's current lock rather than viewModel.lockInfo, and passes
                // whether function 211 is present.
                cloudStorageService.openPage(getActivity(), cloudStorage, lockInfo.getWifiSN(),
                        lockInfo.getPid(), FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 211), new ApiResultCallback() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideLoading();
                    }

                    @Override
                    public void onFailure(BaseResult result) {
                        hideLoading();
                        toast(result.getMsg());
                    }

                });
        }

        /**
         * 删除设备
         */
        public void deleteDevice() {
            // Function-137 locks get a gray three-line warning dialog whose confirm calls
            // confirmDelete; others get a confirm dialog from DialogHelper.
            if (FunctionUtil.isFunction137(viewModel.lockInfo.getFunctionSet())) {
                TextView contentView = new TextView(getContext());
                contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));

                contentView.setText(LanguageUtil.mContext.getString(R.string.record_will_be_deleted1) + "\n" +
                        LanguageUtil.mContext.getString(R.string.record_will_be_deleted2) + "\n" +
                        LanguageUtil.mContext.getString(R.string.record_will_be_deleted3));
                CommonAlertDialog dialog = new CommonAlertDialog.Builder().setTitle(getString(R.string.sure_to_close_it2))
                        .setContentView(contentView)
                        .setConfirmWithColor(getString(R.string.confirm), CommonAlertDialog.GRAY)
                        .build();
                dialog.setCallback(this::confirmDelete);
                dialog.show(getActivity());
            } else {
                String functionSet = viewModel.lockInfo.getFunctionSet();
                // A function set that does not parse as an integer leaves 0, which then decides
                // the dialog wording.
                int function = 0;
                try {
                    function = Integer.parseInt(functionSet);
                } catch (Exception e) {
                    Logger5.info(e.getMessage() + "");
                }
                String title = getString(R.string.device_delete_dialog_head);
                String content = getString(R.string.device_delete_lock_dialog_content);
                // Function values that FunctionSupport.hasLowByte185 accepts get the alternate
                // title and content.
                if (FunctionSupport.hasLowByte185(function)) {
                    title = getString(R.string.device_delete_dialog_head2);
                    content = getString(R.string.device_delete_lock_dialog_content2);
                }
                DialogHelper.getInstance().showConfirmDialog(getActivity(),
                        title,
                        content,
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // The result reaches the isDelete observer in initViewModel, which
                                // hides this loading.
                                showLoading(getResources().getString(R.string.pls_waiting_for_delet));
                                settingStateViewMode.deleteDevice(viewModel.lockInfo.getWifiSN());
                            }

                            @Override
                            public void onInput(String title) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                        });
            }
        }

        public void openAlbum() {
            VideoAlbumListActivity.start(getContext(), viewModel.lockInfo.getWifiSN());
        }

        public final void confirmDelete(View v, String content) {
            // Used as the confirm callback of the function-137 dialog; it has the same effect as
            // the DialogHelper confirm branch.
            showLoading(getResources().getString(R.string.pls_waiting_for_delet));
            settingStateViewMode.deleteDevice(viewModel.lockInfo.getWifiSN());
        }

        /**
         * 获取电量级别
         */
        public void openBatteryLevel() {
            // Builds the payload for the battery H5 page from the serial, model and whether a
            // second battery is present.
            Map map = new HashMap();
            map.put("wifiSN", viewModel.lockInfo.getWifiSN());
            map.put("abbreviation", viewModel.model.getValue());
            map.put("isDoubleBattery", viewModel.hasSmallElectric.getValue());

            // Two batteries give a list with index 1 and 2, read from the stored "power" and
            // "small_power" values; one battery gives a single "power" value. Missing values
            // default to -1.
            if (viewModel.hasSmallElectric.getValue()) {
                BatteryInfo batteryInfo = new BatteryInfo();
                batteryInfo.setIndex(1);
                batteryInfo.setPower(PreferenceUtils.getInt(viewModel.lockInfo.getWifiSN(), "power", -1));
                BatteryInfo batteryInfo1 = new BatteryInfo();
                batteryInfo1.setIndex(2);
                batteryInfo1.setPower(PreferenceUtils.getInt(viewModel.lockInfo.getWifiSN(), "small_power", -1));
                List<BatteryInfo> list = new ArrayList<>();
                list.add(batteryInfo);
                list.add(batteryInfo1);
                map.put("battery", list);
            } else {

                map.put("power", PreferenceUtils.getInt(viewModel.lockInfo.getWifiSN(), "power", -1));
            }
            // The saved payload returns a token that becomes the H5 route, for example
            // ".../#/battery_level?dataToken=t1".
            ApiRequests.saveWechatAppData(map, shareViewModel.getAppSaveData())
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable error, String errorMsg) {
                            super.onError(error, errorMsg);
                        }

                        @Override
                        public void onFailure(BaseResult result) {
                            toast(result.getMsg());
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            String baseUrl = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                            String url = baseUrl + "#/" + "battery_level" + "?dataToken=" + result.getData().toString();
                            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("noTitle", true);
                            intent.putExtra("pubParam", true);
                            intent.putExtra("from", "CloudStorageServiceImp");
                            startActivity(intent);
                        }
                    });
        }

        public void openDoorContact() {
            // Door contact management needs Bluetooth on, the same way as user management.
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(getContext());
                return;
            }

            Intent intent = new Intent(getActivity(), DoorContactManagerActivity.class);
            intent.putExtra("sn", viewModel.lockInfo.getWifiSN());
            startActivity(intent);
        }

        public final void openPowerMode(View v, String content) {
            startActivity(PowerModeActivity.class);
        }

        public void showChangeWifiTips() {
            // Confirming opens the change-Wi-Fi input screen; cancel only closes the dialog.
            showMsgDialog("", getString(R.string.change_wifi_tips_when_power_is_low), getString(R.string.cancel), getString(R.string.confirm), (v, content) -> {
                openChangeWifi(v, content);
            });
        }

        public final void openChangeWifi(View v, String content) {
            startActivity(ChangeWifiInputActivity.class);
        }


    }


    private void showBigPicture(String mImgUrl) {
        // An empty URL shows nothing; otherwise the dialog is created once and reused.
        if (TextUtils.isEmpty(mImgUrl)) {
            return;
        }
        if (pictureDialog == null) {
            pictureDialog = new PLShowBigPictureDialog(requireActivity());
        }

        // PL P2P locks rotate the picture 270 degrees, all others 90.
        if (FunctionUtil.isP2pTypePl(recordViewModel.getFunctionSet())){
            pictureDialog.setPictureUrl(mImgUrl, 270);
        }else {
            pictureDialog.setPictureUrl(mImgUrl, 90);
        }
        pictureDialog.setBigByScreen(1, 1);
        pictureDialog.show();
    }

    private void showCloudStorageDialog(ReminderCloudStatusBean reminderCloudStatusResult) {
        // Builds a custom dialog for two cases: status -1 offers activation, status 1 shows
        // remaining time and the expiry date. Showing it records today's date for the lock.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(getActivity(), R.layout.cloud_storage_dialog, null);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        TextView titleView = (TextView) contentView.findViewById(R.id.tv_title);
        TextView messageView = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tv_ageing = (TextView) contentView.findViewById(R.id.tv_ageing);
        Button upgrade = (Button) contentView.findViewById(R.id.bt_upgrade);
        if (reminderCloudStatusResult.getStatus() == -1) {
            titleView.setText(getString(R.string.open_cloud_storage_service));
            messageView.setText(getString(R.string.open_cloud_storage_service_tips));
            tv_ageing.setVisibility(View.INVISIBLE);
            upgrade.setText(getString(R.string.go_upgrade));
        } else if (reminderCloudStatusResult.getStatus() == 1) {
            String endUnit = getString(R.string.day);
            long endTime = 1;
            // Remaining time rounds up: 200000 s gives 1 + 2 = 3 days; 7200 s gives 120 minutes, 2
            // hours, so 3 hours; 84000 s is 23 hours, not below 23, so "1 day"; 3000 s gives "1
            // hours".
            if ((reminderCloudStatusResult.getExpiryTime() - reminderCloudStatusResult.getNowTime()) > 24 * 60 * 60) {
                endTime = endTime + (reminderCloudStatusResult.getExpiryTime() - reminderCloudStatusResult.getNowTime()) / 24 / 60 / 60;
            } else {
                if ((reminderCloudStatusResult.getExpiryTime() - reminderCloudStatusResult.getNowTime()) / 60 > 60) {
                    if ((reminderCloudStatusResult.getExpiryTime() - reminderCloudStatusResult.getNowTime()) / 60 / 60 < 23) {
                        endTime = endTime + (reminderCloudStatusResult.getExpiryTime() - reminderCloudStatusResult.getNowTime()) / 60 / 60;
                        endUnit = getString(R.string.hours);
                    }
                } else {
                    endUnit = getString(R.string.hours);
                }
            }


            titleView.setText(getString(R.string.cloud_storage_failure));
            messageView.setText(Html.fromHtml(String.format(getString(R.string.aging_time), String.valueOf(endTime), endUnit)));
            tv_ageing.setVisibility(View.VISIBLE);
            // The expiry seconds are formatted with pattern yyyy.M.dd for the ageing line.
            tv_ageing.setText(String.format(getString(R.string.cloud_storage_ageing_time), DateTimeUtils.formatWithPattern(reminderCloudStatusResult.getExpiryTime(), new SimpleDateFormat("yyyy.M.dd"))));
            upgrade.setText(getString(R.string.renewal_now));
        }
        close.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        upgrade.setOnClickListener(v -> {
            clickEvent.openCloudStorage();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // The dialog cannot be cancelled, so only the close and upgrade buttons dismiss it;
        // upgrade also opens the cloud storage page.
        dialog.setContentView(contentView);

        dialog.setCancelable(false);
        dialog.show();
        String key = viewModel.lockInfo.getWifiSN();
        // Writes today's date under the serial key, which the status 1 and -1 reminder checks read
        // to suppress repeats.
        String currencyData = DateTimeUtils.formatYmdInZone(System.currentTimeMillis() / 1000, TimeZone.getDefault());
        SpUtil.put(key, currencyData);
    }

    private void showLockVideoIsCLoseTips() {
        showSingleBtnMsgDialog(getResources().getString(R.string.video_is_off), getResources().getString(R.string.enable_door_lock_video_function), getString(R.string.confirm), (v, content) -> {
        });
    }

    private void showLowBatteryForVideoTips() {

        // Kept in batteryDialog; its confirm does nothing beyond closing.
        batteryDialog = showSingleBtnMsgDialog(getResources().getString(R.string.lock_electric_low_status),
                getResources().getString(R.string.power_lock_too_low_view), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String content) {

                    }
                });
    }

    private void showLowBatteryTips() {
        // Shown at most once until the flag is re-armed, which happens in the lock observer when
        // the shown lock changes.
        if (!viewModel.isNeedShowBaterryTips()) {
            return;
        }
        viewModel.setNeedShowBaterryTips(false);
        batteryDialog = showSingleBtnMsgDialog(LanguageUtil.mContext.getString(R.string.tips),
                getResources().getString(R.string.low_power_of_door_lock), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String content) {
                    }
                });
    }

    private void updateCloudStorageStatusView(WifiLockInfo lockInfo) {
        // The status is fetched only when the cloud status is non-null and non-zero and cloud
        // storage equals 1; otherwise the status view is hidden.
        if (lockInfo.getCloudStorageStatus() != null && lockInfo.getCloudStorageStatus() != 0
                && lockInfo.getCloudStorage() == 1) {
            cloudStatusViewModel.fetchStatus(lockInfo.getWifiSN(), lockInfo.getServiceType());
        } else {
            cloudStatusViewModel.setVisible(false);
        }
    }
//消息记录

    public void bleRecords(List<MixLockRecordBean> recordBeans) {


        // Ignores the records passed in; it stores the current time, formatted in the lock's zone
        // as MM/dd HH:mm:ss, under the serial's "lastTime" key and posts it as the shown update
        // time.
        if (viewModel.lockInfo != null) {
            String lastTime = DateUtils.formatTime(System.currentTimeMillis(), "MM/dd HH:mm:ss", viewModel.lockInfo.getZoneId());
            PreferenceUtils.putString(viewModel.lockInfo.getWifiSN(), "lastTime", lastTime);
            viewModel.updateTime.postValue(lastTime);
        }

    }

}
