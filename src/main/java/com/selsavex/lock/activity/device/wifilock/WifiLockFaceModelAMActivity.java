/*
 * Shows a fixed face-model page for one Wi-Fi lock, where the back button is the only control.
 * onCreate inflates the layout, wires the back button and then passes the "wifiSn" intent extra to
 * the presenter's init.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.FaceModelPresenter;
import unnamed.IdRes;
import unnamed.LayoutIds;
import unnamed.LifecycleListener2;

public class WifiLockFaceModelAMActivity extends BaseActivity<LifecycleListener2, FaceModelPresenter<LifecycleListener2>> implements LifecycleListener2 {
    public View backView;
    public String wifiSn;

    @Override
    public FaceModelPresenter<LifecycleListener2> createPresenter() {
        return new FaceModelPresenter<>();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wifi_lock_face_model_am);
        initViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        presenter.init(wifiSn);

    }
    /**
     * The local backView and the field find the same back view, but only the field gets the
     * listener. The title view is looked up and never set.
     */
    public final void initViews(View view) {
        ImageView backView=view.findViewById(IdRes.back);
        TextView wifi_add_success_tvPrompt=view.findViewById(IdRes.head_title);

        this.backView = view.findViewById(IdRes.back);
        this.backView.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finishActivity();
    }
    public final void finishActivity() {
        finish();
    }

    /** The page shows fixed text, so a change of the lock needs no refresh. */
    @Override
    public void onRelease() {
    }
}
