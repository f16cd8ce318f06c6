/*
 * Shows a Wi-Fi lock's identity and the firmware version of each module, and lets the user check
 * for and start over-the-air upgrades one module at a time. The activity observes the
 * application-scoped ShareViewModel's current lock and feeds each value into the nested view
 * model's initState. initState fills the LiveData fields the layout binds to and, for an admin on
 * a distributed-network lock, fetches all pending upgrades into a cache. A click on a version row
 * passes a module code and current version to startUpgradeCheck, which checks distributed network,
 * connectivity and battery before asking the view model. Answers come back through result or
 * otaResultTips and end in a toast, a message dialog, or a confirm dialog that calls
 * confirmUpgrade.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.publiclibrary.bean.ThingsModelProperties;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.NetworkUtil;
import unnamed.ResultObserver;

public class WifiLockDeviceInfoActivity extends BaseActivity {

    /**
     * Application-scoped model holding the lock currently shown; the click handlers and the
     * confirm dialog read the lock from here at the moment of the click, not from the view model's
     * copy.
     */
    private ShareViewModel shareViewModel;
    /**
     * Activity-scoped model, assigned in initViewModel; the binding config, the observers in init
     * and the click handlers all use this one instance.
     */
    private WifiLockDeviceInfoViewModel viewModel;

    /**
     * Holds display strings and a "has new version" flag per module, plus a cache of pending
     * upgrades; every flag starts false and this class only ever sets a flag to true.
     */
    public static class WifiLockDeviceInfoViewModel extends BaseViewModel {
        /**
         * Lock last passed to initState; checkUpdate, confirmUpgrade and onCopySnClick read its
         * serial number, so they need initState to have run first.
         */
        private WifiLockInfo info;
        public final MutableLiveData<String> nickName = new MutableLiveData<>();
        public final MutableLiveData<String> model = new MutableLiveData<>();
        public final MutableLiveData<String> serialNumber = new MutableLiveData<>();
        public final MutableLiveData<String> frontVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> frontVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> backgroundVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> backgroundVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> cameraSerialNumber = new MutableLiveData<>();
        public final MutableLiveData<String> videoVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> videoVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> videoControllerVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> videoControllerVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> wifiVersion = new MutableLiveData<>();
        public final MutableLiveData<String> lensVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> lensVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> secondaryLensVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> wifiVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> faceVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> faceVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> screenVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> screenVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> isAdmin = new MutableLiveData<>(false);
        public final MutableLiveData<String> voiceVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> voiceHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> pvnVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> pvnVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> radarVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> radarVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> fpVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> fpVersionHasNew = new MutableLiveData<>(false);
        public final MutableLiveData<String> lcdVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> lcdVersionHasNew = new MutableLiveData<>(false);

        public final MutableLiveData<String> pVoiceAlgorithmModuleVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> pVoiceAlgorithmModuleVersionHasNew = new MutableLiveData<>(false);

        public final MutableLiveData<String> fingerVeinVersion = new MutableLiveData<>();
        public final MutableLiveData<Boolean> fingerVeinVersionHasNew = new MutableLiveData<>(false);

        public final MutableLiveData<String> func = new MutableLiveData<>();

        /**
         * Runs on every change of the shared current lock and overwrites the fields from that
         * lock; most writes use postValue, so observers see the new values only once the main
         * thread handles the posts.
         */
        public void initState(WifiLockInfo info) {
            this.info = info;
            nickName.postValue(info.getLockNickname());
            model.postValue(info.getUIShowModel());
            serialNumber.postValue(info.getWifiSN());
            frontVersion.postValue(info.getFrontPanelVersion());
            backgroundVersion.postValue(info.getBackPanelVersion());
            cameraSerialNumber.postValue(info.getDeviceName());
            videoVersion.postValue(info.getCamera_version());

            videoControllerVersion.postValue(info.getMcu_version());
            wifiVersion.postValue(info.getWifiVersion());
            lensVersion.postValue(info.getLensVersion());
            //旁路摄像头版本
            if (info.getProperties() != null) {
                // Values under properties are written only when each level is non-null, so a lock
                // without them leaves the previous lock's values in these fields. setValue applies
                // at once and is only allowed on the main thread, which holds because initState is
                // called from the observer registered in initViewModel.
                if (info.getProperties().getAudioVideoService() != null) {
                    secondaryLensVersion.setValue(info.getProperties().getAudioVideoService().getPAuxiliaryCameraVersion());

                    pVoiceAlgorithmModuleVersion.setValue(info.getProperties().getAudioVideoService().getPVoiceAlgorithmModuleVersion());
                }

                if (info.getProperties().getLockBiometricsService() != null) {
                    fingerVeinVersion.postValue(info.getProperties().getLockBiometricsService().getPVeinVersion());
                }
            }

            faceVersion.postValue(info.getFaceVersion());
            pvnVersion.postValue(info.getPvnVer());
            radarVersion.postValue(info.getRadarVer());
            fpVersion.postValue(info.getFpVer());
            lcdVersion.postValue(info.getLcdVer());
            screenVersion.postValue(info.getScreen_version());
            voiceVersion.postValue(info.getVoiceVersion());
            // Admin means exactly 1; any other number, such as 0 or 2, gives false.
            isAdmin.postValue(info.getIsAdmin() == 1);
            func.postValue(info.getFunctionSet());
            // The bulk query runs only when both hold, so for a non-admin upgradeData stays empty
            // and each row click asks the server for that single module through checkUpdate. The
            // query is repeated each time initState runs; put replaces entries with the same code.
            if (info.getDistributedNetwork() && info.getIsAdmin() == 1) {
                checkUpgradeAll(info.getWifiSN());
            }

            // 功能集包含以下功能时只显示前面板
            if (FunctionUtil.containsAnyFunction(info.getFunctionSet(), 95, 106, 175)) {
                // Both blocks can match: they run in order and the last posted value wins, so a
                // set containing, for example, 95 and 63 ends with both panels shown. If neither
                // matches, the flags keep their earlier values, which are false at the start.
                showFrontPanel.postValue(true);
                showBackboard.postValue(false);
            }

            // 功能集包含以下功能时显示前面板和后面板
            if (FunctionUtil.containsAnyFunction(info.getFunctionSet(), 63, 86, 87, 102, 146)) {
                showFrontPanel.postValue(true);
                showBackboard.postValue(true);
            }

        }

        /**
         * Emits a cached pending upgrade when checkFirst finds one, so the confirm dialog opens
         * without a network call.
         */
        public final MutableLiveData<CheckAllOtaBean> otaResultTips = new MutableLiveData<>();
        /**
         * Pending upgrades keyed by module code, filled by checkUpgradeAll, read by checkFirst and
         * emptied after an upgrade task is pushed.
         */
        private final HashMap<Integer, CheckAllOtaBean> upgradeData = new HashMap<>();
        /**
         * Panel visibility flags; only the function-set checks in initState change them.
         */
        public final MutableLiveData<Boolean> showFrontPanel = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> showBackboard = new MutableLiveData<>(false);

        /**
         * Uses the cached bean for moduleCode when one exists. For example, a click on code 6
         * after checkUpgradeAll stored a code-6 bean posts that bean straight to otaResultTips.
         * Otherwise it asks the server through checkUpdate, whose answer arrives on result. The
         * version argument is used only on the server path.
         */
        public void checkFirst(int moduleCode, String version) {
            if (upgradeData.get(moduleCode) == null) {
                checkUpdate(moduleCode, version);
            } else {
                otaResultTips.postValue(upgradeData.get(moduleCode));
            }
        }

        /**
         * Every outcome is sent into the result LiveData, so the activity's single observer
         * decides what to show.
         */
        public void checkUpdate(int moduleCode, String version) {
            ApiRequests.checkOtaUpgrade(info.getWifiSN(), moduleCode, version).subscribe(new ResultObserver<BaseResult<CheckAllOtaBean>>() {
                @Override
                public void onError(Throwable e, String errorMsg) {
                    super.onError(e, errorMsg);
                    BaseResult<CheckAllOtaBean> result = new BaseResult<>();
                    result.setMsg(errorMsg);
                    result.setCode(-1);
                    WifiLockDeviceInfoViewModel.this.result.postValue(result);
                }

                @Override
                public void onFailed(BaseResult<CheckAllOtaBean> result) {
                    // For code 210 the message is replaced with the localized new_version string,
                    // which the observer then shows as a toast.
                    if (result.getCode() == 210) {
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.new_version));
                    }
                    WifiLockDeviceInfoViewModel.this.result.postValue(result);
                }

                @Override
                public void onSuccess(BaseResult<CheckAllOtaBean> result) {
                    WifiLockDeviceInfoViewModel.this.result.postValue(result);
                }
            });
        }

        /**
         * Sends the upgrade task with the target version and the lock's current version of that
         * module, taken from HomeDeviceManager.getVersionByType.
         */
        public void confirmUpgrade(int moduleCode, String version) {
            ApiRequests.pushOtaUpgradeTask(info.getWifiSN(), moduleCode, version, HomeDeviceManager.getVersionByType(info, moduleCode))
                    .subscribe(new ResultObserver<BaseResult>() {

                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            super.onError(e, errorMsg);
                            BaseResult<CheckAllOtaBean> result = new BaseResult<>();
                            result.setMsg(errorMsg);
                            result.setCode(-1);
                            WifiLockDeviceInfoViewModel.this.result.postValue(result);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            WifiLockDeviceInfoViewModel.this.result.postValue(result);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // A successful push is recoded to 299, which has no case in the
                            // observer, so the reply's message is shown as a toast.
                            result.setCode(299);
                            WifiLockDeviceInfoViewModel.this.result.postValue(result);
                            // The cache is emptied and then refilled from the server. Until the
                            // refill arrives, a repeat click goes to checkUpdate. The HasNew flags
                            // are not reset, so rows already marked keep their mark.
                            upgradeData.clear();
                            checkUpgradeAll(info.getWifiSN());
                        }
                    });
        }

        /**
         * Asks the server for all pending upgrades of the lock, then flags and caches each
         * reported module. onFailed does nothing, so on failure the flags and cache stay as they
         * were.
         */
        public void checkUpgradeAll(String wifiSN) {
            ApiRequests.checkAllOta(wifiSN).subscribe(new ResultObserver<BaseResult<List<CheckAllOtaBean>>>() {
                @Override
                public void onFailed(BaseResult<List<CheckAllOtaBean>> result) {

                }

                @Override
                public void onSuccess(BaseResult<List<CheckAllOtaBean>> result) {
                    // Beans are matched by module code. Code 2 is cached but sets no flag, and
                    // codes with no case are skipped. A later bean with the same code replaces the
                    // earlier one in the map.
                    for (CheckAllOtaBean bean : result.getData()) {
                        switch (bean.getModuleCode()) {
                            case 1:
                                wifiVersionHasNew.postValue(true);
                                upgradeData.put(1, bean);
                                break;
                            case 2:
                                upgradeData.put(2, bean);
                                break;
                            case 3:
                                faceVersionHasNew.postValue(true);
                                upgradeData.put(3, bean);
                                break;
                            case 4:
                                videoVersionHasNew.postValue(true);
                                upgradeData.put(4, bean);
                                break;
                            case 5:
                                videoControllerVersionHasNew.postValue(true);
                                upgradeData.put(5, bean);
                                break;
                            case 6:
                                frontVersionHasNew.postValue(true);
                                upgradeData.put(6, bean);
                                break;
                            case 7:
                                backgroundVersionHasNew.postValue(true);
                                upgradeData.put(7, bean);
                                break;
                            case 8:
                                voiceHasNew.postValue(true);
                                upgradeData.put(8, bean);
                                break;
                            case 9:
                                screenVersionHasNew.postValue(true);
                                upgradeData.put(9, bean);
                                break;
                            case 15:
                                lensVersionHasNew.postValue(true);
                                upgradeData.put(15, bean);
                                break;
                            case 16:
                                fingerVeinVersionHasNew.postValue(true);
                                upgradeData.put(16, bean);
                                break;
                            case 18:
                                radarVersionHasNew.postValue(true);
                                upgradeData.put(18, bean);
                                break;
                            case 19:
                                fpVersionHasNew.postValue(true);
                                upgradeData.put(19, bean);
                                break;
                            case 20:
                                pvnVersionHasNew.postValue(true);
                                upgradeData.put(20, bean);
                                break;
                            case 21:
                                lcdVersionHasNew.postValue(true);
                                upgradeData.put(21, bean);
                                break;
                            case 29:
                                pVoiceAlgorithmModuleVersionHasNew.postValue(true);
                                upgradeData.put(29, bean);
                                break;
                        }
                    }
                }
            });
        }

        /**
         * Carries the replies from checkUpdate and confirmUpgrade to the activity. A LiveData
         * replays its latest value to an observer that becomes active, so a newly registered
         * observer receives the last reply again.
         */
        public final MutableLiveData<BaseResult<CheckAllOtaBean>> result = new MutableLiveData<>();
    }


    /**
     * Ends the loading started by startUpgradeCheck and asks the user to confirm upgrading to
     * data's otaVersion; on confirm, the upgrade is requested with data's module code and version.
     */
    private void showNewVersion(CheckAllOtaBean data) {
        hideLoading();
        CommonAlertDialog newVersionDialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContent2(String.format(getResources().getString(R.string.new_firmware_version_upgrade), data.getOtaVersion()))
                .setButtons(getString(R.string.cancel), getString(R.string.confirm))
                .build();
        newVersionDialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {
                // If isShortBleNoVideo holds for the lock's function set, the first dialog closes
                // and a second dialog with the gentlytouchthe_doo_lock text must be confirmed
                // before the request is sent; otherwise the request is sent at once. The lock is
                // read again from shareViewModel at this moment.
                if (FunctionUtil.isShortBleNoVideo(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
                    newVersionDialog.dismiss();
                    CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                            .setTitle(getResources().getString(R.string.tips))
                            .setContent2(getResources().getString(R.string.gentlytouchthe_doo_lock))
                            .setSingleButton()
                            .build();
                    dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String content) {
                            viewModel.confirmUpgrade(data.getModuleCode(), data.getOtaVersion());
                        }
                    });
                    dialog.show(WifiLockDeviceInfoActivity.this);
                } else {
                    viewModel.confirmUpgrade(data.getModuleCode(), data.getOtaVersion());
                }
            }
        });
        newVersionDialog.show(this);
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the activity-scoped view model to the layout's viewModel variable and a new
        // VersionItemClickHandler to its clickEvent variable.
        return new DataBindingConfig(R.layout.wifi_lock_device_info_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new VersionItemClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Maps reply codes to feedback: 200 opens the confirm dialog with the bean, and 213 shows
        // the system_upgrading message. 210, -1, 299 and every other code show the message as a
        // toast. hideLoading runs first for every reply.
        viewModel.result.observe(this, result -> {
            hideLoading();
            switch (result.getCode()) {
                case 200:
                    showNewVersion(result.getData());
                    break;
                case 210:
                    toast(result.getMsg());
                    break;
                case 213:
                    showMsgDialog(getResources().getString(R.string.system_upgrading), null);
                    break;
                default:
                    toast(result.getMsg());
            }
        });

        // Cached beans bypass the code switch and go straight to the confirm dialog.
        viewModel.otaResultTips.observe(this, bean -> showNewVersion(bean));

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WifiLockDeviceInfoViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Each new current lock is pushed into the view model, so the screen follows the shared
        // lock while this activity's lifecycle keeps the observer active.
        shareViewModel.currentWiFiLockInfo.observe(this, viewModel::initState);
    }


    /**
     * Click targets for the version rows; most of them pass a fixed module code and the shared
     * lock's current version of that module to startUpgradeCheck.
     */
    public class VersionItemClickHandler extends BaseClickProxy {


        /**
         * The checks run in order, and the first one that fails stops the flow. A lock without
         * distributed network returns silently, no connection shows a noNet toast, and low battery
         * shows a cannot_upgrade dialog. Loading starts only after all checks pass, and
         * showNewVersion or the result observer ends it.
         */
        public final void startUpgradeCheck(int moduleCode, String version) {
            if (!shareViewModel.getCurrentWifiLockInfo().getDistributedNetwork()) {
                return;
            }
            if (!NetworkUtil.isConnected()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            // 电量不超过20%时不允许升级
            if (shareViewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                // The bound is inclusive: power 20 is refused here and 21 goes on.
                new CommonAlertDialog.Builder()
                        .setTitle(getResources().getString(R.string.cannot_upgrade))
                        .setSingleButton()
                        .setContent2(getResources().getString(R.string.replace_battery))
                        .build().show(WifiLockDeviceInfoActivity.this);
                return;
            }
            showLoading(WifiLockDeviceInfoActivity.this.getResources().getString(R.string.checking_version));
            // With a cached bean the confirm dialog opens right away; otherwise the reply comes
            // later through the result observer.
            viewModel.checkFirst(moduleCode, version);
        }

        //前锁面版升级
        public void onFrontPanelClick(View v) {
            startUpgradeCheck(6, shareViewModel.getCurrentWifiLockInfo().getFrontPanelVersion());
        }

        //物联网模块升级
        public void onWifiClick(View v) {
            startUpgradeCheck(1, shareViewModel.getCurrentWifiLockInfo().getWifiVersion());
        }

        //镜头升级
        public void onLensClick(View v) {
            startUpgradeCheck(15, shareViewModel.getCurrentWifiLockInfo().getLensVersion());
        }

        //拷贝编号
        public void onCopySnClick(View v) {
            // Copies the serial from the view model's info rather than from the shared lock, then
            // shows it in the toast; this needs initState to have run.
            ClipboardManager cmb = (ClipboardManager) WifiLockDeviceInfoActivity.this.getSystemService(CLIPBOARD_SERVICE);
            String wifiSn = viewModel.info.getWifiSN();
            ClipData clipData = ClipData.newPlainText("text", wifiSn);
            cmb.setPrimaryClip(clipData);
            ToastUtils.showShort(wifiSn + " " + WifiLockDeviceInfoActivity.this.getResources().getString(R.string.copied));
        }

        //人脸升级
        public void onFaceClick(View v) {
            startUpgradeCheck(3, shareViewModel.getCurrentWifiLockInfo().getFaceVersion());
        }

        //屏升级
        public void onScreenClick(View v) {
            startUpgradeCheck(9, shareViewModel.getCurrentWifiLockInfo().getScreen_version());
        }

        //后锁面板
        public void onBackgroundClick(View v) {
            startUpgradeCheck(7, shareViewModel.getCurrentWifiLockInfo().getBackPanelVersion());
        }

        //摄像头
        public void onCameraClick(View v) {
            startUpgradeCheck(4, shareViewModel.getCurrentWifiLockInfo().getCamera_version());
        }

        //MCU
        public void onMcuClick(View v) {
            startUpgradeCheck(5, shareViewModel.getCurrentWifiLockInfo().getMcu_version());
        }

        //声音算法
        public void onVoiceAlgorithmClick(View v) {
            // The algorithm version sits in the nested properties; if any level is missing, the
            // click does nothing and shows no message.
            WifiLockInfo lockInfo = shareViewModel.getCurrentWifiLockInfo();
            if (lockInfo.getProperties() == null) {
                return;
            }
            ThingsModelProperties.AudioVideoService audioVideoService = lockInfo.getProperties().getAudioVideoService();
            if (audioVideoService == null) {
                return;
            }
            startUpgradeCheck(29, audioVideoService.getPVoiceAlgorithmModuleVersion());
        }

        //雷达
        public void onRadarClick(View v) {
            startUpgradeCheck(18, shareViewModel.getCurrentWifiLockInfo().getRadarVer());
        }

        //PVN
        public void onPvnClick(View v) {
            startUpgradeCheck(20, shareViewModel.getCurrentWifiLockInfo().getPvnVer());
        }

        //LCD
        public void onLcdClick(View v) {
            startUpgradeCheck(21, shareViewModel.getCurrentWifiLockInfo().getLcdVer());
        }

        //指纹
        public void onFingerprintClick(View v) {
            startUpgradeCheck(19, shareViewModel.getCurrentWifiLockInfo().getFpVer());
        }

        //指静脉
        public void onFingerVeinClick(View v) {
            // Uses the version that initState stored from the biometrics service, which stays null
            // or stale if that service was missing, instead of reading the shared lock.
            startUpgradeCheck(16, viewModel.fingerVeinVersion.getValue());
        }


    }

}
