/*
 * Binds the area selection layout to a back listener, a RecyclerView adapter and a view model with
 * two LiveData sources. The layout has a title bar, a RecyclerView of areas and three
 * FrameLayouts. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them and updates only the view groups
 * whose masks match. The view state LiveData in slot 0 decides the visibility flags of the list
 * and the three frames, and the area list LiveData in slot 1 supplies items to the RecyclerView.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;

import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 means the view state value changed, 0x2 the area list value changed,
 * 0x4 the back listener was set, 0x8 the adapter was set, 0x10 the view model was set, and 0x20 a
 * full rebind was requested.
 */
public class SelectAreaActivityBindingImpl extends SelectAreaActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private OnClickListenerImpl mClickEventBackAndroidViewViewOnClickListener;

    public SelectAreaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots. Indexes 0 to 5 must hold the root LinearLayout, the title bar, the
        // RecyclerView and the three FrameLayouts in that order to match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectAreaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 for the view state LiveData and slot 1 for the area
        // list LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass also installs the layout manager, which only a
        // full rebind sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own matches every mask in executeBindings, including the layout
                // manager check that tests 0x20 alone.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickEvent, 1 to setAdapter and 78 to setViewModel. Other ids return
        // false and leave state unchanged. A wrong type for a known id throws ClassCastException.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.login.SelectAreaActivity.BackListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.login.SelectAreaActivity.AreaAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.BackListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.AreaAdapter Adapter) {
        // Bit 0x8 only triggers the adapter assignment again, not the item or visibility updates.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel ViewModel) {
        // Bit 0x10 is in both 0x31 and 0x32. A new view model therefore registers both LiveData
        // slots again and recomputes visibility and items.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the view state handler and slot 1 to the area list handler. Other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetViewState((androidx.lifecycle.LiveData<com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelAreas((androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AreaBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetViewState(androidx.lifecycle.LiveData<com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState> ViewModelGetViewState, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, so the next pass recomputes the four visibility
        // flags.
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
    private boolean onChangeViewModelAreas(androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AreaBean>> ViewModelAreas, int fieldId) {
        // Only fieldId 0 counts. It sets 0x2, so the next pass reads the list again and passes it
        // to setItems.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears under the lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.login.SelectAreaActivity.BackListener clickEvent = mClickEvent;
        com.selsavex.lock.ui.login.SelectAreaActivity.AreaAdapter adapter = mAdapter;
        boolean viewModelEqualsContent = false;
        boolean viewModelIsError = false;
        java.util.List<com.selsavex.lock.bean.AreaBean> viewModelAreasGetValue = null;
        boolean viewModelIsLoading = false;
        com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel viewModel = mViewModel;
        com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState viewModelGetViewStateGetValue = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState> viewModelGetViewState = null;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.AreaBean>> viewModelAreas = null;
        OnClickListenerImpl clickEventBackAndroidViewViewOnClickListener = null;
        boolean viewModelIsEmpty = false;

        // 0x24 means the listener changed or a full rebind was requested. The cached listener is
        // reused. With a null listener the local stays null, and the title bar receives null.
        if ((dirtyFlags & 0x24L) != 0) {
            // read clickEvent != null
            boolean clickEventJavaLangObjectNull = false;
            // read clickEvent != null
            clickEventJavaLangObjectNull = (clickEvent) != (null);
            if (clickEventJavaLangObjectNull) {


                    // read clickEvent.back(android.view.View)
                clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // The outer mask 0x33 is the union of the two inner masks 0x31 and 0x32. The block is
        // skipped when neither LiveData nor the view model changed and no full rebind is pending.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model, LiveData or value, viewModelGetViewStateGetValue
                    // stays null and all four flags stay false.
                    if (viewModel != null) {
                        // read viewModel.getViewState()
                        viewModelGetViewState = viewModel.getViewState();
                    }

                    // Points slot 0 at the current view state LiveData, or releases it when null.
                    updateLiveDataRegistration(0, viewModelGetViewState);


                    if (viewModelGetViewState != null) {
                        // read viewModel.getViewState().getValue()
                        viewModelGetViewStateGetValue = viewModelGetViewState.getValue();
                    }

                    // read viewModel.getViewState().getValue() == ViewState.CONTENT
                    viewModelEqualsContent = (viewModelGetViewStateGetValue) == (com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState.CONTENT);
                    // read viewModel.getViewState().getValue() == ViewState.LOADING
                    viewModelIsLoading = (viewModelGetViewStateGetValue) == (com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState.LOADING);
                    // read viewModel.getViewState().getValue() == ViewState.ERROR
                    viewModelIsError = (viewModelGetViewStateGetValue) == (com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState.ERROR);
                    // read viewModel.getViewState().getValue() == ViewState.EMPTY
                    viewModelIsEmpty = (viewModelGetViewStateGetValue) == (com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel.ViewState.EMPTY);
            }
            // 0x32 means the area value changed, the view model changed or a full rebind was
            // requested.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAreas()
                        viewModelAreas = viewModel.getAreas();
                    }

                    // Points slot 1 at the current area LiveData, or releases it when null.
                    updateLiveDataRegistration(1, viewModelAreas);


                    // A null LiveData or value leaves the list null when it is passed to setItems.
                    if (viewModelAreas != null) {
                        // read viewModel.getAreas().getValue()
                        viewModelAreasGetValue = viewModelAreas.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // The listener is handed to the title bar's own setTitleBackOnClick method.
            this.mboundView1.setTitleBackOnClick(clickEventBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter is assigned again only when it changed (0x8) or on a full rebind.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20), so data changes never replace the layout manager.
            ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Items are set independently of the adapter. When both changed, this block runs after
            // the adapter assignment.
            RecyclerViewBindingAdapter.setItems(this.mboundView2, viewModelAreasGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All four flags compare one state value against distinct constants, so at most one is
            // true. For example, LOADING makes only frame 3 true, EMPTY only frame 4, ERROR only
            // frame 5 and CONTENT only the list.
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelEqualsContent);
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsLoading);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelIsEmpty);
            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelIsError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.login.SelectAreaActivity.BackListener value;
        /**
         * Returns null for a null listener, so the title bar gets no listener. onClick forwards to
         * back and expects value to be set.
         */
        public OnClickListenerImpl setValue(com.selsavex.lock.ui.login.SelectAreaActivity.BackListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
