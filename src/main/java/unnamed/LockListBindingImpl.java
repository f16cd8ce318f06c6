/*
 * Binds a lock-list layout that has six child views and no variables. The constructor reads seven
 * slots, and the dirty-flag cycle only sets and clears one bit, so nothing is ever copied into the
 * views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LockListBindingImpl extends BaseLockBinding  {

    public static final ViewDataBinding.f sLockListIncludes = null;
    /**
     * Pairs view ids with bindings indexes 1 to 6, cast in the constructor; index 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sLockListViewIds = new SparseIntArray();
    static {
        sLockListViewIds.put(ViewIds4.back, 1);
        sLockListViewIds.put(ViewIds4.head_title, 2);
        sLockListViewIds.put(ViewIds4.lock, 3);
        sLockListViewIds.put(ViewIds4.input_name, 4);
        sLockListViewIds.put(ViewIds4.recycler, 5);
        sLockListViewIds.put(ViewIds4.save, 6);
    }
    // views
    public final LinearLayout mRootView;
    public long mDirtyFlags;

    public LockListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, K(bindingComponent, root, 7, sLockListIncludes, sLockListViewIds));
    }
    public LockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.Button) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        Y(root);
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void H() {
        synchronized (this) {
            // 0x1 is the only bit used; it stays pending until w clears it.
            mDirtyFlags = 0x1L;
        }
        S();
    }

    @Override
    public void w() {
        // No view is updated; the pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
