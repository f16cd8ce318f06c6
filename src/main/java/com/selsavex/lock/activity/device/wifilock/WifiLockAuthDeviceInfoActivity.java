/*
 * Renders a read-only detail page for one Wi-Fi lock and lets the user toggle its do-not-disturb
 * push switch. onCreate binds every view through initViews and looks up the WifiLockInfo for the
 * wifiSn extra in MyApplication. It then fills in names, versions and the serial number, and shows
 * or hides each module row according to CodeRegistry checks on the lock's function set. Every
 * click listener funnels into onViewClicked, which dispatches on the view id. Toggling the switch
 * calls the presenter, and onSwitchStatusChanged, onSwitchFailed and onSwitchError report back;
 * wifiLockInfo is the shared state they read and update.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCameraVersionActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockFirwareNumberActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipboardCopier;
import unnamed.CodeRegistry;
import unnamed.DeviceInfoView;
import unnamed.DialogHelper;
import unnamed.DrawableResources4;
import unnamed.LayoutIds;
import unnamed.LinkClickableSpan;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiLockPresenter2;

public class WifiLockAuthDeviceInfoActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView {


    /**
     * Set once in onCreate, and null when no lock matches the serial. The switch branch and the
     * lock-firmware branch of onViewClicked dereference it directly, so they require it to be
     * non-null.
     */
    public WifiLockInfo wifiLockInfo;
    public String wifiSn;

    /**
     * messageFreeIconView and messageFreeIcon are looked up with the same id, as are
     * messageFreeLayoutView and messageFreeLayout, so each pair refers to one view. The View-typed
     * copies carry the click listeners.
     */
    public View messageFreeIconView;
    public ImageView messageFreeIcon;
    public RelativeLayout messageFreeLayout;
    public View messageFreeLayoutView;
    public View backView;
    public TextView deviceNameText;
    public TextView deviceModelText;
    public View lockFirmwareView;
    public RelativeLayout lockFirmwareLayout;
    public TextView lockFirmwareVersionText;//门锁固件版本
    public RelativeLayout faceModelLayout;
    public RelativeLayout lockFirmwareNumberLayout;
    public TextView faceVersionText;//人脸模块固件版本
    public RelativeLayout voiceModelLayout;
    public TextView voiceVersionText;//语音模块版本
    public RelativeLayout screenVersionLayout;//屏幕固件版本
    public TextView screenVersionText;
    public TextView wifiVersionText;//wifi固件版本
    public RelativeLayout cameraVersionLayout;//摄像头版本
    public RelativeLayout wifiLayout;
    //序列号
    public TextView serialNumberText;

  public List<ProductInfo> productInfoList=new ArrayList<>();

    @Override
    public WifiLockPresenter2<DeviceInfoView> createPresenter() {
        return new WifiLockPresenter2<DeviceInfoView>();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wifi_lock_auth_device_info);
        View decorView = getWindow().getDecorView();
        // This must come before any setText or setVisibility call below, since initViews assigns
        // every field those calls touch.
        initViews(decorView);

        Intent intent = getIntent();
        wifiSn = intent.getStringExtra("wifiSn");
        //获取门锁信息
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        productInfoList=MyApplication.getInstance().getProductInfos();
        if (wifiLockInfo != null) {
            wifiLockInfo.getWifiVersion();
            wifiLockInfo.getLockSoftwareVersion();
            String deviceName = wifiLockInfo.getLockNickname();
            deviceModelText.setText(wifiLockInfo.getUIShowModel());//门锁型号

            // The serial is appended rather than set, so any text the view already holds stays in
            // front of it, and the copy link follows it.
            if (!wifiLockInfo.getWifiSN().isEmpty()) {
                serialNumberText.append(wifiLockInfo.getWifiSN());
                String clickToCopy = getString(StringResourceIds3.click_to_copy);
                SpannableString spannableString = new SpannableString(clickToCopy);
                LinkClickableSpan myClickableSpan = new LinkClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new ClipboardCopier(WifiLockAuthDeviceInfoActivity.this, wifiLockInfo.getWifiSN()).copy();
                    }
                };
                // The span covers the whole click_to_copy string, from index 0 up to but excluding
                // its length; for a 4-character label that is indices 0 to 3. The copy reads
                // getWifiSN again at tap time.
                spannableString.setSpan(myClickableSpan, 0, clickToCopy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                serialNumberText.append(spannableString);
                // Without LinkMovementMethod the TextView does not route touches to its spans, so
                // tapping the label would not copy anything.
                serialNumberText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            //如果有人脸模块显示人脸固件版本，否则隐藏人脸模块
            if (CodeRegistry.isSupportFace(wifiLockInfo.getFunctionSet())) {
                //有人脸模块
                faceModelLayout.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty also treats null as empty, so a missing face version shows as
                // blank text.
                faceVersionText.setText(TextUtils.isEmpty(wifiLockInfo.getFaceVersion()) ? "" : wifiLockInfo.getFaceVersion());//人脸固件版本
            } else {
                //没有人脸模块
                faceModelLayout.setVisibility(View.GONE);
            }
            String lockVersion;
            // Locks with a front panel report that panel's version in the lock firmware row, and
            // all others report the lock firmware version. A null or empty result becomes an empty
            // string.
            if (CodeRegistry.isSupportFrontPanel(wifiLockInfo.getFunctionSet())) {
                lockVersion = wifiLockInfo.getFrontPanelVersion();
            } else {
                lockVersion = wifiLockInfo.getLockFirmwareVersion();
            }
            lockVersion=TextUtils.isEmpty(lockVersion)?"":lockVersion;
            lockFirmwareVersionText.setText(lockVersion);
            wifiVersionText.setText(TextUtils.isEmpty(wifiLockInfo.getWifiVersion()) ? "" : wifiLockInfo.getWifiVersion());//wifi固件版本
            deviceNameText.setText(TextUtils.isEmpty(deviceName) ? "" : deviceName);
            // Push switch value 2 shows the iv_open icon and any other value shows iv_close;
            // onSwitchStatusChanged repeats the same rule.
            if (wifiLockInfo.getPushSwitch() == 2) {
                messageFreeIcon.setImageResource(DrawableResources4.iv_open);
            } else {
                messageFreeIcon.setImageResource(DrawableResources4.iv_close);
            }
            //判断是否有语音固件版本
            if (CodeRegistry.isSupportVoice(wifiLockInfo.getFunctionSet())) {

                voiceModelLayout.setVisibility(View.VISIBLE);
                voiceVersionText.setText(wifiLockInfo.getVoiceVersion());//语音模块固件版本
            } else {
                voiceModelLayout.setVisibility(View.GONE);
            }

            //判断是否有屏幕固件版本
            if (CodeRegistry.isSupportScreen(wifiLockInfo.getFunctionSet())) {
                screenVersionLayout.setVisibility(View.VISIBLE);
                screenVersionText.setText(wifiLockInfo.getScreen_version());//屏幕固件版本
            } else {
                screenVersionLayout.setVisibility(View.GONE);
            }

        } else {
            // With no lock info only the push-switch row is hidden, and the other rows keep the
            // text and visibility they had when inflated.
            messageFreeLayout.setVisibility(View.GONE);
        }

        // This runs whether or not lock info was found. Type 6 swaps the rows: the camera version
        // and firmware number rows become visible while the Wi-Fi and lock firmware rows are
        // hidden. Any other type does the reverse.
        if (MyApplication.getInstance().getWifiLockTypeBySn(wifiSn) == 6) {
            cameraVersionLayout.setVisibility(View.VISIBLE);//摄像头版本
            lockFirmwareNumberLayout.setVisibility(View.VISIBLE);//固件序列号
            wifiLayout.setVisibility(View.GONE);//wifi版本
            lockFirmwareLayout.setVisibility(View.GONE);//门锁固件版本
        } else {
            cameraVersionLayout.setVisibility(View.GONE);//摄像头版本
            lockFirmwareNumberLayout.setVisibility(View.GONE);//固件序列号
            lockFirmwareLayout.setVisibility(View.VISIBLE);//门锁固件版本
            wifiLayout.setVisibility(View.VISIBLE);//wifi版本
        }
    }

    /**
     * Looks up every view field from the decor view and attaches the click handlers, and onCreate
     * depends on this having run. lockFirmwareView and lockFirmwareLayout share the
     * rl_lock_firmware_version id, so the listener set here acts on the same row whose visibility
     * onCreate toggles.
     */
    public final void initViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds4.back);
        TextView head_title = decorView.findViewById(ViewIds4.head_title);

        deviceNameText = decorView.findViewById(ViewIds4.tv_device_name);

        deviceModelText = decorView.findViewById(ViewIds4.tv_device_model);

        messageFreeIcon = decorView.findViewById(ViewIds4.iv_message_free);
        messageFreeLayout = decorView.findViewById(ViewIds4.rl_message_free);

        //序列号
        serialNumberText = decorView.findViewById(ViewIds4.tv_serial_number);

        //人脸固件版本
        faceModelLayout = decorView.findViewById(ViewIds4.rl_face_model_firmware_version);
        faceVersionText = decorView.findViewById(ViewIds4.tv_face_model_firmware_version);

        //门锁固件版本
        lockFirmwareVersionText = decorView.findViewById(ViewIds4.tv_lock_firmware_version);

        //wifi版本

        wifiVersionText = decorView.findViewById(ViewIds4.wifi_version);

        //语音模块固件版本
        voiceModelLayout = decorView.findViewById(ViewIds4.rl_voice_model_firmware_version);
        voiceVersionText = decorView.findViewById(ViewIds4.tv_voice_model_firmware_version);

        messageFreeIconView = decorView.findViewById(ViewIds4.iv_message_free);
        messageFreeLayoutView = decorView.findViewById(ViewIds4.rl_message_free);
        backView = decorView.findViewById(ViewIds4.back);
        lockFirmwareView = decorView.findViewById(ViewIds4.rl_lock_firmware_version);
        //屏幕固件版本
        screenVersionLayout = decorView.findViewById(ViewIds4.rl_screen_version);
        screenVersionText = decorView.findViewById(ViewIds4.tv_screen_version);
