/*
 * Shows the screen for a failed cat-eye scan and sends the user to the next screen based on which
 * control they press. onCreate inflates the layout, then bindViews finds the four clickable views.
 * Each click goes through a small private handler to onViewClicked, which picks the target screen
 * from the view id. The hardware back key is handled separately in onKeyDown.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityRouter;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class AddDeviceCatEyeScanFailActivity extends BaseAddToApplicationActivity {

    /**
     * These are set by bindViews and stay null until onCreate has run.
     */
    public View backView;
    public View reconnectionView;
    public View outView;
    public View helpView;

    /**
     * Each click handler just passes the view to onViewClicked, so all choosing of screens happens
     * in one place.
     */
    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onReconnectionClick(View view) {
        onViewClicked(view);
    }

    private void onOutClick(View view) {
        onViewClicked(view);
    }

    private void onHelpClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_cateye_add_scan_fail);
        // This has to come after setContentView, because before that findViewById returns null and
        // the setOnClickListener calls in bindViews would throw a NullPointerException.
        bindViews(getWindow().getDecorView());

    }

    // Looks up the views of the layout and routes their clicks to onViewClicked.
    public final void bindViews(View root) {
        int back = ViewIds4.back;
        ImageView backImage = (ImageView) root.findViewById(back);
        int buttonReconnection = ViewIds4.button_reconnection;
        Button reconnectionButton = (Button) root.findViewById(buttonReconnection);
        int buttonOut = ViewIds4.button_out;
        Button outButton = (Button) root.findViewById(buttonOut);
        int help = ViewIds4.help;
        ImageView helpImage = (ImageView) root.findViewById(help);
        backView = root.findViewById(back);
        reconnectionView = root.findViewById(buttonReconnection);
        outView = root.findViewById(buttonOut);
        helpView = root.findViewById(help);
        backView.setOnClickListener(clicked -> onBackClick(clicked));
        reconnectionView.setOnClickListener(clicked -> onReconnectionClick(clicked));
        outView.setOnClickListener(clicked -> onOutClick(clicked));
        helpView.setOnClickListener(clicked -> onHelpClick(clicked));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the gateway list and also finishes this screen, so it is removed from
        // the back stack. Returning true stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, DeviceBindGatewayListActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Picks the target screen from the clicked view's id, and ids that match no branch do nothing.
     * Unlike the back key, none of these branches finishes this activity, so it stays under the
     * screen that is started.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            Intent intent=new Intent(this, DeviceBindGatewayListActivity.class);
            startActivity(intent);
        } else if (id == ViewIds4.button_reconnection) {
            Intent reIntent=new Intent(this, DeviceBindGatewayListActivity.class);
            startActivity(reIntent);
        } else if (id == ViewIds4.button_out) {
            // The target is found by name through ActivityRouter, not by a class reference.
            Intent outIntent=ActivityRouter.getInstance().createIntent(this,"AddDeviceListActivity");
            startActivity(outIntent);
        } else if (id == ViewIds4.help) {
            startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class));
        }
    }
}
