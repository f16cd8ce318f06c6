/*
 * First of three manual steps shown when DoorCardNearDoorActivity could not connect to the lock,
 * with the add door card title. Back closes this screen, and next step opens
 * DoorCardNoConnectTwoActivity.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * 未配对
 */

public class DoorCardNoConnectOneActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvContent;
    private Button btnNextStep;

    /**
     * Has to follow setContentView so that the ids resolve against this screen's layout.
     */
    private void bindView(View view) {
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        btnNextStep = (Button) view.findViewById(R.id.btn_next_step);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_card_no_connect_one);
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(R.string.add_door_card);
        btnNextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next_step:
                // This screen is not finished here, so pressing back from step two returns to it.
                startActivity(new Intent(this,DoorCardNoConnectTwoActivity.class));
                break;
        }
    }
}
