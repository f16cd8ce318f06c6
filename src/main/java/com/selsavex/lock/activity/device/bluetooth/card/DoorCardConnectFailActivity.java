/*
 * Shown when the lock could not be reached while adding a door card. Back closes the screen. The
 * button opens DoorCardNoConnectOneActivity and finishes this screen, so back from there does not
 * return here.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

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

public class DoorCardConnectFailActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    public Button connectFailButton;
    public ImageView backImage;
    public TextView contentText;

    public final void initViews(View view) {
        backImage = view.findViewById(ViewIds4.iv_back);
        contentText = view.findViewById(ViewIds4.tv_content);
        ImageView tv_right = view.findViewById(ViewIds4.iv_right);
        // The only button on this screen; its click is handled in onClick.
        connectFailButton = view.findViewById(ViewIds4.btn_connect_fail);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
            case ViewIds4.btn_connect_fail:
                // The next screen is started before finish, so it becomes the visible one in the
                // task.
                startActivity(new Intent(this, DoorCardNoConnectOneActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_door_card_connect_fail);
        initViews(getWindow().getDecorView());
        backImage.setOnClickListener(this);
        // The int overload of setText looks up this string resource.
        contentText.setText(StringResourceIds3.add_door_card);
        connectFailButton.setOnClickListener(this);

    }
}
