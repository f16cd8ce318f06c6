/*
 * Asks the user to change the lock's administrator password, then continue. onCreate binds views,
 * reads the extras and, when the password is flagged as initial, swaps the notice and button texts
 * before starting the animation. The already-modified button either just closes the screen when it
 * was opened from the video flow or moves on to WifiLockHasModifyPasswordAndDisconnectActivity,
 * passing the initial-password flag along.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockChangeAdminPasswordActivity extends BaseAddToApplicationActivity {
    public View alreadyModifyView;
    public TextView notice;
    public TextView alreadyModify;
    public ImageView animImage;
    /**
     * From the "video" extra, default false; when true the already-modified button finishes
     * instead of advancing.
     */
    public boolean isFromVideo;
    /**
     * From "admin_password_is_initial", default false; it changes the texts here and is forwarded
     * to the next screen.
     */
    public boolean adminPasswordIsInitial;
    public View backView;
    public View helpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_change_admin_password);
        // Must come before the setText calls below, since notice and alreadyModify are assigned in
        // initViews.
        initViews(getWindow().getDecorView());
        Intent intent = getIntent();
        int wifiLockAdminPasswordTimes = getIntent().getIntExtra("wifiLockAdminPasswordTimes", 1);
        isFromVideo = intent.getBooleanExtra("video", false);
        adminPasswordIsInitial = intent.getBooleanExtra("admin_password_is_initial", false);
        // Only the initial-password case changes the texts; otherwise the layout's own texts
        // remain.
        if (adminPasswordIsInitial) {
            notice.setText(getString(StringResourceIds3.initial_pwd_modify_setup));
            alreadyModify.setText(StringResourceIds3.continue_check);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getBackground();
        animationDrawable.start();
    }

    // 查找视图并设置点击事件
    public final void initViews(View rootView) {
        ImageView back = (ImageView) rootView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) rootView.findViewById(ViewIds4.help);
        TextView head = (TextView) rootView.findViewById(ViewIds4.head);
        notice = (TextView) rootView.findViewById(ViewIds4.notice);
        alreadyModify = (TextView) rootView.findViewById(ViewIds4.already_modify);
        animImage = (ImageView) rootView.findViewById(ViewIds4.iv_anim);
        backView = rootView.findViewById(ViewIds4.back);
        helpView = rootView.findViewById(ViewIds4.help);
        alreadyModifyView = rootView.findViewById(ViewIds4.already_modify);
        backView.setOnClickListener(view -> onBackViewClick(view));
        helpView.setOnClickListener(view -> onHelpViewClick(view));
        // All three listeners end in onClick, which tells the views apart by id.
        alreadyModifyView.setOnClickListener(view -> onAlreadyModifyViewClick(view));
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    private void onHelpViewClick(View view) {
        onClick(view);
    }

    private void onAlreadyModifyViewClick(View view) {
        onClick(view);
    }

    /**
     * Back finishes and help stacks WifiLockHelpActivity over this screen. already_modify depends
     * on isFromVideo: with video=true it calls finish() and returns to whatever launched this
     * screen; with video=false and admin_password_is_initial=true it starts the next screen with
     * that flag true.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds4.already_modify) {
            if (isFromVideo) {
                finish();
            } else {
                Intent intent = new Intent(this, WifiLockHasModifyPasswordAndDisconnectActivity.class);
                intent.putExtra("admin_password_is_initial", adminPasswordIsInitial);
                startActivity(intent);
            }
        }
    }
}
