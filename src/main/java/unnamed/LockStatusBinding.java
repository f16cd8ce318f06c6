/*
 * Binds a lock status screen that has a LinearLayout root and seven id-mapped views, but no
 * variables, observed fields or includes. Its only state is mDirtyFlags. The constructor sets it
 * to -1 and H() then replaces it with 1. G() reports pending work while it is nonzero, and w()
 * only clears it, because there are no values to push into the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LockStatusBinding extends ActivityLockStatusBinding {

    @Nullable
    public static final ViewDataBinding.f sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps the seven view ids to binding slots 1 to 7; slot 0 is the root, so the
        // constructor's array holds 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.back, 1);
        sViewsWithIds.put(ViewIds4.help, 2);
        sViewsWithIds.put(ViewIds4.head, 3);
        sViewsWithIds.put(ViewIds4.notice, 4);
        sViewsWithIds.put(ViewIds4.iv_anim, 5);
        sViewsWithIds.put(ViewIds4.lock_activated, 6);
        sViewsWithIds.put(ViewIds4.lock_not_activated, 7);
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report is never accepted.
        return false;
    }


    @Override
    public void H() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        S();
    }

    @Override
    public void w() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean Z(int variableId, @Nullable Object variable) {
        return true;

    }

    public LockStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, K(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LockStatusBinding(DataBindingComponent bindingComponent,  View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[1], (TextView) objects[3], (ImageView) objects[2], (ImageView) objects[5],
                (TextView) objects[6], (TextView) objects[7], (TextView) objects[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        Y(root);
        H();
    }

}
