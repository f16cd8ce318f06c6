/*
 * Hosts the live video for one device, known by its serial. It reads the serial and the trigger
 * source from the intent, then picks a fragment in init: the door call fragment for
 * FROM_DOOR_CALL, PlLiveFragment when the device's function set is P2P-PL, and KIoTLiveFragment
 * otherwise. When the screen was opened by a bell or a door call, finish opens the main activity
 * if it is not already running.
 */
package com.selsavex.lock.video.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.R;

import unnamed.ActivityRouter;
import unnamed.BR;
import unnamed.DataBindingConfig;
import unnamed.DoorbellEventHelper;

/**
 * 实时视频界面
 */
public class VideoLiveActivity extends BaseActivity {
    public static final int FROM_USER = 0;
    public static final int FROM_BELL = 1;
    public static final int FROM_DOOR_CALL = 2;

    public static final String FUNC_SET = "funcSet";
    public static final String TRIGGER_FROM = "trigger_from";
    public static final String BACK_TO_MAIN_PAGE = "back_to_main_page";

    private int triggerFrom;
    /**
     * Set when init hands the intent to the doorbell helper, so finish skips opening the main
     * activity.
     */
    private boolean ignoreJumpMainPage;

    private String wifiSN;

    public static void startActivity(Context context, String wifiSN, int triggerFrom) {
        Intent intent = new Intent(context, VideoLiveActivity.class);
        // The "wifiSn" key must match the one onCreate reads.
        intent.putExtra("wifiSn", wifiSN);
        intent.putExtra(TRIGGER_FROM, triggerFrom);
        context.startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        wifiSN = getIntent().getStringExtra("wifiSn");
        // Both values are read before super.onCreate, so they are set before any base-class setup
        // runs. A missing extra falls back to FROM_USER.
        triggerFrom = getIntent().getIntExtra(TRIGGER_FROM, FROM_USER);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Only bell and door call launches open the main page, and only when MainActivity is not
        // among the running activities.
        if ((triggerFrom == FROM_BELL || triggerFrom == FROM_DOOR_CALL)
                && !ignoreJumpMainPage
                && !(BaseMvvmApplication.getInstance().getActLifecycle().containsActivity("com.selsavex.lock.ui.MainActivity"))) {
            ActivityRouter.getInstance().startMainActivity(this, null);
        }
        super.finish();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.video_live_container_activity, BR.viewModel, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // If the doorbell helper takes the intent, this activity closes without adding a fragment.
        if (DoorbellEventHelper.handleDoorbellIntent(this, getIntent())) {
            ignoreJumpMainPage = true;
            finish();
            return;
        }

        String funcSet = FunctionUtil.getInstance().getSnValue(wifiSN);
        Fragment fragment;
        Bundle bundle = getBundle();
        if (triggerFrom == FROM_DOOR_CALL) {
            fragment = new VideoInDoorCallFragment();
            // The door call fragment receives FROM_BELL as its trigger, not FROM_DOOR_CALL.
            bundle.putInt(TRIGGER_FROM, FROM_BELL);
        } else if (FunctionUtil.isP2pPl(funcSet)) {
            fragment = new PlLiveFragment();
        } else {
            fragment = new KIoTLiveFragment();
        }
        bundle.putString(FUNC_SET, funcSet);
        fragment.setArguments(bundle);
        // The fragment is committed synchronously, and the commit is allowed even after the state
        // has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void initViewModel() {

    }
}
