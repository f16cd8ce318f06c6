package com.selsavex.lock.activity.cateye;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * Page of the videos the cat-eye recorded. The cat-eye is reached through the gateway's VPN (the cmapi SDK, whose native core
 * the app does not have), so the page says that the cat-eye cannot be reached.
 */
public class VideoCallBackActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cateye_video);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.cateye);
        ((TextView) findViewById(R.id.tv_status)).setText(R.string.network_exception);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
