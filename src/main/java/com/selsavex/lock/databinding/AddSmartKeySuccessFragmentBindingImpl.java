/*
 * Binds the smart-key add-success layout to a click handler, taking the root layout, a complete
 * button, a name field and a title bar from the mapped view array. Setting the handler stores it,
 * sets a dirty bit and asks for a rebind. executeBindings then reads and clears the bits under the
 * object lock, and the set bits decide which listeners it attaches. Both click paths reach the
 * handler held in mClickEvent: the button calls onSaveNameClick and the title bar calls
 * onFinishClick.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class AddSmartKeySuccessFragmentBindingImpl extends AddSmartKeySuccessFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The name field is found by its id, so mapBindings puts it at index 3, which the private
        // constructor casts to EditText.
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickEventListener mClickEventListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback234;

    public AddSmartKeySuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 root layout, 1 title bar, 2 complete button, 3 name
        // field. These slots must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddSmartKeySuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once each view is held in
        // a field.
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback234 = new ClickCallback(this, 1);
        // invalidateAll replaces the all-ones starting flags with 0x4 alone, so the first pass
        // installs the title-bar callback and gives the button a null listener until a handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock keeps this read
            // consistent with the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 78 go to their setters; any other id returns false, telling the caller that
        // this binding does not hold that variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 marks the handler; executeBindings tests it with mask 0x5, which also takes
            // in the invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel ViewModel) {
        // Only stores the view model: no bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler clickEvent = mClickEvent;
        ClickEventListener clickEventCompleteListener = null;

        // Mask 0x5 means handler or invalidate. Example: after invalidateAll with no handler,
        // flags 0x4 pass the mask but clickEvent is null, so the listener stays null and the
        // button is cleared.
        if (((dirtyFlags & 0x5L) != 0) && (clickEvent != null)) {
                // One listener object is created and reused; setValue retargets it and returns
                // null for a null handler.
                if (mClickEventListener == null) {
                    mClickEventListener = new ClickEventListener();
                }
                clickEventCompleteListener = mClickEventListener.setValue(clickEvent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.complete.setOnClickListener(clickEventCompleteListener);
        }
        // Only the invalidate bit reaches this, so a change of handler alone never reinstalls the
        // title-bar callback.
        if ((dirtyFlags & 0x4L) != 0) {
            TitleBarBindingAdapter.setTitleBarClickListener(this.title, mCallback234);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;



        // The handler is read once into a local and checked for null, so a title-bar click before
        // setClickEvent does nothing.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {



            clickEvent.onFinishClick();
        }
    }
    // Listener Stub Implementations
    public static class ClickEventListener implements android.view.View.OnClickListener{
        /**
         * Target of the button click, replaced on each setValue; onClick passes the clicked view
         * to onSaveNameClick.
         */
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler value;

        @Override
        public void onClick(android.view.View arg0) {
                this.value.onSaveNameClick(arg0);
        }

        public ClickEventListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSuccessFragment.SuccessActionHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the button's listener
            // rather than attach one with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
