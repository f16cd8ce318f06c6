/*
 * Data-binding base with no view fields, only a ScreenSettingViewModel variable; the constructor
 * forwards its arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;

public abstract class ScreenSettingBinding3 extends ViewDataBinding {
  /**
   * Not set by the constructor; null until assigned.
   */
  public ScreenSettingActivity.ScreenSettingViewModel viewModel;

  public ScreenSettingBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
