/*
 * Concrete binding for the fingerprint-modify layout. It looks up the views once, records which
 * inputs changed as bits in mDirtyFlags, and in executeBindings copies the view model's title and
 * key data into the views. Setters and LiveData change callbacks only set bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock and updates only the
 * views whose inputs are marked. The three clickable views share one ClickCallback path into
 * _internalCallbackOnClick, which forwards to the current click event, while the title bar's back
 * action goes through the reusable BackClickListener.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class ThingsUserManagerModifyFingerprintActivityBindingImpl extends ThingsUserManagerModifyFingerprintActivityBinding implements ClickCallback.Listener {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag; tv_userName goes to index 7 of the
     * bindings array, which is why the constructor reads bindings[7] for tvUserName.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 7);
    }

    /**
     * Each ClickCallback carries a source id that _internalCallbackOnClick switches on; the
     * constructor assigns 3 to delete, 1 to rename and 2 to add.
     */
    private final View.OnClickListener deleteCallback;
    private final View.OnClickListener renameCallback;
    private final View.OnClickListener addCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout clickableLayout;
    @NonNull
    private final TextView keyNameView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final Button actionButton;
    /**
     * Created on the first pass that has a non-null click event, then reused on later passes.
     */
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x10; the
     * flag mapping at the end of the file lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ThingsUserManagerModifyFingerprintActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ThingsUserManagerModifyFingerprintActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 holds titleText and slot 1 holds pwdData, as
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        // Resets the tags on the views found through binding tags; tvUserName is found by id, so
        // its tag is left alone.
        this.delete.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.RelativeLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.keyNameView = (android.widget.TextView) bindings[3];
        this.keyNameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so DataBindingUtil can recover the binding from the
        // view.
        setRootTag(root);
        deleteCallback = new ClickCallback(this, 3);
        renameCallback = new ClickCallback(this, 1);
        addCallback = new ClickCallback(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it, so
            // the next pass rebinds every view and attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change bit, including the full-refresh bit, is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 78 are the ids that setClickEvent and setViewModel pass to notifyPropertyChanged;
        // any other id sets nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent) variable);
        } else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent ClickEvent) {
        // The field is written before the bit is set, so the pass that sees 0x4 reads the new
        // handler.
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for titleText, 1 for
        // pwdData); a true return tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPwdData((MutableLiveData<KeyData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; any other fieldId is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPwdData(MutableLiveData<KeyData> ViewModelPwdData, int fieldId) {
        switch (fieldId) {
            // Sets 0x2, so only the views fed by the key data refresh on the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass use one consistent pair of variables even if a setter
        // runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        int viewModelPwdDataGetPKeyId = 0;
        java.lang.String viewModelTitleTextGetValue = null;
        boolean viewModelPwdDataGetPKeyIdInt0Viewgone = false;
        LiveData viewModelTitleText = null;
        boolean viewModelPwdDataGetPKeyIdInt0Viewvisible = false;
        long viewModelPwdDataGetTimestamp = 0;
        java.lang.String viewModelPwdDataGetPKeyName = null;
        LiveData viewModelPwdData = null;
        com.selsavex.thingsmodelmanager.bean.KeyData viewModelPwdDataGetValue = null;
        BackClickListener clickEventBackListener = null;

        // 0x14 combines clickEvent (0x4) and full refresh (0x10); after setClickEvent the bits are
        // 0x4, 0x4 & 0x14 = 0x4, so the back listener is rebuilt.
        if ((dirtyFlags & 0x14L) != 0) {
            if (clickEvent != null) {
                // reuse one back listener, pointed at the current click event
                if (mClickEventBackAndroidViewViewOnClickListener == null) {
                    mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                clickEventBackListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
            }
        }
        // 0x1b is the union of the two masks below; it skips the view model reads when only
        // clickEvent changed, since 0x4 & 0x1b = 0.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers full refresh, viewModel and titleText.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                // Called even with null, so that when the view model is replaced or cleared its
                // old LiveData stops being observed in slot 0 and the new one is observed.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = (java.lang.String) viewModelTitleText.getValue();
                }
            }
            // 0x1a covers full refresh, viewModel and pwdData; a pwdData change sets 0x2, and 0x2
            // & 0x1a = 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdData
                        viewModelPwdData = viewModel.pwdData;
                    }
                updateLiveDataRegistration(1, viewModelPwdData);


                if (viewModelPwdData != null) {
                    // read viewModel.pwdData.getValue()
                    viewModelPwdDataGetValue = (com.selsavex.thingsmodelmanager.bean.KeyData) viewModelPwdData.getValue();
                }


                // With no view model, no pwdData or a null value, the id and timestamp stay 0 and
                // the name stays null.
                if (viewModelPwdDataGetValue != null) {
                    // read viewModel.pwdData.getValue().getTimestamp()
                    viewModelPwdDataGetTimestamp = viewModelPwdDataGetValue.getTimestamp();
                    // read viewModel.pwdData.getValue().getP_key_id()
                    viewModelPwdDataGetPKeyId = viewModelPwdDataGetValue.getP_key_id();
                    // read viewModel.pwdData.getValue().getP_key_name()
                    viewModelPwdDataGetPKeyName = viewModelPwdDataGetValue.getP_key_name();
                }


                // read viewModel.pwdData.getValue().getP_key_id() == 0
                viewModelPwdDataGetPKeyIdInt0Viewgone = (viewModelPwdDataGetPKeyId) == (0);
                // read viewModel.pwdData.getValue().getP_key_id() != 0
                viewModelPwdDataGetPKeyIdInt0Viewvisible = (viewModelPwdDataGetPKeyId) != (0);
            }
        }
        // The two visibilities are opposites: a key id of 5 shows delete and hides actionButton,
        // while an id of 0, including the no-data case, hides delete and shows actionButton.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter2.setViewVisible(this.delete, viewModelPwdDataGetPKeyIdInt0Viewvisible);
            TextViewBindingAdapter.setText(this.keyNameView, viewModelPwdDataGetPKeyName);
            TitleBarBindingAdapter.setTimestamp(this.timeView, viewModelPwdDataGetTimestamp);
            ViewBindingAdapter2.setViewVisible(this.actionButton, viewModelPwdDataGetPKeyIdInt0Viewgone);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh; each
        // click reads mClickEvent at that moment instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.delete.setOnClickListener(deleteCallback);
            this.clickableLayout.setOnClickListener(renameCallback);
            this.actionButton.setOnClickListener(addCallback);
        }
        // When clickEvent is null, clickEventBackListener stays null and null is passed here.
        if ((dirtyFlags & 0x14L) != 0) {
            TitleBarBindingAdapter.setBackListener(this.title, clickEventBackListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when the view model, titleText or its value is null.
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {


            // Rename; it does nothing while no click event is set.
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.rename();
                }
                break;
            }
            // The add path, reached from the button that is shown when the key id is 0.
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.goToAddFingerprint();
                }
                break;
            }
            // Delete, reached from the button that is shown only when the key id is nonzero.
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings sets this only with a non-null click event, so onClick forwards to a
         * handler that was set.
         */
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can pass null to the
         * title bar when there is no handler.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyFingerprintActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // view is the clicked back control, passed straight on to ClickEvent.back.
            this.value.back(view); 
        }
    }

}
// flag mapping
//   bitflag 0x00000001 = viewModel.titleText
//   bitflag 0x00000002 = viewModel.pwdData
//   bitflag 0x00000004 = clickEvent
//   bitflag 0x00000008 = viewModel
//   bitflag 0x00000010 = null
// end
