/*
 * Tells the user the password was changed and the connection dropped, then moves the add flow on.
 * It reads whether the admin password was the initial one, and that flag only changes what back
 * does: return to the admin password input screen, or just close. Next jumps to the BLE scan
 * screen, and both of those jumps use FLAG_ACTIVITY_CLEAR_TOP.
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
import unnamed.ViewIds4;

/**
 * 添加wifi锁
 */
public class WifiLockHasModifyPasswordAndDisconnectActivity extends BaseAddToApplicationActivity {
    public ImageView animImage;
    //是否初始密码
    public boolean isInitialPassword;
    public View backView;
    public View helpView;
    public View nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_modify_password_disconnect);
        initViews(getWindow().getDecorView());
        // animImage is assigned in initViews above, so this has to follow that call.
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getBackground();
        animationDrawable.start();
        // Read after setup because it is only consulted when back is clicked.
        isInitialPassword = getIntent().getBooleanExtra("admin_password_is_initial", false);
    }

    // 查找视图并设置点击事件
    public final void initViews(View rootView) {
        ImageView back = (ImageView) rootView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) rootView.findViewById(ViewIds4.help);
        TextView head = (TextView) rootView.findViewById(ViewIds4.head);
        TextView notice = (TextView) rootView.findViewById(ViewIds4.notice);
        animImage = (ImageView) rootView.findViewById(ViewIds4.iv_anim);
        TextView buttonNext = (TextView) rootView.findViewById(ViewIds4.button_next);
        backView = rootView.findViewById(ViewIds4.back);
        helpView = rootView.findViewById(ViewIds4.help);
        nextView = rootView.findViewById(ViewIds4.button_next);
        backView.setOnClickListener(view -> onBackViewClick(view));
        helpView.setOnClickListener(view -> onHelpViewClick(view));
        nextView.setOnClickListener(view -> onNextViewClick(view));
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    private void onHelpViewClick(View view) {
        onClick(view);
    }

    private void onNextViewClick(View view) {
        onClick(view);
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            // With an initial password, back goes to
            // WifiLockAddNewBLEWIFISwitchInputAdminPasswotdActivity. If that activity is already
            // in the task, CLEAR_TOP removes the activities above it rather than stacking a new
            // copy. Otherwise back is a plain finish.
            if (isInitialPassword) {
                Intent intent = new Intent(this, WifiLockAddNewBLEWIFISwitchInputAdminPasswotdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                finish();
            }
        } else if (id == ViewIds4.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds4.button_next) {
            // CLEAR_TOP likewise unwinds to an existing WifiLockAddNewScanBLEActivity in the task,
            // dropping the password screens opened after it.
            Intent intent = new Intent(this, WifiLockAddNewScanBLEActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
