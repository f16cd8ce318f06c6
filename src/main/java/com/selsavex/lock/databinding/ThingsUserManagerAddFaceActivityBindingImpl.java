/*
 * Connects the add-face screen's views to a view model and a click handler. The constructor pulls
 * eleven views out of the inflated layout, creates three click callbacks and marks the whole
 * binding dirty. Setting a new view model or click handler, or a change in any of the view model's
 * eight LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * come back through _internalCallbackOnClick, which routes each callback id to the click handler
 * current at that moment.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 belong to LiveData slots 0 to 7 in the order of
 * onFieldChange, 0x100 to the click handler, 0x200 to the view model and 0x400 to a full
 * invalidation. Every mask tested in executeBindings includes 0x200 and 0x400, so a new view model
 * or a full invalidation refreshes every view.
 */
public class ThingsUserManagerAddFaceActivityBindingImpl extends ThingsUserManagerAddFaceActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.name has no binding expression, so mapping it here puts that EditText at slot 10 of
        // the bindings array, where the constructor passes it on as the name field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout formLayout;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget videoWidget;
    @NonNull
    private final android.widget.RelativeLayout resultLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @Nullable
    private final android.view.View.OnClickListener callbackEntry;
    @Nullable
    private final android.view.View.OnClickListener callbackComplete;
    @Nullable
    private final android.view.View.OnClickListener callbackBack;

    public ThingsUserManagerAddFaceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, indices 0 to 10,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerAddFaceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local slots and matches the LiveData ids 0 to 7
        // handled in onFieldChange. The views passed to the superclass come from slots 4, 9, 6,
        // 10, 1 and 7.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each view taken from the bindings array has its tag cleared once it has been read.
        this.btEntry.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[2];
        this.formLayout.setTag(null);
        this.videoWidget = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3];
        this.videoWidget.setTag(null);
        this.resultLayout = (android.widget.RelativeLayout) bindings[5];
        this.resultLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        // Stores this binding on the root view, so binding lookups on that view return this
        // object.
        setRootTag(root);
        // The ids 2, 3 and 1 match the cases in _internalCallbackOnClick, which route to the
        // entry, complete and back handlers.
        callbackEntry = new ClickCallback(this, 2);
        callbackComplete = new ClickCallback(this, 3);
        callbackBack = new ClickCallback(this, 1);
        // Runs last, after every view field and callback exists, so the first binding pass can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x400 is inside every mask, the next pass
                // runs each block; for example, 0x400 & 0x601 is nonzero, so the title is
                // refreshed.
                mDirtyFlags = 0x400L;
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
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity.ClickHandler) variable);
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
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity.ClickHandler ClickEvent) {
        // No block in executeBindings tests 0x100, so a new handler changes no view. Clicks simply
        // read mClickEvent at the moment they fire.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        // Because 0x200 is part of every read mask, the next pass re-reads all eight LiveData
        // fields of the new model and moves each observer registration onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEntryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x601 block reads, so a new title value refreshes the title bar
     * alone.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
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
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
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
    private boolean onChangeViewModelEntryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEntryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddResult, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelResultTextGetValue = null;
        int viewModelMediaTypeGetValue = 0;
        java.lang.String viewModelMediaUrlGetValue = null;
        java.lang.Integer viewModelResultIdGetValue = null;
        java.lang.String completeAndroidStringCompleteStringAddAgain = null;
        boolean viewModelShowAddViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddView = null;
        // The view model is read once, so a single pass reads all its LiveData fields from the
        // same model even if setViewModel runs at the same time.
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAddResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEntryText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddResult = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultId = null;
        java.lang.String viewModelEntryTextGetValue = null;
        boolean viewModelShowAddViewGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        boolean viewModelAddResultGetValueEqual1 = false;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400. When only 0x100 is set, nothing
        // is read, and all locals keep their null, zero or false defaults.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1: a full invalidation, a new view model or a change in
            // titleText.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // When there is no view model, null is passed, which drops the observer on
                    // slot 0. Otherwise the LiveData is observed so its later changes come back
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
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
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(2, viewModelMediaType);


                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue = ViewDataBinding.safeUnbox(viewModelMediaType.getValue());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(5, viewModelShowAddView);


                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGetValue = ViewDataBinding.safeUnbox(viewModelShowAddView.getValue());
                    }


                    // read !ViewModel.showAddView.getValue()
                    viewModelShowAddViewGetValueNot = !viewModelShowAddViewGetValue;
            }
            if ((dirtyFlags & 0x608L) != 0) {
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
            if ((dirtyFlags & 0x610L) != 0) {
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
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entryText
                        viewModelEntryText = viewModel.entryText;
                    }
                    updateLiveDataRegistration(6, viewModelEntryText);


                    if (viewModelEntryText != null) {
                        // read viewModel.entryText.getValue()
                        viewModelEntryTextGetValue = viewModelEntryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addResult
                        viewModelAddResult = viewModel.addResult;
                    }
                    updateLiveDataRegistration(7, viewModelAddResult);


                    if (viewModelAddResult != null) {
                        // read viewModel.addResult.getValue()
                        viewModelAddResultGetValue = viewModelAddResult.getValue();
                    }


                    // read 1 == viewModel.addResult.getValue()
                    viewModelAddResultGetValueEqual1 = ViewDataBinding.safeUnbox(viewModelAddResultGetValue) == 1;
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelAddResultGetValueEqual1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read 1 == viewModel.addResult.getValue() ? R.string.complete : R.string.add_again
                    completeAndroidStringCompleteStringAddAgain = ((viewModelAddResultGetValueEqual1) ? (complete.getResources().getString(R.string.complete)) : (complete.getResources().getString(R.string.add_again)));
            }
        }
        // btEntry and formLayout get showAddView, while resultLayout gets its negation. For
        // example, true shows the form and entry button and passes false to the result layout.
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindingAdapter2.setVisible(this.btEntry, viewModelShowAddViewGetValue);
            ViewBindingAdapter2.setVisible(this.formLayout, viewModelShowAddViewGetValue);
            ViewBindingAdapter2.setVisible(this.resultLayout, viewModelShowAddViewGetValueNot);
        }
        // Only a full invalidation carries 0x400, so listeners are attached on the first pass
        // after construction and on any later invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btEntry.setOnClickListener(callbackEntry);
            this.complete.setOnClickListener(callbackComplete);
            TitleBarBindingAdapter.setBackClickListener(this.title, callbackBack);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // With no view model, or an empty entryText, null is passed as the button text.
            TextViewBindingAdapter.setText(this.btEntry, viewModelEntryTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.complete, completeAndroidStringCompleteStringAddAgain);
            ViewBindingAdapter2.setVisible(this.bottomLayout, viewModelAddResultGetValueEqual1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // resultId is passed without unboxing, so ImageBindingAdapter receives null when there
            // is no view model or no value.
            ImageBindingAdapter.setImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Type and URL are pushed in separate blocks, so a change to only one of them updates
            // only that setter.
            this.videoWidget.setMediaType(viewModelMediaTypeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.videoWidget.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.handleEntry();
                }
                break;
            }
            case 3: {
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.handleComplete();
                }
                break;
            }
            case 1: {
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.handleBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
