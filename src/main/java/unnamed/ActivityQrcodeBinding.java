/*
 * Binds a layout with a LinearLayout root and five child views, passing the children to the
 * AlarmItemBinding superclass. No binding variables exist, so a rebind only clears the dirty flag.
 * The flag starts at -1, and the constructor's invalidateAll sets it to 1, so hasPendingBindings
 * is true until executeBindings first runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityQrcodeBinding extends AlarmItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags = -1;
    public final LinearLayout mRootLayout;

    public ActivityQrcodeBinding(BindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the five ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityQrcodeBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots follow the static table: 1 back, 2 head, 3 iv_qrcode, 4 next, 5 cancel. The
        // superclass takes them as back, cancel, head, iv_qrcode, next, so changing the order on
        // either side passes the wrong views.
        super(bindingComponent, root, 0, (ImageView) objArr[1], (TextView) objArr[5], (TextView) objArr[2], (ImageView) objArr[3], (TextView) objArr[4]);
        this.mRootLayout = (LinearLayout) objArr[0];
        this.mRootLayout.setTag(null);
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
        sparseIntArray.put(IdRes.back, 1);
        sViewsWithIds.put(IdRes.head, 2);
        sViewsWithIds.put(IdRes.iv_qrcode, 3);
        sViewsWithIds.put(IdRes.next, 4);
        sViewsWithIds.put(IdRes.cancel, 5);
    }
}
