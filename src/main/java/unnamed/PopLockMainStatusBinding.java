/*
 * Binds a small status layout: a root, a caption text view bound to the caption variable, and an
 * image view passed to the base class. setCaption stores the text, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings clears the flags and writes the caption
 * when either bit is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopLockMainStatusBinding extends CaptionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView captionText;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Only the image gets an id entry. The root and the caption view are tagged views in slots
        // 0 and 1, making three slots in total.
        sViewsWithIds.put(ViewIds4.top_tr, 2);
    }

    public PopLockMainStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PopLockMainStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.captionText = (TextView) objArr[1];
        this.captionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than caption is rejected with false, telling the caller the variable does
        // not belong to this layout.
        if (BR.caption != i) {
            return false;
        }
        setCaption((String) obj);
        return true;
    }

    public void setCaption(String str) {
        this.caption = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.caption;
        // Mask 3 covers bit 1 from setCaption and bit 2 from invalidateAll. The first pass after
        // construction therefore sets the text even while caption is still null.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.captionText, str);
        }
    }
}
