/*
 * Binds the period-password failure layout: the view model's addResultTips LiveData fills the
 * message text, the click handler supplies the title-bar back action, and the retry button calls
 * the handler's onNavigateUp through a numbered ClickCallback. Setters and LiveData observers only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose bits are set. The constructor ends with
 * invalidateAll so the first pass sets every view.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;

import unnamed.ClickCallback;

public class TempPwdPeriodOpFailFragmentBindingImpl extends TempPwdPeriodOpFailFragmentBinding implements ClickCallback.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the array
     * that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout2 takes slot 4, the last of the five slots requested in the public
        // constructor.
        sViewsWithIds.put(R.id.linearLayout2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    /**
     * The retry-button listener is a ClickCallback with source id 1 that routes into
     * _internalCallbackOnClick; it is built once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public TempPwdPeriodOpFailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 5 views indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TempPwdPeriodOpFailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching local field id 0
        // used for addResultTips; slots 4, 3 and 1 fill linearLayout2, retryAdd and titleBar in
        // the parent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.retryAdd.setTag(null);
        this.titleBar.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback105 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because 0x8 alone appears in every mask
                // executeBindings tests (0xa, 0xd and 0x8), so it forces a full refresh and older
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells a generic caller that this layout has no variable with that id; 20 and
            // 78 are the same ids the setters pass to notifyPropertyChanged.
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before the rebind is scheduled so the scheduled pass sees it.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.PeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the addResultTips LiveData registered in executeBindings;
                // returning true makes the base class schedule a rebind.
                return onChangeViewModelAddResultTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddResultTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddResultTips, int fieldId) {
        // Only a whole-value change sets flag 0x1; any other field id returns false and causes no
        // rebind.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddResultTipsGetValue = null;
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.temppwd.PeriodViewModel viewModel = mViewModel;
        BackClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddResultTips = null;

        // 0xa means clickEvent (0x2) or a full invalidate (0x8). For example, setViewModel sets
        // only 0x4, and 0x4 & 0xa is 0, so the back listener is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null handler the local stays null and the title bar gets a null back
                // listener, while the cached BackClickListener keeps its old target.
                if (clickEvent != null) {
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    // read clickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        // 0xd means addResultTips (0x1), viewModel (0x4) or a full invalidate (0x8); a new value
        // posted to the LiveData sets just 0x1 and reaches this branch.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addResultTips
                    viewModelAddResultTips = viewModel.addResultTips;
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model drops the observer on the old LiveData and watches the new one under local
                // field 0.
                updateLiveDataRegistration(0, viewModelAddResultTips);


                if (viewModelAddResultTips != null) {
                    // read viewModel.addResultTips.getValue()
                    viewModelAddResultTipsGetValue = viewModelAddResultTips.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null whenever the view model, its LiveData or the current value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddResultTipsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback105 never changes, so it is attached only on a full invalidate.
            this.retryAdd.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitleBackOnClick(clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The handler whose back method this listener forwards to; one instance is reused across
         * passes and only its target is swapped.
         */
        private com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler value;
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler value) {
            this.value = value;
            // Returning null for a null handler gives the title bar no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdOPFailFragment.OPFailClickHandler clickEvent = mClickEvent;

        if (clickEvent != null) {
            // sourceId is not checked because mCallback105, with id 1, is the only ClickCallback
            // here; with a null handler the click does nothing.
            clickEvent.onNavigateUp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addResultTips
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
