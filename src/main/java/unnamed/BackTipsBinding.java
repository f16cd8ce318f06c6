/*
 * Binding for a layout made of a container, a back image and two tip text views, with no variables
 * and no observed fields. The dirty flags only record that a pass is due: H() sets 0x1, G()
 * reports true while any bit is set, and w() clears the flags without writing to any view, because
 * this layout binds no values.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class BackTipsBinding extends BackTipsBindingBase {

    /**
     * This layout includes no other layouts.
     */
    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout containerLayout;

    public long mDirtyFlags = -1L;

    static {
        // The back image goes to slot 1 and the two tips to slots 2 and 3. The constructor casts
        // these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.back, 1);
        sViewsWithIds.put(ViewIds4.tips1, 2);
        sViewsWithIds.put(ViewIds4.tips2, 3);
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
                // Replaces the flags with 0x1 so that G() reports pending work until w() runs.
                mDirtyFlags = 0x1L;
        }
        S();
    }

    @Override
    public void w() {
        synchronized(this) {
                // Only clears the flags. No view depends on a value here.
                mDirtyFlags = 0x0L;
        }
    }

    public BackTipsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BackTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        Y(root);
        // invalidate all to run binding if needed
        H();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }
}
