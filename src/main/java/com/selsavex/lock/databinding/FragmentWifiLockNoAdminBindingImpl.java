/*
 * Binds a layout's views to a WiFiLockViewModel, a HomeFuncAdapter for a function grid and a
 * FuncActionHandler for clicks, and redraws only the views whose inputs changed. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and, group by group, re-reads the view model's LiveData,
 * re-registers observers, and writes text, colours, images, visibility and list data. The isRec
 * value switches the screen between two states. When it is true, the grid is shown. Otherwise the
 * add-admin prompt, the battery rows and the delete-device view are shown. Clicks reach the
 * handler through two ClickCallback ids that _internalCallbackOnClick dispatches.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;

import unnamed.AlphaBindingAdapter;
import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects made in the constructor
 * can call back into _internalCallbackOnClick with their ids.
 */
public class FragmentWifiLockNoAdminBindingImpl extends FragmentWifiLockNoAdminBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub view has no binding expression but still needs a slot: index 14 of the mapped
        // bindings array, which the constructor wraps in a ViewStubProxy.
        sViewsWithIds.put(R.id.stub_illegal_battery, 14);
    }
    /**
     * Bit layout: 0x1 to 0x40 mark the seven LiveData slots in onFieldChange order (0x1 is model,
     * 0x40 is small battery state), 0x80 is clickEvent, 0x100 is adapterFunc, 0x200 is viewModel
     * and 0x400 is a full rebind. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll sets 0x400. Bits 0x800 and above appear only in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentWifiLockNoAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, from the layout's views plus
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWifiLockNoAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, 0 to 6, shared by updateLiveDataRegistration
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 7
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the stub so that the binding it creates once inflated is treated as a child of
        // this one; executeBindings later runs that child's bindings.
        this.stubIllegalBattery.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback35 = new ClickCallback(this, 1);
        // Id 1 (mCallback35) goes on mboundView4 and id 2 (mCallback36) on mboundView12, both
        // during the full-rebind pass; the id selects the case in _internalCallbackOnClick.
        mCallback36 = new ClickCallback(this, 2);
        // Schedules the first bind; without it no view would receive values until some setter or
        // LiveData change ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask executeBindings tests
                // except the 0x1000 one, so every section runs and no pending bit is missed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's bits, not those of the stub's inflated binding.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged: 20 for clickEvent, 7
        // for adapterFunc and 78 for viewModel. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment.FuncActionHandler) variable);
        }
        else if (7 == variableId) {
            setAdapterFunc((com.selsavex.lock.ui.adapter.HomeFuncAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.WiFiLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment.FuncActionHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No mask in executeBindings includes 0x80, so a new handler redraws nothing; the
            // handler is read only when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterFunc(@Nullable com.selsavex.lock.ui.adapter.HomeFuncAdapter AdapterFunc) {
        this.mAdapterFunc = AdapterFunc;
        synchronized(this) {
            // 0x100 is matched only by the 0x500 mask, so a new adapter just reruns setAdapter on
            // mboundView13.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.WiFiLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 sits in every view-model mask (0x601 through 0x67f), so all seven LiveData
            // groups re-read from the new model and move their observers to its LiveData
            // instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result means the matching dirty bit was set and a rebind is wanted; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSmallElectric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRec((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelListFuc((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelLockIcon((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModelSmallBatteryState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModel, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; any other id leaves the flags
        // alone and returns false. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> ViewModelBatteryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSmallElectric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSmallElectric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in both the 0x608 and 0x60c masks, so an isRec change redraws the title,
     * description and visibilities and also the combined visibility of mboundView8 and
     * mboundView9.
     */
    private boolean onChangeViewModelIsRec(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListFuc(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>> ViewModelListFuc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockIcon(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelLockIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallBatteryState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> ViewModelSmallBatteryState, int fieldId) {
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelGetValue = null;
        com.selsavex.lock.viewModel.WiFiLockViewModel viewModel = mViewModel;
        java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem> viewModelListFucGetValue = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> viewModelSmallBatteryState = null;
        com.selsavex.lock.ui.adapter.HomeFuncAdapter adapterFunc = mAdapterFunc;
        java.lang.String viewModelSmallBatteryStateGetBatteryLv = null;
        com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState viewModelBatteryStateGetValue = null;
        androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> viewModelBatteryState = null;
        int viewModelSmallBatteryStateGetBatteryTipsColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasSmallElectric = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRec = null;
        int viewModelSmallBatteryStateGetBatteryLvColor = 0;
        java.lang.String viewModelSmallBatteryStateGetBatteryTips = null;
        int viewModelBatteryStateGetBatteryLvColor = 0;
        int viewModelBatteryStateGetBatteryTipsColor = 0;
        java.lang.String viewModelBatteryStateGetBatteryTips = null;
        java.lang.String viewModelBatteryStateGetBatteryLv = null;
        java.lang.Boolean viewModelIsRecGetValue = null;
        boolean viewModelIsRecGetValueBoolean = false;
        boolean viewModelIsRecGetValueNot = false;
        boolean viewModelIsRecGetValueNotUnboxed = false;
        boolean viewModelHasSmallElectricGetValue = false;
        boolean viewModelHasSmallElectricAndNotRec = false;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelLockIcon = null;
        java.lang.Object viewModelLockIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>> viewModelListFuc = null;
        java.lang.String viewModelIsRecTitle = null;
        java.lang.String viewModelIsRecDescription = null;
        com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState viewModelSmallBatteryStateGetValue = null;

        // 0x67f covers the seven LiveData bits, viewModel and the full-rebind bit; all reads are
        // skipped when only clickEvent or adapterFunc changed.
        if ((dirtyFlags & 0x67fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.model
                        viewModelModel = viewModel.model;
                    }
                    // Re-registering on each pass keeps slot 0 observing the current model's
                    // LiveData; with no view model, null is passed for the slot.
                    updateLiveDataRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read ViewModel.model.getValue()
                    viewModelModelGetValue = viewModelModel.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.battery-state()
                        viewModelBatteryState = viewModel.getBatteryState();
                    }
                    updateLiveDataRegistration(1, viewModelBatteryState);


                // A null LiveData or null value leaves the four battery fields at null text and
                // colour id 0, which are still written to mboundView6 and mboundView7.
                if (viewModelBatteryState != null) {
                    // read ViewModel.battery-state().getValue()
                    viewModelBatteryStateGetValue = viewModelBatteryState.getValue();
                }


                if (viewModelBatteryStateGetValue != null) {
                    // read ViewModel.battery-state().getValue().getBatteryLv()
                    viewModelBatteryStateGetBatteryLv = viewModelBatteryStateGetValue.getBatteryLv();
                    // read ViewModel.battery-state().getValue().getBatteryTipsColor()
                    viewModelBatteryStateGetBatteryTipsColor = viewModelBatteryStateGetValue.getBatteryTipsColor();
                    // read ViewModel.battery-state().getValue().getBatteryLvColor()
                    viewModelBatteryStateGetBatteryLvColor = viewModelBatteryStateGetValue.getBatteryLvColor();
                    // read ViewModel.battery-state().getValue().getBatteryTips()
                    viewModelBatteryStateGetBatteryTips = viewModelBatteryStateGetValue.getBatteryTips();
                }
            }
            // Runs for hasSmallElectric or isRec changes (0x4 or 0x8, plus viewModel and full
            // rebind) because mboundView8 and mboundView9 depend on both values.
            if ((dirtyFlags & 0x60cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasSmallElectric
                        viewModelHasSmallElectric = viewModel.hasSmallElectric;
                    }
                    updateLiveDataRegistration(2, viewModelHasSmallElectric);


                // read ViewModel.hasSmallElectric.getValue()
                viewModelHasSmallElectricGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSmallElectric != null ? viewModelHasSmallElectric.getValue() : null);

                // Records the branch in local bits: 0x1000 when hasSmallElectric is true, 0x800
                // otherwise. Only 0x1000 is tested later, where it makes sure isRec has been read
                // for the combined visibility.
                if ((dirtyFlags & 0x60cL) != 0) {
                    if(viewModelHasSmallElectricGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRec
                        viewModelIsRec = viewModel.isRec;
                    }
                    updateLiveDataRegistration(3, viewModelIsRec);


                if (viewModelIsRec != null) {
                    // read ViewModel.isRec.getValue()
                    viewModelIsRecGetValue = viewModelIsRec.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing isRec value is treated
                // as not recognized.
                viewModelIsRecGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecGetValue);

                if ((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsRecGetValueBoolean) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }


                    // read ViewModel.isRec.getValue().booleanValue() ? @string/lock_is_rec_des : @string/no_admin_will_not_unlock
                    viewModelIsRecDescription = this.mboundView3.getResources().getString(viewModelIsRecGetValueBoolean ? R.string.lock_is_rec_des : R.string.no_admin_will_not_unlock);
                    // read ViewModel.isRec.getValue().booleanValue() ? @string/lock_is_rec : @string/add_admin_quikly_pls
                    viewModelIsRecTitle = this.mboundView2.getResources().getString(viewModelIsRecGetValueBoolean ? R.string.lock_is_rec : R.string.add_admin_quikly_pls);
                    // read !ViewModel.isRec.getValue()
                    viewModelIsRecGetValueNot = !viewModelIsRecGetValueBoolean;
                    // The negated flag drives mboundView4, mboundView6, mboundView7 and
                    // mboundView12, the opposite of mboundView13's visibility.
                    viewModelIsRecGetValueNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsRecGetValueNot));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.listFuc
                        viewModelListFuc = viewModel.listFuc;
                    }
                    updateLiveDataRegistration(4, viewModelListFuc);


                if (viewModelListFuc != null) {
                    // read ViewModel.listFuc.getValue()
                    viewModelListFucGetValue = viewModelListFuc.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lockIcon
                        viewModelLockIcon = viewModel.lockIcon;
                    }
                    updateLiveDataRegistration(5, viewModelLockIcon);


                if (viewModelLockIcon != null) {
                    // read ViewModel.lockIcon.getValue()
                    viewModelLockIconGetValue = viewModelLockIcon.getValue();
                }
            }
            // Feeds mboundView10 and mboundView11; a null LiveData or value leaves null text and
            // colour id 0, as for the main battery state.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.small-battery-state()
                        viewModelSmallBatteryState = viewModel.getSmallBatteryState();
                    }
                    updateLiveDataRegistration(6, viewModelSmallBatteryState);


                if (viewModelSmallBatteryState != null) {
                    // read ViewModel.small-battery-state().getValue()
                    viewModelSmallBatteryStateGetValue = viewModelSmallBatteryState.getValue();
                }


                if (viewModelSmallBatteryStateGetValue != null) {
                    // read ViewModel.small-battery-state().getValue().getBatteryLv()
                    viewModelSmallBatteryStateGetBatteryLv = viewModelSmallBatteryStateGetValue.getBatteryLv();
                    // read ViewModel.small-battery-state().getValue().getBatteryTipsColor()
                    viewModelSmallBatteryStateGetBatteryTipsColor = viewModelSmallBatteryStateGetValue.getBatteryTipsColor();
                    // read ViewModel.small-battery-state().getValue().getBatteryLvColor()
                    viewModelSmallBatteryStateGetBatteryLvColor = viewModelSmallBatteryStateGetValue.getBatteryLvColor();
                    // read ViewModel.small-battery-state().getValue().getBatteryTips()
                    viewModelSmallBatteryStateGetBatteryTips = viewModelSmallBatteryStateGetValue.getBatteryTips();
                }
            }
        }

        // Covers the case where the 0x608 section did not run. Example: only hasSmallElectric
        // changes to true, so dirtyFlags is 0x4. The 0x60c section sets 0x1000 and the 0x608
        // section is skipped. This block then reads isRec, so mboundView8 and mboundView9 become
        // visible exactly when isRec is false.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read ViewModel.isRec
                viewModelIsRec = viewModel.isRec;
            }
            updateLiveDataRegistration(3, viewModelIsRec);


            if (viewModelIsRec != null) {
                // read ViewModel.isRec.getValue()
                viewModelIsRecGetValue = viewModelIsRec.getValue();
            }
            viewModelIsRecGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecGetValue);

            if ((dirtyFlags & 0x608L) != 0) {
                if(viewModelIsRecGetValueBoolean) {
                        dirtyFlags |= 0x14000L;
                }
                else {
                        dirtyFlags |= 0xa000L;
                }
            }


                // read !ViewModel.isRec.getValue()
                viewModelIsRecGetValueNot = !viewModelIsRecGetValueBoolean;
        }

        // read (ViewModel.hasSmallElectric.getValue()) && (!ViewModel.isRec.getValue())
        viewModelHasSmallElectricAndNotRec = ((dirtyFlags & 0x60cL) != 0) && viewModelHasSmallElectricGetValue && viewModelIsRecGetValueNot;

        // Loads the lockIcon value into mboundView1, passing img_lock_default for two image
        // arguments; the value is null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0x620L) != 0) {

            ImageBindingAdapter.loadImage(this.mboundView1, viewModelLockIconGetValue, 0, R.mipmap.img_lock_default, R.mipmap.img_lock_default, 0);
        }
        // Only a full rebind (invalidateAll, including the constructor's call) reaches this block.
        // Pressed alpha, click listeners, the grid layout and the item decoration are therefore
        // set once rather than on every data change.
        if ((dirtyFlags & 0x400L) != 0) {

            AlphaBindingAdapter.setPressedAlpha(this.mboundView10, 0.7F);
            AlphaBindingAdapter.setPressedAlpha(this.mboundView12, 0.7F);
            this.mboundView12.setOnClickListener(mCallback36);
            // The function list is laid out as a two-column grid.
            ViewAdapter.setLayoutManager(this.mboundView13, LayoutManagers.gridLayout(2));
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView13, null);
            this.mboundView4.setOnClickListener(mCallback35);
            AlphaBindingAdapter.setPressedAlpha(this.mboundView6, 0.7F);
        }
        // Small battery state: a colour resource, then text, for mboundView10 (level) and
        // mboundView11 (tips).
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapter2.setTextColorRes(this.mboundView10, viewModelSmallBatteryStateGetBatteryLvColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSmallBatteryStateGetBatteryLv);
            ViewBindingAdapter2.setTextColorRes(this.mboundView11, viewModelSmallBatteryStateGetBatteryTipsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSmallBatteryStateGetBatteryTips);
        }
        // Example: when isRec is true, only mboundView13 of these is shown. When isRec is false or
        // null, mboundView13 is hidden and mboundView4, mboundView6, mboundView7 and mboundView12
        // are shown.
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView12, viewModelIsRecGetValueNotUnboxed);
            ViewBindingAdapter2.setVisible(this.mboundView13, viewModelIsRecGetValueBoolean);
            // The title and description were picked by isRec: lock_is_rec and lock_is_rec_des when
            // it is true, add_admin_quikly_pls and no_admin_will_not_unlock otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsRecTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIsRecDescription);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelIsRecGetValueNotUnboxed);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelIsRecGetValueNotUnboxed);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelIsRecGetValueNotUnboxed);
        }
        // 0x500 means adapterFunc changed or a full rebind. This runs before setItems in the same
        // pass, so on the first bind the adapter is set before the list is delivered.
        if ((dirtyFlags & 0x500L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView13, adapterFunc);
        }
        // Items come from listFuc and are rewritten whenever that LiveData, the view model or a
        // full rebind marks a bit in 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            RecyclerViewBindingAdapter.setItems(this.mboundView13, viewModelListFucGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelModelGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapter2.setTextColorRes(this.mboundView6, viewModelBatteryStateGetBatteryLvColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBatteryStateGetBatteryLv);
            ViewBindingAdapter2.setTextColorRes(this.mboundView7, viewModelBatteryStateGetBatteryTipsColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBatteryStateGetBatteryTips);
        }
        // Example: hasSmallElectric true and isRec false shows mboundView8 and mboundView9;
        // hasSmallElectric false or isRec true hides both.
        if ((dirtyFlags & 0x60cL) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView8, viewModelHasSmallElectricAndNotRec);
            ViewBindingAdapter2.setVisible(this.mboundView9, viewModelHasSmallElectricAndNotRec);
        }
        // getBinding stays null until the stub is inflated; once it exists, its pending bindings
        // run in step with this pass.
        if (stubIllegalBattery.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(stubIllegalBattery.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment.FuncActionHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // The handler was copied into a local once, so the null check and the call see the
                // same object; with no handler set, the click is dropped.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // Source id 1 is mCallback35, which is attached to mboundView4.
                    clickEvent.onAddAdminClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment.FuncActionHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    // Source id 2 is mCallback36, which is attached to mboundView12; that view is
                    // shown only while isRec is not true.
                    clickEvent.onDeleteDeviceClick();
                }
                break;
            }
        }
    }
}
