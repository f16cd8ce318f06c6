/*
 * Shows an animated instruction step of the Wi-Fi lock add flow and forwards the model type it
 * received to the next step. onCreate inflates the layout, binds views through initViews, reads
 * the "wifiModelType" extra, starts the frame animation and calls ActivityUtils.configure. Every
 * click listener funnels into onClick, which dispatches on the view id.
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

import unnamed.ActivityUtils;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class WifiLockAddNewfourthActivity extends BaseAddToApplicationActivity {
    public ImageView animImage;
    public String wifiModelType;
    public View backView;
    public View helpView;
    public View nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_fourth);
        // initViews must run before the animation lines because it assigns animImage; reading its
        // background first would throw a NullPointerException.
        initViews(getWindow().getDecorView());
        // Kept as received, null if the extra is missing, and handed to the fifth step when next
        // is clicked.
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        // The cast relies on the iv_anim background being an AnimationDrawable; any other drawable
        // type throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getBackground();
        animationDrawable.start();
        ActivityUtils.configure(this);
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
        // Each lambda goes through a private handler into onClick, so the id checks there decide
        // the action for all three views.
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

    /**
     * Back closes this screen, help opens WifiLockHelpActivity on top of it without closing it,
     * and next opens WifiLockAddNewFifthActivity carrying wifiModelType; a view id matching no
     * branch does nothing.
     */
    public final void onClick(View view){
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds4.button_next) {
            Intent intent = new Intent(this,WifiLockAddNewFifthActivity.class);
            intent.putExtra("wifiModelType",wifiModelType);
            startActivity(intent);
        }
    }

}
