package com.selsavex.lock.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.UpdateVerifyHandPwdV6Binding;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.widget.gesturepwd.GestureContentView;
import com.selsavex.widget.gesturepwd.GestureDrawline;

import unnamed.SpUtils;

/**
 * The app lock by gesture: the user draws the gesture saved for this account before the app shows.
 * Started at launch (source "WelcomeActivity"), where a right gesture goes on to the main screen,
 * and when the app returns to the front. Leaving without the gesture leaves the app.
 */
public class PersonalVerifyGesturePasswordActivity extends BaseAddToApplicationActivity {
    private UpdateVerifyHandPwdV6Binding binding;
    private GestureContentView gestureContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpdateVerifyHandPwdV6Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String gesturePwd = (String) SpUtils.getProtectedShareData(MyApplication.getInstance().getUid() + "handPassword", "");
        gestureContentView = new GestureContentView(this, true, gesturePwd, new GestureDrawline.GestureCallback() {
            @Override
            public void onPatternComplete(String passWord) {
            }

            @Override
            public void onVerifySuccess() {
                gestureContentView.resetWithDelay(0);
                onVerified();
            }

            @Override
            public void onVerifyFailure() {
                binding.textTip.setText(getString(R.string.repaint_gesture_pattern));
                gestureContentView.resetWithDelay(1300);
            }
        });
        gestureContentView.setParentView(binding.gestureContainer);
        binding.gesturePwdBack.setOnClickListener(v -> finishAffinity());
    }

    private void onVerified() {
        if (TextUtils.equals(getIntent().getStringExtra("source"), "WelcomeActivity")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
