/*
 * Declares a view-model type that adds no fields or methods to BaseViewModel.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockViewModel;

import com.selsavex.lock.base.mvvm.BaseViewModel;

public class PLAddLockQrCodeViewModel extends BaseViewModel {
}
