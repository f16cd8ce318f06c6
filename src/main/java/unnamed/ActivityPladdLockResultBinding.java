/*
 * Binds a result layout that includes a header layout, shows one of two containers depending on an
 * enabled flag, and keeps an edit field in two-way sync with a title string. The setters for
 * count, title and enabled each store the value, set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits and updates only the matching views. The bits are
 * 1 for a header change, 2 for count, 4 for title, 8 for enabled and 32 for a full rebind. The
 * included header binding is invalidated, rebound, given the lifecycle owner and checked for
 * pending work along with this binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockResultViewModel;

public class ActivityPladdLockResultBinding extends ActivityPladdLockResultBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4 holds the binding of the included header layout, placed in the root at slot 0.
        // Slots 5 to 13 come from the id table below, and slots 1 to 3 are tagged views.
        sIncludes.setIncludes(0, new String[]{"head_layout"}, new int[]{4}, new int[]{LayoutIds.head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.lock, 5);
        sViewsWithIds.put(ViewIds4.tv_bluetooth_add_success, 6);
        sViewsWithIds.put(ViewIds4.ll_input_nickname, 7);
        sViewsWithIds.put(ViewIds4.recycler, 8);
        sViewsWithIds.put(ViewIds4.save, 9);
        sViewsWithIds.put(ViewIds4.iv_wifi_fail, 10);
        sViewsWithIds.put(ViewIds4.tv_configure_result_failed, 11);
        sViewsWithIds.put(ViewIds4.bt_wifi_lock_repair, 12);
        sViewsWithIds.put(ViewIds4.bt_cancel, 13);
    }

    /**
     * This is the reverse half of the two-way binding. When the edit field's text changes, it is
     * copied into title through setTitle, which sets bit 4 and schedules a rebind.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(ActivityPladdLockResultBinding.this.inputField);
            String str = ActivityPladdLockResultBinding.this.title;
            if (ActivityPladdLockResultBinding.this != null) {
                ActivityPladdLockResultBinding.this.setTitle(string);
            }
        }
    };
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ActivityPladdLockResultBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public ActivityPladdLockResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields: slot 0, which onFieldChange maps to the
        // included header binding.
        super(dataBindingComponent, view, 1, (Button) objArr[13], (Button) objArr[12], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[1], (HeadLayoutBinding) objArr[4], (EditText) objArr[2], (ImageView) objArr[10], (LinearLayout) objArr[7], (ImageView) objArr[5], (RecyclerView) objArr[8], (Button) objArr[9], (TextView) objArr[6], (TextView) objArr[11]);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so waiting on this binding covers both.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings contains 32. A full
            // invalidation therefore still refreshes every view and attaches the text watcher.
            this.mDirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onToolbarChanged((HeadLayoutBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        if (BR.count == i) {
            // The Integer is unboxed for setCount, so a null value here throws
            // NullPointerException.
            setCount((Integer) obj);
            z = true;
        } else if (BR.title == i) {
            setTitle((String) obj);
            z = true;
        } else if (BR.enabled == i) {
            setEnabled((Boolean) obj);
            z = true;
        } else if (BR.resultViewModel != i) {
            return false;
        } else {
            setResultViewModel((PLAddLockResultViewModel) obj);
            z = true;
        }
        return z;
    }

    @Override
    public void setCount(int i) {
        this.count = i;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    /**
     * Accepts the view model without storing it and sets no dirty bit.
     */
    public void setResultViewModel(PLAddLockResultViewModel pLAddLockResultViewModel) {
    }

    public final boolean onToolbarChanged(HeadLayoutBinding headLayoutBinding, int i) {
        // Only a whole-binding change of the header counts. A specific property id is ignored and
        // reported as no change.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int i;
        int i2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i3 = this.count;
        String str = this.title;
        Boolean bool = this.enabled;
        long j3 = j & 40;
        if (j3 != 0) {
            // safeUnbox turns a null Boolean into false.
            boolean enabledValue = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                // These bits are set only on the local copy, and no later mask tests them.
                j |= enabledValue ? 128L : 64L;
                j |= enabledValue ? 512L : 256L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. When enabled is true, the top container is
            // hidden and the bottom one shown; false or null does the reverse.
            i2 = enabledValue ? 8 : 0;
            i = enabledValue ? 0 : 8;
        } else {
            i2 = 0;
            i = 0;
        }
        if ((40 & j) != 0) {
            this.topLayout.setVisibility(i2);
            this.bottomLayout.setVisibility(i);
        }
        if ((36 & j) != 0) {
            TextViewBindingAdapter.setText(this.inputField, str);
        }
        if ((34 & j) != 0) {
            // Places the cursor at position count, after the text is set in the same pass. count
            // must not exceed the text length, or EditText.setSelection throws.
            this.inputField.setSelection(i3);
        }
        if ((j & 32) != 0) {
            // The watcher is attached only on a full rebind, so it is installed once rather than
            // on every title change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
        }
        // The included header is rebound on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
