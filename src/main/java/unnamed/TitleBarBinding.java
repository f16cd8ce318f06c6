/*
 * Data-binding holder for a layout with a confirm button and an included title layout. Only these
 * two are kept as fields; the constructor's ImageView and three TextViews are not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final TitleLayoutBinding titleBar;

    public TitleBarBinding(Object obj, View view, int i, Button button, TitleLayoutBinding titleLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnConfirm = button;
        this.titleBar = titleLayout;
    }
}
