/*
 * Data binding for a layout whose only bound view is a root LinearLayout and which has no
 * variables. invalidateAll sets bit 1 and asks for a rebind, and executeBindings just clears the
 * flags. setVariable returns true for any id, so every variable is reported as handled.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends LayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view outside the root is referenced by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, index 0, holding the root layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int bindingFlag) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
