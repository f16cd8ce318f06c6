/*
 * Binds the PIR home screen's views to a PIR settings view model, a shared view model and a click
 * proxy, turning their LiveData values into text, images, visibility and click handlers. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and recomputes only
 * the values whose masks match. Some bits are derived inside executeBindings: a checked boolean
 * adds extra bits to the local copy, so later branches, such as the PIR-state read, run only for
 * the case chosen. Four small listener classes hold the click proxy and forward clicks to it; they
 * are cached in fields so that each rebind reuses them.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

/**
 * Bits of mDirtyFlags: 0x1 distance, 0x2 media type, 0x4 duration, 0x8 cloud-storage switch, 0x10
 * cloud state, 0x20 media URL, 0x40 current lock info, 0x80 PIR state, 0x100 open, 0x200 click
 * proxy, 0x400 shared view model, 0x800 view model, 0x1000 full invalidation. Bits from 0x2000
 * upward exist only in the local copy inside executeBindings.
 */
public class PirHomeFragmentBindingImpl extends PirHomeFragmentBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts or id-only views to handle and fills
     * the eleven view slots from the layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView9;
    // variables
    private CloudClickListener mClickEventOnCloudClickAndroidViewViewOnClickListener;
    /**
     * These stay null until a non-null click proxy is first bound, then are reused on every later
     * rebind with the current proxy swapped in.
     */
    private DistanceClickListener mClickEventOnDistanceClickAndroidViewViewOnClickListener;
    private DurationClickListener mClickEventOnDurationClickAndroidViewViewOnClickListener;
    private OpenClickListener mClickEventOnOpenClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns an array of 11 slots, indices 0 to 10, one per bound
     * view, which the private constructor unpacks by index.
     */
    public PirHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PirHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, matching the local field ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. bindings[6] goes to the base constructor
        // and is reached afterwards as this.cloudState.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once its slot has been read, since the tags are only needed
        // while mapping.
        this.cloudState.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces rather than ORs, so any pending bits collapse into 0x1000. Every
        // mask tested against the stored bits contains 0x1000, so the next pass recomputes every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero bit, including 0x1000 from
        // invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric id: 20 to setClickEvent, 65 to setShareViewModel, 78 to setViewModel,
        // and any other id returns false. An object of the wrong type for its id makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy ClickEvent) {
        // The field is written first and the bit set afterward, so the next executeBindings reads
        // the new object; notifyPropertyChanged uses the same id that setVariable maps to this
        // setter.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x200 falls under mask 0x1200, which rebuilds the four listeners and rewires them
            // onto their views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // 0x400 falls under masks 0x1c50 and 0x1440, which drive the cloud layout's visibility
            // and the detail text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every per-field view-model mask (0x1801 through 0x1820, and 0x1980), so
            // a new view model re-reads and re-registers each of its LiveData fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so cases 0 to 8 must mirror those registrations; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOpenCloudStorage((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCloudState((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeShareViewModelCurrentWiFiLockInfo((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelPirState((androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirState>) object, fieldId);
            case 8 :
                return onChangeViewModelOpen((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<Integer> ViewModelDistance, int fieldId) {
        // Only fieldId 0 marks the view dirty; any other field id returns false and leaves the
        // flags untouched. Each of the eight handlers below follows the same pattern with its own
        // bit, 0x2 through 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<Integer> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenCloudStorage(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsOpenCloudStorage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudState(androidx.lifecycle.MutableLiveData<String> ViewModelCloudState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPirState(androidx.lifecycle.MutableLiveData<com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity.PirState> ViewModelPirState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpen(androidx.lifecycle.MutableLiveData<Boolean> ViewModelOpen, int fieldId) {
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
        // Copying and clearing under the lock means bits set while the views are being updated
        // land in the cleared field and stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the three variables once, so every branch below uses the same objects even if
        // a setter runs meanwhile.
        PirHomeFragment.PirHomeClickProxy clickEvent = mClickEvent;
        ShareViewModel shareViewModel = mShareViewModel;
        PirSettingActivity.PirSettingViewModel viewModel = mViewModel;
        // Locals start at null, false or 0. A view is updated only when its mask matches, so a
        // default reaches a view only when its source or a nested condition is missing; for
        // example, a null click proxy leaves all four listeners null.
        CloudClickListener clickEventOnCloudClickAndroidViewViewOnClickListener = null;
        DistanceClickListener clickEventOnDistanceClickAndroidViewViewOnClickListener = null;
        OpenClickListener clickEventOnOpenClickAndroidViewViewOnClickListener = null;
        DurationClickListener clickEventOnDurationClickAndroidViewViewOnClickListener = null;
        boolean functionUtilIsCloudStorageSupported = false;
        String detailText = null;
        int viewModelDistanceValue = 0;
        int viewModelMediaTypeValue = 0;
        String durationText = null;
        boolean cloudStorageTipVisible = false;
        LiveData<String> viewModelCloudState = null;
        String viewModelCloudStateValue = null;
        String viewModelMediaUrlValue = null;
        boolean viewModelOpenValue = false;
        int openSwitchImage = 0;
        boolean cloudStateNotEmpty = false;
        boolean pirStateShowDistance = false;
        boolean pirStateShowDuration = false;
        boolean distanceVisible = false;
        boolean durationVisible = false;
        boolean cloudLayoutVisible = false;

        // Mask 0x1200 is the click-proxy bit or full invalidation; with a null proxy nothing is
        // built and the four views receive null listeners.
        if ((dirtyFlags & 0x1200L) != 0) {
                // Each listener is created on first use, cached in its field, and pointed at the
                // current proxy by setValue.
                if (clickEvent != null) {
                    // read clickEvent::onDistanceDetectionClick
                    clickEventOnDistanceClickAndroidViewViewOnClickListener = (((mClickEventOnDistanceClickAndroidViewViewOnClickListener == null) ? (mClickEventOnDistanceClickAndroidViewViewOnClickListener = new DistanceClickListener()) : mClickEventOnDistanceClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onCloudStorageClick
                    clickEventOnCloudClickAndroidViewViewOnClickListener = (((mClickEventOnCloudClickAndroidViewViewOnClickListener == null) ? (mClickEventOnCloudClickAndroidViewViewOnClickListener = new CloudClickListener()) : mClickEventOnCloudClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onChangeStateClick
                    clickEventOnOpenClickAndroidViewViewOnClickListener = (((mClickEventOnOpenClickAndroidViewViewOnClickListener == null) ? (mClickEventOnOpenClickAndroidViewViewOnClickListener = new OpenClickListener()) : mClickEventOnOpenClickAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onDurationClick
                    clickEventOnDurationClickAndroidViewViewOnClickListener = (((mClickEventOnDurationClickAndroidViewViewOnClickListener == null) ? (mClickEventOnDurationClickAndroidViewViewOnClickListener = new DurationClickListener()) : mClickEventOnDurationClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // Mask 0x1c50 covers invalidation, either view model, the lock info and the cloud state,
        // because the cloud layout's visibility at the end needs both the lock's function set and
        // the cloud-state text.
        if ((dirtyFlags & 0x1c50L) != 0) {
            LiveData<WifiLockInfo> shareViewModelCurrentWiFiLockInfo = null;
            if (shareViewModel != null) {
                // read shareViewModel.currentWiFiLockInfo
                shareViewModelCurrentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
            }
            // Slot 6 is re-registered on each pass through here, so replacing the shared view
            // model moves the observer to its LiveData.
            updateLiveDataRegistration(6, shareViewModelCurrentWiFiLockInfo);

            WifiLockInfo shareViewModelCurrentWiFiLockInfoValue = null;
            if (shareViewModelCurrentWiFiLockInfo != null) {
                shareViewModelCurrentWiFiLockInfoValue = shareViewModelCurrentWiFiLockInfo.getValue();
            }
            // A null shared view model, LiveData or lock info leaves the function set null, and
            // that null is still passed to FunctionUtil.
            String shareViewModelCurrentWiFiLockInfoValueFunctionSet = null;
            if (shareViewModelCurrentWiFiLockInfoValue != null) {
                shareViewModelCurrentWiFiLockInfoValueFunctionSet = shareViewModelCurrentWiFiLockInfoValue.getFunctionSet();
            }

                functionUtilIsCloudStorageSupported = FunctionUtil.isCloudStorage(shareViewModelCurrentWiFiLockInfoValueFunctionSet);
                // This repeats the outer mask and holds whenever it is reached; it records the
                // check as a derived bit, with support adding 0x100000, which enables the
                // cloud-state length check in the 0x540000 branch.
                if((dirtyFlags & 0x1c50L) != 0) {
                    if(functionUtilIsCloudStorageSupported) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

            // Mask 0x1440 leaves out the view-model bits because the detail text depends only on
            // the lock info: a function set FunctionUtil reports as short BLE without video
            // selects camera_detectsthat_someone, and any other selects pir_open_tips.
            if ((dirtyFlags & 0x1440L) != 0) {
                boolean functionUtilIsShortBleNoVideo = FunctionUtil.isShortBleNoVideo(shareViewModelCurrentWiFiLockInfoValueFunctionSet);
                if((dirtyFlags & 0x1440L) != 0) {
                    if(functionUtilIsShortBleNoVideo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // isShortBleNoVideo ? camera_detectsthat_someone : pir_open_tips
                detailText = ((functionUtilIsShortBleNoVideo) ? (mboundView3.getResources().getString(R.string.camera_detectsthat_someone)) : (mboundView3.getResources().getString(R.string.pir_open_tips)));
            }
        }
        // Mask 0x19bf joins 0x800, 0x1000 and every per-field view-model bit except lock info
        // (0x40); each nested mask then narrows this to one field plus 0x1800.
        if ((dirtyFlags & 0x19bfL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<Integer> viewModelDistance = null;
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    // Registration happens before the value is read, so slot 0 observes whatever
                    // LiveData the current view model holds; safeUnbox turns a null LiveData or
                    // null value into 0.
                    updateLiveDataRegistration(0, viewModelDistance);

                    viewModelDistanceValue = ViewDataBinding.safeUnbox(viewModelDistance != null ? viewModelDistance.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<Integer> viewModelMediaType = null;
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(1, viewModelMediaType);

                    // As with distance, a missing media type reaches mboundView1 as 0.
                    viewModelMediaTypeValue = ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<Integer> viewModelDuration = null;
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    // For example, a duration of 30 yields "30" followed by the second_time
                    // string, later set as the content of the duration item mboundView7.
                    updateLiveDataRegistration(2, viewModelDuration);

                // read String.valueOf(viewModel.duration.getValue()) + @string/second_time
                durationText = String.valueOf(viewModelDuration != null ? viewModelDuration.getValue() : null)
                        + mboundView7.getResources().getString(R.string.second_time);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<Boolean> viewModelIsOpenCloudStorage = null;
                    if (viewModel != null) {
                        // read viewModel.isOpenCloudStorage
                        viewModelIsOpenCloudStorage = viewModel.isOpenCloudStorage;
                    }
                    // safeUnbox maps a null flag to false, and the result is negated, so a missing
                    // cloud-storage flag shows the tip in mboundView5.
                    updateLiveDataRegistration(3, viewModelIsOpenCloudStorage);

                // read !safeUnbox(viewModel.isOpenCloudStorage.getValue())
                cloudStorageTipVisible = !ViewDataBinding.safeUnbox(viewModelIsOpenCloudStorage != null ? viewModelIsOpenCloudStorage.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cloudState
                        viewModelCloudState = viewModel.cloudState;
                    }
                    updateLiveDataRegistration(4, viewModelCloudState);

                    if (viewModelCloudState != null) {
                        viewModelCloudStateValue = viewModelCloudState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<String> viewModelMediaUrl = null;
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(5, viewModelMediaUrl);

                    if (viewModelMediaUrl != null) {
                        viewModelMediaUrlValue = viewModelMediaUrl.getValue();
                    }
            }
            // Mask 0x1980 is open or PIR state (plus view model and invalidation); either changes
            // the distance and duration visibility, but only mask 0x1900, the open bit, changes
            // the switch image and mboundView8.
            if ((dirtyFlags & 0x1980L) != 0) {
                    LiveData<Boolean> viewModelOpen = null;
                    if (viewModel != null) {
                        // read viewModel.open
                        viewModelOpen = viewModel.open;
                    }
                    updateLiveDataRegistration(8, viewModelOpen);

                viewModelOpenValue = ViewDataBinding.safeUnbox(viewModelOpen != null ? viewModelOpen.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelOpenValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Open true adds 0x440000, where 0x400000 asks for distance support and 0x40000
                // for duration support, so the PIR state is read only while the switch is on. Open
                // false adds 0x220000 and leaves both support flags false; for example, a
                // PIR-state change with the switch off still hides both items.
                if((dirtyFlags & 0x1980L) != 0) {
                    if(viewModelOpenValue) {
                            dirtyFlags |= 0x440000L;
                    }
                    else {
                            dirtyFlags |= 0x220000L;
                    }
                }

                if((dirtyFlags & 0x1900L) != 0) {
                    // The image follows open: ic_veri_swithc_on when true, and ic_veri_swithc_off
                    // when false or null.
                    openSwitchImage = ((viewModelOpenValue) ? (R.mipmap.ic_veri_swithc_on) : (R.mipmap.ic_veri_swithc_off));
                }
            }
        }
        // Entered only through bits derived above: 0x100000 when cloud storage is supported, or
        // 0x440000 when the switch is on.
        if ((dirtyFlags & 0x540000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cloudState
                    viewModelCloudState = viewModel.cloudState;
                }
                // Slot 4 may already be registered by the earlier cloud-state branch; this path
                // reaches the cloud state even when only the lock info changed.
                updateLiveDataRegistration(4, viewModelCloudState);
                // A null or empty cloud state makes cloudStateNotEmpty false; any string of length
                // 1 or more makes it true.
                if (viewModelCloudState != null) {
                    viewModelCloudStateValue = viewModelCloudState.getValue();
                }

                // read viewModel.cloudState.getValue().length() > 0
                cloudStateNotEmpty = (viewModelCloudStateValue != null ? viewModelCloudStateValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x440000L) != 0) {
                LiveData<PirSettingActivity.PirState> viewModelPirState = null;
                if (viewModel != null) {
                    // read viewModel.pirState
                    viewModelPirState = viewModel.pirState;
                }
                // Slot 7 is registered only here, so only on passes where open evaluated true.
                updateLiveDataRegistration(7, viewModelPirState);

                PirSettingActivity.PirState viewModelPirStateValue = null;
                if (viewModelPirState != null) {
                    viewModelPirStateValue = viewModelPirState.getValue();
                }
                // A null PIR state keeps both support flags false, which hides both items.
                if ((dirtyFlags & 0x400000L) != 0 && viewModelPirStateValue != null) {
                    pirStateShowDistance = viewModelPirStateValue.isSupportDistance();
                }
                if ((dirtyFlags & 0x40000L) != 0 && viewModelPirStateValue != null) {
                    pirStateShowDuration = viewModelPirStateValue.isSupportDuration();
                }
            }
        }
        if ((dirtyFlags & 0x1980L) != 0) {
            // the distance and duration items are only shown while the switch is on
            durationVisible = viewModelOpenValue ? pirStateShowDuration : false;
            // For example, open true with a PIR state supporting distance but not duration shows
            // mboundView9 and mboundView10 and hides mboundView7.
            distanceVisible = viewModelOpenValue ? pirStateShowDistance : false;
        }
        if ((dirtyFlags & 0x1c50L) != 0) {
            // For example, a lock without cloud storage skips the cloud-state length check, so
            // cloudStateNotEmpty stays false and mboundView4 is hidden whatever the cloud state
            // holds.
            cloudLayoutVisible = functionUtilIsCloudStorageSupported ? cloudStateNotEmpty : false;
        }
        // batch finished

        if ((dirtyFlags & 0x1810L) != 0) {
            // Set under mask 0x1810, so the cloud-state text updates regardless of cloud-storage
            // support.
            TextViewBindingAdapter.setText(this.cloudState, viewModelCloudStateValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.cloudState.setOnClickListener(clickEventOnCloudClickAndroidViewViewOnClickListener);
            LockSetItemWidget.setSwitchClickListener(this.mboundView2, clickEventOnOpenClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickEventOnDurationClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickEventOnDistanceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Media type and URL use separate masks, so a URL change does not resend the media
            // type to mboundView1.
            mboundView1.setMediaType(viewModelMediaTypeValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            mboundView1.setUrl(viewModelMediaUrlValue);
        }
        if ((dirtyFlags & 0x1980L) != 0) {
            // mboundView10 and mboundView9 share distanceVisible, so they always show and hide
            // together.
            ViewBindingAdapter2.setVisible(this.mboundView10, distanceVisible);
            ViewBindingAdapter2.setVisible(this.mboundView7, durationVisible);
            ViewBindingAdapter2.setVisible(this.mboundView9, distanceVisible);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            LockSetItemWidget.setRightImage(this.mboundView2, openSwitchImage);
            // mboundView8 follows the raw open value, without the PIR-state check applied to the
            // distance and duration items.
            ViewBindingAdapter2.setVisible(this.mboundView8, viewModelOpenValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, detailText);
        }
        if ((dirtyFlags & 0x1c50L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView4, cloudLayoutVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView5, cloudStorageTipVisible);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            LockSetItemWidget.setContentText(this.mboundView7, durationText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The distance integer goes to setContentRes, while duration goes as composed text; a
            // null distance arrives as 0.
            LockSetItemWidget.setContentRes(this.mboundView9, viewModelDistanceValue);
        }
    }

    /**
     * Holds one click proxy and forwards each click to one of its methods; setValue returns null
     * for a null proxy, so the caller installs no listener.
     */
    public static class CloudClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value;
        public CloudClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCloudStorageClick; this listener is set on the cloudState view.
            this.value.onCloudStorageClick(arg0); 
        }
    }
    public static class DistanceClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value;
        public DistanceClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDistanceDetectionClick; this listener is set on mboundView9.
            this.value.onDistanceDetectionClick(arg0); 
        }
    }
    public static class DurationClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value;
        public DurationClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDurationClick; this listener is set on mboundView7.
            this.value.onDurationClick(arg0); 
        }
    }
    public static class OpenClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value;
        public OpenClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment.PirHomeClickProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
            @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onChangeStateClick; this listener reaches mboundView2 through
            // LockSetItemWidget.setSwitchClickListener.
            this.value.onChangeStateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
