/*
 * Shows the screen reached after a video lock scan fails and routes the user onward. onCreate
 * keeps the model type extra, sets the layout, then bindView attaches one click handler to five
 * views. That handler closes the screen, opens help, restarts the add flow with the saved model
 * type, or opens the main screen.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class WifiVideoLockScanFailedActivity extends BaseAddToApplicationActivity {
    private ImageView back;
    private ImageView help;
    private TextView notice;
    private View mBack;
    private View mHelp;
    private View mNotice;
    private View mReScan;
    private View mCancel;
    /**
     * Taken from the launching intent and null when that extra is absent; passed on unchanged on
     * re-scan.
     */
    private String wifiModelType;

    private void bindView(View view) {
        back = view.findViewById(R.id.back);
        help = view.findViewById(R.id.help);
        notice = view.findViewById(R.id.notice);
        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mNotice = view.findViewById(R.id.notice);
        mReScan = view.findViewById(R.id.re_scan);
        mCancel = view.findViewById(R.id.cancel);
        mBack.setOnClickListener(this::onClick);
        mHelp.setOnClickListener(this::onClick);
        mNotice.setOnClickListener(this::onClick);
        mReScan.setOnClickListener(this::onClick);
        mCancel.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            Intent intent = new Intent(this, WifiVideoLockHelpActivity.class);
            startActivity(intent);
        } else if (id == R.id.re_scan) {
            // Finishing first keeps this failure screen off the back stack once the add screen
            // opens.
            finish();
            Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        } else if (id == R.id.cancel) {
            Intent intent = new Intent();
            // Targets the main screen by class name string; unlike back and re-scan, this branch
            // leaves the current screen open.
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_video_scan_failed);
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        // The decor view is the window's root, so the lookups search the whole inflated layout.
        bindView(getWindow().getDecorView());
    }
}
