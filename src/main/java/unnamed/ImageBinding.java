/*
 * Abstract data-binding class for a layout with one ImageView; it stores that view and holds an
 * ImageViewModel field whose setter subclasses provide.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding
{
    // variables
    @NonNull
    public final ImageView imageView;
    public ImageViewModel viewModel;

    // constructor
    public ImageBinding(Object obj, View view, int i, ImageView imageView2)
    {
        super(obj, view, i);
        this.imageView = imageView2;
    }

    public abstract void setViewModel(ImageViewModel imageViewModel);
}
