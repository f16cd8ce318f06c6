/*
 * Data binding for a week-day item view: a WeekItem's text and selected flag are copied into one
 * TextView. setPeriodPwdWeek sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and, if either bit is set, rewrites the text and the
 * selected state. No LiveData is observed, so onFieldChange always returns false.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdWeekFragment;

public class PeriodPwdWeekFragmentBinding extends FragmentDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public PeriodPwdWeekFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, because this layout binds only a plain variable.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PeriodPwdWeekFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit; the 0x3 mask in executeBindings covers both it and the
                // variable bit 0x1.
                dirtyFlags = 2L;
        }
        S();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the same id setPeriodPwdWeek passes to notifyPropertyChanged; any other id leaves
        // variableSet false.
        if (30 == variableId) {
            setPeriodPwdWeek((PeriodPwdWeekFragment.WeekItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriodPwdWeek(PeriodPwdWeekFragment.WeekItem PeriodPwdWeek) {
        this.periodPwdWeek = PeriodPwdWeek;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.S();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean periodPwdWeekSelected = false;
        java.lang.String periodPwdWeekText = null;
        PeriodPwdWeekFragment.WeekItem periodPwdWeek = this.periodPwdWeek;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null and selected false, and the view is bound with
                // those values rather than keeping its old ones.
                if (periodPwdWeek != null) {
                    periodPwdWeekSelected = periodPwdWeek.selected;
                    periodPwdWeekText = periodPwdWeek.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, periodPwdWeekText);
            ViewBindingAdapter2.setSelectedState(this.textView, periodPwdWeekSelected);
        }
    }
}
