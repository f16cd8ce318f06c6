/*
 * Binds a layout that has no binding variables. The constructor maps seven view slots from the
 * root, hands the six child views to the superclass and marks everything dirty. Because nothing is
 * bound, executeBindings only clears the dirty flags, and hasPendingBindings reports true until
 * that has happened.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LockActivatedBinding extends AbstractLockActivatedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor then sets it to
     * 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot numbers for the views found by id; slot 0 is the root layout, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.back, 1);
        sViewsWithIds.put(ViewIds4.help, 2);
        sViewsWithIds.put(ViewIds4.head, 3);
        sViewsWithIds.put(ViewIds4.notice, 4);
        sViewsWithIds.put(ViewIds4.iv_wei_xin_code, 5);
        sViewsWithIds.put(ViewIds4.lock_activated, 6);
    }

    public LockActivatedBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LockActivatedBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigns to that id, so changing the map
        // means changing these indexes and casts together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
