/*
 * Data-binding holder for a bar layout that exposes its button, the included title bar binding, an
 * image and the title text as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBarBinding extends ViewDataBinding {

  public final Button   button;
  public final TitleBarBinding includedBar;
  public final ImageView imageView;

  public final TextView  titleText;

  public ActivityBarBinding(
          Object _bindingComponent, View _root, int _localFieldCount, Button button,
          TitleBarBinding includedBar, ImageView imageView, TextView titleText) {
    // The first three arguments go straight to ViewDataBinding, and the view references are only
    // stored, so the caller must have resolved them already.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includedBar = includedBar;
    this.imageView = imageView;

    this.titleText = titleText;
  }

}
