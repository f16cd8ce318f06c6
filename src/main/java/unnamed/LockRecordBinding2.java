/*
 * Binds a list of visitor records and a presenter to a RecyclerView, plus an empty-state
 * container, driven by a bit set of dirty flags. Setters and the observed records LiveData set
 * bits under the instance lock. w takes and clears all pending bits at once, then reapplies only
 * the views whose inputs changed, following the flag mapping at the end of the class. H seeds flag
 * 3, so the first pass rebinds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.VisitorRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class LockRecordBinding2 extends LockRecordBinding {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    // dirty flag
    public long val_dirtyFlags = -1;

    public LockRecordBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array is read by index: 0 is the refresh layout, 1 the recycler view, 2 the
     * container.
     */
    public LockRecordBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        Y(root);
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (val_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void H() {
        synchronized (this) {
            val_dirtyFlags = 0x8L;
        }
        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the records LiveData, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<List<VisitorRecordBean>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelData(LiveData<List<VisitorRecordBean>> ViewModelData, int fieldId) {
        // Only fieldId 0 marks the records dirty; other field ids return false without touching
        // the flags.
        if (fieldId == 0) {
            synchronized (this) {
                val_dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter and 53 the view model; an unknown id leaves both
        // untouched and returns false.
        if (1 == variableId) {
            setPresenter((VisitorRecordList.Presenter) variable);
        } else if (53 == variableId) {
            setViewModel((LockRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(VisitorRecordList.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            val_dirtyFlags |= 0x2L;
        }
        g(1);
        super.S();
    }

    public void setViewModel(LockRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            val_dirtyFlags |= 0x4L;
        }
        g(53);
        super.S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock means a setter running during this
            // pass sets fresh bits for the next pass instead of having them cleared unseen.
            dirtyFlags = val_dirtyFlags;
            val_dirtyFlags = 0;
        }
        VisitorRecordList.Presenter Presenter = this.presenter;
        LockRecordViewModel ViewModel = this.viewModel;
        // 0xd covers flags 0, 2 and 3, so a new records value, a new view model or the initial
        // pass each recompute the list.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<List<VisitorRecordBean>> ViewModelData = null;
            java.util.List<VisitorRecordBean> Recordss = null;
            if (ViewModel != null) {
                ViewModelData = ViewModel.getVisitorRecordsLive();
            }
            c0(0, ViewModelData);

            if (ViewModelData != null) {
                // read ViewModel.visitorRecordsLive.getValue()
                Recordss = ViewModelData.f();
            }
            boolean Recordssnull = false;
            int Recordssnullsize = 0;

            if (Recordss != null) {
                Recordssnullsize = Recordss.size();
            }
            // Recordssnull is true for a null or empty list and false otherwise, and it alone
            // decides the container's visibility.
            if (Recordssnullsize == 0) {
                Recordssnull = true;
            }

            ViewBindingAdapters.setVisibleOrGone(this.container, Recordssnull);
            BindingAdapters.setItems(this.recyclerView, Recordss);
        }
        // 0xa covers flags 1 and 3, so the presenter is rebound only when it changes or on the
        // initial pass.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setPresenter(this.recyclerView, Presenter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visitorRecordsLive
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
