/*
 * Guides the first step of adding a wifi lock. On creation it asks the availability checker and
 * LocationHelper whether each is enabled, and for each that is not, it tries to turn it on and
 * shows a toast. It then wires the back, next and help buttons. Next asks for location permission
 * through PermissionTipsUtil and opens WifiLockAddSecondActivity only once permission is granted.
 * Help opens WifiLockHelpActivity, and back finishes this screen.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;

import unnamed.BleAvailabilityChecker;
import unnamed.LocationHelper;

/**
 * Description: 引导添加wifi锁第一步界面
 */
public class WifiLockAddFirstActivity extends BaseAddToApplicationActivity {
    private ImageView back;
    private Button buttonNext;
    private ImageView help;
    private TextView head;
    private TextView notice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_lock_add_first);
        // bindView has to run after setContentView, because it looks up ids in the decor view that
        // the inflated layout fills.
        bindView(WifiLockAddFirstActivity.this.getWindow().getDecorView());
        BleAvailabilityChecker checker = BleAvailabilityChecker.from(MyApplication.getInstance());
        // If the checker reports it is not enabled, it calls enable() and shows a toast. onCreate
        // then carries on without waiting for the result.
        if (!checker.isEnabled()) {
            checker.enable();
            Toast.makeText(this, this.getString(R.string.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }
        // If location is off, location settings are opened through the application context. These
        // checks run again each time onCreate runs.
        if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
            LocationHelper.openLocationSettings(MyApplication.getInstance());
            Toast.makeText(this, this.getString(R.string.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }
    }
    private View mBack, mButtonNext, mHelp;

    /**
     * This only delegates to super and does not call setIntent, so getIntent() keeps returning the
     * intent that first started the screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void bindView(View view) {
        back = view.findViewById((R.id.back));
        buttonNext = view.findViewById((R.id.button_next));
        help = view.findViewById((R.id.help));
        head = view.findViewById((R.id.head));
        notice = view.findViewById((R.id.notice));
        mBack = view.findViewById((R.id.back));
        mButtonNext = view.findViewById((R.id.button_next));
        mHelp = view.findViewById((R.id.help));
        // One listener sends every bound view to onViewClicked, which branches on the view id.
        final View.OnClickListener viewOnClickListener = view1 -> onViewClicked(view1);
        mBack.setOnClickListener(viewOnClickListener);
        mButtonNext.setOnClickListener(viewOnClickListener);
        mHelp.setOnClickListener(viewOnClickListener);
    }

    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            this.finish();
        } else if (i == R.id.button_next) {
            // Moving to the next step depends on location permission. Only onGranted starts the
            // next screen, and cancel leaves the user here.
            PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.CallBack(){
                @Override
                public void onGranted() {
                    Intent intent = new Intent(WifiLockAddFirstActivity.this, WifiLockAddSecondActivity.class);
                    WifiLockAddFirstActivity.this.startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            }).callPermission(this);
        } else if (i == R.id.help) {
            //进入帮助界面
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        }
    }
}
