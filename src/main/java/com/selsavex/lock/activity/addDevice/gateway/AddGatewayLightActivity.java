/*
 * Gateway add-flow screen with a back arrow and a confirm button. Both clicks go through
 * onViewClicked and both end by finishing the activity, which returns to the screen that started
 * it.
 */
package com.selsavex.lock.activity.addDevice.gateway;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds;

public class AddGatewayLightActivity extends BaseAddToApplicationActivity {
    public View backView;
    public View confirmView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_gateway_light);
        initViews(getWindow().getDecorView());
    }

    public final void initViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds.back);
        Button confirm = decorView.findViewById(ViewIds.confirm_light_button);
        backView = decorView.findViewById(ViewIds.back);
        confirmView = decorView.findViewById(ViewIds.confirm_light_button);
        backView.setOnClickListener(this::onBackClicked);
        confirmView.setOnClickListener(this::onConfirmClicked);
    }

    private void onBackClicked(View v) {
        onViewClicked(v);
    }
    private void onConfirmClicked(View v) {
        onViewClicked(v);
    }

    /**
     * Neither branch calls setResult, so a caller that used startActivityForResult receives
     * RESULT_CANCELED whichever button was pressed.
     */
    public final void onViewClicked( View v) {
        int id = v.getId();
        if (id == ViewIds.back) {
            finish();
        } else if (id == ViewIds.confirm_light_button) {
            finish();
        }
    }
}
