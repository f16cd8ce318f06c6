/*
 * Pairing screen whose only control, cancel, closes it. pairResult sends the user on to the
 * success screen when pairing worked and to the failure screen when it did not.
 */
package com.selsavex.lock.activity.addDevice.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddBluetoothPairActivity extends BaseAddToApplicationActivity {

    private ImageView cancel;
    private View mCancel;

    private void bindView(View parent) {
        cancel = (ImageView) parent.findViewById(R.id.cancel);
        mCancel = parent.findViewById(R.id.cancel);
        // Clicks go through onViewClicked, which acts only on the cancel id.
        mCancel.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bluetooth_pair);
        bindView(getWindow().getDecorView());
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.cancel) {
            finish();
        }
    }

    /**
     * The Boolean is unboxed in the if, so a null argument throws instead of picking either
     * screen; this screen stays open beneath whichever screen is started.
     */
    private void pairResult(Boolean pair) {
        if (pair) {
            Intent intent = new Intent(this, AddBluetoothSuccessActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AddBluetoothPairFailActivity.class);
            startActivity(intent);
        }
    }
}
