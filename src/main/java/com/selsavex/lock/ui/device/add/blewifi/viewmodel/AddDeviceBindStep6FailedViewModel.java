/*
 * Handles the retry button after a failed fingerprint enrollment by opening
 * AddDeviceBindStep6Activity, without calling finish on this screen.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.view.View;

import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep6Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

public class AddDeviceBindStep6FailedViewModel extends BaseBleViewModel {
    public View.OnClickListener toStep6Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(AddDeviceBindStep6Activity.class);

        }
    };
}
