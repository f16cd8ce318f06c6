/*
 * Shows a step screen that reads a gateway Wi-Fi name, password and serial from its launching
 * intent, then offers a help link, a back button and a next button that passes those three values
 * on to QrcodePhoneAddActivity.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class CatEyeAddPhoneActivity extends BaseAddToApplicationActivity {


    private View mBack;
    private View mPhoneAddButtonNext;
    private View mHelp;
    /**
     * These three fields stay null until onCreate reads the extras, and stay null if the launcher
     * omitted them; null is then forwarded as is.
     */
    private String ssid;
    private String pwd;
    private String gwId;
    private ImageView help;

    private void bindView(View view) {
        // help and mHelp both refer to the same R.id.help view.
        help = (ImageView) view.findViewById(R.id.help);
        mBack = view.findViewById(R.id.back);
        mPhoneAddButtonNext = view.findViewById(R.id.phone_add_button_next);
        mHelp = view.findViewById(R.id.help);
        mBack.setOnClickListener(v -> onViewClicked(v));
        mPhoneAddButtonNext.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
    }


    /**
     * Dispatches by view id; a click from any other id does nothing.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class));
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.phone_add_button_next) {
            Intent intent = new Intent(CatEyeAddPhoneActivity.this, QrcodePhoneAddActivity.class);
            // Uses the same extra keys that onCreate reads, so the values pass through unchanged.
            intent.putExtra("gwWifiSsid", ssid);
            intent.putExtra("gwWifiPWd", pwd);
            intent.putExtra("gwSn", gwId);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_eye_add_phone);
        // Runs before the extras are read, which works because the listeners read the fields only
        // at click time.
        bindView(getWindow().getDecorView());
        ssid = getIntent().getStringExtra("gwWifiSsid");
        pwd = getIntent().getStringExtra("gwWifiPWd");
        gwId = getIntent().getStringExtra("gwSn");
    }
}
