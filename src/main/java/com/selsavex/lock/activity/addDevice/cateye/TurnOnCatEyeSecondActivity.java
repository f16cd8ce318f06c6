/*
 * Second step of the cat eye setup flow, built the same way as the first step. Its next button
 * opens AddDeviceCatEyeFirstActivity. That call forwards the gateway Wi-Fi name, password and
 * serial read from the launching intent, using the same three keys.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class TurnOnCatEyeSecondActivity extends BaseAddToApplicationActivity {

    /**
     * These are filled in onCreate after the listeners are set, but clicks only read them later.
     * So the values forwarded are always the ones from the intent, or null if an extra was
     * missing.
     */
    private String ssid;
    private String pwd;
    private String gwId;
    private ImageView help;
    private View mBack;
    private View mTurnOnSecondBtn;
    private View mHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_on_cat_eye_seconde);
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        ssid = intent.getStringExtra("gwWifiSsid");
        pwd = intent.getStringExtra("gwWifiPWd");
        gwId = intent.getStringExtra("gwSn");

    }


    private void bindView(View view) {
        help = view.findViewById(R.id.help);
        mBack = view.findViewById(R.id.back);
        mTurnOnSecondBtn = view.findViewById(R.id.turn_on_second_btn);
        mHelp = view.findViewById(R.id.help);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mTurnOnSecondBtn.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.turn_on_second_btn) {
            // Reusing the keys this screen read lets the three values pass through unchanged.
            Intent intent = new Intent(this, AddDeviceCatEyeFirstActivity.class);
            intent.putExtra("gwWifiSsid", ssid);
            intent.putExtra("gwWifiPWd", pwd);
            intent.putExtra("gwSn", gwId);
            startActivity(intent);

        } else if (id == R.id.help) {
            //跳转到添加设备帮助界面
            startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class));
        }

    }
}
