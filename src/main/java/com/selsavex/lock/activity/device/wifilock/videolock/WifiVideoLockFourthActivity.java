package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockWifiConfigActivity;

import unnamed.ActivityUtils;
import unnamed.ViewIds4;

/**
 * Fourth step of adding a video lock (its admin password is set): asks the user to put the lock
 * in network mode, then goes on to the Wi-Fi entry whose QR code the lock's camera scans.
 */
public class WifiVideoLockFourthActivity extends BaseAddToApplicationActivity {
    public ImageView animView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_video_lock_fourth);
        View root = getWindow().getDecorView();
        animView = root.findViewById(ViewIds4.iv_anim);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_video_lock_fourth_notice);
        root.findViewById(ViewIds4.back).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.help).setOnClickListener(this::onClick);
        root.findViewById(ViewIds4.button_next).setOnClickListener(this::onClick);
        ((AnimationDrawable) animView.getBackground()).start();
        ActivityUtils.addActivity(this);
    }

    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            startActivity(new Intent(this, WifiVideoLockHelpActivity.class));
        } else if (i == ViewIds4.button_next) {
            startActivity(new Intent(this, PLAddLockWifiConfigActivity.class));
        }
    }
}
