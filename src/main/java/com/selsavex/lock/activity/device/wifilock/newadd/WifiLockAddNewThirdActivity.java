package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityUtils;
import unnamed.ViewIds4;

/**
 * Third step of adding a Wi-Fi lock (the lock is activated): asks the user to open the lock's
 * admin menu, then goes on to the admin-password step (Third2), forwarding wifiModelType.
 */
public class WifiLockAddNewThirdActivity extends BaseAddToApplicationActivity {
    public ImageView animView;
    public String wifiModelType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_third);
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        View root = getWindow().getDecorView();
        animView = root.findViewById(ViewIds4.iv_anim);
        ((TextView) root.findViewById(ViewIds4.head)).setText(R.string.the_third_step);
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_add_new_third_notice);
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
            boolean video = wifiModelType != null && wifiModelType.contains("VIDEO");
            startActivity(new Intent(this, video ? WifiVideoLockHelpActivity.class : WifiLockHelpActivity.class));
        } else if (i == ViewIds4.button_next) {
            Intent intent = new Intent(this, WifiLockAddNewThird2Activity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        }
    }
}
