/*
 * Binds a QR-code screen layout whose root is a ConstraintLayout, with one included head layout
 * and four id-mapped views, and tracks pending work in a single dirtyFlags word. The constructor
 * fills the fields from a binding array and ends with H(), which sets the flags to 4 and forwards
 * to the head layout. G() reports pending work from either this binding or the head layout. w()
 * clears the flags before handing the head layout to ViewDataBinding.y. Changes from the head
 * layout arrive through L() as local field 0 and set bit 1.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockQrCodeViewModel;

public class AddLockQrCodeBinding extends ActivityPladdLockQrCodeBinding {

    /**
     * Declares one include, head_layout, at binding index 1; the 6 matches the six slots, 0 to 5,
     * that the three-argument constructor reads.
     */
    public static final ViewDataBinding.f sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so the binding counts as pending until H() in the
     * constructor replaces it with 4.
     */
    public long dirtyFlags = -1;


    static {
        sIncludes = new ViewDataBinding.f(6);
        sIncludes.a(0, new String[]{"head_layout"}, new int[]{1}, new int[]{LayoutRes.head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.tv_scan_code, 2);
        sViewsWithIds.put(ViewIds4.rl_code_picture, 3);
        sViewsWithIds.put(ViewIds4.iv_qrcode, 4);
        sViewsWithIds.put(ViewIds4.tv_connect_s_auto_next, 5);
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the included head layout
        // still makes the answer true.
        return headLayout.G();
    }

    @Override
    public void H() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        headLayout.H();
        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included head layout; any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((HeadLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void X(LifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        headLayout.X(lifecycleOwner);
    }

    @Override
    public boolean Z(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PLAddLockQrCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PLAddLockQrCodeViewModel ViewModel) {
    }

    public final boolean onViewModelChanged(HeadLayoutBinding DrawableState, int fieldId) {
        // Only a change reported for BR._all marks bit 1; a single-property change from the head
        // layout returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void w() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.y(headLayout);
    }

    public AddLockQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, K(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * bindings must hold the root ConstraintLayout at 0, the head layout binding at 1, and the
     * views from sViewsWithIds at 2 to 5, matching the casts below.
     */
    public AddLockQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (HeadLayoutBinding) bindings[1]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        W(headLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Y(root);
        H();
    }
}
