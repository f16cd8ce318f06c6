/*
 * Keeps a finger-vein key edit screen in step with a view model and a click handler, using the
 * Android data binding library. Setters and the LiveData change callback only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the views whose inputs changed. The key record in the view model's
 * pwdData supplies the name, the timestamp text and which of the delete and add buttons is shown.
 * Three ClickCallback instances route taps back through _internalCallbackOnClick to whatever click
 * event is current at tap time.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 means pwdData changed, 0x2 a new click event, 0x4 a new view model and
 * 0x8 a full invalidation. executeBindings tests masks built from them: 0xa for the back handler,
 * 0xd for the key-record views and 0x8 for the listeners.
 */
public class ThingsUserManagerModifyFingerveinActivityBindingImpl extends ThingsUserManagerModifyFingerveinActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the user-name view in slot 7 of the array filled by mapBindings, so the constructor
        // can pass it to the base class.
        sViewsWithIds.put(R.id.tv_userName, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Back-click adapter created on first need and then retargeted to each new click event rather
     * than reallocated.
     */
    private FingerVeinBackClickListener mClickEventBackAndroidViewViewOnClickListener;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ThingsUserManagerModifyFingerveinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots hold the root, the six bound views and the user-name view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerModifyFingerveinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the pwdData LiveData registered at local id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[7]
            );
        this.delete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        // Bound views have their lookup tags cleared once mapped, and the root is tagged with this
        // binding instead.
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 3);
        mCallback19 = new ClickCallback(this, 1);
        mCallback20 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the field's initial -1 and any pending
                // bits. 0x8 falls inside every mask tested in executeBindings, so the next pass
                // redoes all views and listeners.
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
        // These ids match the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setClickEvent((ThingsModifyFingerVeinActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable ThingsModifyFingerVeinActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Only 0x2 is raised, so the next pass rebuilds the back handler without re-reading
            // the key record.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read pwdData from the new view model and move the
            // observation to it. With a null view model the views show no name, timestamp 0 and
            // key id 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Only slot 0 exists here,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdData((MutableLiveData<KeyData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdData(MutableLiveData<KeyData> ViewModelPwdData, int fieldId) {
        // fieldId 0 is a LiveData whole-value change. Returning true makes the base class schedule
        // a rebind.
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
        // Snapshotting and clearing under the lock means changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals gives the whole pass one consistent click event and view model.
        ThingsModifyFingerVeinActivity.ClickEvent clickEvent = mClickEvent;
        ThingsUserManagerPwdViewModel viewModel = mViewModel;
        long keyDataTimestamp = 0;
        LiveData<KeyData> viewModelPwdData = null;
        java.lang.String keyDataPKeyName = null;
        int keyDataPKeyId = 0;
        FingerVeinBackClickListener clickEventBackAndroidViewViewOnClickListener = null;
        KeyData viewModelPwdDataGetValue = null;
        boolean keyDataPKeyIdZero = false;
        boolean keyDataPKeyIdNotZero = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // With no click event the handler stays null, so the title bar receives a null
                // back listener.
                if (clickEvent != null) {
                    // read clickEvent::back
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new FingerVeinBackClickListener();
                    }
                    clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.withClickEvent(clickEvent);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdData
                    viewModelPwdData = viewModel.pwdData;
                }
                // Called even with null, so that replacing or clearing the view model drops the
                // old observation.
                updateLiveDataRegistration(0, viewModelPwdData);

                if (viewModelPwdData != null) {
                    // read viewModel.pwdData.getValue()
                    viewModelPwdDataGetValue = viewModelPwdData.getValue();
                }

                // Example: a record with key id 12 shows delete and hides the add button. A
                // missing record leaves the id at 0 and gives the reverse.
                if (viewModelPwdDataGetValue != null) {
                    // read viewModel.pwdData.getValue().getTimestamp()
                    keyDataTimestamp = viewModelPwdDataGetValue.getTimestamp();
                    // read viewModel.pwdData.getValue().getP_key_id()
                    keyDataPKeyId = viewModelPwdDataGetValue.getP_key_id();
                    // read viewModel.pwdData.getValue().getP_key_name()
                    keyDataPKeyName = viewModelPwdDataGetValue.getP_key_name();
                }

                // read viewModel.pwdData.getValue().getP_key_id() == 0
                keyDataPKeyIdZero = (keyDataPKeyId) == (0);
                // read viewModel.pwdData.getValue().getP_key_id() != 0
                keyDataPKeyIdNotZero = (keyDataPKeyId) != (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two visibility flags are complements, so exactly one of the delete and add
            // buttons is shown.
            ViewBindingAdapter2.setVisible(this.delete, keyDataPKeyIdNotZero);
            TextViewBindingAdapter.setText(this.mboundView3, keyDataPKeyName);
            TitleBarBindingAdapter.setTimestampText(this.mboundView4, keyDataTimestamp);
            ViewBindingAdapter2.setVisible(this.mboundView5, keyDataPKeyIdZero);
        }
        // The listeners are fixed objects attached only on a full invalidation. A later click
        // event is still reached because each tap reads mClickEvent.
        if ((dirtyFlags & 0x8L) != 0) {
            this.delete.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView5.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TitleBarBindingAdapter.setOnBackClick(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FingerVeinBackClickListener implements android.view.View.OnClickListener{
        /**
         * Click event that back taps are forwarded to. It is replaced by withClickEvent on each
         * pass that touches the handler.
         */
        private ThingsModifyFingerVeinActivity.ClickEvent value;
        public FingerVeinBackClickListener withClickEvent(ThingsModifyFingerVeinActivity.ClickEvent value) {
            this.value = value;
            // Returning null for a null event lets the result go straight to the view to remove
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because withClickEvent never
            // returns this for a null event.
            this.value.back(arg0); 
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mClickEvent at tap time and does nothing while it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickEvent
                ThingsModifyFingerVeinActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    // Delete button, source 3.
                    clickEvent.delete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickEvent
                ThingsModifyFingerVeinActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    // Row at mboundView2, source 1.
                    clickEvent.editName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                ThingsModifyFingerVeinActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    // Button at mboundView5, source 2, which is visible only while the key id is
                    // 0.
                    clickEvent.openFingerVeinAdd();
                }
                break;
            }
        }
    }
}
