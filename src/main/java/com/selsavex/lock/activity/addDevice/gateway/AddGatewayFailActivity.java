/*
 * Failure screen of the gateway add flow, offering three ways out: back, try again, or go to the
 * device list. All three buttons send their clicks to onViewClicked, which picks the next activity
 * from the clicked view's id. The hardware back key does not use that path and opens its target
 * through ActivityRouter instead.
 */
package com.selsavex.lock.activity.addDevice.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ActivityRouter;
import unnamed.LayoutRes;
import unnamed.ViewIds;

public class AddGatewayFailActivity extends BaseAddToApplicationActivity {
    public View backView;
    public View againView;
    public View unbindView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_gateway_add_fail);
        initViews(getWindow().getDecorView());
    }

    public final void initViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds.back);
        Button again = decorView.findViewById(ViewIds.button_again);
        Button unbind = decorView.findViewById(ViewIds.button_unbind);
        backView = decorView.findViewById(ViewIds.back);
        againView = decorView.findViewById(ViewIds.button_again);
        unbindView = decorView.findViewById(ViewIds.button_unbind);
        backView.setOnClickListener(this::onBackClicked);
        againView.setOnClickListener(this::onAgainClicked);
        unbindView.setOnClickListener(this::onUnbindClicked);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes the key, so the default back handling is skipped and the device
        // list opens instead of the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            startActivity(ActivityRouter.getInstance().createIntent(this,"AddDeviceListActivity"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void onBackClicked(View v) {
        onViewClicked(v);
    }

    private void onAgainClicked(View v) {
        onViewClicked(v);
    }
    private void onUnbindClicked(View v) {
        onViewClicked(v);
    }

    /**
     * Branches on the ids wired in initViews; a view with any other id does nothing.
     */
    public final void onViewClicked( View v) {
        int id = v.getId();
        if (id == ViewIds.back) {
            // The back arrow goes to the second gateway step and finishes this screen so it is not
            // left on the stack.
            Intent intent = new Intent(AddGatewayFailActivity.this, AddGatewaySecondActivity.class);
            startActivity(intent);
            finish();
        } else if (id ==  ViewIds.button_again) {
            // Retry restarts at the first step without calling finish, so this screen stays on the
            // stack beneath it.
            Intent intent = new Intent(AddGatewayFailActivity.this, AddGatewayFirstActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.button_unbind) {
            Intent intent = new Intent();
            // The target is named by its full class name string; if no such activity is declared,
            // startActivity throws ActivityNotFoundException.
            intent.setClassName(this, "com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity");
            startActivity(intent);
            finish();
        }
    }
}
