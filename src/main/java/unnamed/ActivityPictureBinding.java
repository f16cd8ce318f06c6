/*
 * Binds a layout whose ConstraintLayout root holds two ImageViews, passing them to the
 * DualImageBinding superclass. It declares no binding variables, so a rebind does no view work.
 * The dirty flag is set by invalidateAll, which also requests a rebind, and is cleared by
 * executeBindings; hasPendingBindings reports only this flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityPictureBinding extends DualImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;

    public ActivityPictureBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: index 0 for the root and one for each id registered in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityPictureBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 2 is iv_close and slot 1 is iv_picture, so the superclass receives them in that
        // order.
        super(bindingComponent, root, 0, (ImageView) objArr[2], (ImageView) objArr[1]);
        this.mRootLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes.iv_picture, 1);
        sViewsWithIds.put(IdRes.iv_close, 2);
    }
}
