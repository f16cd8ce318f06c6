/*
 * Keeps an area selection screen's views in step with its back click listener, adapter and view
 * model through a bitmask of pending changes. Setters and the LiveData change hooks set bits in
 * mDirtyFlags under the object lock; w takes and clears the mask, then updates only the views
 * whose inputs changed. Bits in use: 1 view state LiveData, 2 area list LiveData, 4 back click, 8
 * adapter, 16 view model and 32 full refresh set by H. The constructor takes six views from the
 * bindings array and calls H, so the first w pass runs every branch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.ui.login.SelectAreaActivity;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

public class SelectAreaBinding extends SelectAreaBindingBase {

    /**
     * Both constants are null and are used only as arguments to K in the two-argument constructor.
     */
    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    /**
     * Created on the first w pass that has a non-null back click and reused after that;
     * bindPresenter only swaps its presenter.
     */
    public AreaBackClickListener mBackClickListener;
    public final TitleBarView titleBar;
    public final RecyclerView areaList;
    public final FrameLayout loadingContainer;
    public final FrameLayout emptyContainer;
    public final FrameLayout errorContainer;
    /**
     * Starts with every bit set; the constructor's H call then replaces it with 32.
     */
    public long mDirtyFlags = -1;

    public SelectAreaBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void H() {
        synchronized (this) {
            // Assignment, not OR, so earlier pending bits are replaced by 32; nothing is lost,
            // because every mask tested in w includes bit 32.
            this.mDirtyFlags = 32;
        }

        this.S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the view state LiveData and 1 is the area list, matching the ids passed
        // to c0 in w; any other id reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onViewStateChanged((LiveData) object, fieldId);
                break;
            case 1:
                changed = this.onAreaListChanged((LiveData) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    public final boolean onAreaListChanged(LiveData<List<AreaBean>> viewModels, int field) {
        // Only field id 0 sets bit 2 and reports a change; other ids return false and leave the
        // mask as it is.
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;

                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onViewStateChanged(LiveData<SelectAreaActivity.SelectAreaViewModel.ViewState> viewModel, int field) {
        // Same pattern with bit 1 for the view state; here the return sits outside the
        // synchronized block, with the same result.
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void w() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so bits set while the rest of w
            // runs stay pending for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SelectAreaActivity.BackClickListener backClick = this.mBackClick;
        SelectAreaActivity.AreaAdapter adapter = this.mAdapter;
        SelectAreaActivity.SelectAreaViewModel viewModel = this.mViewModel;
        // 36 is 4 plus 32, so the back click is rebound when it was set or on a full refresh;
        // flags of 4 give 4 & 36 = 4.
        long backClickDirty = dirtyFlags & 36;
        SelectAreaBinding.AreaBackClickListener backClickListener = null;
        // With a null backClick the listener stays null, and because the bit is still set, the
        // title bar is given null.
        if (backClickDirty != 0 && backClick != null) {
            if (this.mBackClickListener == null) {
                this.mBackClickListener = new SelectAreaBinding.AreaBackClickListener();
            }

            backClickListener = this.mBackClickListener.bindPresenter(backClick);
        }

        // 40 is 8 plus 32: the adapter changed or everything did.
        long adapterDirty = dirtyFlags & 40;
        boolean contentVisible = false;
        boolean loadingVisible = false;
        boolean emptyVisible = false;
        boolean errorVisible = false;
        List<AreaBean> areas = null;
        // 51 covers bits 1, 2, 16 and 32, so the LiveData reads run only when a LiveData, the view
        // model or everything changed; 49 drops bit 2 and 50 drops bit 1.
        if ((dirtyFlags & 51) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData<SelectAreaActivity.SelectAreaViewModel.ViewState> viewStateData;
                if (viewModel != null) {
                    viewStateData = viewModel.getViewState();
                } else {
                    viewStateData = null;
                }

                // c0 receives the view state LiveData under local id 0, or null when there is no
                // view model.
                this.c0(0, viewStateData);
                SelectAreaActivity.SelectAreaViewModel.ViewState viewState;
                if (viewStateData != null) {
                    viewState = viewStateData.f();
                } else {
                    viewState = null;
                }

                // Exactly one flag is true for each of the four listed states; a null state leaves
                // all four false.
                contentVisible = viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.CONTENT;
                loadingVisible = viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.LOADING;
                errorVisible = viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.ERROR;
                emptyVisible = viewState == SelectAreaActivity.SelectAreaViewModel.ViewState.EMPTY;
            }

            if ((dirtyFlags & 50) != 0) {
                LiveData<List<AreaBean>> areaListData;
                if (viewModel != null) {
                    areaListData = viewModel.getAreaList();
                } else {
                    areaListData = null;
                }

                // Same for the area list under local id 1; areas stays null when the view model or
                // its LiveData is null.
                this.c0(1, areaListData);
                if (areaListData != null) {
                    areas = areaListData.f();
                }
            }
        }

        if (backClickDirty != 0) {
            this.titleBar.setTitleBackOnClick(backClickListener);
        }

        if (adapterDirty != 0) {
            BindingAdapters.setAdapter(this.areaList, adapter);
        }

        // Only a full refresh sets the layout manager, so a new one is created once per H call,
        // not on every change.
        if ((dirtyFlags & 32) != 0) {
            RecyclerAdapters.setLayoutManager(this.areaList, LayoutManagers.create());
        }

        // Items are pushed whenever the area list, the view model or everything changed, even when
        // areas is null.
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setItems(this.areaList, areas);
        }

        if ((dirtyFlags & 49) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.areaList, contentVisible);
            ViewBindingAdapters.setVisibleOrGone(this.loadingContainer, loadingVisible);
            ViewBindingAdapters.setVisibleOrGone(this.emptyContainer, emptyVisible);
            ViewBindingAdapters.setVisibleOrGone(this.errorContainer, errorVisible);
        }
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        // Variable ids are 16 for the back click, 1 for the adapter and 53 for the view model; a
        // value of the wrong type fails its cast with ClassCastException, and an unknown id
        // returns false.
        boolean handled = true;
        if (16 == variableId) {
            this.setBackClick((SelectAreaActivity.BackClickListener) variable);
        } else if (1 == variableId) {
            this.setAdapter((SelectAreaActivity.AreaAdapter) variable);
        } else if (53 == variableId) {
            this.setViewModel((SelectAreaActivity.SelectAreaViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setAdapter(SelectAreaActivity.AreaAdapter Adapter) {
        // Each setter stores its value, ORs its own bit under the lock (8 here, 4 and 16 in the
        // other two), then calls g with its variable id and S; the views change later in w, not
        // here.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        g(1);
        super.S();
    }

    public void setBackClick(SelectAreaActivity.BackClickListener BackClickListener) {
        this.mBackClick = BackClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        g(16);
        super.S();
    }

    public void setViewModel(SelectAreaActivity.SelectAreaViewModel SelectAreaViewModel) {
        this.mViewModel = SelectAreaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }

        g(53);
        super.S();
    }

    public SelectAreaBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        // The bindings array holds the six views at indexes 0 to 5, matching the count 6 passed to
        // K; each view's tag is cleared after its cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleBar = (TitleBarView) bindings[1];
        this.titleBar.setTag((Object) null);
        this.areaList = (RecyclerView) bindings[2];
        this.areaList.setTag((Object) null);
        this.loadingContainer = (FrameLayout) bindings[3];
        this.loadingContainer.setTag((Object) null);
        this.emptyContainer = (FrameLayout) bindings[4];
        this.emptyContainer.setTag((Object) null);
        this.errorContainer = (FrameLayout) bindings[5];
        this.errorContainer.setTag((Object) null);
        // H runs last, so the full refresh it marks is requested only after every view field is
        // assigned.
        Y(root);
        H();
    }

    public static class AreaBackClickListener implements View.OnClickListener {
        public SelectAreaActivity.BackClickListener presenter;

        public SelectAreaBinding.AreaBackClickListener bindPresenter(SelectAreaActivity.BackClickListener presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so this listener reaches a title bar only while
            // presenter is non-null and onClick can use it.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }
}
