/*
 * First step for an existing user adding a Wi-Fi lock: it resolves the model type, shows an
 * animation and, on next, passes the model type to WifiLockOldUserSecondActivity. The model type
 * is shared through the static WifiModelCache.modelType, so a value received once is remembered
 * for later launches of this screen that arrive without one.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds4;
import unnamed.WifiModelCache;

public class WifiLockOldUserFirstActivity extends BaseAddToApplicationActivity {
    public ImageView animImage;
    public String wifiModelType;
    public View backView;
    public View helpView;
    public View nextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_old_user_first);
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        // Resolution order: a non-empty extra wins and is written to the cache; otherwise the
        // cached value is used; otherwise an empty string. Example: a launch with "X" caches "X",
        // and a later launch with no extra reads back "X"; with nothing cached, wifiModelType
        // becomes "" rather than null.
        if (TextUtils.isEmpty(wifiModelType)) {
            if (TextUtils.isEmpty(WifiModelCache.modelType)) {
                // An empty string instead of null keeps the value forwarded in onClick non-null.
                wifiModelType = "";
            } else {
                wifiModelType = WifiModelCache.modelType;
            }
        } else {
            WifiModelCache.modelType = wifiModelType;
        }
        // Runs after the model type is resolved, but still has to come before the animation lines,
        // which read animImage.
        initViews(getWindow().getDecorView());
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getBackground();
        animationDrawable.start();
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
        // Each listener goes through its private handler into onClick.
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
     * Back finishes, help opens the help screen on top, and next starts the second step with the
     * resolved model type.
     */
    public final void onClick(View view){
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds4.button_next) {
            Intent intent = new Intent(this,WifiLockOldUserSecondActivity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        }
    }

}
