/*
 * Moves on from the fingerprint success screen: a click opens AddDeviceBindStep7Activity.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.view.View;

import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep7Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

public class AddDeviceBindStep6SuccessViewModel extends BaseBleViewModel {
    public View.OnClickListener toStep7Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(AddDeviceBindStep7Activity.class);
            // Called after startActivity, unlike the failure screen's retry, which does not call
            // finish.
            finish();

        }
    };
}
