/*
 * Shows the screen for a cat-eye that was added successfully. It carries the device and gateway
 * ids from the intent that launched it on to the nickname screen. onCreate binds the back and next
 * views, then copies the two string extras into fields. onViewClicked either opens the nickname
 * screen with those ids or returns to the main screen, and the back key also returns to the main
 * screen.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class AddDeviceCatEyeSuccessActivity extends BaseAddToApplicationActivity {

    /**
     * These are read from the launching intent in loadIntentExtras, and each is null if that extra
     * was not supplied.
     */
    public String deviceId;
    public String gatewayId;

    public View backView;
    public View nextView;

    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onNextClick(View view) {
        onViewClicked(view);
    }

    // Looks up the views of the layout and routes their clicks to onViewClicked.
    public final void bindViews(View root) {
        int back = ViewIds4.back;
        ImageView backImage = (ImageView) root.findViewById(back);
        int buttonNext = ViewIds4.button_next;
        Button nextButton = (Button) root.findViewById(buttonNext);
        backView = root.findViewById(back);
        nextView = root.findViewById(buttonNext);
        backView.setOnClickListener(clicked -> onBackClick(clicked));
        nextView.setOnClickListener(clicked -> onNextClick(clicked));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_cateye_add_success);
        bindViews(getWindow().getDecorView());
        // This fills deviceId and gatewayId. The next click forwards those fields, so they must be
        // loaded before the user can press it.
        loadIntentExtras();
    }

    public final void loadIntentExtras() {
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        gatewayId = intent.getStringExtra("gatewayId");
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            Intent mainIntent=new Intent();
            // The main screen is named by a class-name string. If no activity with that name is
            // declared, startActivity throws ActivityNotFoundException.
            mainIntent.setClassName(this,"com.selsavex.lock.ui.MainActivity");
            startActivity(mainIntent);
        } else if (id == ViewIds4.button_next) {
            Intent intent = new Intent(this, AddDeviceCatEyeSaveNickNameActivity.class);
            // These use the same key names that loadIntentExtras reads, so a missing id is passed
            // on as null.
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("gatewayId", gatewayId);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the back click, the back key also finishes this screen, and returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
