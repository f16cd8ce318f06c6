/*
 * Subclasses BaseBleViewModel without adding any state or behaviour of its own.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

public class AddDeviceBindStep1FailedViewModel extends BaseBleViewModel {
    /**
     * Body is empty, so only the superclass's no-argument constructor runs.
     */
    public AddDeviceBindStep1FailedViewModel() {

    }
}
