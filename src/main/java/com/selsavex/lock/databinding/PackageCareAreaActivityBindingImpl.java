/*
 * Binds the package care area screen's views to a click-event object and to a view model whose
 * seven Boolean LiveData fields control visibility and enabled state. setClickEvent, setViewModel
 * and the LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads just the values the set bits touch, and
 * writes only the affected views. Five cached nested listener classes forward clicks to methods of
 * the click-event object. The constructor ends with invalidateAll so that the first pass writes
 * every view.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Extends the abstract binding that declares the fields used here but not declared here:
 * mClickEvent, mViewModel, mPlayTime, mIsPlay, mAllTime and the views loadingLayout and web.
 */
public class PackageCareAreaActivityBindingImpl extends PackageCareAreaActivityBinding {

    /**
     * Null means this layout has no included bindings for mapBindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings puts the view with
        // R.id.player in slot 11 of its 12-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds element N of the mapBindings array; the number in the name is that
     * slot, not a resource id.
     */
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // cached click listeners
    private PackageCareAreaDeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;
    /**
     * The listener caches are created lazily in executeBindings and kept for the binding's
     * lifetime; each pass re-points them at the current click-event object through setValue
     * instead of allocating new ones.
     */
    private PackageCareAreaBackClickListener mClickEventBackAndroidViewViewOnClickListener;
    private PackageCareAreaReplayClickListener mClickEventReplayAndroidViewViewOnClickListener;
    private PackageCareAreaSaveClickListener mClickEventSaveAndroidViewViewOnClickListener;
    private PackageCareAreaAddClickListener mClickEventAddAndroidViewViewOnClickListener;
    // dirty bits: 0x1..0x40 the view model's LiveData fields, 0x80 clickEvent,
    // 0x400 viewModel, 0x1000 full rebind; higher bits are set while binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 12-slot array (indexes 0 to 11), which the
     * private constructor then unpacks by index.
     */
    public PackageCareAreaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PackageCareAreaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching the LiveData registration indexes 0
        // to 6 that executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[3]
            , (com.selsavex.iot.player.KPlayerView) bindings[11]
            , (wendu.dsbridge.DWebView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings read to find it;
        // setRootTag then tags the root with this binding.
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings passes every mask built from
        // input bits and writes each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1000 is part of every input
                // mask tested in executeBindings, so every primary branch runs whatever else was
                // dirty.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules the pass rather than running it here, so several invalidations
        // before it runs collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet; with no included bindings there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for any other id, so the
        // caller can tell this layout does not declare it; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent) variable);
        }
        else if (58 == variableId) {
            setPlayTime((String) variable);
        }
        else if (36 == variableId) {
            setIsPlay((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaViewModel) variable);
        }
        else if (15 == variableId) {
            setAllTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x80 makes the next pass rebuild or clear all five listeners;
            // notifyPropertyChanged(20) reports the change under the same id setVariable uses.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPlayTime(@Nullable String PlayTime) {
        // This setter, setIsPlay and setAllTime only store the value: no dirty bit is set and no
        // rebind is requested, so setting them changes no view.
        this.mPlayTime = PlayTime;
    }
    @Override
    public void setIsPlay(@Nullable java.lang.Boolean IsPlay) {
        this.mIsPlay = IsPlay;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model mask, so the next pass re-reads the LiveData fields of
            // the new model and re-registers each slot against them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setAllTime(@Nullable java.lang.String AllTime) {
        this.mAllTime = AllTime;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loadFail, 1 addEnable, 2
        // deleteEnable, 3 showLoading, 4 saveEnable, 5 areaSelectView, 6 showAddBtn; each handler
        // sets bit 1 << slot, for example slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadFail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaSelectView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowAddBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled for it.
        return false;
    }
    private boolean onChangeViewModelLoadFail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadFail, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which tells the base class a
        // rebind is needed; any other fieldId leaves the flags unchanged and returns false. The
        // other six handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeleteEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaSelectView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAreaSelectView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddBtn, int fieldId) {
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
        long dirtyFlags;
        // Taking the flags and zeroing them in one synchronized step means a setter or LiveData
        // change arriving during this pass sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps the whole pass on one click-event object and
        // one view model even if a setter runs meanwhile.
        com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaViewModel viewModel = mViewModel;
        PackageCareAreaDeleteClickListener clickEventDeleteAndroidViewViewOnClickListener;
        PackageCareAreaBackClickListener clickEventBackAndroidViewViewOnClickListener;
        PackageCareAreaReplayClickListener clickEventReplayAndroidViewViewOnClickListener;
        PackageCareAreaSaveClickListener clickEventSaveAndroidViewViewOnClickListener;
        PackageCareAreaAddClickListener clickEventAddAndroidViewViewOnClickListener;

