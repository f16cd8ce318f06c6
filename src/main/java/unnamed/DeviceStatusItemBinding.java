/*
 * Binds one status row to a UserProfile: the name goes to tvName, the level goes to the icon
 * through ViewBindingAdapters.setImageResource, and enabled decides whether the divider is
 * visible. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and pushes the values
 * to the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DeviceStatusItemBinding extends ViewModelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final ImageView ivIcon;
    public final View dividerView;
    /**
     * Bit 1 means the view model changed and bit 2 means everything is invalid; the starting value
     * of -1 makes hasPendingBindings true until the constructor's invalidateAll sets the flags to
     * 2.
     */
    public long mDirtyFlags = -1L;

    public DeviceStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the icon, 2 the name text
        // passed to the superclass, and 3 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DeviceStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        ivIcon = (ImageView) bindings[1];
        ivIcon.setTag(null);
        dividerView = (View) bindings[3];
        dividerView.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR2.viewModel returns false and leaves the binding unchanged.
        if (BR2.viewModel == variableId) {
            setViewModel((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserProfile ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         String viewModelName = null;
        boolean viewModelEnabled = false;
        int dividerViewVisibility = 0;
        int viewModelLevel = 0;
         UserProfile xviewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the defaults stay: a null name, level 0 and enabled false,
                // which makes the divider INVISIBLE so it still takes up space.
                if (xviewModel != null) {
                    // read viewModel.name
                    viewModelName = xviewModel.getName();
                    // read viewModel.enabled
                    viewModelEnabled = xviewModel.isEnabled();
                    // read viewModel.level
                    viewModelLevel = xviewModel.getLevel();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.enabled ? View.VISIBLE : View.INVISIBLE
                dividerViewVisibility = ((viewModelEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivIcon, viewModelLevel);
            this.dividerView.setVisibility(dividerViewVisibility);
            TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
}
