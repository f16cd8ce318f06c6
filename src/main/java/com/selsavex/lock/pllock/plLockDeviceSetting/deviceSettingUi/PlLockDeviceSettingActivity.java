/*
 * Shows the settings screen for one lock. init reads the serial from the intent, looks up the lock
 * record held by the application, and closes the screen if either is missing. Rows are shown or
 * hidden once, from the lock's function set. Their texts are filled by initViewValue and refilled
 * whenever the view model's action update or the application's lock-action stream reports a change
 * for this serial. Delete and rename go through the view model, whose LiveData results hide the
 * loading dialog, show a toast, and either return to the main screen or update the shown name. The
 * stream subscription is held in a field and disposed in onDestroy.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.WifiLockMessagePushActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockDuressAlarmAvtivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockFaceWanderingAlarmActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockWanderingAlarmActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPlLockDeviceSettingBinding;

import io.reactivex.disposables.Disposable;

import unnamed.ActivityRouter;
import unnamed.DataBindingConfig;
import unnamed.DataBindingIds;
import unnamed.ErrorMessages;
import unnamed.FunctionSupport;
import unnamed.NicknameValidator;
import unnamed.RxSchedulers;

public class PlLockDeviceSettingActivity extends BaseActivity {

    /**
     * Current lock record. Each update for wifiSn replaces it with a fresh lookup, and a
     * successful rename changes its nickname in place.
     */
    private WifiLockInfo wifiLockInfo;
    /**
     * Serial from the intent extra "wifiSn". It filters stream events and is passed to each screen
     * opened from here.
     */
    private String wifiSn;
    private ActivityPlLockDeviceSettingBinding settingBinding;
    /**
     * Subscription to the application's lock-action stream. It is set in addLockInfoListener, then
     * disposed and cleared in onDestroy.
     */
    private Disposable disposable;
    /**
     * Assigned in initViewModel and read by getDataBindingConfig and init, so it must be assigned
     * before either of them runs.
     */
    private PlLockDeviceSettingViewModel viewModel;
    /**
     * Trimmed name from the rename dialog, kept so the modifySuccess observer can show and store
     * it after the answer arrives.
     */
    private String lockNickName;


    @Override
    public DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.activity_pl_lock_device_setting, DataBindingIds.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        settingBinding = (ActivityPlLockDeviceSettingBinding) binding;
        wifiSn = getIntent().getStringExtra("wifiSn");
        // Without a serial there is nothing to load, so the screen closes. The return keeps the
        // rest of init from wiring listeners.
        if (TextUtils.isEmpty(wifiSn)) {
            finish();
            return;
        }
        // The record comes from the application's in-memory lookup. A serial with no matching lock
        // also closes the screen.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (wifiLockInfo == null) {
            finish();
            return;
        }
        viewModel.setWifiLockInfo(wifiLockInfo);
        // initView runs only here, so row visibility is fixed at entry. Later updates refresh only
        // the texts, through initViewValue.
        initView();
        initViewValue();
        addLockInfoListener();
        // The view model is told which serial to watch. Each update it posts causes a fresh lookup
        // by serial and a redraw of the values, the same refresh that addLockInfoListener does for
        // the application stream.
        viewModel.listenActionUpdate(wifiSn);
        viewModel.onWifiLockActionUpdate.observe(this, wifiLockActionUpdate -> {
            wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
            initViewValue();
        });
        //添加设备删除的监听
        addDeleteListener();
        addModifyListener();


        //删除设备
        settingBinding.btnDelete.setOnClickListener(v -> deleteDevice());

        //设备昵称
        settingBinding.rlDeviceName.setOnClickListener(v -> modifyDeviceName());

        //信息推送
        settingBinding.rlMessagePush.setOnClickListener(v -> {
            Intent intent = new Intent(this, WifiLockMessagePushActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });

        //设备信息
        settingBinding.rlDeviceInformation.setOnClickListener(v -> {
            Intent intent = new Intent(this, PlLockDeviceInfoActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });

        settingBinding.back.setOnClickListener(v -> finish());

        settingBinding.rlWifiName.setOnClickListener(v -> {
            Intent intent = new Intent(PlLockDeviceSettingActivity.this, PlLockWifiInformationActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });

        settingBinding.rlVideoScreen.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("wifiSn", wifiSn);

            // This screen is opened by name through the router, with the serial in a Bundle rather
            // than an Intent extra.
            ActivityRouter.getInstance().startActivity(v.getContext(),"LockSettingContainerActivity",bundle);
        });

        settingBinding.rlDuressAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent intent = new Intent(PlLockDeviceSettingActivity.this, WifiVideoLockDuressAlarmAvtivity.class);
                intent.putExtra("wifiSn",wifiSn);
                startActivity(intent);
            }
        });
        settingBinding.rlWanderingAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlLockDeviceSettingActivity.this, WifiVideoLockWanderingAlarmActivity.class);
                intent.putExtra("wifiSn",wifiSn);
                // Opened for a result under request code 2016, unlike the other alarm screens,
                // which use plain startActivity.
                startActivityForResult(intent,2016);
            }
        });

        settingBinding.rlFaceWanderingAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlLockDeviceSettingActivity.this, WifiVideoLockFaceWanderingAlarmActivity.class);
                intent.putExtra("wifiSn",wifiSn);
                startActivity(intent);
            }
        });

        settingBinding.rlSensitivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlLockDeviceSettingActivity.this, PLLockDensitySetActivity.class);
                intent.putExtra("wifiSn", wifiSn);
                startActivity(intent);
            }
        });

    }

    private void initView() {
        // Each row is VISIBLE only if hasFunctionCode finds its code in the lock's function set.
        // Otherwise it is GONE and takes no space.
        settingBinding.rlSafeMode.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 13) ? View.VISIBLE : View.GONE);
        settingBinding.rlFaceRecognitionSwitch.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 92) ? View.VISIBLE : View.GONE);
        settingBinding.rlLockingModel.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 140) ? View.VISIBLE : View.GONE);
        settingBinding.rlVideoFunction.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 93) ? View.VISIBLE : View.GONE);
        settingBinding.rlScreenTime.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 76) ? View.VISIBLE : View.GONE);
        settingBinding.rlLockVolume.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 97) ? View.VISIBLE : View.GONE);
        settingBinding.rlLockLanguage.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 16) ? View.VISIBLE : View.GONE);
        settingBinding.rlDoorDirection.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 138) ? View.VISIBLE : View.GONE);
        settingBinding.rlOpenPower.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 139) ? View.VISIBLE : View.GONE);
        settingBinding.rlDuressAlarm.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 90) ? View.VISIBLE : View.GONE);
        // This row and the face row below need every listed code, so a set with 57 but without 58
        // hides the wandering row.
        settingBinding.rlWanderingAlarm.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 57) && FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 58) ? View.VISIBLE : View.GONE);
        settingBinding.rlFaceWanderingAlarm.setVisibility(FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 65) && FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 66) && FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 67) ? View.VISIBLE : View.GONE);
    }

    private void initViewValue() {
        // The update paths reassign wifiLockInfo from a fresh lookup, so a null result leaves the
        // last shown values in place instead of failing.
        if (wifiLockInfo == null) {
            return;
        }
        // Names longer than ten characters are cut by getNickname.
        settingBinding.setDeviceName(getNickname(wifiLockInfo.getLockNickname()));
        settingBinding.setWifiName(wifiLockInfo.getWifiName());
        // Most switches read 1 as on and any other value as off. The video function is inverted
        // and shows on only when power save is 0.
        settingBinding.setSafeModel(getString(wifiLockInfo.getSafeMode() == 1 ? R.string.activity_wifi_video_more_open : R.string.close));
        settingBinding.setFaceRecognition(getString(wifiLockInfo.getFaceStatus() == 1 ? R.string.activity_wifi_video_more_open : R.string.close));
        settingBinding.setLockingModel(getString(wifiLockInfo.getLockingMethod() == 1 ? R.string.activity_wifi_video_more_open : R.string.close));
        settingBinding.setVideoFunction(getString(wifiLockInfo.getPowerSave() == 0 ? R.string.activity_wifi_video_more_open : R.string.close));
        setScreenLightTime(wifiLockInfo.getScreenLightTime());
        // A volume of 0 shows voice mode, and any other value shows silent mode.
        settingBinding.setLockVolume(getString(wifiLockInfo.getVolume() == 0 ? R.string.voice_mode : R.string.silent_mode));
        String language = wifiLockInfo.getLanguage();
        // Only "en" maps to English. "zh", null and any other code all show Chinese.
        if ("zh".equals(language)) {
            settingBinding.setLockLanguage(getString(R.string.chinese));
        } else if ("en".equals(language)) {
            settingBinding.setLockLanguage(getString(R.string.setting_language_en));
        } else {
            settingBinding.setLockLanguage(getString(R.string.chinese));
        }
        //锁朝向
        settingBinding.setDoorDirection(getString(wifiLockInfo.getOpenDirection() == 1 ? R.string.wifi_lock_x9_door_direction_left : (wifiLockInfo.getOpenDirection() == 2 ? R.string.wifi_lock_x9_door_direction_right : R.string.selsavex_pl_no_direction)));
        //开门力度
        settingBinding.setOpenPower(getString(wifiLockInfo.getOpenForce() == 1 ? R.string.wifi_lock_x9_door_force_low : (wifiLockInfo.getOpenForce() == 2 ? R.string.wifi_lock_x9_door_force_high : R.string.selsavex_pl_middle_torsion)));
        //灵敏度
        settingBinding.setSensitivity(getString(wifiLockInfo.getBodySensor() == 1 ? R.string.high : (wifiLockInfo.getBodySensor() == 3 ? R.string.low : R.string.wake_up_manually)));
        //游离报警
        settingBinding.setWanderingAlarm(getString(wifiLockInfo.getStay_status() == 1 ? R.string.activity_wifi_video_more_open : R.string.close));
        //面容识别异常报警
        settingBinding.setFaceWanderingAlarm(getString(wifiLockInfo.getHoverAlarm() == 1 ? R.string.activity_wifi_video_more_open : R.string.close));
        // Logs the sensor, stay and hover values at error level on every refresh.
        Log.e("PlLockDeviceSetting"," wifiLockInfo.getBodySensor()  " + wifiLockInfo.getBodySensor() + " wifiLockInfo.getStay_status() " + wifiLockInfo.getStay_status() + " wifiLockInfo.getHoverAlarm() " + wifiLockInfo.getHoverAlarm());
    }

    /**
     * Zero or a negative time shows as off. A positive time fills the selsavex_pl_s format with its
     * decimal text, so 15 becomes "15".
     */
    private void setScreenLightTime(int time) {
        if (time <= 0) {
            settingBinding.setScreenTime(getString(R.string.close));
        } else {
            settingBinding.setScreenTime(String.format(getString(R.string.selsavex_pl_s), time + ""));

        }
    }

    private String getNickname(String nickname) {
        // A longer name keeps its first ten characters plus "...", so a 12-character name shows as
        // 10 characters and the ellipsis. Null, empty or short names come back unchanged.
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 10) {
            nickname = nickname.substring(0, 10) + "...";
        }
        return nickname;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PlLockDeviceSettingViewModel.class);
    }

    private void addLockInfoListener() {
        // The shared scheduler transformer is applied before subscribing. Null events and events
        // for other serials are ignored, and a matching event rereads the record by serial instead
        // of using the event object.
        disposable = MyApplication.getInstance().listenerWifiLockAction()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(wifiLockInfo -> {
                    if (wifiLockInfo == null) return;
                    if (!TextUtils.equals(wifiSn, wifiLockInfo.getWifiSN())) return;
                    this.wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
                    initViewValue();
                }, Throwable::printStackTrace);
    }

    private void addDeleteListener() {
        // On success it shows a toast, hides loading, opens the main activity by class name and
        // closes this screen. runOnUiThread puts each observer's work on the main thread.
        viewModel.deleteSuccess.observe(this, baseResult -> runOnUiThread(() -> {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.delete_success));
            hideLoading();
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            finish();

        }));
        // A failed delete hides loading and toasts the result's message.
        viewModel.deleteFail.observe(this, baseResult -> runOnUiThread(() -> {
            hideLoading();
            if (!TextUtils.isEmpty(baseResult.getMsg())) {
                ToastUtils.showLong(baseResult.getMsg());
            } else {
                ToastUtils.showLong(baseResult.getMsg());
            }
        }));
        // A thrown delete error is turned into text by ErrorMessages and shown briefly.
        viewModel.deleteThrowable.observe(this, throwable -> runOnUiThread(() -> {
            ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
            hideLoading();
        }));
    }

    private void addModifyListener() {
        // Only code "200" counts as success. The shown name, the local record and the
        // "wifiLockNewName" result extra are all set from lockNickName, so a caller that started
        // this screen for a result can read the new name.
        viewModel.modifySuccess.observe(this, baseResult -> runOnUiThread(() -> {
            hideLoading();
            if (baseResult != null && TextUtils.equals(baseResult.getCode(), "200")) {
                settingBinding.setDeviceName(getNickname(lockNickName));
                wifiLockInfo.setLockNickname(lockNickName);
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.device_nick_name_update_success));
                Intent intent = new Intent();
                intent.putExtra("wifiLockNewName", lockNickName);
                setResult(RESULT_OK, intent);
            } else {
                if (baseResult != null && !TextUtils.isEmpty(baseResult.getMsg())) {
                    ToastUtils.showLong(baseResult.getMsg());
                } else {
                    ToastUtils.showLong(baseResult.getMsg());
                }
            }

        }));
        // A thrown rename error hides loading and shows a short message from ErrorMessages.
        viewModel.modifyFail.observe(this, throwable -> runOnUiThread(() -> {
            hideLoading();
            ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
        }));
    }

    private void deleteDevice() {
        String message = getString(R.string.device_delete_lock_dialog_content);
        String conform = getString(R.string.cancel);
        String cancel = getString(R.string.query);
        DialogHelper.getInstance().showConfirmDialog(this, getString(R.string.device_delete_dialog_head), message, conform, cancel, new DialogHelper.DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Only onConfirm acts. It shows loading, which the delete observers hide, and asks
                // the view model to delete by the record's own serial.
                showLoading(getString(R.string.is_deleting));
                viewModel.deleteVideoDevice(wifiLockInfo.getWifiSN(),wifiLockInfo);
            }

            @Override
            public void onInput(String content) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void modifyDeviceName() {
        // The dialog view is inflated with no parent and shown through DialogHelper before its
        // texts are set.
        View view = LayoutInflater.from(this).inflate(R.layout.have_edit_dialog, null);
        TextView title = view.findViewById(R.id.tv_title);
        EditText name_et = view.findViewById(R.id.et_name);
        TextView cancel = view.findViewById(R.id.tv_left);
        TextView confirm = view.findViewById(R.id.tv_right);
        AlertDialog dialog = DialogHelper.getInstance().showCustomDialog(this, view);
        title.setText(getString(R.string.input_device_name));
        // An existing name is prefilled, with the cursor placed at its end.
        if (!TextUtils.isEmpty(wifiLockInfo.getLockNickname())){
            name_et.setText(wifiLockInfo.getLockNickname());
            name_et.setSelection(wifiLockInfo.getLockNickname().length());
        }

        // Input is capped at 20 characters, while the shown name is cut at 10 by getNickname.
        name_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        cancel.setOnClickListener(v -> dialog.dismiss());

        confirm.setOnClickListener(v -> {
            // The trimmed text is stored in the field so the modifySuccess observer can use it
            // later.
            lockNickName = name_et.getText().toString().trim();

            // NicknameValidator decides validity. On failure the dialog stays open for another
            // try.
            if (!NicknameValidator.isValid(lockNickName)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.nickname_verify_error));
                return;
            }

            // An unchanged name closes the dialog with a notice and sends nothing. When the
            // current name is empty, any valid input is sent.
            if (!TextUtils.isEmpty(wifiLockInfo.getLockNickname()) && TextUtils.equals(wifiLockInfo.getLockNickname(), lockNickName)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.device_nick_name_no_update));
                dialog.dismiss();
                return;
            }

            // Loading is shown before the request and is hidden by either modify observer.
            showLoading(getString(R.string.upload_device_name));
            viewModel.setNickName(wifiLockInfo.getWifiSN(), lockNickName,wifiLockInfo);
            dialog.dismiss();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the lock-action subscription, so later stream events no longer reach
        // initViewValue. Clearing the field makes a second call do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

    }
}
