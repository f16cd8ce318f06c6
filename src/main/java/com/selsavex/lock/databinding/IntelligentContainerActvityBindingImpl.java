/*
 * Connects the intelligent-setting container's title bar to a back-click handler and to the view
 * model's title LiveData. Both setters and the title LiveData callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, rewires the back listener
 * only when the handler or everything changed, and re-reads the title only when the view model,
 * its title or everything changed. One reusable listener object forwards back clicks to the
 * current handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.TitleBarBindingAdapter;

public class IntelligentContainerActvityBindingImpl extends IntelligentContainerActvityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_container has an id but no expression, so it is mapped into slot 2 and passed to the
        // parent as flContainer.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnBackClickListenerImpl mClickEventOnBackClickAndroidViewViewOnClickListener;

    public IntelligentContainerActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: 0 is the root LinearLayout, 1 the title bar, 2 the
        // container frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntelligentContainerActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the title LiveData in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which both masks 0xa and 0xd include, so
        // the first pass sets the title and the back listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 78 match the ids the two setters notify; any other id reports false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.BackClickListener) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.BackClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new handler just re-attaches the back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd: the title LiveData is re-registered and re-read, and
            // the back listener is left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // A change of the title value sets 0x1, which only mask 0xd includes.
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
        // Reading and clearing under one lock means changes that arrive during the pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.BackClickListener clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;

        OnBackClickListenerImpl clickEventOnBackClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = 0;
        java.lang.Integer viewModelTitleGet = null;

        // Mask 0xa is the handler bit 0x2 plus the invalidateAll bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // Reuses one listener instance; when the handler is null the local stays null and
                // the title bar is given a null back listener.
                if (clickEvent != null) {
                    // read clickEvent::onBackClick
            if (mClickEventOnBackClickAndroidViewViewOnClickListener == null) {
                mClickEventOnBackClickAndroidViewViewOnClickListener = new OnBackClickListenerImpl();
            }
            clickEventOnBackClickAndroidViewViewOnClickListener = mClickEventOnBackClickAndroidViewViewOnClickListener.setValue(clickEvent);
                }
            else {
                    clickEventOnBackClickAndroidViewViewOnClickListener = null;
            }
        }
        // Mask 0xd is title (0x1), view model (0x4) or invalidateAll (0x8); for example,
        // setViewModel alone gives 0x4 & 0xd = 0x4 but 0x4 & 0xa = 0, so only the title is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Points slot 0 at the new title LiveData, or at nothing when there is no view
                // model, so an old title LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitle);


                // When there is no view model or no title value, this stays null, and safeUnbox
                // turns it into 0, which is what setTitleRes then receives.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TitleBarBindingAdapter.setTitleRes(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleBackOnClick(clickEventOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListenerImpl implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.BackClickListener value;
        public OnBackClickListenerImpl setValue(com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.BackClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the title bar is given no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored by the latest setValue.
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
