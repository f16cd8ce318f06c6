/*
 * Scans a QR code through a camera preview and returns the decoded text to the caller under
 * "ScanQrCodeResult" with RESULT_OK. onCreate lays the window behind the status bar, binds views
 * and checks the camera permission, finishing if it is denied. It then pushes the title bar down
 * by the status bar height and builds the DefaultCameraScan on the preview view. The camera
 * lifecycle follows the activity: onStart registers this as the result callback and starts the
 * camera, onStop stops it, and onDestroy turns the torch off and releases the scanner. The torch
 * button toggles the light through lightOn, and a result for request code 101 is forwarded the
 * same way.
 */
package com.selsavex.lock.activity.addDevice.zigbeelocknew;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.EmptyEventHandler;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 扫描二维码
 */
public class QrCodeScanActivity extends BaseAddToApplicationActivity implements CameraScan.OnScanResultCallback {

    public RelativeLayout titleBar;
    /**
     * Created in onCreate and released in onDestroy; every later use checks for null first.
     */
    public CameraScan scanner;
    public View backView;
    public View touchLightLayoutView;

    /**
     * Tracks the torch state this screen has set. It starts off and is flipped only in
     * onViewClicked.
     */
    public boolean lightOn = false;
    /**
     * Last decoded text. It stays "" until onScanResultCallback runs, and onActivityResult returns
     * it when the result is not OK.
     */
    public String scanResult = "";

    private void onBackClicked(View view) {
        onViewClicked(view);
    }

    private void onTouchLightClicked(View view) {
        onViewClicked(view);
    }

    public final void bindViews(View rootView) {
        int backId = ViewIds4.back;
        ImageView backImage = (ImageView) rootView.findViewById(backId);
        int touchLightLayoutId = ViewIds4.touch_light_layout;
        LinearLayout touchLightLayout = (LinearLayout) rootView.findViewById(touchLightLayoutId);
        titleBar = (RelativeLayout) rootView.findViewById(ViewIds4.title_bar);
        backView = rootView.findViewById(backId);
        touchLightLayoutView = rootView.findViewById(touchLightLayoutId);
        backView.setOnClickListener(this::onBackClicked);
        touchLightLayoutView.setOnClickListener(this::onTouchLightClicked);
    }

    public final void checkCameraPermission() {
        // Runtime permissions exist only from API 23 on; on older versions nothing is checked. -1
        // is PackageManager.PERMISSION_DENIED. If the permission is granted, nothing happens, and
        // no permission request is made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int isOpen = checkSelfPermission(Manifest.permission.CAMERA);
            Logger2.log("权限是允许还是开启还是禁止" + isOpen);
            if (isOpen == -1) {
                // shouldShowRequestPermissionRationale also returns false when the permission has
                // never been asked for, so that case finishes silently too.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    //如果用户点击了不在提示
                    finish();
                } else {
                    //如果用户点击拒绝
                    ToastUtils.showShort(getString(StringResourceIds3.inquire_camera_permission));
                    finish();
                }
            }
        }
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimen, so the method then returns
        // 0. Otherwise it returns the pixel size, for example 63 for a 24dp bar at density 2.625.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight1 = 0;
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight1;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled here. Even a result that is not OK reports RESULT_OK,
        // carrying scanResult, which is "" if nothing was scanned.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String urlResult = data.getStringExtra("urlResult");
                Intent intent = new Intent();
                intent.putExtra("ScanQrCodeResult", urlResult);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("ScanQrCodeResult", scanResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_scan_qrcode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Content is drawn under the status bar with dark status icons, which is why the title
            // bar gets a top margin below.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Registers this activity in the application's list; onDestroy removes it.
        MyApplication.getInstance().addActivity(this);
        bindViews(getWindow().getDecorView());
        // finish() only schedules the close, so the rest of onCreate still runs after a denial.
        checkCameraPermission();
        int type = getIntent().getIntExtra("scanType", 0);

        // getLayoutParams has the static type ViewGroup.LayoutParams, so this constructor carries
        // over only width and height. The top margin then equals the status bar height, for
        // example 63px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        titleBar.setLayoutParams(layoutParams);

        PreviewView previewView = findViewById(ViewIds4.previewView);
        // The scanner is bound to the preview here, but the camera is started only in onStart.
        scanner = new DefaultCameraScan(this, previewView);  // 摄像头
    }

    @Override
    public void onDestroy() {
        if (scanner != null) {
            // The torch is switched off before release so the light does not stay on after the
            // screen closes.
            scanner.enableTorch(false);
            scanner.release();
        }
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanner != null) {
            // The callback is set again on every start, and stopCamera in onStop matches this
            // startCamera.
            scanner.setOnScanResultCallback(this);
            scanner.startCamera();
        }
    }

    @Override
    public void onStop() {
        if (scanner != null) scanner.stopCamera();
        super.onStop();
    }


    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.touch_light_layout) {
            // lightOn flips even when scanner is null, so it records the intended state rather
            // than a confirmed one.
            if (!lightOn) {
                lightOn = true;
                if (scanner != null) {
                    scanner.enableTorch(true);
                }
            } else {
                lightOn = false;
                if (scanner != null) {
                    scanner.enableTorch(false);
                }
            }
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // The first decoded text is stored, returned to the caller, and the screen finishes; the
        // true return value goes back to the CameraScan library.
        scanResult = result.getText();
        Intent intent = new Intent();
        intent.putExtra("ScanQrCodeResult", result.getText());
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    public void onScanResultFailure() {
        // Scan failures are passed to EmptyEventHandler and do not change this screen's state.
        EmptyEventHandler.onEvent(this);
    }
}
