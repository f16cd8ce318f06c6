/*
 * Data-binding base class for a list item layout that keeps the icon, subtitle and title views as
 * final fields, set once in the constructor after ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlarmItemBinding extends ViewDataBinding {

   public final ImageView icon;

   public final TextView subtitle;

   public final TextView title;

   public AlarmItemBinding(Object _bindingComponent, View root, int _localFieldCount, ImageView icon, TextView subtitle, TextView timeText, ImageView titleIcon, TextView title) {
      super(_bindingComponent, root, _localFieldCount);
      this.icon = icon;
      this.subtitle = subtitle;
      this.title = title;
   }
}
