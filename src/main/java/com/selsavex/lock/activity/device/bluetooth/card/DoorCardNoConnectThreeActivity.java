/*
 * Last of the manual pairing steps, opened from DoorCardNoConnectTwoActivity, with the add door
 * card title. Back closes only this screen. The finish button opens DoorCardManagerActivity and
 * closes this screen, while the earlier steps do not finish themselves in their own click
 * handlers.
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

public class DoorCardNoConnectThreeActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvContent;
    private ImageView ivRight;
    private Button btnFinish;

    /**
     * Has to follow setContentView, since findViewById returns null for ids that are not in the
     * current layout.
     */
    private void bindView(View view) {
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        btnFinish = (Button) view.findViewById(R.id.btn_finish);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_card_no_connect_three);
        bindView(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        tvContent.setText(R.string.add_door_card);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_finish:
                // The manager is started before finish(), so it becomes the visible screen and
                // this step is removed from the stack.
                startActivity(new Intent(this, DoorCardManagerActivity.class));
                finish();
                break;
        }
    }
}
