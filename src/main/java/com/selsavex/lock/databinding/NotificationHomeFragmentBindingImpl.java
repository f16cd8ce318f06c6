/*
 * Keeps a notification home screen's views in step with two view models, two list adapters and a
 * click handler. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, reads just the LiveData each set bit
 * touches, and derives visibility flags such as the empty state, the single-device label and the
 * alarm list. It then pushes the results into the views. The device list and the wifi video lock
 * flag add extra bits to the local copy that later sections test, so those sections must run in
 * their present order.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.OpenCountDay;
import com.selsavex.lock.bean.TodayStatisticsBean;
import com.selsavex.lock.ui.adapter.AlarmNotificationAdapter;
import com.selsavex.lock.ui.adapter.StatsicsNotificationAdapter;
import com.selsavex.lock.ui.notification.NotificationActivity;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;
import com.selsavex.lock.widget.CurveChart;
import com.selsavex.lock.widget.HorizontalScrollBarDecoration;

import java.util.List;

import unnamed.AlphaBindingAdapter;
import unnamed.ClickCallback;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback instances built in the
 * constructor, with source ids 1 and 2, land in _internalCallbackOnClick.
 */
public class NotificationHomeFragmentBindingImpl extends NotificationHomeFragmentBinding implements ClickCallback.Listener {

