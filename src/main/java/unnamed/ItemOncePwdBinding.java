/*
 * Binds a one-time password bean to a text view inside a frame layout and shows the bean's
 * formatted item text. setOncePwd and invalidateAll set dirty bits under the lock and request a
 * rebind. executeBindings then clears those bits and pushes the text to the view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemOncePwdBinding extends ViewDataBindingBase2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView formatText;
    public final FrameLayout rootView;
    public long mDirtyFlags;

    public ItemOncePwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemOncePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 0, and no observable is ever registered here, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        rootView = (FrameLayout)bindings[0];
        rootView.setTag(null);
        formatText = (TextView)bindings[1];
        formatText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 marks a full refresh and bit 1, set by setOncePwd, marks a new bean; either
            // one triggers the text update.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // 30 is the bean's variable id, which setOncePwd reuses in notifyPropertyChanged; other
        // ids return false.
        if (30 == variableId)
            setOncePwd((com.selsavex.lock.bean.OncePwdBean)variable);
        else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setOncePwd(com.selsavex.lock.bean.OncePwdBean oncePwd)
    {
        this.oncePwd = oncePwd;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        java.lang.String formatItem = null;
        synchronized (this)
        {
            // Flags are read and reset together under the lock, so a concurrent setOncePwd
            // schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        com.selsavex.lock.bean.OncePwdBean oncePwd = this.oncePwd;

        if ((dirtyFlags & 3L) != 0L) {
            // With no bean, formatItem stays null, and that null is still passed to the adapter
            // call below.
            if (oncePwd != null) {
                formatItem = oncePwd.getFormatItem();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.c(this.formatText, formatItem);
        }
    }
}
