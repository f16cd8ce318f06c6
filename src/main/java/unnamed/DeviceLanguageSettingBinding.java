/*
 * Abstract data-binding holder with no view references, only a language-setter handler and a
 * shared view model, both null until assigned; the constructor just forwards its arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class DeviceLanguageSettingBinding extends ViewDataBinding {
    public DeviceLanguageSettingActivity.LanguageSetter mHandler;
    public ShareViewModel mShareViewModel;

    public DeviceLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
