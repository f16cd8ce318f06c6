/*
 * Second step of adding a WiFi lock: it asks whether the lock is already activated while a frame
 * animation plays. onCreate inflates the layout, binds the views, reads the wifiModelType extra,
 * starts the animation from the image's background, and hands the activity to ActivityUtils. The
 * model type decides which help screen opens. It is forwarded unchanged to the next step: the
 * third step for an activated lock, or the not-activated screen otherwise.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.ActivityUtils;

public class WifiLockAddNewSecondActivity extends BaseAddToApplicationActivity {

    /**
     * Its background must be an AnimationDrawable, because onCreate casts it to one.
     */
    public ImageView animView;

    public View backView;
    public View helpView;
    public View lockActivatedView;
    public View lockNotActivatedView;
    /**
     * Taken from the launching intent. It must be non-null before help is clicked, because
     * contains is called on it.
     */
    public String wifiModelType;

    public final void bindViews(View contentView) {
        ImageView back = (ImageView) contentView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) contentView.findViewById(ViewIds4.help);
        TextView head = (TextView) contentView.findViewById(ViewIds4.head);
        TextView notice = (TextView) contentView.findViewById(ViewIds4.notice);
        animView = (ImageView) contentView.findViewById(ViewIds4.iv_anim);
        TextView lock_activated = (TextView) contentView.findViewById(ViewIds4.lock_activated);
        TextView lock_not_activated = (TextView) contentView.findViewById(ViewIds4.lock_not_activated);

        backView = contentView.findViewById(ViewIds4.back);
        helpView = contentView.findViewById(ViewIds4.help);
        lockActivatedView = contentView.findViewById(ViewIds4.lock_activated);
        lockNotActivatedView = contentView.findViewById(ViewIds4.lock_not_activated);

        backView.setOnClickListener(this::onClick);
        helpView.setOnClickListener(this::onClick);
        lockActivatedView.setOnClickListener(this::onClick);
        lockNotActivatedView.setOnClickListener(this::onClick);
    }

    /**
     * Chooses the action by view id. Only the two answer buttons forward the model type, and only
     * back finishes this screen, so leaving the next step returns here.
     */
    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            // Any model type containing the substring "VIDEO" gets the video-lock help. Every
            // other type gets the plain WiFi lock help.
            if (wifiModelType.contains("VIDEO")) {
                Intent intent = new Intent(WifiLockAddNewSecondActivity.this, WifiVideoLockHelpActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(WifiLockAddNewSecondActivity.this, WifiLockHelpActivity.class);
                startActivity(intent);
            }
        } else if (i == ViewIds4.lock_activated) {
            Intent intent = new Intent(WifiLockAddNewSecondActivity.this, WifiLockAddNewThirdActivity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        } else if (i == ViewIds4.lock_not_activated) {
            Intent intent = new Intent(WifiLockAddNewSecondActivity.this, WifiLockAddNewNotActivateActivity.class);
            intent.putExtra("wifiModelType", wifiModelType);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_second);
        bindViews(getWindow().getDecorView());
        // Read after bindViews. The field stays null if the extra is absent.
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        // Throws ClassCastException if the layout gives the image any other kind of background.
        AnimationDrawable spinner = (AnimationDrawable) animView.getBackground();
        spinner.start();
        ActivityUtils.addActivity(this);

    }
}
