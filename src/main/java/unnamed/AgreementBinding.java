/*
 * Binds an agreement screen layout that has no bound expressions. The static table maps six view
 * ids to slots 1 to 6 of a seven-slot array, and slot 0 is the root layout. The constructor passes
 * those views to the base class, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, because there is nothing to write.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zensatix.lock.R;

public class AgreementBinding
        extends BaseAgreementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The key is the view id and the value is its slot in the array that mapBindings fills. The
     * constructor casts slots by these positions, so changing a number here means changing the
     * matching cast too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.primary_layout, 3);
        sViewsWithIds.put(R.id.user_agreement_layout, 4);
        sViewsWithIds.put(R.id.third_share_agreement_layout, 5);
        sViewsWithIds.put(R.id.person_msg_agreement_layout, 6);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public AgreementBinding(DataBindingComponent component, View root) {
        // 7 is the slot count: the root plus the six ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public AgreementBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[4]
        );
        // -1 marks every bit dirty, but invalidateAll below replaces it with 1, the only flag this
        // binding uses.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, this only marks the binding clean, so
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
