/*
 * Step that asks the user to change the lock's admin password, shown with a looping animation and
 * text that depend on the lock model. onCreate binds the views, reads the wifiModelType extra,
 * starts the animation, and then sets the head and title. The confirm button forwards the model
 * type to the video fourth step or to WifiLockAddNewFifthActivity. Help likewise opens video or
 * plain help. Every model check is a substring test for "VIDEO" on the same field.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockFourthActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class WifiLockAddNewThird2Activity extends BaseAddToApplicationActivity {
    public ImageView animView;

    public View backView;
    public View helpView;
    public View alreadyModifyView;
    public String wifiModelType;
    /**
     * Kept as fields, with titleText below, because onCreate fills in their text after bindViews
     * returns.
     */
    public TextView headText;
    public TextView titleText;

    /**
     * Caches the head, title and animation views for onCreate, and routes clicks on back, help and
     * the already-modified button to onClick.
     */
    public final void bindViews(View contentView) {
        ImageView back = (ImageView) contentView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) contentView.findViewById(ViewIds4.help);
        headText = (TextView) contentView.findViewById(ViewIds4.head);
        TextView notice = (TextView) contentView.findViewById(ViewIds4.notice);
        TextView already_modify = (TextView) contentView.findViewById(ViewIds4.already_modify);
        animView = (ImageView) contentView.findViewById(ViewIds4.iv_anim);
        titleText = (TextView) contentView.findViewById(ViewIds4.title);


        backView = contentView.findViewById(ViewIds4.back);
        helpView = contentView.findViewById(ViewIds4.help);
        alreadyModifyView = contentView.findViewById(ViewIds4.already_modify);

        backView.setOnClickListener(this::onClick);
        helpView.setOnClickListener(this::onClick);
        alreadyModifyView.setOnClickListener(this::onClick);
    }

    /**
     * Dispatches by view id. Only back finishes this screen, so the help and next-step screens
     * return here.
     */
    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            if (wifiModelType.contains("VIDEO")) {
                Intent intent = new Intent(WifiLockAddNewThird2Activity.this, WifiVideoLockHelpActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WifiLockAddNewThird2Activity.this, WifiLockHelpActivity.class);
                startActivity(intent);
            }
        } else if (i == ViewIds4.already_modify) {
            // The user confirms the password was changed. Video models continue in the video-lock
            // flow, and all others go to the fifth step of this flow, each carrying the model
            // type.
            if (wifiModelType.contains("VIDEO")) {
                Intent intent = new Intent(WifiLockAddNewThird2Activity.this, WifiVideoLockFourthActivity.class);
                intent.putExtra("wifiModelType", wifiModelType);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WifiLockAddNewThird2Activity.this, WifiLockAddNewFifthActivity.class);
                intent.putExtra("wifiModelType", wifiModelType);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_third2);
        bindViews(getWindow().getDecorView());
        // Must be set before the contains check below, which requires the extra to be present.
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        AnimationDrawable spinner = (AnimationDrawable) animView.getBackground();
        spinner.start();
        if (wifiModelType.contains("VIDEO")) {
            // For video models, the head and title both show the same password-change text,
            // resolved from its resource id.
            headText.setText(StringResourceIds3.modify_admin_pwd_old);
            titleText.setText(StringResourceIds3.modify_admin_pwd_old);
        }
        else
        {
            // Non-video models join two resolved strings, the step label directly followed by the
            // password-change text with no separator, because setText(int) takes only one
            // resource.
            headText.setText(getResources().getString(StringResourceIds3.fourth_step)+getResources().getString(StringResourceIds3.modify_admin_pwd_old));
            // The title names the add-lock flow instead of repeating the head text.
            titleText.setText(StringResourceIds3.add_lock);
        }
    }


}
