/*
 * Collects the Wi-Fi name and password a lock should join, then hands them to the smart-config
 * screen. After location permission is granted, or directly on pre-Marshmallow devices, a
 * broadcast receiver rereads the phone's current connection. applyWifiInfo fills the SSID field
 * and keeps currentSsid, bssid and the field's tag in step. On confirm, onClick checks the inputs
 * and uses that shared state to choose which SSID bytes go into the launch intent. onDestroy sets
 * the destroyed flag, which stops a late permission result from registering the receiver.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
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

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.util.List;

import unnamed.ActionCallback2;
import unnamed.BluetoothPermissionChecker;
import unnamed.DataEvent;
import unnamed.DialogHelper3;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiInfoBytes;
import unnamed.WifiLockPresenter4;
import unnamed.WifiManagerHelper;
import unnamed.WifiSsidCodec;

public class WifiLockSetUpActivity extends BaseActivity<Object, WifiLockPresenter4<Object>> implements View.OnClickListener, ActionCallback2 {
    /**
     * Cancelled when the connection is lost and in onDestroy, so any background work stops with
     * the screen.
     */
    public ConnectTask connectTask;
    public String ssid;
    public String bssid;
    public WifiManagerHelper wifiSwitcher;
    /**
     * Last SSID read from the connection, with its quotes removed. onClick compares the typed name
     * against it to decide whether the raw connection bytes can be reused.
     */
    public String currentSsid;
    public View confirmView;
    public View supportListView;
    public View eyeView;
    public View backView;
    public View helpView;
    public EditText ssidEdit;
    public EditText passwordEdit;
    public ImageView eyeImage;
    public Button confirmButton;
    /**
     * Guards unregisterReceiver in onDestroy, which throws IllegalArgumentException for a receiver
     * that was never registered, for example when permission was denied.
     */
    public boolean receiverRegistered = false;


    /**
     * Rereads the connection on network changes and on location provider changes, since newer
     * Android versions report the SSID only while location is on.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    applyWifiInfo(wifiInfo);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set in onDestroy so a permission result that arrives after destruction does not register the
     * receiver.
     */
    public boolean destroyed = false;

    /**
     * Starts true to match the masked field, so the first eye tap shows the password.
     */
    public boolean passwordHidden = true;

    @Override
    public WifiLockPresenter4<Object> createPresenter() {
        return new WifiLockPresenter4<>();
    }

    public final void applyWifiInfo(WifiInfo wifiInfo) {
        // A network id of -1 means no network is joined, and "<unknown ssid>" is the placeholder
        // Android reports when the name can't be read. In either case the field and its bytes are
        // cleared.
        if (wifiInfo == null || wifiInfo.getNetworkId() == -1 || "<unknown ssid>".equals(wifiInfo.getSSID())) {
            ssidEdit.setText("");
            ssidEdit.setTag(null);
            if (connectTask != null) {
                connectTask.cancelTask();
            }
        } else {
            currentSsid = wifiInfo.getSSID();
            if (TextUtils.isEmpty(currentSsid)) {
                return;
            }
            // getSSID wraps names that decode as UTF-8 in double quotes. For example "\"Home\""
            // becomes Home here, so it matches what the user sees and types.
            if (currentSsid.startsWith("\"") && currentSsid.endsWith("\"")) {
                currentSsid = currentSsid.substring(1, currentSsid.length() - 1);
            }
            ssidEdit.setText(currentSsid);
            byte[] bytes = WifiSsidCodec.encodeSsid(currentSsid);
            ssidEdit.setTag(bytes);
            byte[] wifiData = WifiInfoBytes.getSsidBytes(wifiInfo);
            // This second setTag replaces the encoded value set just above, so onClick finally
            // reads the bytes from WifiInfoBytes.getSsidBytes.
            ssidEdit.setTag(wifiData);
            bssid = wifiInfo.getBSSID();
        }
    }

    /**
     * Called only after location permission is available, or on pre-Marshmallow devices, because
     * the connection info is only useful then.
     */
    public final void registerWifiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(wifiReceiver, intentFilter);
        receiverRegistered = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.confirm_btn) {
            ssid = ssidEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            if (TextUtils.isEmpty(ssid)) {
                Toast.makeText(this, StringResourceIds3.wifi_name_disable_empty, Toast.LENGTH_SHORT).show();
                // Runs the permission, Wi-Fi and location prompts again, since an empty name
                // usually means the connection could not be read.
                checkWifiAndLocation();
            } else if (TextUtils.isEmpty(password)) {
                DialogHelper3.getInstance().showSingleButtonEditDialog(WifiLockSetUpActivity.this, "", getString(StringResourceIds3.no_support_no_pwd_wifi), getString(StringResourceIds3.ok_wifi_lock), null);
            } else {
                byte[] bytes;
                // If the name was left as read, for example Home from the connection, the stored
                // connection bytes are sent. A name the user edited, such as Home2, is encoded
                // with the platform default charset instead.
                if (ssid.equals(currentSsid)) {
                    bytes = (byte[]) ssidEdit.getTag();
                } else {
                    bytes = ssid.getBytes();
                }
                Intent intent = new Intent(WifiLockSetUpActivity.this, WifiLockSmartConfigActivity.class);
                intent.putExtra("wifiLockWifiSsidArrays", bytes);
                intent.putExtra("wifiLockWifiSsid", ssid);
                intent.putExtra("wifiLockWifiBSsid",bssid);
                intent.putExtra("wifiLockWifiPassword", password);
                startActivity(intent);
            }
        } else if (id == ViewIds4.tv_support_list) {
            startActivity(new Intent(WifiLockSetUpActivity.this, WifiLcokSupportWifiActivity.class));
        } else if (id == ViewIds4.iv_eye) {
            passwordHidden = !passwordHidden;
            if (passwordHidden) {
                //隐藏密码
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeImage.setImageResource(DrawableResources4.eye_close_has_color);
            } else {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().toString().length());
                eyeImage.setImageResource(DrawableResources4.eye_open_has_color);
            }
        } else if (id == ViewIds4.back) {
            finish();
        }
    }

    /**
     * These wrappers let bindViews attach method references. Each one forwards to onClick, except
     * help, which opens the help page directly.
     */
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

    private void onHelpClick(View view) {
        openHelpPage();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches ssidEdit, passwordEdit or
        // confirmButton.
        setContentView(LayoutRes.activity_wifi_lock_wifi_set_up);
        bindViews(getWindow().getDecorView());
        // Replaces the onConfirmClick listener that bindViews just set on the same view. Both
        // paths end in onClick.
        confirmButton.setOnClickListener(this);
        //密码
        passwordEdit.setSelection(0);

        wifiSwitcher = WifiManagerHelper.getInstance(this);
        wifiSwitcher = WifiManagerHelper.getInstance(MyApplication.getInstance());
        //判断wiif开关
        if (!wifiSwitcher.isWifiEnabled()) {
            //选择WIFI开关弹框,或以提示的方式提示开启
            wifiSwitcher.openWifi();
            Toast.makeText(this, getString(StringResourceIds3.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }

        if (!BluetoothPermissionChecker.isLocationEnabled(MyApplication.getInstance())) {
            BluetoothPermissionChecker.openLocation(MyApplication.getInstance());
            Toast.makeText(this, getString(StringResourceIds3.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }

        // Below Marshmallow there is no runtime permission, so the receiver is registered at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            registerWifiReceiver();
        } else {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult checks before it registers
                // the receiver.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                registerWifiReceiver();
            }
        }
        // Runs after the direct checks above, which means the Wi-Fi and location prompts can show
        // twice when both are off.
        checkWifiAndLocation();
    }

    public final void bindViews(View view) {
        ImageView backView = view.findViewById(ViewIds4.back);
        TextView titleView = view.findViewById(ViewIds4.head_title);
        ImageView helpView = view.findViewById(ViewIds4.help);
        ssidEdit = view.findViewById(ViewIds4.ap_ssid_text);
        passwordEdit = view.findViewById(ViewIds4.ap_password_edit);
        eyeImage = view.findViewById(ViewIds4.iv_eye);
        confirmButton = view.findViewById(ViewIds4.confirm_btn);
        TextView supportView = view.findViewById(ViewIds4.tv_support_list);
        confirmView = view.findViewById(ViewIds4.confirm_btn);
        supportListView = view.findViewById(ViewIds4.tv_support_list);
        eyeView = view.findViewById(ViewIds4.iv_eye);
        // Locals named backView and helpView shadow the fields, so this. is needed to store the
        // views in the fields.
        this.backView = view.findViewById(ViewIds4.back);
        this.helpView = view.findViewById(ViewIds4.help);
        confirmView.setOnClickListener(this::onConfirmClick);
        supportListView.setOnClickListener(this::onSupportListClick);
        eyeView.setOnClickListener(this::onEyeClick);
        this.backView.setOnClickListener(this::onBackClick);
        this.helpView.setOnClickListener(this::onHelpClick);
    }

    public void checkWifiAndLocation() {
        // The Wi-Fi and location checks run only in onGranted, and only after PermissionTipsUtil
        // reports that location permission is granted. Cancelling does nothing.
        PermissionTipsUtil.getInstance()
                .withLocationPermissions()
                .withCallback(new PermissionTipsUtil.PermissionCallback() {

                    @Override
                    public void onGranted() {
                        if (!wifiSwitcher.isWifiEnabled()) {
                            wifiSwitcher.openWifi();
                            //选择WIFI开关弹框,或以提示的方式提示开启
                            Toast.makeText(getApplicationContext(), getString(StringResourceIds3.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
                        }

                        if (!BluetoothPermissionChecker.isLocationEnabled(MyApplication.getInstance())) {
                            //权限部分
                            BluetoothPermissionChecker.openLocation(MyApplication.getInstance());
                            Toast.makeText(getApplicationContext(), getString(StringResourceIds3.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .checkAndShowPermissions(WifiLockSetUpActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (receiverRegistered) {
            // Unregistering prevents the receiver from leaking after the activity is gone.
            unregisterReceiver(wifiReceiver);
        }
        if (connectTask != null) {
            connectTask.cancelTask();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request is interrupted, so the length is checked
                // before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !destroyed) {
                    registerWifiReceiver();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void openHelpPage() {
        Intent intent = new Intent(this, WifiLockHelpActivity.class);
        startActivity(intent);
    }

    /**
     * Being static, the task holds no implicit reference to the activity.
     */
    public static class ConnectTask extends AsyncTask<byte[], DataEvent, List<DataEvent>> {
        public void cancelTask() {
            // Passing true interrupts the worker thread if the task is already running.
            cancel(true);
        }

        @Override
        protected List<DataEvent> doInBackground(byte[]... params) {
            return null;
        }
    }

}
