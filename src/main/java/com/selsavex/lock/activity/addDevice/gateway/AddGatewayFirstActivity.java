/*
 * Shows the first gateway-setup screen and sends its three clickable views through one click
 * handler. Back closes the screen; the other two start the next screens without closing this one.
 * onCreate inflates the layout, binds the views, then underlines the "setting" text.
 */
package com.selsavex.lock.activity.addDevice.gateway;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * First step of adding a gateway. "setting" opens the light screen and "button_next" opens the
 * second step, handing on the gateway's serial when one was scanned before; this screen stays on the
 * back stack under both.
 */
public class AddGatewayFirstActivity extends BaseAddToApplicationActivity {

    private ImageView back;
    private ImageView addDeviceBackground;
    private TextView setting;
    private Button buttonNext;

    private View mBack;
    private View mSetting;
    private View mButtonNext;

    /**
     * Each id is looked up twice: once into a typed field and once into a plain View that gets the
     * listener. Both lookups return the same view.
     */
    private void bindView(View view) {
        back = (ImageView) view.findViewById(R.id.back);
        addDeviceBackground = (ImageView) view.findViewById(R.id.add_device_background);
        setting = (TextView) view.findViewById(R.id.setting);
        buttonNext = (Button) view.findViewById(R.id.button_next);
        mBack = view.findViewById(R.id.back);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mSetting = view.findViewById(R.id.setting);
        mSetting.setOnClickListener(v -> onViewClicked(v));
        mButtonNext = view.findViewById(R.id.button_next);
        mButtonNext.setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.setting) {
            startActivity(new Intent(AddGatewayFirstActivity.this, AddGatewayLightActivity.class));
        } else if (vId == R.id.button_next) {
            // putExtras(getIntent()) copies every extra from the Intent that opened this screen
            // into the new one, so the second step gets whatever the caller supplied. If there
            // were no extras, nothing is added.
            startActivity(new Intent(AddGatewayFirstActivity.this, AddGatewaySecondActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_gateway_add);
        // Binding must follow setContentView because the lookups search the decor view that holds
        // the inflated layout. initView relies on "setting" already being bound.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // This makes the underline flag the paint's only flag, so the setting text is drawn
        // underlined.
        setting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }


}
