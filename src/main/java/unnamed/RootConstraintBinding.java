/*
 * Binding for a layout whose only bound view is a root ConstraintLayout, with no variables or
 * observed fields. invalidateAll sets the single dirty bit 1 and executeBindings only clears it,
 * so a rebind changes no view. setVariable reports every id as consumed, and onFieldChange never
 * reports a change.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class RootConstraintBinding extends SimpleBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public RootConstraintBinding(DataBindingComponent component, View view, Object[] args) {
        super(component, view, 0);
        // -1 is replaced at once by invalidateAll's single bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) args[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public RootConstraintBinding(DataBindingComponent dataBindingComponent, View view) {
        // 1 is the total number of view slots, so args holds only the root layout at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
