/*
 * Holds one click listener that closes the current screen through the inherited finish(), and has
 * no other state or behaviour.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.view.View;

import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

public class AddDeviceBindStep1FailedBoundViewModel extends BaseBleViewModel {

    public AddDeviceBindStep1FailedBoundViewModel() {

    }

    public View.OnClickListener finishAct=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


}
