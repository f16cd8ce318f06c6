/*
 * Binds the add-fingerprint screen's views to fourteen LiveData fields of a view model and sends
 * four view clicks to a click-event object. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the affected LiveData values, re-registers their observers and pushes the values into the views.
 * Bit 0x10000 marks a full refresh, which also installs the click listeners and the fixed prompt
 * text. Bit 0x8000 marks a replaced view model, and either bit refreshes every value. Clicks go
 * through ClickCallback objects to _internalCallbackOnClick, which reads the current click event
 * at the moment of the click.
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
 * Implements ClickCallback.Listener so that the four ClickCallback objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class UserManagerAddFingerprintActivityBindingImpl extends UserManagerAddFingerprintActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id name at slot 17 of the bindings array, which the constructor hands
        // to the parent as the EditText; unlike the other slots it gets no setTag(null) below.
        sViewsWithIds.put(R.id.name, 17);
    }
    /**
     * The mboundView fields hold bound views that the parent class does not expose; each number is
     * the view's slot in the bindings array, e.g. mboundView15 is bindings[15].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback carries a fixed source id: mCallback133 is 1 (title back), mCallback134 is 2
     * (btEntry), mCallback135 is 3 (mboundView7) and mCallback136 is 4 (complete), so the name
     * order does not match the id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public UserManagerAddFingerprintActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array (slots 0 to 17) with the views
        // this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserManagerAddFingerprintActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots, matching localFieldIds 0 to 13 in
        // onFieldChange; the views the parent exposes come from slots 6, 16, 12, 17, 1 and 13.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Tags that were used to locate views are cleared so they don't stay on the views after
        // mapping.
        this.btEntry.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback136 = new ClickCallback(this, 4);
        mCallback133 = new ClickCallback(this, 1);
        mCallback134 = new ClickCallback(this, 2);
        mCallback135 = new ClickCallback(this, 3);
        // Runs last, after every view and callback field is assigned, because the first binding
        // pass reads all of them and installs the callbacks as listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by setters, LiveData callbacks and executeBindings, so every read
        // and write of it holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.AddFingerprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.AddFingerprintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStepsTipsColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPrepare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddStepsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFingerprintId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddFingerprintResult((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
            case 11 :
                return onChangeViewModelStepsTipsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelAdmin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepsTipsColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepsTipsColor, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the view dirty; returning
        // true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrepare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrepare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddStepsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddStepsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFingerprintId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both the complete button's text and mboundView14's visibility.
     */
    private boolean onChangeViewModelAddFingerprintResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddFingerprintResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsTipsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepsTipsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is part of the admin mask 0x1b000, so a change of type makes the pass re-evaluate
     * admin before it decides whether to read type.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdmin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        com.selsavex.lock.viewModel.usermanager.AddFingerprintViewModel viewModel = mViewModel;
        // These defaults stay in place when a block is skipped or its LiveData is null.
        int stepsTipsColor = 0;
        java.lang.String resultTextJavaLangObjectNull = null;
        int mediaType = 0;
        java.lang.Integer resultIdJavaLangObjectNull = null;
        boolean isPrepareN = false;
        boolean isPrepareNot = false;
        boolean showAddViewN = false;
        boolean showAddViewNot = false;
        java.lang.String titleTextJavaLangObjectNull = null;
        java.lang.String addStepsTextJavaLangObjectNull = null;
        java.lang.Integer fingerprintIdJavaLangObjectNull = null;
        java.lang.String mediaUrlJavaLangObjectNull = null;
        boolean isSuccess = false;
        java.lang.String completeAndroidStringComplete1AndroidStringAddAgain = null;
        java.lang.String stepsTipsTextJavaLangObjectNull1 = null;
        boolean adminEq1boolean = false;
        boolean typeNotEq4boolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStepsTipsColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPrepare = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddStepsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFingerprintId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Byte> viewModelAddFingerprintResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepsTipsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAdmin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;

        // 0x1bfff covers every bit except 0x4000, so a pass caused only by a new click event skips
        // all LiveData reads.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // Each block's mask is its own LiveData bit plus 0x8000 and 0x10000, e.g. 0x18001 for
            // stepsTipsColor, so a new model or a full refresh also enters it.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsTipsColor
                        viewModelStepsTipsColor = viewModel.stepsTipsColor;
                    }
                    // Moves slot 0's observer to the current LiveData, so a replaced model's old
                    // field no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelStepsTipsColor);

                    // safeUnbox turns a null value into 0, so an unset color yields text color 0.
                    stepsTipsColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepsTipsColor != null ? viewModelStepsTipsColor.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    updateLiveDataRegistration(1, viewModelResultText);

                    if (viewModelResultText != null) {
                        resultTextJavaLangObjectNull = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(2, viewModelMediaType);

                    mediaType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(3, viewModelResultId);

                    if (viewModelResultId != null) {
                        resultIdJavaLangObjectNull = viewModelResultId.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrepare
                        viewModelIsPrepare = viewModel.isPrepare;
                    }
                    updateLiveDataRegistration(4, viewModelIsPrepare);

                    // A null value unboxes to false, so mboundView3 is hidden and mboundView7 is
                    // shown until isPrepare becomes true.
                    isPrepareN = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrepare != null ? viewModelIsPrepare.getValue() : null);
                    isPrepareNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isPrepareN));
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(5, viewModelShowAddView);

                    showAddViewN = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddView != null ? viewModelShowAddView.getValue() : null);
                    showAddViewNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showAddViewN));
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(6, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        titleTextJavaLangObjectNull = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addStepsText
                        viewModelAddStepsText = viewModel.addStepsText;
                    }
                    updateLiveDataRegistration(7, viewModelAddStepsText);

                    if (viewModelAddStepsText != null) {
                        addStepsTextJavaLangObjectNull = viewModelAddStepsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fingerprintId
                        viewModelFingerprintId = viewModel.fingerprintId;
                    }
                    updateLiveDataRegistration(8, viewModelFingerprintId);

                    if (viewModelFingerprintId != null) {
                        fingerprintIdJavaLangObjectNull = viewModelFingerprintId.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(9, viewModelMediaUrl);

                    if (viewModelMediaUrl != null) {
                        mediaUrlJavaLangObjectNull = viewModelMediaUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addFingerprintResult
                        viewModelAddFingerprintResult = viewModel.addFingerprintResult;
                    }
                    updateLiveDataRegistration(10, viewModelAddFingerprintResult);

                    // The byte result counts as success only when it is 0, and a null result also
                    // unboxes to 0; e.g. value 0 shows complete and mboundView14, while value 2
                    // shows add again and hides mboundView14.
                    isSuccess = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddFingerprintResult != null ? viewModelAddFingerprintResult.getValue() : null) == 0;
                if((dirtyFlags & 0x18400L) != 0) {
                    if(isSuccess) {
                            // These bits are set only on the local copy and are never written back
                            // to mDirtyFlags.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // a result of 0 shows "complete", anything else "add again"
                    completeAndroidStringComplete1AndroidStringAddAgain = complete.getResources().getString(isSuccess ? R.string.complete : R.string.add_again);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsTipsText
                        viewModelStepsTipsText = viewModel.stepsTipsText;
                    }
                    updateLiveDataRegistration(11, viewModelStepsTipsText);

                    if (viewModelStepsTipsText != null) {
                        stepsTipsTextJavaLangObjectNull1 = viewModelStepsTipsText.getValue();
                    }
            }
            // Mask 0x1b000 joins admin's bit 0x2000 with type's bit 0x1000, so admin is re-read
            // whenever either one changes.
            if ((dirtyFlags & 0x1b000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.admin
                        viewModelAdmin = viewModel.admin;
                    }
                    updateLiveDataRegistration(13, viewModelAdmin);

                    // A null admin unboxes to 0, which is not 1, so the type check below is
                    // skipped.
                    adminEq1boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdmin != null ? viewModelAdmin.getValue() : null) == 1;
                if((dirtyFlags & 0x1b000L) != 0) {
                    if(adminEq1boolean) {
                            // 0x100000 on the local copy is the only way into the type read below.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // viewModel.type is only read when admin == 1
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            // Slot 12's observer is only registered or moved during passes where admin equals 1.
            updateLiveDataRegistration(12, viewModelType);

            // A null type unboxes to 0, which differs from 4, so it counts as a type other than 4.
            typeNotEq4boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null) != 4;
        }
        long adminDirty = dirtyFlags & 0x1b000L;
        // mboundView15 is visible only when admin is 1 and type is not 4; e.g. admin 1 with type 3
        // shows it, admin 1 with type 4 hides it, and admin 0 hides it whatever the type.
        boolean mboundView15Visible = adminDirty != 0 ? (adminEq1boolean ? typeNotEq4boolean : false) : false;
        // Listeners and the prompt text depend on no LiveData, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btEntry.setOnClickListener(mCallback134);
            this.complete.setOnClickListener(mCallback136);
            // Html.fromHtml turns the markup inside the string resource into styled text before it
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android.text.Html.fromHtml(mboundView5.getResources().getString(R.string.please_press_fingerprint)));
            this.mboundView7.setOnClickListener(mCallback135);
            // The title's back action goes through TitleBarBindingAdapter with the id-1 callback.
            TitleBarBindingAdapter.setOnBackClickListener(this.title, mCallback133);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, completeAndroidStringComplete1AndroidStringAddAgain);
            ViewBindingAdapter2.setVisible(this.mboundView14, isSuccess);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // resultId is passed as a possibly null Integer together with four zero arguments.
            ImageBindingAdapter.loadImage(this.ivResult, resultIdJavaLangObjectNull, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // mboundView10 takes its color and its text from separate bits, so either one can
            // change without touching the other.
            ViewBindingAdapter2.setTextColor(this.mboundView10, stepsTipsColor);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stepsTipsTextJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // The two views take opposite values, so exactly one of mboundView11 and mboundView2
            // is visible.
            ViewBindingAdapter2.setVisible(this.mboundView11, showAddViewNot);
            ViewBindingAdapter2.setVisible(this.mboundView2, showAddViewN);
        }
        if (adminDirty != 0) {
            // Runs whenever admin or type was dirty, which also hides the view again when admin
            // stops being 1.
            ViewBindingAdapter2.setVisible(this.mboundView15, mboundView15Visible);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // mboundView3 and mboundView7 also take opposite values, so one hides as the other
            // shows.
            ViewBindingAdapter2.setVisible(this.mboundView3, isPrepareN);
            ViewBindingAdapter2.setVisible(this.mboundView7, isPrepareNot);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Media type and URL come from separate bits; when both are dirty, the type is set
            // before the URL.
            this.mboundView4.setMediaType(mediaType);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mboundView4.setUrl(mediaUrlJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // fingerprintId goes to the same loadImage call used for resultId, again with four
            // zero arguments.
            ImageBindingAdapter.loadImage(this.mboundView8, fingerprintIdJavaLangObjectNull, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, addStepsTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.title.setTitleText(titleTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultTextJavaLangObjectNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.handleBack();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    // Source id 2 is the btEntry button.
                    clickEvent.startAddFingerprint();
                }
                break;
            }
            case 3: {
                com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    // Source id 3 is the mboundView7 container, which is shown only while
                    // isPrepare is false.
                    clickEvent.showPressFingerprintDialog();
                }
                break;
            }
            case 4: {
                com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                if (clickEvent != null) {
                    // Source id 4 is the complete button, whose text switches between complete and
                    // add again.
                    clickEvent.onComplete();
                }
                break;
            }
        }
    }
    /**
     * Bits 0x1 to 0x2000 are LiveData slots 0 to 13, 0x4000 is the click event, 0x8000 the view
     * model and 0x10000 a full refresh; the all-ones start value is replaced by invalidateAll in
     * the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
