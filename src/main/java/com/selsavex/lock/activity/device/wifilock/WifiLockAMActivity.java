/*
 * Shows the current lock mode of one Wi-Fi lock, which the wifiSn intent extra identifies.
 * onCreate binds the views, passes the serial to the presenter and then calls onRelease once.
 * onRelease reads the cached WifiLockInfo from MyApplication and writes a mode label. The label
 * has only two outcomes: amMode 1 selects the lock_hand_mode string, and every other value,
 * including 0, selects lock_auto_mode.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import unnamed.LayoutIds;
import unnamed.FaceModelPresenter;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.LifecycleListener2;

public class WifiLockAMActivity extends BaseActivity<LifecycleListener2, FaceModelPresenter<LifecycleListener2>> implements View.OnClickListener, LifecycleListener2 {
    public String wifiSn;

    public View backView;
    public TextView lockModeText;


 @Override
    public FaceModelPresenter<LifecycleListener2> createPresenter() {
        return new FaceModelPresenter<LifecycleListener2>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wifi_lock_am);
        View decorView = getWindow().getDecorView();
        initViews(decorView);
        Intent intent = getIntent();
        // This is null when the extra is absent. The same value goes to the presenter and is used
        // by onRelease for the lookup.
        wifiSn = intent.getStringExtra("wifiSn");
        presenter.init(wifiSn);
        // This must run after initViews; otherwise lockModeText is still null and onRelease skips
        // the update.
        onRelease();


    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onRelease() {
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // onRelease is also a LifecycleListener2 method, so these checks let it return without
        // change if the views are not bound yet or no lock matches the serial.
        if (lockModeText!=null){
            if (wifiLockInfo!=null){
                int amMode = wifiLockInfo.getAmMode();
                if (amMode==1){
                    lockModeText.setText(getString(StringResourceIds3.lock_hand_mode));
                }else {
                    lockModeText.setText(getString(StringResourceIds3.lock_auto_mode));
                }
            }
        }

       }

    public final void initViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds4.back);
        TextView head_title = decorView.findViewById(ViewIds4.head_title);
        lockModeText = decorView.findViewById(ViewIds4.lock_mode);
        backView = decorView.findViewById(ViewIds4.back);
        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    public final void closeActivity() {
        finish();
    }
}
