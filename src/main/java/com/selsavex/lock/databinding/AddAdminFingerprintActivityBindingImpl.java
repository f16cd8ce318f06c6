/*
 * Connects the fingerprint-enrolment screen's views to a view model's LiveData fields and to a
 * click-event object. The constructor pulls 17 views out of the inflated layout, creates four
 * click callbacks, and marks everything for a first full bind. Setters and LiveData change hooks
 * only set bits in mDirtyFlags under the instance lock. executeBindings takes a snapshot of those
 * bits, re-reads just the matching LiveData values, re-registers observers and pushes the values
 * into views. Clicks come back through _internalCallbackOnClick, which forwards each one by source
 * id to the current click event object.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapters;

/**
 * Holds both the view references and the binding state, and is itself the listener that its
 * ClickCallback instances report clicks to.
 */
public class AddAdminFingerprintActivityBindingImpl extends AddAdminFingerprintActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // The view with R.id.name gets slot 16 of the bindings array, so the constructor can find
        // it at bindings[16] and pass it to the superclass as the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows both the steps-tip text (LiveData field 11) and its colour (field 0), so two separate
     * dirty bits drive it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Takes the media type and the media URL from the view model through its own setters rather
     * than through an adapter.
     */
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
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback wraps this binding with a fixed source id (1 to 4), and that id is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public AddAdminFingerprintActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array (slots 0 to 16), covering the tagged views plus the
        // id-mapped name field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddAdminFingerprintActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, LiveData indices 0 to 11, and it matches the
        // cases in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared once each view has been located, so the layout's binding tags no longer
        // sit on the views.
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
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 1);
        // The ids are not created in order: 2 goes to btEntry, 3 to mboundView7, 4 to complete and
        // 1 to the title bar, as wired in executeBindings.
        mCallback62 = new ClickCallback(this, 4);
        mCallback60 = new ClickCallback(this, 2);
        mCallback61 = new ClickCallback(this, 3);
        // Runs after every field and callback exists, because the first bind it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so this replaces the all-ones starting value of
                // mDirtyFlags with just the full-bind bit.
                mDirtyFlags = 0x20000L;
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
            setClickEvent((com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent) variable);
        }
        else if (58 == variableId) {
            setPlayTime((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setIsPlay((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setAllTime((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel) variable);
        }
        else {
            // Unknown ids are reported back rather than ignored, so the caller can tell that the
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // 20 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPlayTime(@Nullable java.lang.String PlayTime) {
        this.mPlayTime = PlayTime;
    }
    @Override
    public void setIsPlay(@Nullable java.lang.Boolean IsPlay) {
        this.mIsPlay = IsPlay;
    }
    @Override
    public void setAllTime(@Nullable java.lang.String AllTime) {
        this.mAllTime = AllTime;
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
        }
        return false;
    }
    private boolean onChangeViewModelStepsTipsColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepsTipsColor, int fieldId) {
        // Field id 0 means the whole observed value changed. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Each hook sets one bit equal to 1 shifted by its local field index; field 0
                    // gives 0x1 and field 11 gives 0x800.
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
    private boolean onChangeViewModelAddFingerprintResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddFingerprintResult, int fieldId) {
        // The observed type here is Byte, and executeBindings only compares it with zero.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every block in this pass uses the same view model, even
        // if setViewModel runs during the pass.
        com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStepsTipsColor = null;
        java.lang.Integer viewModelStepsTipsColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepsTipsColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMediaType = null;
        java.lang.Integer viewModelMediaTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMediaTypeGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultId = null;
        java.lang.Integer viewModelResultIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrepare = null;
        java.lang.Boolean viewModelIsPrepareGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddView = null;
        java.lang.Boolean viewModelShowAddViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddStepsText = null;
        java.lang.String viewModelAddStepsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFingerprintId = null;
        java.lang.Integer viewModelFingerprintIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaUrl = null;
        java.lang.String viewModelMediaUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Byte> viewModelAddFingerprintResult = null;
        java.lang.Byte viewModelAddFingerprintResultGetValue = null;
        boolean viewModelIsPrepareViewModelIsPrepareGetValueViewVISIBLEViewGONE = false;
        boolean viewModelAddFingerprintResultGetValue1 = false;
        boolean viewModelShowAddViewViewModelShowAddViewGetValueViewGONEViewVISIBLE = false;
        boolean viewModelShowAddViewGetValueViewVISIBLEViewGONE = false;
        boolean viewModelIsPrepareViewModelIsPrepareGetValueViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStepsTipsText = null;
        java.lang.String viewModelStepsTipsTextGetValue = null;

        // 0x30fff covers the twelve LiveData bits plus the view-model and full-bind bits. When
        // none of them is set, every read is skipped and the locals keep their null, 0 or false
        // defaults.
        if ((dirtyFlags & 0x30fffL) != 0) {


            // When the view model is null, the LiveData local stays null. Registering null drops
            // the observer on field 0, and safeUnbox turns the missing value into 0.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsTipsColor
                        viewModelStepsTipsColor = viewModel.stepsTipsColor;
                    }
                    // Registration has to happen on each read so that the observer follows a
                    // LiveData object replaced by a new view model.
                    updateLiveDataRegistration(0, viewModelStepsTipsColor);


                    if (viewModelStepsTipsColor != null) {
                        // read viewModel.stepsTipsColor.getValue()
                        viewModelStepsTipsColorGetValue = viewModelStepsTipsColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepsTipsColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStepsTipsColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepsTipsColorGetValue);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    updateLiveDataRegistration(1, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(2, viewModelMediaType);


                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue = viewModelMediaType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mediaType.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValue);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(3, viewModelResultId);


                    if (viewModelResultId != null) {
                        // read viewModel.resultId.getValue()
                        viewModelResultIdGetValue = viewModelResultId.getValue();
                    }
            }
            // safeUnbox treats a null isPrepare as false, and the two flags are always opposite.
            // So when isPrepare is true, mboundView3 gets true and mboundView7 gets false, and the
            // reverse when it is false or null.
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrepare
                        viewModelIsPrepare = viewModel.isPrepare;
                    }
                    updateLiveDataRegistration(4, viewModelIsPrepare);


                    if (viewModelIsPrepare != null) {
                        // read viewModel.isPrepare.getValue()
                        viewModelIsPrepareGetValue = viewModelIsPrepare.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrepare.getValue())
                    viewModelIsPrepareViewModelIsPrepareGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrepareGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrepare.getValue())
                    viewModelIsPrepareViewModelIsPrepareGetValueViewGONEViewVISIBLE = !viewModelIsPrepareViewModelIsPrepareGetValueViewVISIBLEViewGONE;
            }
            // Same pairing for showAddView: mboundView2 gets the value and mboundView11 gets its
            // negation.
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(5, viewModelShowAddView);


                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGetValue = viewModelShowAddView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    viewModelShowAddViewGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    viewModelShowAddViewViewModelShowAddViewGetValueViewGONEViewVISIBLE = !viewModelShowAddViewGetValueViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(6, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addStepsText
                        viewModelAddStepsText = viewModel.addStepsText;
                    }
                    updateLiveDataRegistration(7, viewModelAddStepsText);


                    if (viewModelAddStepsText != null) {
                        // read viewModel.addStepsText.getValue()
                        viewModelAddStepsTextGetValue = viewModelAddStepsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fingerprintId
                        viewModelFingerprintId = viewModel.fingerprintId;
                    }
                    updateLiveDataRegistration(8, viewModelFingerprintId);


                    if (viewModelFingerprintId != null) {
                        // read viewModel.fingerprintId.getValue()
                        viewModelFingerprintIdGetValue = viewModelFingerprintId.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(9, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
            // The result counts as "zero" when the byte is 0 or null, because safeUnbox maps null
            // to 0. For example, a value of 0 gives true and a value of 3 gives false.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addFingerprintResult
                        viewModelAddFingerprintResult = viewModel.addFingerprintResult;
                    }
                    updateLiveDataRegistration(10, viewModelAddFingerprintResult);


                    if (viewModelAddFingerprintResult != null) {
                        // read viewModel.addFingerprintResult.getValue()
                        viewModelAddFingerprintResultGetValue = viewModelAddFingerprintResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addFingerprintResult.getValue()) == 0
                    viewModelAddFingerprintResultGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddFingerprintResultGetValue) == 0;

                // Records in the local flag copy which branch applies: 0x80000 when the result is
                // zero and 0x40000 otherwise.
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelAddFingerprintResultGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsTipsText
                        viewModelStepsTipsText = viewModel.stepsTipsText;
                    }
                    updateLiveDataRegistration(11, viewModelStepsTipsText);


                    if (viewModelStepsTipsText != null) {
                        // read viewModel.stepsTipsText.getValue()
                        viewModelStepsTipsTextGetValue = viewModelStepsTipsText.getValue();
                    }
            }
        }

        // View updates come after all reads and use the same masks, so each view is touched only
        // when its source bit, the view-model bit or the full-bind bit is set.
        if ((dirtyFlags & 0x30020L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView11, viewModelShowAddViewViewModelShowAddViewGetValueViewGONEViewVISIBLE);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelShowAddViewGetValueViewVISIBLEViewGONE);
        }
        // Runs only on a full bind (invalidateAll). Click listeners and the HTML-formatted
        // fingerprint prompt depend on no LiveData, so they are set once here.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btEntry.setOnClickListener(mCallback60);
            this.complete.setOnClickListener(mCallback62);
            // The string resource is parsed as HTML before it is set, so markup in that resource
            // is rendered rather than shown as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android.text.Html.fromHtml(this.mboundView5.getResources().getString(R.string.please_press_fingerprint)));
            this.mboundView7.setOnClickListener(mCallback61);
            TitleBarBindingAdapter.setTitleBarClickListener(this.title, mCallback59);
        }
        // mboundView7 is also the view that carries callback 3, and it gets the negated isPrepare
        // flag.
        if ((dirtyFlags & 0x30010L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView3, viewModelIsPrepareViewModelIsPrepareGetValueViewVISIBLEViewGONE);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView7, viewModelIsPrepareViewModelIsPrepareGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // A null resultId is passed through unboxed. The four zero arguments are the adapter's
            // remaining parameters.
            ImageBindingAdapter.setImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            ImageBindingAdapter.setImage(this.mboundView8, viewModelFingerprintIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The colour value comes from safeUnbox, so a null or missing stepsTipsColor is passed
            // as 0.
            ViewBindingAdapters.setTextColorRes(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelStepsTipsColorGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStepsTipsTextGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddStepsTextGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // A zero (or null) result labels the button with R.string.complete and passes true for
            // mboundView14. Any other value shows R.string.add_again and passes false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, ((viewModelAddFingerprintResultGetValue1) ? this.complete.getResources().getString(R.string.complete) : this.complete.getResources().getString(R.string.add_again)));
            ViewBindingAdapters.setVisibleOrGone(this.mboundView14, (viewModelAddFingerprintResultGetValue1));
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Unboxed media type. A null value becomes 0 before it reaches the widget.
            this.mboundView4.setMediaType(androidxDatabindingViewDataBindingSafeUnboxViewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView4.setUrl(viewModelMediaUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor. Ids outside 1 to 4 fall
        // through without doing anything.
        switch(sourceId) {
            // Id 1 comes from the title-bar listener and calls handleBack.
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // mClickEvent is copied to a local before the null check, so a setClickEvent call
                // on another thread cannot null it between the check and the call. Clicks are
                // ignored while no click event is set.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.handleBack();
                }
                break;
            }
            // Id 2 comes from btEntry and calls startAddFingerprint.
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.startAddFingerprint();
                }
                break;
            }
            // Id 3 comes from the mboundView7 layout and calls showFingerprintDialog.
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.showFingerprintDialog();
                }
                break;
            }
            // Id 4 comes from the complete button and calls handleNext. The handler runs whichever
            // label the button currently shows.
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.handleNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
