/*
 * Binds a RecyclerView inside a LinearLayout root to the adapter and to the view model's list
 * LiveData. Setting either variable, or a change to the list, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then runs only the blocks whose masks meet those bits. The
 * adapter is installed, the grid layout manager and item decoration are set when invalidateAll has
 * run, and the current list value is handed to RecyclerViewBindingAdapter.setItems.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;

import unnamed.RecyclerViewBindingAdapter;

public class SplashScreenRecommendBgsFragmentBindingImpl extends SplashScreenRecommendBgsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; the private constructor reads slot 0 as the root and slot 1 as
        // the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public SplashScreenRecommendBgsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for each of the views that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashScreenRecommendBgsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the list LiveData, which executeBindings registers at id
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets all three masks in executeBindings (0x8 & 0xa and 0x8 & 0xd are both
                // non-zero), so every block runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to the adapter and 78 to the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.ListAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.RecommendSplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 meets only the 0xa mask, so a new adapter is installed without the list being
            // reread (0x2 & 0xd = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.RecommendSplashScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets only the 0xd mask, so the list is reread and re-registered while the
            // adapter is left alone (0x4 & 0xa = 0).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list LiveData; other ids are ignored and return false.
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.RecommendSplashBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.RecommendSplashBean>> ViewModelList, int fieldId) {
        // Marks 0x1, which meets only the 0xd mask, and returning true makes the base class
        // schedule a pass.
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the lock lets changes made during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.ListAdapter adapter = mAdapter;
        com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment.RecommendSplashScreenViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.bean.RecommendSplashBean> viewModelListJavaLangObjectNull = null;

        // Entered when the list, the view model or the initial flag is dirty; for example, a list
        // change alone gives 0x1 & 0xd = 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.RecommendSplashBean>> viewModelList = null;

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Registering even a null LiveData drops the observer left on a previous view
                // model's list.
                updateLiveDataRegistration(0, viewModelList);

                if (viewModelList != null) {
                    viewModelListJavaLangObjectNull = viewModelList.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Entered for an adapter change or the initial pass; in a pass where both are dirty,
            // it runs before setItems.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        // Only invalidateAll sets 0x8, so the three-column grid and the null decoration are
        // applied just on such passes and not on later setter calls.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setItemDecoration(this.mboundView1, null);
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.gridLayout(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The items are null when the view model, its LiveData or the value is null, and are
            // passed on as they are.
            RecyclerViewBindingAdapter.setItems(this.mboundView1, viewModelListJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
