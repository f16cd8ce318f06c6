/*
 * Shows the final screen after a new Zigbee lock has been added and sends the user on to the home
 * screen. The next button, the back image and the hardware back key all start the activity named
 * by the string "com.selsavex.lock.ui.MainActivity". The two clicks go through onViewClicked, and
 * the back key is handled in onKeyDown.
 */
package com.selsavex.lock.activity.addDevice.zigbeelocknew;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

/**
 * 配网成功直接跳到首页
 */
public class AddDeviceZigbeeLockNewSuccessActivity extends BaseAddToApplicationActivity {

    /**
     * buttonNext and backView are looked up again by the same ids as the typed locals in
     * bindViews, so they are the same views as those locals.
     */
    public View buttonNext;
    public View backView;

    private void onButtonNextClicked(View view) {
        onViewClicked(view);
    }

    private void onBackClicked(View view) {
        onViewClicked(view);
    }

    /**
     * The casts need button_next to be a Button and back to be an ImageView in the inflated
     * layout, or findViewById's result throws ClassCastException.
     */
    public final void bindViews(View rootView) {
        int buttonNextId = ViewIds4.button_next;
        Button button = (Button) rootView.findViewById(buttonNextId);
        int backId = ViewIds4.back;
        ImageView backImage = (ImageView) rootView.findViewById(backId);
        buttonNext = rootView.findViewById(buttonNextId);
        backView = rootView.findViewById(backId);
        // Both listeners hand the view to onViewClicked, which chooses what to do by view id.
        buttonNext.setOnClickListener(this::onButtonNextClicked);
        backView.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_add_zigbeenewlock_success);
        // Binding has to come after setContentView, because the decor view holds these ids only
        // once the layout is inflated.
        bindViews(getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //按下返回键 跳转到主界面
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            // Returning true keeps the default back handling from running, so the key does not
            // finish this screen; MainActivity is started instead.
            return true;//拦截事件传递,从而屏蔽back键。
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        // Both ids lead to the same jump; a click from any other id does nothing.
        if (id == ViewIds4.back || id == ViewIds4.button_next) {
            //跳转到主界面
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }
}
