/*
 * Shows a Wi-Fi lock's model, serial and per-module firmware versions, and lets an admin start
 * firmware update checks from the version rows. onCreate reads the serial from the intent, loads
 * the cached lock info from MyApplication and subscribes through the presenter for updates. It
 * then calls refreshUi, which runs again on every update to fill the rows and to show or hide them
 * by the lock's function set. Row taps all go through onClick, which calls the presenter's
 * checkOta or checkMultiOta. The presenter answers through the DeviceInfoView callbacks below,
 * which clear the loading dialog and show a dialog or toast, and confirming that dialog sends
 * upgradeModule or upgradeDevices.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCameraVersionActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockFirwareNumberActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.ArrayList;
import java.util.List;

import com.selsavex.lock.utils.WifiLockPowerHelper;
import unnamed.ClipboardCopier;
import unnamed.CodeRegistry;
import unnamed.ColorRes;
import io.reactivex.functions.Consumer;
import unnamed.DeviceInfoView;
import unnamed.DialogHelper3;
import unnamed.IdRes;
import unnamed.LayoutIds;
import unnamed.LinkClickableSpan;
import unnamed.Logger2;
import unnamed.StatusBarUtils;
import unnamed.StringResourceIds3;
import unnamed.WifiLockPresenter2;

public class WifiLockDeviceInfoActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView {

    /**
     * Cached lock info for wifiSn. It is replaced by refreshWifiInfo and by the presenter
     * listener, and it may be null, which refreshUi checks before reading it.
     */
    public WifiLockInfo wifiCatEyeInfo;
    /**
     * Serial read from the "wifiSn" intent extra. It is the key for the cache lookups and for
     * every presenter call on this page.
     */
    public String wifiSn;
    public RelativeLayout rlWifiModelFirmwareVersion;
    public RelativeLayout rlFaceModelFirmwareVersion;
    public RelativeLayout rlLockModelFirmwareVersion;
    public TextView tvLockFirmwareVersion;
    /**
     * Marker view that onOtaStatusList makes visible when module code 3 is reported.
     */
    public View vFaceModelFirmwareVersion;
    public View backView;
    public View faceModelView;
    public View lockModelView;
    public View wifiModelView;
    public View cameraView;
    public View firmwareNumberView;
    public View voiceModelView;

    @Override
    public WifiLockPresenter2<DeviceInfoView> createPresenter() {
        return new WifiLockPresenter2<>();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Clears the loading dialog before the long toast, so a serial error does not leave the page
     * blocked.
     */
    @Override
    public void showSnError() {
        dismissLoading();
        ToastUtils.showLong(getString(StringResourceIds3.sn_error));
    }

    @Override
    public void showErrorMessage(String msg2) {
        ToastUtils.showShort(msg2);
        dismissLoading();
    }

    public List<ProductInfo> productInfos;
    @Override
    public void refreshWifiInfo() {
        // Skips the reload once the activity is finishing, so refreshUi does not write to the
        // views of a closing page.
        if (!WifiLockDeviceInfoActivity.this.isFinishing()){
            wifiCatEyeInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
            refreshUi();
         }
    }


    /**
     * Must run before refreshUi, which writes to the text views and rows found here. Every row
     * gets a listener that forwards to onClick.
     */
    public final void initViews(View inflate) {
        ImageView ivBack = inflate.findViewById(IdRes.back);
        TextView tvTitle = inflate.findViewById(IdRes.head_title);
        deviceModeTv = inflate.findViewById(IdRes.tv_device_model);
        serialNumberTv = inflate.findViewById(IdRes.tv_serial_number);
        rlFaceModelFirmwareVersion = inflate.findViewById(IdRes.rl_face_model_firmware_version);
        faceVersionTv = inflate.findViewById(IdRes.tv_face_model_firmware_version);
        tvLockFirmwareVersion = inflate.findViewById(IdRes.tv_lock_firmware_version);
        ImageView wifiLockImageView = inflate.findViewById(IdRes.iv_wifilock);
        wifiVersionTv = inflate.findViewById(IdRes.wifi_version);
        ImageView wifiImageView = inflate.findViewById(IdRes.iv_wifimodel);
        rlWifiModelFirmwareVersion = inflate.findViewById(IdRes.rl_wifi_model_firmware_version);
        rlLockModelFirmwareVersion = inflate.findViewById(IdRes.rl_lock_model_firmware_version);
        cameraRl = inflate.findViewById(IdRes.rl_camera_version);
        firmwareRl = inflate.findViewById(IdRes.rl_lock_firware_number);
        voiceRl = inflate.findViewById(IdRes.rl_voice_model_firmware_version);
        voiceTv = inflate.findViewById(IdRes.tv_voice_model_firmware_version);
        backView = inflate.findViewById(IdRes.back);
        // These fields hold the same view objects as rlFaceModelFirmwareVersion,
        // rlLockModelFirmwareVersion and the others, because they are found by the same ids.
        // onClick matches by reference, so a tap on any of them reaches the right branch.
        faceModelView = inflate.findViewById(IdRes.rl_face_model_firmware_version);
        lockModelView = inflate.findViewById(IdRes.rl_lock_model_firmware_version);
        wifiModelView = inflate.findViewById(IdRes.rl_wifi_model_firmware_version);
        cameraView = inflate.findViewById(IdRes.rl_camera_version);
        firmwareNumberView = inflate.findViewById(IdRes.rl_lock_firware_number);
        voiceModelView = inflate.findViewById(IdRes.rl_voice_model_firmware_version);
        ImageView screenImageView = inflate.findViewById(IdRes.iv_wifi_screen);
        rl_screen_version= inflate.findViewById(IdRes.rl_screen_version);
        tv_screen_version = inflate.findViewById(IdRes.tv_screen_version);
        v_screen_version = inflate.findViewById(IdRes.v_screen_version);
        tv_vein_model_firmware_version = inflate.findViewById(IdRes.tv_vein_model_firmware_version);
        rl_vein_model_firmware_version = inflate.findViewById(IdRes.rl_vein_model_firmware_version);
        vFaceModelFirmwareVersion = inflate.findViewById(IdRes.v_face_model_firmware_version);
        backView.setOnClickListener(this::onBackClick);
        faceModelView.setOnClickListener(this::onFaceModelClick);
        lockModelView.setOnClickListener(this::onLockModelClick);
        wifiModelView.setOnClickListener(this::onWifiModelClick);
        cameraView.setOnClickListener(this::onCameraClick);
        firmwareNumberView.setOnClickListener(this::onFirmwareNumberClick);
        voiceModelView.setOnClickListener(this::onVoiceModelClick);
        rl_screen_version.setOnClickListener(this::onScreenVersionClick);
        rl_vein_model_firmware_version.setOnClickListener(this::onVeinModelClick);
    }

    public List<CheckAllOTAStatus> otaStatusList;
    @Override
    public void onOtaStatusList(List<CheckAllOTAStatus> checkAllOTAStatuses) {
        dismissLoading();
        otaStatusList=checkAllOTAStatuses;
        for (CheckAllOTAStatus checkAllOTAStatus:checkAllOTAStatuses){
            int module=checkAllOTAStatus.getModuleCode();
            switch (module){
                case 3:
                    vFaceModelFirmwareVersion.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    v_screen_version.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }
    /**
     * Registers the listener that keeps the page live. Each non-null WifiLockInfo the presenter
     * pushes replaces the cache and redraws the page, and null pushes are dropped.
     */
    private void setPresenter() {

        //监听更新
        presenter.listenWifiLock(wifiSn, new Consumer<WifiLockInfo>() {
            @Override
            public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                if (wifiLockInfo != null) {
                    wifiCatEyeInfo = wifiLockInfo;
                    refreshUi();
                    Logger2.log("update from lockInf");
                }
            }
        });
    }

    /**
     * Redraws every row from wifiCatEyeInfo. It runs once from onCreate and again on each pushed
     * update or refreshWifiInfo call.
     */
    public final void refreshUi() {
        if (wifiCatEyeInfo == null) {
            return;
        }
        // The version is kept as reported, so a missing version stays null or empty. The empty
        // check in onClick catches both.
        wifiModelVersion = wifiCatEyeInfo.getWifiVersion();
        deviceModeTv.setText(wifiCatEyeInfo.getUIShowModel());
        // The serial and its copy link are appended only while the text view is still empty, so
        // repeated refreshes do not add them twice. An empty serial leaves the field blank.
        if (wifiCatEyeInfo.getWifiSN().equals("") || !serialNumberTv.getText().toString().equals("")) {

        } else {
            serialNumberTv.append(wifiCatEyeInfo.getWifiSN());

            String clickTip = getString(StringResourceIds3.click_to_copy);
            SpannableString spClickTip = new SpannableString(clickTip);
            // A tap on the appended click_to_copy text copies the serial from the cache as it is
            // at tap time, not as it was at the first draw.
            LinkClickableSpan linkClickableSpan = new LinkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    new ClipboardCopier(WifiLockDeviceInfoActivity.this, wifiCatEyeInfo.getWifiSN()).copy();
                }
            };
            // The span covers the whole tip text. Without the LinkMovementMethod set below, the
            // text view would not pass taps to the span.
            spClickTip.setSpan(linkClickableSpan, 0, spClickTip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            serialNumberTv.append(spClickTip);
            serialNumberTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (CodeRegistry.isSupportFace(wifiCatEyeInfo.getFunctionSet())) {
            rlFaceModelFirmwareVersion.setVisibility(View.VISIBLE);
            // faceVersion is kept so that onClick can send it to checkOta. When face is not
            // supported, the field keeps its previous value while the row is hidden.
            this.faceVersion = wifiCatEyeInfo.getFaceVersion();
            faceVersionTv.setText(faceVersion);
        } else {
            rlFaceModelFirmwareVersion.setVisibility(View.GONE);
        }
        //摄像机锁要判断显示的层级不一样
        if (MyApplication.getInstance().getWifiLockTypeBySn(wifiSn) == 6) {
            rlLockModelFirmwareVersion.setVisibility(View.GONE);
            rlWifiModelFirmwareVersion.setVisibility(View.GONE);
            cameraRl.setVisibility(View.VISIBLE);
            firmwareRl.setVisibility(View.VISIBLE);
        } else {
            rlLockModelFirmwareVersion.setVisibility(View.VISIBLE);
            rlWifiModelFirmwareVersion.setVisibility(View.VISIBLE);
            cameraRl.setVisibility(View.GONE);
            firmwareRl.setVisibility(View.GONE);
        }
        if (CodeRegistry.isSupportVoice(wifiCatEyeInfo.getFunctionSet())) {
            voiceRl.setVisibility(View.VISIBLE);
            this.voiceVersion = wifiCatEyeInfo.getVoiceVersion();
            voiceTv.setText(voiceVersion);

        } else {
            voiceRl.setVisibility(View.GONE);
        }
        // Front/back-panel locks show the front panel version in the lock row; all other locks
        // show the lock firmware version.
        if (CodeRegistry.isFrontBackPanel(wifiCatEyeInfo.getFunctionSet())) {
            lockVersion = wifiCatEyeInfo.getFrontPanelVersion();
        } else {
            lockVersion = wifiCatEyeInfo.getLockFirmwareVersion();
        }
        // A null version becomes "", so neither the text view nor onClick's later checkOta call
        // for module 2 receives null for lockVersion.
        if (TextUtils.isEmpty(lockVersion)) {
            lockVersion = "";
        }
        tvLockFirmwareVersion.setText(lockVersion);
        String newVersion = "";
        if (!TextUtils.isEmpty(newVersion + wifiCatEyeInfo.getWifiVersion())) {
            wifiVersionTv.setText(wifiCatEyeInfo.getWifiVersion());
        } else {
            wifiVersionTv.setText("");
        }
        if(CodeRegistry.isSupportScreen(wifiCatEyeInfo.getFunctionSet())){
            this.screenVersion = wifiCatEyeInfo.getScreen_version();
            tv_screen_version.setText(screenVersion);
            rl_screen_version.setVisibility(View.VISIBLE);
        }else {
            rl_screen_version.setVisibility(View.GONE);
        }

        if(CodeRegistry.isSupportVein(wifiCatEyeInfo.getFunctionSet())){
            this.veinVersion = wifiCatEyeInfo.getVeinVersion();
            tv_vein_model_firmware_version.setText(veinVersion);
            rl_vein_model_firmware_version.setVisibility(View.VISIBLE);
        }else {
            rl_vein_model_firmware_version.setVisibility(View.GONE);
        }
        // Only for productID 1 with an admin account, this starts the all-module status query
        // whose answer arrives in onOtaStatusList. Because refreshUi runs on every pushed update,
        // the query and its loading dialog repeat each time.
        if (wifiCatEyeInfo.getProductID()==1 && wifiCatEyeInfo.getIsAdmin()==1) {
            showLoading(getString(StringResourceIds3.loading));
            presenter.checkAllOtaStatus(wifiSn);
        }
    }

    public TextView deviceModeTv;
    public TextView serialNumberTv;
    public String faceVersion;
    public TextView faceVersionTv;
    public TextView wifiVersionTv;
    public String wifiModelVersion;
    public String lockVersion;
    public RelativeLayout cameraRl;
    public RelativeLayout firmwareRl;
    public RelativeLayout voiceRl;
    public String voiceVersion;
    public TextView voiceTv;
    public RelativeLayout rl_screen_version;
    public TextView tv_screen_version;
    public View v_screen_version;
    public String screenVersion;
    public RelativeLayout rl_vein_model_firmware_version;
    public TextView tv_vein_model_firmware_version;
    public String veinVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wifi_lock_device_info);
        initViews(getWindow().getDecorView());
        StatusBarUtils.setStatusBarColor(this, ColorRes.app_f8f8f9_status_bar);
        // The serial must be read before the cache lookup and setPresenter, because both are keyed
        // on it.
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiCatEyeInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        productInfos = MyApplication.getInstance().getProductInfos();
        setPresenter();
        refreshUi();
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    List<CheckOTAResult.UpdateFileInfo> updateFiles = new ArrayList<>();

    /**
     * Shared handler for every row. A row that starts an OTA check returns silently when the
     * cached info has isAdmin other than 1, or when the lock's power is low (the low-power dialog shows). It also needs a
     * non-empty serial and version, or it shows the info-error toast. Module codes sent to
     * checkOta: 1 wifi, 2 lock, 3 face, 9 screen, 16 vein.
     */
    public final void onClick(View view) {
        if (view == this.rl_screen_version) {
            if (wifiCatEyeInfo != null && wifiCatEyeInfo.getIsAdmin() != 1) {
                return;
            }
            if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                return;
            }
            // Checks the screen version in the live cache but sends the screenVersion field that
            // refreshUi set. Both come from the same getter when refreshUi last ran.
            if(TextUtils.isEmpty(this.wifiSn)||TextUtils.isEmpty(wifiCatEyeInfo.getScreen_version())){
                Toast.makeText(WifiLockDeviceInfoActivity.this, this.getString(StringResourceIds3.info_error), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(getString(StringResourceIds3.is_check_version));
            presenter.checkOta(this.wifiSn, this.screenVersion, 9);

        }else if (view == this.rl_vein_model_firmware_version) {
            if (wifiCatEyeInfo != null && wifiCatEyeInfo.getIsAdmin() != 1) {
                return;
            }
            if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                return;
            }
            if(TextUtils.isEmpty(this.wifiSn)||TextUtils.isEmpty(this.veinVersion)){
                Toast.makeText(WifiLockDeviceInfoActivity.this, this.getString(StringResourceIds3.info_error), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(getString(StringResourceIds3.is_check_version));
            presenter.checkOta(this.wifiSn, this.veinVersion, 16);
        }else if (view == this.rlFaceModelFirmwareVersion) {
            if (wifiCatEyeInfo != null && wifiCatEyeInfo.getIsAdmin() != 1) {
                return;
            }
            if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                return;
            }
            if(TextUtils.isEmpty(this.wifiSn)||TextUtils.isEmpty(this.faceVersion)){
                Toast.makeText(WifiLockDeviceInfoActivity.this, this.getString(StringResourceIds3.info_error), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(getString(StringResourceIds3.is_check_version));
            presenter.checkOta(this.wifiSn, faceVersion, 3);

        } else if (view == this.rlLockModelFirmwareVersion) {
            if (wifiCatEyeInfo != null && wifiCatEyeInfo.getIsAdmin() != 1) {
                return;
            }
            // Unlike the other check rows, the lock row does not test its version for emptiness.
            // After refreshUi, lockVersion is "" rather than null.
            if (!TextUtils.isEmpty(this.wifiSn)) {
                // Front/back-panel locks query both panels in one checkMultiOta call, whose tasks
                // come back through showUpgradeTasks. The + "" turns each version into a String.
                if(CodeRegistry.isFrontBackPanel(wifiCatEyeInfo.getFunctionSet())){
                    if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                        return;
                    }
                    showLoading(getString(StringResourceIds3.is_check_version));
                    presenter.checkMultiOta(this.wifiSn,wifiCatEyeInfo.getFrontPanelVersion()+"",wifiCatEyeInfo.getBackPanelVersion()+"");
                }else if(CodeRegistry.isVideoLock(wifiCatEyeInfo.getFunctionSet())){
                    Intent intent = new Intent(this, WifiVideoLockFirwareNumberActivity.class);
                    intent.putExtra("wifiSn", this.wifiSn);
                    this.startActivity(intent);
                }else {
                    if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                        return;
                    }
                    showLoading(getString(StringResourceIds3.is_check_version));
                    presenter.checkOta(this.wifiSn, lockVersion, 2);
                }
            } else {
                Toast.makeText(WifiLockDeviceInfoActivity.this, this.getString(StringResourceIds3.info_error), Toast.LENGTH_SHORT).show();
            }
        } else if (view == this.rlWifiModelFirmwareVersion) {
            if (wifiCatEyeInfo != null && wifiCatEyeInfo.getIsAdmin() != 1) {
                return;
            }
            if(WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn)){
                return;
            }
            if(TextUtils.isEmpty(this.wifiSn)||TextUtils.isEmpty(this.wifiModelVersion)){
                Toast.makeText(WifiLockDeviceInfoActivity.this, this.getString(StringResourceIds3.info_error), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading(getString(StringResourceIds3.is_check_version));
            presenter.checkOta(this.wifiSn, wifiModelVersion, 1);
        } else if (view == this.firmwareRl) {
            // The camera and firmware-number rows only open their pages, passing the serial under
            // the same "wifiSn" key. These rows are visible only for lock type 6.
            Intent intent = new Intent(this, WifiVideoLockFirwareNumberActivity.class);
            intent.putExtra("wifiSn", this.wifiSn);
            this.startActivity(intent);
        } else if (view == this.cameraRl) {
            Intent intent = new Intent(this, WifiVideoLockCameraVersionActivity.class);
            intent.putExtra("wifiSn", this.wifiSn);
            this.startActivity(intent);
        } else if (view == this.voiceRl) {
            // no action for the voice module
        }

    }

    /**
     * Each row listener forwards to onClick, which picks the branch by comparing the view
     * reference with the row fields.
     */
    private void onFaceModelClick(View view) {
        onClick(view);
    }

    private void onLockModelClick(View view) {
        onClick(view);
    }

    private void onWifiModelClick(View view) {
        onClick(view);
    }

    private void onCameraClick(View view) {
        onClick(view);
    }

    private void onFirmwareNumberClick(View view) {
        onClick(view);
    }

    private void onVoiceModelClick(View view) {
        onClick(view);
    }
    private void onScreenVersionClick(View view) {
        onClick(view);
    }

    private void onVeinModelClick(View view) {
        onClick(view);
    }
    public final void finishActivity() {
        WifiLockDeviceInfoActivity.this.finish();
    }
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSetResult(BaseResult hintBean) {

    }

    /**
     * Stores the new push switch in the cached info; nothing on this page displays it.
     */
    @Override
    public void onPushSwitchChanged(int pushSwitch) {
        dismissLoading();
        wifiCatEyeInfo.setPushSwitch(pushSwitch);
    }

    @Override
    public void onResult(BaseResult data) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    /**
     * Called when the checked module already runs the newest version. The single-button dialog
     * only closes, because its listener does nothing.
     */
    @Override
    public void showAlreadyNewest() {
        dismissLoading();
        String message = "";
        message = message + getString(StringResourceIds3.already_newest_version);
        DialogHelper3.getInstance().showSingleButtonDialog(this, getString(StringResourceIds3.hint), message, getString(StringResourceIds3.confirm), new DialogHelper3.DialogInputListener() {
            @Override
            public void onRightClick() {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onTextChanged2(String str) {

            }
        });
    }


    @Override
    public void showCheckFailed(Throwable throwable) {
        ToastUtils.showLong(getString(StringResourceIds3.check_update_failed));
        dismissLoading();
    }

    /**
     * Shows every upgrade task in one message. Confirming sends the whole list to upgradeDevices,
     * and cancelling does nothing.
     */
    public final void showOtaConfirmDialog(List<MultiCheckOTAResult.UpgradeTask> multiModule) {
        String message = buildOtaMessage(this, multiModule);
        DialogHelper3.getInstance().showTitleTwoButtonDialog(this, message, getString(StringResourceIds3.cancel), getString(StringResourceIds3.confirm), "#9A9A9A", "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onRightClick() {
                presenter.upgradeDevices(wifiSn, multiModule);
            }

            @Override
            public void onLeftClick() {
            }

            @Override
            public void onTextChanged2(String str) {
            }
        });

    }

    /**
     * Builds one line per task with a known devNum (1 Wi-Fi, 2 lock, 3 face, 6 front panel, 7 back
     * panel, 16 vein); any other code adds nothing. Example: tasks with devNum 6 and 7 give the
     * front-panel text, its file version and the is_update suffix, then a newline and the same for
     * the back panel. When no line was added, which includes an empty list, the generic
     * have_panel_multi_new_version text is returned instead.
     */
    public static String buildOtaMessage(Context context, List<MultiCheckOTAResult.UpgradeTask> multiModule) {
        StringBuilder builder = new StringBuilder();
        String updateSuffix = context.getString(StringResourceIds3.is_update);
        for (MultiCheckOTAResult.UpgradeTask upgradeTask : multiModule) {
            switch (upgradeTask.getDevNum()) {
                case 1:
                    // The newline goes before every line except the first, so the message has no
                    // leading or trailing break.
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_wifi_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                case 2:
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_lock_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                case 3:
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_face_model_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                case 6:
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_front_panel_model_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                case 7:
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_back_panel_model_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                case 16:
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append(context.getString(StringResourceIds3.hava_vein_model_new_version));
                    builder.append(upgradeTask.getFileVersion());
                    builder.append(updateSuffix);
                    break;
                default:
                    //不需要更新
            }
        }
        if (TextUtils.isEmpty(builder.toString())) {
            builder.append(context.getString(StringResourceIds3.have_panel_multi_new_version));
        }
        return builder.toString();
    }

    @Override
    public void showUpgradeFileDialog(CheckOTAResult.UpdateFileInfo updateFile, String wifiSN, int upgradeType) {
        dismissLoading();
        String message = buildUpdateMessage(this, updateFile.getFileVersion(), upgradeType);
        DialogHelper3.getInstance().showEditTwoButtonDialog(this, getString(StringResourceIds3.hint), message, getString(StringResourceIds3.cancel), getString(StringResourceIds3.confirm), new DialogHelper3.DialogInputListener() {
            @Override
            public void onRightClick() {
                WifiLockDeviceInfoActivity.this.showLoading(getString(StringResourceIds3.iploading));
                presenter.upgradeModule(updateFile, wifiSn);
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onTextChanged2(String str) {

            }
        });
    }

    /**
     * Uses the same module codes and wording as buildOtaMessage, but for one module. A null file
     * version is treated as "". Unknown codes fall back to the have_panel_multi_new_version2
     * format string, with the version as its only argument.
     */
    public static String buildUpdateMessage(Context context, String fileVersion, int upgradeType) {
        String version = fileVersion == null ? "" : fileVersion;
        String updateSuffix = context.getString(StringResourceIds3.is_update);
        switch (upgradeType) {
            case 1:
                return context.getString(StringResourceIds3.hava_wifi_new_version)
                        + version
                        + updateSuffix;
            case 2:
                return context.getString(StringResourceIds3.hava_lock_new_version)
                        + version
                        + updateSuffix;
            case 3:
                return context.getString(StringResourceIds3.hava_face_model_new_version)
                        + version
                        + updateSuffix;
            case 6:
                return context.getString(StringResourceIds3.hava_front_panel_model_new_version)
                        + version
                        + updateSuffix;
            case 7:
                return context.getString(StringResourceIds3.hava_back_panel_model_new_version)
                        + version
                        + updateSuffix;
            case 16:
                return context.getString(StringResourceIds3.hava_vein_model_new_version)
                        + version
                        + updateSuffix;
            default:
                return String.format(context.getString(StringResourceIds3.have_panel_multi_new_version2), version);
        }
    }

    @Override
    public void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> multiModule) {
        dismissLoading();
        showOtaConfirmDialog(multiModule);
    }


    @Override
    public void handleUpgradeType(int module) {
        dismissLoading();
        switch (module){
            case 1:
                Toast.makeText(this, getString(StringResourceIds3.notice_wifi_update), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, getString(StringResourceIds3.notice_lock_update), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                DialogHelper3.getInstance().showAutoDismissDialog(this, getString(StringResourceIds3.wakeup_lock), getString(StringResourceIds3.wakeup_lock_face_ota_tips),5);
                break;
        }
    }

    @Override
    public void showUploadFailed() {
        dismissLoading();
        Toast.makeText(this, this.getString(StringResourceIds3.notice_lock_update_uploadFailed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Both set-failure callbacks clear the loading dialog and show the same set_failed toast.
     */
    @Override
    public void showSetFailed(BaseResult error) {
        dismissLoading();
        ToastUtils.showLong(StringResourceIds3.set_failed);
    }

    @Override
    public void showSetError(Throwable throwable) {
        dismissLoading();
        ToastUtils.showLong(StringResourceIds3.set_failed);
    }
}