        // 0x1080 is a full rebind or a clickEvent change. Each cached listener is created once and
        // re-pointed with setValue; with a null clickEvent the else branch yields five nulls,
        // which the view writes below then pass on.
        if ((dirtyFlags & 0x1080L) != 0 && clickEvent != null) {
            if (mClickEventDeleteAndroidViewViewOnClickListener == null) {
                mClickEventDeleteAndroidViewViewOnClickListener = new PackageCareAreaDeleteClickListener();
            }
            clickEventDeleteAndroidViewViewOnClickListener = mClickEventDeleteAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventBackAndroidViewViewOnClickListener == null) {
                mClickEventBackAndroidViewViewOnClickListener = new PackageCareAreaBackClickListener();
            }
            clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventReplayAndroidViewViewOnClickListener == null) {
                mClickEventReplayAndroidViewViewOnClickListener = new PackageCareAreaReplayClickListener();
            }
            clickEventReplayAndroidViewViewOnClickListener = mClickEventReplayAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventSaveAndroidViewViewOnClickListener == null) {
                mClickEventSaveAndroidViewViewOnClickListener = new PackageCareAreaSaveClickListener();
            }
            clickEventSaveAndroidViewViewOnClickListener = mClickEventSaveAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventAddAndroidViewViewOnClickListener == null) {
                mClickEventAddAndroidViewViewOnClickListener = new PackageCareAreaAddClickListener();
            }
            clickEventAddAndroidViewViewOnClickListener = mClickEventAddAndroidViewViewOnClickListener.setValue(clickEvent);
        }
        else {
            clickEventAddAndroidViewViewOnClickListener = null;
            clickEventDeleteAndroidViewViewOnClickListener = null;
            clickEventBackAndroidViewViewOnClickListener = null;
            clickEventReplayAndroidViewViewOnClickListener = null;
            clickEventSaveAndroidViewViewOnClickListener = null;
        }

        boolean viewModelLoadFailGetValue;
        boolean viewModelAddEnableGetValue;
        boolean notViewModelAddEnable;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading;
        java.lang.Boolean viewModelShowLoadingValue;
        boolean notViewModelShowLoading;
        boolean viewModelShowLoadingGetValue;
        // 0x147f is full rebind, viewModel and all seven LiveData bits; when none is set, every
        // derived value keeps its false or null default.
        if ((dirtyFlags & 0x147fL) != 0) {

            // loadFail is needed on a full rebind, a new viewModel or its own change (0x1401); a
            // null viewModel and a null value both unbox to false, so setVisible later receives
            // false.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read (viewModel != null) ? viewModel.loadFail : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadFail = ((viewModel != null) ? viewModel.loadFail : null);

                    // Slot 0 is registered again on each read so later changes to this LiveData
                    // reach onChangeViewModelLoadFail; a null LiveData drops the registration.
                    updateLiveDataRegistration(0, viewModelLoadFail);

                    // read safeUnbox(viewModel.loadFail.getValue())
                    viewModelLoadFailGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoadFail != null) ? viewModelLoadFail.getValue() : null);
            }
            else {
                viewModelLoadFailGetValue = false;
            }
            // 0x141a groups the inputs of mboundView10's enabled state: addEnable, showLoading and
            // saveEnable, plus full rebind and viewModel. The result sets one of two bits,
            // 0x1000000 when addEnable is false and 0x800000 when it is true.
            if ((dirtyFlags & 0x141aL) != 0) {

                    // read (viewModel != null) ? viewModel.addEnable : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddEnable = ((viewModel != null) ? viewModel.addEnable : null);

                    updateLiveDataRegistration(1, viewModelAddEnable);

                    // read safeUnbox(viewModel.addEnable.getValue())
                    viewModelAddEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAddEnable != null) ? viewModelAddEnable.getValue() : null);
                // read !safeUnbox(viewModel.addEnable.getValue())
                notViewModelAddEnable = !viewModelAddEnableGetValue;
                if((dirtyFlags & 0x141aL) != 0) {
                    if(notViewModelAddEnable) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            else {
                viewModelAddEnableGetValue = false;
                notViewModelAddEnable = false;
            }
            // 0x146e covers every input that depends on showLoading: addEnable, deleteEnable,
            // showLoading, areaSelectView and showAddBtn, plus full rebind and viewModel.
            // saveEnable's 0x10 is absent, which is why the 0x1000000 block below may have to read
            // showLoading itself.
            if ((dirtyFlags & 0x146eL) != 0) {

                    // read (viewModel != null) ? viewModel.showLoading : null
                    viewModelShowLoading = ((viewModel != null) ? viewModel.showLoading : null);

                    updateLiveDataRegistration(3, viewModelShowLoading);


                    // The raw value is kept in its own variable so the 0x1000000 block can fall
                    // back to it.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingValue = viewModelShowLoading.getValue();
                    }
                    else {
                        viewModelShowLoadingValue = null;
                    }
                    // read safeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue);
                // read !safeUnbox(viewModel.showLoading.getValue())
                notViewModelShowLoading = !viewModelShowLoadingGetValue;
                // Each of the four tests records, for one view group, whether loading is off:
                // 0x4000/0x2000 for web, 0x10000/0x8000 for mboundView9, 0x100000/0x80000 for
                // mboundView5, 0x400000/0x200000 for mboundView8. The first three "loading off"
                // bits gate the reads of areaSelectView, deleteEnable and showAddBtn, so those are
                // not read or re-registered while loading.
                if((dirtyFlags & 0x1428L) != 0) {
                    if(notViewModelShowLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x140cL) != 0) {
                    if(notViewModelShowLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1448L) != 0) {
                    if(notViewModelShowLoading) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x140aL) != 0) {
                    if(notViewModelShowLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                viewModelShowLoading = null;
                viewModelShowLoadingValue = null;
                viewModelShowLoadingGetValue = false;
                notViewModelShowLoading = false;
            }
        }
        else {
            viewModelAddEnableGetValue = false;
            viewModelLoadFailGetValue = false;
            viewModelShowLoading = null;
            notViewModelAddEnable = false;
            viewModelShowLoadingValue = null;
            viewModelShowLoadingGetValue = false;
            notViewModelShowLoading = false;
        }

        // Runs when addEnable is false. Example: only saveEnable changes (dirty 0x10) while
        // addEnable and showLoading are false; 0x141a matches, addEnable reads false and sets
        // 0x1000000, but 0x146e lacks 0x10, so showLoading was not read above. Here it reads
        // false, notViewModelShowLoading becomes true, and mboundView10 can follow saveEnable.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read viewModel.showLoading, keeping the previous read when viewModel is null
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.showLoading;
                }

                updateLiveDataRegistration(3, viewModelShowLoading);

                // read safeUnbox(viewModel.showLoading.getValue())
                viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowLoading != null) ? viewModelShowLoading.getValue() : viewModelShowLoadingValue);
            // read !safeUnbox(viewModel.showLoading.getValue())
            notViewModelShowLoading = !viewModelShowLoadingGetValue;
            // The group bits are recomputed from the fresh value; in the saveEnable example none
            // of these four masks match, so only the 0x141a path below uses it.
            if((dirtyFlags & 0x1428L) != 0) {
                if(notViewModelShowLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x140cL) != 0) {
                if(notViewModelShowLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1448L) != 0) {
                if(notViewModelShowLoading) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x140aL) != 0) {
                if(notViewModelShowLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        boolean notAddEnableNotShowLoading;
        // mboundView10 is enabled only when addEnable and showLoading are both false and
        // saveEnable is true; 0x40000 marks the case where saveEnable must be read, and 0x20000
        // marks the case where the result is false without reading it.
        if ((dirtyFlags & 0x141aL) != 0) {

                // read !addEnable ? !showLoading : false
                notAddEnableNotShowLoading = ((notViewModelAddEnable) ? (notViewModelShowLoading) : (false));
            if((dirtyFlags & 0x141aL) != 0) {
                if(notAddEnableNotShowLoading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            notAddEnableNotShowLoading = false;
        }

        boolean viewModelDeleteEnableGetValue;
        // deleteEnable is read and registered only when the 0x140c group found loading off;
        // otherwise it stays false and the result below ignores it.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (viewModel != null) ? viewModel.deleteEnable : null
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeleteEnable = ((viewModel != null) ? viewModel.deleteEnable : null);

                updateLiveDataRegistration(2, viewModelDeleteEnable);

                // read safeUnbox(viewModel.deleteEnable.getValue())
                viewModelDeleteEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDeleteEnable != null) ? viewModelDeleteEnable.getValue() : null);
        }
        else {
            viewModelDeleteEnableGetValue = false;
        }

        boolean viewModelSaveEnableGetValue;
        // saveEnable is read only after the 0x141a group found addEnable and showLoading both
        // false.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read (viewModel != null) ? viewModel.saveEnable : null
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = ((viewModel != null) ? viewModel.saveEnable : null);

                updateLiveDataRegistration(4, viewModelSaveEnable);

                // read safeUnbox(viewModel.saveEnable.getValue())
                viewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSaveEnable != null) ? viewModelSaveEnable.getValue() : null);
        }
        else {
            viewModelSaveEnableGetValue = false;
        }

        boolean viewModelAreaSelectViewGetValue;
        // areaSelectView is read only for the web view's group, and only while loading is off.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (viewModel != null) ? viewModel.areaSelectView : null
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreaSelectView = ((viewModel != null) ? viewModel.areaSelectView : null);

                updateLiveDataRegistration(5, viewModelAreaSelectView);

                // read safeUnbox(viewModel.areaSelectView.getValue())
                viewModelAreaSelectViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAreaSelectView != null) ? viewModelAreaSelectView.getValue() : null);
        }
        else {
            viewModelAreaSelectViewGetValue = false;
        }

        // read !showLoading ? addEnable : false
        if ((dirtyFlags & 0x140aL) == 0 || !notViewModelShowLoading) {
            viewModelAddEnableGetValue = false;
        }

        boolean viewModelShowAddBtnGetValue1;
        // showAddBtn is read only for mboundView5's group, and only while loading is off.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read (viewModel != null) ? viewModel.showAddBtn : null
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddBtn = ((viewModel != null) ? viewModel.showAddBtn : null);

                updateLiveDataRegistration(6, viewModelShowAddBtn);

                // read safeUnbox(viewModel.showAddBtn.getValue())
                viewModelShowAddBtnGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowAddBtn != null) ? viewModelShowAddBtn.getValue() : null);
        }
        else {
            viewModelShowAddBtnGetValue1 = false;
        }

        // Each combined value below is written to a view only under the same mask, so the false
        // default of a clean group never reaches a view.
        boolean viewModelShowLoadingGetValue1 = false;
        if ((dirtyFlags & 0x1428L) != 0) {

                // read !showLoading ? areaSelectView : false
                viewModelShowLoadingGetValue1 = ((notViewModelShowLoading) ? (viewModelAreaSelectViewGetValue) : (false));
        }
        boolean viewModelDeleteEnableGetValue1 = false;
        if ((dirtyFlags & 0x140cL) != 0) {

                // read !showLoading ? deleteEnable : false
                viewModelDeleteEnableGetValue1 = ((notViewModelShowLoading) ? (viewModelDeleteEnableGetValue) : (false));
        }
        boolean addEnableBoolean = false;
        if ((dirtyFlags & 0x141aL) != 0) {

                // read (!addEnable && !showLoading) ? saveEnable : false
                addEnableBoolean = ((notAddEnableNotShowLoading) ? (viewModelSaveEnableGetValue) : (false));
        }
        boolean viewModelShowAddBtnGetValue = false;
        if ((dirtyFlags & 0x1448L) != 0) {

                // read !showLoading ? showAddBtn : false
                viewModelShowAddBtnGetValue = ((notViewModelShowLoading) ? (viewModelShowAddBtnGetValue1) : (false));
        }

        // loadingLayout and mboundView2 follow showLoading directly, while every other view below
        // except mboundView6 is forced off or disabled during loading.
        if ((dirtyFlags & 0x1408L) != 0) {
            ViewBindingAdapter2.setVisible(this.loadingLayout, viewModelShowLoadingGetValue);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowLoadingGetValue);
        }
        // The add listener goes to both mboundView5 and mboundView8, so either view calls add;
        // with no clickEvent, null is passed for all six click targets.
        if ((dirtyFlags & 0x1080L) != 0) {
            TitleBarBindingAdapter.setBackClickListener(this.mboundView1, clickEventBackAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickEventSaveAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickEventAddAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickEventReplayAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickEventAddAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickEventDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141aL) != 0) {
            this.mboundView10.setEnabled(addEnableBoolean);
        }
        if ((dirtyFlags & 0x1448L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelShowAddBtnGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // mboundView6 follows loadFail alone and ignores showLoading.
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelLoadFailGetValue);
        }
        if ((dirtyFlags & 0x140aL) != 0) {
            this.mboundView8.setEnabled(viewModelAddEnableGetValue);
        }
        if ((dirtyFlags & 0x140cL) != 0) {
            this.mboundView9.setEnabled(viewModelDeleteEnableGetValue1);
        }
        if ((dirtyFlags & 0x1428L) != 0) {
            // web is shown only when loading is off and areaSelectView is true.
            ViewBindingAdapter2.setVisible(this.web, viewModelShowLoadingGetValue1);
        }
    }

    /**
     * Holds the current click-event object and forwards a click on mboundView9 to its delete
     * method; setValue returns this, or null for a null value so the binding passes a null
     * listener to the view.
     */
    public static class PackageCareAreaDeleteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value;
        public PackageCareAreaDeleteClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0);
        }
    }
    /**
     * Same pattern, forwarding the title bar's back click to back.
     */
    public static class PackageCareAreaBackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value;
        public PackageCareAreaBackClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView7 to retry.
     */
    public static class PackageCareAreaReplayClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value;
        public PackageCareAreaReplayClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.retry(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView10 to save.
     */
    public static class PackageCareAreaSaveClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value;
        public PackageCareAreaSaveClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }
    /**
     * Same pattern, shared by mboundView5 and mboundView8 and forwarding to add.
     */
    public static class PackageCareAreaAddClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value;
        public PackageCareAreaAddClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity.PackageCareAreaClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0);
        }
    }
}
