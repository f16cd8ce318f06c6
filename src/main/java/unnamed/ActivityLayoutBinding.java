/*
 * Data-binding holder for a layout with one image and title and subtitle texts, kept as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final TextView  titleText, subtitleText;

  public ActivityLayoutBinding(
          Object _bindingComponent, View _root, int _localFieldCount,
          ImageView imageView, TextView titleText, ImageView ivReceiveQrcode,
          TextView subtitleText) {
    // The first three arguments pass unchanged to ViewDataBinding, and the remaining view
    // arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;

    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
