/*
 * Implements the main_activity binding. It captures the views, observes the view model's fragments
 * LiveData, and passes the current fragment list together with the ViewPager2 to
 * MainViewModel.mainFragments. setViewModel and changes to the observed LiveData raise bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * instance lock and rebinds the pager when mask 0xd matches. The click handler is only stored and
 * never sets a flag.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the three tab menus are located by id into slots 2 to 5 of the
        // mapBindings array; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.tabContainer, 2);
        sViewsWithIds.put(R.id.menu_home, 3);
        sViewsWithIds.put(R.id.menu_noti, 4);
        sViewsWithIds.put(R.id.menu_mine, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: root, pager, container and three menus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the fragments LiveData at slot 0. The slot order must match
        // the id map; for example, menu_mine in slot 5 becomes menuMine.
        super(bindingComponent, root, 1
            , (com.selsavex.lock.widget.TabMenu) bindings[3]
            , (com.selsavex.lock.widget.TabMenu) bindings[5]
            , (com.selsavex.lock.widget.TabMenu) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the pager carry binding tags, so only those two tags are cleared.
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches mask 0xd, so the first pass binds the pager.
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
        // Returns false for any id other than the two handled here.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.MainActivity.NoOpBindingHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.MainActivity.NoOpBindingHandler ClickEvent) {
        // The handler is only stored: no flag is raised and no rebind is requested, so a new
        // handler alone does not re-run executeBindings.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass call getFragments() on the new view model and move the
            // observer to the LiveData it returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the fragments LiveData; a change there sets 0x1, and returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFragments((androidx.lifecycle.LiveData<java.util.List<androidx.fragment.app.Fragment>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFragments(androidx.lifecycle.LiveData<java.util.List<androidx.fragment.app.Fragment>> ViewModelFragments, int fieldId) {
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
            // The flags are read and cleared together, so changes made during the pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.viewModel.MainViewModel viewModel = mViewModel;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragmentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<androidx.fragment.app.Fragment>> viewModelFragments = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFragments()
                    viewModelFragments = viewModel.getFragments();
                }
                // Registering a null LiveData clears the observer left on a previous view model's
                // field.
                updateLiveDataRegistration(0, viewModelFragments);


                // A null view model or an unset LiveData leaves the list null, and that null is
                // still passed on below.
                if (viewModelFragments != null) {
                    // read viewModel.getFragments().getValue()
                    viewModelFragmentsGetValue = viewModelFragments.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mainFragments receives the pager and the list on every pass where the mask matches,
            // including passes where only the LiveData value changed.
            com.selsavex.lock.viewModel.MainViewModel.mainFragments(this.vp, viewModelFragmentsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fragments
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
