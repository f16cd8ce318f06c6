/*
 * Shows a static Wi-Fi lock help screen. onCreate inflates its layout and binds the back view,
 * whose only action is to close the screen.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class WifiLockHelpActivity extends BaseAddToApplicationActivity{
    public View backButton;

    private void onBackButtonClicked(View view){
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_help);
        bindViews(getWindow().getDecorView());
    }

    /**
     * Must run after setContentView so the back id resolves in the decor view. A click passes
     * through onBackButtonClicked to closeActivity.
     */
    public final void bindViews(View fakeMainView){
        (backButton = fakeMainView.findViewById(ViewIds4.back)).setOnClickListener(view -> onBackButtonClicked(view));
    }

    public final void closeActivity(){
        finish();
    }
}
