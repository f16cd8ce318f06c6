/*
 * A custom QR code scanning screen built on the scanning library's CaptureActivity. It supplies
 * its own layout, draws under a light status bar, and pushes the title bar down by the status bar
 * height. It binds its own camera scanner to the preview view, with scan results delivered back to
 * this activity. The camera starts in onStart and stops in onStop, and onDestroy turns the torch
 * off and releases the scanner. The torch button flips the light and is hidden on devices without
 * a flash.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DefaultCameraScan;

import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * Description 定制扫码页面
 */
public class AddDeviceCatEyeScanActivity extends CaptureActivity {
    public LinearLayout torchLayout;
    public View backButton;
    public View torchButton;
    public RelativeLayout titleBar;
    /**
     * Created at the end of onCreate; null until then, which the null checks below guard against.
     */
    public CameraScan scanner ;

    /**
     * Tracks the light state; only toggleTorch changes it.
     */
    public boolean torchOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by removeActivity in onDestroy.
        MyApplication.getInstance().addActivity(this);

        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The light status bar flag exists only from API 23, so older devices keep the default
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
        // Must precede initTorch and the margin code, which use torchLayout and titleBar.
        initViews(getWindow().getDecorView());
        initTorch();
        // finish() does not return from onCreate, so the remaining setup still runs after a
        // denial.
        checkCameraPermission();
        // Copies the existing params so the title bar keeps its width and height.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        // With a fullscreen layout the title bar would sit under the status bar; e.g. a 63 px
        // status bar gives a 63 px top margin.
        linearParams.setMargins(0, getStatusBarHeight(), 0, 0);
        titleBar.setLayoutParams(linearParams);
        //配置扫描控制
        PreviewView previewView = findViewById(ViewIds4.previewView);
        scanner = new DefaultCameraScan(this, previewView);
    }

    private void onBackClick(View v) {
        onViewClicked(v);
    }

    private void onTorchClick(View v) {
        onViewClicked(v);
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.touch_light_layout) {
            // Passes the current state, and toggleTorch sets the opposite.
            toggleTorch(torchOn);
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base class uses.
        return LayoutRes.device_scan_qrcode;
    }

    public final void initViews(View inflate) {
        ImageView back = inflate.findViewById(ViewIds4.back);
        torchLayout = inflate.findViewById(ViewIds4.touch_light_layout);
        titleBar = inflate.findViewById(ViewIds4.title_bar);

        backButton = inflate.findViewById(ViewIds4.back);
        torchButton = inflate.findViewById(ViewIds4.touch_light_layout);
        backButton.setOnClickListener(v -> onBackClick(v));
        torchButton.setOnClickListener(v -> onTorchClick(v));
    }

    @Override
    public void onDestroy() {
        if (scanner!=null){
            // Turns the torch off before releasing the camera so the light is not left on.
            scanner.enableTorch(false);
            scanner.release();
        }
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanner!= null) {
            // Registers this activity for scan results on every start, then opens the camera.
            scanner.setOnScanResultCallback(this);
            scanner.startCamera();
        }
    }

    @Override
    public void onStop() {
        if (scanner != null) {
            scanner.stopCamera();
        }
        super.onStop();
    }

    public final void checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Acts only on a denial and finishes in both branches, differing only in the toast
            // shown.
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    //用户选择了禁止，不再询问
                    ToastUtils.showShort(getString(StringResourceIds3.ban_camera_permission));
                    finish();
                } else {
                    ToastUtils.showShort(getString(StringResourceIds3.inquire_camera_permission));
                    finish();
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name; if it is missing, the id is 0 and the height
        // stays 0, so no margin is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 判断是否具有闪关灯
     */
    public final boolean hasFlashlight() {
        // Asks whether the device has a camera flash at all, not whether the camera in use has
        // one.
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 设置闪光灯
     */
    public final void initTorch() {
        boolean hasFlashlight = hasFlashlight();
        if (!hasFlashlight) {
            torchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 改变闪光灯
     */
    public final void toggleTorch(boolean torchOn) {
        // With no scanner, nothing happens and torchOn stays as it was.
        if (scanner != null) {
            if (!torchOn) {
                scanner.enableTorch(true);
                this.torchOn = true;
            } else {
                scanner.enableTorch(false);
                this.torchOn = false;
            }
        }
    }
}
