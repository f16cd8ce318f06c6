/*
 * Binds the add-smart-key selection screen to a click handler and a DoorContactViewModel, with
 * dirty bits deciding which views to refresh. Setters and LiveData changes set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, then updates only the
 * views that depend on them. The boolean LiveData isSelectRedFlashing drives both the Next
 * button's enabled state and the check image. The title bar's back click goes through one
 * ClickCallback into onCloseClick. The select row and the Next button each use a reusable listener
 * that forwards to the handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;

public class AddSmartKeyFragmentBindingImpl extends AddSmartKeyFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions still need references; these ids put them in slots 5,
        // 6 and 7 of the bindings array, after the bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tip1, 6);
        sViewsWithIds.put(R.id.tvSelectTip, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // listeners
    private SelectClickListener mClickEventSelectAndroidViewViewOnClickListener;
    private NextClickListener mClickEventNextAndroidViewViewOnClickListener;

    public AddSmartKeyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 view slots, which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddSmartKeyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single LiveData, isSelectRedFlashing,
        // watched at local id 0. Each cast must match the slot mapBindings filled, for example
        // slot 4 is the Next button and slot 1 the title bar.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[6]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // Each bound view's tag is cleared once its reference is taken; the unbound views in slots
        // 5 to 7 are left as they are.
        this.btNext.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelect.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 is the full-refresh bit, and every mask
            // tested in executeBindings (0xa, 0xd, 0x8) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false to show the variable does not belong to this layout.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler) variable);
        } else if (78 == variableId) {
            setViewModel((DoorContactViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // Only bit 0x2 is set here, so the next pass rebuilds the listeners (mask 0xa = 0x2 |
            // 0x8). It skips the image and enabled state, because 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DoorContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...) in executeBindings; no other local field exists.
                return onChangeViewModelIsSelectRedFlashing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectRedFlashing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectRedFlashing, int fieldId) {
        // Returning true tells the base binding that a rebind is needed; bit 0x1 then brings in
        // the 0xd branch only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectRedFlashingIvSelectAndroidDrawableAttrIvR0 = 0;
        java.lang.Boolean viewModelIsSelectRedFlashingValue = null;
        boolean viewModelIsSelectRedFlashingGetValue = false;
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener clickEventNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickEventSelectAndroidViewViewOnClickListener = null;
        com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectRedFlashing = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler both listener locals stay null, so the select row and the
                // Next button receive null listeners below.
                if (clickEvent != null) {
                    // read clickEvent.onToggleFlashClick(android.view.View)
                    if (mClickEventSelectAndroidViewViewOnClickListener == null) {
                        mClickEventSelectAndroidViewViewOnClickListener = new SelectClickListener();
                    }
                    // The listener objects are kept across passes, and setValue only swaps the
                    // handler they forward to.
                    clickEventSelectAndroidViewViewOnClickListener = mClickEventSelectAndroidViewViewOnClickListener.setValue(clickEvent);
                    // read clickEvent.onNextClick(android.view.View)
                    if (mClickEventNextAndroidViewViewOnClickListener == null) {
                        mClickEventNextAndroidViewViewOnClickListener = new NextClickListener();
                    }
                    clickEventNextAndroidViewViewOnClickListener = mClickEventNextAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }

        // Mask 0xd covers a new LiveData value (0x1), a new view model (0x4) or a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectRedFlashing
                    viewModelIsSelectRedFlashing = viewModel.isSelectRedFlashing;
                }
                // This points observer slot 0 at the current LiveData; when there is no view
                // model, null is passed and the earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelIsSelectRedFlashing);


                // With no view model or no value, the Boolean stays null and safeUnbox makes it
                // false. The Next button is then disabled and the image is ic_check_default; true
                // selects ic_check_select.
                if (viewModelIsSelectRedFlashing != null) {
                    // read viewModel.isSelectRedFlashing.getValue()
                    viewModelIsSelectRedFlashingValue = viewModelIsSelectRedFlashing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectRedFlashing.getValue())
                viewModelIsSelectRedFlashingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectRedFlashingValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectRedFlashingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelIsSelectRedFlashingGetValue ? @mipmap/ic_check_select : @mipmap/ic_check_default
                viewModelIsSelectRedFlashingIvSelectAndroidDrawableAttrIvR0 = ((viewModelIsSelectRedFlashingGetValue) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btNext.setEnabled(viewModelIsSelectRedFlashingGetValue);
            ImageBindingAdapter.setImage(this.ivSelect, viewModelIsSelectRedFlashingIvSelectAndroidDrawableAttrIvR0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btNext.setOnClickListener(clickEventNextAndroidViewViewOnClickListener);
            this.rlSelect.setOnClickListener(clickEventSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh, because mCallback58 is fixed at construction and
            // never needs rebinding.
            TitleBarBindingAdapter.setOnBackClick(this.title, mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler clickEvent = mClickEvent;


        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            // sourceId is not checked, since id 1 is the only callback source; a click made while
            // no handler is set is ignored.
            clickEvent.onCloseClick();
        }
    }
    // Listener Stubs
    public static class SelectClickListener implements android.view.View.OnClickListener {
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler value;
        public SelectClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so a view is never given a listener that has
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener was attached, because setValue returns
            // this only for a non-null handler.
            this.value.onToggleFlashClick(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler value;
        public NextClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddFragment.SmartKeyAddClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the Next button's click with its view to the handler's onNextClick.
            this.value.onNextClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectRedFlashing
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSelectRedFlashing.getValue() is false
        flag 5 (0x20L): viewModel.isSelectRedFlashing.getValue() is true
    flag mapping end*/
}
