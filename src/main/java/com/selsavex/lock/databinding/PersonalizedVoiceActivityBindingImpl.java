/*
 * Keeps a RecyclerView under a LinearLayout root in step with a view model's LiveData list and a
 * supplied adapter. The setters and the LiveData callback only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the RecyclerView. The single LiveData is watched through local field slot 0, which is why
 * the base constructor is told there is one local field.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceActivity;

import unnamed.RecyclerViewBindingAdapter;

public class PersonalizedVoiceActivityBindingImpl extends PersonalizedVoiceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PersonalizedVoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PersonalizedVoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Sets only the 0x8 bit. Every mask tested in executeBindings includes it, so one
                // pass redoes all three steps, including the layout manager setup that no other
                // flag triggers.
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
        // Returns false for any id other than these two, so callers can tell the variable does not
        // belong to this layout. A value of the wrong type fails the cast.
        if (78 == variableId) {
            setViewModel((PersonalizedVoiceActivity.PersonalizedVoiceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selsavex.lock.ui.adapter.PersonalizedVoiceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalizedVoiceActivity.PersonalizedVoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model itself, so executeBindings re-reads its LiveData and registers
            // that LiveData in slot 0 again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.selsavex.lock.ui.adapter.PersonalizedVoiceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets 0x2, which matches only the 0xa mask, so a new adapter is applied without
            // reloading the items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalizedVoiceBean((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.PersonalizedVoiceBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonalizedVoiceBean(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.PersonalizedVoiceBean>> ViewModelPersonalizedVoiceBean, int fieldId) {
        // Only fieldId 0 sets the list bit and reports a change that needs a rebind. Any other id
        // is ignored.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.adapter.PersonalizedVoiceAdapter adapter = mAdapter;
        java.util.List<com.selsavex.lock.bean.PersonalizedVoiceBean> viewModelPersonalizedVoiceBeanGetValue = null;
        PersonalizedVoiceActivity.PersonalizedVoiceViewModel viewModel = mViewModel;
        LiveData<java.util.List<com.selsavex.lock.bean.PersonalizedVoiceBean>> viewModelPersonalizedVoiceBean = null;

        // Mask 0xd covers the LiveData, the view model and the full-refresh bit. Example: after
        // setViewModel the flags are 0x4; 0x4 & 0xd is nonzero, so the list is re-read, while 0x4
        // & 0xa is zero, so the adapter is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.personalizedVoiceBean
                    viewModelPersonalizedVoiceBean = viewModel.personalizedVoiceBean;
                }
                // Runs even when viewModel is null, passing null so any LiveData watched before is
                // dropped from slot 0.
                updateLiveDataRegistration(0, viewModelPersonalizedVoiceBean);


                if (viewModelPersonalizedVoiceBean != null) {
                    // read viewModel.personalizedVoiceBean.getValue()
                    viewModelPersonalizedVoiceBeanGetValue = viewModelPersonalizedVoiceBean.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            RecyclerViewBindingAdapter.setOrientation(this.mboundView1, null);
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linearLayout());
        }
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the view model or its LiveData is null, or before the LiveData
            // holds a value.
            RecyclerViewBindingAdapter.setItems(this.mboundView1, viewModelPersonalizedVoiceBeanGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalizedVoiceBean
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
