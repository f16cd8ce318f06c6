/*
 * Hosts a React Native root view in its own activity, tied to the React instance named by the
 * "instanceId" extra, or "default" when the extra is absent. onCreate builds launch props from
 * intent extras through getBundle and creates the root view through ReactInstanceHolder.
 * Lifecycle, back-press and activity-result callbacks go to that same holder instance, and
 * AppModule sends enter and leave events to JS. A permission request stores React Native's
 * listener, and the result is held in a callback until the next onResume, when the listener runs.
 */
package com.selsavex.lock.reactnative.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactRootView;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.selsavex.lock.reactnative.module.AppModule;

import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import unnamed.ReactInstanceHolder;
import com.facebook.react.modules.core.PermissionListener;

public class ReactNativeJSActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    private ReactRootView view;
    @Nullable
    private PermissionListener mPermissionListener;

    @Nullable
    private Callback mPermissionsCallback;

    /**
     * Replaced in onCreate, so any holder lookup made before onCreate would use the empty id.
     */
    private String mInstanceId = "";

    private ReactInstanceManager getReactInstanceManager() {
        return ReactInstanceHolder.getInstance(mInstanceId).getReactInstanceManager();
    }

    /**
     * Events are dropped while the React context is not yet created.
     */
    private void sendAppEvent(String event) {
        if (getReactInstanceManager().getCurrentReactContext() == null) {
            return;
        }
        getReactInstanceManager().getCurrentReactContext()
                .getNativeModule(AppModule.class)
                .sendEventContainer(event);
    }

    /**
     * The static accessors are used by the deferred callback built in onRequestPermissionsResult.
     */
    public static PermissionListener getPermissionListener(ReactNativeJSActivity reactNativeJSActivity) {
        return reactNativeJSActivity.mPermissionListener;
    }

    public static void setPermissionListener(ReactNativeJSActivity reactNativeJSActivity, PermissionListener mPermissionListener) {
        reactNativeJSActivity.mPermissionListener = mPermissionListener;
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        return super.checkPermission(permission, pid, uid);
    }

    @Override
    public int checkSelfPermission(String permission) {
        return super.checkSelfPermission(permission);
    }

    @Override
    public void finish() {
        // When "back_to_main_page" is true, the main screen opens before this activity closes,
        // including when closing comes from invokeDefaultOnBackPressed.
        if (getIntent().getBooleanExtra("back_to_main_page", false)) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
        super.finish();
    }

    /**
     * A non-empty "params" bundle is passed through unchanged; otherwise props are built from
     * single extras. Example: esn "E1" and router "home" with no other extras give {data: {esn:
     * "E1"}, initialRouter: "home"}. initialRouter is always put, possibly as null, while "data"
     * is added only if at least one extra was present.
     */
    public Bundle getBundle() {
        Bundle bundle = getIntent().getBundleExtra("params");
        if (bundle != null && !bundle.isEmpty()) {
            return bundle;
        }
        bundle = new Bundle();
        String esn = getIntent().getStringExtra("esn");
        String link = getIntent().getStringExtra("link");
        String pid = getIntent().getStringExtra("pid");
        String uniqueCode = getIntent().getStringExtra("uniqueCode");

        Bundle data = new Bundle();

        if (!TextUtils.isEmpty(esn)) {
            data.putString("esn", esn);
        }

        if (!TextUtils.isEmpty(link)) {
            data.putString("link", link);
        }

        if (!TextUtils.isEmpty(pid)) {
            data.putString("pid", pid);
        }

        if (!TextUtils.isEmpty(uniqueCode)) {
            data.putString("uniqueCode", uniqueCode);
        }

        if (!data.isEmpty()) {
            bundle.putBundle("data", data);
        }

        bundle.putString("initialRouter", getIntent().getStringExtra("router"));
        return bundle;
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Goes through the overridden finish, so the back_to_main_page redirect applies.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The holder sees the result before the superclass does.
        ReactInstanceHolder.getInstance(mInstanceId).onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back handling is left entirely to the holder
        // instance.
        ReactInstanceHolder.getInstance(mInstanceId).onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstanceId = getIntent().getStringExtra("instanceId");
        if (mInstanceId == null) {
            mInstanceId = "default";
        }
        // A new activity object always starts with a null view, so a root view is created on each
        // onCreate.
        if (view == null) {
            view = ReactInstanceHolder.getInstance(mInstanceId).createRootView(this, "Selsavex", getBundle());
        }
        setContentView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unmounts with the same instance id that created the view.
        ReactInstanceHolder.unmountReactRootView(mInstanceId, view);
    }

    @Override
    public void onPause() {
        super.onPause();
        sendAppEvent("KDS_APP_LEAVE_RN_CONTAINER");
        ReactInstanceHolder.getInstance(mInstanceId).onHostPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        // The result is not delivered at once: it is wrapped and run in onResume, after
        // onHostResume. The listener is cleared only when it returns true. A second result
        // arriving before resume replaces the pending callback.
        mPermissionsCallback = new Callback() {
            @Override
            public void invoke(Object... args) {
                if (ReactNativeJSActivity.getPermissionListener(ReactNativeJSActivity.this) != null
                        && ReactNativeJSActivity.getPermissionListener(ReactNativeJSActivity.this)
                        .onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                    ReactNativeJSActivity.setPermissionListener(ReactNativeJSActivity.this, null);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        sendAppEvent("KDS_APP_ENTER_RN_CONTAINER");
        ReactInstanceHolder.getInstance(mInstanceId).onHostResume(this, this);
        if (mPermissionsCallback != null) {
            // Cleared after one run, so each stored result reaches the listener at most once.
            mPermissionsCallback.invoke();
            mPermissionsCallback = null;
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // The listener is stored before the platform request, because the result comes back
        // through onRequestPermissionsResult.
        mPermissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }
}
