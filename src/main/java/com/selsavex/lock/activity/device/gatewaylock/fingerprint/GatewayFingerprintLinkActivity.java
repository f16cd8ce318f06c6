/*
 * Shows a static screen whose header text is set to the add-fingerprint string, with a back icon
 * that closes the activity. onCreate inflates the layout, binds the views and wires the back click
 * to onClick.
 */
package com.selsavex.lock.activity.device.gatewaylock.fingerprint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class GatewayFingerprintLinkActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;

    private void bindView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvContent = view.findViewById(R.id.tv_content);
        ivRight = view.findViewById(R.id.iv_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_fingerprint_link);
        // The views are looked up only after setContentView has inflated the layout; binding
        // earlier would leave the fields null and the listener call below would fail.
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(R.string.add_fingerprint);
    }
}