    /**
     * Twenty binding slots, indices 0 to 19; slot 19 is kept for the included empty-view layout
     * set up in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root view (index 0) and its binding is stored at
        // bindings[19], which the constructor casts to NotificationHomeEmptyViewBinding.
        sIncludes.setIncludes(0, new String[]{"notification_home_empty_view"}, new int[]{19},
                new int[]{R.layout.notification_home_empty_view});
        // No id-only views are looked up, so every view this class touches comes from the tagged
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included empty view; its root visibility is set from executeBindings and its
     * own bindings run at the end of each pass.
     */
    @Nullable
    private final NotificationHomeEmptyViewBinding mboundView01;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RecyclerView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final CurveChart mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final CurveChart mboundView17;
    @NonNull
    private final CurveChart mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final NestedScrollView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback106;
    /**
     * Both click listeners are created once in the constructor and attached only in the
     * full-invalidation branch of executeBindings: 106 on tvSelectDevice, 107 on mboundView13.
     */
    @Nullable
    private final View.OnClickListener mCallback107;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array, which the private
     * constructor then unpacks by index.
     */
    public NotificationHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NotificationHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching the localFieldId cases 0 to 15 handled in
        // onFieldChange; bindings[1] is handed to the superclass instead of being stored here.
        super(bindingComponent, root, 16
            , (TextView) bindings[1]
            );
        // Each view is cast from its fixed slot and its tag is cleared once it has been found; the
        // casts only hold while the layout keeps this index order.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is registered as a contained binding instead of having its tag cleared like
        // the plain views.
        this.mboundView01 = (NotificationHomeEmptyViewBinding) bindings[19];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CurveChart) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CurveChart) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CurveChart) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSelectDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ClickCallback(this, 1);
        // The source ids 1 and 2 given here are the cases switched on in _internalCallbackOnClick.
        mCallback107 = new ClickCallback(this, 2);
        // Marks the first pass as full, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 21 is set, yet every view-update mask in executeBindings includes 0x200000, so
        // this one bit forces a full rebind; it also replaces the all-ones start value of
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included one still has bits to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter, and each setter reports the same
     * id to notifyPropertyChanged. An unknown id changes nothing and returns false, so the caller
     * can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setAdapterStats((StatsicsNotificationAdapter) variable);
        }
        else if (20 == variableId) {
            setClickEvent((NotificationActivity.ActionHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((AlarmNotificationAdapter) variable);
        }
        else if (32 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters follows the same steps: store the reference, OR its own bit (16
     * through 20) into mDirtyFlags, notify listeners, then request a rebind. Views are not touched
     * here; they change later in executeBindings.
     */
    @Override
    public void setAdapterStats(@Nullable StatsicsNotificationAdapter AdapterStats) {
        this.mAdapterStats = AdapterStats;
        synchronized(this) {
            // Bit 16 is tested only by mask 0x210000, so a new stats adapter reattaches to
            // mboundView12 without re-reading any LiveData.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable NotificationActivity.ActionHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 17 appears in no mask in executeBindings; the handler is read at click time in
            // _internalCallbackOnClick, so setting it needs no view update.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AlarmNotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 18 is tested only by mask 0x240000, which reattaches the alarm adapter to
            // mboundView8.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 19 reaches the device-list section (mask 0x380060) and the single-device label
            // visibility (mask 0x280040).
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 is in nearly every mask, so swapping the NotificationViewModel re-reads and
            // re-registers all of its LiveData fields.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * The owner is passed down so the included layout's LiveData is observed under the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; the slot numbers are the
     * first arguments given to updateLiveDataRegistration in executeBindings. Returning true means
     * the change marked this binding dirty, and a slot outside 0 to 15 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitorRecordMax((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisitorRecordValues((MutableLiveData<int[]>) object, fieldId);
            case 2 :
                return onChangeViewModelOpenRecordMax((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDates((MutableLiveData<String[]>) object, fieldId);
            case 4 :
                return onChangeViewModelTodayData((MutableLiveData<TodayStatisticsBean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNoStatistic((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeHomeViewModelDeviceList((MutableLiveData<List<HomeShowBean>>) object, fieldId);
            case 7 :
                return onChangeViewModelCDeviceName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowDetailStatistic((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelOpenRecordValues((MutableLiveData<int[]>) object, fieldId);
            case 10 :
                return onChangeViewModelAlarmRecordMax((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAlarmRecordValues((MutableLiveData<int[]>) object, fieldId);
            case 12 :
                return onChangeViewModelAlarms((MutableLiveData<List<AlarmRecordBean>>) object, fieldId);
            case 13 :
                return onChangeViewModelStatsicsItems((MutableLiveData<List<NotificationViewModel.StatisticsItem>>) object, fieldId);
            case 14 :
                return onChangeViewModelIsWifiVideoLockDevice((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelOpenCount((MutableLiveData<OpenCountDay>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to its slot number, so slot 0 gives 0x1 and slot 15 gives
     * 0x8000. Only fieldId 0, which LiveData changes arrive with, marks the bit; any other fieldId
     * returns false.
     */
    private boolean onChangeViewModelVisitorRecordMax(MutableLiveData<Integer> ViewModelVisitorRecordMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitorRecordValues(MutableLiveData<int[]> ViewModelVisitorRecordValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenRecordMax(MutableLiveData<Integer> ViewModelOpenRecordMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDates(MutableLiveData<String[]> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayData(MutableLiveData<TodayStatisticsBean> ViewModelTodayData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoStatistic(MutableLiveData<Boolean> ViewModelIsNoStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelDeviceList(MutableLiveData<List<HomeShowBean>> HomeViewModelDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCDeviceName(MutableLiveData<String> ViewModelCDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDetailStatistic(MutableLiveData<Boolean> ViewModelIsShowDetailStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenRecordValues(MutableLiveData<int[]> ViewModelOpenRecordValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmRecordMax(MutableLiveData<Integer> ViewModelAlarmRecordMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarmRecordValues(MutableLiveData<int[]> ViewModelAlarmRecordValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlarms(MutableLiveData<List<AlarmRecordBean>> ViewModelAlarms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to 0x8000 and slot 14 below to 0x4000, so the bit still equals the slot even
     * though these methods are not in slot order.
     */
    private boolean onChangeViewModelOpenCount(MutableLiveData<OpenCountDay> ViewModelOpenCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiVideoLockDevice(MutableLiveData<Boolean> ViewModelIsWifiVideoLockDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsicsItems(MutableLiveData<List<NotificationViewModel.StatisticsItem>> ViewModelStatsicsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Work runs in sections guarded by bit masks, and each
     * section reads current LiveData values and re-registers their observers. Only views whose
     * mask overlaps the copied flags are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock first, so a change that arrives while views
        // are being set adds fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        StatsicsNotificationAdapter adapterStats = mAdapterStats;
        AlarmNotificationAdapter adapter = mAdapter;
        HomeViewModel homeViewModel = mHomeViewModel;
        NotificationViewModel viewModel = mViewModel;

        // Mask 0x380060 covers isNoStatistic (bit 5), the device list (bit 6), homeViewModel (19),
        // viewModel (20) and full invalidation (21).
        long deviceListDirty = dirtyFlags & 0x380060L;
        boolean hasDevices;
        boolean noDevices;
        boolean singleDevice;
        if (deviceListDirty != 0L) {
            LiveData<List<HomeShowBean>> homeViewModelDeviceList;
            if (homeViewModel != null) {
                // read homeViewModel.deviceList
                homeViewModelDeviceList = homeViewModel.deviceList;
            } else {
                homeViewModelDeviceList = null;
            }
            // Slot 6 is re-registered against whichever list is current; with no homeViewModel it
            // is registered with null and no list is observed.
            updateLiveDataRegistration(6, homeViewModelDeviceList);
            List<HomeShowBean> deviceListValue;
            if (homeViewModelDeviceList != null) {
                deviceListValue = homeViewModelDeviceList.getValue();
            } else {
                deviceListValue = null;
            }
            int deviceCount;
            if (deviceListValue != null) {
                deviceCount = deviceListValue.size();
            } else {
                deviceCount = 0;
            }
            // A null list counts as zero devices, so it is handled exactly like an empty one.
            hasDevices = deviceCount != 0;
            noDevices = deviceCount == 0;
            // Derived bits are added to the local copy only: bit 23 (0x800000) when devices exist,
            // bit 22 otherwise. The content section below tests bit 23 to decide whether
            // isNoStatistic is read.
            if (deviceListDirty != 0L) {
                if (hasDevices) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Bit 27 marks no devices and bit 26 marks devices present; bit 26 is the other
            // trigger for reading isNoStatistic. For example, a list of 3 adds 0x800000 and
            // 0x4000000.
            if ((dirtyFlags & 0x380060L) != 0L) {
                dirtyFlags |= noDevices ? 0x8000000L : 0x4000000L;
            }
            // The name label mboundView2 is shown only for exactly one device; with 0 or 2 devices
            // it is hidden.
            singleDevice = (dirtyFlags & 0x280040L) != 0L && deviceCount == 1;
        } else {
            // When nothing device-related changed, these defaults are never used, because every
            // view update that reads them has a mask inside the same bits.
            singleDevice = false;
            hasDevices = false;
            noDevices = false;
        }

        boolean isWifiVideoLockDevice;
        int visitorRecordMax;
        boolean isShowDetailStatistic;
        String compareDayText;
        String openCountText;
        boolean showExpand;
        List<NotificationViewModel.StatisticsItem> statsicsItemsValue;
        int openRecordMax;
        String todayAllCountText;
        String[] datesValue;
        int[] visitorRecordValues;
        int[] openRecordValues;
        int[] alarmRecordValues;
        int alarmRecordMax;
        LiveData<List<AlarmRecordBean>> viewModelAlarms;
        List<AlarmRecordBean> alarmsValue;
        String deviceName;
        // Mask 0x30ff9f includes bits 0 to 4 and 7 to 15 plus 20 and 21, but not bits 5 and 6,
        // which the device section handles. Inside it, each LiveData group has a narrower mask so
        // only what changed is re-read.
        if ((dirtyFlags & 0x30ff9fL) != 0L) {
            // The visitor chart also needs the dates, so bit 3 is part of this mask.
            if ((dirtyFlags & 0x30000bL) != 0L) {
                LiveData<Integer> viewModelVisitorRecordMax;
                LiveData<int[]> viewModelVisitorRecordValues;
                if (viewModel != null) {
                    viewModelVisitorRecordMax = viewModel.visitorRecordMax;
                    viewModelVisitorRecordValues = viewModel.visitorRecordValues;
                } else {
                    viewModelVisitorRecordMax = null;
                    viewModelVisitorRecordValues = null;
                }
                // Both slots are re-registered together; a change in either marks bit 0 or 1 and
                // redraws the same chart.
                updateLiveDataRegistration(0, viewModelVisitorRecordMax);
                updateLiveDataRegistration(1, viewModelVisitorRecordValues);
                Integer visitorRecordMaxValue = viewModelVisitorRecordMax != null ? viewModelVisitorRecordMax.getValue() : null;
                visitorRecordValues = viewModelVisitorRecordValues != null ? viewModelVisitorRecordValues.getValue() : null;
                // safeUnbox turns a null Integer into 0, so an unset maximum reaches the chart as
                // 0.
                visitorRecordMax = ViewDataBinding.safeUnbox(visitorRecordMaxValue);
            } else {
                visitorRecordMax = 0;
                visitorRecordValues = null;
            }
            if ((dirtyFlags & 0x30020cL) != 0L) {
                LiveData<Integer> viewModelOpenRecordMax;
                LiveData<int[]> viewModelOpenRecordValues;
                if (viewModel != null) {
                    viewModelOpenRecordMax = viewModel.openRecordMax;
                    viewModelOpenRecordValues = viewModel.openRecordValues;
                } else {
                    viewModelOpenRecordValues = null;
                    viewModelOpenRecordMax = null;
                }
                updateLiveDataRegistration(2, viewModelOpenRecordMax);
                updateLiveDataRegistration(9, viewModelOpenRecordValues);
                Integer openRecordMaxValue = viewModelOpenRecordMax != null ? viewModelOpenRecordMax.getValue() : null;
                openRecordValues = viewModelOpenRecordValues != null ? viewModelOpenRecordValues.getValue() : null;
                openRecordMax = ViewDataBinding.safeUnbox(openRecordMaxValue);
            } else {
                openRecordValues = null;
                openRecordMax = 0;
            }
            // Dates feed all three charts, so this mask joins the visitor, open and alarm bits; a
            // change in any of them re-reads the dates array.
            if ((dirtyFlags & 0x300e0fL) != 0L) {
                LiveData<String[]> viewModelDates;
                if (viewModel != null) {
                    viewModelDates = viewModel.dates;
                } else {
                    viewModelDates = null;
                }
                updateLiveDataRegistration(3, viewModelDates);
                if (viewModelDates != null) {
                    datesValue = viewModelDates.getValue();
                } else {
                    datesValue = null;
                }
            } else {
                datesValue = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData<TodayStatisticsBean> viewModelTodayData;
                if (viewModel != null) {
                    viewModelTodayData = viewModel.todayData;
                } else {
                    viewModelTodayData = null;
                }
                updateLiveDataRegistration(4, viewModelTodayData);
                TodayStatisticsBean todayDataValue;
                if (viewModelTodayData != null) {
                    todayDataValue = viewModelTodayData.getValue();
                } else {
                    todayDataValue = null;
                }
                // Concatenation with an empty string gives the count text, and a null bean shows
                // "0".
                todayAllCountText = "" + (todayDataValue != null ? todayDataValue.getAllCount() : 0);
            } else {
                todayAllCountText = null;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData<String> viewModelCDeviceName;
                if (viewModel != null) {
                    viewModelCDeviceName = viewModel.cDeviceName;
                } else {
                    viewModelCDeviceName = null;
                }
                updateLiveDataRegistration(7, viewModelCDeviceName);
                if (viewModelCDeviceName != null) {
                    deviceName = viewModelCDeviceName.getValue();
                } else {
                    deviceName = null;
                }
            } else {
                deviceName = null;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                LiveData<Boolean> viewModelIsShowDetailStatistic;
                if (viewModel != null) {
                    viewModelIsShowDetailStatistic = viewModel.isShowDetailStatistic;
                } else {
                    viewModelIsShowDetailStatistic = null;
                }
                updateLiveDataRegistration(8, viewModelIsShowDetailStatistic);
                // A null Boolean unboxes to false, so an unset value hides the detail block
                // mboundView6.
                isShowDetailStatistic = ViewDataBinding.safeUnbox(viewModelIsShowDetailStatistic != null
                        ? viewModelIsShowDetailStatistic.getValue() : null);
            } else {
                isShowDetailStatistic = false;
            }
            if ((dirtyFlags & 0x300c08L) != 0L) {
                LiveData<Integer> viewModelAlarmRecordMax;
                LiveData<int[]> viewModelAlarmRecordValues;
                if (viewModel != null) {
                    viewModelAlarmRecordMax = viewModel.alarmRecordMax;
                    viewModelAlarmRecordValues = viewModel.alarmRecordValues;
                } else {
                    viewModelAlarmRecordValues = null;
                    viewModelAlarmRecordMax = null;
                }
                updateLiveDataRegistration(10, viewModelAlarmRecordMax);
                updateLiveDataRegistration(11, viewModelAlarmRecordValues);
                Integer alarmRecordMaxValue = viewModelAlarmRecordMax != null ? viewModelAlarmRecordMax.getValue() : null;
                if (viewModelAlarmRecordValues != null) {
                    alarmRecordValues = viewModelAlarmRecordValues.getValue();
                } else {
                    alarmRecordValues = null;
                }
                alarmRecordMax = ViewDataBinding.safeUnbox(alarmRecordMaxValue);
            } else {
                alarmRecordValues = null;
                alarmRecordMax = 0;
            }
            // The alarm list read here becomes the items of mboundView8; viewModelAlarms and
            // alarmsValue stay in scope because the alarm-count section below reuses them.
            if ((dirtyFlags & 0x301000L) != 0L) {
                if (viewModel != null) {
                    viewModelAlarms = viewModel.alarms;
                } else {
                    viewModelAlarms = null;
                }
                updateLiveDataRegistration(12, viewModelAlarms);
                if (viewModelAlarms != null) {
                    alarmsValue = viewModelAlarms.getValue();
                } else {
                    alarmsValue = null;
                }
            } else {
                alarmsValue = null;
                viewModelAlarms = null;
            }
            if ((dirtyFlags & 0x302000L) != 0L) {
                LiveData<List<NotificationViewModel.StatisticsItem>> viewModelStatsicsItems;
                if (viewModel != null) {
                    viewModelStatsicsItems = viewModel.statsicsItems;
                } else {
                    viewModelStatsicsItems = null;
                }
                updateLiveDataRegistration(13, viewModelStatsicsItems);
                if (viewModelStatsicsItems != null) {
                    statsicsItemsValue = viewModelStatsicsItems.getValue();
                } else {
                    statsicsItemsValue = null;
                }
                // The item count decides the expand button: 7 items give true, while 6 or fewer,
                // or a null list, give false.
                int statsicsItemsCount;
                if (statsicsItemsValue != null) {
                    statsicsItemsCount = statsicsItemsValue.size();
                } else {
                    statsicsItemsCount = 0;
                }
                // the expand button is only shown when there are more than 6 items
                showExpand = statsicsItemsCount > 6;
            } else {
                showExpand = false;
                statsicsItemsValue = null;
            }
            // Mask 0x305000 joins alarms (bit 12) and isWifiVideoLockDevice (bit 14), so a change
            // to the alarm list also re-reads the wifi flag; both are needed to pick which alarm
            // view is shown.
            long wifiDirty = dirtyFlags & 0x305000L;
            if (wifiDirty != 0L) {
                LiveData<Boolean> viewModelIsWifiVideoLockDevice;
                if (viewModel != null) {
                    viewModelIsWifiVideoLockDevice = viewModel.isWifiVideoLockDevice;
                } else {
                    viewModelIsWifiVideoLockDevice = null;
                }
                updateLiveDataRegistration(14, viewModelIsWifiVideoLockDevice);
                isWifiVideoLockDevice = ViewDataBinding.safeUnbox(viewModelIsWifiVideoLockDevice != null
                        ? viewModelIsWifiVideoLockDevice.getValue() : null);
                // True adds bits 25 and 29 (0x22000000), false adds bits 24 and 28. Only the true
                // pair is tested later, so for a non-wifi device hasAlarms and hasNoAlarms stay
                // false.
                if (wifiDirty != 0L) {
                    if (isWifiVideoLockDevice) {
                        dirtyFlags |= 0x22000000L;
                    } else {
                        dirtyFlags |= 0x11000000L;
                    }
                }
            } else {
                isWifiVideoLockDevice = false;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData<OpenCountDay> viewModelOpenCount;
                if (viewModel != null) {
                    viewModelOpenCount = viewModel.openCount;
                } else {
                    viewModelOpenCount = null;
                }
                updateLiveDataRegistration(15, viewModelOpenCount);
                OpenCountDay openCountValue;
                if (viewModelOpenCount != null) {
                    openCountValue = viewModelOpenCount.getValue();
                } else {
                    openCountValue = null;
                }
                int openCount;
                int compareDay;
                if (openCountValue != null) {
                    openCount = openCountValue.getOpenCount();
                    compareDay = openCountValue.getCompareDay();
                } else {
                    compareDay = 0;
                    openCount = 0;
                }
                // Both counts become text by concatenation; a null OpenCountDay shows "0" in both
                // views.
                openCountText = "" + openCount;
                compareDayText = "" + compareDay;
            } else {
                compareDayText = null;
                openCountText = null;
            }
        } else {
            // With none of these bits set, every value falls back to null, 0 or false, and the
            // matching view updates below are skipped by their own masks.
            isWifiVideoLockDevice = false;
            visitorRecordMax = 0;
            openRecordMax = 0;
            statsicsItemsValue = null;
            alarmRecordValues = null;
            alarmRecordMax = 0;
            openRecordValues = null;
            visitorRecordValues = null;
            datesValue = null;
            todayAllCountText = null;
            showExpand = false;
            openCountText = null;
            compareDayText = null;
            deviceName = null;
            viewModelAlarms = null;
            alarmsValue = null;
            isShowDetailStatistic = false;
        }

        boolean showContent;
        boolean isNoStatistic;
        boolean hasNoAlarms;
        boolean hasAlarms;
        // Mask 0x26800000 holds only the derived bits 23, 25, 26 and 29, so this section runs only
        // after the device or wifi sections above added them in this same pass.
        if ((dirtyFlags & 0x26800000L) != 0L) {
            // isNoStatistic is read only when devices exist; with an empty list slot 5 is not
            // re-registered in this pass and the value stays false.
            if ((dirtyFlags & 0x4800000L) != 0L) {
                LiveData<Boolean> viewModelIsNoStatistic;
                if (viewModel != null) {
                    viewModelIsNoStatistic = viewModel.isNoStatistic;
                } else {
                    viewModelIsNoStatistic = null;
                }
                updateLiveDataRegistration(5, viewModelIsNoStatistic);
                isNoStatistic = ViewDataBinding.safeUnbox(viewModelIsNoStatistic != null ? viewModelIsNoStatistic.getValue() : null);
                // Content is shown only with bit 23 and isNoStatistic false; for example, 3
                // devices and isNoStatistic false give showContent true.
                if ((dirtyFlags & 0x800000L) != 0L) {
                    showContent = !isNoStatistic;
                } else {
                    showContent = false;
                }
            } else {
                isNoStatistic = false;
                showContent = false;
            }
            // Reached for wifi video lock devices. The alarms LiveData is fetched again because
            // the earlier alarm section may have been skipped and left the locals null, and slot
            // 12 is re-registered with it.
            if ((dirtyFlags & 0x22000000L) != 0L) {
                // alarms are read again when the wifi video lock state needs them
                if (viewModel != null) {
                    viewModelAlarms = viewModel.alarms;
                }
                updateLiveDataRegistration(12, viewModelAlarms);
                if (viewModelAlarms != null) {
                    alarmsValue = viewModelAlarms.getValue();
                }
                int alarmCount;
                if (alarmsValue != null) {
                    alarmCount = alarmsValue.size();
                } else {
                    alarmCount = 0;
                }
                // hasAlarms needs bit 25 and at least one alarm; hasNoAlarms needs bit 29 and zero
                // alarms, with a null list counting as zero.
                if ((dirtyFlags & 0x2000000L) != 0L && alarmCount != 0) {
                    hasAlarms = true;
                } else {
                    hasAlarms = false;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    hasNoAlarms = alarmCount == 0;
                } else {
                    hasNoAlarms = false;
                }
            } else {
                hasAlarms = false;
                hasNoAlarms = false;
            }
        } else {
            hasAlarms = false;
            showContent = false;
            isNoStatistic = false;
            hasNoAlarms = false;
        }

        // Uses the same mask as the device section, so the empty view and the content are updated
        // together whenever either could have changed.
        long contentDirty = dirtyFlags & 0x380060L;
        boolean showEmpty;
        if (contentDirty != 0L) {
            if (!hasDevices) {
                showContent = false;
            }
            // An empty device list always shows the empty view; otherwise it follows
            // isNoStatistic. With 3 devices and isNoStatistic true, showEmpty is true and
            // showContent false, so the two flags always come out opposite here.
            showEmpty = noDevices ? true : isNoStatistic;
        } else {
            showEmpty = false;
            showContent = false;
        }
        long alarmsVisibilityDirty = dirtyFlags & 0x305000L;
        boolean showAlarmList;
        boolean showNoAlarms;
        if (alarmsVisibilityDirty != 0L) {
            // Non-wifi devices hide both the alarm list and its empty text. A wifi device with 4
            // alarms shows the list and hides the text; with 0 alarms it is the reverse.
            showAlarmList = !isWifiVideoLockDevice ? false : hasAlarms;
            showNoAlarms = !isWifiVideoLockDevice ? false : hasNoAlarms;
        } else {
            showAlarmList = false;
            showNoAlarms = false;
        }

        // batch finished
        if (contentDirty != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView01.getRoot(), showEmpty);
            ViewBindingAdapter2.setVisible(this.mboundView3, showContent);
        }
        // Bit 21 is set only by invalidateAll, so this setup (layout managers, item animators,
        // press alpha, the scroll bar decoration and both click listeners) runs on the first pass
        // and after full invalidations, not on ordinary changes.
        if ((dirtyFlags & 0x200000L) != 0L) {
            AlphaBindingAdapter.setPressAlpha(this.mboundView10, 0.7F);
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.wrapGridLayout(2));
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView12, null);
            this.mboundView13.setOnClickListener(mCallback107);
            AlphaBindingAdapter.setPressAlpha(this.mboundView14, 0.7F);
            AlphaBindingAdapter.setPressAlpha(this.mboundView2, 0.7F);
            AlphaBindingAdapter.setPressAlpha(this.mboundView7, 0.7F);
            RecyclerViewBindingAdapter.addItemDecoration(this.mboundView8, HorizontalScrollBarDecoration.create());
            ViewAdapter.setLayoutManager(this.mboundView8, LayoutManagers.wrapLinearLayoutWithOrientation(0, false));
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView8, null);
            AlphaBindingAdapter.setPressAlpha(this.tvSelectDevice, 0.7F);
            this.tvSelectDevice.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, todayAllCountText);
        }
        if ((dirtyFlags & 0x210000L) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView12, adapterStats);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            RecyclerViewBindingAdapter.setItems(this.mboundView12, statsicsItemsValue);
            ViewBindingAdapter2.setVisible(this.mboundView13, showExpand);
        }
        if ((dirtyFlags & 0x30020cL) != 0L) {
            // The three charts share datesValue but each gets its own maximum and values:
            // mboundView15 the open records, mboundView17 the visitor records and mboundView18 the
            // alarm records.
            CurveChart.bindCurveChart(this.mboundView15, openRecordMax, openRecordValues, datesValue, "#3AB35F");
        }
        // The wifi flag alone decides whether mboundView16, mboundView17 and mboundView7 are
        // shown, so the visitor chart is hidden for other devices.
        if ((dirtyFlags & 0x304000L) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView16, isWifiVideoLockDevice);
            ViewBindingAdapter2.setVisible(this.mboundView17, isWifiVideoLockDevice);
            ViewBindingAdapter2.setVisible(this.mboundView7, isWifiVideoLockDevice);
        }
        if ((dirtyFlags & 0x30000bL) != 0L) {
            CurveChart.bindCurveChart(this.mboundView17, visitorRecordMax, visitorRecordValues, datesValue, "#F88833");
        }
        if ((dirtyFlags & 0x300c08L) != 0L) {
            CurveChart.bindCurveChart(this.mboundView18, alarmRecordMax, alarmRecordValues, datesValue, "#EA3B3B");
        }
        if ((dirtyFlags & 0x280040L) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView2, singleDevice);
        }
        // The same device name goes into both the single-device label and tvSelectDevice.
        if ((dirtyFlags & 0x300080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, deviceName);
            TextViewBindingAdapter.setText(this.tvSelectDevice, deviceName);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, compareDayText);
            TextViewBindingAdapter.setText(this.mboundView5, openCountText);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView6, isShowDetailStatistic);
        }
        if ((dirtyFlags & 0x240000L) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView8, adapter);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            RecyclerViewBindingAdapter.setItems(this.mboundView8, alarmsValue);
        }
        // Reuses the local mask from above, so list visibility is refreshed whenever the alarm
        // list or the wifi flag changes.
        if (alarmsVisibilityDirty != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView8, showAlarmList);
            ViewBindingAdapter2.setVisible(this.mboundView9, showNoAlarms);
        }
        // The included layout's own bindings run last, after this pass has set its root
        // visibility.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from tvSelectDevice and id 2 from mboundView13, as wired in the
        // full-invalidation branch; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NotificationActivity.ActionHandler clickEvent = mClickEvent;
                // With no handler set, the click does nothing.
                if (clickEvent != null) {
                    clickEvent.showDeviceSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NotificationActivity.ActionHandler clickEvent = mClickEvent;
                if (clickEvent != null) {
                    // The clicked view is passed on so the handler can act on the expand button
                    // itself.
                    clickEvent.updateExpandButton(callbackArg_0);
                }
                break;
            }
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitorRecordMax
        flag 1 (0x2L): viewModel.visitorRecordValues
        flag 2 (0x4L): viewModel.openRecordMax
        flag 3 (0x8L): viewModel.dates
        flag 4 (0x10L): viewModel.todayData
        flag 5 (0x20L): viewModel.isNoStatistic
        flag 6 (0x40L): homeViewModel.deviceList
        flag 7 (0x80L): viewModel.cDeviceName
        flag 8 (0x100L): viewModel.isShowDetailStatistic
        flag 9 (0x200L): viewModel.openRecordValues
        flag 10 (0x400L): viewModel.alarmRecordMax
        flag 11 (0x800L): viewModel.alarmRecordValues
        flag 12 (0x1000L): viewModel.alarms
        flag 13 (0x2000L): viewModel.statsicsItems
        flag 14 (0x4000L): viewModel.isWifiVideoLockDevice
        flag 15 (0x8000L): viewModel.openCount
        flag 16 (0x10000L): adapterStats
        flag 17 (0x20000L): clickEvent
        flag 18 (0x40000L): adapter
        flag 19 (0x80000L): homeViewModel
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
    flag mapping end*/
    //end
}
