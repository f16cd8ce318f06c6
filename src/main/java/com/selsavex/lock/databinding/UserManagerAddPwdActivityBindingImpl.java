/*
 * Binds the add-password screen's views to an AddPwdViewModel and a ClickEvent handler. Setters
 * and LiveData change handlers each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose own bit, the
 * view-model bit or the full-invalidate bit is set, and pushes the values into text, image and
 * visibility adapters. Four ClickCallback listeners, each tagged with a source id, are attached on
 * a full-invalidate pass and route clicks through _internalCallbackOnClick to whatever ClickEvent
 * is current at click time. mDirtyFlags is shared between these paths and is read and written only
 * under the instance lock.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that the four listeners created in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class UserManagerAddPwdActivityBindingImpl extends UserManagerAddPwdActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives four views fixed slots 11 to 14 in the array that mapBindings fills; the private
        // constructor casts those same slots to the two password fields, the tips text and the
        // name field, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edPassword, 11);
        sViewsWithIds.put(R.id.edPasswordAgain, 12);
        sViewsWithIds.put(R.id.tv_password_tips, 13);
        sViewsWithIds.put(R.id.name, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Maps the layout under root into a 15-slot array, indices 0 to 14, which covers every slot
     * the private constructor casts, and hands that array on.
     */
    public UserManagerAddPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserManagerAddPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, one for each LiveData case 0 to 7 in
        // onFieldChange; the cast slots fill the public view fields held by the parent binding.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.btNext.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 3);
        // Source ids match the cases in _internalCallbackOnClick: 1 for the title bar's back
        // action, 2 for the password-visibility icon, 3 for the next button and 4 for the complete
        // button, as wired in executeBindings.
        mCallback37 = new ClickCallback(this, 1);
        mCallback40 = new ClickCallback(this, 4);
        mCallback38 = new ClickCallback(this, 2);
        // Leaves only the full-invalidate bit 0x400 set, so the first executeBindings reads every
        // LiveData and also attaches the click listeners, which no other pass sets.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x400 is part of every mask that gates a LiveData read or a
     * view update (the type read follows through the admin branch), so any earlier bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, that is, between a setter or LiveData
     * change and the next executeBindings, which clears them.
     */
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
     * Routes a variable by id: 20 goes to setClickEvent and 78 to setViewModel, each cast to its
     * type, so an object of the wrong type throws ClassCastException; any other id returns false
     * to tell the caller it was not set here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.AddPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in none of the masks executeBindings tests, so a new handler changes no view;
     * it still takes effect because the click callbacks read mClickEvent only when a click
     * arrives.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every read mask (0x601 through 0x6c0), so the next pass re-reads all eight
     * LiveData from the new model; for example 0x200 & 0x620 is non-zero, so the complete button's
     * text is recomputed.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.AddPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, from 0
     * for resultText to 7 for admin; each handler ORs in 1 shifted left by that index, e.g. case 5
     * sets 0x20. An unknown index returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHidePassWord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddPwdResult((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAdmin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other fieldId returns false. The seven handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidePassWord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidePassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPwdResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddPwdResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which belongs to the 0x6c0 mask, so a type change re-runs the admin section and
     * recomputes mboundView9's visibility rather than having a section of its own.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, also inside 0x6c0, so admin and type changes share one recomputation of
     * mboundView9's visibility.
     */
    private boolean onChangeViewModelAdmin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        java.lang.Boolean viewModelShowAddViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Byte> viewModelAddPwdResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView = null;
        java.lang.Integer viewModelResultIdGetValue = null;
        int viewModelAdminGetValueInt0Int01 = 0;
        java.lang.String completeAndroidStringCompleteViewModelAddPwdResultGetValueByteValueInt0CompleteAndroidStringAddAgain = null;
        int viewModelTypeGetValueInt0 = 0;
        byte viewModelAddPwdResultGetValueByteValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAdmin = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHidePassWord = null;
        com.selsavex.lock.viewModel.usermanager.AddPwdViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHidePassWordGetValue = null;
        int viewModelHidePassWordGetValueInt0Int2130837525Int2130837524 = 0;
        boolean viewModelAddPwdResultGetValueBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1 = false;
        boolean viewModelHidePassWordGetValueBoolean0 = false;
        java.lang.Integer viewModelTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue = false;
        java.lang.Integer viewModelAdminGetValue = null;
        java.lang.Byte viewModelAddPwdResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAdminGetValue1 = false;
        boolean mboundView9Visible = false;

        // 0x6ff covers bits 0x1 to 0x80 plus the view-model bit 0x200 and the full-invalidate bit
        // 0x400, every reason to read from the model; a pass with only 0x100 set skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each section is gated by its own bit ORed with 0x600, so a lone resultText change
            // (0x1) re-reads only resultText, while a new model or a full invalidate re-reads
            // everything.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    // Registers under local field 0, which must match case 0 in onFieldChange;
                    // with no model the LiveData and its value both stay null.
                    updateLiveDataRegistration(0, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(1, viewModelResultId);


                    if (viewModelResultId != null) {
                        // read viewModel.resultId.getValue()
                        viewModelResultIdGetValue = viewModelResultId.getValue();
                    }
            }
            // showAddView drives two opposite visibilities; safeUnbox turns a null value into
            // false, so btNext and mboundView2 stay hidden and mboundView5 stays shown until the
            // LiveData holds true.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(2, viewModelShowAddView);


                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGetValue = viewModelShowAddView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(3, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // A null hidePassWord unboxes to false and picks the password_show drawable for the
            // toggle icon; true picks password_miss.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hidePassWord
                        viewModelHidePassWord = viewModel.hidePassWord;
                    }
                    updateLiveDataRegistration(4, viewModelHidePassWord);


                    if (viewModelHidePassWord != null) {
                        // read viewModel.hidePassWord.getValue()
                        viewModelHidePassWordGetValue = viewModelHidePassWord.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hidePassWord.getValue())
                    viewModelHidePassWordGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHidePassWordGetValue);
                // These branch bits go into the local copy of the flags only; mDirtyFlags itself
                // is not touched.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelHidePassWordGetValueBoolean0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hidePassWord.getValue()) ? @drawable/password_miss : @drawable/password_show
                    viewModelHidePassWordGetValueInt0Int2130837525Int2130837524 = ((viewModelHidePassWordGetValueBoolean0) ? (R.drawable.password_miss) : (R.drawable.password_show));
            }
            // safeUnbox maps a null Byte to 0, so with no result yet the complete button shows the
            // complete string and mboundView8 is shown; any non-zero byte, e.g. 1, shows add_again
            // and hides mboundView8.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addPwdResult
                        viewModelAddPwdResult = viewModel.addPwdResult;
                    }
                    updateLiveDataRegistration(5, viewModelAddPwdResult);


                    if (viewModelAddPwdResult != null) {
                        // read viewModel.addPwdResult.getValue()
                        viewModelAddPwdResultGetValue = viewModelAddPwdResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPwdResult.getValue())
                    viewModelAddPwdResultGetValueByteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddPwdResultGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPwdResult.getValue()) == 0
                    viewModelAddPwdResultGetValueBoolean0 = viewModelAddPwdResultGetValueByteValue == 0;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelAddPwdResultGetValueBoolean0) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPwdResult.getValue()) == 0 ? @string/complete : @string/add_again
                    completeAndroidStringCompleteViewModelAddPwdResultGetValueByteValueInt0CompleteAndroidStringAddAgain = ((viewModelAddPwdResultGetValueBoolean0)?(complete.getResources().getString(R.string.complete)):(complete.getResources().getString(R.string.add_again)));
            }
            // Mask 0x6c0 joins the admin bit 0x80 and the type bit 0x40, so a change to either one
            // re-reads admin and re-evaluates the branch below.
            if ((dirtyFlags & 0x6c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.admin
                        viewModelAdmin = viewModel.admin;
                    }
                    updateLiveDataRegistration(7, viewModelAdmin);


                    if (viewModelAdmin != null) {
                        // read viewModel.admin.getValue()
                        viewModelAdminGetValue = viewModelAdmin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.admin.getValue())
                    viewModelAdminGetValueInt0Int01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.admin.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAdminGetValue1 = viewModelAdminGetValueInt0Int01 == 1;
                // An admin value of exactly 1 sets 0x10000, the only bit that lets the type
                // section run; any other value, including a null unboxed to 0, sets 0x8000 and
                // leaves type unread in this pass.
                if((dirtyFlags & 0x6c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAdminGetValue1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // viewModel.type is only read for an admin
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                // Registers under local field 6, matching case 6 in onFieldChange; a later type
                // change sets 0x40 and comes back in through the admin section.
                updateLiveDataRegistration(6, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.type.getValue())
                viewModelTypeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);
        }

        // Worked example: admin 1 with type 2 gives true and shows mboundView9; admin 1 with type
        // 0, or admin 0 with any type, gives false.
        if ((dirtyFlags & 0x6c0L) != 0) {
                // read viewModel.admin.getValue() == 1 && viewModel.type.getValue() != 0
                mboundView9Visible = ((dirtyFlags & 0x10000L) != 0) && androidxDatabindingViewDataBindingSafeUnboxViewModelAdminGetValue1 && viewModelTypeGetValueInt0 != 0;
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView9, mboundView9Visible);
        }
        // Listeners are attached only on passes carrying 0x400, which invalidateAll sets; other
        // passes leave the existing listeners in place.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btNext.setOnClickListener(mCallback39);
            this.complete.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback38);
            TitleBarBindingAdapter.setBackClickListener(this.title, mCallback37);
        }
        // The button text and mboundView8's visibility both come from the same addPwdResult == 0
        // test computed above, so they always change together.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, completeAndroidStringCompleteViewModelAddPwdResultGetValueByteValueInt0CompleteAndroidStringAddAgain);
            ViewBindingAdapter2.setVisible(this.mboundView8, viewModelAddPwdResultGetValueBoolean0);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapter2.setVisible(this.btNext, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1);
        }
        // resultId is passed unchanged, so a null Integer reaches loadImage when there is no model
        // or no value yet.
        if ((dirtyFlags & 0x602L) != 0) {
            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView3, viewModelHidePassWordGetValueInt0Int2130837525Int2130837524, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.usermanager.AddPwdActivity.ClickEvent clickEvent = mClickEvent;


        // An id outside 1 to 4 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                // With no handler set, the click is dropped instead of throwing; the same check
                // guards each of the four cases.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onBackClick();
                }
                break;
            }
            case 3: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onNext();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.togglePasswordVisibility();
                }
                break;
            }
            case 4: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
