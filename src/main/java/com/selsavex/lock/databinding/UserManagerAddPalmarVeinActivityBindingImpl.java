/*
 * Keeps the palmar vein enrollment screen in step with AddPalmarVeinViewModel. Nine LiveData
 * fields are observed under local ids 0 to 8, and each change sets one bit in mDirtyFlags;
 * setViewModel, setClickEvent and invalidateAll set bits 0x400, 0x200 and 0x800. executeBindings
 * takes and clears those bits, rereads only the LiveData whose bit is set, or all of them when a
 * new view model or a full rebind is pending. It then pushes the values into the visibility, text,
 * image and media widget views. Four ClickCallback objects send button clicks through
 * _internalCallbackOnClick to whichever ClickEvent is current at click time.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity;
import com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Binding for the add-palmar-vein screen. It pushes AddPalmarVeinViewModel LiveData values into
 * the views and routes four clicks to AddPalmarVeinActivity.ClickEvent. Work is tracked as bits
 * in mDirtyFlags and applied in executeBindings.
 */
public class UserManagerAddPalmarVeinActivityBindingImpl extends UserManagerAddPalmarVeinActivityBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression. mapBindings stores them at indices 14
        // to 17 of the 18-slot bindings array, and the constructor passes them to the base class
        // as name, radioGroup and the two radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.radio_life, 16);
        sViewsWithIds.put(R.id.radio_right, 17);
    }
    /**
     * These views are targets of binding expressions but are not public fields of the base class.
     * Each is taken from its fixed slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout resultLayout;
    @NonNull
    private final android.widget.LinearLayout selectPalmLayout;
    @NonNull
    private final android.widget.LinearLayout addViewLayout;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mediaWidget;
    @NonNull
    private final android.widget.TextView tipsText;
    @NonNull
    private final android.widget.RelativeLayout entryLayout;
    @NonNull
    private final android.widget.RelativeLayout palmHintLayout;
    /**
     * These listeners are built once in the constructor. Each carries the source id that
     * _internalCallbackOnClick switches on: back 1, entry 2, complete 3, next 4.
     */
    @Nullable
    private final android.view.View.OnClickListener backCallback;
    @Nullable
    private final android.view.View.OnClickListener entryCallback;
    @Nullable
    private final android.view.View.OnClickListener completeCallback;
    @Nullable
    private final android.view.View.OnClickListener nextCallback;
    /**
     * Holds one bit per pending update: 0x1 to 0x100 for the nine LiveData fields in slot order,
     * 0x200 for clickEvent, 0x400 for viewModel and 0x800 for a full rebind. It starts as all ones
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public UserManagerAddPalmarVeinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 18 views, indexed by the
        // layout's binding tags and by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserManagerAddPalmarVeinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching slots 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[9]
                );
        // Drops the layout binding tags once the views have been captured. setRootTag then stores
        // this binding on the root view so it can be looked up from that view.
        this.btEntry.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[10];
        this.resultLayout.setTag(null);
        this.selectPalmLayout = (android.widget.LinearLayout) bindings[12];
        this.selectPalmLayout.setTag(null);
        this.addViewLayout = (android.widget.LinearLayout) bindings[2];
        this.addViewLayout.setTag(null);
        this.mediaWidget = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3];
        this.mediaWidget.setTag(null);
        this.tipsText = (android.widget.TextView) bindings[4];
        this.tipsText.setTag(null);
        this.entryLayout = (android.widget.RelativeLayout) bindings[6];
        this.entryLayout.setTag(null);
        this.palmHintLayout = (android.widget.RelativeLayout) bindings[7];
        this.palmHintLayout.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // listeners
        nextCallback = new ClickCallback(this, 4);
        // The listeners are created before invalidateAll so that the first executeBindings, driven
        // by bit 0x800, can attach them.
        backCallback = new ClickCallback(this, 1);
        entryCallback = new ClickCallback(this, 2);
        completeCallback = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x800 is in every mask used by
                // executeBindings, any bit it overwrites is redone anyway. The one exception is
                // 0x200, which no view block reads.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x200 left by setClickEvent alone, even
            // though that bit leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20: clickEvent, 78: viewModel
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((AddPalmarVeinActivity.ClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((AddPalmarVeinViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable AddPalmarVeinActivity.ClickEvent ClickEvent) {
        // No view reads the handler during binding. Clicks read mClickEvent at the moment they
        // happen, so the new handler takes effect at once.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers registered on this binding that property 20 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddPalmarVeinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every LiveData mask. A new view model therefore makes
            // executeBindings reread and re-register all nine fields, which moves the observers
            // off the old view model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits. localFieldId is the slot that was passed to
        // updateLiveDataRegistration, so slot 0 is resultText and slot 8 is entryText. Returning
        // true lets the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelIsSelectPalm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelAddPalmarVeinResult((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelEntryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler sets the bit for its slot, 1 << n: for example slot 3, showAddView, sets 0x8.
     * It does so only when fieldId is 0 and ignores any other field id.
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
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectPalm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectPalm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives both the complete button's text and the visibility of
     * resultLayout.
     */
    private boolean onChangeViewModelAddPalmarVeinResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddPalmarVeinResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEntryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Updates that arrive during this pass then
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A section whose bit is clear leaves its values
        // unread, and the apply block that uses them is skipped under the same mask.
        java.lang.String viewModelResultTextGetValue = null;
        java.lang.String viewModelEntryTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultText = null;
        boolean viewModelShowAddViewGetValueUnboxViewModelShowAddViewValue = false;
        boolean viewModelShowAddViewNotValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.LiveData<java.lang.Byte> viewModelAddPalmarVeinResult = null;
        int viewModelMediaTypeGetValueUnboxViewModelMediaTypeValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        byte viewModelAddPalmarVeinResultValue = 0;
        boolean viewModelAddPalmarVeinResultIsZero = false;
        java.lang.Boolean viewModelShowAddViewGetValue = null;
        java.lang.String viewModelAddPalmarVeinResultCompleteText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectPalm = null;
        java.lang.Boolean viewModelIsSelectPalmGetValue = null;
        boolean viewModelIsSelectPalmNotValue = false;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEntryText = null;
        java.lang.Byte viewModelAddPalmarVeinResultGetValue = null;
        java.lang.Integer viewModelMediaTypeGetValue = null;
        boolean viewModelIsSelectPalmGetValueUnboxViewModelIsSelectPalmValue = false;
        java.lang.Integer viewModelResultIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultId = null;
        // The view model is read once, so every section in this pass uses the same instance even
        // if setViewModel runs meanwhile.
        com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel viewModel = mViewModel;
        java.lang.String viewModelMediaUrlGetValue = null;

        // 0xdff covers every bit except 0x200, so a pass started only by setClickEvent reads no
        // LiveData.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each mask combines 0x800 (full rebind), 0x400 (new view model) and the field's own
            // bit, here 0x1 for resultText.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    // Called even when the LiveData is null. Registering null drops any observer
                    // left on slot 0 from a previous view model.
                    updateLiveDataRegistration(0, viewModelResultText);

                    if (viewModelResultText != null) {
                        // read viewModel.resultText.getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(1, viewModelMediaType);

                    if (viewModelMediaType != null) {
                        // read viewModel.mediaType.getValue()
                        viewModelMediaTypeGetValue = viewModelMediaType.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mediaType.getValue())
                    viewModelMediaTypeGetValueUnboxViewModelMediaTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaTypeGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(2, viewModelResultId);

                    if (viewModelResultId != null) {
                        // read viewModel.resultId.getValue()
                        viewModelResultIdGetValue = viewModelResultId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(3, viewModelShowAddView);

                    if (viewModelShowAddView != null) {
                        // read viewModel.showAddView.getValue()
                        viewModelShowAddViewGetValue = viewModelShowAddView.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddView.getValue())
                    viewModelShowAddViewGetValueUnboxViewModelShowAddViewValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddViewGetValue);
                // read !safeUnbox(viewModel.showAddView.getValue())
                viewModelShowAddViewNotValue = !viewModelShowAddViewGetValueUnboxViewModelShowAddViewValue;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(4, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectPalm
                        viewModelIsSelectPalm = viewModel.isSelectPalm;
                    }
                    updateLiveDataRegistration(5, viewModelIsSelectPalm);

                    if (viewModelIsSelectPalm != null) {
                        // read viewModel.isSelectPalm.getValue()
                        viewModelIsSelectPalmGetValue = viewModelIsSelectPalm.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectPalm.getValue())
                    viewModelIsSelectPalmGetValueUnboxViewModelIsSelectPalmValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectPalmGetValue);
                // read !safeUnbox(viewModel.isSelectPalm.getValue())
                viewModelIsSelectPalmNotValue = !viewModelIsSelectPalmGetValueUnboxViewModelIsSelectPalmValue;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(6, viewModelMediaUrl);

                    if (viewModelMediaUrl != null) {
                        // read viewModel.mediaUrl.getValue()
                        viewModelMediaUrlGetValue = viewModelMediaUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPalmarVeinResult
                        viewModelAddPalmarVeinResult = viewModel.addPalmarVeinResult;
                    }
                    updateLiveDataRegistration(7, viewModelAddPalmarVeinResult);

                    if (viewModelAddPalmarVeinResult != null) {
                        // read viewModel.addPalmarVeinResult.getValue()
                        viewModelAddPalmarVeinResultGetValue = viewModelAddPalmarVeinResult.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPalmarVeinResult.getValue())
                    viewModelAddPalmarVeinResultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddPalmarVeinResultGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPalmarVeinResult.getValue())) == (0)
                    viewModelAddPalmarVeinResultIsZero = ((viewModelAddPalmarVeinResultValue) == (0));
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelAddPalmarVeinResultIsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addPalmarVeinResult.getValue())) == (0) ? @string/complete : @string/add_again
                viewModelAddPalmarVeinResultCompleteText = ((viewModelAddPalmarVeinResultIsZero) ? (complete.getResources().getString(R.string.complete)) : (complete.getResources().getString(R.string.add_again)));
            }
            // 0xd00 combines 0x800, 0x400 and entryText's own bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entryText
                        viewModelEntryText = viewModel.entryText;
                    }
                    updateLiveDataRegistration(8, viewModelEntryText);

                    if (viewModelEntryText != null) {
                        // read viewModel.entryText.getValue()
                        viewModelEntryTextGetValue = viewModelEntryText.getValue();
                    }
            }
        }

        // Each apply block uses the same mask as the read block that filled its values, so a view
        // is touched only when its source or the view model changed.
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindingAdapter2.setVisible(this.btEntry, viewModelShowAddViewGetValueUnboxViewModelShowAddViewValue);
            ViewBindingAdapter2.setVisible(this.addViewLayout, viewModelShowAddViewGetValueUnboxViewModelShowAddViewValue);
            ViewBindingAdapter2.setVisible(this.entryLayout, viewModelShowAddViewNotValue);
        }
        // Only a full rebind reattaches the listeners and sets the fixed tips text. Html.fromHtml
        // renders any markup held in the string resource.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btEntry.setOnClickListener(entryCallback);
            this.complete.setOnClickListener(completeCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, android.text.Html.fromHtml(tipsText.getResources().getString(R.string.add_palmar_vein_tips_one)));
            this.next.setOnClickListener(nextCallback);
            // The back action goes through the title bar's adapter rather than a plain
            // setOnClickListener.
            TitleBarBindingAdapter.setOnBackClick(this.title, backCallback);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btEntry, viewModelEntryTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, viewModelAddPalmarVeinResultCompleteText);
            ViewBindingAdapter2.setVisible(this.resultLayout, viewModelAddPalmarVeinResultIsZero);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Passes the boxed resource value, which is null when there is no view model or
            // resultId is unset. The four zeros are passed as they stand.
            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingAdapter2.setVisible(this.selectPalmLayout, viewModelIsSelectPalmGetValueUnboxViewModelIsSelectPalmValue);
            ViewBindingAdapter2.setVisible(this.palmHintLayout, viewModelIsSelectPalmNotValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Media type and URL have separate bits, so a change to one does not resend the other
            // to the widget.
            this.mediaWidget.setMediaType(viewModelMediaTypeGetValueUnboxViewModelMediaTypeValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mediaWidget.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.onEntryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.onCompleteClick();
                }
                break;
            }
            // Source 4 is nextCallback, which is attached to the next button, and it calls
            // onAddSuccess.
            case 4: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity.ClickEvent clickEvent = mClickEvent;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.onAddSuccess();
                }
                break;
            }
        }
    }
}
