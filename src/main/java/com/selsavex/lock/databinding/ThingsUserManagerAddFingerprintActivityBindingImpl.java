/*
 * Binds a layout's views to three inputs: an Integer pwdType, a click-event object and a view
 * model whose thirteen MutableLiveData fields supply text, colors, images, media and visibility.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * sources whose bits are set, and writes the affected views. Four ClickCallback objects, numbered
 * 1 to 4, send clicks back through _internalCallbackOnClick to whichever click-event object is
 * current at click time.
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
 * Implements ClickCallback.Listener so each of the four ClickCallback instances built in the
 * constructor can report its source id back to _internalCallbackOnClick.
 */
public class ThingsUserManagerAddFingerprintActivityBindingImpl extends ThingsUserManagerAddFingerprintActivityBinding implements ClickCallback.Listener {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.name has an id but no binding expression; mapping it to slot 17 lets mapBindings
        // find it so the constructor can cast bindings[17] to EditText and hand it to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 17);
    }
    // views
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback6 carries source id 1 and becomes the title bar's back click; the other three
     * listeners go to btEntry, mboundView7 and complete in the full-rebind block of
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ThingsUserManagerAddFingerprintActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, indices 0 to 17, so every index read in the
        // private constructor must stay below 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerAddFingerprintActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here matches the thirteen LiveData observer slots, 0 to 12, used by
        // updateLiveDataRegistration and onFieldChange; each cast must match the view type at that
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Each captured view has its tag cleared once it is held in a field, while the root
        // instead receives this binding through setRootTag below.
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
        // Ties this binding to the root view after every view has been captured.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 2);
        // Runs after the listeners exist, because the first executeBindings pass attaches them; it
        // also replaces the all-ones field initializer with the single bit 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask in executeBindings
                // contains 0x10000; for example 0x10000 & 0x18001 is nonzero, so each branch runs
                // on the next pass.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer holds, so a bit set on another thread is
        // seen; any nonzero value, including one set only by setClickEvent, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 59 goes to setPwdType, 20 to setClickEvent and 78 to
        // setViewModel; any other id changes nothing and returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setPwdType((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdType(@Nullable java.lang.Integer PwdType) {
        // Stores the value and sets bit 0x2000, which appears only in mask 0x1a080, so a new
        // pwdType re-evaluates just mboundView15's visibility and the addNum read it depends on.
        this.mPwdType = PwdType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent ClickEvent) {
        // Bit 0x4000 is in no mask that executeBindings reads, and 0x1bfff leaves it out, because
        // the click callbacks read mClickEvent when a click happens; no view needs rewriting when
        // only this changes.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        // Bit 0x8000 is in every per-field mask, so a new view model makes each LiveData be
        // re-read and each observer slot re-registered against the new object's fields; a null
        // view model leaves every slot holding null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // and slot n maps to dirty bit 1 << n; for example slot 7, addNum, sets 0x80. Any slot
        // outside 0 to 12 returns false.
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
                return onChangeViewModelAddNum((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAddStepsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFingerprintId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStepsTipsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStepsTipsColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepsTipsColor, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value: it sets this slot's bit
        // and returns true, while any other fieldId leaves the flags alone and returns false. The
        // twelve handlers below follow the same rule for their own bits.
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
    private boolean onChangeViewModelAddNum(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddStepsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddStepsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFingerprintId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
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
     * The last slot, 12, owns bit 0x1000, which sits just below pwdType's 0x2000 in the flag
     * layout.
     */
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so the whole pass works with one pwdType and one
        // view model even if a setter runs meanwhile.
        java.lang.Integer pwdType = mPwdType;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0; when viewModel is null each LiveData local stays
        // null and the derived values keep these defaults, so for example all visibility flags end
        // up false.
        java.lang.String viewModelResultTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStepsTipsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView = null;
        java.lang.String viewModelAddStepsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddResult = null;
        int viewModelMediaTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFingerprintId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddStepsText = null;
        java.lang.Integer viewModelFingerprintIdGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        boolean viewModelAddResultIsSuccess = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStepsTipsColor = null;
        java.lang.Boolean viewModelIsPrepareGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPrepare = null;
        java.lang.String viewModelMediaUrlGetValue = null;
        boolean viewModelIsPrepareGetValue = false;
        java.lang.String viewModelStepsTipsTextGetValue = null;
        int viewModelStepsTipsColorGetValue = 0;
        java.lang.Integer viewModelAddResultGetValue = null;
        boolean viewModelAddNumIsZero = false;
        java.lang.String viewModelTitleTextGetValue = null;
        boolean pwdTypeNotFour = false;
        java.lang.Integer viewModelAddNumGetValue = null;
        boolean viewModelIsPrepareGetValueInverse = false;
        java.lang.Integer viewModelResultIdGetValue1 = null;
        boolean viewModelShowAddViewGetValue = false;
        java.lang.Integer viewModelMediaTypeGetValue1 = null;
        java.lang.Integer viewModelStepsTipsColorGetValue1 = null;
        java.lang.String completeText = null;
        java.lang.String viewModelResultTextGetValue1 = null;
        java.lang.String viewModelAddStepsTextGetValue1 = null;
        boolean viewModelShowAddViewGetValueInverse = false;
        java.lang.Boolean viewModelShowAddViewGet = null;
        boolean mboundView15Visible = false;

        // 0x1bfff covers bits 0 to 13, 15 and 16, that is every source except clickEvent; a pass
        // caused only by setClickEvent skips all reads below.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Each mask joins the field's own bit with 0x8000 for a replaced view model and
            // 0x10000 for a full rebind; here 0x18001 is 0x10000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepsTipsColor
                        viewModelStepsTipsColor = viewModel.stepsTipsColor;
                    }
                    // Called even when the LiveData is null, so slot 0 always tracks the current
                    // view model's field; a later value change reaches onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelStepsTipsColor);


                    // A missing LiveData or a null value leaves the boxed color null, which
                    // safeUnbox below turns into 0 for setTextColor.
                    if (viewModelStepsTipsColor != null) {
                        // read viewModel.stepsTipsColor.getValue()
                        viewModelStepsTipsColorGetValue1 = viewModelStepsTipsColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stepsTipsColor.getValue())
                    viewModelStepsTipsColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepsTipsColorGetValue1);
            }
            // Text values are kept as String with no unboxing, so a null result text is passed
            // straight to setText on tvResult.
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    updateLiveDataRegistration(1, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGetValue1 = viewModelResultText.getValue();
                    }

                    // read viewModel.resultText.getValue()
                    viewModelResultTextGetValue = viewModelResultTextGetValue1;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(2, viewModelMediaType);


                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue1 = viewModelMediaType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mediaType.getValue())
                    viewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValue1);
            }
            // The result id stays boxed, so loadImage on ivResult receives null when the LiveData
            // or its value is absent.
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(3, viewModelResultId);


                    if (viewModelResultId != null) {
                        // read viewModel.resultId.getValue()
                        viewModelResultIdGetValue1 = viewModelResultId.getValue();
                    }
            }
            // Both the value and its inverse are kept so mboundView3 and mboundView7 always show
            // in opposite states; a null value unboxes to false, which hides mboundView3 and shows
            // mboundView7.
            if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrepare
                        viewModelIsPrepare = viewModel.isPrepare;
                    }
                    updateLiveDataRegistration(4, viewModelIsPrepare);


                    if (viewModelIsPrepare != null) {
                        // read viewModel.isPrepare.getValue()
                        viewModelIsPrepareGet = viewModelIsPrepare.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrepare.getValue())
                    viewModelIsPrepareGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrepareGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPrepare.getValue())
                    viewModelIsPrepareGetValueInverse = !viewModelIsPrepareGetValue;
            }
            // Same pairing as isPrepare: a null or false showAddView hides mboundView2 and shows
            // mboundView11.
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(5, viewModelShowAddView);


                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGet = viewModelShowAddView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    viewModelShowAddViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    viewModelShowAddViewGetValueInverse = !viewModelShowAddViewGetValue;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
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
            // Mask 0x1a080 adds pwdType's bit 0x2000 because mboundView15's visibility depends on
            // both addNum and pwdType, so this block re-reads addNum even when only pwdType
            // changed.
            if ((dirtyFlags & 0x1a080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addNum
                        viewModelAddNum = viewModel.addNum;
                    }
                    updateLiveDataRegistration(7, viewModelAddNum);


                    if (viewModelAddNum != null) {
                        // read viewModel.addNum.getValue()
                        viewModelAddNumGetValue = viewModelAddNum.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addNum.getValue()) == (0)
                    viewModelAddNumIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddNumGetValue) == (0);
                // These bits go only into the local copy, never into mDirtyFlags: 0x100000 when
                // addNum is zero so pwdType is checked below, 0x80000 otherwise. A null addNum
                // unboxes to 0, so it takes the 0x100000 path.
                if((dirtyFlags & 0x1a080L) != 0) {
                    if(viewModelAddNumIsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addStepsText
                        viewModelAddStepsText = viewModel.addStepsText;
                    }
                    updateLiveDataRegistration(8, viewModelAddStepsText);


                    if (viewModelAddStepsText != null) {
                        // read viewModel.addStepsText.getValue()
                        viewModelAddStepsTextGetValue1 = viewModelAddStepsText.getValue();
                    }

                    // read viewModel.addStepsText.getValue()
                    viewModelAddStepsTextGetValue = viewModelAddStepsTextGetValue1;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fingerprintId
                        viewModelFingerprintId = viewModel.fingerprintId;
                    }
                    updateLiveDataRegistration(9, viewModelFingerprintId);


                    if (viewModelFingerprintId != null) {
                        // read viewModel.fingerprintId.getValue()
                        viewModelFingerprintIdGetValue1 = viewModelFingerprintId.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(10, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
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
            // The add result counts as success only when it unboxes to exactly 1; a null value
            // unboxes to 0 and counts as failure.
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addResult
                        viewModelAddResult = viewModel.addResult;
                    }
                    updateLiveDataRegistration(12, viewModelAddResult);


                    if (viewModelAddResult != null) {
                        // read viewModel.addResult.getValue()
                        viewModelAddResultGetValue = viewModelAddResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue()) == (1)
                    viewModelAddResultIsSuccess = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddResultGetValue) == (1);
                // The same flag picks the complete button's text, R.string.complete on success and
                // R.string.add_again otherwise; for example addResult 2 gives add_again.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelAddResultIsSuccess) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.addResult == 1 ? @string/complete : @string/add_again
                    completeText = viewModelAddResultIsSuccess ? complete.getResources().getString(R.string.complete) : complete.getResources().getString(R.string.add_again);
            }
        }

        // pwdType is examined only when addNum is zero; a null pwdType unboxes to 0, which is not
        // 4, so the test is true.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pwdType) != 4
                pwdTypeNotFour = androidx.databinding.ViewDataBinding.safeUnbox(pwdType) != 4;
        }
        // Worked cases: addNum 0 with pwdType 3 shows mboundView15; addNum 0 with pwdType 4 hides
        // it; addNum 2 hides it whatever pwdType holds.
        if ((dirtyFlags & 0x1a080L) != 0) {
                // read viewModel.addNum == 0 ? pwdType != 4 : false
                mboundView15Visible = viewModelAddNumIsZero ? pwdTypeNotFour : false;
        }
        // Runs only when bit 0x10000 is set, on the first pass or after invalidateAll; the three
        // click listeners, the title's back callback and the HTML prompt text depend on no
        // variable, so they are set once here.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.btEntry.setOnClickListener(mCallback7);
            this.complete.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android.text.Html.fromHtml(this.mboundView5.getResources().getString(R.string.please_press_fingerprint)));
            this.mboundView7.setOnClickListener(mCallback8);
            TitleBarBindingAdapter.setOnBackClick(this.title, mCallback6);
        }
        // The button text and mboundView14's visibility follow the same success flag, so
        // mboundView14 is shown only when addResult is 1.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, completeText);
            ViewBindingAdapter2.setVisible(this.mboundView14, viewModelAddResultIsSuccess);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultIdGetValue1, 0, 0, 0, 0);
        }
        // Color and text of mboundView10 update on separate bits, so a change to one does not
        // resend the other.
        if ((dirtyFlags & 0x18001L) != 0) {

            ViewBindingAdapter2.setTextColor(this.mboundView10, viewModelStepsTipsColorGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStepsTipsTextGetValue);
        }
        // Opposite visibilities: a true showAddView shows mboundView2 and hides mboundView11,
        // while false or null does the reverse.
        if ((dirtyFlags & 0x18020L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView11, viewModelShowAddViewGetValueInverse);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowAddViewGetValue);
        }
        if ((dirtyFlags & 0x1a080L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView15, mboundView15Visible);
        }
        // A true isPrepare shows mboundView3 and hides mboundView7, the view whose click opens the
        // press-fingerprint dialog.
        if ((dirtyFlags & 0x18010L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsPrepareGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelIsPrepareGetValueInverse);
        }
        // Media type and URL reach mboundView4 on their own bits; on a full rebind setMediaType is
        // called before setUrl.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView4.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView4.setUrl(viewModelMediaUrlGetValue);
        }
        // The fingerprint id is passed boxed, so loadImage on mboundView8 can receive null.
        if ((dirtyFlags & 0x18200L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView8, viewModelFingerprintIdGetValue1, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddStepsTextGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickEvent into a local before the null check, so the check and the
        // call use one object even if setClickEvent runs on another thread; with no click event
        // set, the click does nothing.
        switch(sourceId) {
            // Source id 3 comes from mboundView7.
            case 3: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent clickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.showPressFingerprintDialog();
                }
                break;
            }
            // Source id 1 comes from the title bar's back click.
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent clickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.handleBack();
                }
                break;
            }
            // Source id 4 comes from the complete button.
            case 4: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent clickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onCompleteClick();
                }
                break;
            }
            // Source id 2 comes from btEntry.
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity.ClickEvent clickEvent = mClickEvent;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onAddClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stepsTipsColor
        flag 1 (0x2L): viewModel.resultText
        flag 2 (0x4L): viewModel.mediaType
        flag 3 (0x8L): viewModel.resultId
        flag 4 (0x10L): viewModel.isPrepare
        flag 5 (0x20L): viewModel.showAddView
        flag 6 (0x40L): viewModel.titleText
        flag 7 (0x80L): viewModel.addNum
        flag 8 (0x100L): viewModel.addStepsText
        flag 9 (0x200L): viewModel.fingerprintId
        flag 10 (0x400L): viewModel.mediaUrl
        flag 11 (0x800L): viewModel.stepsTipsText
        flag 12 (0x1000L): viewModel.addResult
        flag 13 (0x2000L): pwdType
        flag 14 (0x4000L): clickEvent
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.addResult == 1 ? @string/complete : @string/add_again
        flag 18 (0x40000L): viewModel.addResult == 1 ? @string/complete : @string/add_again
        flag 19 (0x80000L): viewModel.addNum == 0 ? pwdType != 4 : false
        flag 20 (0x100000L): viewModel.addNum == 0 ? pwdType != 4 : false
    flag mapping end*/
}
