/*
 * Binds the package care screen's layout to a click handler and a view model, using one dirty-flag
 * word to decide which views to refresh. Setters and the observed isOpen LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rebuilds the
 * three click listeners when the handler bit is set, and recomputes the switch icon and the
 * visibility of four views when the view model bits are set. invalidateAll marks everything dirty,
 * and the constructor calls it so the first pass binds every view.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.PackageCareActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class PackageCareActivityBindingImpl extends PackageCareActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expressions to slots 7 to 11 of the bindings
     * array, so mapBindings can find them and the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.iv_2, 9);
        sViewsWithIds.put(R.id.iv_3, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TitleBarView titleBar;
    @NonNull
    private final LockSetItemWidget stateItem;
    @NonNull
    private final LockSetItemWidget setAreaItem;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    // listeners
    private BackClickListener backClickListener;
    /**
     * Listener objects are created lazily and reused across passes; only the handler they forward
     * to is replaced.
     */
    private ChangeStateClickListener changeStateClickListener;
    private SetAreaClickListener setAreaClickListener;

    // setters
    @Override
    public void setAllTime(@Nullable String allTime) {
        this.mAllTime = allTime;
    }

    @Override
    public void setPlayTime(@Nullable String playTime) {
        this.mPlayTime = playTime;
    }

    @Override
    public void setClickEvent(@Nullable PackageCareActivity.PackageCareClickHandler clickEvent) {
        this.mClickEvent = clickEvent;
        // Bit 0x4 marks the click handler as changed; the lock pairs with the read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setIsPlay(@Nullable Boolean isPlay) {
        this.mIsPlay = isPlay;
    }

    @Override
    public void setViewModel(@Nullable PackageCareActivity.PackageCareViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x10 marks the view model as changed, which brings in the 0x51 branch of
        // executeBindings and re-registers the isOpen LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isOpen LiveData registered in executeBindings; other ids are not
        // observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        // Only fieldId 0 sets bit 0x1, so the next pass recomputes the switch icon and the
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public PackageCareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 6 are the tagged views bound here, and 7 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PackageCareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single isOpen LiveData
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the binding layout put on the views, now that they are held in fields.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBarView) bindings[1];
        this.titleBar.setTag(null);
        this.stateItem = (LockSetItemWidget) bindings[2];
        this.stateItem.setTag(null);
        this.setAreaItem = (LockSetItemWidget) bindings[3];
        this.setAreaItem.setTag(null);
        this.firstText = (android.widget.TextView) bindings[4];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[5];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[6];
        this.thirdText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, which both masks 0x44 and 0x51 include,
        // so the first pass binds listeners and state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already selects every branch.
                mDirtyFlags = 0x40L;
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
        if (58 == variableId) {
            setPlayTime((String) variable);
        }
        else if (20 == variableId) {
            setClickEvent((PackageCareActivity.PackageCareClickHandler) variable);
        }
        else if (36 == variableId) {
            setIsPlay((Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((PackageCareActivity.PackageCareViewModel) variable);
        }
        else if (15 == variableId) {
            setAllTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageCareActivity.PackageCareClickHandler clickEvent = mClickEvent;
        PackageCareActivity.PackageCareViewModel viewModel = mViewModel;
        BackClickListener clickEventBackAndroidViewViewOnClickListener;
        SetAreaClickListener clickEventSetAreaAndroidViewViewOnClickListener;
        ChangeStateClickListener clickEventChangeStateAndroidViewViewOnClickListener;

        // Runs for a handler change (0x4) or a full invalidate (0x40); with a null handler all
        // three listeners stay null, so the views get no click listener.
        if ((dirtyFlags & 0x44L) != 0 && clickEvent != null) {
            if (this.backClickListener == null) {
                this.backClickListener = new BackClickListener();
            }
            clickEventBackAndroidViewViewOnClickListener = this.backClickListener.setValue(clickEvent);
            if (this.setAreaClickListener == null) {
                this.setAreaClickListener = new SetAreaClickListener();
            }
            clickEventSetAreaAndroidViewViewOnClickListener = this.setAreaClickListener.setValue(clickEvent);
            if (this.changeStateClickListener == null) {
                this.changeStateClickListener = new ChangeStateClickListener();
            }
            clickEventChangeStateAndroidViewViewOnClickListener = this.changeStateClickListener.setValue(clickEvent);
        }
        else {
            clickEventChangeStateAndroidViewViewOnClickListener = null;
            clickEventBackAndroidViewViewOnClickListener = null;
            clickEventSetAreaAndroidViewViewOnClickListener = null;
        }

        // Bits 0x1 (isOpen changed), 0x10 (view model replaced) and 0x40 (invalidate) all require
        // re-reading isOpen.
        long viewModelFlags = dirtyFlags & 0x51L;
        int viewModelStateItemDrawableId = 0;
        boolean viewModelIsOpen;
        if (viewModelFlags != 0) {
            LiveData<Boolean> viewModelIsOpenLiveData;
            if (viewModel != null) {
                // read viewModel.isOpen
                viewModelIsOpenLiveData = viewModel.isOpen;
            }
            else {
                viewModelIsOpenLiveData = null;
            }
            // Re-registers field 0 on every such pass, so replacing the view model moves
            // observation to the new LiveData, and a null view model stops observing.
            updateLiveDataRegistration(0, viewModelIsOpenLiveData);
            // read viewModel.isOpen.getValue(), null counts as false
            viewModelIsOpen = safeUnbox(viewModelIsOpenLiveData != null ? viewModelIsOpenLiveData.getValue() : null);
            if (viewModelFlags != 0) {
                dirtyFlags |= viewModelIsOpen ? 0x100L : 0x80L;
            }
            // read isOpen ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off
            viewModelStateItemDrawableId = viewModelIsOpen ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off;
        }
        else {
            viewModelIsOpen = false;
        }

        // Example: setClickEvent alone leaves flags at 0x4, so only this block runs and the icon
        // and visibilities keep their previous values.
        if ((dirtyFlags & 0x44L) != 0) {
            TitleBarBindingAdapter.setOnBackClick(this.titleBar, clickEventBackAndroidViewViewOnClickListener);
            LockSetItemWidget.setItemClickListener(this.stateItem, clickEventChangeStateAndroidViewViewOnClickListener);
            this.setAreaItem.setOnClickListener(clickEventSetAreaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The switch item's icon and the visibility of the area item and the three texts all
            // follow the same isOpen value.
            LockSetItemWidget.setDrawableId(this.stateItem, viewModelStateItemDrawableId);
            ViewBindingAdapter2.setVisible(this.setAreaItem, viewModelIsOpen);
            ViewBindingAdapter2.setVisible(this.firstText, viewModelIsOpen);
            ViewBindingAdapter2.setVisible(this.secondText, viewModelIsOpen);
            ViewBindingAdapter2.setVisible(this.thirdText, viewModelIsOpen);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private PackageCareActivity.PackageCareClickHandler value;
        /**
         * Returns null for a null handler, so the view is given no listener rather than one that
         * would dereference null on click.
         */
        public BackClickListener setValue(PackageCareActivity.PackageCareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's back method with the clicked view.
            this.value.back(arg0); 
        }
    }
    public static class ChangeStateClickListener implements android.view.View.OnClickListener{
        private PackageCareActivity.PackageCareClickHandler value;
        public ChangeStateClickListener setValue(PackageCareActivity.PackageCareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The state switch item forwards to onSetClick, not to a method named for the state
            // change.
            this.value.onSetClick(arg0); 
        }
    }
    public static class SetAreaClickListener implements android.view.View.OnClickListener{
        private PackageCareActivity.PackageCareClickHandler value;
        public SetAreaClickListener setValue(PackageCareActivity.PackageCareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the set-area item to the handler's onAreaClick.
            this.value.onAreaClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
