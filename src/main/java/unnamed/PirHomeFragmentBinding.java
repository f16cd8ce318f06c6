/*
 * Abstract binding class that only forwards the binding component, root view and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PirHomeFragmentBinding extends ViewDataBinding {

    public PirHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount){
        super(_bindingComponent, _root, _localFieldCount);
    }

}
