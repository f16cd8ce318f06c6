/*
 * Shows a live video stream from a lock on a SurfaceView and handles the toolbar taps around it.
 * onCreate looks up the views, then gives the surface to the presenter's startVideo. onDestroy
 * calls stopVideo, and so does the back button. Every button is wired to the single onViewClicked
 * method, which branches on the tapped view's id.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.DeviceManager;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.RealTimeVideoPresenter;
import unnamed.RealTimeVideoView;
import unnamed.ViewIds4;

public class WifiVideoLockRealTimeVideoActivity extends BaseActivity<RealTimeVideoView, RealTimeVideoPresenter<RealTimeVideoView>> implements RealTimeVideoView {

    /**
     * Render target for the stream; initViews sets it, so initViews must run before
     * presenter.startVideo reads it in onCreate.
     */
    public SurfaceView surfaceView;
    public View backButton;
    public View settingButton;
    public View screenshotButton;
    public View muteButton;
    public View callButton;
    public View recordButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_real_time_video);
        initViews(getWindow().getDecorView());
        Logger2.log("WifiLockRealTimeVideoActivity onCreate: ");
        // Runs after initViews so that surfaceView is already the view found in the layout rather
        // than null.
        presenter.startVideo(surfaceView);

    }

    /**
     * Looks up the six toolbar views in the inflated layout and sends all their clicks to
     * onViewClicked, so a new button needs both a lookup here and a branch there.
     */
    public final void initViews(View decorView) {
        ImageView imgSetting = decorView.findViewById(ViewIds4.iv_setting);
        ImageView imgBack = decorView.findViewById(ViewIds4.back);
        surfaceView = decorView.findViewById(ViewIds4.surface_view);
        TextView tv_temporary_password = decorView.findViewById(ViewIds4.tv_temporary_password);
        LinearLayout lly_temporary_password = decorView.findViewById(ViewIds4.lly_temporary_password);

        backButton = decorView.findViewById(ViewIds4.back);
        settingButton = decorView.findViewById(ViewIds4.iv_setting);
        screenshotButton = decorView.findViewById(ViewIds4.iv_screenshot);
        muteButton = decorView.findViewById(ViewIds4.iv_mute);
        callButton = decorView.findViewById(ViewIds4.iv_calling);
        recordButton = decorView.findViewById(ViewIds4.iv_recoring);

        backButton.setOnClickListener(this::onViewClicked);
        settingButton.setOnClickListener(this::onViewClicked);
        screenshotButton.setOnClickListener(this::onViewClicked);
        muteButton.setOnClickListener(this::onViewClicked);
        callButton.setOnClickListener(this::onViewClicked);
        recordButton.setOnClickListener(this::onViewClicked);

    }

    @Override
    public void onDestroy() {
        // Stops the stream that onCreate started, before the base class runs its own teardown.
        presenter.stopVideo();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public RealTimeVideoPresenter<RealTimeVideoView> createPresenter() {
        return new RealTimeVideoPresenter<>();
    }

    /**
     * Chooses the action by comparing the clicked view's id with the ViewIds4 constants; an id
     * with no branch is ignored.
     */
    public final void onViewClicked(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            // The back button stops the video itself; when the activity is then destroyed,
            // onDestroy calls stopVideo again.
            presenter.stopVideo();
            finish();
        } else if (id == ViewIds4.iv_setting) {//打开App视频设置界面
            // The settings screen gets the same wifiSn extra this activity was started with,
            // passed on unchanged; if it was absent, null is passed.
            Intent intent = new Intent(WifiVideoLockRealTimeVideoActivity.this, WifiVideoLockRealTimeActivity.class);
            intent.putExtra("wifiSn", getIntent().getStringExtra("wifiSn"));
            startActivity(intent);
        } else if (id == ViewIds4.iv_screenshot) {

        } else if (id == ViewIds4.iv_mute) {//静音
            // Mute is applied only when getSessionId() is zero or more; otherwise the tap does
            // nothing. This button toggles mute on and off.
            if (DeviceManager.getInstance().getSessionId() >= 0) {
                DeviceManager.getInstance().setMute(!DeviceManager.getInstance().isMute());
            }
        } else if (id == ViewIds4.iv_calling) {

        } else if (id == ViewIds4.iv_recoring) {

        }
    }

}
