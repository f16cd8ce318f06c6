/*
 * Holds one final reference per view of a password screen: buttons, icons, an input field, a seek
 * bar, a title bar, texts, a progress frame and a video player. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view. Bound
 * variables sit in the m-prefixed fields, and a concrete subclass implements the abstract setters
 * for password, confirm password and enabled.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class AddAdminUserPwdBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final ConstraintLayout rootLayout;
    public final Button submitButton;
    public final FrameLayout progressContainer;
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final ImageView visibilityIcon;
    public final EditText passwordInput;
    public final SeekBar strengthBar;
    public final TitleBarView titleBar;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;
    public final VideoPlayerIJK videoPlayer;
    /**
     * Last bound password value; it stays null until set, since the constructor never assigns it.
     */
    public String mPassword;
    public String mConfirmPassword;
    /**
     * No setter is declared here for this field or for mViewModel, unlike the three abstract
     * setters below.
     */
    public AddAdminFingerprintActivity.FingerprintActionHandler mHandler;
    /**
     * A boxed Boolean, so besides true and false it can be null, which it is until a value is
     * bound.
     */
    public Boolean mEnabled;
    public AddAdminUserPwdViewModel mViewModel;

    // the second image view passed in is not kept in a field
    public AddAdminUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, ConstraintLayout rootLayout, Button submitButton, FrameLayout progressContainer, ImageView backIcon, ImageView unusedIcon, ImageView clearIcon, ImageView visibilityIcon, EditText passwordInput, SeekBar strengthBar, TitleBarView titleBar, TextView hintText, TextView errorText, TextView counterText, VideoPlayerIJK videoPlayer) {
        // The super call has to come first; Java forbids assigning fields before it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.progressContainer = progressContainer;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.visibilityIcon = visibilityIcon;
        this.passwordInput = passwordInput;
        this.strengthBar = strengthBar;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setPassword(String password);

    public abstract void setConfirmPassword(String confirmPassword);

    public abstract void setEnabled(Boolean enabled);
}
