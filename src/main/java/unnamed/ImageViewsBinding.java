/*
 * Abstract data binding that keeps a left and a right image view and passes the binding component,
 * root and local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewsBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;

    public ImageViewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
