/*
 * Screen shown when adding a Wi-Fi switch fails. It displays the failure text and reads the device
 * serial passed in as the wifiSn extra. Next and back both restart the flow at the first step and
 * pass the serial on. Cancel opens the main screen and closes this one.
 */
package com.selsavex.lock.activity.addDevice.singleswitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

/**
 * Wi-Fi开关
 * 配网失败
 */

public class SwipLinkFailActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    public TextView contentText;
    public Button nextButton;
    public ImageView backImage;
    public TextView cancelButton;
    /**
     * Null when the launching intent had no wifiSn extra; it is forwarded as is.
     */
    public String wifiSn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_swip_link_fail);
        contentText = findViewById(ViewIds4.tv_content);
        nextButton = findViewById(ViewIds4.btn_next);
        backImage = findViewById(ViewIds4.iv_back);
        cancelButton = findViewById(ViewIds4.btn_cancel);
        contentText.setText(getString(StringResourceIds3.add_failed));
        Intent intent = getIntent();
        wifiSn = intent.getStringExtra("wifiSn");

        nextButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.btn_next || id == ViewIds4.iv_back) {
            // This screen is not finished here, so it stays beneath the restarted flow.
            Intent intent = new Intent(SwipLinkFailActivity.this, AddSingleSwitchFirstActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        } else if (id == ViewIds4.btn_cancel) {
            Intent intent = new Intent();
            // The target is named by a string rather than a class reference.
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            finish();
        }
    }

}
