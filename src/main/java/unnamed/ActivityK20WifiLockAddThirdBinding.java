/*
 * Builds a view binding for a layout with nine identified child views and no bound variables. The
 * static table maps each view id to a slot in the array that mapBindings fills, with slot 0 as the
 * root, and the constructor hands those slots to the base class in the order it expects. Dirty
 * flags start at -1. invalidateAll sets them to 1, and executeBindings clears them without binding
 * anything else.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityK20WifiLockAddThirdBinding extends ActivityK20WifiLockAddThirdBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its slot. Slots 1 to 9 must match the casts in the second
     * constructor, so changing one side means changing the other.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds4.back, 1);
        sViewsWithIds.put(ViewIds4.help, 2);
        sViewsWithIds.put(ViewIds4.head, 3);
        sViewsWithIds.put(ViewIds4.notice, 4);
        sViewsWithIds.put(ViewIds4.iv_anim, 5);
        sViewsWithIds.put(ViewIds4.ll_check, 6);
        sViewsWithIds.put(ViewIds4.cb, 7);
        sViewsWithIds.put(ViewIds4.next, 8);
        sViewsWithIds.put(ViewIds4.tv_forget_password, 9);
    }

    public ActivityK20WifiLockAddThirdBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityK20WifiLockAddThirdBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (CheckBox) objArr[7], (TextView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[5], (LinearLayout) objArr[6], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[9]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass clears the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
