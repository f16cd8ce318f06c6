/*
 * View model for the bind-failed screen; it adds nothing to BaseBleViewModel.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

public class AddDeviceBindStep5FailedViewModel extends BaseBleViewModel {
}
