/*
 * Screen for the lock's intelligent watch (presence detection) settings. It shows a home fragment
 * and swaps duration and distance sub-pages into one container, driven by the title value. User
 * actions arrive as SingleLiveEvents from IntelligentSettingViewModel. For BLE locks, toChange
 * packs switch, mode, distance, area shape and time into a 16-byte payload for command 0x49, and
 * BleSettingCallback with its subscribers carries the reply on to server reports; thing-model
 * locks set properties through ApiManager instead. Every path ends by posting a BaseResult to
 * setResult, whose code selects a dialog, a reconnect, or (200) an update of the shared
 * WifiLockInfo followed by a state reload and navigation.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.IntelligentDistanceFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.IntelligentDurationFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.IntelligentHomeFragment;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.lang.ref.SoftReference;

import unnamed.ApiManager;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.RequestParamsHelper;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class IntelligentSettingActivity extends BaseActivity {
    IntelligentSettingViewModel viewModel;
    ShareViewModel shareViewModel;
    /**
     * Set to true only by toUpdate, the retry path. The other entry points reset it to false. The
     * last report subscriber copies it into finish to decide whether a 200 result closes the
     * screen.
     */
    private boolean isFinishAfterSet = false;
    /**
     * Soft reference to the last generic error dialog, so a new failure can dismiss a
     * still-visible one before showing another.
     */
    protected SoftReference<CommonAlertDialog> errDialogRef;

    /**
     * Static handle to the live instance, used by helpClick in the view model. It is set in init
     * and cleared in onDestroy only while it still points at this instance.
     */
    private static Context mContext;
    /**
     * Both sub-page fragments are created on first use by the title observer and then kept, so
     * returning to a sub-page reuses the same instance.
     */
    IntelligentDistanceFragment mPirDistanceFragment;
    IntelligentDurationFragment mPirDurationFragment;

    public static Context getContext() {
        return mContext;
    }

    /**
     * Does nothing unless a sub-page is showing. It puts a fresh home fragment in the container.
     * When leaving the distance or custom-area page, it first calls toChange on the distance
     * fragment. isSubPage and title are posted in that order, so isSubPage is already false when
     * the new title reaches the title observer, and the observer returns without swapping
     * fragments.
     */
    private void backToHome() {
        if (!viewModel.isSubPage.getValue()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new IntelligentHomeFragment())
                .commit();
        if (viewModel.title.getValue() == R.string.sense_distance || viewModel.title.getValue() == R.string.customiz_a_selection_area4) {
            mPirDistanceFragment.toChange();
        }
        viewModel.isSubPage.postValue(false);
        viewModel.title.postValue(R.string.watcher_mode);

    }

    /**
     * Back from a sub-page. Without network it just returns home. Only devices with
     * progressBarViewToSet true resend on leaving. When the time differs from the stored bean, it
     * calls onStayTimeClick or onDetectionIntervalClick with the current value; that posts
     * timeChange, which runs toChange. The return home then happens in the 200 branch of the
     * result observer.
     */
    private void handleSubPageBackOperation() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            backToHome();
            return;
        }
        if (!Boolean.TRUE.equals(viewModel.progressBarViewToSet.getValue())) {
            backToHome();
            return;
        }
        // Either flag alone forces a resend of the current mode's time. For example, a wander-mode
        // lock with stayTime unchanged at 10 but no stored Invade bean is still written again.
        boolean isDurationChange = viewModel.getInfo().getWanderBean() == null || viewModel.stayTime.getValue() != viewModel.getInfo().getWanderBean().getSecond();
        boolean isDistanceChange = viewModel.getInfo().getInvadeBean() == null || viewModel.detectionIntervalTime.getValue() != viewModel.getInfo().getInvadeBean().getSecond();
        if (!isDurationChange && !isDistanceChange) {
            backToHome();
            return;
        }

        if (viewModel.alarmMode.getValue() == 1) {
            viewModel.onStayTimeClick(viewModel.stayTime.getValue());
        } else {
            viewModel.onDetectionIntervalClick(viewModel.detectionIntervalTime.getValue());
        }
    }

    /**
     * Observes the shared BLE state with this activity as owner. Observers held for this owner are
     * removed first, because this runs from onResume, the -3 branch and openClick, and each call
     * would otherwise add one more observer. State 2 reports success, while state 0 and other
     * positive states are ignored. A negative state shows a dialog whose retry reconnects and
     * whose back button closes the screen.
     */
    private void observablesState() {
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                int state = event.state;
                if (state > 0) {
                    if (state == 2) {
                        hideLoading();
                        toast(getString(R.string.ble_connect_successfully));
                    }
                } else {
                    //蓝牙断开，提示重新连接
                    if (state < 0) {
                        hideLoading();
                        toast(getString(R.string.ble_connect_fail));
                        showMsgDialog(getString(R.string.tips),

                                getString(R.string.ble_connect_fail),

                                getString(R.string.back),

                                getString(R.string.retry),

                                new CommonAlertDialog.AlertDialogButtonCallback() {
                                    @Override
                                    public void onConfirm(View view, String content) {
                                        shareViewModel.scanAndConnectBleDevicesWithTips(IntelligentSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnecting());
                                    }

                                    @Override
                                    public void onCancelClick(View view) {
                                        finish();
                                    }

                                    private void showConnecting() {
                                        showLoading(getString(R.string.ble_connecting));
                                    }

                                }
                        );
                    }
                }
            }
        });
    }

    /**
     * Shared by the layout's back button and the system back key: a sub-page goes through the
     * change check, and the home page closes the activity.
     */
    private void onBackOperation() {
        if (Boolean.TRUE.equals(viewModel.isSubPage.getValue())) {
            handleSubPageBackOperation();
        } else {
            finish();
        }
    }

    /**
     * Builds and sends the BLE watch-setting command. Without a connection for the lock's MAC, it
     * posts a result carrying only a not-connected message and sends nothing. The loading
     * indicator is shown only once a connection exists, and the result observer hides it. Example:
     * watching on, wander mode, level 2, distance 20 and stayTime 10 give bytes 0-2 of 01 01 14,
     * bytes 3-6 zero, bytes 7-8 from intToBytes(10), and bytes 9-15 zero.
     */
    private void toChange() {
        BleConnection2 conn = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        if (conn == null) {
            BaseResult baseResult = new BaseResult();
            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
            viewModel.setResult.postValue(baseResult);
            return;
        }

        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));

        //16字节数据：[0]开关，[1]模式；停留模式 [2]距离 [3-6]区域 [7-8]时间；侵入模式 [9]距离 [10-13]区域 [14-15]时间
        byte[] addBytes = new byte[16];
        if (viewModel.open.getValue()) {
            addBytes[0] = 0x01; //开启
            Logger.e("智能看家 toChange ", " viewModel.distanceLv "+String.valueOf(viewModel.distanceLv.getValue()));
            if (viewModel.alarmMode.getValue() == 1) {
                //模式:停留
                addBytes[1] = 0x01;
                // distanceLv is still null if no level was ever set. It then falls back to 5,
                // which takes the non-custom branch and sends the distance value rather than a
                // level.
                if (viewModel.distanceLv.getValue() == null) {
                    Logger.e("智能看家 toChange viewModel.distanceLv.getValue() == null" ," ");

                    viewModel.distanceLv.setValue(5);
                }
                // Custom level 4 sends distance byte 0, and the area shape as four bytes decoded
                // from its hex string. A non-empty shape must decode to at least four bytes.
                if (viewModel.distanceLv.getValue() == 4) {
                    addBytes[2] = 0x00;
                    if (TextUtils.isEmpty(viewModel.stayShape.getValue())) {
                        addBytes[3] = 0x00;
                        addBytes[4] = 0x00;
                        addBytes[5] = 0x00;
                        addBytes[6] = 0x00;
                    } else {
                        String share = viewModel.stayShape.getValue();
                        if (TextUtils.isEmpty(share)) {
                            share = "00000000";
                            Logger.e("智能看家 toChange ", " stayShape.getValue() == null ");
                        }
                        byte[] bytes = ByteUtils3.hexToBytes(share);
                        addBytes[3] = bytes[0];
                        addBytes[4] = bytes[1];
                        addBytes[5] = bytes[2];
                        addBytes[6] = bytes[3];
                    }
                } else {
                    // Preset levels send viewModel.distance as one byte, so level 3 stores 30 and
                    // sends 0x1E. A null distance sends 0, and values above 127 wrap when cast to
                    // byte.
                    int dis = 0;
                    if (viewModel.distance.getValue() == null) {
                        Logger.e("智能看家 toChange ", " alarmMode  = 1  viewModel.distance.getValue() == null ");

                    } else {
                        dis = viewModel.distance.getValue();
                    }
                    addBytes[2] = (byte) dis;
                    addBytes[3] = 0x00;
                    addBytes[4] = 0x00;
                    addBytes[5] = 0x00;
                    addBytes[6] = 0x00;
                }

                Logger.e("智能看家", " toChange stayTime"+String.valueOf(viewModel.stayTime.getValue()));

                // Stay time fills bytes 7-8 with the first two bytes returned by
                // ByteUtils3.intToBytes, in whatever order that helper produces them.
                addBytes[7] = ByteUtils3.intToBytes(viewModel.stayTime.getValue())[0];
                addBytes[8] = ByteUtils3.intToBytes(viewModel.stayTime.getValue())[1];
                addBytes[9] = 0x00;
                addBytes[10] = 0x00;
                addBytes[11] = 0x00;
                addBytes[12] = 0x00;
                addBytes[13] = 0x00;
                addBytes[14] = 0x00;
                addBytes[15] = 0x00;
            } else {
                // Intrusion mode clears the stay block (bytes 2-8) and places distance, shape and
                // interval in bytes 9-15.
                addBytes[1] = 0x02;
                addBytes[2] = 0x00;
                addBytes[3] = 0x00;
                addBytes[4] = 0x00;
                addBytes[5] = 0x00;
                addBytes[6] = 0x00;
                addBytes[7] = 0x00;
                addBytes[8] = 0x00;
                if (viewModel.distanceLv.getValue() == null) {
                    Logger.e("智能看家 toChange ", " viewModel.distanceLv.getValue() == null ");

                    viewModel.distanceLv.setValue(5);
                }
                if (viewModel.distanceLv.getValue() == 4) {
                    // An empty custom shape leaves bytes 9-13 at zero. A non-empty shape writes
                    // distance 0 at byte 9 and the four decoded shape bytes at 10-13.
                    if (TextUtils.isEmpty(viewModel.detectionIntervalShape.getValue())) {
                        addBytes[3] = 0x00;
                        addBytes[4] = 0x00;
                        addBytes[5] = 0x00;
                        addBytes[6] = 0x00;
                    } else {
                        String share = viewModel.detectionIntervalShape.getValue();
                        if (TextUtils.isEmpty(share)) {
                            share = "00000000";
                            Logger.e("智能看家 toChange ", " detectionIntervalShape.getValue() == null ");
                        }
                        byte[] bytes = ByteUtils3.hexToBytes(share);
                        addBytes[9] = 0x00;
                        addBytes[10] = bytes[0];
                        addBytes[11] = bytes[1];
                        addBytes[12] = bytes[2];
                        addBytes[13] = bytes[3];
                    }
                } else {
                    int dis = 0;
                    if (viewModel.distance.getValue() == null) {
                        Logger.e("智能看家 toChange ", " alarmMode  =2  viewModel.distance.getValue() == null ");

                    } else {
                        dis = viewModel.distance.getValue();
                    }
                    addBytes[9] = (byte) dis;
                    addBytes[10] = 0x00;
                    addBytes[11] = 0x00;
                    addBytes[12] = 0x00;
                    addBytes[13] = 0x00;
                }
                Logger.e("智能看家", " toChange detectionIntervalTime"+String.valueOf(viewModel.detectionIntervalTime.getValue()));
                addBytes[14] = ByteUtils3.intToBytes(viewModel.detectionIntervalTime.getValue())[0];
                addBytes[15] = ByteUtils3.intToBytes(viewModel.detectionIntervalTime.getValue())[1];
            }
        } else {
            // Turning watching off sends only byte 0 = 0. All other bytes stay zero from
            // allocation, so no mode or settings go with it.
            addBytes[0] = 0x00;
        }
        Logger.e("智能看家", " toChange "+ HexUtil.bytesToHex(addBytes));
        // Wraps the payload as command 0x49 with the connection's BLE auth key. The callback is
        // registered with the command and tsn parsed from this packet before the write, so no
        // reply can arrive ahead of its callback.
        byte[] bytes = LockCommandPacket.buildLongPayloadPacket((byte) 0x49, addBytes, conn.getLockInfo().getAuthKey().getBleAuthKey());

        conn.registerCallback(new BleSettingCallback(this, PacketFrame2.parseCmd(bytes), PacketFrame2.parseTsn(bytes), 10_000));
        conn.writeCommand("0000ffe5-0000-1000-8000-00805f9b34fb", bytes, null);
    }

    /**
     * Retry path from the default error dialog. Unlike the other entry points, it sets
     * isFinishAfterSet, so a successful resend closes the screen through the 200 branch unless
     * progressBarViewToSet is true. If BLE is not ready, it only starts a connect, and the user
     * has to retry after connecting.
     */
    private void toUpdate() {
        if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
            showNoNetToast();
            return;
        }
        if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
            isFinishAfterSet = true;
            toChange();
        } else {
            shareViewModel.scanAndConnectBleDevicesWithTips(this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
        }
    }

    /**
     * Binds the layout to viewModel and to BackClickListener as clickEvent.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.intelligent_container_actvity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new BackClickListener());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        mContext = IntelligentSettingActivity.this;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new IntelligentHomeFragment())
                .commit();
        // Ignored on the home page. Which title counts as the duration page depends on mode:
        // pir_duration for wander and customiz_a_selection_area5 for intrusion. Any other title
        // shown while on a sub-page opens the distance page. Fragment commits run asynchronously,
        // so setAlarmMode reaches the fragment before it is attached.
        viewModel.title.observe(this, integer -> {
            if (!viewModel.isSubPage.getValue()) return;
            if (integer == (viewModel.alarmMode.getValue() == 1 ? R.string.pir_duration : R.string.customiz_a_selection_area5)) {
                if (mPirDurationFragment == null) {
                    mPirDurationFragment = new IntelligentDurationFragment();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, mPirDurationFragment)
                        .commit();
                mPirDurationFragment.setAlarmMode(viewModel.alarmMode.getValue());
            } else {
                if (mPirDistanceFragment == null) {
                    mPirDistanceFragment = new IntelligentDistanceFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mPirDistanceFragment).commit();
                mPirDistanceFragment.setAlarmMode(viewModel.alarmMode.getValue());

            }
        });
    }


    /**
     * Gets the activity-scoped and application-scoped view models, loads the current lock, and
     * then wires every view model event. initState has to run before isThingsDevice,
     * onDistanceClick or loadCloudStatus, because those dereference info.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(IntelligentSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        if (shareViewModel.getCurrentWifiLockInfo() != null) {
            viewModel.initState(shareViewModel.getCurrentWifiLockInfo());
        }
        // Central outcome handler, which hides loading for every result. Code -2 opens the
        // Bluetooth-service dialog and is also what onTimeout posts. Code -3 watches BLE state and
        // reconnects. Code -1 shows a dialog whose buttons do nothing. Code 200 commits the
        // change, and any other code shows a retry dialog.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            switch (result.getCode()) {
                case -2:
                    PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(IntelligentSettingActivity.this);
                    break;
                case -3:
                    observablesState();//监听状态
                    shareViewModel.scanAndConnectBleDevicesWithTips(IntelligentSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
                    break;

                case -1:
                    showMsgDialog(getString(R.string.tips),

                            result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls),

                            getString(R.string.back),

                            getString(R.string.retry),

                            new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onConfirm(View view, String content) {
                                }

                                @Override
                                public void onCancelClick(View view) {
                                }
                            }
                    );
                    break;


                // Copies the view model values into the shared WifiLockInfo to match what was
                // written. That is switch 1/0 and the type string, plus, for the active mode,
                // distance as level times ten, the shape only for level 4, and the time. Example:
                // intrusion at level 3 with interval 15 stores distance 30 and second 15 in the
                // Invade bean. With watching off, the beans are left as they were.
                case 200:
                    toast(result.getMsg());
                    WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
                    if (viewModel.open.getValue()) {
                        info.setWatchSwitch(1);
                    } else {
                        info.setWatchSwitch(0);
                    }
                    info.setWatchType(viewModel.alarmMode.getValue() == 1 ? "wander" : "invade");
                    if (info.getWatchSwitch() == 1) {
                        if (viewModel.alarmMode.getValue() == 1) {
                            //停留

                            if (info.getWanderBean() == null) {
                                info.setWanderBean(new Wander());
                            }
                            if (viewModel.distanceLv.getValue() != 4) {
                                info.getWanderBean().setDistance(viewModel.distanceLv.getValue() * 10);
                                Logger.e("智能看家 getWanderBean().setDistance"," "+String.valueOf(viewModel.distanceLv.getValue() * 10));

                            } else {
                                info.getWanderBean().setDistance(viewModel.distanceLv.getValue() * 10);
                                Logger.e("智能看家 getWanderBean().setShape", viewModel.stayShape.getValue());

                                info.getWanderBean().setShape(viewModel.stayShape.getValue());
                            }
                            Logger.e("智能看家 getWanderBean().setSecond",""+String.valueOf(viewModel.stayTime.getValue()));

                            info.getWanderBean().setSecond(viewModel.stayTime.getValue());
                            IntelligentSettingViewModel.applyDistanceStr(viewModel, viewModel.distanceLv.getValue());
                        } else {
                            if (info.getInvadeBean() == null) {
                                info.setInvadeBean(new Invade());
                            }
                            if (viewModel.distanceLv.getValue() != 4) {
                                Logger.e("智能看家 getInvadeBean().setDistance"," "+String.valueOf(viewModel.distanceLv.getValue() * 10));

                                info.getInvadeBean().setDistance(viewModel.distanceLv.getValue() * 10);
                            } else {
                                Logger.e("智能看家 getInvadeBean().setShape", viewModel.detectionIntervalShape.getValue());

                                info.getInvadeBean().setDistance(viewModel.distanceLv.getValue() * 10);
                                info.getInvadeBean().setShape(viewModel.detectionIntervalShape.getValue());
                            }
                            Logger.e("智能看家 getInvadeBean().setSecond",""+String.valueOf(viewModel.detectionIntervalTime.getValue()));

                            info.getInvadeBean().setSecond(viewModel.detectionIntervalTime.getValue());
                            IntelligentSettingViewModel.applyDistanceStr(viewModel, viewModel.distanceLv.getValue());
                        }
                    }
                    // Publishing the info and rerunning initState rebuilds levels, shapes and
                    // flags from the stored data, so the screen shows what a fresh open would
                    // show.
                    shareViewModel.currentWiFiLockInfo.setValue(info);
                    viewModel.initState(shareViewModel.currentWiFiLockInfo.getValue());
                    // Devices with progressBarViewToSet true return home after saving, unless they
                    // use the near/middle/far setting. Other devices close only when finish is
                    // true. finish starts true, and the report subscribers set it from
                    // isFinishAfterSet.
                    if (Boolean.TRUE.equals(viewModel.progressBarViewToSet.getValue())) {
                        if (!viewModel.isStayIntrusionDistanceSetting.getValue()) {
                            backToHome();
                        }
                    } else if (viewModel.finish.getValue()) {
                        finish();
                    }
                    break;
                default:
                    // Dismisses an earlier error dialog that is still visible so failures do not
                    // stack. The soft reference may already have been cleared.
                    if (errDialogRef != null && errDialogRef.get() != null && errDialogRef.get().isVisible()) {
                        errDialogRef.get().dismiss();
                    }
                    CommonAlertDialog dialog = showMsgDialog(getString(R.string.tips),

                            result.getMsg() != null ? result.getMsg() : getString(R.string.set_fail_retry_pls),

                            getString(R.string.back),

                            getString(R.string.retry),

                            new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onConfirm(View view, String content) {
                                    // Retry resends through toUpdate, which marks the screen to
                                    // close after success.
                                    toUpdate();
                                }

                                @Override
                                public void onCancelClick(View view) {
                                    IntelligentSettingActivity.this.finish();
                                }
                            }
                    );
                    errDialogRef = new SoftReference<>(dialog);
                    break;
            }
        });

        // Keeps the distance label in step with the level. The setValue calls in initState and
        // onDistanceClick trigger this observer immediately.
        viewModel.distanceLv.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                IntelligentSettingViewModel.applyDistanceStr(viewModel, integer);

            }
        });

        // Receives the requested new switch state from onOpenClick. Thing-model locks write
        // p_watch_enabled and change open only after a successful reply. BLE locks set open at
        // once, so toChange and the report chain already read the new value. If BLE is not ready,
        // it watches state and starts a connect without changing open.
        viewModel.openClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {
                if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                    showNoNetToast();
                    return;

                }
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                    setFinishAfterSet(IntelligentSettingActivity.this, false);
                    if (viewModel.isThingsDevice()) {
                        showLoading(getString(R.string.setting));
                        ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                            @Override
                            public void onError(int reason, Exception e) {
                                super.onError(reason, e);
                                viewModel.setResult.setValue(failResult);
                            }

                            @Override
                            public void onSuccess(BaseResult noReportResult) {
                                hideLoading();
                                if (noReportResult.isSuccess()) {
                                    viewModel.open.setValue(open);
                                }
                                viewModel.setResult.setValue(noReportResult);
                            }
                        }, viewModel.getInfo().getWifiSN(), viewModel.getInfo().getBleMac(), new PropertyValue("p_watch_enabled", "trigger_sensor_service", open ? 1 : 0));
                    } else {
                        viewModel.open.setValue(open);
                        callToChange(IntelligentSettingActivity.this);
                    }

                } else {
                    callObservablesState(IntelligentSettingActivity.this);
                    shareViewModel.scanAndConnectBleDevicesWithTips(IntelligentSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showLoading(getString(R.string.ble_connecting)));
                }
            }
        });
        // Thing-model locks send p_watch_type from the current alarmMode, and BLE locks send the
        // full payload. Unlike the other handlers, a lock that is not BLE ready gets no reconnect,
        // and the click is dropped.
        viewModel.alarmModeClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                    showNoNetToast();
                    return;

                }
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {

                    if (viewModel.isThingsDevice()) {

                        viewModel.setAlarmMode();
                    } else {
                        setFinishAfterSet(IntelligentSettingActivity.this, false);
                        callToChange(IntelligentSettingActivity.this);
                    }
                }
            }
        });
        viewModel.connectBle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                shareViewModel.scanAndConnectBleDevicesWithTips(IntelligentSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnecting());
            }

            private void showConnecting() {
                showLoading(getString(R.string.ble_connecting));
            }

        });

        // Posted by onStayTimeClick and onDetectionIntervalClick. Without network it leaves the
        // sub-page before the toast. The unsent time then lives only in the view model until the
        // next initState reloads it.
        viewModel.timeChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                    callBackToHome(IntelligentSettingActivity.this);
                    showNoNetToast();
                    return;
                }
                if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {

                    setFinishAfterSet(IntelligentSettingActivity.this, false);
                    callToChange(IntelligentSettingActivity.this);

                } else {
                    shareViewModel.scanAndConnectBleDevicesWithTips(IntelligentSettingActivity.this, shareViewModel.getCurrentWifiLockInfo().getBleMac(), () -> showConnecting());
                }
            }

            private void showConnecting() {
                showLoading(getString(R.string.ble_connecting));
            }
        });
    }

    /**
     * Sub-pages go through onBackOperation so edited values can be resent. The home page uses the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (Boolean.TRUE.equals(viewModel.isSubPage.getValue())) {
            onBackOperation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Click proxy for the layout's back button, which finishes from the home page through
     * onBackOperation.
     */
    public class BackClickListener extends BaseClickProxy {

        public void onBackClick(View v) {
            callOnBackOperation(IntelligentSettingActivity.this);
        }
    }


    /**
     * State for the watch screen, shared by the activity and its fragments. alarmMode is 1 for
     * wander (stay) and 2 for intrusion. distanceLv is 1-3 for preset ranges and 4 for a custom
     * area described by the hex shape strings, and distance holds the level times ten.
     * SingleLiveEvents carry one-shot user actions to the activity, and setResult carries every
     * outcome back.
     */
    public static class IntelligentSettingViewModel extends BaseViewModel {
        public final MutableLiveData<Integer> title = new MutableLiveData<>(R.string.watcher_mode);
        public final MutableLiveData<Boolean> isSubPage = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> open = new MutableLiveData<>(false);
        public final MutableLiveData<Integer> distance = new MutableLiveData<>();
        public final MutableLiveData<String> distanceStr = new MutableLiveData<>();
        public final MutableLiveData<Integer> distanceLv = new MutableLiveData<>();
        public final MutableLiveData<Integer> stayTime = new MutableLiveData<>(10);
        public final MutableLiveData<Integer> detectionIntervalTime = new MutableLiveData<>(10);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        /**
         * Decides whether a 200 result may close the activity. It starts true, so results that
         * never set it, such as thing-model property writes, reuse its last value.
         */
        public final MutableLiveData<Boolean> finish = new MutableLiveData<>(true);
        public final MutableLiveData<Boolean> showVideo = new MutableLiveData<>(true);
        /**
         * Decides between returning home and finishing, both after a 200 and on sub-page back. It
         * is set by staySupportCheck or detectionSupportCheck from the lock's function set.
         */
        public final MutableLiveData<Boolean> progressBarViewToSet = new MutableLiveData<>(false);
        public final MutableLiveData<Integer> mediaType = new MutableLiveData<>(1);
        public final MutableLiveData<String> mediaUrl = new MutableLiveData<>();
        public final MutableLiveData<Integer> alarmMode = new MutableLiveData<>(1);
        public final MutableLiveData<String> stayShape = new MutableLiveData<>("");
        public final MutableLiveData<String> detectionIntervalShape = new MutableLiveData<>("");
        public final SingleLiveEvent<Boolean> openClick = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> alarmModeClick = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> timeChange = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> connectBle = new SingleLiveEvent<>();
        public final SingleLiveEvent<Integer> loadingState = new SingleLiveEvent<>();
        public MutableLiveData<Boolean> supportPirDurationOption = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> supportPirDistanceOption = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> supportDoorstopAlarm = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> supportIntrusionDetectionAlarm = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> supportPackageDetection = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> isPackageCareState = new MutableLiveData<>(false);
        /**
         * Set synchronously in initState, because the same call reads it at its end to choose the
         * near/middle/far label.
         */
        public MutableLiveData<Boolean> isStayIntrusionDistanceSetting = new MutableLiveData<>(false);
        public MutableLiveData<String> stayIntrusionDistanceValue = new MutableLiveData<>();
        public final MutableLiveData<String> cloudState = new MutableLiveData<>();
        public final MutableLiveData<Boolean> isOpenCloudStorage = new MutableLiveData<>();
        private int stepTime = 1;
        private WifiLockInfo info;

        public WifiLockInfo getInfo() {
            return info;
        }

        public void changeState() {


        }

        /**
         * Requires info to have been set by initState.
         */
        public boolean isThingsDevice() {
            return info.getIsThingModel() == 1;

        }

        /**
         * Capability flags for intrusion mode. initState runs only the check for the active watch
         * type, so the flags describe the current mode.
         */
        public void detectionSupportCheck(WifiLockInfo info) {
            supportPirDurationOption.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xD6));
            supportPirDistanceOption.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xD7));
            progressBarViewToSet.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xEE));

        }

        /**
         * Loads all screen state from a WifiLockInfo. Only the bean matching getWatchType sets
         * alarmMode, distance and level. A stored distance of 10, 20 or 30 maps to levels 1-3, and
         * any other value (40, 0, 25) maps to custom level 4. Times come from each bean present
         * and default to 10 seconds. Most fields use postValue and update later on the main
         * thread, but distanceLv and isStayIntrusionDistanceSetting use setValue so the final
         * switch sees them now.
         */
        public void initState(WifiLockInfo info) {
            this.info = info;
            Logger.e("智能看家 initState getWatchSwitch",""+info.getWatchSwitch());

            supportDoorstopAlarm.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xDF));
            supportIntrusionDetectionAlarm.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xE0));
            supportPackageDetection.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xEF));
            isStayIntrusionDistanceSetting.setValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xFE));

            isPackageCareState.postValue(info.getParcelWatchSwitch() == 1);
            open.postValue(info.getWatchSwitch() == 1);

            // With neither bean stored, it defaults to the middle level 2 and distance 20.
            if (info.getWanderBean() == null && info.getInvadeBean() == null) {
                distanceLv.setValue(2);
                distance.postValue(20);
            }
            if (info.getWanderBean() != null) {
                stayTime.postValue(info.getWanderBean().getSecond());
                String stayShape = info.getWanderBean().getShape();

                // An empty stored shape keeps the current shape string instead of clearing it.
                if (!TextUtils.isEmpty(stayShape)) {
                    this.stayShape.postValue(stayShape);

                }
                if (info.getWatchType().equals("wander")) {
                    //模式显示停留
                    alarmMode.postValue(1);
                    staySupportCheck(info);
                    Logger.e("智能看家 initState getWanderBean", info.getWanderBean().toString());
                    distance.postValue(info.getWanderBean().getDistance());
                    if (info.getWanderBean().getDistance() == 10) {
                        //显示小
                        distanceLv.setValue(1);
                    } else if (info.getWanderBean().getDistance() == 20) {
                        //显示中
                        distanceLv.setValue(2);
                    } else if (info.getWanderBean().getDistance() == 30) {
                        //显示大
                        distanceLv.setValue(3);
                    } else {
                        //显示自定义
                        distanceLv.setValue(4);
                    }
                }
            } else {
                stayTime.postValue(10);

            }
            if (info.getInvadeBean() != null) {
                detectionIntervalTime.postValue(info.getInvadeBean().getSecond());
                String detectionIntervalShape = info.getInvadeBean().getShape();
                if (!TextUtils.isEmpty(detectionIntervalShape)) {
                    this.detectionIntervalShape.postValue(detectionIntervalShape);
                }
                if (info.getWatchType().equals("invade")) {
                    //模式显示侵入
                    alarmMode.postValue(2);
                    detectionSupportCheck(info);
                    Logger.e("智能看家 initState getInvadeBean", info.getInvadeBean().toString());
                    distance.postValue(info.getInvadeBean().getDistance());
                    if (info.getInvadeBean().getDistance() == 10) {
                        //显示小
                        distanceLv.setValue(1);
                    } else if (info.getInvadeBean().getDistance() == 20) {
                        //显示中
                        distanceLv.setValue(2);
                    } else if (info.getInvadeBean().getDistance() == 30) {
                        //显示大
                        distanceLv.setValue(3);
                    } else {
                        //显示自定义
                        distanceLv.setValue(4);
                    }
                }
            } else {
                detectionIntervalTime.postValue(10);

            }

            // For locks with the near/middle/far setting, fills the label from the level just set.
            // Level 4 or null leaves the previous label.
            if (isStayIntrusionDistanceSetting.getValue() && distanceLv.getValue() != null) {
                switch (distanceLv.getValue()) {
                    case 3:
                        stayIntrusionDistanceValue.postValue(SelsavexApplication.getStringByResId(R.string.far));
                        break;
                    case 2:
                        stayIntrusionDistanceValue.postValue(SelsavexApplication.getStringByResId(R.string.middle));
                        break;
                    case 1:
                        stayIntrusionDistanceValue.postValue(SelsavexApplication.getStringByResId(R.string.near));
                        break;
                    default:
                        break;
                }

            }
        }


        /**
         * Reloads level and distance from the bean for the given mode (1 wander, 2 intrusion),
         * only when that bean exists. A custom stored value sets distance to 40 whatever was
         * stored, and copies the shape only when one is stored.
         */
        public void initDistance(WifiLockInfo info, int mode) {
            Logger.e("智能看家 alarmMode initDistance"," "+mode);

            if (info.getWanderBean() != null&&mode==1) {
                if (info.getWanderBean().getDistance() == 10) {
                    //显示小
                    distanceLv.setValue(1);
                    distance.postValue(10);
                    Logger.e("智能看家 initDistance", "wander distanceLv.setValue(1) ");

                } else if (info.getWanderBean().getDistance() == 20) {
                    //显示中
                    distanceLv.setValue(2);
                    distance.postValue(20);
                    Logger.e("智能看家 initDistance", "wander distanceLv.setValue(2) ");

                } else if (info.getWanderBean().getDistance() == 30) {
                    //显示大
                    distanceLv.setValue(3);
                    distance.postValue(30);
                    Logger.e("智能看家 initDistance", "wander distanceLv.setValue(3) ");

                } else {
                    //显示自定义
                    Logger.e("智能看家 initDistance", "wander distanceLv.setValue(4) ");

                    distanceLv.setValue(4);
                    distance.postValue(40);
                    if (!TextUtils.isEmpty(info.getWanderBean().getShape())) {
                        stayShape.postValue(info.getWanderBean().getShape());
                        Logger.e("智能看家", "initDistance stayShape "+info.getWanderBean().getShape());
                    }
                }
            }
            if (info.getInvadeBean() != null&&mode==2) {

                if (info.getInvadeBean().getDistance() == 10) {
                    //显示小
                    Logger.e("智能看家 initDistance", "invade distanceLv.setValue(1) ");

                    distanceLv.setValue(1);
                    distance.postValue(10);
                } else if (info.getInvadeBean().getDistance() == 20) {
                    //显示中
                    Logger.e("智能看家 initDistance", "invade distanceLv.setValue(2) ");

                    distanceLv.setValue(2);
                    distance.postValue(20);
                } else if (info.getInvadeBean().getDistance() == 30) {
                    //显示大
                    Logger.e("智能看家initDistance", "invade distanceLv.setValue(3) ");

                    distanceLv.setValue(3);
                    distance.postValue(30);
                } else {
                    //显示自定义
                    Logger.e("智能看家 initDistance", "invade distanceLv.setValue(4) ");

                    distanceLv.setValue(4);
                    distance.postValue(40);
                    if (!TextUtils.isEmpty(info.getInvadeBean().getShape())) {
                        Logger.e("智能看家 initDistance", " detectionIntervalShape "+info.getInvadeBean().getShape());

                        detectionIntervalShape.postValue(info.getInvadeBean().getShape());
                    }
                }
            }


        }

        public int getStepTime() {
            return stepTime;
        }

        public void setStepTime(int stepTime) {
            this.stepTime = stepTime;
        }

        public void staySupportCheck(WifiLockInfo info) {
            supportPirDistanceOption.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xDE));
            supportPirDurationOption.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xDD));
            progressBarViewToSet.postValue(FunctionUtil.containsAnyFunction(info.getFunctionSet(), 0xED));

        }

        /**
         * Posts the opposite of the current switch without changing open, so the activity decides
         * when open changes. A null current value requests false.
         */
        public void onOpenClick() {
            boolean open = Boolean.FALSE.equals(this.open.getValue());
            this.openClick.postValue(open);
        }

        /**
         * timeChange is posted, so its observer runs after this setValue, and toChange reads the
         * new time.
         */
        public void onStayTimeClick(int i) {
            this.timeChange.postValue(true);
            this.stayTime.setValue(i);
        }

        public void onDetectionIntervalClick(int i) {
            this.timeChange.postValue(true);
            this.detectionIntervalTime.setValue(i);
        }

        /**
         * Rejects with -2 when Bluetooth is off and -3 when the lock is not ready; both are
         * handled by the activity's result observer. Otherwise it sets distance to level times ten
         * and sets the level, which also fires the label observer. Only thing-model locks send
         * anything here, and they send the level itself (2, not 20) as p_wander_distance or
         * p_invade_distance. BLE locks pick the value up the next time toChange builds the
         * payload.
         */
        public void onDistanceClick(int i) {
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                BaseResult baseResult = new BaseResult();
                baseResult.setCode(-2);
                this.setResult.setValue(baseResult);
                return;
            }
            if (!BleManager.getInstance().isDeviceReady(info.getBleMac())) {
                BaseResult baseResult = new BaseResult();
                baseResult.setCode(-3);
                this.setResult.setValue(baseResult);
                return;
            }
            this.distance.postValue(i * 10);
            this.distanceLv.setValue(i);
            setDistanceStr(i);
            if (isThingsDevice()) {
                String target = alarmMode.getValue() == 1 ? "p_wander_distance" : "p_invade_distance";
                PropertyValue[] properties ={
                        new PropertyValue(target, "trigger_sensor_service", i)
                };
                ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                    @Override
                    public void onError(int reason, Exception e) {
                        super.onError(reason, e);
                        setResult.setValue(failResult);
                    }

                    @Override
                    public void onSuccess(BaseResult noReportResult) {
                        setResult.setValue(noReportResult);
                    }
                }, info.getWifiSN(), info.getBleMac(), properties);


            }

        }

        /**
         * Appends the localized seconds suffix, so 10 gives "10" followed by that string.
         */
        public String getSeconds(int i) {
            String string = LanguageUtil.mContext.getResources().getString(R.string.second_time);
            return i + string;
        }

        /**
         * Sends the current alarmMode as p_watch_type: 0 for wander and 1 for intrusion. alarmMode
         * must therefore already hold the new mode.
         */
        public void setAlarmMode() {
            ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
                @Override
                public void onError(int reason, Exception e) {
                    super.onError(reason, e);
                    setResult.setValue(failResult);
                }

                @Override
                public void onSuccess(BaseResult noReportResult) {
                    setResult.setValue(noReportResult);
                }
            }, info.getWifiSN(), info.getBleMac(), new PropertyValue("p_watch_type", "trigger_sensor_service", alarmMode.getValue() == 1 ? 0 : 1));
        }

        /**
         * Refreshes cloud storage status each time the owner resumes; this needs info to be set.
         */
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            super.onResume(owner);
            loadCloudStatus();
        }

        /**
         * Status 1 means cloud storage is active and selects the guarding label. Missing data or
         * any other status selects the offer label. Failures change nothing.
         */
        private void loadCloudStatus() {
            ApiRequests2.getOrderStatus(info.getWifiSN(), info.getServiceType()).subscribe(new ResultObserver<BaseResult<OrderStatusResult>>() {
                @Override
                public void onFailed(BaseResult<OrderStatusResult> o) {

                }

                @Override
                public void onSuccess(BaseResult<OrderStatusResult> o) {
                    isOpenCloudStorage.setValue(o.getData() != null && o.getData().getStatus() == 1);
                    cloudState.setValue(o.getData() != null && o.getData().getStatus() == 1 ? SelsavexApplication.getStringByResId(R.string.cloud_guarding)
                            : SelsavexApplication.getStringByResId(R.string.cloud_for_video));

                }
            });
        }

        /**
         * Static access to the private label setter, used by the activity.
         */
        public static void applyDistanceStr(IntelligentSettingViewModel vm, int integer) {
            vm.setDistanceStr(integer);
        }

        /**
         * Levels 1-3 map to the near, medium and far labels. Every other value, including custom
         * level 4 and the fallback 5, shows the custom label.
         */
        private void setDistanceStr(int distanceLv) {
            if (distanceLv == 1) {
                distanceStr.postValue(LanguageUtil.mContext.getString(R.string.near_1_meter));
            } else if (distanceLv == 2) {
                distanceStr.postValue(LanguageUtil.mContext.getString(R.string.medium_2_meters));
            } else if (distanceLv == 3) {
                distanceStr.postValue(LanguageUtil.mContext.getString(R.string.far_3_meters));
            } else {
                distanceStr.postValue(LanguageUtil.mContext.getString(R.string.custom));
            }
        }

        /**
         * Requests device parameters, then opens the radar help web page in
         * JavascriptCallNativeActivity with the returned data as dataToken. If the activity has
         * been destroyed meanwhile, the static context is null and it returns early.
         */
        public void helpClick() {
            RequestParamsHelper.postWithObserver(RequestParamsHelper.buildDeviceParams(IntelligentSettingActivity.getContext()), new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult noReportResult) {

                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    if (IntelligentSettingActivity.getContext() == null) return;
                    String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/radar_help";
                    Intent intent = new Intent(IntelligentSettingActivity.getContext(), JavascriptCallNativeActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("noTitle", true);
                    intent.putExtra("dataToken", baseResult.getData().toString());
                    intent.putExtra("pubParam", true);
                    IntelligentSettingActivity.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Static bridges to private members, used by the click listener, the observers and the
     * BleSettingCallback chain in this package.
     */
    public static void callToChange(IntelligentSettingActivity activity) {
        activity.toChange();
    }

    public static void callObservablesState(IntelligentSettingActivity activity) {
        activity.observablesState();
    }

    public static void callToUpdate(IntelligentSettingActivity activity) {
        activity.toUpdate();
    }

    /**
     * Read by the last report subscriber to set finish.
     */
    public static boolean isFinishAfterSet(IntelligentSettingActivity activity) {
        return activity.isFinishAfterSet;
    }

    public static void setFinishAfterSet(IntelligentSettingActivity activity,boolean finishAfterSet) {
        activity.isFinishAfterSet = finishAfterSet;
    }

    public static void callBackToHome(IntelligentSettingActivity activity) {
        activity.backToHome();
    }

    public static void callOnBackOperation(IntelligentSettingActivity activity) {
        activity.onBackOperation();
    }

    /**
     * Stops BLE state observation while paused; onResume attaches it again.
     */
    @Override
    public void onPause() {
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        super.onPause();
    }

    /**
     * Reloads state from the shared lock info, which discards unsent edits, and observes BLE state
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shareViewModel.getCurrentWifiLockInfo() != null) {
            viewModel.initState(shareViewModel.getCurrentWifiLockInfo());
        }
        observablesState();
    }

    /**
     * Clears the static context only while it still refers to this instance, so a newer instance
     * that set it first keeps its own.
     */
    @Override
    public void onDestroy() {
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

}
