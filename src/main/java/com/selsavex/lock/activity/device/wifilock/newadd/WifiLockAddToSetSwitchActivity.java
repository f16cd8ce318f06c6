/*
 * Shows an animation step of the Wi-Fi lock flow and, on next, opens WifiLockWaitForSwitchActivity
 * for a result, passing on the lock serial and lock info it was started with. It extends
 * BaseActivity with an AddSwitchPresenter from createPresenter and implements AddFireSwitchView,
 * whose callbacks here have empty bodies. A successful result from the waiting screen is handed
 * back to this screen's caller, and both screens close together.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.AddSingleFireSwitchBean;

import unnamed.AddFireSwitchView;
import unnamed.AddSwitchPresenter;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class WifiLockAddToSetSwitchActivity extends BaseActivity<AddFireSwitchView, AddSwitchPresenter<AddFireSwitchView>> implements View.OnClickListener, AddFireSwitchView {

    public View nextView;
    public ImageView animImage;
    /**
     * Serializable lock info received under "wifi_Lock_Info_Change" and forwarded under the same
     * key to the waiting screen.
     */
    public WifiLockInfo wifiLockInfo;
    public String wifiSn;
    public View backView;

    @Override
    public AddSwitchPresenter<AddFireSwitchView> createPresenter() {
        return new AddSwitchPresenter<>();
    }

    @Override
    public void showAddSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showSwitchAdded(AddSingleFireSwitchBean deviceStatusBean) {

    }

    @Override
    public void onAddFailed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_scan_for_switch);
        // initViews assigns animImage, so it has to come before the background is read for the
        // animation.
        initViews(getWindow().getDecorView());
        AnimationDrawable animationDrawable = (AnimationDrawable) animImage.getBackground();
        animationDrawable.start();
        // The extras are only needed when next is clicked, so reading them after the views are set
        // up is enough.
        readIntentExtras();
    }

    // 查找视图并设置点击事件
    public final void initViews(View rootView) {
        ImageView back = (ImageView) rootView.findViewById(ViewIds4.back);
        TextView head = (TextView) rootView.findViewById(ViewIds4.head);
        animImage = (ImageView) rootView.findViewById(ViewIds4.iv_anim);
        TextView buttonNext = (TextView) rootView.findViewById(ViewIds4.button_next);
        backView = rootView.findViewById(ViewIds4.back);
        nextView = rootView.findViewById(ViewIds4.button_next);
        backView.setOnClickListener(view -> onBackViewClick(view));
        nextView.setOnClickListener(view -> onNextViewClick(view));
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    private void onNextViewClick(View view) {
        onClick(view);
    }

    public final void readIntentExtras() {
        wifiSn = getIntent().getStringExtra("wifiSn");
        // getSerializableExtra yields null when the extra is absent, and the cast passes that null
        // through.
        wifiLockInfo = (WifiLockInfo) getIntent().getSerializableExtra("wifi_Lock_Info_Change");
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10103, the code onClick uses for the waiting screen, is handled; other
        // codes do nothing here.
        switch (requestCode) {
            case 10103:
                // On success the same result data is passed to this activity's caller before
                // finishing, so the chain of screens unwinds; a cancel leaves this screen open so
                // the user can press next again.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Reached through the lambdas set in initViews; back finishes, and next launches the waiting
     * screen for request code 10103 with the serial and lock info extras.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.button_next) {
            Intent intent = new Intent(this, WifiLockWaitForSwitchActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            intent.putExtra("wifi_Lock_Info_Change", wifiLockInfo);
            startActivityForResult(intent, 10103);
        }
    }
}
