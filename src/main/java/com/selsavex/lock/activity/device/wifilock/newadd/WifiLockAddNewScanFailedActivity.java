/*
 * Shows the screen reached after a lock scan fails and sends the user on from it. onCreate logs
 * the WiFi name held by the WifiStateManager singleton, inflates the layout, wires the clickable
 * views through bindViews, and then clears that manager, so the log must run before the clear.
 * Back and re-scan both reopen WifiLockAddNewScanActivity. Help opens the help screen on top of
 * this one. The other-method link opens WifiLockOldUserFirstActivity.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.Logger2;
import unnamed.WifiStateManager;
import unnamed.ViewIds4;
import unnamed.LayoutRes;

public class WifiLockAddNewScanFailedActivity extends BaseAddToApplicationActivity {

    public View backView;
    public View helpView;

    public View otherMethodView;

    public View reScanView;

    /**
     * Looks up the views by id in the decor view and routes clicks on back, help, re-scan and the
     * other-method link to onClick; the typed locals are not kept after this call.
     */
    public final void bindViews(View contentView) {
        ImageView back = (ImageView) contentView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) contentView.findViewById(ViewIds4.help);
        TextView head = (TextView) contentView.findViewById(ViewIds4.head);
        ImageView anim = (ImageView) contentView.findViewById(ViewIds4.iv_anim);
        TextView notice = (TextView) contentView.findViewById(ViewIds4.notice);
        TextView re_scan = (TextView) contentView.findViewById(ViewIds4.re_scan);
        TextView other_method = (TextView) contentView.findViewById(ViewIds4.tv_other_method);

        backView = contentView.findViewById(ViewIds4.back);
        helpView = contentView.findViewById(ViewIds4.help);
        reScanView = contentView.findViewById(ViewIds4.re_scan);
        otherMethodView = contentView.findViewById(ViewIds4.tv_other_method);

        backView.setOnClickListener(this::onClick);
        helpView.setOnClickListener(this::onClick);
        reScanView.setOnClickListener(this::onClick);
        otherMethodView.setOnClickListener(this::onClick);
    }

    /**
     * Picks the target by the clicked view's id and ignores any other id. Back, re-scan and the
     * other-method link finish this screen, while help leaves it on the stack so returning from
     * help lands here again.
     */
    public final void onClick(View v) {
        int i = v.getId();
        if (i == ViewIds4.back) {
            Intent intent = new Intent(WifiLockAddNewScanFailedActivity.this, WifiLockAddNewScanActivity.class);
            startActivity(intent);
            finish();
        } else if (i == ViewIds4.help) {
            Intent intent = new Intent(WifiLockAddNewScanFailedActivity.this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (i == ViewIds4.re_scan) {
            finish();
            Intent intent = new Intent(WifiLockAddNewScanFailedActivity.this, WifiLockAddNewScanActivity.class);
            startActivity(intent);
        } else if (i == ViewIds4.tv_other_method) {
            finish();
            Intent intent = new Intent(WifiLockAddNewScanFailedActivity.this, WifiLockOldUserFirstActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log("此时WiFi名称为 " + WifiStateManager.getInstance().getWifiName());
        setContentView(LayoutRes.activity_wifi_lock_add_new_scan_failed);
        bindViews(getWindow().getDecorView());
        // Resets the shared WiFi state only after its name has been logged above.
        WifiStateManager.getInstance().clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the scan screen, and then every key, back included, is passed on to
        // the superclass handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:   // 监控返回键
                Intent intent = new Intent(WifiLockAddNewScanFailedActivity.this, WifiLockAddNewScanActivity.class);
                startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);

    }
}
