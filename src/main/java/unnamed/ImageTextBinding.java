/*
 * Data-binding holder exposing an icon and a title text from its layout; the guideline and guide
 * icon arguments are accepted but not kept as fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideLine, ImageView guideIcon, ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }
}
