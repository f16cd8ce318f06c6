/*
 * Drives the home screen for one lock. It rebuilds the function grid and keeps the Bluetooth
 * connection in step with the lock reported by the shared view model. It also routes record taps
 * to video playback or an image preview, prompts admins about pending firmware upgrades and opens
 * cloud-storage web pages. Almost every path reads wifiViewModel.lockInfo, which onLockInfoChanged
 * replaces whenever deviceInfoLiveData emits. createBindingConfig creates the adapters and click
 * handler, and bindObservers wires their listeners afterwards, so it must run later. The inner
 * FunctionClickHandler turns grid taps into activity launches, and each launch first checks the
 * network mode, power, admin flag or function codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.singleswitch.SwipchLinkActivity;
import com.selsavex.lock.activity.addDevice.singleswitch.SwipchLinkNo;
import com.selsavex.lock.activity.device.wifilock.WifiLockAuthDeviceInfoActivity;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.activity.device.wifilock.family.WifiLockFamilyManagerActivity;
import com.selsavex.lock.activity.device.wifilock.password.WiFiLockPasswordManagerActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCallingActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockMoreActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.XmVideoPlaybackActivity;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.IllegalBatteryTips;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.dialog.WifiLockGuideDialogFragment;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceInfoActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceSettingActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.device.temp.TempPasseordShareFirstActivity;
import com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactManagerActivity;
import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.ui.share.WifiLockFamilyManagerActivityV6;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.ui.VideoLiveActivity;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.zensatix.lock.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the view models, adapters and dialogs as fields so the observers, the click handler and
 * the adapters' callbacks all reach the same instances.
 */
public class WifiLockFragment extends BaseFragment2 {

    /**
     * Its lockInfo is the lock currently shown; nearly every method and click handler dereferences
     * it without a null check, so most paths assume a device has already been delivered.
     */
    public WiFiLockViewModel wifiViewModel;
    /**
     * Carries the current device from the share view model, and its deleteResult feeds
     * onSettingSaved after a device deletion.
     */
    public WiFiLockSettingActivity.WiFiLockSettingStateViewMode settingStateViewModel;
    public ShareViewModel shareViewModel;
    public LockRecordViewModel recordViewModel;
    public HomeViewModel homeViewModel;
    public AdminFunctionAdapter adminAdapter;
    public GuestFunctionAdapter guestAdapter;
    public RecordAdapter recordAdapter;
    public FunctionClickHandler functionHandler;

    /**
     * Time of the last refreshLockInfo call that returned early; onLockInfoChanged resets it to 0
     * when the lock's BLE ESN changes.
     */
    public long lastRefreshTime = 0;
    /**
     * Created lazily on the first openH5Page call and then reused for every later cloud page.
     */
    public CloudRequestApi cloudRequest;
    /**
     * Kept once created, so Kc shows the guide at most once per fragment instance even before the
     * stored flag is checked.
     */
    public WifiLockGuideDialogFragment guideDialog;
    /**
     * Tracked so showOtaUpdateTask does not stack a second upgrade prompt while one is visible.
     */
    public CommonDialog taskDialog;
    /**
     * Created on first preview and reused; uc dismisses it if it is still showing.
     */
    public ImageDialog previewDialog;


    /**
     * Drops the BLE connect-state observer registered by observeBleState; Kc registers it again.
     */
    @Override
    public void Fc() {
        super.Fc();
        unobserveBle();
    }

    /**
     * Resumes BLE handling for locks whose function set has code 137, which is the only case that
     * does anything beyond observing state. It decides whether to start a connection and sets the
     * operating mode. It queries status when the device is busy and shows the one-time guide.
     */
    @Override
    public void Kc() {
        super.Kc();
        observeBleState();
        // Locks without code 137 skip everything below, so only their connect-state observer is
        // registered.
        if (wifiViewModel.lockInfo != null && DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
            // While a sync is pending for this serial, the BLE ESN is blanked and any connection
            // found by the lock's plain MAC is released. The method then returns without
            // connecting or showing the guide.
            if (shareViewModel.isPendingSync(wifiViewModel.lockInfo.getWifiSN())) {
                wifiViewModel.lockInfo.setBleEsn("");
                ClientConnection client = BleManager.getInstance().getConnectionByMac(wifiViewModel.lockInfo.getMac());
                if (client != null) {
                    client.release();
                }
                return;
            }
            // The connection is looked up by the BLE MAC here, not the plain MAC used in the
            // pending-sync branch above.
            ClientConnection clientManager = BleManager.getInstance().getConnectionByMac(wifiViewModel.lockInfo.getBleMac());
            if (clientManager != null) {
                // If this condition holds, a new scan-and-connect starts and the mode is set to
                // -4. If it fails and the connection reports closed, the mode is set to 2
                // directly.
                if ((!clientManager.isConnected() && !clientManager.isConnecting()) || !clientManager.isClosed()) {
                    checkPermissionAndConnect(wifiViewModel.lockInfo);
                    wifiViewModel.setOperatingMode(-4);
                } else if (clientManager.isClosed()) {
                    wifiViewModel.setOperatingMode(2);
                }
            } else {
                // No known connection for this MAC, so one is started the same way.
                checkPermissionAndConnect(wifiViewModel.lockInfo);
                wifiViewModel.setOperatingMode(-4);
            }
            // Re-checks lockInfo because the branches above may run long, then queries defense
            // status. Records are pulled over BLE only when the lock is not on the distributed
            // network.
            if (wifiViewModel.lockInfo != null && shareViewModel.isBleDeviceBusy(wifiViewModel.lockInfo.getBleMac())) {
                wifiViewModel.setOperatingMode(2);
                wifiViewModel.queryDefenseStatus();
                if (!wifiViewModel.lockInfo.getDistributedNetwork()) {
                    recordViewModel.fetchLockRecordFromBle();
                }
            }
            if (DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
                if (guideDialog == null) {
                    // The guide appears only while the stored "guideShow" flag under "configShow"
                    // is false and no dialog exists yet in this fragment.
                    boolean guideHasShown = MmkvUtils.getBooleanById("configShow", "guideShow", false);
                    if (!guideHasShown) {
                        // The dialog's argument is true only when the function set has code 52, 53
                        // or 133 and lacks code 207.
                        guideDialog = WifiLockGuideDialogFragment.newInstance(DfsCodes.containsCode52Or53Or133(wifiViewModel.lockInfo.getFunctionSet()) && !DfsCodes.containsCode207(wifiViewModel.lockInfo.getFunctionSet()));
                        guideDialog.show(getChildFragmentManager(), "guide");
                    }
                }
            }
        }
    }

    /**
     * Closes a still-open image preview so it is not left on screen when this callback runs.
     */
    @Override
    public void uc() {
        super.uc();
        if (previewDialog != null && previewDialog.isShowing()) {
            previewDialog.dismiss();
        }
    }