//语音模块固件版本
        voiceModelLayout = decorView.findViewById(ViewIds4.rl_voice_model_firmware_version);
        voiceVersionText = decorView.findViewById(ViewIds4.tv_voice_model_firmware_version);
//摄像头固件版本
        cameraVersionLayout = decorView.findViewById(ViewIds4.rl_camera_version);
        TextView cameraVersionText = decorView.findViewById(ViewIds4.camera_hardware_version);
//固件序列号
        lockFirmwareNumberLayout = decorView.findViewById(ViewIds4.rl_lock_firware_number);
        //门锁固件版本
        lockFirmwareLayout = decorView.findViewById(ViewIds4.rl_lock_firmware_version);

        //wifi版本
        wifiLayout = decorView.findViewById(ViewIds4.rl_wifi);
        // Each handler only forwards to onViewClicked, which tells the sources apart by view id.
        // Adding a clickable row therefore means adding a listener here and a branch there.
        messageFreeIconView.setOnClickListener(this::onMessageFreeIconClick);
        messageFreeLayoutView.setOnClickListener(this::onMessageFreeLayoutClick);
        backView.setOnClickListener(this::onBackClick);
        lockFirmwareView.setOnClickListener(this::onLockFirmwareClick);
        lockFirmwareNumberLayout.setOnClickListener(this::onLockFirmwareNumberClick);
        cameraVersionLayout.setOnClickListener(this::onCameraVersionClick);
    }

    private void onMessageFreeIconClick(View view) {
        onViewClicked(view);
    }

    private void onMessageFreeLayoutClick(View view) {
        onViewClicked(view);
    }

    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onLockFirmwareClick(View view) {
        onViewClicked(view);
    }

    private void onLockFirmwareNumberClick(View view) {
        onViewClicked(view);
    }

    private void onCameraVersionClick(View view) {
        onViewClicked(view);
    }

    public final void onViewClicked(View view) {
        int i = view.getId();
        // The icon and its row share one action, so both ids lead to the same toggle.
        if (i == ViewIds4.iv_message_free || i == ViewIds4.rl_message_free) {
            //免打扰开关
            int pushSwitch = wifiLockInfo.getPushSwitch() == 2 ? 1 : 2;
            //调用接口修改开关状态
            showLoading(getString(StringResourceIds3.is_setting));
            // The requested value is the opposite of the stored one: a stored 2 requests 1, and
            // any other stored value, for example 1 or 0, requests 2. wifiLockInfo is not changed
            // here; only onSwitchStatusChanged writes the confirmed value back.
            presenter.updateSwitchStatus(pushSwitch, wifiLockInfo.getWifiSN());

        } else if (i == ViewIds4.back) {
            finish();

        } else if (i == ViewIds4.rl_lock_firmware_version) {
            // A lock with video firmware or a front panel opens the firmware number screen with
            // the lock's own serial. When neither is supported, the tap does nothing.
            if (CodeRegistry.isSupportVideoFirmware(wifiLockInfo.getFunctionSet())) {
                Intent intent = new Intent(this, WifiVideoLockFirwareNumberActivity.class);
                intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                startActivity(intent);
            } else if (CodeRegistry.isSupportFrontPanel(wifiLockInfo.getFunctionSet())) {
                Intent intent = new Intent(this, WifiVideoLockFirwareNumberActivity.class);
                intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                startActivity(intent);
            }
        } else if (i == ViewIds4.rl_lock_firware_number) {
            // These two rows pass the serial from the intent extra rather than the one in
            // wifiLockInfo, so they do not depend on wifiLockInfo being present.
            Intent intent = new Intent(this, WifiVideoLockFirwareNumberActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);

        } else if (i == ViewIds4.rl_camera_version) {
            Intent intent = new Intent(this, WifiVideoLockCameraVersionActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);

        }
    }

    //设置开关状态失败
    @Override
    public void onSwitchFailed(BaseResult result) {
        // Each switch outcome calls onAction first. On failure the stored switch value and the
        // icon are left as they were, so the screen still shows the previous state.
        onAction();
        ToastUtils.showLong(StringResourceIds3.set_failed);
    }

    //设置开关状态失败
    @Override
    public void onSwitchError(Throwable ex) {
        onAction();
        ToastUtils.showLong(StringResourceIds3.set_failed);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDeviceList(List deviceInfos) {
        // The untyped list is handed straight to DialogHelper.showList, with this activity as the
        // host.
        DialogHelper.showList(this,deviceInfos);
    }

    //返回免打扰的开关状态
    @Override
    public void onSwitchStatusChanged(int pushSwitch) {
        // Storing the reported value means the next toggle in onViewClicked computes its request
        // from this value rather than from the one it asked for.
        onAction();
        wifiLockInfo.setPushSwitch(pushSwitch);
        if (pushSwitch == 2) {
            messageFreeIcon.setImageResource(DrawableResources4.iv_open);
        } else {
            messageFreeIcon.setImageResource(DrawableResources4.iv_close);
        }
    }

    //检查固件版本失败
    @Override
    public void onCheckOtaError(Throwable ex) {

    }

    /**
     * This and the remaining DeviceInfoView callbacks below have empty bodies, so OTA, rename,
     * bind, reset and error reports leave this screen unchanged.
     */
    @Override
    public void onOtaUpToDate() {

    }

    //显示升级版本
    @Override
    public void showVersion(String version) {

    }

    @Override
    public void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {

    }

    @Override
    public void showUpgradeFileDialog(CheckOTAResult.UpdateFileInfo updateFileInfo, String deviceUid, int type) {

    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void onMultiOtaFailed(BaseResult result) {

    }

    @Override
    public void onUpdateFinished() {

    }

    @Override
    public void onRenameResult(BaseResult result) {

    }

    @Override
    public void onVideoBindSuccess() {

    }

    @Override
    public void onCheckOtaStart() {

    }

    @Override
    public void onResetError(Throwable ex) {

    }

    @Override
    public void showError(Throwable ex) {

    }


    @Override
    public void showLoading() {

    }

}
