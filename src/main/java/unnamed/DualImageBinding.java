/*
 * Data-binding base class for a layout with two images, exposed as the final leftImage and
 * rightImage fields after ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public DualImageBinding(Object _bindingComponent, View root, int _localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(_bindingComponent, root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
