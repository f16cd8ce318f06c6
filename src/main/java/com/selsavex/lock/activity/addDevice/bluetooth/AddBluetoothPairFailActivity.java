/*
 * Screen shown after a failed pairing. It lets the user retry, open the device-adding help screen,
 * or go back. Retry opens a new pairing screen on top of this one, so this screen stays on the
 * back stack underneath it.
 */
package com.selsavex.lock.activity.addDevice.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddBluetoothPairFailActivity extends BaseAddToApplicationActivity {

    private ImageView back;
    private ImageView help;
    private Button repair;
    private View mBack;
    private View mRepair;
    private View mHelp;

    private void bindView(View parent) {
        back = (ImageView) parent.findViewById(R.id.back);
        repair = (Button) parent.findViewById(R.id.repair);
        help = (ImageView) parent.findViewById(R.id.help);
        mBack = parent.findViewById(R.id.back);
        mRepair = parent.findViewById(R.id.repair);
        mHelp = parent.findViewById(R.id.help);
        // All three listeners call onViewClicked, which uses the view id to decide what each click
        // does.
        mBack.setOnClickListener(v -> onViewClicked(v));
        mRepair.setOnClickListener(v -> onViewClicked(v));
        mHelp.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_add_fail);
        bindView(getWindow().getDecorView());
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.repair) {
            // This screen is not finished here, so leaving the new pairing screen returns the user
            // to this one.
            startActivity(new Intent(this, AddBluetoothPairActivity.class));
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddHelpActivity.class));
        }
    }
}
