/*
 * Data-binding base for a screen with a submit button, a hint text and a title bar. The
 * constructor forwards the standard arguments to ViewDataBinding and stores the views that have
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment;
import com.selsavex.lock.widget.TitleBarView;

public abstract class OncePwdBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setClickEvent assigns it.
   */
  public OncePwdFragment.ClickHandler clickEvent;

  public final Button submitButton;

  public final TextView hintText;

  public final TitleBarView titleBar;

  public OncePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView hintText, ImageView timeSetting, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by a concrete binding, which stores the handler for the layout's click
   * expressions.
   */
  public abstract void setClickEvent(OncePwdFragment.ClickHandler clickEvent);
}
