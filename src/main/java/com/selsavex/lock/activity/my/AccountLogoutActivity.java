/*
 * Shows the first account-closing screen: it fills in the text and starts a counter that relabels
 * the close button on each tick, then enables it once the count reaches zero. Pressing the button
 * opens AccountLogoutGetCodeActivity for a result under request code 10001, and an OK result for
 * that code closes this screen too. In onDestroy, toggle is called on the stored countdown object
 * only when its isSelected reports false.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.concurrent.TimeUnit;

import unnamed.ApiObservable;
import unnamed.Checkable2;
import unnamed.ColorRes;
import io.reactivex.functions.Consumer;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.UiSchedulers;
import unnamed.ViewIds4;

public class AccountLogoutActivity extends BaseAddToApplicationActivity {
    public Button closeAccountButton;
    public Checkable2 countdownTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_account_logout);
        TextView contentTextView = findViewById(ViewIds4.tv_content);
        String content = getString(StringResourceIds3.account_logout_apply);
        contentTextView.setText(content);
        String hint = getString(StringResourceIds3.account_logout_continue);
        closeAccountButton = findViewById(ViewIds4.btn_closeAccount);
        // The label starts at the full seven seconds so it reads correctly before the first tick
        // arrives.
        closeAccountButton.setText(hint + "(7s)");
        // Counts down seven seconds before the button shows its plain text
        countdownTimer = ApiObservable.intervalRange(1, 7, 1, 1, TimeUnit.SECONDS).subscribeOn(UiSchedulers.mainThread()).
                observeOn(UiSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Remaining seconds come from the tick value: tick 1 shows (6s) and tick 6
                        // shows (1s), while tick 7 gives 0 and takes the branch that restores the
                        // plain text.
                        long time = 7 - aLong;
                        if (time <= 0) {
                            closeAccountButton.setText(hint);
                            closeAccountButton.setTextColor(getColor(ColorRes.white));
                            // This is the only setEnabled call in the class.
                            closeAccountButton.setEnabled(true);
                        } else {
                            closeAccountButton.setText(hint + "(" + time + "s)");
                        }
                    }
                });
        closeAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountLogoutActivity.this, AccountLogoutGetCodeActivity.class);
                // Request code 10001 must match the check in onActivityResult, or a completed code
                // step would leave this screen open.
                startActivityForResult(intent, 10001);
            }
        });
        findViewById(ViewIds4.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountLogoutActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves this screen in place.
        if(10001 == requestCode && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!countdownTimer.isSelected()){
            countdownTimer.toggle();
        }
    }
}
