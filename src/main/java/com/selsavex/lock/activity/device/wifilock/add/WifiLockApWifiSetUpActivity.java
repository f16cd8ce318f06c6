/*
 * Collects the SSID and password of the Wi-Fi network a lock should join, and forwards them to
 * WifiLockApConnectDeviceActivity. It also forwards the serial, random code and function value
 * that arrived in its own intent. onCreate binds views, reads those extras and prefills the SSID
 * saved in shared preferences under "wifiLockConnectName". Clicks are dispatched by view id in
 * onClick, except help, which calls openHelp directly. The WifiLockView callbacks have empty
 * bodies, so presenter results change nothing on this screen.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.widget.DropEditText;

import unnamed.DialogHelper;
import unnamed.DrawableResources;
import unnamed.LayoutRes;
import unnamed.SpUtils;
import unnamed.StringResourceIds;
import unnamed.ViewIds;
import unnamed.WifiLockPresenter;
import unnamed.WifiLockView;

public class WifiLockApWifiSetUpActivity extends BaseActivity<WifiLockView, WifiLockPresenter<WifiLockPresenter>> implements WifiLockView {
    public EditText ssidEdit;
    public EditText passwordEdit;
    public ImageView eyeIcon;
    public View confirmView;
    public View supportListView;
    public View eyeView;
    public View backView;
    public View helpView;
    /**
     * 密码是否隐藏 默认是密文显示
     */
    public boolean isShowPassWordStatus = true;

    /**
     * This refers to the same widget as ssidEdit, found by ap_snid_text. It is assigned in
     * onCreate after bindViews, and onClick reads the SSID from it.
     */
    public DropEditText ssidDropEdit;

    /**
     * This refers to the same widget as passwordEdit (ap_password_edit). onClick reads the Wi-Fi
     * password from this reference.
     */
    public EditText passwordInput;
    /**
     * These fields are filled from the incoming intent in onCreate and passed through unchanged as
     * extras when confirm succeeds.
     */
    public String wifiSn;
    public String wifiName;
    public String randomCode;
    public int wifiFunc;

    /**
     * Views are only looked up here. ssidDropEdit and passwordInput are assigned separately in
     * onCreate, so any click that reads them must come after onCreate finishes.
     */
    public final void bindViews(View view) {
        supportListView = view.findViewById(ViewIds.tv_support_list);
        confirmView = view.findViewById(ViewIds.confirm_btn);
        eyeView = view.findViewById(ViewIds.iv_eye);
        backView = view.findViewById(ViewIds.back);
        helpView = view.findViewById(ViewIds.help);

        ImageView backIcon = view.findViewById(ViewIds.back);
        TextView titleView = view.findViewById(ViewIds.head_title);

        ssidEdit = view.findViewById(ViewIds.ap_ssid_text);
        passwordEdit = view.findViewById(ViewIds.ap_password_edit);
        ImageView helpIcon = view.findViewById(ViewIds.help);
        eyeIcon = view.findViewById(ViewIds.iv_eye);

        Button confirmButton = view.findViewById(ViewIds.confirm_btn);
        TextView supportList = view.findViewById(ViewIds.tv_support_list);

        confirmView.setOnClickListener(this::onConfirmClick);
        supportListView.setOnClickListener(this::onSupportListClick);
        eyeView.setOnClickListener(this::onEyeClick);
        backView.setOnClickListener(this::onBackClick);
        helpView.setOnClickListener(this::onHelpClick);
    }

    @Override
    public WifiLockPresenter<WifiLockPresenter> createPresenter() {
        return new WifiLockPresenter<>();
    }

    private void onConfirmClick(View view) {
        onClick(view);
    }

    private void onSupportListClick(View view) {
        onClick(view);
    }

    private void onEyeClick(View view) {
        onClick(view);
    }

    private void onBackClick(View view) {
        onClick(view);
    }

    /**
     * Help skips the onClick dispatch and opens the help screen directly through openHelp.
     */
    private void onHelpClick(View view) {
        openHelp();
    }

    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.confirm_btn) {
            // Neither value is trimmed here, so an SSID of only spaces passes the emptiness check.
            // When both fields are empty, only the SSID toast appears, because SSID is checked
            // first.
            wifiName = ssidDropEdit.getText().toString();
            String wifiPassword = passwordInput.getText().toString();
            if (TextUtils.isEmpty(wifiName)) {
                Toast.makeText(this, StringResourceIds.wifi_name_disable_empty, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(wifiPassword)) {
                //提示不支持无密码的wifi
                DialogHelper.getInstance().showSingleButtonEditDialog(this, "", getString(StringResourceIds.no_support_no_pwd_wifi), getString(StringResourceIds.ok_wifi_lock), null);
            } else {
                Intent intent = new Intent(this, WifiLockApConnectDeviceActivity.class);
                intent.putExtra("wifiLockWifiSsid", wifiName);
                intent.putExtra("wifiLockWifiPassword", wifiPassword);
                intent.putExtra("wifiSn", wifiSn);
                // A missing extra in the incoming intent is forwarded as null here. wifiFunc is
                // forwarded as 0 when it was absent, because of the default in onCreate.
                intent.putExtra("wifiLockRandomCode", randomCode);
                intent.putExtra("wifiLockFunc", wifiFunc);
                startActivity(intent);//  此处跳转到wifi锁连接热点
            }

        } else if (id == ViewIds.tv_support_list) {
            Intent intent = new Intent(this, WifiLcokSupportWifiActivity.class);
            startActivity(intent);

        } else if (id == ViewIds.iv_eye) {
            // The flag starts true (masked), so the first tap reveals the password. The cursor is
            // then moved after the last character, because changing the transformation method can
            // move it.
            isShowPassWordStatus = !isShowPassWordStatus;
            if (isShowPassWordStatus) {
                //隐藏密码，显示密文
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeIcon.setImageResource(DrawableResources.eye_close_has_color);
            } else {
                //显示密码，显示明文
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeIcon.setImageResource(DrawableResources.eye_open_has_color);
            }

        } else if (id == ViewIds.back) {
            // Back finishes the activity and returns to whatever screen is beneath it in the
            // stack.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_ap_wifi_set_up);
        bindViews(getWindow().getDecorView());

        ssidDropEdit = findViewById(ViewIds.ap_ssid_text);
        passwordInput = findViewById(ViewIds.ap_password_edit);

        getIntent().getStringExtra("wifiLockAdminPassword");
        // The password cursor starts at the beginning of the field.
        passwordInput.setSelection(0);

        wifiSn = getIntent().getStringExtra("wifiSn");
        randomCode = getIntent().getStringExtra("wifiLockRandomCode");
        // When the "wifiLockFunc" extra is absent, the value defaults to 0.
        wifiFunc = getIntent().getIntExtra("wifiLockFunc",0);
        // The stored SSID is read with "" as the default and cast to String. trim() then removes
        // surrounding spaces, so " Home " is shown as "Home".
        String connectWifiSsid = (String) SpUtils.getShareData("wifiLockConnectName","");
        ssidEdit.setText(connectWifiSsid.trim());
        // When the drop-down popup opens, the field is cleared and the cursor reset to position 0.
        ssidDropEdit.setOnOpenPopWindowListener(new DropEditText.OnOpenPopWindowListener() {
            @Override
            public void onOpenPopWindow(View view) {
                ssidDropEdit.setText("");
                ssidDropEdit.setSelection(0);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Only the base class teardown runs here.
        super.onDestroy();
    }

    public final void openHelp() {
        Intent intent = new Intent(this, WifiLockHelpActivity.class);
        startActivity(intent);
    }

    /**
     * This callback and the other WifiLockView callbacks below are empty, so messages, errors and
     * results from the presenter are ignored.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseResult baseResult) {

    }

    @Override
    public void onResultReceived(BaseResult message) {

    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    public void onStatusMessage(String baseResult) {

    }
}
