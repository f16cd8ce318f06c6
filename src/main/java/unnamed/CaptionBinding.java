/*
 * Abstract data binding that adds a public caption field; the constructor forwards only its first
 * three arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {

    public String caption;

    public CaptionBinding(Object obj, View view, int i, ImageView imageView) {

        super(obj, view, i);

    }
}
