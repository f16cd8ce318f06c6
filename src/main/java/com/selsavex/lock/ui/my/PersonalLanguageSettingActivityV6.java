/*
 * Lets the user choose between Chinese and English, shown as two checkboxes whose button drawables
 * always mirror their checked state. onCreate shows the stored choice ("language_set" in the
 * "protect_share_data" preferences), or the device locale's language when none is stored, and
 * setImgChecked records that value as initLanguage. Tapping the unchecked row sets
 * languageCurrent. Leaving through the back arrow or the hardware back key either just finishes
 * when nothing changed, or calls switchLanguage, which saves the choice in two stores, shows a
 * loading dialog, relaunches the app's launch activity and ends the process.
 */
package com.selsavex.lock.ui.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LoadingDialog2;
import unnamed.PreferenceUtils;

public class PersonalLanguageSettingActivityV6 extends BaseAddToApplicationActivity implements View.OnClickListener {

    ImageView back;
    CheckBox zhImg;
    CheckBox enImg;

    private AppRestartTimer myCountDownTimer;
    /**
     * Stays empty until the user taps the row that is not checked, so an empty value means no
     * choice was made.
     */
    private String languageCurrent="";
    private String initLanguage="";
    private LoadingDialog2 loadingDialog;
    /**
     * getStringExtra returns null when the starting intent has no "activity" extra.
     */
    private String activity="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_language_setting);
        back = findViewById(R.id.iv_back);
        zhImg = findViewById(R.id.zh_img);
        enImg = findViewById(R.id.en_img);
        activity=getIntent().getStringExtra("activity");

        SharedPreferences sharedPreferences = getSharedPreferences("protect_share_data", MODE_PRIVATE);
        String language = sharedPreferences.getString("language_set", "");
        // Example: nothing stored and device language "fr" gives setImgChecked("fr"), which checks
        // English because every value other than "zh" selects English.
        if (TextUtils.isEmpty(language)) {
            setImgChecked(getResources().getConfiguration().locale.getLanguage());
        } else {
            setImgChecked(language);
        }

        findViewById(R.id.en_layout).setOnClickListener(v -> {
            // The guard makes taps on the already checked row do nothing, so languageCurrent
            // changes only on a real switch.
            if (!enImg.isChecked()) {
                zhImg.setChecked(false);
                enImg.setChecked(true);
                zhImg.setButtonDrawable(R.mipmap.ic_check_default);
                enImg.setButtonDrawable(R.mipmap.ic_check_select);
                languageCurrent="en";
            }

        });

        findViewById(R.id.zh_layout).setOnClickListener(v -> {
            if (!zhImg.isChecked()) {
                zhImg.setChecked(true);
                enImg.setChecked(false);
                zhImg.setButtonDrawable(R.mipmap.ic_check_select);
                enImg.setButtonDrawable(R.mipmap.ic_check_default);
                languageCurrent="zh";
            }
        });
        back.setOnClickListener(v -> {
            // Returning to the starting language, for example en then zh when "zh" was stored,
            // makes languageCurrent equal initLanguage, so leaving just finishes without a
            // restart.
            if (TextUtils.isEmpty(languageCurrent)){
                finish();
                return;
            }
            if (TextUtils.equals(languageCurrent,initLanguage)){
                finish();
                return;
            }
            switchLanguage(languageCurrent);
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the back-arrow logic and returns true so the key is consumed and the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(languageCurrent)){
                finish();
                return true;
            }
            if (TextUtils.equals(languageCurrent,initLanguage)){
                finish();
                return true;
            }
            switchLanguage(languageCurrent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setImgChecked(String language) {
        // initLanguage keeps the raw value, which may be a locale code other than "zh" or "en";
        // with "fr", choosing "en" still differs and runs switchLanguage.
        initLanguage=language;
        if (TextUtils.equals(language, "zh")) {
            zhImg.setChecked(true);
            enImg.setChecked(false);
            zhImg.setButtonDrawable(R.mipmap.ic_check_select);
            enImg.setButtonDrawable(R.mipmap.ic_check_default);
        } else {
            zhImg.setChecked(false);
            enImg.setChecked(true);
            zhImg.setButtonDrawable(R.mipmap.ic_check_default);
            enImg.setButtonDrawable(R.mipmap.ic_check_select);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * App重启定时器
     */
    public class AppRestartTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时的总数（毫秒）
         * @param countDownInterval 回调间隔时间（毫秒）
         */
        public AppRestartTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the application-wide restart runs before this activity
            // finishes.
            restartApp();
            finish();

        }

    }

    public void restartApp() {
        MyApplication.getInstance().reStartApp();
    }

    public void switchLanguage(String language) {
        // Any value containing "zh" is stored as "zh_CN" and everything else as "en_US", while
        // "language_set" below keeps the short code.
        PreferenceUtils.putString("appLanguage", language.contains("zh")?"zh_CN":"en_US");
        SharedPreferences sharedPreferences = getSharedPreferences("protect_share_data", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language_set", language);
        // commit() writes synchronously, so the choice is on disk before System.exit below ends
        // the process; apply() writes asynchronously.
        editor.commit();
        showLoading(getResources().getString(R.string.setting_up_wait), false);
        setLanguage(language);
            // The launcher intent is started with CLEAR_TOP and NEW_TASK so the app's entry
            // activity opens in a new task.
            Intent intent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        // Ending the process means the relaunched activity starts in a fresh process that reads
        // the newly stored language.
        System.exit(0);

    }


    public void showLoading(String message, boolean isCanCancel) {

        // A destroyed activity's window can no longer show a dialog, so the call returns without
        // creating one.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        loadingDialog = LoadingDialog2.getInstance(this);
        loadingDialog.setCancelable(isCanCancel);
        loadingDialog.show( message);
    }


    private void setLanguage(String language) {
        TextUtils.equals("zh", language);
    }

    public void hideLoading() {
        // loadingDialog is assigned only in showLoading, so it is null if no loading dialog was
        // ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
