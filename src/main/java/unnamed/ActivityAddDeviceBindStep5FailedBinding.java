/*
 * Holds the views of a screen built from a layout with one included title layout, and tracks
 * pending work in a dirty-flag bit mask guarded by the instance lock. The constructor casts the
 * entries of a five-slot bindings array to its view fields, then calls H, which resets the flags
 * and forwards to y. G, H and X also call the same method on y, w passes y to ViewDataBinding.y,
 * and L turns change notices from local field 0 into flag bits.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5FailedViewModel;
import com.zensatix.lock.R;

public class ActivityAddDeviceBindStep5FailedBinding extends ActivityBindingBase {
    public static final ViewDataBinding.f includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the binding counts as changed before anything is set; the
     * constructor's call to H then replaces this with 8.
     */
    public long dirtyFlags = -1L;

    static {
        // Five slots: index 0 is the root layout, 1 the included title layout registered below,
        // and 2 to 4 the views in viewsWithIds.
        includes = new ViewDataBinding.f(5);
        includes.a(0, new String[]{"activity_add_device_layout_title"}, new int[]{1}, new int[]{R.layout.activity_add_device_layout_title});
        // These indices must match the casts in the three-argument constructor: 2 becomes the
        // ImageView, 3 the TextView and 4 the Button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_bind_success, 2);
        viewsWithIds.put(R.id.tv_admin_password_added_failed, 3);
        viewsWithIds.put(R.id.re_add_admin_password, 4);
    }

    public ActivityAddDeviceBindStep5FailedBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the five-slot array from root with includes and viewsWithIds, then hands it to
        // the three-argument constructor.
        this(bindingComponent, root, K(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ActivityAddDeviceBindStep5FailedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TitleLayoutBinding) bindings[1], (ImageView) bindings[2], (Button) bindings[4], (TextView) bindings[3]);
        W(y);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        Y(root);
        H();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean G() {
        synchronized (this) {
            // Pending flags of its own answer true without asking y; the lock covers only the read
            // of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return y.G();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void H() {
        synchronized (this) {
            // Overwrites rather than ORs, so after H dirtyFlags is exactly 8 until
            // onChangeViewModel adds bit 0x1, giving 8 | 1 = 9.
            dirtyFlags = 8;
        }
        y.H();
        S();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and records no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void X(LifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        y.X(lifecycleOwner);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean Z(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for variable ids 1 and 53; the argument is cast to the setter's type,
        // so a wrong type for those ids throws ClassCastException.
        if (1 == variableId) {
            setAdapter((RecyclerView.h) variable);
        } else if (53 == variableId) {
            setViewModel((AddDeviceBindStep5FailedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(RecyclerView.h Adapter) {

    }

    public void setViewModel(AddDeviceBindStep5FailedViewModel ViewModel) {

    }

    public final boolean onChangeViewModel(TitleLayoutBinding ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids leave dirtyFlags
        // untouched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void w() {
        synchronized (this) {
            // Flags are cleared before y is passed on, so a change that arrives during that call
            // sets bits that survive until the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.y(y);
    }
}
