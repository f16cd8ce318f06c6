/*
 * One step of the Zigbee lock add flow that only shows a layout and handles three clicks, told
 * apart by view id. Back finishes this screen, help opens the gateway help screen, and next starts
 * AddZigbeeLockFourthActivity.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddZigbeeLockThirdActivity extends BaseAddToApplicationActivity {


    private ImageView back;
    private ImageView help;
    private Button buttonNext;
    private View mBack;
    private View mHelp;
    private View mButtonNext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_zigbeelock_third);
        View rootView = getWindow().getDecorView();
        //绑定视图
        bindView(rootView);
    }

    private void bindView(View rootView) {
        back = (ImageView) rootView.findViewById(R.id.back);
        help = (ImageView) rootView.findViewById(R.id.help);
        buttonNext = (Button) rootView.findViewById(R.id.button_next);

        mBack = rootView.findViewById(R.id.back);
        mHelp = rootView.findViewById(R.id.help);
        mButtonNext = rootView.findViewById(R.id.button_next);

        // All three listeners share onViewClicked, which branches on the clicked view's id.
        mBack.setOnClickListener(view -> onViewClicked(view));
        mHelp.setOnClickListener(view -> onViewClicked(view));
        mButtonNext.setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            // Finishing returns to whichever screen started this one.
            finish();
        } else if (i == R.id.help) {
            Intent intent = new Intent(this, DeviceAddGatewayHelpActivity.class);
            startActivity(intent);
        } else if (i == R.id.button_next) {
            // This screen is not finished here, so it stays behind the fourth step and back from
            // there returns to it.
            startActivity(new Intent(this, AddZigbeeLockFourthActivity.class));
        }
    }
}
