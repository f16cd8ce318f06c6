/*
 * Collects the Wi-Fi name and password that are sent to the lock. After the location permission
 * callback runs, it fills the name from the current connection with any surrounding quotes
 * removed. The eye button switches the password between masked and plain text. The next button
 * requires both fields to be non-empty, sets the network config type to 1 and passes both values
 * to the QR code screen. Taps outside the focused text field hide the soft keyboard.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockUi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockWifiConfigViewModel;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPladdLockWifiConfigBinding;

import unnamed.ActivityStackManager;
import unnamed.DataBindingConfig;
import unnamed.DataBindingIds;
import unnamed.NetworkConfigManager;

/**
 * 功能：pl的填写wifi的账号密码界面
 */
public class PLAddLockWifiConfigActivity extends BaseActivity {
    private ActivityPladdLockWifiConfigBinding configBinding;
    private PLAddLockWifiConfigViewModel viewModel;
    /**
     * true means the password is masked, which is the starting state.
     */
    private boolean passwordHide = true;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pladd_lock_wifi_config, DataBindingIds.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        configBinding = (ActivityPladdLockWifiConfigBinding) binding;
        initView();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PLAddLockWifiConfigViewModel.class);
    }

    private void initView() {
        configBinding.ilHead.tvContent.setText(getString(R.string.add_lock));
        configBinding.ilHead.ivBack.setOnClickListener(view -> this.finish());//返回
        configBinding.ivClearSsid.setOnClickListener(view -> runOnUiThread(() -> {
            configBinding.etInputSsid.setText("");
        }));
        configBinding.ivShowPassword.setOnClickListener(view -> showWifiPassword());
        configBinding.btNextStep.setOnClickListener(view -> nextStep());

        // The SSID prefill runs only from this callback; without it the field stays empty for
        // manual entry.
        PermissionTipsUtil.getInstance()
                .requestLocation()
                .setCallBack(() -> {
                    initCurWifiName();
                }).callPermission(this);
    }

    /**
     * 拿到当前连接的wifi的名称
     */
    private void initCurWifiName() {
        WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ActivityStackManager.getInstance().init();
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        //去掉双引号
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        configBinding.setSsid(TextUtils.isEmpty(ssid) ? "" : ssid);
    }


    /**
     * 切换WiFi密码的显示状态
     */
    private void showWifiPassword() {
        // The state is flipped first, then the branch acts on the old value: if it was hidden, the
        // plain-text branch runs and the open-eye icon is shown.
        boolean wasHidden = passwordHide;
        passwordHide = !wasHidden;
        if (!wasHidden) {
            //隐藏密码
            configBinding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation moves the cursor, so it is put back at the end of the
            // text.
            configBinding.etInputPassword.setSelection(configBinding.etInputPassword.getText().toString().length());
            configBinding.ivShowPassword.setImageResource(R.mipmap.ic_eye_hide);
        } else {
            //显示密码
            configBinding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            configBinding.etInputPassword.setSelection(configBinding.etInputPassword.getText().toString().length());
            configBinding.ivShowPassword.setImageResource(R.mipmap.eye_open_has_color);
        }
    }


    /**
     * 点击下一步
     */
    private void nextStep() {
        if (TextUtils.isEmpty(configBinding.getSsid())) {
            Toast.makeText(this, R.string.wifi_name_disable_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(configBinding.getPassword())) {
            Toast.makeText(this, R.string.selsavex_pl_wifi_password_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // PLAddLockQrCodeActivity checks this type before it requests a pairing token.
        NetworkConfigManager.getInstance().setConfigNetType(1);
        Bundle bundle = new Bundle();
        // These keys must match the ones PLAddLockQrCodeActivity reads, or that screen finishes
        // immediately.
        bundle.putString("wifiLockWifiSsid", configBinding.getSsid());
        bundle.putString("wifiLockWifiPassword", configBinding.getPassword());
        startActivity(PLAddLockQrCodeActivity.class, bundle);
    }

    /**
     * 点击空白区域影藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so the tap still
        // reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否需要影藏键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // The touch point is compared with the field's on-screen rectangle using strict bounds.
        // For example, a field at left 40 with width 200 gives right 240, so a tap at x 250 hides
        // the keyboard, and a tap exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    /**
     * 隐藏软件键盘
     */
    private void hideSoftInput(IBinder token) {
        // The token is null for a view that is not attached to a window, and in that case nothing
        // is done.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
