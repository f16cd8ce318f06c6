/*
 * Shows a lock's notifications (a statistics list and an alarm-record list) for one device chosen
 * from the bound devices, and opens playback, pictures or record screens when an entry is tapped.
 * initViewModel gets the view models and picks the current device, either from the "wifiSn" intent
 * extra or from the selector dialog. setCurrentDevice then loads that device into
 * NotificationViewModel and LockRecordViewModel. Tapping an alarm record goes through onItemClick,
 * which may ask LockRecordViewModel for a signed video URL. The observer set up in init answers
 * that request by opening RecordPlaybackActivity or starting the cloud activation web flow.
 */
package com.selsavex.lock.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.activity.home.BluetoothRecordActivity;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.databinding.NotificationHomeFragmentBinding;
import com.selsavex.lock.dialog.SelectDeviceDialogFragment;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.adapter.AlarmNotificationAdapter;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.adapter.StatsicsNotificationAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.PLShowBigPictureDialog;

import java.util.Map;
import java.util.Objects;

import unnamed.ActivityRouter;
import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class NotificationActivity extends BaseActivity {
    /**
     * Click handlers bound into the layout as the clickEvent variable; they read the adapters and
     * view models held by the enclosing activity.
     */
    public class ActionHandler extends BaseClickProxy {
        /**
         * Toggles the statistics list between folded and expanded and updates the tapped label to
         * match. For example, if changeExpandState returns true, the text becomes the fold string
         * with an up arrow; otherwise it becomes the view-more string with a right arrow.
         */
        public void updateExpandButton(View view) {
            boolean changeExpandState = statsicsAdapter.changeExpandState();
            TextView textView = (TextView) view;
            textView.setText(getString(changeExpandState ?
                    com.selsavex.lock.R.string.fold :
                    com.selsavex.lock.R.string.click_to_view_more));
            Drawable drawable = ContextCompat.getDrawable(NotificationActivity.this,
                    changeExpandState ?
                            com.selsavex.lock.R.mipmap.noti_arrow_up :
                            com.selsavex.lock.R.mipmap.noti_arrow_right);
            if (null != drawable) {
                // setCompoundDrawables draws the drawable within its own bounds, so they are set
                // to its intrinsic size first; without this the arrow would have empty bounds and
                // not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }


        public void showDeviceSelector() {
            // Does nothing when the device list has not been delivered yet or is empty, so the
            // selector never opens with no choices.
            if (null == homeViewModel.deviceList.getValue() || homeViewModel.deviceList.getValue().isEmpty()) {
                return;
            }
            SelectDeviceDialogFragment selectDeviceDialogFragment = SelectDeviceDialogFragment.newInstance();
            selectDeviceDialogFragment.setOnItemClick(new BaseDataBindingAdapter.ItemClickListener<HomeShowBean>() {
                @Override
                public void onItemClick(int parent, HomeShowBean bean, int position) {
                    // The chosen device is applied through setCurrentDevice directly, not through
                    // homeViewModel.currentDevice.
                    selectDeviceDialogFragment.dismiss();
                    setCurrentDevice(bean);
                }
            });
            // Fills location with the on-screen x and y of the select-device label, so the dialog
            // can be placed relative to it.
            int[] location = new int[2];
            NotificationHomeFragmentBinding notificationHomeFragmentBinding = (NotificationHomeFragmentBinding) getBinding();
            notificationHomeFragmentBinding.tvSelectDevice.getLocationOnScreen(location);
            selectDeviceDialogFragment.setShowLocation(location);
            selectDeviceDialogFragment.show(getSupportFragmentManager(), "devicesSelect");
        }


        /**
         * Device type 3 opens BluetoothRecordActivity. Types 5 and 6 hold a WifiLockInfo and open
         * one of two record screens, chosen by the isFunction137 check on its function set. Any
         * other type does nothing.
         */
        public void openRecords() {
            if (viewModel.getcDevice().getDeviceType() == 3) {
                Intent intent = new Intent(NotificationActivity.this, BluetoothRecordActivity.class);
                NotificationActivity.this.startActivity(intent);
            } else if (viewModel.getcDevice().getDeviceType() == 6 || viewModel.getcDevice().getDeviceType() == 5) {
                WifiLockInfo wifiLockInfo = (WifiLockInfo) viewModel.getcDevice().getObject();
                if (FunctionUtil.isFunction137(wifiLockInfo.getFunctionSet())) {
                    LockRecordActivity.startActivity(NotificationActivity.this, wifiLockInfo.getWifiSN());
                } else {
                    ActivityRouter
                            .getInstance()
                            .startLockRecord(NotificationActivity.this, wifiLockInfo.getWifiSN(), 0);
                }
            }

        }

    }

    //通知相关
    NotificationViewModel viewModel;
    HomeViewModel homeViewModel;
    LockRecordViewModel recordViewModel;
    private StatsicsNotificationAdapter statsicsAdapter;//统计列表adapter
    private AlarmNotificationAdapter alarmAdapter;//消息列表adapter
    private CommonAlertDialog batteryDialog;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads viewModel, homeViewModel and recordViewModel, so initViewModel must have assigned
        // them before this runs. The two adapters are created here and kept in fields, because
        // updateExpandButton, init and setCurrentDevice use them later.
        return new DataBindingConfig(com.selsavex.lock.R.layout.notification_home_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.homeViewModel, homeViewModel)
                .addBindingParam(BR.clickEvent, new ActionHandler())
                .addBindingParam(BR.adapterStats,
                        statsicsAdapter = new StatsicsNotificationAdapter(this,
                                new DiffUtil.ItemCallback<NotificationViewModel.StatisticsItem>() {
                                    @Override
                                    public boolean areItemsTheSame(@NonNull NotificationViewModel.StatisticsItem oldItem, @NonNull NotificationViewModel.StatisticsItem newItem) {
                                        return newItem.equals(oldItem);
                                    }

                                    @Override
                                    public boolean areContentsTheSame(@NonNull NotificationViewModel.StatisticsItem oldItem, @NonNull NotificationViewModel.StatisticsItem newItem) {
                                        // Returning false means DiffUtil treats every matched item
                                        // as changed, so all matched rows are rebound on each list
                                        // update.
                                        return false;
                                    }
                                }))
                .addBindingParam(BR.adapter, alarmAdapter = new AlarmNotificationAdapter(recordViewModel, viewModel.getFuncSet(),
                        NotificationActivity.this, new DiffUtil.ItemCallback<AlarmRecordBean>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull AlarmRecordBean oldItem, @NonNull AlarmRecordBean newItem) {
                        return newItem.equals(oldItem);
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull AlarmRecordBean oldItem, @NonNull AlarmRecordBean newItem) {
                        // As with the statistics list, each alarm row matched by equals is rebound
                        // on every update.
                        return false;
                    }
                }));


    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {
        // Uses alarmAdapter, which getDataBindingConfig creates, so that must have run before
        // init.
        alarmAdapter.setOnItemClickListener((parent, bean, position) -> {
            onItemClick(bean);
        });

        // Handles the result of generateSignedVideoURL, which onItemClick requests. It uses the
        // record saved by setLastClickRecord to build the playback title and to check whether that
        // record's video has expired.
        recordViewModel.getSignedVideoBean().observe(this, new Observer<BaseResult<SignedVideoBean>>() {
            @Override
            public void onChanged(BaseResult<SignedVideoBean> result) {
                if (result.isSuccess()) {
                    if (!result.getData().isExpired() && !recordViewModel.recordVideoExpired(recordViewModel.getLastClickRecord())) {
                        OrderStatusResult orderStatusResult = recordViewModel.getOrderStatusResult();
                        // Cloud upgrade is offered only when an order status exists and either its
                        // package type is 0 or its order type is 2. Objects.equals returns false
                        // rather than throwing when the order type is null.
                        boolean showCloudUpgrade = orderStatusResult != null && (Integer.valueOf(orderStatusResult.getPackageType()).equals(Integer.valueOf(0)) || Objects.equals(orderStatusResult.getOrderType(), Integer.valueOf(2)));

                        // A non-empty signed URL is played directly, with its thumbnail and pack
                        // type passed as extras.
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().getSigneVideoUrl())) {
                            Intent intent = new Intent(NotificationActivity.this, RecordPlaybackActivity.class);
                            intent.putExtra("wifiSn", ((WifiLockInfo) viewModel.getcDevice().getObject()).getWifiSN());
                            intent.putExtra("video_local_url", result.getData().getSigneVideoUrl());
                            intent.putExtra("video_preview_img_url", result.getData().getThumbUrl());
                            intent.putExtra("video_format_type", result.getData().getVideoPackType());
                            intent.putExtra("show_cloud_upgrade", showCloudUpgrade);
                            String title;
                            if (recordViewModel.getLastClickRecord().isAlarmType()) {
                                title = recordViewModel.formatAlarmTitle(recordViewModel.getLastClickRecord());
                            } else {
                                title = recordViewModel.formatVisitorTitle(recordViewModel.getLastClickRecord());
                            }
                            intent.putExtra("record_title", title);
                            intent.putExtra("record_abstract", recordViewModel.getLastClickRecord().videoSummary);
                            startActivity(intent);
                        } else {
                            // With no URL, playback falls back to start time and duration, with
                            // empty file name and date. This happens only when isCloudEmmcFix
                            // holds for the device's function set; otherwise nothing opens.
                            if (FunctionUtil.isCloudEmmcFix(((WifiLockInfo) viewModel.getcDevice().getObject()).getFunctionSet())) {
                                String wifiSN = ((WifiLockInfo) viewModel.getcDevice().getObject()).getWifiSN();
                                long startTime = result.getData().getStartTime();
                                long vedioTime = result.getData().getVedioTime();
                                String thumbUrl = result.getData().getThumbUrl();
                                String title;
                                if (recordViewModel.getLastClickRecord().isAlarmType()) {
                                    title = recordViewModel.formatAlarmTitle(recordViewModel.getLastClickRecord());
                                } else {
                                    title = recordViewModel.formatVisitorTitle(recordViewModel.getLastClickRecord());
                                }
                                RecordPlaybackActivity.startActivity(NotificationActivity.this, wifiSN, startTime, vedioTime, "",
                                        "", thumbUrl, showCloudUpgrade, title, recordViewModel.getLastClickRecord().videoSummary);
                            }
                        }
                        // Stops here so a playable record never reaches the activation request
                        // below.
                        return;
                    }
                    // Reached when the signed data or the clicked record's video has expired. It
                    // stores the expiry time and asks for an activation code; the cloudActiveCode
                    // observer in initViewModel then opens the web page.
                    Map appSaveData = shareViewModel.getAppSaveData();
                    appSaveData.put("cloudVideoExpiryTime", result.getData().getExpireTime());
                    shareViewModel.cloudActiveCode(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),
                            shareViewModel.getCurrentWifiLockInfo().getPid(),
                            result.getData().getThumbUrl(), null, appSaveData);
                } else {
                    toast(result.getMsg());
                }
            }
        });
    }


    @Override
    public void initViewModel() {
        // The share view model is application-scoped, so its device list and open status are
        // shared beyond this activity, while the other view models are activity-scoped.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        recordViewModel = getActivityScopeViewModel(LockRecordViewModel.class);
        // The same "wifiSn" extra drives both the record view model and the device matching done
        // in the device-list observer below.
        String stringExtra = getIntent().getStringExtra("wifiSn");
        recordViewModel.setWifiSn(stringExtra);
        recordViewModel.getOrderStatus(stringExtra);
        shareViewModel.getOpenStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // The lambda runs 500 ms later and reads viewModel only then, so viewModel is
                // already assigned even though this observer is registered before it.
                getHandler().postDelayed(() -> viewModel.initDevice(viewModel.getcDevice()), 500);
            }
        });
        viewModel = getActivityScopeViewModel(NotificationViewModel.class);
        homeViewModel = getActivityScopeViewModel(HomeViewModel.class);
        shareViewModel.cloudActiveCode.observe(this, new Observer<SaveCloudStorageBean>() {
            @Override
            public void onChanged(SaveCloudStorageBean cloudStorageBean) {
                String base_url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                // The token is appended after "#/cloudActiveCode?dataToken=", so the web app reads
                // it from the fragment route instead of the server query string.
                String cloudUrl = base_url + "#" + "/cloudActiveCode?dataToken=" + cloudStorageBean.getResult().getData();
                Intent intent = new Intent(NotificationActivity.this, JavascriptCallNativeActivity.class);
                intent.putExtra("url", cloudUrl);
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "LockRecordActivity");
                startActivity(intent);
            }
        });

        shareViewModel.getDeviceList().observe(this, homeShowBeanList -> {
            // Every list update is copied into homeViewModel.deviceList, which showDeviceSelector
            // reads, before any device matching happens.
            homeViewModel.deviceList.postValue(homeShowBeanList);
            String intentWifiSn = getIntent().getStringExtra("wifiSn");
            if (homeViewModel.currentDevice.getValue() != null) {
                //如果已经选择了设备，直接返回
                return;
            }
            //先根据传递进来的wifiSn与已绑定的设备进行对比，相同则直接选中该wifiSn
            if (!TextUtils.isEmpty(intentWifiSn)) {
                // First pass: matches the extra against each entry's device id. After a match it
                // still runs the second pass, so a later postValue there can replace this one
                // before delivery.
                for (HomeShowBean temp : homeShowBeanList) {
                    if (TextUtils.equals(temp.getDeviceId(), intentWifiSn)) {
                        homeViewModel.currentDevice.postValue(temp);
                        break;
                    }
                }
            }
            //再按wifiSN匹配已绑定的设备
            if (!TextUtils.isEmpty(stringExtra)) {
                // Second pass: matches the extra against the lock's wifi SN and stops at the first
                // hit.
                for (HomeShowBean temp : homeShowBeanList) {
                    // Only type 5 and 6 entries are cast to WifiLockInfo here, so other types never
                    // reach the cast.
                    if (temp.getDeviceType() == 6 || temp.getDeviceType() == 5) {
                        WifiLockInfo wifiLockInfo = (WifiLockInfo) temp.getObject();
                        if (TextUtils.equals(wifiLockInfo.getWifiSN(), stringExtra)) {
                            homeViewModel.currentDevice.postValue(temp);
                            return;
                        }
                    }
                }
            }
        });

        // Null values are ignored, so the screen keeps its last device until a real one is posted.
        homeViewModel.currentDevice.observe(this, homeShowBean -> {
            if (homeShowBean == null) {
                return;
            }
            setCurrentDevice(homeShowBean);
        });
    }


    /**
     * For types 5 and 6, also points recordViewModel at that lock's SN so later signed-URL
     * requests use it. The adapter's function set is refreshed after initDevice, since the adapter
     * received a set when it was created.
     */
    private void setCurrentDevice(HomeShowBean homeShowBean) {
        if (homeShowBean.getDeviceType() == 6 || homeShowBean.getDeviceType() == 5) {
            WifiLockInfo wifiLockInfo = (WifiLockInfo) homeShowBean.getObject();
            recordViewModel.setWifiSn(wifiLockInfo.getWifiSN());
        }
        viewModel.initDevice(homeShowBean);
        alarmAdapter.setFuncSet(viewModel.getFuncSet());
    }

    /**
     * Created on first use in showBigPicture, reused afterwards, and dismissed in onDestroy.
     */
    private PLShowBigPictureDialog pictureDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (pictureDialog != null && pictureDialog.isShowing()) {
            pictureDialog.dismiss();
        }
    }

    public void onItemClick(AlarmRecordBean itemId) {
        // Saved before any branch, because the signed-video observer reads it later to build the
        // title and check expiry.
        recordViewModel.setLastClickRecord(itemId);
        // Records that can show video, or any record when the function set has cloud storage, take
        // the playback path; the rest can only show an image.
        if (canShowVideo(itemId)
                || FunctionUtil.isCloudStorage(viewModel.getFuncSet())) {
            String wifiSN = ((WifiLockInfo) viewModel.getcDevice().getObject()).getWifiSN();
            if (itemId.isOperationType()) {//点击操作相关记录不处理
                return;
            }
            // A power reading of 20 or below, or power save set to 1, blocks playback only when
            // the function set lacks cloud storage.
            if (((WifiLockInfo) viewModel.getcDevice().getObject()).getPower() <= 20
                    && !FunctionUtil.isCloudStorage(viewModel.getFuncSet())) {
                showLowBatteryTips();
                return;
            }
            if (((WifiLockInfo) viewModel.getcDevice().getObject()).getPowerSave() == 1
                    && !FunctionUtil.isCloudStorage(viewModel.getFuncSet())) {
                showLockVideoIsCLoseTips();
                return;
            }

            // With the cloud storage flag at 1, a record that has both a start time and a duration
            // above zero requests a signed URL. Otherwise it goes straight to activation using the
            // record's own expiry time.
            if (shareViewModel.getCurrentWifiLockInfo() != null
                    && shareViewModel.getCurrentWifiLockInfo().getCloudStorage() == 1) {
                if ((itemId.getStartTime() > 0 && itemId.getVedioTime() > 0)) {
                    recordViewModel.generateSignedVideoURL(wifiSN, itemId.getThumbUrl(), itemId.getStartTime(), itemId.getVedioTime(), itemId.getVideoPackType());
                } else {
                    Map appSaveData = shareViewModel.getAppSaveData();
                    appSaveData.put("cloudVideoExpiryTime", itemId.getCloudVideoExpiryTime());
                    shareViewModel.cloudActiveCode(wifiSN,
                            ((WifiLockInfo) viewModel.getcDevice().getObject()).getPid(),
                            itemId.getThumbUrl(), null, appSaveData);
                }
                return;
            }

            // Without cloud storage, plays from the lock over P2P using the record's file name and
            // date, and never offers the cloud upgrade.
            if (FunctionUtil.isAnyP2pTypeSet(viewModel.getcDeviceFunc().getValue())) {
                RecordPlaybackActivity.startActivity(this, wifiSN,
                        itemId.getStartTime(),
                        itemId.getVedioTime(),
                        itemId.getFileName(),
                        itemId.getFileDate(),
                        itemId.getThumbUrl(),
                        false,
                        itemId.isAlarmType() ? recordViewModel.formatAlarmTitle(itemId) : recordViewModel.formatVisitorTitle(itemId),
                        itemId.videoSummary
                );
            }
        } else if (recordViewModel.canShowImage(itemId)) {
            showBigPicture(itemId.getThumbUrl());
        }
    }

    /**
     * && binds tighter than ||, so this returns (thumb state and a non-empty file name) or a timed
     * video. For example, startTime 1000 with vedioTime 0, thumb state true and file name "" gives
     * false.
     */
    private boolean canShowVideo(AlarmRecordBean record) {
        boolean isVideo = record.getStartTime() > 0 && record.getVedioTime() > 0;
        return record.isThumbState() && !TextUtils.isEmpty(record.getFileName()) || isVideo;
    }

    private void showBigPicture(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (null == pictureDialog) {
            pictureDialog = new PLShowBigPictureDialog(this);
        }
        // Pictures are rotated 90 degrees by default, or 270 when isP2pTypePl holds for the
        // device's function set.
        float rotation = 90;
        if (FunctionUtil.isP2pTypePl(viewModel.getFuncSet())) {
            rotation = 270;
        }
        pictureDialog.setPictureUrl(url, rotation);
        pictureDialog.setBigByScreen(1, 1);
        pictureDialog.show();
    }

    private void showLockVideoIsCLoseTips() {
        // The title and message come from LanguageUtil.mContext, while the confirm label uses the
        // activity's own resources. The button listener is empty.
        Context mContext = LanguageUtil.mContext;
        showSingleBtnMsgDialog(
                mContext.getString(com.selsavex.lock.R.string.video_is_off),
                mContext.getString(com.selsavex.lock.R.string.enable_door_lock_video_function),
                getString(com.selsavex.lock.R.string.confirm),
                (dialog, which) -> {
                }
        );
    }

    private void showLowBatteryTips() {
        // Built the same way as the video-off tip, with the low-power title and message strings.
        Context mContext = LanguageUtil.mContext;
        showSingleBtnMsgDialog(
                mContext.getString(com.selsavex.lock.R.string.lock_electric_low_status),
                mContext.getString(com.selsavex.lock.R.string.power_lock_too_low_view),
                getString(com.selsavex.lock.R.string.confirm),
                (dialog, which) -> {
                });
    }

}
