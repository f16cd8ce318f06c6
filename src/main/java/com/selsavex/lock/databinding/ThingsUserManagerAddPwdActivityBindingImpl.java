/*
 * Binds the add-password screen's views to seven LiveData fields of the view model and routes four
 * clicks to the click handler. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, rereads just the
 * sources whose bits are set, re-registers observation of each LiveData it reads, and writes the
 * results into the views. Bit 0x400, set by invalidateAll, makes every block run and is the only
 * path that installs the click listeners.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implementing ClickCallback.Listener lets the ClickCallback objects built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class ThingsUserManagerAddPwdActivityBindingImpl extends ThingsUserManagerAddPwdActivityBinding  implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are located by their view id and stored at slots 11 to 14 of the
        // bindings array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edPassword, 11);
        sViewsWithIds.put(R.id.edPasswordAgain, 12);
        sViewsWithIds.put(R.id.tv_password_tips, 13);
        sViewsWithIds.put(R.id.name, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views kept private: slots 2 and 5 toggle with the add-view flag, slot 3 is the
     * show/hide password icon, slot 8 follows the add result, and slot 9 holds the tips text.
     */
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
    private final View.OnClickListener mCallback180;
    /**
     * Field names do not match the source ids they carry: mCallback179 carries 1, mCallback180
     * carries 2, mCallback181 carries 3 and mCallback182 carries 4.
     */
    @Nullable
    private final View.OnClickListener mCallback181;
    @Nullable
    private final View.OnClickListener mCallback182;
    @Nullable
    private final View.OnClickListener mCallback179;

    public ThingsUserManagerAddPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 15 slots (indices 0 to 14). This is why
        // 14 is the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerAddPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0 to 6) that updateLiveDataRegistration fills and
        // onFieldChange dispatches on. Slot order here must match the base constructor's
        // parameters: 4 for btNext, 10 for complete, 11 and 12 for the password fields, 6 for
        // ivResult, 14 for name, 1 for title, 13 for the tips and 7 for tvResult.
        super(bindingComponent, root, 7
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
        // Clears the tags that were used to find these views while mapping.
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
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback180 = new ClickCallback(this, 2);
        mCallback181 = new ClickCallback(this, 3);
        mCallback182 = new ClickCallback(this, 4);
        mCallback179 = new ClickCallback(this, 1);
        // Comes after the listeners are created, because the first pass, flagged 0x400, hands
        // these listener objects to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones start value. 0x400 alone
                // still runs every block, because each block mask includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-handler bit that executeBindings
            // never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id, the same ids the setters pass to notifyPropertyChanged: 59 goes
        // to pwdType, 20 to clickEvent and 78 to viewModel. Unknown ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setPwdType((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent) variable);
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
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent ClickEvent) {
        // 0x100 lies outside the 0x6ff mask in executeBindings, so changing only the handler
        // rereads nothing. The callbacks pick up the new handler directly from the field.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPwdType(@Nullable Integer PwdType) {
        // 0x80 is part of the 0x6a0 mask, so a new pwdType reruns the userData block and
        // recomputes whether the tips text is shown.
        this.mPwdType = PwdType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        // 0x200 is in every block's mask. A new view model therefore rereads all seven LiveData
        // fields and moves observation onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for resultText, 1 for
        // resultId, 2 for showAddView, 3 for titleText, 4 for hidePassWord, 5 for userData and 6
        // for addResult. Returning true asks the base class for a rebind, and unknown slots return
        // false.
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
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives as fieldId 0, and other ids are ignored. Each handler in
     * this group sets only its own bit: 0x1 here, up to 0x40 for addResult.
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
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter running mid-pass cannot mix old and new
        // values within one pass.
        java.lang.Integer pwdType = mPwdType;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelResultTextGetValue = null;
        LiveData<java.lang.Integer> viewModelResultId = null;
        java.lang.Integer viewModelResultIdGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowAddView = null;
        boolean showAddView = false;
        boolean hideAddView = false;
        LiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGetValue = null;
        LiveData<java.lang.Boolean> viewModelHidePassWord = null;
        boolean hidePassWord = false;
        int passwordIconRes = 0;
        LiveData<ThingsUserBean> viewModelUserData = null;
        ThingsUserData viewModelUserDataGetValue = null;
        boolean userIdIsZero = false;
        LiveData<java.lang.Integer> viewModelAddResult = null;
        boolean addResultIsOne = false;
        java.lang.String completeText = null;

        // 0x6ff covers the seven LiveData bits, pwdType (0x80), viewModel (0x200) and full refresh
        // (0x400). It leaves out 0x100, because nothing here reads the click handler.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Each block mask is its own bit plus 0x200 and 0x400. For example, 0x601 is 0x400 |
            // 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText = viewModel.resultText;
                }
                // Runs even when viewModel is null. Registering null drops observation of the
                // previous LiveData, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelResultText);
                if (viewModelResultText != null) {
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
                    viewModelResultIdGetValue = viewModelResultId.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAddView
                    viewModelShowAddView = viewModel.showAddView;
                }
                updateLiveDataRegistration(2, viewModelShowAddView);
                // safeUnbox turns null into false, so with no view model or no value, btNext and
                // slot 2 are hidden and slot 5 is shown.
                showAddView = ViewDataBinding.safeUnbox(viewModelShowAddView != null ? viewModelShowAddView.getValue() : null);
                hideAddView = !showAddView;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(3, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hidePassWord
                    viewModelHidePassWord = viewModel.hidePassWord;
                }
                updateLiveDataRegistration(4, viewModelHidePassWord);
                hidePassWord = ViewDataBinding.safeUnbox(viewModelHidePassWord != null ? viewModelHidePassWord.getValue() : null);
                if (hidePassWord) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                // true selects password_miss; false or a null value selects password_show.
                passwordIconRes = hidePassWord ? R.drawable.password_miss : R.drawable.password_show;
            }
            // 0x6a0 is 0x400 | 0x200 | 0x80 | 0x20. It includes the pwdType bit because the tips
            // visibility depends on both the user and the password type.
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                updateLiveDataRegistration(5, viewModelUserData);
                if (viewModelUserData != null) {
                    viewModelUserDataGetValue = viewModelUserData.getValue();
                }
                // Missing user data counts as user id 0. For example, p_user_id 0 gives true and
                // sets bit 0x10000, while p_user_id 7 gives false.
                userIdIsZero = (viewModelUserDataGetValue != null ? viewModelUserDataGetValue.getP_user_id() : 0) == 0;
                if (userIdIsZero) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addResult
                    viewModelAddResult = viewModel.addResult;
                }
                updateLiveDataRegistration(6, viewModelAddResult);
                // safeUnbox maps null to 0, so only a value of exactly 1 gives the complete text
                // and shows slot 8. Values of 0, 2 or null give add_again and hide it.
                addResultIsOne = ViewDataBinding.safeUnbox(viewModelAddResult != null ? viewModelAddResult.getValue() : null) == 1;
                if (addResultIsOne) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // The string is looked up through the button's resources, so it follows that
                // view's current configuration.
                completeText = this.complete.getResources().getString(addResultIsOne ? R.string.complete : R.string.add_again);
            }
        }

        // pwdType is only read when the user id is 0
        boolean pwdTypeNotZero = (dirtyFlags & 0x10000L) != 0 && ViewDataBinding.safeUnbox(pwdType) != 0;
        // True only when the userData block ran in this pass, the user id is 0 and pwdType is
        // non-zero. For example, id 0 with pwdType 2 shows the tips, while id 0 with a null
        // pwdType unboxes to 0 and hides them.
        boolean showMainUserTips = (dirtyFlags & 0x6a0L) != 0 && userIdIsZero && pwdTypeNotZero;

        if ((dirtyFlags & 0x604L) != 0) {
            // btNext and slot 2 follow showAddView, while slot 5 receives the opposite value.
            ViewBindingAdapter2.setVisible(this.btNext, showAddView);
            ViewBindingAdapter2.setVisible(this.mboundView2, showAddView);
            ViewBindingAdapter2.setVisible(this.mboundView5, hideAddView);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are set only on a full refresh. The listener objects are final, so setting
            // them once is enough.
            this.btNext.setOnClickListener(mCallback181);
            this.complete.setOnClickListener(mCallback182);
            this.mboundView3.setOnClickListener(mCallback180);
            // The title bar's back click goes through its binding adapter rather than
            // setOnClickListener.
            TitleBarBindingAdapter.setOnBackClickListener(this.title, mCallback179);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The text and slot 8's visibility both come from the same addResult value computed
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, completeText);
            ViewBindingAdapter2.setVisible(this.mboundView8, addResultIsOne);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // resultId may be null when it has not been set, and it is passed to the adapter as it
            // is.
            ImageBindingAdapter.setImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // passwordIconRes stays 0 only if this block did not run, and then this call is
            // skipped too.
            ImageBindingAdapter.setImage(this.mboundView3, passwordIconRes, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Rerun whenever userData, pwdType or viewModel changes, because showMainUserTips
            // depends on all three.
            ViewBindingAdapter2.setVisible(this.mboundView9, showMainUserTips);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The title text is null until the view model's titleText holds a value.
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null resultText is written as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the ClickCallback built in the constructor: 1 is the title back
        // button, 2 the password icon, 3 btNext and 4 complete. Each case does nothing when no
        // handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent clickEvent = mClickEvent;

                // The null check and the call use the same local, so a concurrent
                // setClickEvent(null) cannot cause a call on null.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.handleBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.toggleHidePassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    // btNext maps to onNextClick, while the complete button in case 4 maps to
                    // navigateNext.
                    clickEvent.onNextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.navigateNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
