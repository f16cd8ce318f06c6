/*
 * Binds a LinearLayout screen that includes activity_add_device_layout_title as a nested
 * TitleLayoutBinding and also exposes a container view. Dirty state lives in mDirtyFlags, which is
 * read and written under this object's lock. H, X, w and hasPendingBindings each also act on the
 * nested title binding, and a change the title reports sets bit 0x1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zensatix.lock.R;

public class AddDeviceTitleBinding extends ActivityBaseBleBinding  {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include's slot 1 and R.id.container's index 2 are the bindings[1] and bindings[2]
        // positions the second constructor casts, so these numbers and those casts must change
        // together.
        sIncludes= new ViewDataBinding.f(3);
        sIncludes.a(0, new String[]{"activity_add_device_layout_title"}, new int[]{1}, new int[]{R.layout.activity_add_device_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    /**
     * Starts at -1, with every bit set; the constructor's H() then replaces it with 2, so a fresh
     * binding still reports pending work.
     */
    public long mDirtyFlags=-1L;

    public AddDeviceTitleBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AddDeviceTitleBinding(BindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (TitleLayoutBinding) bindings[1], (LinearLayout) bindings[0]);
        this.W(titleLayout);;
        this.rootLayout.setTag(null);
        this.Y(root);
        H();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

      return true;
    }

    @Override
    public void H() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        titleLayout.H();
        S();
    }
    @Override
    public void X(BindingLifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        titleLayout.X(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, e.g. flags of 0 become 1 and hasPendingBindings turns true; any
     * other field id returns false and leaves the flags alone.
     */
    public final boolean onChangeTitle(TitleLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void w() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        ViewDataBinding.y(titleLayout);
    }
}
