/*
 * Second screen of the Wi-Fi lock add flow. On creation it reads the setup-type extra, swaps the
 * heading and notice text when that type is not AP, and prompts the user when Wi-Fi or location is
 * off. Pressing Next checks Wi-Fi again, then asks for location permission, and opens the third
 * step only once the permission is granted. Help opens the help screen, and Back closes this one.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;

import io.reactivex.disposables.Disposable;

import unnamed.BleAvailabilityChecker;
import unnamed.LocationHelper;

public class WifiLockApAddSecondActivity extends BaseAddToApplicationActivity {
    private Disposable permissionDisposable;
    private ImageView back;
    private Button buttonNext;
    private ImageView help;

    private View mBack;
    private View mButtonNext;
    private View mHelp;
    private TextView head;
    private TextView notice;
    /**
     * Read from the "wifiLockSetUpType" extra and defaults to true when the extra is absent. False
     * switches the texts to the first-step wording.
     */
    private boolean isAp;

    private void bindView(View view) {
        back=(ImageView)view.findViewById(R.id.back);
        buttonNext=(Button)view.findViewById(R.id.button_next);
        help = (ImageView) view.findViewById(R.id.help);
        head = (TextView) view.findViewById(R.id.head);
        notice = (TextView) view.findViewById(R.id.notice);
        // These look up the same ids as the typed fields above. Click listeners are attached
        // through these View references.
        mBack = view.findViewById(R.id.back);
        mButtonNext = view.findViewById(R.id.button_next);
        mHelp = view.findViewById(R.id.help);

        // All three views share one handler, which branches on the view id.
        mBack.setOnClickListener(v -> onViewClicked(v));
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));

    }
    /**
     * 申请权限
     */
    private void checkPermissions() {
        // On grant it moves to the next step. Cancel does nothing, so the user stays on this
        // screen and can press Next again.
        PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                startActivity();
            }

            @Override
            public void cancel() {

            }
        }).callPermission(this);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.button_next) {
            BleAvailabilityChecker bleHelper = BleAvailabilityChecker.getInstance(MyApplication.getInstance());
            // With Wi-Fi off, a dialog is shown and the method returns early, so permission is
            // only requested while Wi-Fi is enabled.
            if(!bleHelper.isWifiEnabled()){
                PermissionTipsUtil.getInstance().showWIFIServiceIsCLoseDialog(this);
                return;
            }
            //检查权限
            checkPermissions();
        } else if (id == R.id.help) {
            //调到帮助界面
            startActivity(new Intent(this,WifiLockHelpActivity.class));
        }
    }

    /**
     * This no-argument overload is separate from the platform startActivity(Intent), which it
     * calls to open the third step.
     */
    private void startActivity(){
        Intent intent = new Intent(this, WifiLockApAddThirdActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_lock_add_device_second);
        // This must run before head and notice are used just below; otherwise they are still null.
        bindView(getWindow().getDecorView());
        isAp = getIntent().getBooleanExtra("wifiLockSetUpType", true);
        if (!isAp) {
            head.setText(R.string.first_step);
            notice.setText(getString(R.string.noticesdkjfh));
        }

        //检查wifi是否打开
        BleAvailabilityChecker bleHelper = BleAvailabilityChecker.getInstance(MyApplication.getInstance());
        // This tries to turn Wi-Fi on and shows a toast, but it does not wait for Wi-Fi or block
        // the screen.
        if (!bleHelper.isWifiEnabled()) {
            bleHelper.openWifi();
            Toast.makeText(this, getString(R.string.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }
        // Checked separately from Wi-Fi, so both toasts can appear together.
        if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
            LocationHelper.openLocationSettings(MyApplication.getInstance());
            Toast.makeText(this, getString(R.string.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the new extra is true, no text is changed, so whatever is already shown stays.
        isAp = intent.getBooleanExtra("wifiLockSetUpType", true);
        if (!isAp) {
            head.setText(R.string.first_step);
            notice.setText(getString(R.string.noticesdkjfh));
        }
    }
}
