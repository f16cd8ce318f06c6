package com.selsavex.lock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.fragment.GuidePageTwoFragment;

import unnamed.AlertDialogV6Util;
import unnamed.SpUtil;
import unnamed.SpUtils;
import unnamed.StorageProvider;
import unnamed.StorageReader;

/**
 * The launcher. Until the statement and terms are accepted it asks for that first (declining
 * closes the app). Then, with no login token stored, it shows the guide, whose skip leads to the
 * login screen; with a token it runs the app-lock check (fingerprint before gesture) and opens the
 * main screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        boolean showStatementAndTerms = (boolean) SpUtil.getSystem("show_statement_and_terms", true);
        MyApplication.getInstance().setShowStatementAndTerms(showStatementAndTerms);
        if (showStatementAndTerms) {
            showStatementAndTerms();
        } else {
            goOn();
        }
    }

    private void showStatementAndTerms() {
        AlertDialogV6Util.getInstance().showAgreementDialog(this,
                getString(R.string.statements_and_terms),
                getString(R.string.statements_and_terms_content),
                getString(R.string.no_agree),
                getString(R.string.agree),
                new AlertDialogV6Util.AlertDialogCallback() {
                    @Override
                    public void onConfirm() {
                        SpUtil.putSystem("show_statement_and_terms", false);
                        MyApplication.getInstance().setShowStatementAndTerms(false);
                        MyApplication.getInstance().initSDK();
                        goOn();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onInput(String input) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
    }

    private void goOn() {
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            showGuide();
            return;
        }
        String uid = MyApplication.getInstance().getUid();
        String fingerStatus = StorageReader.read(StorageProvider.get(this), uid + "fingerStatus");
        String gesturePassword = (String) SpUtils.getProtectedShareData(uid + "handPassword", "");
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(fingerStatus)) {
            intent.setClassName(this, "com.selsavex.lock.activity.login.PersonalVerifyFingerPrintActivity");
            intent.putExtra("source", "WelcomeActivity");
        } else if (!TextUtils.isEmpty(gesturePassword)) {
            intent.setClassName(this, "com.selsavex.lock.activity.login.PersonalVerifyGesturePasswordActivity");
            intent.putExtra("source", "WelcomeActivity");
        } else {
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        }
        startActivity(intent);
        finish();
    }

    /** The guide pages; their skip opens the login screen and closes this activity. */
    private void showGuide() {
        ViewPager2 guidePager = findViewById(R.id.guide_pager);
        guidePager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new GuidePageTwoFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        guidePager.setVisibility(View.VISIBLE);
    }
}
