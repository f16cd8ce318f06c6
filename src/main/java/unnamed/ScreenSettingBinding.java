/*
 * Abstract data-binding base for the screen settings layout; it keeps the title bar view and
 * exposes a click handler and view model.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ScreenSettingBinding extends ViewDataBinding {


    /**
     * The constructor does not set this field or viewModel, so both stay null until assigned.
     */
    public ScreenSettingActivity.ClickHandler clickHandler;
    public final TitleBarView titleBar;
    public ScreenSettingActivity.ScreenSettingViewModel viewModel;

    public ScreenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, TitleBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = topBar;
    }
}
