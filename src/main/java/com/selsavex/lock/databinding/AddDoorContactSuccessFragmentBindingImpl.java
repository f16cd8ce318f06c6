/*
 * Binds the add-door-contact success layout to its click handler. The handler's onResetClick and
 * onManageClick reach tvDoorContact and complete through listener objects refreshed on each
 * handler change. The title bar's back action goes through a single ClickCallback that looks the
 * handler up at click time and calls finishToMain. Dirty bits in mDirtyFlags, always changed under
 * synchronized(this), record what changed, and executeBindings takes and clears them and applies
 * only the affected updates. The view model is stored, but no binding reads it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class AddDoorContactSuccessFragmentBindingImpl extends AddDoorContactSuccessFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // name has an id but no binding expression, so mapBindings places it in slot 4 by id.
        // Slots 0 to 3 are found by their binding markers.
        sViewsWithIds.put(R.id.name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This single callback serves the title bar's back click. It calls back into this binding,
     * which reads the handler only when clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // listeners
    private com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.CompleteClickListener mClickEventCompleteAndroidViewViewOnClickListener;
    private com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.DoorContactClickListener mClickEventDoorContactAndroidViewViewOnClickListener;

    public AddDoorContactSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddDoorContactSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Slot 3 is complete, 4 is name, 1 is title and 2 is tvDoorContact,
        // matching the base constructor order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvDoorContact.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, so the handler listeners and the back
                // callback are all applied.
                mDirtyFlags = 0x4L;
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
        // 20 and 78 match the ids used for clickEvent and viewModel; unknown ids return false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 refreshes only the two handler listeners. The back callback needs no rebind
            // because it reads mClickEvent when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel) {
        // Only stores the value: no dirty bit is set, no change is notified, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler clickEvent = mClickEvent;
        com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.DoorContactClickListener mClickEventDoorContactAndroidViewViewOnClickListener = null;
        com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.CompleteClickListener mClickEventCompleteAndroidViewViewOnClickListener = null;

        // 0x5 is clickEvent (0x1) or invalidate all (0x4). With a null handler both listeners stay
        // null and are cleared below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (clickEvent != null) {
                    // read clickEvent::onResetClick
                    mClickEventDoorContactAndroidViewViewOnClickListener = ((this.mClickEventDoorContactAndroidViewViewOnClickListener == null) ? (this.mClickEventDoorContactAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.DoorContactClickListener()) : this.mClickEventDoorContactAndroidViewViewOnClickListener).setValue(clickEvent);

                    // read clickEvent::onManageClick
                    mClickEventCompleteAndroidViewViewOnClickListener = ((this.mClickEventCompleteAndroidViewViewOnClickListener == null) ? (this.mClickEventCompleteAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.AddDoorContactSuccessFragmentBindingImpl.CompleteClickListener()) : this.mClickEventCompleteAndroidViewViewOnClickListener).setValue(clickEvent);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.complete.setOnClickListener(mClickEventCompleteAndroidViewViewOnClickListener);
            this.tvDoorContact.setOnClickListener(mClickEventDoorContactAndroidViewViewOnClickListener);
        }
        // Only a full invalidation sets 0x4, so the back callback is attached once per
        // invalidateAll and otherwise left in place.
        if ((dirtyFlags & 0x4L) != 0) {

            TitleBarBindingAdapter.setBackClickListener(this.title, mCallback114);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mClickEvent at click time means a handler set after the last rebind is still
        // used. A null handler makes the back click do nothing. sourceId is not checked, since 1
        // is the only callback.
        com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;

        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {

            clickEvent.finishToMain();
        }
    }
    /**
     * Forwards taps on tvDoorContact to onResetClick. setValue returns null for a null handler, so
     * no listener is attached then.
     */
    public static class DoorContactClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler value;
        public DoorContactClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Forwards taps on complete to onManageClick, following the same null rule as
     * DoorContactClickListener.
     */
    public static class CompleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler value;
        public CompleteClickListener setValue(com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactSuccessFragment.AddDoorContactSuccessHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManageClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): clickEvent
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
