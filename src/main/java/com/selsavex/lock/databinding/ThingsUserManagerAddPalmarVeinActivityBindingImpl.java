/*
 * Keeps the palmar vein screen in step with nine LiveData values of the view model and routes four
 * click sources to the click handler. All pending work lives in one long bitmask, mDirtyFlags:
 * bits 0x1 to 0x100 mark each LiveData, 0x200 the click handler, 0x400 the view model and 0x800 a
 * full refresh. Setters and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, re-reads just the dirty values, re-registers
 * their observers and writes them into the views. Clicks come back through ClickCallback objects
 * numbered 1 to 4 and are dispatched by _internalCallbackOnClick.
 */
package com.selsavex.lock.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPalmarVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class ThingsUserManagerAddPalmarVeinActivityBindingImpl extends ThingsUserManagerAddPalmarVeinActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. mapBindings stores each one at
        // the paired index, 14 to 17, of the 18-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.radioGroup, 15);
        sViewsWithIds.put(R.id.radio_life, 16);
        sViewsWithIds.put(R.id.radio_right, 17);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Each listener is a ClickCallback carrying a source id. The ids are 1 for the title bar, 2
     * for btEntry, 3 for complete and 4 for next.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public ThingsUserManagerAddPalmarVeinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, which is every view index used in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerAddPalmarVeinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the LiveData slots 0 to 8 handled in onFieldChange. Indexes 5, 11, 8, 14,
        // 13, 15, 16, 17, 1 and 9 fill the public view fields in parameter order.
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
        // Each mapped view's tag is reset to null once it has been placed in its field.
        this.btEntry.setTag(null);
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new ClickCallback(this, 2);
        mCallback177 = new ClickCallback(this, 3);
        mCallback178 = new ClickCallback(this, 4);
        mCallback175 = new ClickCallback(this, 1);
        // Schedules the first bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x800. For example, 0xc01 is 0x800, 0x400 and 0x1, so a
                // full refresh runs every block.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click-handler bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones passed to notifyPropertyChanged in the two setters below.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPalmarVeinActivity.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel) variable);
        }
        else {
            // An id this layout does not declare is rejected with false rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPalmarVeinActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x200 lies outside the 0xdff mask, so a new click handler alone rebinds no views.
            // Clicks read mClickEvent at click time instead.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-value mask (0xc01 to 0xd00), so replacing the view model
            // re-reads and re-registers all nine LiveData values.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // is resultText and slot 8 is addResult.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrepare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEntryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAddResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        // A LiveData change arrives as fieldId 0. Any other id returns false, which marks nothing
        // dirty and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        // Bit 0x2 feeds the media type of the video widget.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        // Bit 0x4 feeds the result image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrepare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrepare, int fieldId) {
        // Bit 0x8 toggles the two views that depend on isPrepare.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        // Bit 0x10 drives the visibility of btEntry and its companion views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Bit 0x20 feeds the title bar text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        // Bit 0x40 feeds the video widget's url.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEntryText, int fieldId) {
        // Bit 0x80 feeds the text of btEntry.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddResult, int fieldId) {
        // Bit 0x100 is tested with mask 0xd00 and drives both the complete button's label and
        // mboundView10's visibility.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made while views update
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThingsUserManagerPwdViewModel viewModel = mViewModel;
        String viewModelResultTextGetValue = null;
        int viewModelMediaTypeGetValueInt = 0;
        Integer viewModelResultIdGetValue = null;
        boolean viewModelIsPrepareGetValueBoolean = false;
        boolean viewModelIsPrepareGetValueBooleanNot = false;
        boolean viewModelShowAddViewGetValueBoolean = false;
        boolean viewModelShowAddViewGetValueBooleanNot = false;
        String viewModelTitleTextGetValue = null;
        String viewModelMediaUrlGetValue = null;
        String viewModelEntryTextGetValue = null;
        boolean viewModelAddResultIsOne = false;
        String completeText = null;

        // 0xdff excludes only 0x200, the click-handler bit, so that change alone skips every value
        // read.
        if ((dirtyFlags & 0xdffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                // With no view model, passing null to updateLiveDataRegistration drops slot 0's
                // observer and the text stays null.
                LiveData viewModelResultText = viewModel != null ? viewModel.resultText : null;
                updateLiveDataRegistration(0, viewModelResultText);
                if (viewModelResultText != null) {
                    viewModelResultTextGetValue = (String) viewModelResultText.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelMediaType = viewModel != null ? viewModel.mediaType : null;
                updateLiveDataRegistration(1, viewModelMediaType);
                // safeUnbox turns a missing view model, LiveData or value into 0.
                viewModelMediaTypeGetValueInt = ViewDataBinding.safeUnbox(viewModelMediaType != null ? (Integer) viewModelMediaType.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelResultId = viewModel != null ? viewModel.resultId : null;
                updateLiveDataRegistration(2, viewModelResultId);
                if (viewModelResultId != null) {
                    viewModelResultIdGetValue = (Integer) viewModelResultId.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData viewModelIsPrepare = viewModel != null ? viewModel.isPrepare : null;
                updateLiveDataRegistration(3, viewModelIsPrepare);
                viewModelIsPrepareGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsPrepare != null ? (Boolean) viewModelIsPrepare.getValue() : null);
                // The negation is kept separately so two views can take opposite visibilities from
                // one value.
                viewModelIsPrepareGetValueBooleanNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsPrepareGetValueBoolean));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData viewModelShowAddView = viewModel != null ? viewModel.showAddView : null;
                updateLiveDataRegistration(4, viewModelShowAddView);
                viewModelShowAddViewGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowAddView != null ? (Boolean) viewModelShowAddView.getValue() : null);
                viewModelShowAddViewGetValueBooleanNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelShowAddViewGetValueBoolean));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewModelTitleText = viewModel != null ? viewModel.titleText : null;
                updateLiveDataRegistration(5, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelMediaUrl = viewModel != null ? viewModel.mediaUrl : null;
                updateLiveDataRegistration(6, viewModelMediaUrl);
                if (viewModelMediaUrl != null) {
                    viewModelMediaUrlGetValue = (String) viewModelMediaUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelEntryText = viewModel != null ? viewModel.entryText : null;
                updateLiveDataRegistration(7, viewModelEntryText);
                if (viewModelEntryText != null) {
                    viewModelEntryTextGetValue = (String) viewModelEntryText.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelAddResult = viewModel != null ? viewModel.addResult : null;
                updateLiveDataRegistration(8, viewModelAddResult);
                // A null value unboxes to 0, so a missing result counts as not equal to 1.
                int viewModelAddResultGetValueInt = ViewDataBinding.safeUnbox(viewModelAddResult != null ? (Integer) viewModelAddResult.getValue() : null);
                viewModelAddResultIsOne = viewModelAddResultGetValueInt == 1;
                if (viewModelAddResultIsOne) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                // (viewModel.addResult.getValue()) == (1) ? complete : add_again
                completeText = complete.getResources().getString(viewModelAddResultIsOne ? R.string.complete : R.string.add_again);
            }
        }
        // btEntry and mboundView2 take showAddView, and mboundView6 takes its negation, so the two
        // groups flip opposite each other.
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingAdapter2.setViewVisible(this.btEntry, viewModelShowAddViewGetValueBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView2, viewModelShowAddViewGetValueBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView6, viewModelShowAddViewGetValueBooleanNot);
        }
        // Runs only on a full refresh. It wires the four click listeners and sets the static HTML
        // tip text once.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btEntry.setOnClickListener(mCallback176);
            this.complete.setOnClickListener(mCallback177);
            TextViewBindingAdapter.setText(this.mboundView4, Html.fromHtml(this.mboundView4.getResources().getString(R.string.add_palmar_vein_tips_one)));
            this.next.setOnClickListener(mCallback178);
            TitleBarBindingAdapter.setClickListener(this.title, mCallback175);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.btEntry, viewModelEntryTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.complete, completeText);
            // mboundView10 is visible only when addResult equals 1.
            ViewBindingAdapter2.setViewVisible(this.mboundView10, viewModelAddResultIsOne);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // resultId may be null here, either before it is set or when there is no view model.
            ImageBindingAdapter.setImage(this.ivResult, viewModelResultIdGetValue, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // mboundView12 follows isPrepare and mboundView7 its negation.
            ViewBindingAdapter2.setViewVisible(this.mboundView12, viewModelIsPrepareGetValueBoolean);
            ViewBindingAdapter2.setViewVisible(this.mboundView7, viewModelIsPrepareGetValueBooleanNot);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The type and the url are pushed independently, each only when its own bit is dirty.
            this.mboundView3.setMediaType(viewModelMediaTypeGetValueInt);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mboundView3.setUrl(viewModelMediaUrlGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.title.setTitleText(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGetValue);
        }
    }

    // callback impl to dispatch to component instances
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor: 1 back from the
        // title bar, 2 reset from btEntry, 3 complete, and 4 start add from next.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ThingsAddPalmarVeinActivity.ClickHandler clickEvent = mClickEvent;
                // With no click handler set, the click is silently ignored.
                if (clickEvent != null) {
                    clickEvent.handleBack();
                }
                break;
            }
            case 2: {
                ThingsAddPalmarVeinActivity.ClickHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.handleReset();
                }
                break;
            }
            case 3: {
                ThingsAddPalmarVeinActivity.ClickHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.handleComplete();
                }
                break;
            }
            case 4: {
                ThingsAddPalmarVeinActivity.ClickHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    clickEvent.handleStartAdd();
                }
                break;
            }
        }
    }
}
