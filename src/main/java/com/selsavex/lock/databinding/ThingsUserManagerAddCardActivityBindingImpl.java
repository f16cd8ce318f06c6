/*
 * Binds the views of an add-card screen to a view model's LiveData fields and routes two clicks to
 * a click-event object. The setters and LiveData change handlers each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose bits are set. A full invalidation (0x200) or a new view model (0x100) rereads all seven
 * LiveData fields and re-registers observers on them. Clicks go through ClickCallback instances to
 * _internalCallbackOnClick, which reads the current click event when the click happens.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Acts as the ClickCallback.Listener for both of its own click callbacks. All reads and writes of
 * mDirtyFlags are synchronized on this instance, so setters, change handlers and executeBindings
 * can run on different threads without losing bits.
 */
public class ThingsUserManagerAddCardActivityBindingImpl extends ThingsUserManagerAddCardActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag; here only the name EditText is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    /**
     * Bit set of pending work: 0x1–0x40 are the seven LiveData fields in local-field order, 0x80
     * is the click event, 0x100 the view model and 0x200 a full invalidation. It starts at all
     * ones, but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the name view at index 9. Slot 9 is the last of the 10 slots passed to mapBindings,
        // and it is the only view the constructor does not clear a tag on.
        sViewsWithIds.put(R.id.name, 9);
    }

    public ThingsUserManagerAddCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, indexed 0–9, with the
        // layout's views, which the private constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ThingsUserManagerAddCardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. It must match the ids 0–6 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // Clearing the binding tags after mapping leaves the views with no leftover tag values.
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // The integer id passed here is the sourceId that _internalCallbackOnClick switches on: 2
        // is the complete button and 1 is the title bar.
        mCallback158 = new ClickCallback(this, 2);
        mCallback157 = new ClickCallback(this, 1);
        // Schedules the first bind. It must run after the callbacks exist, because the 0x200 pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x200 falls inside every view-update
            // mask, so one pass refreshes everything.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x80 alone. A click-event change only,
            // though, updates no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 20 and 78 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddCardActivity.ClickEvent) variable);
        } else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddCardActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // The 0x80 bit is outside the 0x37f mask, so executeBindings touches no views for it.
            // The new handler takes effect because clicks read mClickEvent when they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The 0x100 bit is included in every field's mask, so a new view model rereads all
            // seven LiveData fields and moves their observers to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result lets the
        // base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 is treated as a value change. Each handler marks the bit for its slot:
        // 0x1 title, 0x2 result text, 0x4 media type, 0x8 media URL, 0x10 result id, 0x20 show-add
        // flag, 0x40 add result.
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
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelResultTextGetValue = null;
        int viewModelMediaTypeGetValue = 0;
        java.lang.String viewModelMediaUrlGetValue = null;
        java.lang.Integer viewModelResultIdGetValue = null;
        java.lang.Integer viewModelMediaTypeGetValue1 = null;
        java.lang.String completeJavaLangStringEmptyCompleteCompleteAddAgain = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        java.lang.Boolean viewModelShowAddViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        java.lang.Integer viewModelAddResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue1 = false;

        // 0x37f is every bit except 0x80, so a pass caused only by a new click event skips all
        // value reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each field block runs when its own bit, the view-model bit or the full-invalidation
            // bit is set. For example, 0x301 covers the title.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Called even with null: this drops the observer on a replaced LiveData, or
                    // registers one on the current view model's field.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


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
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(2, viewModelMediaType);


                    // A null view model or a null value gives a null Integer, which safeUnbox
                    // turns into media type 0.
                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue1 = viewModelMediaType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mediaType.getValue())
                    viewModelMediaTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValue1);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(3, viewModelMediaUrl);


                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(4, viewModelResultId);


                    if (viewModelResultId != null) {
                        // read viewModel.resultId.getValue()
                        viewModelResultIdGetValue = viewModelResultId.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(5, viewModelShowAddView);


                    // A null view model or a null value unboxes to false. Then mboundView2 gets
                    // false and mboundView4 gets the negation, true.
                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGetValue = viewModelShowAddView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1;
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.addResult
                        viewModelAddResult = viewModel.addResult;
                    }
                    updateLiveDataRegistration(6, viewModelAddResult);


                    // The add result decides both the button text and the second visibility flag.
                    // A value of 1 selects R.string.complete and true; 0, 2 or null (unboxed to 0)
                    // selects R.string.add_again and false.
                    if (viewModelAddResult != null) {
                        // read viewModel.addResult.getValue()
                        viewModelAddResultGetValue = viewModelAddResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddResultGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue) == (1);
                // The 0x800 and 0x400 bits record which branch was taken, only in the local copy.
                // No later check in this pass reads them.
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addResult.getValue()) == 1 ? R.string.complete : R.string.add_again
                    completeJavaLangStringEmptyCompleteCompleteAddAgain = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue1) ? (complete.getResources().getString(R.string.complete)) : (complete.getResources().getString(R.string.add_again)));
            }
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x200L) != 0) {
            // The complete button gets callback id 2 and the title bar id 1, matching the switch
            // in _internalCallbackOnClick.
            this.complete.setOnClickListener(mCallback158);
            TitleBarBindingAdapter.setTitleClickListener(this.title, mCallback157);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The text and the flag sent to mboundView7 both come from the same addResult == 1
            // test, so they change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, completeJavaLangStringEmptyCompleteCompleteAddAgain);
            ViewBindingAdapter2.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelAddResultGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Passes the result id exactly as read, which may be null when there is no view model
            // or value, along with four zero arguments.
            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The two containers get opposite flags from showAddView, so each pass passes true to
            // exactly one of them.
            ViewBindingAdapter2.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue1);
            ViewBindingAdapter2.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAddViewGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The media type and the URL are pushed on separate bits, so a change to one does not
            // resend the other to the widget.
            this.mboundView3.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView3.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Applied through the title bar's own setter rather than a text adapter.
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once per click, so a handler swapped in by setClickEvent applies
        // from the next click without a rebind.
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddCardActivity.ClickEvent clickEvent = mClickEvent;


        switch(sourceId) {
            case 1: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                // A click that arrives while no click event is set is dropped without error.
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onBackClick();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                // The complete button's click reaches onCompleteClick only when a click event is
                // set. Any sourceId other than 1 or 2 does nothing.
                if (clickEventJavaLangObjectNull) {


                    clickEvent.onCompleteClick();
                }
                break;
            }
        }
    }
}
