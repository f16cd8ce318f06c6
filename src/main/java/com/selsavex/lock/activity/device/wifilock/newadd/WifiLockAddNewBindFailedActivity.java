/*
 * Shows the screen for a failed Wi-Fi lock binding and sends the user back to the first add step,
 * to the supported-network and help screens, or to the main screen. onCreate closes the tracked
 * activities, inflates the layout and calls bindView, which wires all seven views to one onClick
 * dispatcher that branches on the view id. The hardware back key also starts the first add step,
 * then hands the event to the superclass.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.selsavex.lock.activity.device.wifilock.add.WifiLcokSupportWifiActivity;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import unnamed.ActivityStackManager;
import unnamed.ActivityUtils;

public class WifiLockAddNewBindFailedActivity extends BaseAddToApplicationActivity {

    private View mBack;
    private View mToLookSupportRoute;
    private View mBtRepair;
    private View mTvSupportList;
    private View mHelp;
    private View mEtOtherMethod;
    private View mCancel;

    /**
     * Searches the decor view passed from onCreate, so ids anywhere in the window are found; since
     * every listener forwards to onClick, click behaviour is changed only there.
     */
    private void bindView(View view) {
        mBack = view.findViewById(R.id.back);
        mToLookSupportRoute = view.findViewById(R.id.to_look_support_route);
        mBtRepair = view.findViewById(R.id.bt_repair);
        mTvSupportList = view.findViewById(R.id.tv_support_list);
        mHelp = view.findViewById(R.id.help);
        mEtOtherMethod = view.findViewById(R.id.et_other_method);
        mCancel = view.findViewById(R.id.cancel);

        mBack.setOnClickListener(v -> {
            onClick(v);
        });

        mToLookSupportRoute.setOnClickListener(v -> {
            onClick(v);
        });

        mBtRepair.setOnClickListener(v -> {
            onClick(v);
        });

        mTvSupportList.setOnClickListener(v -> {
            onClick(v);
        });

        mHelp.setOnClickListener(v -> {
            onClick(v);
        });

        mEtOtherMethod.setOnClickListener(v -> {
            onClick(v);
        });

        mCancel.setOnClickListener(v -> {
            onClick(v);
        });
    }

    private void onClick(View view) {
        int id = view.getId();
        // Back and repair share one branch: both restart the add flow at the first step and finish
        // this screen, so it is not left under the new one.
        if (id == R.id.back || id == R.id.bt_repair) {
            startActivity(new Intent(this, WifiLockAddNewFirstActivity.class));
            finish();
        } else if (id == R.id.to_look_support_route) {
            startActivity(new Intent(this, WifiLcokSupportWifiActivity.class));
        } else if (id == R.id.tv_support_list) {
            startActivity(new Intent(this, WifiLcokSupportWifiActivity.class));
        } else if (id == R.id.help) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        } else if (id == R.id.et_other_method) {
        } else if (id == R.id.cancel) {
            // finish() does not end the method, so the main activity is still started after it.
            finish();
            Intent intent = new Intent();
            // The main screen is named by a class-name string, so renaming that class is not
            // caught at compile time.
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes every activity tracked by ActivityStackManager, so this failure screen is the one
        // left; it runs before ActivityUtils.addActivity(this).
        ActivityStackManager.getInstance().finishAll();
        setContentView(R.layout.activity_add_wifi_lock_failed);
        bindView(getWindow().getDecorView());
        ActivityUtils.addActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //返回键:回到添加第一步
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(WifiLockAddNewBindFailedActivity.this,WifiLockAddNewFirstActivity.class));
                break;
        }
        // Unlike the back view, this path does not call finish() itself and leaves the rest of the
        // back handling to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
