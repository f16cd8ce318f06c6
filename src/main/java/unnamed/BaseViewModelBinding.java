/*
 * Abstract data-binding base whose subclasses hold a VideoQuality model in viewModel and apply it
 * through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    public VideoQuality viewModel;

    public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(VideoQuality model);
}
