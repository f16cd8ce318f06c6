/*
 * Data-binding base for a user-management layout with a delete button, a user row, a title bar,
 * name and phone texts and a CircleImageView avatar. It also has three bindable variables: a click
 * handler, a UserEntity and a UserManagerViewModel. The constructor forwards the standard
 * arguments to ViewDataBinding and stores the six views in the order they are passed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity;
import com.selsavex.lock.viewModel.usermanager.UserManagerViewModel;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerBinding extends ViewDataBinding {
  /**
   * This and the next two variables are not set by the constructor and stay null until assigned.
   */
  public UserManagerActivity.ClickHandler clickHandler;

  public UserEntity userEntity;

  public UserManagerViewModel viewModel;

  public final Button deleteButton;

  public final RelativeLayout userLayout;

  public final TitleBarView titleBar;

  public final TextView nameText;

  public final CircleImageView avatar;

  public final TextView phoneText;

  public UserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, RelativeLayout userLayout, TitleBarView titleBar, TextView nameText,
      CircleImageView avatar, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.userLayout = userLayout;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.avatar = avatar;
    this.phoneText = phoneText;
  }
}
