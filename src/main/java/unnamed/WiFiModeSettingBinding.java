/*
 * Abstract data-binding base for the Wi-Fi mode settings layout; it exposes a click handler and
 * view model as public fields that the constructor leaves null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.viewModel.locksetting.WiFiModeSettingVM;
import com.selsavex.lock.widget.TitleBarView;

public abstract class WiFiModeSettingBinding extends ViewDataBinding {


    public WifiModeSettingFragment.WifiModeClickHandler clickHandler;
    public WiFiModeSettingVM viewModel;

    public WiFiModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView icBack) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
