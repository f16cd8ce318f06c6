/*
 * Data binding for the alarm record list screen, holding a root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. It takes a presenter adapter and a LockRecordViewModel as variables and
 * observes the view model's alarm record LiveData. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind, and executeBindings snapshots those bits and refreshes only
 * the views whose mask matches. The bits are 0x1 for a list change, 0x2 for the presenter, 0x4 for
 * the view model and 0x8 for full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class LockRecordBinding extends BaseLockRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;

    public LockRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LockRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single LiveData
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the empty-state view, the list items and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 or 53 returns false, so the caller can tell this layout lacks that
        // variable.
        if (1 == variableId) {
            setPresenter((AlarmRecordFragment.AlarmRecordAdapter) variable);
        } else if (53 == variableId) {
            setViewModel((LockRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(AlarmRecordFragment.AlarmRecordAdapter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(LockRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<List<AlarmRecordBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(LiveData<List<AlarmRecordBean>> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true lets the
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means bits set by a change during this
            // pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AlarmRecordBean> viewModelDataOptional = null;
        boolean viewModelDataEmpty = false;
        LiveData<List<AlarmRecordBean>> viewModelData = null;
        LockRecordViewModel viewModel = mViewModel;
        AlarmRecordFragment.AlarmRecordAdapter presenter = mPresenter;

        // 0xd combines the list bit, the view model bit and full invalidation. A presenter change
        // alone (0x2) skips the list work, because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.alarmRecordsLive
                viewModelData = viewModel.getAlarmRecordsLive();
            }
            // Registering on every pass moves observation to the current LiveData, or drops it
            // when the view model is null.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                // read viewModel.alarmRecordsLive.getValue()
                viewModelDataOptional = viewModelData.getValue();
            }

            // a missing list counts as empty
            if ((viewModelDataOptional != null ? viewModelDataOptional.size() : 0) == 0) {
                viewModelDataEmpty = true;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView0 is shown only while the list is empty, and the same possibly-null list
            // goes to the RecyclerView.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView0, viewModelDataEmpty);
            BindingAdapters.setItems(this.recyclerView, viewModelDataOptional);
        }
        // 0xa is the presenter bit plus full invalidation. The adapter is therefore re-applied
        // after setPresenter or invalidateAll, but not when only the list changes.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, presenter);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x8 before
     * the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
