package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

/**
 * The call screen of a video lock without its own live-view screen: opened by the lock's doorbell
 * ("wifi_video_lock_calling" 1, with the doorbell's picture in "video_preview_img_url") or from the
 * lock's card to look at the door (0). Shows the lock and the picture; hanging up closes it, back to
 * the main screen when "back_to_main_page" is set.
 */
public class WifiVideoLockCallingActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_video_lock_calling);
        String wifiSn = getIntent().getStringExtra("wifiSn");
        WifiLockInfo lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        TextView name = findViewById(R.id.tv_lock_name);
        name.setText(lockInfo != null && !TextUtils.isEmpty(lockInfo.getLockNickname()) ? lockInfo.getLockNickname() : wifiSn);
        TextView state = findViewById(R.id.tv_call_state);
        state.setText(getIntent().getIntExtra("wifi_video_lock_calling", 0) == 1 ? R.string.doorbell_calling : R.string.real_time_video);
        String previewUrl = getIntent().getStringExtra("video_preview_img_url");
        if (!TextUtils.isEmpty(previewUrl)) {
            Glide.with(this).load(previewUrl).into((ImageView) findViewById(R.id.iv_preview));
        }
        findViewById(R.id.btn_hang_up).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("back_to_main_page", false)) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
        super.finish();
    }
}