    /**
     * Builds the binding registry for fragment_wifi_lock and creates the record, admin and guest
     * adapters plus the click handler. Each is stored in a field before registration.
     * bindItemClicks later attaches listeners to these same adapter instances.
     */
    @Override
    public ResponseRegistry createBindingConfig() {
        recordAdapter = new RecordAdapter(getActivity());
        // The record adapter gets its listener here; the two function adapters get theirs later in
        // bindItemClicks.
        recordAdapter.setOnItemClickListener((viewId, item, position) -> onRecordItemClick(viewId, item, position));
        // The layout and wifiViewModel go in first under key 53, then recordViewModel, the click
        // handler and the three adapters under their own integer keys.
        ResponseRegistry z = new ResponseRegistry(R.layout.fragment_wifi_lock, 53, wifiViewModel);
        z.put(43, recordViewModel);
        functionHandler = new FunctionClickHandler();
        z.put(16, functionHandler);
        // Item identity is reference equality, while content equality compares only titles. A
        // rebuilt list from buildFunctionItems holds new objects, so every item counts as new even
        // when the titles match.
        adminAdapter = new AdminFunctionAdapter(getContext(), new m30.f<HomeViewModel.FunctionItem>() {
            @Override
            public boolean areItemsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                return (oldItem.getTitle().equals(newItem.getTitle()));
            }
        });
        // Uses the same diff rules as the admin adapter: reference identity, and titles only for
        // contents.
        guestAdapter = new GuestFunctionAdapter(getContext(), new m30.f<HomeViewModel.FunctionItem>() {
            @Override
            public boolean areItemsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(HomeViewModel.FunctionItem oldItem, HomeViewModel.FunctionItem newItem) {
                return (oldItem.getTitle().equals(newItem.getTitle()));
            }
        });
        z.put(6, adminAdapter);
        z.put(7, guestAdapter);
        z.put(11, recordAdapter);
        return z;
    }

    /**
     * Obtains the five view models through three different getters, so the share and record view
     * models can be shared beyond this fragment while the others come from getViewModel.
     */
    @Override
    public void initViewModels() {
        wifiViewModel = getViewModel(WiFiLockViewModel.class);
        shareViewModel = getAppViewModel(ShareViewModel.class);
        recordViewModel = getSharedViewModel(LockRecordViewModel.class);
        homeViewModel = getViewModel(HomeViewModel.class);
        settingStateViewModel = getViewModel(WiFiLockSettingActivity.WiFiLockSettingStateViewMode.class);
        // The setting view model is seeded with the share view model's current device before its
        // delete-result observer is attached.
        settingStateViewModel.setLockInfo(shareViewModel.getCurrentDevice());
        settingStateViewModel.deleteResult.observe(this, this::onSettingSaved);

        // Opens the cloud activation web page. For example, a result data token T yields the
        // server base URL followed by "smart-h5/app_web_h5/#/cloudActiveCode?dataToken=T", loaded
        // without a title bar and with "pubParam" set.
        shareViewModel.cloudStorageMediaResult.observe(this, new r00<SaveCloudStorageBean>() {
            @Override
            public void d(SaveCloudStorageBean saveCloudStorageBean) {
                String url = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/";
                String url2 = url + "#/cloudActiveCode?dataToken=" + saveCloudStorageBean.getResult().getData();
                Intent intent = new Intent(requireActivity(), JavascriptCallNativeActivity.class);
                intent.putExtra("url", url2);
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "LockRecordActivity");
                startActivity(intent);
            }
        });
    }

    /**
     * Registers every data observer. Some use the fragment as owner and the battery and
     * device-info ones use the view lifecycle owner. It then attaches the function-grid click
     * listeners and sets the Wi-Fi strength labels.
     */
    @Override
    public void bindObservers(ViewDataBinding binding, Bundle savedInstanceState) {
        wifiViewModel.volLevelEvent.observe(this, this::onVolumeResult);
        wifiViewModel.otaResultEvent.observe(this, this::handleApiResult);
        shareViewModel.cloudStorageResult.observe(this, this::openCloudStorageH5);
        // Handles the result of loadSignedVideo, which openRecordVideo requests for cloud records
        // that have a start time and duration.
        recordViewModel.getSignedVideoLiveData().observe(this, new r00<ApiResponse<SignedVideoBean>>() {
            @Override
            public void d(ApiResponse<SignedVideoBean> signedVideoBean) {
                // A failed response only shows its message; a successful one with no data is
                // ignored.
                if (signedVideoBean.isSuccess()) {
                    if (signedVideoBean.getData() == null) {
                        return;
                    }
                    // Plays directly only when the signed video has not expired and the selected
                    // record is not a valid cloud record. Otherwise the else branch saves it as
                    // cloud video.
                    if (!signedVideoBean.getData().isExpired() && !recordViewModel.isCloudRecordValid(recordViewModel.getSelectedRecord())) {
                        // With a non-empty signed URL the playback activity gets that URL,
                        // thumbnail and pack type. Without one, code 200 locks fall back to
                        // playback by start time and duration, and other locks get nothing.
                        if (signedVideoBean.getData() != null && !TextUtils.isEmpty(signedVideoBean.getData().getSigneVideoUrl())) {
                            Intent intent = new Intent(getActivity(), RecordPlaybackActivity.class);
                            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                            intent.putExtra("video_local_url", signedVideoBean.getData().getSigneVideoUrl());
                            intent.putExtra("video_preview_img_url", signedVideoBean.getData().getThumbUrl());
                            intent.putExtra("video_format_type", signedVideoBean.getData().getVideoPackType());
                            startActivity(intent);
                        } else {
                            if (DfsCodes.containsCode200(wifiViewModel.lockInfo.getFunctionSet())) {
                                RecordPlaybackActivity.start(getActivity(), wifiViewModel.lockInfo.getWifiSN(), signedVideoBean.getData().getStartTime(),
                                        signedVideoBean.getData().getVedioTime(), signedVideoBean.getData().getThumbUrl());
                            }
                        }
                    } else {
                        // The common parameters plus the signed video's expiry time go to
                        // saveCloudVideo, with the current device's serial, pid and thumbnail.
                        Map<String, Object> params = shareViewModel.buildCommonParams();
                        params.put("cloudVideoExpiryTime", signedVideoBean.getData().getExpireTime());
                        shareViewModel.saveCloudVideo(shareViewModel.getCurrentDevice().getWifiSN(), shareViewModel.getCurrentDevice().getPid(), signedVideoBean.getData().getThumbUrl(),
                                null, params);
                    }
                } else {
                    showErrorMessage(signedVideoBean.getMessage());
                }
            }
        });
        //获取OTA状态
        wifiViewModel.otaListEvent.observe(this, this::showOtaUpdateTask);

        // wifi门锁首页 电池提示框
        shareViewModel.getBatteryTipsLiveData().observe(getViewLifecycleOwner(), illegalBatteryTips -> updateBatteryTip(illegalBatteryTips));

        // Illegal-battery events are not handled here but forwarded straight to the share view
        // model.
        wifiViewModel.getIllegalBatteryLive().observe(getViewLifecycleOwner(), shareViewModel::handleIllegalBattery);

        // Every device-info emission runs onLockInfoChanged, which resets the connection and
        // rebuilds the function grid.
        shareViewModel.deviceInfoLiveData.observe(getViewLifecycleOwner(), this::onLockInfoChanged);


        // Must run after createBindingConfig, since it dereferences the adapters created there.
        bindItemClicks();
        recordViewModel.getMixRecordsLive().observe(this, this::onRecordLoaded);
        homeViewModel.homeListLive.observe(this, this::onRecordsChanged);

        // Assumes the inflated layout's binding is WifiLockHomeBinding; updateBatteryTip makes the
        // same cast.
        WifiLockHomeBinding contentBinding = (WifiLockHomeBinding) binding;
        // Passes three strength labels to the status view, in the order differ, medium, excellent.
        contentBinding.wifiStatusView.setIvWiFiStatusTipsData(getString(R.string.strength_differ_from), getString(R.string.strength_medium), getString(R.string.strength_excellent));
    }

    /**
     * Ignores the record list itself. On each load it stamps the current time, formatted as "MM/dd
     * HH:mm:ss" in the lock's zone, stores it per serial under "lastTime" and posts it for
     * display.
     */
    public void onRecordLoaded(List<MixLockRecordBean> mixLockRecordBeans) {
        if (wifiViewModel.lockInfo != null) {
            String lockTime = TimeFormatter.format(System.currentTimeMillis(), "MM/dd HH:mm:ss", wifiViewModel.lockInfo.getZoneId());
            MmkvUtils.putStringById(wifiViewModel.lockInfo.getWifiSN(), "lastTime", lockTime);
            wifiViewModel.lastTimeText.postValue(lockTime);
        }
    }

    /**
     * Calls p(this) on the connect-state source only when i() reports true. observeBleState and Fc
     * both call it before re-registering or pausing.
     */
    public void unobserveBle() {
        if (shareViewModel.getConnectState().i()) {
            shareViewModel.getConnectState().p(this);
        }
    }


    // 监听蓝牙连接状态：2 连接成功，-4 连接失败
    public void observeBleState() {
        // Clearing first keeps repeated Kc calls from adding a second observer from this fragment.
        unobserveBle();
        // Each state event dismisses loading and copies the state into the operating mode. It then
        // reacts to 2 and -4 only, and on success also refreshes defense status and records.
        shareViewModel.getConnectState().observe(this, new r00<BleStateEvent>() {
            @Override
            public void d(BleStateEvent bleStateEvent) {
                dismissLoading();
                wifiViewModel.setOperatingMode(bleStateEvent.state);
                switch (bleStateEvent.state) {
                    case 2:
                        ToastUtils.showShort(getString(R.string.ble_connect_successfully));
                        refreshLockInfo();
                        break;
                    case -4:
                        showErrorMessage(getString(R.string.ble_connect_fail));
                        break;
                }
            }
        });
    }

    /**
     * Routes a tapped record to cloud video, local playback or an image preview. The record is
     * stored as selected before any check, because the signed-video observer later reads it back
     * through getSelectedRecord.
     */
    public void openRecordVideo(MixLockRecordBean mixLockRecordBean) {
        String deviceId = recordViewModel.getDeviceId();
        recordViewModel.setSelectedRecord(mixLockRecordBean);
        // Operation-type records have nothing to play, so a tap only updates the selection.
        if (mixLockRecordBean.isOperationType()) {
            return;
        }
        // Code 144 on the product key forces the video path even when the record has no video
        // thumbnail.
        if (recordViewModel.hasVideoThumb(mixLockRecordBean) || DfsCodes.containsCode144(recordViewModel.getProductKey())) {
            // The battery check and the recording-off check below apply only without code 144. For
            // example, a power of 20 still shows the low-battery dialog because the test is
            // inclusive.
            if (wifiViewModel.lockInfo.getPower() <= 20 && !DfsCodes.containsCode144(recordViewModel.getProductKey())) {
                showLowBatteryDialog();
                return;
            }
            //是否关闭录像功能
            if (wifiViewModel.lockInfo.getPowerSave() == 1 && !DfsCodes.containsCode144(recordViewModel.getProductKey())) {
                showVideoOffDialog();
                return;
            }
            //云录像实现判断
            if (shareViewModel.getCurrentDevice() != null && shareViewModel.getCurrentDevice().getCloudStorage() == 1 && DfsCodes.containsCode144(recordViewModel.getProductKey())) {
                if (mixLockRecordBean.getStartTime() <= 0 || mixLockRecordBean.getVedioTime() <= 0) {
                    Map<String, Object> params = shareViewModel.buildCommonParams();
                    params.put("cloudVideoExpiryTime", mixLockRecordBean.getCloudVideoExpiryTime());
                    shareViewModel.saveCloudVideo(wifiViewModel.lockInfo.getWifiSN(), wifiViewModel.lockInfo.getPid(), mixLockRecordBean.getThumbUrl(), null, params);
                } else {//有值的情况
                    recordViewModel.loadSignedVideo(deviceId, mixLockRecordBean.getThumbUrl(), mixLockRecordBean.getStartTime(), mixLockRecordBean.getVedioTime(), mixLockRecordBean.getVideoPackType());
                }
                return;
            }
            // Code 112 plays by start time and duration; other locks use the Xm player with file
            // id, name and date.
            if (DfsCodes.containsCode112(recordViewModel.getProductKey())) {
                RecordPlaybackActivity.start(getActivity(), deviceId, mixLockRecordBean.getStartTime(), mixLockRecordBean.getVedioTime(), mixLockRecordBean.getThumbUrl());
            } else {
                XmVideoPlaybackActivity.start(requireActivity(), deviceId, mixLockRecordBean.getId(), mixLockRecordBean.getFileName(), mixLockRecordBean.getFileDate(), mixLockRecordBean.getThumbUrl(), mixLockRecordBean.getStartTime());
            }
        } else if (recordViewModel.isThumbnailAvailable(mixLockRecordBean)) {
            showPreviewImage(mixLockRecordBean.getThumbUrl());
        }
    }


    /**
     * Lock-state and connection-mode observers are needed only when the lock is not on the
     * distributed network. Each one is removed before it is re-added so repeated calls never
     * double-register. In distributed mode only the lock-state observer is removed, and the
     * connection-mode observer stays as it was.
     */
    public final void observeNetworkMode() {
        if (!wifiViewModel.lockInfo.getDistributedNetwork()) {
            if (shareViewModel.getLockStateLive().i()) {
                shareViewModel.getLockStateLive().p(this);
            }
            shareViewModel.getLockStateLive().observe(this, v2Status -> onLockStateChanged(v2Status));
            if (shareViewModel.getConnectionModeLive().i()) {
                shareViewModel.getConnectionModeLive().p(this);
            }
            shareViewModel.getConnectionModeLive().observe(this, bleStateEvent -> onBleStateChanged(bleStateEvent));
        } else {
            if (shareViewModel.getLockStateLive().i()) {
                shareViewModel.getLockStateLive().p(this);
            }
        }
    }

    /**
     * Queries defense status and, off the distributed network, pulls records over BLE; it is
     * called after a successful connect and on lock-state changes.
     */
    public final void refreshLockInfo() {
        // 1秒内的重复调用只更新时间戳
        if ((System.currentTimeMillis() - lastRefreshTime) < 1000) {
            lastRefreshTime = System.currentTimeMillis();
            return;
        }
        wifiViewModel.queryDefenseStatus();
        if (wifiViewModel.lockInfo != null && !wifiViewModel.lockInfo.getDistributedNetwork()) {
            recordViewModel.fetchLockRecordFromBle();
        }
    }


    /**
     * Starts a scan-and-connect only when Bluetooth permissions are granted and the lock has code
     * 137. Any playing video is stopped first, and the mode is set to -4 before the scan starts.
     * The completion callback is empty, so this method does not handle the outcome.
     */
    public final void checkPermissionAndConnect(WifiLockInfo wifiLock) {
        if (PermissionTipsUtil.getInstance().hasPermissions(getContext(), PermissionTipsUtil.getInstance().getBluetoothPermissions())) {
            if (DfsCodes.containsCode137(wifiLock.getFunctionSet())) {
                if (MyApplication.getInstance().getVideoPlayer() != null) {
                    MyApplication.getInstance().getVideoPlayer().stop();
                }
                wifiViewModel.setOperatingMode(-4);
                shareViewModel.scanAndConnectWithPermission((BaseActivity) getActivity(), shareViewModel.getCurrentBleMac(), () -> {
                });
            }
        }
    }

    /**
     * The volume value is not used; any result triggers a device-list refresh tagged with this
     * class name.
     */
    private void onVolumeResult(Integer integer) {
        shareViewModel.refreshDeviceList(new RefreshBean(WifiLockFragment.class.getSimpleName() + " -- viewModel.volumeResult --"));
    }

    /**
     * Code 200 is silent; any other code shows the response message.
     */
    private void handleApiResult(ApiResponse n) {
        switch (n.getCode()) {
            case 200:
                break;
            default:
                showErrorMessage(n.getMessage());
                break;
        }
    }

    /**
     * Shows an upgrade prompt to admins only, and only when no prompt is visible and the list is
     * not empty. Tasks already prompted are skipped by a key built from the task versions.
     */
    private void showOtaUpdateTask(List<CheckAllOtaBean> tasks) {

        if (wifiViewModel.lockInfo.getIsAdmin() != 1) {
            return;
        }

        if (taskDialog != null && taskDialog.isVisible()) {
            return;
        }

        if (tasks.size() == 0) {
            return;
        }

        // The key concatenates every task's version with no separator. For example, versions "1.2"
        // and "3.4" give "1.23.4", which is compared with the "homeTaskFlag" stored for this
        // serial.
        StringBuilder builder = new StringBuilder("");

        for (CheckAllOtaBean ota : tasks) {
            builder.append(ota.getOtaVersion());
        }

        String version = MmkvUtils.getStringById(wifiViewModel.lockInfo.getWifiSN(), "homeTaskFlag");
        if (TextUtils.equals(builder.toString(), version)) {
            return;
        }

        // A single task names its module and version in the message; several tasks get a generic
        // firmware message.
        if (tasks.size() == 1) {
            taskDialog = showCommonDialog("", getResources().getString(R.string.found_new_door_lock) + getModuleName(tasks.get(0).getModuleCode()) + getResources().getString(R.string.version_v) + tasks.get(0).getOtaVersion() +
                            getResources().getString(R.string.is_update),
                    getResources().getString(R.string.update_next), getResources().getString(R.string.upgrade_immediately), new CommonDialog.ClickHandler() {
                        @Override
                        public void onPositiveClick(View v, String inputData) {
                            // Passes the task list and the accumulated key to the upgrade request.
                            sendOtaUpgrade(tasks, builder);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            // Declining clears the global "needShowTaskPush" flag; it does not
                            // write "homeTaskFlag", so the comparison above still uses whatever
                            // value was stored before.
                            MmkvUtils.putBoolean("needShowTaskPush", false);
                        }
                    });
        } else {
            // The multi-task branch checks the stored flag again, this time through the read that
            // supplies a default.
            String taskflag = MmkvUtils.getStringWithDefault(wifiViewModel.lockInfo.getWifiSN(), "homeTaskFlag");
            if (builder.toString().equals(taskflag)) {
                return;
            }
            taskDialog = showCommonDialog("", getResources().getString(R.string.new_lock_firmware_version),
                    getResources().getString(R.string.not_updated), getResources().getString(R.string.upgrade_immediately),
                    new CommonDialog.ClickHandler() {
                        @Override
                        public void onPositiveClick(View v, String inputData) {
                            sendOtaUpgrade(tasks, builder);
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            MmkvUtils.putBoolean("needShowTaskPush", false);
                        }
                    });
        }
    }

    /**
     * Upgrades only the first task but sends the key of all tasks. Locks with code 207 first show
     * a tip dialog, and the upgrade is sent only on its positive click.
     */
    public final void sendOtaUpgrade(List<CheckAllOtaBean> tasks, StringBuilder builder) {
        if (DfsCodes.containsCode207(wifiViewModel.lockInfo.getFunctionSet())) {
            CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder();
            commonDialogBuilder.setTitle(getResources().getString(R.string.tips));
            commonDialogBuilder.setMessage(getResources().getString(R.string.gentlytouchthe_doo_lock));
            commonDialogBuilder.applyDefaults();
            CommonDialog commonDialog = commonDialogBuilder.build();
            commonDialog.setClickHandler(new CommonDialog.ClickHandler() {
                @Override
                public void onPositiveClick(View v, String inputData) {
                    wifiViewModel.upgradeModule(wifiViewModel.lockInfo.getWifiSN(), tasks.get(0), builder.toString());
                }
            });
            commonDialog.show(getActivity());
        } else {
            wifiViewModel.upgradeModule(wifiViewModel.lockInfo.getWifiSN(), tasks.get(0), builder.toString());
        }
    }

    /**
     * Maps module codes 1 to 11 to display names for the single-task prompt; any other code
     * returns an empty string, so the message simply omits the module name.
     */
    public final String getModuleName(int moduleCode) {
        switch (moduleCode) {
            case 10:
                return getResources().getString(R.string.sensing_door_handle);
            case 9:
                return getResources().getString(R.string.display_decoding_two);
            case 8:
                return getResources().getString(R.string.voice_flash);
            case 7:
                return getResources().getString(R.string.rear_panel);
            case 6:
                return getResources().getString(R.string.front_panel);
            case 5:
                return getResources().getString(R.string.video_module_microcontroller);
            case 4:
                return getResources().getString(R.string.video_module);
            case 3:
                return getResources().getString(R.string.face_module);
            case 2:
                return getResources().getString(R.string.wifi_lock2);
            case 1:
                return getResources().getString(R.string.wifi_firmware);
            case 11:
                return getResources().getString(R.string.button_title_my_sensor_1);
            default:
                return "";
        }
    }


    /**
     * Passes the connection-mode event unchanged to the view model.
     */
    private void onBleStateChanged(LockConnectionState bleStateEvent) {
        wifiViewModel.onModeChange(bleStateEvent);
    }

    /**
     * Applies a battery tip only when it targets the lock on screen. If batteryTipsStub.j() is
     * true, the view from h() is toggled between VISIBLE and GONE. Otherwise the stub is inflated
     * through i() only when the tip should show, so a hidden tip never inflates the view.
     */
    private void updateBatteryTip(IllegalBatteryTips illegalBatteryTips) {
        if (wifiViewModel.lockInfo != null && TextUtils.equals(illegalBatteryTips.getWifiSN(), wifiViewModel.lockInfo.getWifiSN())) {
            WifiLockHomeBinding contentBinding = (WifiLockHomeBinding) getBinding();
            boolean showTips = illegalBatteryTips.isShowTips();
            if (contentBinding.batteryTipsStub.j()) {
                if (showTips && contentBinding.batteryTipsStub.h().getVisibility() == View.GONE) {
                    contentBinding.batteryTipsStub.h().setVisibility(View.VISIBLE);
                } else if (!showTips && contentBinding.batteryTipsStub.h().getVisibility() == View.VISIBLE) {
                    contentBinding.batteryTipsStub.h().setVisibility(View.GONE);
                }
            } else if (showTips) {
                contentBinding.batteryTipsStub.i().inflate();
            }
        }
    }

    /**
     * Main reaction to a new device record. A new lock reconnects over BLE, re-arms the low-power
     * notice and clears old records. It also updates the producer client, the view models and
     * observers, and rebuilds the function grid.
     */
    private void onLockInfoChanged(WifiLockInfo lockInfo) {
        if (wifiViewModel.lockInfo != null) {
            Logger2.info("lockInfo = " + lockInfo.getBleEsn());
            Logger2.info("viewModel.lockInfo = " + wifiViewModel.lockInfo.getBleEsn());
            // A different BLE ESN means a different lock or rebind, so the refresh timestamp is
            // reset and a connection is started. setReady(true) lets showLowPowerNotice fire again
            // during buildFunctionItems below.
            if (!TextUtils.equals(wifiViewModel.lockInfo.getBleEsn(), lockInfo.getBleEsn())) {
                lastRefreshTime = 0;
                checkPermissionAndConnect(lockInfo);
                Logger2.debug("---", "   ---currentWiFiLockInfo---   1  ");
                wifiViewModel.setReady(true);
                recordViewModel.clearRecords();
            }
        } else {//当前是空的时候
            // With no lock shown yet, the first record always starts a connection attempt.
            checkPermissionAndConnect(lockInfo);
        }
        SelsavexProducer.getClient().setPid(lockInfo.getPid());
        SelsavexProducer.getClient().setEsn(lockInfo.getWifiSN());

        // Runs before observeNetworkMode and buildFunctionItems, which both read
        // wifiViewModel.lockInfo rather than the parameter for some checks.
        wifiViewModel.setLockInfo(lockInfo);
        observeNetworkMode();

        recordViewModel.initDevice(lockInfo.getWifiSN());


        buildFunctionItems(lockInfo);
        Logger2.info("WifiLockInfo restStatus=" + lockInfo.getRestStatus());
    }


    /**
     * Refreshes the last-time text and, on the distributed network, reloads the mixed record list;
     * buildFunctionItems schedules it.
     */
    private void refreshNetworkState(WifiLockInfo lockInfo) {
        wifiViewModel.refreshLastTime();
        if (lockInfo.getDistributedNetwork()) {
            recordViewModel.loadMixRecords();
        }
    }

    /**
     * Posts battery warnings and builds both function lists from the function set and admin flag.
     * Exactly one list gets items: code 136 fills homeItems, and any other function set fills
     * noDeviceItems. The other list is posted empty.
     */
    public final void buildFunctionItems(WifiLockInfo lockInfo) {
        // The notice needs power from 1 to 20 inclusive; a power of 0 is excluded. The
        // distributed-network check reads the view model's lock, not the parameter.
        if ((lockInfo.getPower() <= 20) && (wifiViewModel.lockInfo.getDistributedNetwork()) && (lockInfo.getPower() != 0)) {
            showLowPowerNotice();
        }
        // Delays the record refresh by 1500 ms when the view model reports the same lock, and runs
        // it at once for a different one.
        getHandler().postDelayed(() -> refreshNetworkState(lockInfo), wifiViewModel.isSameLock() ? 1500 : 0);
        // With code 0xA9 on the distributed network, the warning is on exactly when powerStatus is
        // 0. Without 0xA9 it is forced off, and with 0xA9 off the network nothing is posted, so
        // the previous warning stays.
        if (lockInfo.getDistributedNetwork() && DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 0xA9)) {
            shareViewModel.postBatteryWarning(lockInfo.getWifiSN(), lockInfo.getPowerStatus() == 0);
        } else if (!DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 0xA9)) {
            shareViewModel.postBatteryWarning(lockInfo.getWifiSN(), false);
        }
        List<HomeViewModel.FunctionItem> homeItems = new ArrayList<>();
        List<HomeViewModel.FunctionItem> noDeviceItems = new ArrayList<>();

        // Code 136 path for non-admins yields at most temporary password, album and lock settings;
        // admins also get user management, device share, optional cloud storage and door-contact
        // items.
        if (DfsCodes.containsCode136(lockInfo.getFunctionSet())) {
            //临时密码
            if (DfsCodes.containsCode117(lockInfo.getFunctionSet())) {
                homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_temp_pwd,
                        getString(lockInfo.getIsAdmin() == 1 ? R.string.wifi_lock_temp_password : R.string.once_pwd),
                        HomeViewModel.FunctionType.TEMP_PASSWORD));
            }
            //管理员
            if (lockInfo.getIsAdmin() == 1) {
                // Inserting at index 1 puts user management right after the temporary password
                // item. Without code 117 the list is empty, so the item goes first instead.
                homeItems.add(Math.min(1, homeItems.size()), new HomeViewModel.FunctionItem(R.mipmap.icon_user_manage,
                        getString(R.string.user_manage), HomeViewModel.FunctionType.USER_MANAGE));
                // Device share is appended at the end, so with code 117 an admin list starts
                // temporary password, user management, device share.
                homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_device_share,
                        getString(R.string.device_share), HomeViewModel.FunctionType.DEVICE_SHARE));
            }

            if (DfsCodes.containsCode144(lockInfo.getFunctionSet())) {
                if (lockInfo.getIsAdmin() == 1) {
                    homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_cloud_storage,
                            getString(R.string.cloud_storage), HomeViewModel.FunctionType.CLOUD_STORAGE));
                }
            }
            if (DfsCodes.containsCode52Or53Or133(lockInfo.getFunctionSet())) {
                homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album,
                        getString(R.string.lock_album), HomeViewModel.FunctionType.ALBUM));
            }

            homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_lock_set,
                    getString(R.string.lock_set), HomeViewModel.FunctionType.LOCK_SET));
            // The door-contact item needs sub-equipment present, at least one magnetic door and
            // admin rights.
            if (lockInfo.getSubEquipment() != null && lockInfo.getSubEquipment().getMagneticDoor() > 0 && lockInfo.getIsAdmin() == 1) {
                homeItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_door_contact_management, getString(R.string.title_door_contact_management), HomeViewModel.FunctionType.DOORCONTACT_MANAGER));
            }
        } else {
            // Non-136 path: admins see the credential types their function set supports, then
            // share and settings. Other users see only album, device info and delete.
            if (CodeRegistry.matchesCode(lockInfo.getFunctionSet(), 38)) {//临时密码
                noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_pwd, getString(R.string.wifi_lock_temp_password), HomeViewModel.FunctionType.TEMP_PASSWORD));
            }
            //管理员
            if (lockInfo.getIsAdmin() == 1) {

                //指纹
                if (CodeRegistry.isCode8(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_finger, getString(R.string.finger), HomeViewModel.FunctionType.FINGER));
                }
                //密码
                if (CodeRegistry.isCode7(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_pwd, getString(R.string.password), HomeViewModel.FunctionType.PASSWORD));
                }
                //指静脉
                if (CodeRegistry.isCode107(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.drawable.icon_fingervein, getString(R.string.fingervein), HomeViewModel.FunctionType.FINGERVEIN));
                }
                //人脸
                if (CodeRegistry.isCode26Text(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_face, getString(R.string.face), HomeViewModel.FunctionType.FACE));
                }
                //卡
                if (CodeRegistry.isCode9(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_card, getString(R.string.card), HomeViewModel.FunctionType.CARD));
                }
                // The smart-switch item needs function 45 and the absence of function 53.
                if (!(DfsCodes.containsFunction(lockInfo.getFunctionSet(), 53)) && DfsCodes.containsFunction(lockInfo.getFunctionSet(), 45)) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.icon_single_switch, getResources().getString(R.string.smart_switch), HomeViewModel.FunctionType.SINGLE_SWITCH));
                }

                if (CodeRegistry.isCode53Or133(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album, getString(R.string.album), HomeViewModel.FunctionType.ALBUM));
                }

                noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_device_share, getString(R.string.device_share), HomeViewModel.FunctionType.DEVICE_SHARE));

                noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_set, getString(R.string.lock_set), HomeViewModel.FunctionType.LOCK_SET));
            } else {//普通用户
                if (CodeRegistry.isCode53Or133(lockInfo.getFunctionSet())) {
                    noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_album, getString(R.string.album), HomeViewModel.FunctionType.ALBUM));
                }

                noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_set, getString(R.string.device_info), HomeViewModel.FunctionType.DEVICE_INFO));

                noDeviceItems.add(new HomeViewModel.FunctionItem(R.mipmap.ic_sub_delete_device, getString(R.string.delete_device_home), HomeViewModel.FunctionType.DELETE_DEVICE));

            }
        }
        // Both lists are posted on every rebuild, so the list unused by this lock is cleared
        // rather than left stale.
        wifiViewModel.subFunctionItemsLive.postValue(noDeviceItems);
        wifiViewModel.functionItemsLive.postValue(homeItems);

    }

    /**
     * An empty home list clears the record list as well.
     */
    private void onRecordsChanged(List<HomeViewModel.FunctionItem> multipleRecords) {
        if (multipleRecords.size() == 0) {
            recordViewModel.clearRecords();
        }
    }

    /**
     * Handles the delete result started by onDeleteConfirmed: it dismisses that loading dialog and
     * refreshes the device list on code 200, and shows the error otherwise.
     */
    private void onSettingSaved(ApiResponse n) {
        dismissLoading();
        if (n.getCode() == 200) {
            shareViewModel.refreshDeviceList(new RefreshBean(WifiLockFragment.class.getSimpleName()));
        } else {
            showErrorMessage(n.getMessage());
        }
    }

    /**
     * States 1 and 2 set the locked or unlocked text and colour; other values leave both
     * unchanged.
     */
    private void onLockStateChanged(Integer v2Status) {
        switch (v2Status) {
            case 1:
                wifiViewModel.statusColorRes.postValue(R.color.color_333333);
                wifiViewModel.statusTextRes.postValue(R.string.is_lock);
                break;
            case 2:
                wifiViewModel.statusTextRes.postValue(R.string.is_unlock);
                wifiViewModel.statusColorRes.postValue(R.color.color_4e95ff);
                break;
        }
        // When the BLE device is busy, records are fetched and refreshLockInfo runs as well.
        if (shareViewModel.isBleDeviceBusy(wifiViewModel.lockInfo.getBleMac())) {
            recordViewModel.fetchLockRecordFromBle();
            refreshLockInfo();
        }
    }


    /**
     * An empty URL shows nothing. Otherwise the reused dialog shows the image rotated 90 degrees,
     * or 270 when the product key requires it, at scale 1 by 1.
     */
    public final void showPreviewImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (previewDialog == null) {
            previewDialog = new ImageDialog(requireActivity());
        }
        float degree = 90;
        if (DfsCodes.needsRotate270(recordViewModel.getProductKey())) {
            degree = 270;
        }
        previewDialog.setImage(url, degree);
        previewDialog.setScale(1, 1);
        previewDialog.show();
    }

    /**
     * Both this and the low-battery dialog below are information-only, and their confirm handlers
     * do nothing.
     */
    public final void showVideoOffDialog() {
        showConfirmDialog(getResources().getString(R.string.video_is_off), getResources().getString(R.string.enable_door_lock_video_function),
                getString(R.string.confirm), (v, inputData) -> {
                });
    }

    public final void showLowBatteryDialog() {
        showConfirmDialog(getResources().getString(R.string.lock_electric_low_status), getResources().getString(R.string.power_lock_too_low_view),
                getString(R.string.confirm), (v, inputData) -> {
                });
    }

    /**
     * Shown at most once per ready cycle: it clears the ready flag before showing, and only
     * onLockInfoChanged sets it again, when the lock changes.
     */
    public final void showLowPowerNotice() {
        if (!wifiViewModel.isReady()) {
            return;
        }
        wifiViewModel.setReady(false);
        showConfirmDialog("", getResources().getString(R.string.low_power_of_door_lock), getString(R.string.confirm), (v, inputData) -> {
        });
    }

    /**
     * On success opens the web page whose route is the result's type. For example, type X with
     * token T gives "#/X?dataToken=T" after the H5 base path; on failure shows the message.
     */
    private void openCloudStorageH5(SaveCloudStorageBean saveCloudStorageBean) {
        if (saveCloudStorageBean.getResult().isSuccess()) {
            String url = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/";
            String url2 = url + "#/" + saveCloudStorageBean.getType() + "?dataToken=" + saveCloudStorageBean.getResult().getData();
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", url2);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("from", "WiFiLockFragment");
            startActivity(intent);
        } else {
            showErrorMessage(saveCloudStorageBean.getResult().getMessage());
        }
    }

    /**
     * Attaches the grid listeners to the adapters created in createBindingConfig.
     */
    public final void bindItemClicks() {
        adminAdapter.setOnItemClickListener((viewId, item, position) -> onAdminItemClick(viewId, item, position));
        guestAdapter.setOnItemClickListener((viewId, item, position) -> onGuestItemClick(viewId, item, position));
    }

    /**
     * Every record tap, whatever view id, goes to openRecordVideo.
     */
    private void onRecordItemClick(int viewId, MixLockRecordBean record, int position) {
        openRecordVideo(record);
    }

    /**
     * Dispatches taps from the admin adapter. Every type buildFunctionItems adds to homeItems has
     * a case here, and any other type is ignored.
     */
    private void onAdminItemClick(int viewId, HomeViewModel.FunctionItem item, int position) {
        switch (item.getFunction()) {
            case TEMP_PASSWORD:
                functionHandler.openTempPassword();
                break;
            case USER_MANAGE:
                functionHandler.openUserManager();
                break;
            case ALBUM:
                functionHandler.openAlbum();
                break;
            case DEVICE_SHARE:
                functionHandler.openFamilyManager();
                break;
            case CLOUD_STORAGE:
                functionHandler.onCloudStorageClick();
                break;
            case DOORCONTACT_MANAGER:
                functionHandler.openDoorContactManager();
                break;
            case LOCK_SET:
                functionHandler.openLockSettings();
                break;
            default:
                break;
        }

    }

    /**
     * Dispatches taps from the guest adapter. Every type buildFunctionItems adds to noDeviceItems
     * has a case here.
     */
    private void onGuestItemClick(int viewId, HomeViewModel.FunctionItem item, int position) {
        switch (item.getFunction()) {
            case TEMP_PASSWORD:
                functionHandler.openTempPassword();
                break;
            case PASSWORD:
                functionHandler.openPasswordManager();
                break;
            case FINGER:
                functionHandler.openFingerManager();
                break;
            case FINGERVEIN:
                functionHandler.openFingerVeinManager();
                break;
            case FACE:
                functionHandler.openFaceManager();
                break;
            case CARD:
                functionHandler.openCardManager();
                break;
            case ALBUM:
                functionHandler.openAlbum();
                break;
            case DEVICE_SHARE:
                functionHandler.openFamilyManager();
                break;
            case LOCK_SET:
                functionHandler.openLockSettings();
                break;
            case DEVICE_INFO:
                functionHandler.openDeviceInfo();
                break;
            case DELETE_DEVICE:
                functionHandler.showDeleteRecordsDialog();
                break;
            case SINGLE_SWITCH:
                functionHandler.openSingleSwitch();
                break;
            default:
                break;

        }

    }
    /**
     * Registered in the binding registry and used by both item dispatchers. Its methods read
     * wifiViewModel.lockInfo directly, so they assume a lock has been loaded.
     */
    public class FunctionClickHandler extends BaseClickHandler {
        /**
         * The five credential managers open the same activity and differ only in keyType: 1
         * password, 2 fingerprint, 3 card, 4 face, 5 finger vein.
         */
        public void openPasswordManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 1);//密码
            startActivity(intent);
        }

        public void openFingerManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 2);//指纹
            startActivity(intent);
        }

        //打开指静脉
        public void openFingerVeinManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 5);
            startActivity(intent);
        }

        public void openFaceManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 4);//人脸
            startActivity(intent);
        }

        public void openCardManager() {
            Intent intent = new Intent(getContext(), WiFiLockPasswordManagerActivity.class);
            intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("keyType", 3);//卡片
            startActivity(intent);
        }

        public void openAlbum() {
            VideoAlbumListActivity.start(getContext(), wifiViewModel.lockInfo.getWifiSN());
        }

        /**
         * Code 137 locks open the temporary-password activity for admins and non-admins alike;
         * other locks open the share-first screen with the serial.
         */
        public void openTempPassword() {
            String deviceId = wifiViewModel.lockInfo.getWifiSN();
            if (DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
                if (wifiViewModel.lockInfo.getIsAdmin() == 1) {
                    TempPwdActivity.start(getActivity(), deviceId);
                } else {
                    TempPwdActivity.start(getActivity(), deviceId);
                }
            } else {
                Intent intent = new Intent(getContext(), TempPasseordShareFirstActivity.class);
                intent.putExtra("wifiSn", deviceId);
                startActivity(intent);
            }

        }

        /**
         * Refuses with a dialog when Bluetooth is off; otherwise passes both the serial and the
         * BLE MAC.
         */
        public void openUserManager() {
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(getContext());
                return;
            }
            Intent intent = new Intent(getActivity(), UserManagerActivity.class);
            intent.putExtra("sn", wifiViewModel.lockInfo.getWifiSN());
            intent.putExtra("mac", wifiViewModel.lockInfo.getBleMac());
            startActivity(intent);
        }

        /**
         * Requires the distributed network. The V6 family screen is used when toCodeKey returns
         * 0xf3 or the set has code 137, and the older screen otherwise.
         */
        public void openFamilyManager() {
            if (!wifiViewModel.lockInfo.getDistributedNetwork()) {
                showNoWifiTip();
                return;
            }
            if (DfsCodes.toCodeKey(wifiViewModel.lockInfo.getFunctionSet()) != 0xf3 && !DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
                Intent intent = new Intent(getContext(), WifiLockFamilyManagerActivity.class);
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), WifiLockFamilyManagerActivityV6.class);
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        /**
         * Function 116 selects the PL device-info screen; every other lock uses the authorised
         * device-info screen.
         */
        public void openDeviceInfo() {
            if (DfsCodes.containsFunction(wifiViewModel.lockInfo.getFunctionSet(), 116)) {
                Intent intent = new Intent(getContext(), PlLockDeviceInfoActivity.class);
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), WifiLockAuthDeviceInfoActivity.class);
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }

        }

        /**
         * Code 137 wins over function 116. Without either, locks with code 53 or 133 get the video
         * "more" screen and the rest get the plain one.
         */
        public void openLockSettings() {
            Intent intent;
            if (DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
                navigateTo(WiFiLockSettingActivity.class);
            } else if (DfsCodes.containsFunction(wifiViewModel.lockInfo.getFunctionSet(), 116)) {
                intent = new Intent(getContext(), PlLockDeviceSettingActivity.class);
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            } else {
                if (CodeRegistry.isCode53Or133(wifiViewModel.lockInfo.getFunctionSet())) {
                    intent = new Intent(getContext(), WifiVideoLockMoreActivity.class);
                } else {
                    intent = new Intent(getContext(), WifiLockMoreActivity.class);
                }
                intent.putExtra("wifiSn", wifiViewModel.lockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        // 解绑删除设备
        private void onDeleteConfirmed(View v, String inputData) {
            // Shows loading before the delete request; onSettingSaved dismisses it when
            // deleteResult arrives.
            showLoading(getResources().getString(R.string.pls_waiting_for_delet));
            settingStateViewModel.deleteDevice(wifiViewModel.lockInfo.getWifiSN());
        }

        public void openLockRecord() {
            // Code 137, or a function set equal to the exact string "243", opens the record
            // activity; anything else goes through the router with 0.
            if (DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet()) || TextUtils.equals(wifiViewModel.lockInfo.getFunctionSet(), "243")) {
                LockRecordActivity.start(requireActivity(), wifiViewModel.lockInfo.getWifiSN());
            } else {
                ActivityRouter.getInstance().startLockRecord(getActivity(), wifiViewModel.lockInfo.getWifiSN(), 0);
            }
        }

        public void openDoorContactManager() {
            //判定有没打开蓝牙
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(getContext());
                return;
            }
            Intent intent = new Intent(getActivity(), DoorContactManagerActivity.class);
            intent.putExtra("sn", wifiViewModel.lockInfo.getWifiSN());
            startActivity(intent);
        }

        /**
         * Counts the entries in the single-fire switch list. For example, two entries open the
         * link screen with switch_Number 2, the serial and the whole lock info. Zero entries or
         * missing switch info open the no-switch screen.
         */
        public void openSingleSwitch() {
            WifiLockInfo wifiLockInfo = wifiViewModel.lockInfo;
            if (wifiLockInfo != null && wifiLockInfo.getSingleFireSwitchInfo() != null) {
                int switchNumber = wifiLockInfo.getSingleFireSwitchInfo().getSwitchNumber().size();
                if (switchNumber > 0) {
                    Intent intent = new Intent(getActivity(), SwipchLinkActivity.class);
                    intent.putExtra("switch_Number", switchNumber);
                    intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                    intent.putExtra("wifi_Lock_Info_Change", wifiLockInfo);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SwipchLinkNo.class);
                    intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), SwipchLinkNo.class);
                intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                startActivity(intent);
            }
        }

        /**
         * A code 171 lock in connect model 0 on the distributed network only gets a power-saving
         * tip. Off the distributed network the Wi-Fi change flow opens instead. Otherwise power 20
         * or less blocks, and power-save mode 1 blocks. The rest open live view or the calling
         * screen, depending on the function set.
         */
        public void openRecordOrPlayback() {
            if (DfsCodes.containsCode171(wifiViewModel.lockInfo.getFunctionSet()) && wifiViewModel.lockInfo.getConnectModel() == 0 && wifiViewModel.lockInfo.getDistributedNetwork()) {
                CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder();
                commonDialogBuilder.setTitle(requireActivity().getResources().getString(R.string.tips));
                commonDialogBuilder.setMessage(requireActivity().getResources().getString(R.string.wifi_save_power_mode_content_android));
                commonDialogBuilder.setConfirmText(getResources().getString(R.string.confirm));
                commonDialogBuilder.setCancelable(true);
                commonDialogBuilder.applyDefaults();
                CommonDialog commonDialog = commonDialogBuilder.build();
                commonDialog.show(requireActivity());
                return;
            }
            if (wifiViewModel.lockInfo.getDistributedNetwork()) {
                if (wifiViewModel.lockInfo.getPower() <= 20) {
                    showLowBatteryDialog();
                } else if (DfsCodes.containsCode137(wifiViewModel.lockInfo.getFunctionSet())) {
                    if (wifiViewModel.lockInfo.getPowerSave() == 1) {
                        showVideoOffDialog();
                    } else {
                        String sn = wifiViewModel.lockInfo.getWifiSN();
                        //实时监控
                        if (DfsCodes.usesVideoLive(wifiViewModel.lockInfo.getFunctionSet()) || DfsCodes.usesVideoLiveStream(wifiViewModel.lockInfo.getFunctionSet()) || DfsCodes.usesVideoLivePlayer(wifiViewModel.lockInfo.getFunctionSet())) {
                            VideoLiveActivity.start(requireActivity(), sn, 0);
                        } else {
                            Intent intent = new Intent(requireActivity(), WifiVideoLockCallingActivity.class);
                            intent.putExtra("wifiSn", sn);
                            requireActivity().startActivity(intent);
                        }
                    }
                } else {
                    if (wifiViewModel.lockInfo.getPowerSave() == 1) {
                        showVideoOffDialog();
                    } else {
                        String sn = wifiViewModel.lockInfo.getWifiSN();
                        //实时监控
                        if (DfsCodes.usesVideoLive(wifiViewModel.lockInfo.getFunctionSet()) || DfsCodes.usesVideoLiveStream(wifiViewModel.lockInfo.getFunctionSet()) || DfsCodes.usesVideoLivePlayer(wifiViewModel.lockInfo.getFunctionSet())) {
                            VideoLiveActivity.start(requireActivity(), sn, 0);
                        } else {
                            Intent intent = new Intent(requireActivity(), WifiVideoLockCallingActivity.class);
                            intent.putExtra("wifiSn", sn);
                            requireActivity().startActivity(intent);
                        }
                    }
                }
            } else {
                openChangeWifi();
            }
        }

        //云存储入口
        public void onCloudStorageClick() {
            if (!wifiViewModel.lockInfo.getDistributedNetwork()) {
                showNoWifiTip();
                return;
            }
            openH5Page("#/cloudStorage");
        }

        /**
         * Admins only. A null status returns silently before the network check. Status 0 opens the
         * storage page, 2 opens the order page, and any other value does nothing.
         */
        public void onCloudOrderClick(View v) {
            if (wifiViewModel.lockInfo.getIsAdmin() == 1) {
                if (wifiViewModel.lockInfo.getCloudStorageStatus() == null) {
                    return;
                }
                if (!wifiViewModel.lockInfo.getDistributedNetwork()) {
                    showNoWifiTip();
                    return;
                }
                int cloudState = wifiViewModel.lockInfo.getCloudStorageStatus();
                switch (cloudState) {
                    case 0:
                        openH5Page("#/cloudStorage");
                        break;
                    case 2:
                        openH5Page("#/cloudOrder");
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Joins three warning strings with newlines into a grey text view. The positive button
         * carries the dismiss listener, and the click handler starts the delete.
         */
        public void showDeleteRecordsDialog() {
            TextView textView = new TextView(getContext());
            textView.setTextColor(hq.d(getContext(), R.color.gray));
            textView.setText(LanguageUtil.appContext.getString(R.string.record_will_be_deleted1) + "\n" + LanguageUtil.appContext.getString(R.string.record_will_be_deleted2) + "\n" + LanguageUtil.appContext.getString(R.string.record_will_be_deleted3));

            CommonDialog.CommonDialogBuilder commonDialogBuilder = new CommonDialog.CommonDialogBuilder();
            commonDialogBuilder.setTitle(getString(R.string.sure_to_close_it2));
            commonDialogBuilder.setCustomView(textView);
            commonDialogBuilder.setPositiveButton(getString(R.string.confirm), CommonDialog.DISMISS_LISTENER);
            CommonDialog commonDialog = commonDialogBuilder.build();
            commonDialog.setClickHandler((v, inputData) -> onDeleteConfirmed(v, inputData));
            commonDialog.show(getActivity());
        }


        public final void showNoWifiTip() {
            showNoWifiDialog(getString(R.string.device_no_wifi_cannt_use_func), (v, inputData) -> {
            });
        }

        /**
         * Shows loading until a callback runs; both success and failure dismiss it, and failure
         * also shows the message. It reads the share view model's current device, not
         * wifiViewModel.lockInfo, and passes whether its function set has code 0xd3.
         */
        public final void openH5Page(String path) {
            showLoading(getString(R.string.loading));
            if (cloudRequest == null) {
                cloudRequest = new H5NavigatorImpl();
            }
            WifiLockInfo currentDevice = shareViewModel.getCurrentDevice();
            cloudRequest.openPage(getActivity(), path, currentDevice.getWifiSN(), currentDevice.getPid(),
                    DfsCodes.containsAnyCode(currentDevice.getFunctionSet(), 0xd3), new CloudRequestCallback() {
                        @Override
                        public void onSuccess(ApiResponse n) {
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(ApiResponse n) {
                            dismissLoading();
                            showErrorMessage(n.getMessage());
                        }
                    });
        }


        public void openChangeWifi() {
            // Off the distributed network the power is taken as 30, so the Wi-Fi input screen
            // always opens. On it, a power of 20 or less, for example 15, shows only the tip.
            int power = wifiViewModel.lockInfo.getDistributedNetwork() ? wifiViewModel.lockInfo.getPower() : 30;
            if (power <= 20) {
                showConfirmDialog("", getString(R.string.low_power_to_change_wifi_tips), getString(R.string.confirm), (v, inputData) -> {
                });
            } else {
                navigateTo(ChangeWifiInputActivity.class);
            }
        }
    }

    /**
     * Binds mixed lock records and decides which rows show a date header; taps on the image child
     * view are registered.
     */
    public class RecordAdapter extends BaseBindingAdapter<MixLockRecordBean, RecordItemBinding> {
        public RecordAdapter(Context context) {
            super(context, R.layout.home_msg_record_item);
            addChildClickViewIds(R.id.image);
        }

        @Override
        public boolean areItemsTheSame3(MixLockRecordBean oldItem, MixLockRecordBean newItem) {
            // Two records count as the same item when their start times match.
            return oldItem.getStartTime() == newItem.getStartTime();
        }

        @Override
        public boolean areContentsTheSame3(MixLockRecordBean oldItem, MixLockRecordBean newItem) {
            return super.areContentsTheSame3(oldItem, newItem);
        }

        @Override
        public void bindItem(RecordItemBinding binding, MixLockRecordBean item, RecyclerView.ViewHolder holder) {
            super.bindItem(binding, item, holder);
            // The previous row's time feeds the date-header decision; the first row compares
            // against 0.
            int adapterPosition = holder.getBindingAdapterPosition();
            long lastItemTime = adapterPosition > 0 ? this.getData().get(adapterPosition - 1).getTime() : 0L;
            item.isShowDate = recordViewModel.shouldRefresh(adapterPosition, item.getTime(), lastItemTime);
            // Each row binding gets the shared record view model so the row layout can read it.
            binding.setLockRecordViewModel(recordViewModel);
        }
    }
}
