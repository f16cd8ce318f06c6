/*
 * Drives the finger-vein nickname screen from its view model: LiveData for the enrolment step and
 * the nickname are observed, their changes set bits in mDirtyFlags, and executeBindings turns
 * those bits into checked boxes, panel visibility, title, tip text and the nickname field.
 * Thirteen ClickCallback listeners, each created with a numeric source id, send taps to
 * _internalCallbackOnClick, which maps the id to a method of the current click handler. The
 * nickname EditText is two-way: an inverse listener writes typed text back into
 * ViewModel.nickname. The flag bits are 0x1 state changed, 0x2 nickname changed, 0x4 handler set,
 * 0x8 view model set and 0x10 full invalidate.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the listeners built in the constructor can hand their
 * source id back to this binding.
 */
public class FingerVeinNicknameActivityBindingImpl extends FingerVeinNicknameActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 21 to 27 of the bindings
        // array; the tagged views occupy slots 0 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioLeft, 21);
        sViewsWithIds.put(R.id.radioRight, 22);
        sViewsWithIds.put(R.id.ivFingerLeft, 23);
        sViewsWithIds.put(R.id.ivFingerRight, 24);
        sViewsWithIds.put(R.id.ivResult, 25);
        sViewsWithIds.put(R.id.tvResult, 26);
        sViewsWithIds.put(R.id.textView5, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visibility of these panels follows the step state: mboundView4 on left-finger steps,
     * mboundView10 on right-finger steps, mboundView2 on steps that are not final and mboundView18
     * on the last step; mboundView0 is only mapped and tagged.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Subtracting 220 from a listener's field number gives its source id, for example mCallback225
     * is built with 5, which selects that case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FingerVeinNicknameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 28-slot array, indices 0 to 27, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FingerVeinNicknameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: index 0 is ViewModel.stateView and index 1 is
        // ViewModel.nickname, matching the cases of onFieldChange. The right-hand checkboxes are
        // taken in reverse slot order, cbFingerRight1 from slot 15 down to cbFingerRight5 from
        // slot 11.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views, once their fields are
        // assigned.
        this.cbFingerLeft1.setTag(null);
        this.cbFingerLeft2.setTag(null);
        this.cbFingerLeft3.setTag(null);
        this.cbFingerLeft4.setTag(null);
        this.cbFingerLeft5.setTag(null);
        this.cbFingerRight1.setTag(null);
        this.cbFingerRight2.setTag(null);
        this.cbFingerRight3.setTag(null);
        this.cbFingerRight4.setTag(null);
        this.cbFingerRight5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.next.setTag(null);
        this.radioGroup.setTag(null);
        this.reStart.setTag(null);
        this.titleBarView.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new ClickCallback(this, 5);
        // Source ids 1 to 13 each appear once across these listeners, so every tap source has
        // exactly one case in the click switch.
        mCallback221 = new ClickCallback(this, 1);
        mCallback233 = new ClickCallback(this, 13);
        mCallback229 = new ClickCallback(this, 9);
        mCallback226 = new ClickCallback(this, 6);
        mCallback222 = new ClickCallback(this, 2);
        mCallback230 = new ClickCallback(this, 10);
        mCallback227 = new ClickCallback(this, 7);
        mCallback223 = new ClickCallback(this, 3);
        mCallback231 = new ClickCallback(this, 11);
        mCallback228 = new ClickCallback(this, 8);
        mCallback224 = new ClickCallback(this, 4);
        mCallback232 = new ClickCallback(this, 12);
        // Runs last, after every listener exists, so the first executeBindings pass, which sees
        // bit 0x10, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x10 alone; every mask tested in
                // executeBindings contains 0x10, so this one bit forces every view update and the
                // listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from setClick, which no mask in executeBindings uses,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 78 are the ids that setClick and setViewModel pass to notifyPropertyChanged; any
        // other id is refused with false and nothing is stored.
        if (19 == variableId) {
            setClick((com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings, so a new handler changes no view;
            // taps still reach it because the callbacks read mClick when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both LiveData fields
            // and moves both observer registrations to its instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateView((androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel.FingerVeinStepState>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateView(androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel.FingerVeinStepState> ViewModelStateView, int fieldId) {
        // Only fieldId 0 marks the state dirty; a true result tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // Same rule as for the state: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateViewTitle = null;
        java.lang.String viewModelFingerNameString = null;
        boolean viewModelFingerLeft1SetChecked = false;
        boolean viewModelStateViewIsLeftFingerStepBoolean = false;
        boolean viewModelFingerLeft2SetChecked = false;
        boolean viewModelFingerLeft3SetChecked = false;
        boolean viewModelFingerLeft4SetChecked = false;
        boolean viewModelFingerLeft5SetChecked = false;
        boolean viewModelFingerRight1SetChecked = false;
        boolean viewModelFingerRight2SetChecked = false;
        boolean viewModelFingerRight3SetChecked = false;
        boolean viewModelFingerRight4SetChecked = false;
        boolean viewModelFingerRight5SetChecked = false;
        boolean viewModelClickEnable = false;
        boolean viewModelStateViewIsNotFinalStepBoolean = false;
        boolean viewModelStateViewIsFirstStepBoolean = false;
        boolean viewModelStateViewIsRightFingerStepBoolean = false;
        boolean viewModelStateViewIsLastStepBoolean = false;
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel viewModel = mViewModel;
        int viewModelStateViewFingerId = 0;
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel.FingerVeinStepState viewModelStateViewTitleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel.FingerVeinStepState> viewModelStateViewBooleanTrueAndroidxLifecycleMutableLiveDataViewModelStateView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameJavaLangObjectNull = null;

        // Mask 0x1b covers state, nickname, view model and full invalidate; only a handler change
        // (0x4) skips all value reads.
        if ((dirtyFlags & 0x1bL) != 0) {



                // Mask 0x19 is state change, new view model or full invalidate.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.stateView
                            viewModelStateViewBooleanTrueAndroidxLifecycleMutableLiveDataViewModelStateView = viewModel.stateView;
                        }
                        // Called even when viewModel is null, so a null LiveData drops the
                        // observer on the previous state object.
                        updateLiveDataRegistration(0, viewModelStateViewBooleanTrueAndroidxLifecycleMutableLiveDataViewModelStateView);


                if (viewModelStateViewBooleanTrueAndroidxLifecycleMutableLiveDataViewModelStateView != null) {
                        // read ViewModel.stateView.getValue()
                        viewModelStateViewTitleJavaLangObjectNull = viewModelStateViewBooleanTrueAndroidxLifecycleMutableLiveDataViewModelStateView.getValue();
                }


                // With no view model or a null state value, every derived value keeps its default:
                // fingerId 0 checks no box, each visibility flag is false, next is disabled and
                // the title and tip are null. With fingerId 3, both cbFingerLeft3 and
                // cbFingerRight3 are checked, and the left and right panels decide which of the
                // two is shown.
                if (viewModelStateViewTitleJavaLangObjectNull != null) {
                        // read ViewModel.stateView.getValue().fingerId
                        viewModelStateViewFingerId = viewModelStateViewTitleJavaLangObjectNull.fingerId;
                        // read ViewModel.stateView.getValue().isNotFinalStep()
                        viewModelStateViewIsNotFinalStepBoolean = viewModelStateViewTitleJavaLangObjectNull.isNotFinalStep();
                        // read ViewModel.stateView.getValue().isFirstStep()
                        viewModelStateViewIsFirstStepBoolean = viewModelStateViewTitleJavaLangObjectNull.isFirstStep();
                        // read ViewModel.stateView.getValue().getFingerName()
                        viewModelFingerNameString = viewModelStateViewTitleJavaLangObjectNull.getFingerName();
                        // read ViewModel.stateView.getValue().isRightFingerStep()
                        viewModelStateViewIsRightFingerStepBoolean = viewModelStateViewTitleJavaLangObjectNull.isRightFingerStep();
                        // read ViewModel.stateView.getValue().isLastStep()
                        viewModelStateViewIsLastStepBoolean = viewModelStateViewTitleJavaLangObjectNull.isLastStep();
                        // read ViewModel.stateView.getValue().isLeftFingerStep()
                        viewModelStateViewIsLeftFingerStepBoolean = viewModelStateViewTitleJavaLangObjectNull.isLeftFingerStep();
                        // read ViewModel.stateView.getValue().getTitle()
                        viewModelStateViewTitle = viewModelStateViewTitleJavaLangObjectNull.getTitle();
                        // read ViewModel.stateView.getValue().clickEnable
                        viewModelClickEnable = viewModelStateViewTitleJavaLangObjectNull.clickEnable;
                }


                // fingerId == 1
                viewModelFingerLeft1SetChecked = (viewModelStateViewFingerId) == (1);
                // fingerId == 2
                viewModelFingerLeft2SetChecked = (viewModelStateViewFingerId) == (2);
                // fingerId == 3
                viewModelFingerLeft3SetChecked = (viewModelStateViewFingerId) == (3);
                // fingerId == 4
                viewModelFingerLeft4SetChecked = (viewModelStateViewFingerId) == (4);
                // fingerId == 5
                viewModelFingerLeft5SetChecked = (viewModelStateViewFingerId) == (5);
                // fingerId == 1
                viewModelFingerRight1SetChecked = (viewModelStateViewFingerId) == (1);
                // fingerId == 2
                viewModelFingerRight2SetChecked = (viewModelStateViewFingerId) == (2);
                // fingerId == 3
                viewModelFingerRight3SetChecked = (viewModelStateViewFingerId) == (3);
                // fingerId == 4
                viewModelFingerRight4SetChecked = (viewModelStateViewFingerId) == (4);
                // fingerId == 5
                viewModelFingerRight5SetChecked = (viewModelStateViewFingerId) == (5);
            }

                // Mask 0x1a is nickname change, new view model or full invalidate; this block is
                // nested in the 0x1b block, which always holds when 0x1a does.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.nickname
                            viewModelNickname = viewModel.nickname;
                        }
                        // Slot 1 follows ViewModel.nickname, so a later setValue on it reaches
                        // onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelNickname);
                if (viewModelNickname != null) {
                        // read ViewModel.nickname.getValue()
                        viewModelNicknameJavaLangObjectNull = viewModelNickname.getValue();
                }
            }
        }


        // Applies the state values under the same mask that computed them, so views never receive
        // the defaults unless the state itself is absent.
        if ((dirtyFlags & 0x19L) != 0) {

            // One comparison per checkbox makes at most one box per hand checked, since fingerId
            // is a single number.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerLeft1, viewModelFingerLeft1SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerLeft2, viewModelFingerLeft2SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerLeft3, viewModelFingerLeft3SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerLeft4, viewModelFingerLeft4SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerLeft5, viewModelFingerLeft5SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerRight1, viewModelFingerRight1SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerRight2, viewModelFingerRight2SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerRight3, viewModelFingerRight3SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerRight4, viewModelFingerRight4SetChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbFingerRight5, viewModelFingerRight5SetChecked);
            // Which panels appear depends on the step predicates of the state; setViewVisible gets
            // false for each of them when the state is absent.
            ViewBindingAdapter2.setViewVisible(this.mboundView10, viewModelStateViewIsRightFingerStepBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView18, viewModelStateViewIsLastStepBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView2, viewModelStateViewIsNotFinalStepBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView4, viewModelStateViewIsLeftFingerStepBoolean);
            // next is only enabled when the state's clickEnable is true, so the default state
            // disables it.
            this.next.setEnabled(viewModelClickEnable);
            ViewBindingAdapter2.setViewVisible(this.radioGroup, viewModelStateViewIsFirstStepBoolean);
            this.titleBarView.setTitleText(viewModelStateViewTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelFingerNameString);
        }
        // Listeners are attached only when bit 0x10 is set, which in this class only invalidateAll
        // sets; later flag changes never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cbFingerLeft1.setOnClickListener(mCallback222);
            this.cbFingerLeft2.setOnClickListener(mCallback223);
            this.cbFingerLeft3.setOnClickListener(mCallback224);
            this.cbFingerLeft4.setOnClickListener(mCallback225);
            this.cbFingerLeft5.setOnClickListener(mCallback226);
            // Right-hand ids run downward, cbFingerRight1 uses id 11 and cbFingerRight5 uses id 7,
            // yet each still reaches onFingerClick with its own finger number.
            this.cbFingerRight1.setOnClickListener(mCallback231);
            this.cbFingerRight2.setOnClickListener(mCallback230);
            this.cbFingerRight3.setOnClickListener(mCallback229);
            this.cbFingerRight4.setOnClickListener(mCallback228);
            this.cbFingerRight5.setOnClickListener(mCallback227);
            // Installs only the after-change hook, so every edit of name calls
            // nameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            this.next.setOnClickListener(mCallback232);
            this.reStart.setOnClickListener(mCallback233);
            this.titleBarView.setTitleBackOnClick(mCallback221);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library adapter leaves the text alone when it already matches, so a value echoed
            // back from the inverse listener does not reset the cursor or set off the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNicknameJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler click = mClick;
        // Click != null
        boolean clickJavaLangObjectNull = false;



        // A null handler makes every case a no-op; reading mClick once into a local keeps the
        // check and the call on the same object.
        switch(sourceId) {
            // Id 1 comes from the title bar's back action.
            case 1: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back(callbackArg_0);
                }
                break;
            }
            // Ids 2 to 6 are the left-hand checkboxes and pass fingers 1 to 5 to onFingerSelected.
            case 2: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerSelected(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerSelected(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerSelected(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerSelected(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerSelected(callbackArg_0, 5);
                }
                break;
            }
            // Ids 7 to 11 are the right-hand checkboxes in reverse order: id 7 passes finger 5 and
            // id 11 passes finger 1, to onFingerClick rather than onFingerSelected.
            case 7: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerClick(callbackArg_0, 5);
                }
                break;
            }
            case 8: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerClick(callbackArg_0, 4);
                }
                break;
            }
            case 9: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerClick(callbackArg_0, 3);
                }
                break;
            }
            case 10: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerClick(callbackArg_0, 2);
                }
                break;
            }
            case 11: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFingerClick(callbackArg_0, 1);
                }
                break;
            }
            // Id 12 is the next button, which is only clickable while clickEnable held at the last
            // bind.
            case 12: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onNextClick(callbackArg_0);
                }
                break;
            }
            // Id 13 is reStart; submit receives no view argument.
            case 13: {
                // Click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of name and pushes it into ViewModel.nickname; when the view
        // model or its nickname LiveData is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into ViewModel.nickname
            java.lang.String nameandroidTextgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // ViewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // ViewModel
            com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity.FingerVeinNicknameViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // setValue must run on the main thread; here it does, because text watcher
                    // callbacks come from the UI. It also notifies the slot 1 observer, which
                    // marks bit 0x2 and rebinds the same text.
                    viewModelNickname.setValue(((java.lang.String) (nameandroidTextgetValue)));
                }
            }
        }
    };
}
