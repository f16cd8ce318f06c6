/*
 * Handles the camera permission result for the splash-screen fragment. When permission is granted,
 * it marks the camera as the image source, clears the application's front-action flag and starts
 * the capture. A cancel does nothing.
 */
package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.PermissionTipsUtil;

public class CameraPermissionCallback implements PermissionTipsUtil.PermissionCallback {

    private final WifiLockSplashScreenFragment fragment;

    public CameraPermissionCallback(WifiLockSplashScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        // Sets the source to camera before the capture begins.
        fragment.picFrom = 2;
        ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(false);
        fragment.takePhoto();
    }

    @Override
    public void cancel() {
    }
}
