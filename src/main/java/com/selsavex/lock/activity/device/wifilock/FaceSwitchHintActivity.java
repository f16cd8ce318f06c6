/*
 * Shows a fixed hint screen: onCreate inflates the layout, fills the content text with the
 * face_recognition_switch string and wires the back icon to finish the activity.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutIds;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class FaceSwitchHintActivity extends BaseAddToApplicationActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ac_face_switch_hint_layout);
        TextView tv_content = findViewById(ViewIds4.tv_content);
        tv_content.setText(getString(StringResourceIds3.face_recognition_switch));
        // The method reference keeps the handler private, and a tap ends this activity so the
        // previous screen on the back stack shows again.
        findViewById(ViewIds4.iv_back).setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View view) {
        finish();
    }
}
