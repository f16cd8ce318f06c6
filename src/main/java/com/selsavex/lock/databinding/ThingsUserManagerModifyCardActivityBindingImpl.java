/*
 * Binds the card-editing layout to its click handler and view model. Setters and the LiveData
 * observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views whose inputs changed: the key name and
 * timestamp text from viewModel.pwdData, the title bar back listener from the handler, and, on a
 * full rebind, the click callbacks. Clicks on the delete button and on the RelativeLayout come
 * back through _internalCallbackOnClick, which reads the handler at click time, so replacing the
 * handler needs no rebind for those two views.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Implementing ClickCallback.Listener lets both fixed click callbacks route to
 * _internalCallbackOnClick, carrying the source id each was built with.
 */
public class ThingsUserManagerModifyCardActivityBindingImpl extends ThingsUserManagerModifyCardActivityBinding implements unnamed.ClickCallback.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with source id 2, attached to the delete button, and dispatched to delete().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    /**
     * Built with source id 1, attached to mboundView2, and dispatched to rename().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    static {
        sIncludes = null;
        // Only tv_userName is located by resource id, into slot 6; slots 0 to 5 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private CardClickListener mClickEventBackAndroidViewViewOnClickListener;

    public ThingsUserManagerModifyCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover every view this class keeps, and the casts in the private
        // constructor depend on that exact slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerModifyCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the pwdData LiveData tracked under id 0; slot 5 is the
        // delete button, slot 1 the title bar and slot 6 the user-name text.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new unnamed.ClickCallback(this, 2);
        mCallback240 = new unnamed.ClickCallback(this, 1);
        // The callbacks have to exist before this first bind is scheduled, because the full pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a complete pass, since both masks used in executeBindings, 0xa
                // and 0xd, include it.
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

    /**
     * Id 20 selects the click handler and id 78 the view model; any other id returns false so the
     * caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With only 0x2 set, the next pass matches mask 0xa and refreshes the title bar listener,
     * while the 0xd text block is skipped.
     */
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers under the same id 20 that setVariable uses.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Flag 0x4 falls under mask 0xd, so the next pass re-reads pwdData from the new model and
     * moves the LiveData registration to it.
     */
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only local id 0, the pwdData LiveData, is handled; any other id reports no change, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdData((androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdData(androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> ViewModelPwdData, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and reports a change; any other id is ignored.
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
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works with one handler and one model even if
        // a setter runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdDataP_key_name = null;
        long viewModelPwdDataTimestamp = 0;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelPwdData = null;
        com.selsavex.thingsmodelmanager.bean.KeyData viewModelPwdDataValue = null;

        // Mask 0xa means the handler changed (0x2) or a full rebind was requested (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler leaves the listener null, so the title bar receives null; otherwise a
            // single CardClickListener is created once and repointed at the new handler.
            if (clickEvent != null) {
                // read clickEvent::back
                clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new CardClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // Mask 0xd covers a new pwdData value (0x1), a new model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdData
                    viewModelPwdData = viewModel.pwdData;
                }
                // Observes the current pwdData, or drops the observation when the model or its
                // LiveData is null, so later value changes set 0x1 through
                // onChangeViewModelPwdData.
                updateLiveDataRegistration(0, viewModelPwdData);


                if (viewModelPwdData != null) {
                    // read viewModel.pwdData.getValue()
                    viewModelPwdDataValue = viewModelPwdData.getValue();
                }


                // When there is no value, the name stays null and the timestamp stays 0, and those
                // defaults are what get bound.
                if (viewModelPwdDataValue != null) {
                    // read viewModel.pwdData.getValue().getTimestamp()
                    viewModelPwdDataTimestamp = viewModelPwdDataValue.getTimestamp();
                    // read viewModel.pwdData.getValue().getP_key_name()
                    viewModelPwdDataP_key_name = viewModelPwdDataValue.getP_key_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These callbacks never change, so they are attached only on a full rebind.
            this.delete.setOnClickListener(mCallback241);
            this.mboundView2.setOnClickListener(mCallback240);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The key name goes to mboundView3, and the timestamp goes through the project adapter
            // to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdDataP_key_name);
            unnamed.TitleBarBindingAdapter.setTimestampText(this.mboundView4, viewModelPwdDataTimestamp);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives null whenever no handler is set.
            unnamed.TitleBarBindingAdapter.setTitleBarClickListener(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed at construction: 1 comes from mboundView2, and 2 from
        // the delete button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // The handler is read once into a local, so the null check and the call use the
                // same object; with no handler the click does nothing.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.rename();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent.delete()



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class CardClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards a back click, with its view, to the handler's back method; one instance is
         * reused across rebinds and only its target changes.
         */
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler value;
        public CardClickListener setValue(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity.ModifyCardClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand null straight to the title
            // bar instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdData
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
