/*
 * Binds the admin-password screen's views to an AddAdminUserPwdViewModel and a ClickHandler. Six
 * LiveData fields of the view model drive the title, the result text and image, the
 * password-visibility icon, which panels are shown, and the label of the complete button. Setting
 * a variable, or a change in one of those LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose masks
 * overlap them. Four ClickCallback listeners are installed on the full pass and route clicks
 * through _internalCallbackOnClick to whatever handler is set when the click happens.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Acts as the ClickCallback listener for its own views: the ids 1 to 4 given to the callbacks in
 * the constructor are the sourceId values that _internalCallbackOnClick switches on.
 */
public class AddAdminPwdActivityBindingImpl extends AddAdminPwdActivityBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, each with its fixed slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.edPassword lands in bindings[10], which the constructor
        // passes to the base class as its first EditText.
        sViewsWithIds.put(R.id.edPassword, 10);
        sViewsWithIds.put(R.id.edPasswordAgain, 11);
        sViewsWithIds.put(R.id.tv_password_tips, 12);
        sViewsWithIds.put(R.id.name, 13);
    }

    /**
     * Views the base class does not expose but executeBindings still updates. They are taken from
     * bindings slots 0, 2, 3, 5 and 8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is a ClickCallback that is assigned once in the constructor and attached to
     * its view only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener completeClickListener;
    @Nullable
    private final android.view.View.OnClickListener togglePasswordListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final android.widget.LinearLayout passwordLayout;
    /**
     * Icon whose drawable follows hidePassWord and whose clicks go to togglePasswordHide.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives the negation of showAddView, so its visibility flag is always the opposite of the
     * one passed for btNext and passwordLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Receives the flag addPwdResult == 0.
     */
    @NonNull
    private final android.widget.LinearLayout completeLayout;

    public AddAdminPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13. Tagged
        // views fill the low slots and sViewsWithIds fills 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddAdminPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange.
        // The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[13]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the layout tags mapBindings used to locate each view, which leaves the view tags
        // free for other use.
        this.btNext.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLayout = (android.widget.LinearLayout) bindings[2];
        this.passwordLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.completeLayout = (android.widget.LinearLayout) bindings[8];
        this.completeLayout.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        // Links the root view to this binding, so the library can look the binding up from the
        // view later.
        setRootTag(root);
        // The integer is the sourceId reported on click: 4 is complete, 2 is the password toggle,
        // 3 is next and 1 is back.
        completeClickListener = new ClickCallback(this, 4);
        togglePasswordListener = new ClickCallback(this, 2);
        nextClickListener = new ClickCallback(this, 3);
        backClickListener = new ClickCallback(this, 1);
        // Replaces the all-ones initial mask with 0x100 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 to 0x20 are the six LiveData slots in onFieldChange order, 0x40 is the
            // click handler, 0x80 is the view model and 0x100 is this full pass. Every mask in
            // executeBindings includes 0x100, so the first pass sets every view and listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, any dirty bit alone means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 routes to setClickEvent and id 78 to setViewModel. Any other id returns false, so
        // the caller learns the variable is not part of this layout.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler) variable);
        } else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // No mask in executeBindings includes 0x40, so this rebind refreshes no view. A new
            // handler still takes effect because each click reads mClickEvent afresh.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every field mask, so a new view model makes the next pass re-read all
            // six LiveData and move the observers onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true result marks the
        // binding dirty and leads to a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelHidePassWord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelAddPwdResult((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty. The five handlers below follow the same pattern for
        // bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHidePassWord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidePassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddPwdResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddPwdResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        int viewModelHidePassWordViewPasswordMissViewPasswordShow = 0;
        java.lang.Integer viewModelResultId = null;
        java.lang.String viewModelAddPwdResultViewAddAgainNext = null;
        boolean viewModelHidePassWord = false;
        boolean viewModelShowAddView = false;
        java.lang.String viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText1 = null;
        java.lang.Boolean viewModelShowAddViewGet = null;
        boolean viewModelShowAddViewNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHidePassWord1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView1 = null;
        java.lang.Boolean viewModelHidePassWordGet = null;
        java.lang.Byte viewModelAddPwdResultGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddPwdResult0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Byte> viewModelAddPwdResult1 = null;

        // 0x1bf covers every LiveData bit, the view model and the full pass. When only the handler
        // changed (0x40), all reads are skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: titleText changes, so onFieldChange sets 0x1; 0x181 & 0x1 is nonzero, so
            // the title is re-read here and pushed by setTitleText below.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText1 = viewModel.titleText;
                }
                // Runs even when the view model or its field is null. The old LiveData in slot 0
                // then stops being observed.
                updateLiveDataRegistration(0, viewModelTitleText1);


                if (viewModelTitleText1 != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleText = viewModelTitleText1.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText1 = viewModel.resultText;
                }
                updateLiveDataRegistration(1, viewModelResultText1);


                if (viewModelResultText1 != null) {
                    // read viewModel.resultText.getValue()
                    viewModelResultText = viewModelResultText1.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resultId
                    viewModelResultId1 = viewModel.resultId;
                }
                updateLiveDataRegistration(2, viewModelResultId1);


                if (viewModelResultId1 != null) {
                    // read viewModel.resultId.getValue()
                    viewModelResultId = viewModelResultId1.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hidePassWord
                    viewModelHidePassWord1 = viewModel.hidePassWord;
                }
                updateLiveDataRegistration(3, viewModelHidePassWord1);


                if (viewModelHidePassWord1 != null) {
                    // read viewModel.hidePassWord.getValue()
                    viewModelHidePassWordGet = viewModelHidePassWord1.getValue();
                }


                // A null value unboxes to false. For example, hidePassWord holding null selects
                // the password_show drawable.
                viewModelHidePassWord = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHidePassWordGet);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelHidePassWord) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.hidePassWord ? @drawable/password_miss : @drawable/password_show
                viewModelHidePassWordViewPasswordMissViewPasswordShow = ((viewModelHidePassWord) ? (R.drawable.password_miss) : (R.drawable.password_show));
            }
            // Computes the value and its negation together: btNext and passwordLayout take
            // showAddView, and mboundView5 takes the opposite.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAddView
                    viewModelShowAddView1 = viewModel.showAddView;
                }
                updateLiveDataRegistration(4, viewModelShowAddView1);


                if (viewModelShowAddView1 != null) {
                    // read viewModel.showAddView.getValue()
                    viewModelShowAddViewGet = viewModelShowAddView1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                viewModelShowAddView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                viewModelShowAddViewNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelShowAddView));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addPwdResult
                    viewModelAddPwdResult1 = viewModel.addPwdResult;
                }
                updateLiveDataRegistration(5, viewModelAddPwdResult1);


                if (viewModelAddPwdResult1 != null) {
                    // read viewModel.addPwdResult.getValue()
                    viewModelAddPwdResultGet = viewModelAddPwdResult1.getValue();
                }


                // A null Byte unboxes to 0, so an unset result counts as 0, which gives the next
                // label and a true flag for completeLayout. A result of 1 gives add_again and
                // false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAddPwdResult0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddPwdResultGet)) == (0);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelAddPwdResult0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPwdResult.getValue())) == (0)) ? @string/next : @string/add_again
                viewModelAddPwdResultViewAddAgainNext = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAddPwdResult0) ? (this.complete.getResources().getString(R.string.next)) : (this.complete.getResources().getString(R.string.add_again)));
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read. A 0x10
        // change touches exactly these three views.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter2.bindVisibility(this.btNext, viewModelShowAddView);
            ViewBindingAdapter2.bindVisibility(this.passwordLayout, viewModelShowAddView);
            ViewBindingAdapter2.bindVisibility(this.mboundView5, viewModelShowAddViewNot);
        }
        // Listeners are set only on a full pass. The two variable setters never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btNext.setOnClickListener(nextClickListener);
            this.complete.setOnClickListener(completeClickListener);
            this.mboundView3.setOnClickListener(togglePasswordListener);
            // Routes the title bar's click to the back callback, id 1.
            TitleBarBindingAdapter.setTitleClickListener(this.title, backClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, viewModelAddPwdResultViewAddAgainNext);
            ViewBindingAdapter2.bindVisibility(this.completeLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelAddPwdResult0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null resultId is passed through unchanged when the view model or its LiveData is
            // absent.
            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultId, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView3, viewModelHidePassWordViewPasswordMissViewPasswordShow, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives null when the view model or titleText is absent.
            this.title.setTitleText(viewModelTitleText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Result text is pushed with the same null handling as the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Each case reads mClickEvent at click time, and a null handler silently drops the click.
        // Ids map as 1 back, 2 toggle, 3 next, 4 complete.
        switch (sourceId) {
            case 1: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.handleBack();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.togglePasswordHide();
                }
                break;
            }
            case 4: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.handleComplete();
                }
                break;
            }
            case 3: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity.ClickHandler clickEvent = mClickEvent;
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
