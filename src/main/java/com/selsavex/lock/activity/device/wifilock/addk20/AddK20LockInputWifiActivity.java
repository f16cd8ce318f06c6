/*
 * Collects the Wi-Fi network name and password for the K20 lock and passes them, together with the
 * isPLPro flag, to AddK20LockStepThreeActivity. onCreate reads isPLPro, initWifi pre-fills the
 * SSID from the phone's current connection, and only then does initLis attach the listeners. Two
 * text watchers keep Confirm enabled only while the SSID is non-empty and the password has at
 * least 8 characters. The click handler repeats these checks and shows a toast for whichever one
 * fails.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockInputWifiBinding;

public class AddK20LockInputWifiActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockInputWifiBinding mbinding;
    /**
     * Toggled by the eye icon: true applies HideReturnsTransformationMethod so the text shows, and
     * false masks it.
     */
    private boolean passwordHide = false;
    private boolean isPLPro = false;

    private void initLis() {
        //返回按钮
        mbinding.back.setOnClickListener(view -> finish());

        mbinding.help.setOnClickListener(view -> {
            startActivity(new Intent(AddK20LockInputWifiActivity.this, WifiVideoLockHelpActivity.class));
        });

        mbinding.ivEye.setOnClickListener(view -> {
            passwordHide = !passwordHide;
            if (!passwordHide) {
                mbinding.apPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mbinding.apPasswordEdit.setSelection(mbinding.apPasswordEdit.getText().toString().length());
                mbinding.ivEye.setImageResource(R.mipmap.eye_close_has_color);
            } else {
                mbinding.apPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mbinding.apPasswordEdit.setSelection(mbinding.apPasswordEdit.getText().toString().length());
                mbinding.ivEye.setImageResource(R.mipmap.eye_open_has_color);
            }
        });

        //确认按钮
        mbinding.confirmBtn.setOnClickListener(view -> {
            // The SSID is read from the editable field, so a pre-filled name can be changed by the
            // user.
            String wifiLockWifiSsid = mbinding.apSsidText.getText().toString();
            String wifiLockWifiPassword = mbinding.apPasswordEdit.getText().toString();

            if (TextUtils.isEmpty(wifiLockWifiSsid)) {
                Toast.makeText(this, R.string.wifi_name_disable_empty, Toast.LENGTH_SHORT).show();
            } else if (wifiLockWifiPassword.length() < 8) {
                Toast.makeText(this, getString(R.string.activity_wifi_video_fourth_password), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, AddK20LockStepThreeActivity.class);
                intent.putExtra("wifiLockWifiSsid", wifiLockWifiSsid);
                intent.putExtra("wifiLockWifiPassword", wifiLockWifiPassword);
                intent.putExtra("isPLPro", isPLPro);
                // This screen is not finished, so back from step three returns here with the
                // fields kept.
                startActivity(intent);
            }

        });

        //ssid不能为空
        mbinding.apSsidText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher fires only for its own field, so both watchers check both fields to
                // keep the enabled state consistent.
                mbinding.confirmBtn.setEnabled(!editable.toString().isEmpty() && mbinding.apPasswordEdit.getText().toString().length() >= 8);
            }
        });

        //密码不小于8位
        mbinding.apPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mbinding.confirmBtn.setEnabled(editable.toString().length() >= 8 && !mbinding.apSsidText.getText().toString().isEmpty());
            }
        });
    }

    private void initWifi() {
        // The system Wi-Fi service is obtained through LanguageUtil.mContext, not through this
        // activity.
        WifiManager wifiManager = (WifiManager) LanguageUtil.mContext.getSystemService(Context.WIFI_SERVICE);
        @SuppressLint("MissingPermission") WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = "";
        // With no connection info the SSID stays empty, passes the check below, and the field is
        // set to empty text.
        if (wifiInfo != null) ssid = wifiInfo.getSSID();
        // Android returns a UTF-8 SSID wrapped in quotes, so a value such as "Home" including its
        // quotes becomes Home.
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // When the SSID contains "unknown", the field is left for the user to type.
        if (!ssid.contains("unknown")) {
            mbinding.apSsidText.setText(ssid);
            mbinding.apSsidText.setSelection(ssid.length());
        }

        if(isPLPro){
            // For PLPro devices the Wi-Fi tips are hidden but still take up their layout space.
            mbinding.wifiTips.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_input_wifi);
        isPLPro = getIntent().getBooleanExtra("isPLPro",false);
        // initWifi runs before initLis, so pre-filling the SSID does not fire the watchers and
        // Confirm keeps its layout state until the user edits a field.
        initWifi();
        initLis();
    }


}
