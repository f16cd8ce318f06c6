package com.selsavex.lock.activity.login;

import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.ui.MainActivity;

/**
 * The app lock by fingerprint: the system's biometric prompt must succeed before the app shows.
 * Started at launch (source "WelcomeActivity"), where success goes on to the main screen, and when
 * the app returns to the front. Cancelling the prompt leaves the app.
 */
public class PersonalVerifyFingerPrintActivity extends BaseAddToApplicationActivity {
    private final CancellationSignal cancellationSignal = new CancellationSignal();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.fingerprint))
                .setNegativeButton(getString(R.string.cancel), getMainExecutor(), (dialog, which) -> finishAffinity())
                .build();
        prompt.authenticate(cancellationSignal, getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (TextUtils.equals(getIntent().getStringExtra("source"), "WelcomeActivity")) {
                    startActivity(new Intent(PersonalVerifyFingerPrintActivity.this, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onDestroy() {
        cancellationSignal.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
