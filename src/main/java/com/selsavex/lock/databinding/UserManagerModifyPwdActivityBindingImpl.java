/*
 * Binds the modify-password screen's views to a ModifyPwdViewModel and a PwdClickEvent handler.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads only the LiveData values whose bits
 * are set, re-registers their observers, and then pushes text, title, visibility and listeners
 * onto the views. Clicks on three views go through ClickCallback source ids into
 * _internalCallbackOnClick. The title bar's back click uses a reusable ModifyPwdBackClickListener.
 * The admin and type values together decide whether the delete button and mboundView5 are shown.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the three ClickCallback objects built in the constructor
 * can route their clicks back into _internalCallbackOnClick, each tagged with its source id.
 */
public class UserManagerModifyPwdActivityBindingImpl extends UserManagerModifyPwdActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. tv_userName goes into slot 7 of
        // the bindings array, which the constructor passes to the superclass as its third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 7);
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
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Created the first time executeBindings needs it and reused on later passes; setValue only
     * swaps the handler it forwards to.
     */
    private ModifyPwdBackClickListener mClickEventBackAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;

    public UserManagerModifyPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view. Slots 0 to 6 hold bound views, and
        // slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserManagerModifyPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches registration slots 0 to 3,
        // which executeBindings and onFieldChange use for pwdData, title, type and admin.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once its reference has been captured, because
        // mapBindings has already finished locating views.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new ClickCallback(this, 3);
        mCallback237 = new ClickCallback(this, 1);
        mCallback238 = new ClickCallback(this, 2);
        // Field initializers run before this body. This call therefore overwrites the all-ones
        // default of mDirtyFlags with 0x40 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every view-update mask tested in executeBindings (0x6c, 0x40,
                // 0x61, 0x50, 0x62), so one pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters or LiveData callbacks
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent ClickEvent) {
        // Views are not touched here. Bit 0x10 falls inside mask 0x50, so the next executeBindings
        // rebuilds the back listener around this handler.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.ModifyPwdViewModel ViewModel) {
        // Bit 0x20 lies in masks 0x61, 0x62 and 0x6c. A new view model therefore re-reads pwdData,
        // title, admin and type and moves each LiveData observer onto its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Each helper sets
        // the matching dirty bit 0x1, 0x2, 0x4 or 0x8. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.PwdList>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAdmin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * All four helpers follow one pattern: only fieldId 0 marks their bit dirty and returns true,
     * and any other fieldId reports no change.
     */
    private boolean onChangeViewModelPwdData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.PwdList> ViewModelPwdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdmin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that lands while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdDataNickName = null;
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent clickEvent = mClickEvent;
        long viewModelPwdDataCreateTime = 0;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAdmin = null;
        boolean viewModelTypeGetValueZero = false;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.UserManagerBean.PwdList> viewModelPwdData = null;
        int viewModelAdminGetValue = 0;
        com.selsavex.lock.viewModel.usermanager.ModifyPwdViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelType = null;
        boolean viewModelAdminGetValueZero = false;
        com.selsavex.lock.bean.UserManagerBean.PwdList viewModelPwdDataGetValue = null;
        java.lang.Integer viewModelAdminGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
        boolean viewModelAdminGetValueOne = false;
        java.lang.Integer viewModelTypeGetValue1 = null;
        int viewModelTypeGetValue = 0;
        boolean viewModelTypeGetValueNotZero = false;
        boolean deleteVisible = false;
        boolean mboundView5Visible = false;

        // 0x50 means invalidate-all or a new clickEvent. When clickEvent is null the listener
        // stays null, and the title bar's back click is set to null below.
        if ((dirtyFlags & 0x50L) != 0) {



                // The cached ModifyPwdBackClickListener is re-pointed at the current handler.
                // setValue returns the listener itself whenever the handler is non-null.
                if (clickEvent != null) {
                    // read clickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new ModifyPwdBackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0x6f covers every view-model bit plus invalidate-all. The inner masks then restrict
        // reading to the LiveData whose own bit, the view-model bit 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x6fL) != 0) {


                // read ViewModel.pwdData
                viewModelPwdData = null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.pwdData
                        viewModelPwdData = viewModel.pwdData;
                    }

                    // Registering slot 0 moves the observer onto the current pwdData, or drops it
                    // when the view model is null. A later value change comes back through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelPwdData);


                    if (viewModelPwdData != null) {
                        // read ViewModel.pwdData.getValue()
                        viewModelPwdDataGetValue = viewModelPwdData.getValue();
                    }


                    // With no PwdList value, the nickname stays null and createTime stays 0, and
                    // those are the values bound to mboundView3 and mboundView4.
                    if (viewModelPwdDataGetValue != null) {
                        // read ViewModel.pwdData.getValue().nickName
                        viewModelPwdDataNickName = viewModelPwdDataGetValue.getNickName();
                        // read ViewModel.pwdData.getValue().createTime
                        viewModelPwdDataCreateTime = viewModelPwdDataGetValue.getCreateTime();
                    }
                }
                // read ViewModel.title
                viewModelTitle1 = null;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle1 = viewModel.title;
                    }

                    updateLiveDataRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitle = viewModelTitle1.getValue();
                    }
                }

                // 0x6c is set when type or admin changes, or when the view-model or invalidate-all
                // bit is set. type is read further down only if this block sets 0x200 or 0x100.
                if ((dirtyFlags & 0x6cL) != 0) {


                    // read ViewModel.admin
                    viewModelAdmin = null;
                    if (viewModel != null) {
                        // read ViewModel.admin
                        viewModelAdmin = viewModel.admin;
                    }

                    updateLiveDataRegistration(3, viewModelAdmin);


                    if (viewModelAdmin != null) {
                        // read ViewModel.admin.getValue()
                        viewModelAdminGetValue1 = viewModelAdmin.getValue();
                    }


                    // read ViewModel.admin.getValue() ?: 0
                    viewModelAdminGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminGetValue1);
                    // read ViewModel.admin.getValue() == 0
                    viewModelAdminGetValueZero = viewModelAdminGetValue == 0;
                    // read ViewModel.admin.getValue() == 1
                    viewModelAdminGetValueOne = viewModelAdminGetValue == 1;


                    // These branch bits record which side of each admin test is live. safeUnbox
                    // turns a null admin into 0. Admin 1 sets 0x200 and 0x100; admin 0 sets 0x400
                    // and 0x80; admin 2 sets 0x200 and 0x80.
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(viewModelAdminGetValueZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(viewModelAdminGetValueOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        // type matters only when admin is nonzero (0x200) or exactly 1 (0x100). With admin 0
        // neither bit is set, so type is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x300L) != 0) {
                // read ViewModel.type
                viewModelType = null;
                if (viewModel != null) {
                    // read ViewModel.type
                    viewModelType = viewModel.type;
                }

                updateLiveDataRegistration(2, viewModelType);


                if (viewModelType != null) {
                    // read ViewModel.type.getValue()
                    viewModelTypeGetValue1 = viewModelType.getValue();
                }


                // read ViewModel.type.getValue() ?: 0
                viewModelTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue1);


                // A null type also unboxes to 0, which makes viewModelTypeGetValueZero true
                // whenever the 0x200 branch is live.
                if((dirtyFlags & 0x200L) != 0) {


                        // read ViewModel.type.getValue() == 0
                        viewModelTypeGetValueZero = viewModelTypeGetValue == 0;
                }
                if((dirtyFlags & 0x100L) != 0) {


                        // read ViewModel.type.getValue() != 0
                        viewModelTypeGetValueNotZero = viewModelTypeGetValue != 0;
                }
        }
        // Worked cases: admin 0 shows delete whatever type is. Admin 1 with type 0 shows delete
        // and hides mboundView5. Admin 1 with type 5 hides delete and shows mboundView5. Admin 2
        // with type 0 shows delete only. Admin 2 with type 3 hides both.
        if ((dirtyFlags & 0x6cL) != 0) {
                // read (ViewModel.admin.getValue() == 0) ? true : (ViewModel.type.getValue() == 0)
                deleteVisible = viewModelAdminGetValueZero ? true : viewModelTypeGetValueZero;
                // read (ViewModel.admin.getValue() == 1) ? (ViewModel.type.getValue() != 0) : false
                mboundView5Visible = viewModelAdminGetValueOne ? viewModelTypeGetValueNotZero : false;
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            ViewBindingAdapter2.setVisible(this.delete, deleteVisible);
            ViewBindingAdapter2.setVisible(this.mboundView5, mboundView5Visible);
        }
        // Click listeners are attached only on invalidate-all. They are fixed ClickCallback
        // objects that read mClickEvent at click time instead of capturing it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.delete.setOnClickListener(mCallback239);
            this.mboundView2.setOnClickListener(mCallback237);
            this.mboundView5.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdDataNickName);
            TitleBarBindingAdapter.setTimeText(this.mboundView4, viewModelPwdDataCreateTime);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TitleBarBindingAdapter.setOnBackClick(this.title, (android.view.View.OnClickListener)clickEventBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.title.setTitleText(viewModelTitle);
        }
    }

    // Listener Stub Implementations
    public static class ModifyPwdBackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent value;
        /**
         * Returning null for a null handler means no back listener is installed. The only caller
         * passes a non-null handler, so onClick runs with a stored value.
         */
        public ModifyPwdBackClickListener setValue(com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity.PwdClickEvent clickEvent = mClickEvent;



        // sourceId is the id given to each ClickCallback in the constructor. Clicks are dropped
        // while no clickEvent is set, and unknown ids do nothing.
        switch(sourceId) {
            case 3: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.delete();
                }
                break;
            }
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.editNickname();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.openAddPwd();
                }
                break;
            }
            default: {
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.pwdData
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel.admin
        flag 4 (0x10L): clickEvent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.admin.getValue() != 1
        flag 8 (0x100L): viewModel.admin.getValue() == 1
        flag 9 (0x200L): viewModel.admin.getValue() != 0
        flag 10 (0x400L): viewModel.admin.getValue() == 0
    flag mapping end*/
}
