/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel;

import com.selsavex.lock.base.mvvm.BaseViewModel;

public class PlLockDeviceInfoViewModel extends BaseViewModel {
}
