/*
 * First step of the cat eye setup flow. It shows a layout with back, next and help controls. It
 * also carries the gateway Wi-Fi name, password and serial from its launching intent to the second
 * step. The three extras are read into fields in onCreate and handed on unchanged, under the same
 * keys, when next is tapped.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class TurnOnCatEyeFirstActivity extends BaseAddToApplicationActivity {

    /**
     * Each gateway value is null when its extra is absent from the launching intent, and is then
     * forwarded as null.
     */
    private String ssid;
    private String pwd;
    private String gwId;
    private ImageView help;
    private View mBack;
    private View mTrunFirstButtonNext;
    private View mHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_on_cat_eye);
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        ssid = intent.getStringExtra("gwWifiSsid");
        pwd = intent.getStringExtra("gwWifiPWd");
        gwId = intent.getStringExtra("gwSn");
    }


    private void bindView(View view) {
        // This lookup and the mHelp lookup below both fetch the same R.id.help view; only mHelp
        // gets a click listener.
        help = view.findViewById(R.id.help);
        mBack = view.findViewById(R.id.back);
        mTrunFirstButtonNext = view.findViewById(R.id.trun_first_button_next);
        mHelp = view.findViewById(R.id.help);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mTrunFirstButtonNext.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * The three ids are distinct, so each tap runs exactly one branch; a tap on any other view
     * does nothing.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();

        } else if (id == R.id.trun_first_button_next) {
            Intent intent = new Intent(this, TurnOnCatEyeSecondActivity.class);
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
