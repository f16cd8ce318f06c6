/*
 * Abstract data-binding holder for a screen with Wi-Fi name and password inputs, a confirm button,
 * an eye icon and an included title bar inside a scroll view. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores the views as final
 * fields, so they are fixed once the binding is built; only viewModel can change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel;

public abstract class AddDeviceBindStep2Binding extends ViewDataBinding
{
    /**
     * Not assigned by the constructor, so it stays null until set from outside.
     */
    public AddDeviceBindStep2ViewModel viewModel;

    public final Button confirmButton;
    public final ImageView eyeIcon;
    public final NestedScrollView contentScroll;
    public final EditText wifiNameInput;
    public final EditText wifiPasswordInput;

    /**
     * Binding of an included title layout, reached through this field rather than as a plain view.
     */
    public final TitleLayoutBinding titleBar;

    public AddDeviceBindStep2Binding(Object bindingComponent, View root, int localFieldCount,
                                     Button confirmButton,
                                     EditText wifiNameInput,
                                     EditText wifiPasswordInput,
                                     TitleLayoutBinding titleBar,
                                     ImageView wifiNameIcon,
                                     ImageView wifiPasswordIcon,
                                     ImageView eyeIcon,
                                     NestedScrollView contentScroll)
    {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.wifiNameInput = wifiNameInput;
        this.wifiPasswordInput = wifiPasswordInput;
        this.titleBar = titleBar;
        this.eyeIcon = eyeIcon;
        this.contentScroll = contentScroll;
    }
}
