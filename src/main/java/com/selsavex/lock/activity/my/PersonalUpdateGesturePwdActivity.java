/*
 * Lets the user set a new gesture password by drawing the same pattern twice. The gesture view
 * reports each finished pattern to the callback. A pattern of at least four characters is kept as
 * the first entry, and the indicator shows it. The next valid pattern must match the first entry.
 * On a match it is saved in protected shared data under a key built from the user id plus
 * "handPassword", and the screen closes. On a mismatch the tip shakes and the user draws the
 * confirmation again.
 */
package com.selsavex.lock.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.widget.gesturepwd.GestureContentView;
import com.selsavex.widget.gesturepwd.GestureDrawline;
import com.selsavex.widget.gesturepwd.LockIndicator;

import unnamed.AnimIds;
import unnamed.LayoutRes;
import unnamed.SpUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 手势密码设置
 */
public class PersonalUpdateGesturePwdActivity extends BaseAddToApplicationActivity {

    public LockIndicator lockIndicator;//指示控件
    public TextView textTip;//手势密码设置结果text
    public GestureContentView gestureContentView;//手势密码控件
    /**
     * Stays true until a pattern passes the length check, then false for the rest of the
     * activity's life.
     */
    public boolean isFirstInput = true;//第一次输入
    /**
     * Holds the first valid pattern and is compared against every later attempt.
     */
    public String firstGesture = null;//第一手势密码
    public FrameLayout gestureContainer;//手势控件容器
    public View backView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.personal_update_hand_pwd);
        View root = this.getWindow().getDecorView();
        initViews(root);
        initGestureView();
    }

    public final void initViews(View root) {
        ImageView backImage = (ImageView) root.findViewById(ViewIds4.gesture_pwd_back);
        lockIndicator = (LockIndicator) root.findViewById(ViewIds4.lock_indicator);
        textTip = (TextView) root.findViewById(ViewIds4.text_tip);
        gestureContainer = (FrameLayout) root.findViewById(ViewIds4.gesture_container);
        backView = root.findViewById(ViewIds4.gesture_pwd_back);
        backView.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    public final void initGestureView() {
        gestureContentView = new GestureContentView(this, false, "", new GestureDrawline.GestureCallback() {

            @Override
            public void onPatternComplete(String input) {
                // 密码格式检查
                if (!isPasswordValid(input)) {
                    textTip.setText(getResources().getString(StringResourceIds3.least_four_again_input));

                    gestureContentView.resetWithDelay(0);
                    return;
                }

                if (isFirstInput) {
                    firstGesture = input;
                    updateIndicatorPath(input);
                    textTip.setText(getResources().getString(StringResourceIds3.set_again_gesture_pattern));
                    // 密码设置成功之后，内容容器修改信息
                    gestureContentView.resetWithDelay(0);
                } else {
                    // On a mismatch firstGesture is kept, so the user retries only the
                    // confirmation and not the whole setup.
                    if (input.equals(firstGesture)) {
                        gestureContentView.resetWithDelay(0);
                        // For a uid of "42" the key is "42handPassword"; a non-empty stored value
                        // is set to empty before the new pattern is written.
                        String gesturePwd = (String) SpUtils.getProtectedShareData(MyApplication.getInstance().getUid()+ "handPassword", "");
                        if (gesturePwd != null && !TextUtils.isEmpty(gesturePwd)) {
                            SpUtils.putProtectedShareData( MyApplication.getInstance().getUid()+"handPassword", "");
                        }
                        SpUtils.putProtectedShareData(MyApplication.getInstance().getUid()+"handPassword", input);
                        finish();
                    } else {
                        // 左右移动动画
                        textTip.setText(getResources().getString(StringResourceIds3.repaint_gesture_pattern));
                        Animation animation = AnimationUtils.loadAnimation(
                                PersonalUpdateGesturePwdActivity.this, AnimIds.shake);
                        textTip.startAnimation(animation);

                        // Reset is given 1300 here instead of 0 as in the other paths, which
                        // leaves time for the shake animation.
                        gestureContentView.resetWithDelay(1300);
                    }

                }
                // Reached after both the first entry and any confirmation attempt, so every later
                // pattern is treated as a confirmation.
                isFirstInput = false;
            }

            @Override
            public void onVerifySuccess() {
            }

            @Override
            public void onVerifyFailure() {
            }

        });
        gestureContentView.setParentView(gestureContainer);
        // Starts the indicator with an empty path so it shows nothing selected before the first
        // pattern.
        updateIndicatorPath("");
    }

    /**
     * 密码格式检查
     *
     * @param password 手势密码
     */
    public final boolean isPasswordValid(String password) {
        // For example, "0124" passes, while "012" fails on length; null or empty fails through
        // TextUtils.isEmpty before length is read.
        return !TextUtils.isEmpty(password) && password.length() >= 4;
    }

    // 调用指示器的setPath方法, 使指示器跟随手势
    public final void updateIndicatorPath(String input) {
        lockIndicator.setPath(input);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        // The back view closes the screen without saving; a first pattern that has not been
        // confirmed is discarded.
        exitActivity();
    }

    //退出Activity
    public final void exitActivity() {
        this.finish();
    }
}
