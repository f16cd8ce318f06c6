/*
 * Binds the palm vein key edit screen to a view model and a click handler with the Android data
 * binding library. Three LiveData fields of the view model are observed at local ids 0 to 2: title
 * text, the key record and an admin palm vein support flag. Their changes, like the two setters,
 * only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, reads only the inputs the set bits call for, and chooses delete and add button visibility
 * from the key id and the support flag. Taps reach the current click event through three
 * ClickCallback sources and a reusable back listener.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPalmrVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 titleText, 0x2 pwdData, 0x4 supportAdminPalmarVein, 0x8 click event,
 * 0x10 view model and 0x20 full invalidation. Bits 0x40 to 0x200 exist only in the local copy
 * inside executeBindings and record which side of the key-id test applies.
 */
public class ThingsUserManagerModifyPalmrVeinActivityBindingImpl extends ThingsUserManagerModifyPalmrVeinActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Back adapter kept across passes and retargeted by withClickEvent.
     */
    private PalmVeinBackClickListener mClickEventBackAndroidViewViewOnClickListener;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ThingsUserManagerModifyPalmrVeinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, six bound views and the user-name view at index 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerModifyPalmrVeinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the registrations at local ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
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
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 1);
        mCallback10 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask built from input bits (0x28, 0x37, 0x31, 0x36,
                // 0x32), so the next pass rebuilds everything. The plain assignment also replaces
                // the field's initial -1.
                mDirtyFlags = 0x20L;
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
        // The ids match those the setters pass to notifyPropertyChanged. Any unmatched id returns
        // false.
        if (20 == variableId) {
            setClickEvent((ThingsModifyPalmrVeinActivity.ClickEvent) variable);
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
    public void setClickEvent(@Nullable ThingsModifyPalmrVeinActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x8 lies only in the 0x28 mask, so just the back handler is rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the title, record and button masks, so a new view model re-reads all
            // three LiveData and moves each observation to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is a slot passed to updateLiveDataRegistration: 0 is titleText, 1 is pwdData
        // and 2 is supportAdminPalmarVein.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdData((MutableLiveData<KeyData>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportAdminPalmarVein((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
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
    private boolean onChangeViewModelPwdData(MutableLiveData<KeyData> ViewModelPwdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportAdminPalmarVein(MutableLiveData<java.lang.Boolean> ViewModelSupportAdminPalmarVein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass cause another pass.
        // Branch bits added later in this method go only to the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give the whole pass one consistent click event and view model.
        ThingsModifyPalmrVeinActivity.ClickEvent clickEvent = mClickEvent;
        ThingsUserManagerPwdViewModel viewModel = mViewModel;
        // These defaults apply when the view model, a LiveData or its value is null: no name,
        // timestamp 0, key id 0 and support false.
        long keyDataTimestamp = 0;
        java.lang.String keyDataPKeyName = null;
        LiveData<java.lang.String> viewModelTitleText = null;
        LiveData<KeyData> viewModelPwdData = null;
        LiveData<java.lang.Boolean> viewModelSupportAdminPalmarVein = null;
        int keyDataPKeyId = 0;
        boolean keyDataPKeyIdZero = false;
        boolean keyDataPKeyIdNotZero = false;
        PalmVeinBackClickListener clickEventBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleTextGetValue = null;
        boolean viewModelSupportAdminPalmarVeinGetValue = false;
        boolean notSupportAdminPalmarVein = false;
        boolean deleteVisible = false;
        boolean addVisible = false;
        KeyData viewModelPwdDataGetValue = null;

        if ((dirtyFlags & 0x28L) != 0) {
                if (clickEvent != null) {
                    // read clickEvent::back
                    if (mClickEventBackAndroidViewViewOnClickListener == null) {
                        mClickEventBackAndroidViewViewOnClickListener = new PalmVeinBackClickListener();
                    }
                    clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.withClickEvent(clickEvent);
                }
        }
        // 0x37 holds every input bit except the click event, so a lone click event change skips
        // all reads below.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // Passing null when there is no view model drops any earlier observation at slot
                // 0.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            // 0x36 includes the support bit 0x4 because button visibility depends on both the
            // record and the flag, so a flag change re-reads the record as well.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdData
                    viewModelPwdData = viewModel.pwdData;
                }
                updateLiveDataRegistration(1, viewModelPwdData);

                if (viewModelPwdData != null) {
                    // read viewModel.pwdData.getValue()
                    viewModelPwdDataGetValue = viewModelPwdData.getValue();
                }

                // Name and timestamp are needed only under 0x32. A lone support-flag change skips
                // them, and the texts are not rewritten below.
                if ((dirtyFlags & 0x32L) != 0 && viewModelPwdDataGetValue != null) {
                    // read viewModel.pwdData.getValue().getTimestamp()
                    keyDataTimestamp = viewModelPwdDataGetValue.getTimestamp();
                    // read viewModel.pwdData.getValue().getP_key_name()
                    keyDataPKeyName = viewModelPwdDataGetValue.getP_key_name();
                }

                if (viewModelPwdDataGetValue != null) {
                    // read viewModel.pwdData.getValue().getP_key_id()
                    keyDataPKeyId = viewModelPwdDataGetValue.getP_key_id();
                }

                // read viewModel.pwdData.getValue().getP_key_id() != 0
                keyDataPKeyIdNotZero = (keyDataPKeyId) != (0);
                // read viewModel.pwdData.getValue().getP_key_id() == 0
                keyDataPKeyIdZero = (keyDataPKeyId) == (0);

                // Key id 0 sets 0x100 and 0x80, and any other id sets 0x200 and 0x40. Both checks
                // test the same condition, so 0x180 is set exactly when the key id is 0.
                if((dirtyFlags & 0x36L) != 0) {
                    if(keyDataPKeyIdNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(keyDataPKeyIdZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The support flag is read and its observation refreshed only when the key id is 0,
        // because with any other id neither visibility formula uses it.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supportAdminPalmarVein
                    viewModelSupportAdminPalmarVein = viewModel.supportAdminPalmarVein;
                }
                updateLiveDataRegistration(2, viewModelSupportAdminPalmarVein);

                // read viewModel.supportAdminPalmarVein.getValue(), null counts as false
                viewModelSupportAdminPalmarVeinGetValue = ViewDataBinding.safeUnbox(viewModelSupportAdminPalmarVein != null ? viewModelSupportAdminPalmarVein.getValue() : null);

                // Example: key id 0 with support false or null gives notSupportAdminPalmarVein
                // true.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !viewModel.supportAdminPalmarVein
                    notSupportAdminPalmarVein = !viewModelSupportAdminPalmarVeinGetValue;
                }
        }
        // Key id 0 with support true shows add and hides delete. Key id 0 with support false or
        // null hides add and shows delete. Key id 9 shows delete and hides add whatever the flag.
        // So exactly one button is visible in every case.
        if ((dirtyFlags & 0x36L) != 0) {
                // the add button needs no key yet and admin palm vein support
                addVisible = keyDataPKeyIdZero ? viewModelSupportAdminPalmarVeinGetValue : false;
                // the delete button shows for an existing key or without admin palm vein support
                deleteVisible = keyDataPKeyIdNotZero ? true : notSupportAdminPalmarVein;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewBindingAdapter2.setVisible(this.delete, deleteVisible);
            ViewBindingAdapter2.setVisible(this.mboundView5, addVisible);
        }
        // The listeners are attached only on a full invalidation. Each tap reads mClickEvent
        // afresh, so later click event changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.delete.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
        }
        // 0x32 covers a record change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, keyDataPKeyName);
            TitleBarBindingAdapter.setTimestampText(this.mboundView4, keyDataTimestamp);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TitleBarBindingAdapter.setOnBackClick(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
        // 0x31 covers a title change, a new view model or a full invalidation. A null value is
        // passed to the title bar as is.
        if ((dirtyFlags & 0x31L) != 0) {
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class PalmVeinBackClickListener implements android.view.View.OnClickListener{
        /**
         * Click event that back taps are forwarded to.
         */
        private ThingsModifyPalmrVeinActivity.ClickEvent value;
        public PalmVeinBackClickListener withClickEvent(ThingsModifyPalmrVeinActivity.ClickEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller remove the title bar's back listener
            // by passing the result directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since withClickEvent never
            // returns this for null.
            this.value.back(arg0); 
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback. Each branch reads mClickEvent at tap
        // time and does nothing while it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickEvent
                ThingsModifyPalmrVeinActivity.ClickEvent clickEvent = mClickEvent;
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
                ThingsModifyPalmrVeinActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    // Row at mboundView2, source 1.
                    clickEvent.rename();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                ThingsModifyPalmrVeinActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    // Button at mboundView5, source 2, which is visible only for key id 0 with
                    // admin support true.
                    clickEvent.goToAddPalmarVein();
                }
                break;
            }
        }
    }
}
