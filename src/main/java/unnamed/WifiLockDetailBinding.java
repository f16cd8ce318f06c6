/*
 * Keeps a lock detail screen in step with several view models. Setters and LiveData change
 * callbacks each set a bit in a shared long of dirty flags and ask for a rebind. executeBindings
 * later takes and clears those flags, reads only the values whose bits are set, and pushes them
 * into the bound views. Bits 0 to 23 stand for the observed LiveData fields, bits 24, 25 and 27 to
 * 30 for the bound variables, bit 31 for a full refresh, and bits 32 to 41 are set during a pass
 * to record which side of a condition was taken. Clicks on four views go through numbered
 * callbacks to the presenter, and the cloud panel uses a reusable listener holder pointing at the
 * same presenter.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.bean.MessageRecordModel;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.MainLockStatus;

import java.util.List;

/**
 * Binds the parent's shared views plus 24 views of its own, and receives the numbered clicks
 * through ClickHandler.Listener.
 */
public class WifiLockDetailBinding extends WifiLockHomeBinding implements ClickHandler.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bound expression to slots in the bindings array: the
     * battery stub goes to slot 28 and the message container to slot 29, just above the bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensatix.lock.R.id.stub_illegal_battery, 28);
        sViewsWithIds.put(com.zensatix.lock.R.id.cl_msg, 29);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.ImageView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.LinearLayout mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.TextView mboundView15;
    public final android.widget.TextView mboundView16;
    public final android.view.View mboundView17;
    public final android.widget.LinearLayout mboundView18;
    public final android.widget.TextView mboundView19;
    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView20;
    /**
     * Two-column grid that shows the task list through the status-model adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView mboundView21;
    /**
     * Four-column grid for message items; it is hidden while the lock is marked local.
     */
    public final androidx.recyclerview.widget.RecyclerView mboundView22;
    public final android.widget.TextView mboundView25;
    /**
     * Status line: its left drawable comes from the main status icon and its text color from the
     * status color.
     */
    public final android.widget.TextView mboundView27;
    /**
     * Update-time line, shown only when update info is on and no OTA load is running.
     */
    public final android.widget.TextView mboundView3;
    /**
     * Cloud panel container; clicks go to the presenter through OnClickListenerImpl.
     */
    public final android.widget.TextView mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final android.widget.ImageView mboundView6;
    public final android.widget.TextView mboundView7;
    /**
     * Video entry; its clicks arrive as callback 1.
     */
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public OnClickListenerImpl mOldListener;
    /**
     * These callbacks are attached once on a full refresh and read the presenter only when
     * clicked, so a presenter change needs no new listener on these views.
     */
    public final android.view.View.OnClickListener mCallback72;
    public final android.view.View.OnClickListener mCallback74;
    public final android.view.View.OnClickListener mCallback73;
    public final android.view.View.OnClickListener mCallback71;

    /**
     * Finds each view of the inflated layout and places it in a 30-slot array (indices 0 to 29),
     * then hands the array to the main constructor.
     */
    public WifiLockDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the found views by slot, hands the shared ones to the parent binding, clears their
     * tags, wires the click callbacks and schedules a first full bind.
     */
    public WifiLockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable local fields this binding can register, matching ids 0 to
        // 23 in onFieldChange. Slots 29, 8, 26, 28, 23 and 24 go to the parent's view fields, and
        // the ViewStub is wrapped in a proxy so it can be inflated later.
        super(bindingComponent, root, 24
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.selsavex.lock.widget.MainLockStatus) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , new ViewStubProxy((ViewStub) bindings[28])
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view's tag is cleared once the view is picked up, because the tag was only
        // needed to locate the view while mapping.
        this.lockStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerRecords.setTag(null);
        // Links the stub proxy to this binding, so a layout inflated from the stub can be bound
        // during this binding's passes; see the end of executeBindings.
        this.stubIllegalBattery.setContainingBinding(this);
        this.textTitle.setTag(null);
        this.textToUpdate.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback74 = new ClickHandler(this, 4);
        // Each callback carries the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 4 are set on mboundView9, mboundView12, mboundView25 and mboundView27 during the first
        // full pass.
        mCallback72 = new ClickHandler(this, 2);
        mCallback73 = new ClickHandler(this, 3);
        mCallback71 = new ClickHandler(this, 1);
        // Runs after every view and callback exists, because the pass it schedules touches all of
        // them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 31 alone. Every test on a variable or field bit in
     * executeBindings also includes bit 31, so a single pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, whether it belongs to a variable, a field
     * or a full refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter; the ids match the ones the setters below pass to
     * notifyPropertyChanged. It returns false for an unknown id so the caller can tell the id was
     * not used. A value of the wrong type for a known id fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (43 == variableId) {
            setRecordViewModel((com.selsavex.lock.viewModel.record.LockRecordViewModel) variable);
        }
        else if (6 == variableId) {
            setStatusModel((AdminFunctionAdapter) variable);
        }
        else if (7 == variableId) {
            setHomeModel((GuestFunctionAdapter) variable);
        }
        else if (16 == variableId) {
            setPresenter((WifiLockFragment.FunctionClickHandler) variable);
        }
        else if (53 == variableId) {
            setWifiViewModel((com.selsavex.lock.viewModel.WiFiLockViewModel) variable);
        }
        else if (11 == variableId) {
            setFunctionCallback((WifiLockFragment.RecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareViewModel(com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
    }
    /**
     * Each setter stores the reference, sets its own dirty bit under the lock, announces the
     * change, then requests a rebind. The bit makes the next pass re-register and re-read
     * everything that depends on that variable. Here bit 29 (0x20000000) drives the mixed record
     * list.
     */
    public void setRecordViewModel(com.selsavex.lock.viewModel.record.LockRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 28 (0x10000000) reattaches this adapter to the two-column grid at mboundView21.
     */
    public void setStatusModel(AdminFunctionAdapter StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 24 (0x1000000) reattaches this adapter to the four-column grid at mboundView22.
     */
    public void setHomeModel(GuestFunctionAdapter HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 27 (0x8000000) rebuilds only the cloud panel listener, because the four numbered
     * callbacks already read mPresenter at click time.
     */
    public void setPresenter(WifiLockFragment.FunctionClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 30 (0x40000000) makes the next pass re-register every LiveData read from this view
     * model, so swapping the view model moves all observers to the new one.
     */
    public void setWifiViewModel(com.selsavex.lock.viewModel.WiFiLockViewModel WifiViewModel) {
        this.mWifiViewModel = WifiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 25 (0x2000000) reattaches the adapter for recyclerRecords.
     */
    public void setFunctionCallback(WifiLockFragment.RecordAdapter FunctionCallback) {
        this.mFunctionCallback = FunctionCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so ids 0 to 23 must stay aligned with those
     * calls. An unknown id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainStatusTitleLive((ObservableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeNetworkStatusLive((ObservableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMainLockStatusLive((ObservableLiveData<MainLockStatus.StatusData>) object, fieldId);
            case 3 :
                return onChangeTaskListLive((ObservableLiveData<List<HomeViewModel.FunctionItem>>) object, fieldId);
            case 4 :
                return onChangeUpdateTimeLive((ObservableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeTipTitleLive((ObservableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeStatusColorLive((ObservableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeSmallBatteryDataLive((LiveData<WiFiLockViewModel.BatteryDisplay>) object, fieldId);
            case 8 :
                return onChangeProductModelLive((ObservableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeBatteryDataLive((LiveData<WiFiLockViewModel.BatteryDisplay>) object, fieldId);
            case 10 :
                return onChangeOtaLoading((ObservableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeTextToUpdateLive((ObservableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeVideoIcon((ObservableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeIsNetworkAvailable((ObservableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeCloudPanelLive((LiveData<WiFiLockViewModel.CloudPanel>) object, fieldId);
            case 15 :
                return onChangeShowUpdateInfo((ObservableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeBitmapLive((ObservableLiveData<Object>) object, fieldId);
            case 17 :
                return onChangeMessageLive((ObservableLiveData<List<HomeViewModel.FunctionItem>>) object, fieldId);
            case 18 :
                return onChangeWifiInfoLive((ObservableLiveData<WifiLockInfo>) object, fieldId);
            case 19 :
                return onChangeIsInLocal((ObservableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onChangeMainStatusIconLive((ObservableLiveData<Integer>) object, fieldId);
            case 21 :
                return onChangeRecordLive((ObservableLiveData<List<MessageRecordModel>>) object, fieldId);
            case 22 :
                return onChangeIsVideoSupport((ObservableLiveData<Boolean>) object, fieldId);
            case 23 :
                return onChangeMixRecordLive((LiveData<List<MixLockRecordBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each field handler sets bit 1 << localFieldId when fieldId is 0, the id for a change to the
     * whole value, and returns true so a rebind follows; any other fieldId is ignored. Here field
     * 0 sets 0x1.
     */
    public final boolean onChangeMainStatusTitleLive(ObservableLiveData<String> MainStatusTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNetworkStatusLive(ObservableLiveData<Boolean> networkStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainLockStatusLive(ObservableLiveData<MainLockStatus.StatusData> MainLockStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskListLive(ObservableLiveData<List<HomeViewModel.FunctionItem>> TaskListLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdateTimeLive(ObservableLiveData<String> UpdateTimeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipTitleLive(ObservableLiveData<String> TipTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusColorLive(ObservableLiveData<Integer> StatusColorLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmallBatteryDataLive(LiveData<WiFiLockViewModel.BatteryDisplay> SmallBatteryDataLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductModelLive(ObservableLiveData<String> ProductModelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBatteryDataLive(LiveData<WiFiLockViewModel.BatteryDisplay> BatteryDataLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 sets 0x400. It feeds update-time visibility together with field 15, and it is
     * registered only while show update info is true.
     */
    public final boolean onChangeOtaLoading(ObservableLiveData<Boolean> OtaLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 sets 0x800 (2^11), which drives both the text and the visibility of textToUpdate.
     */
    public final boolean onChangeTextToUpdateLive(ObservableLiveData<String> TextToUpdateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoIcon(ObservableLiveData<Integer> VideoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 is registered only while video is supported, so network changes have no effect
     * otherwise.
     */
    public final boolean onChangeIsNetworkAvailable(ObservableLiveData<Boolean> IsNetworkAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloudPanelLive(LiveData<WiFiLockViewModel.CloudPanel> CloudPanelLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 sets 0x8000. It drives update-time visibility and, when video is unsupported, the
     * feature entry.
     */
    public final boolean onChangeShowUpdateInfo(ObservableLiveData<Boolean> ShowUpdateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBitmapLive(ObservableLiveData<Object> BitmapLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageLive(ObservableLiveData<List<HomeViewModel.FunctionItem>> MessageLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 sets 0x40000. It drives both lock status visibility and the feature entry's
     * function-set check.
     */
    public final boolean onChangeWifiInfoLive(ObservableLiveData<WifiLockInfo> WifiInfoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsInLocal(ObservableLiveData<Boolean> IsInLocal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainStatusIconLive(ObservableLiveData<Integer> MainStatusIconLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordLive(ObservableLiveData<List<MessageRecordModel>> RecordLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 sets 0x400000. It decides whether the video entry or the feature entry can appear.
     */
    public final boolean onChangeIsVideoSupport(ObservableLiveData<Boolean> IsVideoSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMixRecordLive(LiveData<List<MixLockRecordBean>> MixRecordLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches the numbered clicks. The presenter is read into a local once, so a concurrent
     * setPresenter cannot null it between the check and the call, and a click with no presenter
     * does nothing. Ids 3 and 4 both open the record list, from mboundView25 and mboundView27.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            WifiLockFragment.FunctionClickHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onVideoEntryClick();
            }
        } else if (sourceId == 2) {
            WifiLockFragment.FunctionClickHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onFeatureEntryClick();
            }
        } else if (sourceId == 3) {
            WifiLockFragment.FunctionClickHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onRecordsMoreClick();
            }
        } else if (sourceId == 4) {
            WifiLockFragment.FunctionClickHandler presenter = mPresenter;
            if (presenter != null) {
                presenter.onRecordsMoreClick();
            }
        }
    }

    /**
     * Works in three stages: compute values for the set bits, add derived condition bits that gate
     * further reads, then write only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        GuestFunctionAdapter homeModel = mHomeModel;
        // Variables are read into locals once, so a setter running during the pass cannot change
        // them halfway through.
        WifiLockFragment.RecordAdapter functionCallback = mFunctionCallback;
        WifiLockFragment.FunctionClickHandler presenter = mPresenter;
        AdminFunctionAdapter statusModel = mStatusModel;
        LockRecordViewModel recordViewModel = mRecordViewModel;
        WiFiLockViewModel wifiViewModel = mWifiViewModel;

        // The listener is rebuilt when the presenter (bit 27) changes or on a full refresh. The
        // holder is reused across passes and only its target is swapped. With no presenter the
        // local stays null, and the cloud panel loses its listener further down.
        OnClickListenerImpl presenterOnClickListener = null;
        if ((dirtyFlags & 0x88000000L) != 0L && presenter != null) {
            OnClickListenerImpl listener = mOldListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mOldListener = listener;
            }
            presenterOnClickListener = listener.setValue(presenter);
        }

        List<MixLockRecordBean> mixRecords = null;
        // Mask 0xa0800000 covers a full refresh, a new record view model (bit 29) and a change in
        // its mixed list (bit 23).
        if ((dirtyFlags & 0xa0800000L) != 0L) {
            LiveData<List<MixLockRecordBean>> mixRecordsLive = null;
            if (recordViewModel != null) {
                mixRecordsLive = recordViewModel.getMixRecordsLive();
            }
            // Registration moves the observer to the current LiveData, and passing null drops the
            // old one, so a removed view model stops triggering field 23.
            updateLiveDataRegistration(23, mixRecordsLive);
            if (mixRecordsLive != null) {
                mixRecords = mixRecordsLive.getValue();
            }
        }

        // Defaults used when a source is missing or its bit is clear: null texts and objects,
        // false flags, and 0 for colors, icons and dimensions.
        MainLockStatus.StatusData lockStatusData = null;
        boolean showUpdateInfo = false;
        Boolean showUpdateInfoValue = null;
        String functionSet = null;
        WifiLockInfo wifiInfo = null;
        LiveData<WifiLockInfo> wifiInfoLive = null;
        boolean cloudPanelVisible = false;
        String mainStatusTitle = null;
        boolean networkStatusVisible = false;
        boolean hasTextToUpdate = false;
        int cloudPanelTitleColor = 0;
        String cloudPanelTitle = null;
        String updateOnText = null;
        List<HomeViewModel.FunctionItem> messageItems = null;
        boolean messageVisible = false;
        float recordTopMargin = 0.0F;
        String productModel = null;
        int batteryLabelColor = 0;
        String tipTitle = null;
        String batteryValueText = null;
        boolean lockStatusVisible = false;
        int videoIcon = 0;
        String updateTimeText = null;
        String smallBatteryValueText = null;
        Object bitmap = null;
        boolean videoUnsupported = false;
        String batteryLabelText = null;
        int statusColor = 0;
        int mainStatusIcon = 0;
        boolean videoSupport = false;
        int batteryValueColor = 0;
        int cloudPanelIcon = 0;
        List<HomeViewModel.FunctionItem> taskItems = null;
        int smallBatteryValueColor = 0;
        String smallBatteryLabelText = null;
        LiveData<Boolean> showUpdateInfoLive = null;
        int smallBatteryLabelColor = 0;

        // 0xc07fffff is the union of bits 0 to 22, view model bit 30 and full-refresh bit 31. Each
        // sub-block tests 0xc0000000 plus its own field bit, so a new view model refreshes every
        // value while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 0xc07fffffL) != 0L) {
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                LiveData<String> mainStatusTitleLive = null;
                if (wifiViewModel != null) {
                    mainStatusTitleLive = wifiViewModel.mainStatusTitleLive;
                }
                updateLiveDataRegistration(0, mainStatusTitleLive);
                if (mainStatusTitleLive != null) {
                    mainStatusTitle = mainStatusTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                LiveData<Boolean> networkStatusLive = null;
                if (wifiViewModel != null) {
                    networkStatusLive = wifiViewModel.networkStatusLive;
                }
                updateLiveDataRegistration(1, networkStatusLive);
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides both
                // network status views.
                networkStatusVisible = ViewDataBinding.safeUnbox(networkStatusLive != null ? networkStatusLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                LiveData<MainLockStatus.StatusData> mainLockStatusLive = null;
                if (wifiViewModel != null) {
                    mainLockStatusLive = wifiViewModel.getMainLockStatusLive();
                }
                updateLiveDataRegistration(2, mainLockStatusLive);
                if (mainLockStatusLive != null) {
                    lockStatusData = mainLockStatusLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                LiveData<List<HomeViewModel.FunctionItem>> taskListLive = null;
                if (wifiViewModel != null) {
                    taskListLive = wifiViewModel.taskListLive;
                }
                updateLiveDataRegistration(3, taskListLive);
                if (taskListLive != null) {
                    taskItems = taskListLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0L) {
                LiveData<String> updateTimeLive = null;
                if (wifiViewModel != null) {
                    updateTimeLive = wifiViewModel.updateTimeLive;
                }
                updateLiveDataRegistration(4, updateTimeLive);
                String updateTimeValue = updateTimeLive != null ? updateTimeLive.getValue() : null;
                updateTimeText = this.mboundView4.getResources().getString(com.zensatix.lock.R.string.update_on) + updateTimeValue;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                LiveData<String> tipTitleLive = null;
                if (wifiViewModel != null) {
                    tipTitleLive = wifiViewModel.tipTitleLive;
                }
                updateLiveDataRegistration(5, tipTitleLive);
                if (tipTitleLive != null) {
                    tipTitle = tipTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                LiveData<Integer> statusColorLive = null;
                if (wifiViewModel != null) {
                    statusColorLive = wifiViewModel.statusColorLive;
                }
                updateLiveDataRegistration(6, statusColorLive);
                statusColor = ViewDataBinding.safeUnbox(statusColorLive != null ? statusColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                LiveData<WiFiLockViewModel.BatteryDisplay> smallBatteryLive = null;
                if (wifiViewModel != null) {
                    smallBatteryLive = wifiViewModel.getSmallBatteryLive();
                }
                updateLiveDataRegistration(7, smallBatteryLive);
                WiFiLockViewModel.BatteryDisplay smallBattery = null;
                if (smallBatteryLive != null) {
                    smallBattery = smallBatteryLive.getValue();
                }
                // With no display object the colors stay 0 and the texts null, and those values
                // are still written to mboundView19 and mboundView20.
                if (smallBattery != null) {
                    smallBatteryValueColor = smallBattery.getValueColor();
                    smallBatteryLabelColor = smallBattery.getLabelColor();
                    smallBatteryLabelText = smallBattery.getLabelText();
                    smallBatteryValueText = smallBattery.getValueText();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                LiveData<String> productModelLive = null;
                if (wifiViewModel != null) {
                    productModelLive = wifiViewModel.productModelLive;
                }
                updateLiveDataRegistration(8, productModelLive);
                if (productModelLive != null) {
                    productModel = productModelLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0L) {
                LiveData<WiFiLockViewModel.BatteryDisplay> batteryLive = null;
                if (wifiViewModel != null) {
                    batteryLive = wifiViewModel.getBatteryLive();
                }
                updateLiveDataRegistration(9, batteryLive);
                WiFiLockViewModel.BatteryDisplay battery = null;
                if (batteryLive != null) {
                    battery = batteryLive.getValue();
                }
                if (battery != null) {
                    batteryLabelText = battery.getLabelText();
                    batteryValueColor = battery.getValueColor();
                    batteryLabelColor = battery.getLabelColor();
                    batteryValueText = battery.getValueText();
                }
            }
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                LiveData<String> textToUpdateLive = null;
                if (wifiViewModel != null) {
                    textToUpdateLive = wifiViewModel.textToUpdateLive;
                }
                updateLiveDataRegistration(11, textToUpdateLive);
                String textToUpdateValue = null;
                if (textToUpdateLive != null) {
                    textToUpdateValue = textToUpdateLive.getValue();
                }
                updateOnText = this.textToUpdate.getResources().getString(com.zensatix.lock.R.string.update_on) + textToUpdateValue;
                // The view is shown only when a value exists. With null the built text is still
                // set, but the view is gone.
                hasTextToUpdate = textToUpdateValue != null;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                LiveData<Integer> videoIconLive = null;
                if (wifiViewModel != null) {
                    videoIconLive = wifiViewModel.videoIconLive;
                }
                updateLiveDataRegistration(12, videoIconLive);
                videoIcon = ViewDataBinding.safeUnbox(videoIconLive != null ? videoIconLive.getValue() : null);
            }
            if ((dirtyFlags & 0xc0004000L) != 0L) {
                LiveData<WiFiLockViewModel.CloudPanel> cloudPanelLive = null;
                if (wifiViewModel != null) {
                    cloudPanelLive = wifiViewModel.getCloudPanelLive();
                }
                updateLiveDataRegistration(14, cloudPanelLive);
                WiFiLockViewModel.CloudPanel cloudPanel = null;
                if (cloudPanelLive != null) {
                    cloudPanel = cloudPanelLive.getValue();
                }
                if (cloudPanel != null) {
                    cloudPanelVisible = cloudPanel.isVisible();
                    cloudPanelTitleColor = cloudPanel.getTitleColor();
                    cloudPanelTitle = cloudPanel.getTitle();
                    cloudPanelIcon = cloudPanel.getIconRes();
                }
            }
            // Fields 15 (show update info) and 10 (OTA loading) share this mask because
            // update-time visibility depends on both. The result sets bit 39 when true and bit 38
            // when false, and bit 39 is what lets the OTA loading value be read and observed
            // further down.
            long showUpdateInfoFlags = dirtyFlags & 0xc0008400L;
            if (showUpdateInfoFlags != 0L) {
                if (wifiViewModel != null) {
                    showUpdateInfoLive = wifiViewModel.showUpdateInfoLive;
                }
                updateLiveDataRegistration(15, showUpdateInfoLive);
                if (showUpdateInfoLive != null) {
                    showUpdateInfoValue = showUpdateInfoLive.getValue();
                }
                showUpdateInfo = ViewDataBinding.safeUnbox(showUpdateInfoValue);
                if (showUpdateInfoFlags != 0L) {
                    if (showUpdateInfo) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                LiveData<Object> bitmapLive = null;
                if (wifiViewModel != null) {
                    bitmapLive = wifiViewModel.bitmapLive;
                }
                updateLiveDataRegistration(16, bitmapLive);
                if (bitmapLive != null) {
                    bitmap = bitmapLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                LiveData<List<HomeViewModel.FunctionItem>> messageLive = null;
                if (wifiViewModel != null) {
                    messageLive = wifiViewModel.messageLive;
                }
                updateLiveDataRegistration(17, messageLive);
                if (messageLive != null) {
                    messageItems = messageLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                if (wifiViewModel != null) {
                    wifiInfoLive = wifiViewModel.getWifiInfoLive();
                }
                updateLiveDataRegistration(18, wifiInfoLive);
                if (wifiInfoLive != null) {
                    wifiInfo = wifiInfoLive.getValue();
                }
                if (wifiInfo != null) {
                    functionSet = wifiInfo.getFunctionSet();
                }
                // The lock info's function set decides whether the lock status view is shown; with
                // no info the helper receives null.
                lockStatusVisible = FunctionSetUtils.isLockStatusSupported(functionSet);
            }
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                LiveData<Boolean> inLocalLive = null;
                if (wifiViewModel != null) {
                    inLocalLive = wifiViewModel.inLocalLive;
                }
                updateLiveDataRegistration(19, inLocalLive);
                // The message grid shows when the lock is not marked local. A null value unboxes
                // to false, so an unset LiveData leaves the grid visible.
                messageVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(inLocalLive != null ? inLocalLive.getValue() : null));
            }
            if ((dirtyFlags & 0xc0100000L) != 0L) {
                LiveData<Integer> mainStatusIconLive = null;
                if (wifiViewModel != null) {
                    mainStatusIconLive = wifiViewModel.mainStatusIconLive;
                }
                updateLiveDataRegistration(20, mainStatusIconLive);
                mainStatusIcon = ViewDataBinding.safeUnbox(mainStatusIconLive != null ? mainStatusIconLive.getValue() : null);
            }
            long recordFlags = dirtyFlags & 0xc0200000L;
            if (recordFlags != 0L) {
                LiveData<List<MessageRecordModel>> recordLive = null;
                if (wifiViewModel != null) {
                    recordLive = wifiViewModel.recordLive;
                }
                updateLiveDataRegistration(21, recordLive);
                List<MessageRecordModel> records = null;
                if (recordLive != null) {
                    records = recordLive.getValue();
                }
                // Null and empty lists both count as empty. Example: 3 records make recordsEmpty
                // false and give mboundView27 a dp_10 top margin, while no records give dp_30.
                boolean recordsEmpty = (records != null ? records.size() : 0) == 0;
                if (recordFlags != 0L) {
                    // Bit 33 marks the empty branch and bit 32 the non-empty one.
                    dirtyFlags |= recordsEmpty ? 8589934592L : 4294967296L;
                }
                Resources resources;
                int dimenRes;
                if (recordsEmpty) {
                    resources = mboundView27.getResources();
                    dimenRes = com.zensatix.lock.R.dimen.dp_30;
                } else {
                    resources = mboundView27.getResources();
                    dimenRes = com.zensatix.lock.R.dimen.dp_10;
                }
                recordTopMargin = resources.getDimension(dimenRes);
            }
            // Entered for changes in network availability (13), show update info (15), lock info
            // (18) or video support (22), because the video entry and the feature entry both
            // branch on video support.
            if ((0xc044a000L & dirtyFlags) != 0L) {
                LiveData<Boolean> videoSupportLive = null;
                if (wifiViewModel != null) {
                    videoSupportLive = wifiViewModel.videoSupportLive;
                }
                updateLiveDataRegistration(22, videoSupportLive);
                videoSupport = ViewDataBinding.safeUnbox(videoSupportLive != null ? videoSupportLive.getValue() : null);
                // Only bits 13 and 22 feed the video entry: bit 37 when supported, bit 36 when
                // not. Bit 37 gates the network availability read below, so while video is
                // unsupported field 13 is never registered.
                if ((dirtyFlags & 0xc0402000L) != 0L) {
                    if (videoSupport) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Bits 15, 18 and 22 feed the feature entry: bit 35 when video is unsupported, bit
                // 34 otherwise. Bit 35 gates the second read of show update info.
                long videoFlags = dirtyFlags & 0xc0448000L;
                if (videoFlags != 0L) {
                    videoUnsupported = !videoSupport;
                    if (videoFlags != 0L) {
                        if (videoUnsupported) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                }
            }
        }

        boolean networkAvailable = false;
        // Read only on the supported-video branch (bit 37); otherwise networkAvailable stays
        // false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            LiveData<Boolean> networkAvailableLive = null;
            if (wifiViewModel != null) {
                networkAvailableLive = wifiViewModel.networkAvailableLive;
            }
            updateLiveDataRegistration(13, networkAvailableLive);
            networkAvailable = ViewDataBinding.safeUnbox(networkAvailableLive != null ? networkAvailableLive.getValue() : null);
        }
        boolean showFeatureEntry = false;
        // The feature entry depends on show update info only when video is unsupported. The value
        // is read again here; if the view model or its LiveData is absent, the value from the
        // earlier block is reused. The feature entry candidate is its negation.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (wifiViewModel != null) {
                showUpdateInfoLive = wifiViewModel.showUpdateInfoLive;
            }
            updateLiveDataRegistration(15, showUpdateInfoLive);
            showUpdateInfo = ViewDataBinding.safeUnbox(showUpdateInfoLive != null ? showUpdateInfoLive.getValue() : showUpdateInfoValue);
            if ((dirtyFlags & 0xc0008400L) != 0L) {
                if (showUpdateInfo) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            showFeatureEntry = !showUpdateInfo;
        }
        // When video is supported the feature entry is forced off. Bit 41 then marks the entry as
        // still possible and gates the function-set check, while bit 40 marks it off.
        long featureEntryFlags = dirtyFlags & 0xc0448000L;
        if (featureEntryFlags != 0L) {
            if (!videoUnsupported) {
                showFeatureEntry = false;
            }
            if (featureEntryFlags != 0L) {
                if (showFeatureEntry) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            showFeatureEntry = false;
        }
        long videoEntryFlags = dirtyFlags & 0xc0402000L;
        // Example: with video supported and network available the result is true and mboundView9
        // shows. If the network LiveData holds null it unboxes to false and the entry is gone.
        // Without bit 13, 22, 30 or 31 the view is left untouched.
        boolean videoEntryVisible = videoEntryFlags != 0L && videoSupport && networkAvailable;
        boolean updateTimeVisible = false;
        // Bit 39 (show update info true) gates the OTA read, so the update time is visible only
        // while no OTA load is running. A null loading value counts as not loading.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            LiveData<Boolean> otaLoadingLive = null;
            if (wifiViewModel != null) {
                otaLoadingLive = wifiViewModel.otaLoadingLive;
            }
            updateLiveDataRegistration(10, otaLoadingLive);
            updateTimeVisible = !ViewDataBinding.safeUnbox(otaLoadingLive != null ? otaLoadingLive.getValue() : null);
        }
        boolean featureEntryVisible = false;
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            // Falls back to the LiveData found in the lock-status block when no view model is
            // bound.
            LiveData<WifiLockInfo> infoLive = wifiViewModel != null ? wifiViewModel.getWifiInfoLive() : wifiInfoLive;
            updateLiveDataRegistration(18, infoLive);
            if (infoLive != null) {
                wifiInfo = infoLive.getValue();
            }
            // The feature entry also needs support in the lock's function set. With no info, the
            // function set from the earlier block is used, and it may be null.
            featureEntryVisible = FunctionSetUtils.isFeatureEntrySupported(wifiInfo != null ? wifiInfo.getFunctionSet() : functionSet);
        }
        long updateTimeFlags = dirtyFlags & 0xc0008400L;
        // Forced hidden when update info is off. Trace: show update info true and OTA loading
        // false give visible; show update info true and OTA loading true give hidden; show update
        // info false gives hidden without ever reading OTA loading.
        if (updateTimeFlags == 0L || !showUpdateInfo) {
            updateTimeVisible = false;
        }
        long featureEntryBindFlags = dirtyFlags & 0xc0448000L;
        // Final feature-entry rule: video unsupported, update info off, and the function set
        // supports it. Example: video unsupported, update info false and a supporting function set
        // show mboundView12, and turning update info on hides it again.
        if (featureEntryBindFlags == 0L || !showFeatureEntry) {
            featureEntryVisible = false;
        }

        // View writes start here. Each is guarded by the same mask used to compute its value, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            MainLockStatus.bindStatus(this.lockStatus, lockStatusData);
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.lockStatus, lockStatusVisible);
        }
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mainStatusTitle);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            ImageViewAdapters.setImageRes(this.mboundView10, videoIcon);
        }
        // Full refresh only: fixed setup that does not depend on data. It sets text alpha, the
        // four numbered click callbacks, and the layout managers (a two-column grid, a four-column
        // grid and one linear list), with item animations turned off.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            TextViewAdapters.setTextAlpha(this.mboundView11, 0.7F);
            this.mboundView12.setOnClickListener(mCallback72);
            TextViewAdapters.setTextAlpha(this.mboundView13, 0.7F);
            TextViewAdapters.setTextAlpha(this.mboundView14, 0.7F);
            TextViewAdapters.setTextAlpha(this.mboundView15, 0.7F);
            TextViewAdapters.setTextAlpha(this.mboundView19, 0.7F);
            RecyclerLayoutAdapters.setLayoutManager(this.mboundView21, LayoutManagers.grid(2));
            RecyclerViewAdapters.setItemAnimator(this.mboundView21, null);
            RecyclerLayoutAdapters.setLayoutManager(this.mboundView22, LayoutManagers.grid(4));
            RecyclerViewAdapters.setItemAnimator(this.mboundView22, null);
            this.mboundView25.setOnClickListener(mCallback73);
            this.mboundView27.setOnClickListener(mCallback74);
            TextViewAdapters.setTextAlpha(this.mboundView3, 0.7F);
            this.mboundView9.setOnClickListener(mCallback71);
            RecyclerLayoutAdapters.setLayoutManager(this.recyclerRecords, LayoutManagers.linear());
            RecyclerViewAdapters.setItemAnimator(this.recyclerRecords, null);
            TextViewAdapters.setTextAlpha(this.textTitle, 0.7F);
        }
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, tipTitle);
        }
        // Written whenever field 15, 18 or 22, the view model or a full refresh is pending; the
        // higher derived bits do not affect this mask.
        if (featureEntryBindFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView12, featureEntryVisible);
        }
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, productModel);
        }
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            ViewBindingAdapters.setTextColorRes(this.mboundView15, batteryLabelColor);
            TextViewBindingAdapter.setText(this.mboundView15, batteryLabelText);
            ViewBindingAdapters.setTextColorRes(this.mboundView16, batteryValueColor);
            TextViewBindingAdapter.setText(this.mboundView16, batteryValueText);
        }
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView17, networkStatusVisible);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView18, networkStatusVisible);
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            ViewBindingAdapters.setTextColorRes(this.mboundView19, smallBatteryLabelColor);
            TextViewBindingAdapter.setText(this.mboundView19, smallBatteryLabelText);
            ViewBindingAdapters.setTextColorRes(this.mboundView20, smallBatteryValueColor);
            TextViewBindingAdapter.setText(this.mboundView20, smallBatteryValueText);
        }
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            ImageLoadAdapters.loadImage(this.mboundView2, bitmap, 0, com.zensatix.lock.R.mipmap.img_lock_default, com.zensatix.lock.R.mipmap.img_lock_default, 0);
        }
        // Adapters depend only on their own variable bit and full refresh, while item lists depend
        // on the view model and their own field, so a list change never reattaches an adapter.
        if ((dirtyFlags & 0x90000000L) != 0L) {
            RecyclerViewAdapters.setAdapter(this.mboundView21, statusModel);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            RecyclerViewAdapters.setItems(this.mboundView21, taskItems);
        }
        if ((dirtyFlags & 0x81000000L) != 0L) {
            RecyclerViewAdapters.setAdapter(this.mboundView22, homeModel);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            RecyclerViewAdapters.setItems(this.mboundView22, messageItems);
        }
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView22, messageVisible);
        }
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            TextViewAdapters.setTopMargin(this.mboundView27, recordTopMargin);
        }
        if ((dirtyFlags & 0xc0100000L) != 0L) {
            TextViewAdapters.setDrawableLeft(this.mboundView3, mainStatusIcon);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            ViewBindingAdapters.setTextColorRes(this.mboundView3, statusColor);
        }
        if (updateTimeFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, updateTimeVisible);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, updateTimeText);
        }
        // Same mask that rebuilt presenterOnClickListener, so the listener is replaced, or cleared
        // to null, exactly when it was recomputed.
        if ((dirtyFlags & 0x88000000L) != 0L) {
            this.mboundView5.setOnClickListener(presenterOnClickListener);
        }
        // Visibility, icon, title color and title all come from one CloudPanel value. With no
        // value the panel is hidden, and the icon and color get 0.
        if ((dirtyFlags & 0xc0004000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, cloudPanelVisible);
            ImageViewAdapters.setImageRes(this.mboundView6, cloudPanelIcon);
            ViewBindingAdapters.setTextColorRes(this.mboundView7, cloudPanelTitleColor);
            TextViewBindingAdapter.setText(this.mboundView7, cloudPanelTitle);
        }
        // The video entry is written only when bit 13, 22, 30 or 31 was pending.
        if (videoEntryFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView9, videoEntryVisible);
        }
        if ((dirtyFlags & 0x82000000L) != 0L) {
            RecyclerViewAdapters.setAdapter(this.recyclerRecords, functionCallback);
        }
        if ((dirtyFlags & 0xa0800000L) != 0L) {
            RecyclerViewAdapters.setItems(this.recyclerRecords, mixRecords);
        }
        if ((dirtyFlags & 0xc0000800L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.textToUpdate, hasTextToUpdate);
            TextViewBindingAdapter.setText(this.textToUpdate, updateOnText);
        }
        // A layout inflated from the stub has its own binding, which is brought up to date in this
        // same pass; it is skipped while the stub is still uninflated.
        if (this.stubIllegalBattery.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubIllegalBattery.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current presenter for the cloud panel click. A single instance lives in
         * mOldListener and is repointed on each presenter change.
         */
        public WifiLockFragment.FunctionClickHandler value;
        /**
         * Stores the presenter and returns null for a null presenter, so the view gets no listener
         * at all rather than one whose target is null.
         */
        public OnClickListenerImpl setValue(WifiLockFragment.FunctionClickHandler value) {
            this.value = value ;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the presenter.
            this.value.onCloudOrderClick(view);
        }
    }
    // dirty flag: one bit per observed field or variable that needs rebinding
    public long mDirtyFlags = -1L;
}
