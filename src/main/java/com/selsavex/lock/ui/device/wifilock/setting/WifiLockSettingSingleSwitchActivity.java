/*
 * Shows one on/off setting for a Wi-Fi lock and applies a change to it. The setting is video,
 * touch-handle wake-up, face recognition, message push or palm vein, picked by the intent "type"
 * extra. initInfo maps that type to texts, a command byte, a report type and a things-model
 * property, and reads the current state from the shared WifiLockInfo. A tap goes through
 * ClickHandler (confirm, network, Bluetooth) to toChange and then to changeState, which uses the
 * cloud, a things-model property or an encrypted BLE command. Every outcome lands in setResult,
 * whose observer flips the switch on code 200 and writes the new value back into the shared lock
 * info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.WifiLockSettingSingleSwitchActivityBindingImpl;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.DoorbellMessageSettingToWeixinActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.PwdVerifier;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class WifiLockSettingSingleSwitchActivity extends BaseActivity {
    /**
     * Activity-scoped holder of the switch state and command parameters; assigned in
     * initViewModel.
     */
    WifiLockSettingSingleSwitchViewModel viewModel;
    /**
     * Application-scoped model that owns the current WifiLockInfo, the BLE connection state and
     * product media lookups.
     */
    ShareViewModel shareViewModel;

    public WifiLockSettingSingleSwitchActivityBindingImpl getBind() {
        return (WifiLockSettingSingleSwitchActivityBindingImpl) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Binds the layout to both view models and a fresh ClickHandler, so viewModel and
        // shareViewModel must already be assigned when this runs or the layout gets null
        // variables.
        return new DataBindingConfig(R.layout.wifi_lock_setting_single_switch_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel).addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle mSavedInstanceState) {
        // productResourceResult lives at application scope, so this drops observers left by this
        // owner before adding a new one and avoids duplicate callbacks.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        // Receives the answer to the getProductResource calls made in initInfo and takes media
        // from the first entry of the returned list.
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResource) {
                if (productResource.getData() == null || productResource.getData().size() <= 0) {
                    return;
                }
                if (productResource.getData() == null || productResource.getData().size() <= 0) {
                    return;
                }
                if (productResource.getData() != null && productResource.getData().size() > 0 && productResource.getData().get(0) != null) {
                    // The first resource that arrives while mediaUrl is still empty fills type and
                    // URL; later answers leave the shown media unchanged.
                    if (TextUtils.isEmpty(viewModel.mediaUrl.getValue())) {
                        viewModel.mediaType.postValue(productResource.getData().get(0).getResourceType());
                        viewModel.mediaUrl.postValue(productResource.getData().get(0).getUrl());
                    }
                }

            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WifiLockSettingSingleSwitchViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Every path in the view model reports here, including failures that carry only a message;
        // only code 200 changes state.
        viewModel.setResult.observe(this, (baseResult) -> {
            hideLoading();
            toast(baseResult.getMsg());
            if (baseResult.getCode() == 200) {
                WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                // The previous switch state as 1 or 0, used below to derive the value stored for
                // each setting type.
                int tag = viewModel.itemState.getValue() ? 1 : 0;//原本的状态
                // The switch is flipped directly; initInfo below then re-posts the same value from
                // the updated lock info.
                viewModel.itemState.postValue(tag == 0);
                // For the push type initInfo sets no setType, so with the field's initial 0 the
                // push case lands in default.
                switch (viewModel.getSetType()) {
                    case 8://小视频
                        // itemState for video is powerSave == 0, so the stored value is the old
                        // state: video on (tag 1) becomes powerSave 1, which reads back as off.
                        wifiLockInfo.setPowerSave(tag);//设置与devicestate返回报文相反
                        break;
                    case 6://人脸
                        // Turning on stores lastFaceState (1 when it was taken from a face status
                        // of 0, see setLastFaceState); turning off stores 0.
                        wifiLockInfo.setFaceStatus(tag == 0 ? viewModel.getLastFaceState() : 0);//原本是开启与关闭的状态
                        break;
                    case 9://触摸锁体唤醒
                        // Inverts the old value: touch handle on (tag 1) becomes status 0;
                        // itemState reads it back as status == 1.
                        wifiLockInfo.setTouchHandleStatus(tag == 1 ? 0 : 1);//原本是开启与关闭的状态
                        break;
                    case 11: //静脉
                        wifiLockInfo.setPvnStatus(tag == 1 ? 0 : 1);//原本是开启与关闭的状态
                        break;
                    default:
                        // itemState for push is pushSwitch == 2, so turning on stores 2 and
                        // turning off stores 1, the same values uploadPush sends.
                        wifiLockInfo.setPushSwitch(tag == 0 ? 2 : 1);//原本是开启与关闭的状态
                        break;
                }
                // Writes the changed object back to the shared LiveData so other screens observing
                // the current lock see the new value.
                shareViewModel.currentWiFiLockInfo.setValue(wifiLockInfo);
                //刷新本地WIfILOCK信息
                initInfo(wifiLockInfo);
            }
        });
    }

    /**
     * Static entry used by ClickHandler to run toChange on this activity.
     */
    public static void applyChange(WifiLockSettingSingleSwitchActivity activity) {
        activity.toChange();
    }

    /*
     * 向锁提交开关修改
     * */

    private void toChange() {
        // Checked again here because the push path reaches this method without the network check
        // in prepareChange.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort( LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        //低电量时不能设置
        if (WifiLockSettingSingleSwitchViewModel.getCmdOf(viewModel) == 67) {
            // The video switch (cmd 67) cannot be turned on at 20 percent or less; at 21 it
            // passes. Turning it off is always allowed.
            if (!viewModel.itemState.getValue() && WifiLockSettingSingleSwitchViewModel.getLockInfoOf(viewModel).getPower() <= 20) {
                showSingleBtnMsgDialog("", getString(R.string.forbid_set_when_low_battery_before_change), getString(R.string.confirm), (view, s) -> {
                });
                return;
            }
        }
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        // Requests the opposite of the current switch state; the loading dialog is hidden by the
        // setResult observer.
        viewModel.changeState(!viewModel.itemState.getValue(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds texts and state from the shared lock info each time the screen returns, so
        // changes made on other screens are shown.
        initInfo(shareViewModel.currentWiFiLockInfo.getValue());
        if (viewModel.getCmd() == 129) {
            fetchVoIPState();
        }
    }

    @Override
    public void onPause() {
        // Drops the BLE state observer registered in prepareChange, so a connection finishing
        // after the screen leaves does not submit a change.
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void fetchVoIPState() {
        showLoading(getString(R.string.loading_please_wait));
        // Borrows the doorbell screen's view model inside this activity's scope to query the
        // WeChat push state for the current lock.
        DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel voipViewModel = getActivityScopeViewModel(DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel.class);
        voipViewModel.init(shareViewModel.getCurrentWifiLockInfo());
        // On success copies the fetched auth flag into voipIsOpen; a failed query leaves the
        // previous value.
        voipViewModel.stateEvent.observe(this, baseResult -> {
            hideLoading();
            if (baseResult.isSuccess()) {
                viewModel.voipIsOpen.setValue(voipViewModel.auth.getValue());
            }
        });
        // Starts the query only after the observer is in place, so the result cannot arrive
        // unobserved.
        voipViewModel.fetchState();
    }

    /*
     * 设置当前界面各种类型时的要显示的不同文字或图片
     * */
    private void initInfo(WifiLockInfo lockInfo) {
        // Called with the shared LiveData value, which may still be null before any lock is
        // selected.
        if (lockInfo == null) {
            return;
        }
        // The extra holds a string resource id used as a selector; with no extra the video setting
        // is shown, and an unknown id only refreshes the lock info.
        int types = getIntent().getIntExtra("type", R.string.lock_video);
        switch (types) {
            case R.string.lock_video://小视频
                viewModel.title.postValue(R.string.lock_video);
                viewModel.itemTitle.postValue(R.string.lock_video);
                // VoIP-capable locks show a tip about doorbell notifications instead of the plain
                // video tip.
                if (FunctionUtil.isVoip(lockInfo.getFunctionSet())) {
                    viewModel.itemTips.postValue(R.string.doorbellnotification_will_be_triggered);
                } else {
                    viewModel.itemTips.postValue(R.string.lock_video_setting_tips);
                }
                // cmd is the byte sent to the lock over BLE and also picks the branch in later
                // checks (67 video, 14 handle, 15 face, 16 palm vein, 129 push).
                viewModel.setCmd(67);
                viewModel.setSetType(8);//小视频
                viewModel.setThingsModel("audio_video_service","p_camera_enabled");
                // Video is shown as on when the lock reports powerSave 0.
                viewModel.itemState.postValue(lockInfo.getPowerSave() == 0);
                // Fetches the demo media for this product; the answer arrives through the observer
                // set up in init.
                shareViewModel.getProductResource(lockInfo.getPid(), "public_setting_video_camera_01");
                break;
            case R.string.induction_handle:
                viewModel.title.postValue(R.string.induction_handle);
                viewModel.itemTitle.postValue(R.string.induction_handle);
                viewModel.itemTips.postValue(R.string.induction_handle_setting_tips);
                viewModel.setCmd(14);
                viewModel.setSetType(9);//触摸唤醒
                viewModel.setThingsModel("lock_service","p_touch_handle_enabled");
                viewModel.itemState.postValue(lockInfo.getTouchHandleStatus() == 1);
                shareViewModel.getProductResource(lockInfo.getPid(), "public_setting_video_handle_01");
                break;
            case R.string.face_recognition://人脸识别
                viewModel.title.postValue(R.string.face_recognition);
                viewModel.itemTitle.postValue(R.string.face_recognition);
                viewModel.itemTips.postValue(R.string.face_recognition_setting_tips);
                viewModel.setCmd(15);
                viewModel.setSetType(6);//人脸识别
                viewModel.setThingsModel("lock_biometrics_service","p_face_detection_enabeld");
                // Any nonzero face status, including negative values, counts as on.
                viewModel.itemState.postValue(lockInfo.getFaceStatus() != 0);
                shareViewModel.getProductResource(lockInfo.getPid(), "public_setting_video_face_01");
                break;
            case R.string.msg_push://推送消息
                viewModel.title.postValue(R.string.message_setting);
                viewModel.itemTitle.postValue(R.string.message_not_push_tips);
                viewModel.itemTips.postValue(R.string.msg_push_tips);
                viewModel.setCmd(129);
                // The push setting is not sent to the lock; cmd 129 makes prepareChange and
                // changeState use the cloud only, and this type sets no things-model property or
                // setType.
                viewModel.itemState.postValue(lockInfo.getPushSwitch() == 2);
                // Push has no demo video, so the video area is hidden.
                viewModel.showVideoWidget.postValue(false);
                viewModel.isSupportVoIP.postValue(FunctionUtil.isVoip(lockInfo.getFunctionSet()));
                fetchVoIPState();//微信消息推送设置状态查询
                break;
            case R.string.palmar_vein:
                viewModel.title.postValue(R.string.palmar_vein);
                viewModel.itemTitle.postValue(R.string.palmar_vein);
                viewModel.itemTips.postValue(R.string.palm_vein_setting_tips);
                viewModel.setCmd(16);
                viewModel.setSetType(11);//静脉
                viewModel.isPvn.setValue(true);
                viewModel.itemState.postValue(lockInfo.getPvnStatus() == 1);
                viewModel.setThingsModel("lock_biometrics_service","p_pvn_enabled");
                shareViewModel.getProductResource(lockInfo.getPid(), "public_setting_video_fingervein_01");
                break;
        }
        // Runs after the switch so setLockInfo sees the cmd just set and can evaluate trigger-mode
        // support for face (15) or palm vein (16).
        viewModel.setLockInfo(lockInfo);
    }
    /**
     * Click targets bound from the layout; every switch change starts at onStateClick.
     */
    public class ClickHandler extends BaseClickProxy {

        //切换开关状态
        public void onStateClick(View v) {
            // Captures the target face state before anything else: face status 0 gives 1, a
            // positive status gives 0.
            viewModel.setLastFaceState(viewModel.getLockInfo().getFaceStatus());
            // Turning face recognition off needs a confirmation; turning it on or changing any
            // other switch proceeds directly.
            if (WifiLockSettingSingleSwitchViewModel.getCmdOf(viewModel) == 15 && viewModel.itemState.getValue() == Boolean.TRUE) {
                showMsgDialog(getString(R.string.sure_to_close_it), getString(R.string.detection_distance2), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {
                        continueChange(ClickHandler.this);
                    }
                });
            } else {
                prepareChange();
            }

        }

        /**
         * Static bridge so the dialog callback can resume the flow on this handler.
         */
        public static void continueChange(ClickHandler handler) {
            handler.prepareChange();
        }

        //连接门锁蓝牙
        public final void prepareChange() {
            // Push changes only talk to the cloud, so they skip the network and Bluetooth steps
            // here.
            if (WifiLockSettingSingleSwitchViewModel.getCmdOf(viewModel) == 129) {
                applyChange(WifiLockSettingSingleSwitchActivity.this);
                return;
            }
            // Lock settings need the network for the cloud report after the lock answers.
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            //开启蓝牙,连接设备
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                applyChange(WifiLockSettingSingleSwitchActivity.this);
                return;
            }
            // Removes earlier BLE observers of this activity so repeated taps do not submit the
            // change more than once.
            if (shareViewModel.getBLEState().hasActiveObservers()) {
                shareViewModel.getBLEState().removeObservers(WifiLockSettingSingleSwitchActivity.this);
            }
            // Registered before any scan starts so the connection event cannot be missed; each
            // branch removes this observer after one outcome.
            shareViewModel.getBLEState().observe(WifiLockSettingSingleSwitchActivity.this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    // State 2 submits the change, and any negative state ends the attempt with a
                    // failure toast.
                    if (bleStateEvent.state == 2) {//蓝牙连接上后提交开关修改
                        shareViewModel.getBLEState().removeObserver(this);
                        hideLoading();
                        applyChange(WifiLockSettingSingleSwitchActivity.this);
                    } else if (bleStateEvent.state < 0) {
                        shareViewModel.getBLEState().removeObserver(this);
                        hideLoading();
                        toast(getString(R.string.ble_connect_fail));
                    }
                }
            });
            // The existing connection, if any, decides whether a short-range lock needs the user
            // to press the lock first.
            BleConnection2 connection = BleManager.getInstance().getConnection(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet()) && (connection == null || !connection.isConnected())) {
                // For short-range locks the scan starts only after the user confirms in the press
                // dialog.
                DialogUtils.showBlePressDialog(WifiLockSettingSingleSwitchActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //扫描并链接
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
            } else {
                // Checked again because the connection may have become ready since the first
                // check.
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                    applyChange(WifiLockSettingSingleSwitchActivity.this);
                    return;
                }
                // Scans and connects with prompts; the callback shows the connecting dialog, and
                // the BLE observer above finishes the flow.
                shareViewModel.scanAndConnectBleDevicesWithTips(WifiLockSettingSingleSwitchActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnecting());
            }

        }

        /**
         * Passed as a callback to the scan so the loading dialog appears when the connection
         * attempt begins.
         */
        public final void showConnecting() {
            showLoading(getString(R.string.ble_connecting));
        }

        public void onDensityClick(View view) {
            startActivity(LockDensitySetActivity.class);
        }

        /**
         * 触发模式设置
         *
         * @param view
         */
        public void onTriggerModeClick(View view) {
            Bundle bundle = new Bundle();
            // Tells the trigger mode screen which setting (6 face, 11 palm vein, and so on) it is
            // editing.
            bundle.putInt("setType", viewModel.getSetType());
            startActivity(TriggerModeActivity.class, bundle);
        }

        public void onVoipClick(View view) {
            // Opening the WeChat push settings needs the lock's network to be set up; otherwise
            // only an informational dialog with a no-op callback is shown.
            if (!WifiLockSettingSingleSwitchViewModel.getLockInfoOf(viewModel).getDistributedNetwork()) {
                showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), ClickHandler::dismissDialog);
                return;
            }
            startActivity(DoorbellMessageSettingToWeixinActivity.class);
        }

        public static void dismissDialog(View v, String s) {
        }

        @Override
        public void back(View view) {
            super.back(view);
        }
    }

    /**
     * Holds the per-setting parameters set by initInfo and sends changes through the cloud, a
     * things-model property or a BLE command, reporting every outcome to setResult.
     */
    public static class WifiLockSettingSingleSwitchViewModel extends BaseViewModel {

        /**
         * Set from the lock info in setLockInfo and used to find the BLE connection in
         * changeState.
         */
        private String bleMac;
        private int cmd;
        /**
         * Report type for setDeviceReport; it also selects the report key in getParams and the
         * field updated in the activity observer.
         */
        private int setType;//请求设置的类型
        private WifiLockInfo lockInfo;
        /**
         * Face value to send when turning face recognition on, computed by setLastFaceState from
         * the status before the tap.
         */
        private int lastFaceState;//人脸识别一开始的开关状态来决定再次点击后的状态
        public final MutableLiveData<Boolean> supportTriggerModeSet;
        public final MutableLiveData<Integer> title;//tab标题
        public final MutableLiveData<Integer> itemTitle;
        public final MutableLiveData<Integer> itemTips;
        /**
         * Current on/off state shown by the switch; the requested state is always its negation.
         */
        public final MutableLiveData<Boolean> itemState;
        public final MutableLiveData<String> faceDensity;
        /**
         * Single result channel for all change paths; the activity treats code 200 as success.
         */
        public MutableLiveData<BaseResult> setResult;//设置结果
        public final MutableLiveData<Integer> mediaType;//视频类型
        public final MutableLiveData<String> mediaUrl;//视频url
        public final MutableLiveData<Boolean> showVideo;//视频显示
        public final MutableLiveData<Boolean> showPush;//微信通知显示
        public final MutableLiveData<Boolean> showVideoWidget;//是否有视频控件占位
        public final MutableLiveData<Boolean> isSupportVoIP;
        /**
         * WeChat push state copied from the doorbell view model after fetchVoIPState.
         */
        public final MutableLiveData<Boolean> voipIsOpen;//微信开启状态
        public final MutableLiveData<Integer> triggerModeAuto;//触发模式
        public final MutableLiveData<Boolean> isPvn;

        /**
         * Starts with video texts and the switch off until initInfo fills in the real setting.
         */
        public WifiLockSettingSingleSwitchViewModel() {
            super();
            title = new MutableLiveData<>(R.string.lock_video);
            itemTitle = new MutableLiveData<>(R.string.lock_video);
            itemTips = new MutableLiveData<>(R.string.lock_video);
            itemState = new MutableLiveData<>(false);
            faceDensity = new MutableLiveData<>("");
            triggerModeAuto = new MutableLiveData<>(1);
            showVideoWidget = new MutableLiveData<>(true);
            supportTriggerModeSet = new MutableLiveData<>(false);
            setResult = new MutableLiveData<>();
            mediaType = new MutableLiveData<>(1);
            mediaUrl = new MutableLiveData<>();
            isSupportVoIP = new MutableLiveData<>(false);
            voipIsOpen = new MutableLiveData<>(false);
            isPvn = new MutableLiveData<>(false);
            showVideo = new MutableLiveData<>(true);
            showPush = new MutableLiveData<>(false);
        }

        /**
         * Static bridge used by the BLE response callback to start the cloud report.
         */
        public static void uploadResultOf(WifiLockSettingSingleSwitchViewModel model, boolean bool, String sn) {
            model.uploadResult(bool, sn);
        }

        /**
         * Static read of cmd used by the activity and click handler.
         */
        public static int getCmdOf(WifiLockSettingSingleSwitchViewModel model) {
            return model.cmd;
        }

        public static WifiLockInfo getLockInfoOf(WifiLockSettingSingleSwitchViewModel model) {
            return model.lockInfo;
        }

        //触发模式(人脸和静脉可以设置触发模式)
        public void setFunctionToFaceDensity() {
            // Copies the lock's face recognition mode into triggerModeAuto; this is called for
            // both face and palm vein.
            if (lockInfo.getIsThingModel() == 1) {
                triggerModeAuto.setValue(lockInfo.getFaceRecognitionMode());
            } else {
                triggerModeAuto.setValue(lockInfo.getFaceRecognitionMode());
            }
        }

        /**
         * Maps the current face status to the target value: positive gives 0 (turn off), 0 gives 1
         * (turn on), and a negative status is kept as it is.
         */
        public void setLastFaceState(int state) {
            int fix = state;
            if (state > 0) {
                fix = 0;
            } else if (state == 0) {
                fix = 1;
            }
            this.lastFaceState = fix;
        }

        /**
         * Stores the value unchanged, without the mapping setLastFaceState applies.
         */
        public void setTargetMode(int lastFaceState) {
            this.lastFaceState = lastFaceState;
        }

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public int getLastFaceState() {
            return lastFaceState;
        }

        public WifiLockInfo getLockInfo() {
            return lockInfo;
        }

        public int getSetType() {
            return setType;
        }

        public void setBleMac(String bleMac) {
            this.bleMac = bleMac;
        }

        public void setSetResult(MutableLiveData<BaseResult> setResult) {
            this.setResult = setResult;
        }

        /*
         * 保存门锁信息,人脸和静脉时判断是否支持触发模式设置
         * */
        public void setLockInfo(WifiLockInfo lockInfo) {
            // Also called from the activity after every refresh, so bleMac and trigger-mode
            // support follow the latest lock info.
            this.lockInfo = lockInfo;
            bleMac = lockInfo.getBleMac();
            if (cmd == 15) {
                // Trigger mode can be set only while face recognition is on and the lock's
                // function set contains code 240.
                supportTriggerModeSet.setValue(lockInfo.getFaceStatus() > 0 && FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 240));
                setFunctionToFaceDensity();
            } else if (cmd == 16) {
                // Palm vein needs status 1 and function code 268 for trigger mode support.
                supportTriggerModeSet.setValue(lockInfo.getPvnStatus() == 1 && FunctionUtil.isFunctionCode(lockInfo.getFunctionSet(), 268));
                setFunctionToFaceDensity();
            }
        }

        /*
         * 设置结束后跟新设置新的开关状态,logo会根据itemState状态改变
         * */
        private void uploadResult(boolean state, String wifiLockSN) {
            // Reached from the BLE response after the lock accepts the change; since push returns
            // early in changeState, only uploadOtherSet is used from there.
            if (getCmd() == 129) {
                uploadPush(state, wifiLockSN);
            } else {
                uploadOtherSet(state, wifiLockSN);
            }
        }

        /**
         * 小视频、人脸、静脉 同步发送云端结果
         */
        private void uploadOtherSet(boolean state, String wifiLockSN) {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            // Video is reported as powerSave, the inverse of the switch: turning video on sends 0.
            if (setType == 8) {
                stringObjectHashMap.put(getParams(), state?0:1);//跟后台相反
            } else if (cmd == 15) {
                // Face sends the same value that went to the lock: 1 when turning on from status
                // 0, 0 when turning off.
                stringObjectHashMap.put(getParams(), lastFaceState);//非0为开启状态
            } else {
                stringObjectHashMap.put(getParams(), state ? 1 : 0);//非0为开启状态
            }
            // Every outcome is posted to setResult; on error only the message is set, so the
            // activity does not treat it as success.
            ApiRequests.setDeviceReport(wifiLockSN, setType, stringObjectHashMap)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            // Wraps the transport error message so the activity can show it as a
                            // toast.
                            BaseResult baseResult = new BaseResult();
                            baseResult.setMsg(errorMsg);
                            setResult.postValue(baseResult);
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            setResult.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(BaseResult baseResult) {
                            setResult.postValue(baseResult);
                        }
                    });
        }

        /**
         * 推送消息同步发送云端结果
         */
        private void uploadPush(boolean state, String wifiLockSN) {
            // Push is stored only in the cloud: 2 for on, 1 for off, matching how initInfo reads
            // pushSwitch.
            ApiRequests.setPushSwitch(wifiLockSN, state ? 2 : 1)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            BaseResult baseResult = new BaseResult();
                            baseResult.setMsg(errorMsg);
                            setResult.postValue(baseResult);
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            setResult.postValue(baseResult);
                        }

                        @Override
                        public void onFailed(BaseResult baseResult) {
                            setResult.postValue(baseResult);
                        }
                    });
        }

        public void setSetType(int setType) {
            this.setType = setType;
        }

        /**
         * Key under which the new value is reported; it follows setType (8 video, 6 face, 9 touch
         * handle, 11 palm vein).
         */
        private String getParams() {
            switch (setType) {
                case 8://小视频
                    return "powerSave";//跟后台相反
                case 6:
                    return "faceStatus";
                case 9://触摸唤醒
                    return "touchHandleStatus";
                case 11:
                    return "pvnStatus";
            }
            return "";
        }


        private void executeThingsModelCommand(boolean state) {
            PropertyValue propertyValue;
            // The wake-up mode property uses 1 and 2 for its two states; other properties use 1
            // for on and 0 for off.
            if (TextUtils.equals(name,"p_face_detection_wakeup_mode")) {
                propertyValue = new PropertyValue(name, service, state?1:2);
            }else {
                propertyValue = new PropertyValue(name, service, state?1:0);
            }
            // Things-model locks get the property through the request sender with the Wi-Fi serial
            // and BLE MAC; its result is final, and no setDeviceReport follows.
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int errorResult, Exception e) {
                    super.onError(errorResult, e);
                    // The error path reports failResult so the activity hides loading and shows
                    // its message.
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    setResult.setValue(baseResult);
                }
            },lockInfo.getWifiSN(),lockInfo.getBleMac(),propertyValue);
        }
        private String name;
        private String service;
        /**
         * Service and property name for things-model locks, set by initInfo for each setting type
         * except push.
         */
        public void setThingsModel(String service,String name) {
            this.service = service;
            this.name = name;
        }
        public void changeState(boolean state, String wifiLockSN) {
            // Push is handled in the cloud only and never reaches the lock.
            if (WifiLockSettingSingleSwitchViewModel.this.getCmd() == 129) {
                uploadPush(state, wifiLockSN);
                return;
            }
            // Things-model locks take the property path and skip the BLE command below.
            if (lockInfo.getIsThingModel() == 1) {
                executeThingsModelCommand(state);
                return;
            }
            // The connection is looked up by the MAC stored in setLockInfo; without one the change
            // fails at once with a retry message.
            BleConnection2 connection = BleManager.getInstance().getConnection(bleMac);
            if (connection == null) {
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
                setResult.postValue(baseResult);//连接失败
                return;
            }
            byte[] temp;
            // The payload is one byte: lastFaceState for face when turning on, otherwise 1 for on
            // and 0 for off.
            if (WifiLockSettingSingleSwitchViewModel.this.getCmd() == 15) {
                temp = new byte[]{state ? (byte) lastFaceState : (byte) 0};
            } else {
                temp = new byte[]{state ? (byte) 1 : (byte) 0};
            }

            // cmd fits in a byte here because the push value 129 returned earlier; the other
            // values are 67, 14, 15 and 16.
            byte command = (byte) getCmd();
            byte[] bytes = LockCommandPacket.
                    buildPayloadPacket(command, temp, connection.getDevice().getAuthKey().getBleAuthKey());

            // The callback is registered before the write and matched by command and transaction
            // number, so a fast reply is still caught; no reply within 10000 ms posts code -2.
            connection.addCommandCallback(new BleCommandCallback(PacketFrame2.parseCmd(bytes), PacketFrame2.parseTsn(bytes), 10000L) {
                @Override
                public void onTimeout() {
                    BaseResult baseResult = new BaseResult();
                    baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                    baseResult.setCode(-2);
                    setResult.postValue(baseResult);//超时
                }

                @Override
                public void onResponse(BleDevice device, PacketFrame2 response, String tsn) {
                    // The reply payload is decrypted with the device's keys; a first byte of 0
                    // means the lock accepted the change.
                    byte[] arr = response.extractPayload();
                    byte[] bytes = PwdVerifier.decrypt(arr, device.getPwds());
                    if (bytes[0] != 0) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                        baseResult.setCode(-1);
                        setResult.postValue(baseResult);//锁回复错误
                    } else {
                        // Only after the lock accepts the change is the new state reported to the
                        // cloud, and that report's result goes to setResult.
                        uploadResultOf(WifiLockSettingSingleSwitchViewModel.this, state, wifiLockSN);
                    }
                    // Logs the raw reply as hex for both success and failure.
                    Logger5.log("收到原始数据是   " + ByteUtils3.bytesToHex(response.getData()));

                }
            });
            //向锁发送设置指令
            connection.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", bytes,null);

        }
    }


}
