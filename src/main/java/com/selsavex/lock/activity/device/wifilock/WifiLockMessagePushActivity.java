/*
 * Lets the user turn message-push do-not-disturb on or off for one Wi-Fi lock, identified by the
 * serial number in the launching intent. onCreate binds the views, looks up the cached lock info
 * for that serial and shows its stored switch value as the selected state of an icon. A tap on the
 * row or the icon asks the presenter to set the opposite value. The onUpdatePushSwitch callbacks
 * handle the outcome: success updates the icon, the lock info and the helper's record together,
 * while failure or error only shows a toast. All other view callbacks are left empty.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import java.util.List;

import unnamed.DeviceInfoView;
import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiLockInfoHelper;
import unnamed.WifiLockPresenter2;

public class WifiLockMessagePushActivity extends BaseActivity<DeviceInfoView, WifiLockPresenter2<DeviceInfoView>> implements DeviceInfoView {

    public View rlMessageFree;//消息免打扰
    public ImageView ivMessageFree;
    /**
     * Bound to the same view id as ivMessageFree; this field only carries the click listener.
     */
    public View ivMessageFreeView;
    public View back;
    public int pushSwitch;//消息免打扰开关，1:关闭,2:开启
    /**
     * Read from the intent extra "wifiSn" and used both for the cache lookup and for every
     * presenter call.
     */
    public String wifiSn; //门锁ID
    /**
     * Null when no cached lock matches wifiSn, in which case the switch is never initialised from
     * stored data.
     */
    public WifiLockInfo wifiLockInfo;

    @Override
    public WifiLockPresenter2<DeviceInfoView> createPresenter() {
        return new WifiLockPresenter2<>();
    }

    /**
     * Looks views up in the window's decor view. It must run before refreshPushSwitch, because
     * ivMessageFree is read by updateSwitchState and onClick.
     */
    public final void bindViews(View viewRoot) {

        ImageView back = viewRoot.findViewById(ViewIds4.back);
        ImageView ivWanderingAlarm = viewRoot.findViewById(ViewIds4.iv_wandering_alarm);
        RelativeLayout rlWanderingAlarm = viewRoot.findViewById(ViewIds4.rl_wandering_alarm);
        ImageView ivDoorBell = viewRoot.findViewById(ViewIds4.iv_door_bell);
        RelativeLayout rlDoorBell = viewRoot.findViewById(ViewIds4.rl_door_bell);
        RelativeLayout rlLockInfo = viewRoot.findViewById(ViewIds4.rl_lock_info);
        ImageView ivLockInfo = viewRoot.findViewById(ViewIds4.iv_lock_info);
        RelativeLayout rlMessageFree = viewRoot.findViewById(ViewIds4.rl_message_free);
        ivMessageFree = viewRoot.findViewById(ViewIds4.iv_message_free);
        TextView tvHint= viewRoot.findViewById(ViewIds4.tvHint);

        this.back = viewRoot.findViewById(ViewIds4.back);
        ivMessageFreeView = viewRoot.findViewById(ViewIds4.iv_message_free);
        this.rlMessageFree = viewRoot.findViewById(ViewIds4.rl_message_free);

        // All three listeners forward to onClick, which tells them apart by view id.
        this.back.setOnClickListener(this::onBackViewClick);
        ivMessageFreeView.setOnClickListener(this::onMessageFreeIconClick);
        this.rlMessageFree.setOnClickListener(this::onMessageFreeLayoutClick);
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    private void onMessageFreeIconClick(View view) {
        onClick(view);
    }

    private void onMessageFreeLayoutClick(View view) {
        onClick(view);
    }

    /**
     * The icon's current selection decides the requested value. Example: the icon is selected
     * (do-not-disturb on, value 2), so a tap sends 1. The icon itself is not changed here; it
     * flips only when onUpdatePushSwitchSuccess reports back.
     */
    public final void onClick(View v) {

        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.rl_message_free || i == ViewIds4.iv_message_free) {
            //2代表免打扰开启，这个时候不想接收推送，1代表开启接收消息。
            if (ivMessageFree.isSelected()) {
                presenter.updateSwitchStatus(1, wifiSn);
            } else {
                presenter.updateSwitchStatus(2, wifiSn);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or the id lookups would find nothing.
        setContentView(LayoutRes.activity_wifi_lock_message_push);
        View viewRoot = getWindow().getDecorView();
        bindViews(viewRoot);
        wifiSn = getIntent().getStringExtra("wifiSn");
        // The serial must be read first, because the lookup is keyed on it.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        refreshPushSwitch();
    }

    public final void refreshPushSwitch() {
        // With no lock info, the icon keeps whatever selected state the layout gave it.
        if (wifiLockInfo != null) {
            pushSwitch = wifiLockInfo.getPushSwitch();
            updateSwitchState(pushSwitch);
        }
    }

    @Override
    public void onListResult(List list) {
        DialogHelper.showList(WifiLockMessagePushActivity.this, list);
    }

    @Override
    public void onUpdatePushSwitchFailed(BaseResult result) {
        // Skips the toast once the screen is finishing. runOnUiThread puts the toast on the main
        // thread whichever thread calls this.
        if (!WifiLockMessagePushActivity.this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(getString(StringResourceIds3.modify_failed));
                }
            });
        }
    }

    @Override
    public void onUpdatePushSwitchSuccess(int switchType) {
        if (!WifiLockMessagePushActivity.this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The icon, the lock info held here and the helper's record for wifiSn all
                    // take switchType, so a later refreshPushSwitch on this instance shows the new
                    // value.
                    updateSwitchState(switchType);
                    if(wifiLockInfo !=null){
                        wifiLockInfo.setPushSwitch(switchType);
                    }
                    WifiLockInfoHelper.getInstance().updatePushSwitch(wifiSn, switchType);

                }
            });
        }
    }

    @Override
    public void onUpdatePushSwitchError(Throwable e) {
        if (!WifiLockMessagePushActivity.this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(getString(StringResourceIds3.modify_failed));
                }
            });
        }
    }

    /**
     * The bind-state, secret, request, operation, result and OTA callbacks of DeviceInfoView have
     * no work on this screen and are left empty.
     */
    @Override
    public void onBindStateResult(int isBinded) {

    }

    @Override
    public void onBindStateFailed(BaseResult result) {

    }

    @Override
    public void onBindStateError(Throwable throwable) {

    }

    @Override
    public void onSecretResult(String secret) {

    }

    @Override
    public void onSecretFailed() {

    }

    @Override
    public void onSecretError(Throwable throwable) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    public void onOperationStarted() {

    }

    @Override
    public void onOperationSucceeded() {

    }

    @Override
    public void onOperationFailed() {

    }

    @Override
    public void onResultSuccess() {

    }

    @Override
    public void onResultFailed(BaseResult baseResult) {

    }

    @Override
    public void onMultiOtaCheckResult(List<MultiCheckOTAResult.UpgradeTask> upgradeTask) {

    }

    @Override
    public void onOtaUpdateAvailable(CheckOTAResult.UpdateFileInfo updateInfo, String fileDir, int position) {

    }

    /**
     * 更新消息免打扰开关的选中状态
     *
     * @param switchType 1:关闭,2:开启
     */
    public final void updateSwitchState(int switchType) {
        // Only 2 selects the icon. Any other value, such as 1 or 0, clears the selection, so
        // unknown values display as do-not-disturb off.
        if (switchType == 2) { // 免打扰开启
            ivMessageFree.setSelected(true);
        } else { // 免打扰关闭
            ivMessageFree.setSelected(false);
        }
    }

    /**
     * Adds nothing beyond the superclass; the switch state is read once in onCreate and is not
     * refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
