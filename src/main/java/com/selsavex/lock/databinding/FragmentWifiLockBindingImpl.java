/*
 * Binds the Wi-Fi lock screen's layout to a WiFiLockViewModel, a CloudStatusViewModel, a
 * LockRecordViewModel, three list adapters and a WiFiLockFragment.ClickEvent, using the Android
 * Data Binding library. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock. It then
 * reads each LiveData whose own bit, whose owner's bit or the full-refresh bit 40 is set, points
 * its observer slot at that LiveData and pushes the values into the views. Some visibilities
 * combine several values, so the pass sets extra high bits as it runs to choose which further
 * LiveData to read. Clicks come back through _internalCallbackOnClick or OnNetworkClickImpl, and
 * each one goes to the current ClickEvent.
 */
package com.selsavex.lock.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.MessageRecordModel;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.adapter.HomeSubFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.CloudStatusViewModel;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.MainLockStatus;

import java.util.List;

import unnamed.ClickCallback;
import unnamed.DrawableResourceUtils;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TextViewStyleAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that the eight ClickCallback instances built in the
 * constructor can report clicks back to _internalCallbackOnClick with their own id.
 */
public class FragmentWifiLockBindingImpl extends FragmentWifiLockBinding implements ClickCallback.Listener {

    /**
     * Null because no layout is included through this binding; the one nested layout comes in
     * through the ViewStubProxy for stubIllegalBattery instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, together with their slot in the
        // bindings array, so mapBindings can put them at positions 37, 38 and 39.
        sViewsWithIds = new SparseIntArray();
        // The ViewStub in slot 37 is wrapped in a ViewStubProxy by the constructor, and its
        // inflated binding is refreshed at the end of every executeBindings pass.
        sViewsWithIds.put(R.id.stub_illegal_battery, 37);
        sViewsWithIds.put(R.id.guideline, 38);
        sViewsWithIds.put(R.id.cl_msg, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a field in the base class are kept here by their slot in the bindings array,
     * and the number in each name is that slot. mboundView1 is bindings[1], the scroll view that
     * is shown only once lock info has loaded.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Shown while the view model's WifiLockInfo is null and hidden once it loads, so it is always
     * the opposite of mboundView1.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView36;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnNetworkClickImpl mClickEventPackageManagementClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 40-slot array, indexes 0 to 39, with every
     * tagged or id-listed view, which the private constructor then unpacks.
     */
    public FragmentWifiLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. Each cast must match the view type at that slot in the
     * layout, or the cast fails at inflation.
     */
    private FragmentWifiLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed here is the number of observable local-field slots, which matches the
        // cases 0 to 31 in onFieldChange and the slot numbers used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 32
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (com.selsavex.lock.widget.MainLockStatus) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tags are free for
        // other use once the views are held in fields.
        this.btnPay.setTag(null);
        this.cloudDes.setTag(null);
        this.cloudDescribe.setTag(null);
        this.cloudIcon.setTag(null);
        this.cloudTitle.setTag(null);
        this.mainLockStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ProgressBar) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.msgRv.setTag(null);
        // Lets the stub's binding, once it is inflated, know this binding as its parent. This is
        // what executeBindingsOn at the end of each pass relies on.
        this.stubIllegalBattery.setContainingBinding(this);
        this.tvMsg.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Marks the root view with this binding, so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback206 = new ClickCallback(this, 1);
        // Each callback carries the id that _internalCallbackOnClick switches on. Ids 1 to 8 are
        // attached to mboundView9, 12, 14, 20, 22, 26, 33 and 35 in that order during the
        // full-refresh block of executeBindings.
        mCallback210 = new ClickCallback(this, 5);
        mCallback213 = new ClickCallback(this, 8);
        mCallback209 = new ClickCallback(this, 4);
        mCallback211 = new ClickCallback(this, 6);
        mCallback207 = new ClickCallback(this, 2);
        mCallback212 = new ClickCallback(this, 7);
        mCallback208 = new ClickCallback(this, 3);
        // The first pass has to bind every view, so the constructor marks everything dirty before
        // any variable is set. Without this call the initial listeners and layout managers would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000000000L is bit 40, and every mask tested in executeBindings includes it.
                // A full invalidation therefore runs every block, including the one-time listener
                // and layout-manager setup. It also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x10000000000L;
        }
        // Only schedules executeBindings rather than running it, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including derived high bits if a pass were
            // interrupted. The stub's nested binding is not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAdapterFuncSub((com.selsavex.lock.ui.adapter.HomeSubFuncAdapter) variable);
        }
        else if (12 == variableId) {
            setAdapterRecord((com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ListAdapter) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent) variable);
        }
        else if (7 == variableId) {
            setAdapterFunc((com.selsavex.lock.ui.adapter.HomeFuncAdapter) variable);
        }
        else if (60 == variableId) {
            setRecordViewModel((com.selsavex.lock.viewModel.record.LockRecordViewModel) variable);
        }
        else if (22 == variableId) {
            setCloudStatusViewModel((com.selsavex.lock.viewModel.CloudStatusViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.WiFiLockViewModel) variable);
        }
        else {
            // Unknown ids are reported back as false, so the caller can tell the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterFuncSub(@Nullable com.selsavex.lock.ui.adapter.HomeSubFuncAdapter AdapterFuncSub) {
        // Each setter follows the same steps: store the reference, set the variable's own bit
        // under the lock, notify observers of this binding and schedule a pass. Bit 32 here
        // reaches only the adapter block of mboundView30.
        this.mAdapterFuncSub = AdapterFuncSub;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapterRecord(@Nullable com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ListAdapter AdapterRecord) {
        this.mAdapterRecord = AdapterRecord;
        synchronized(this) {
            // Bit 33 is tested with bit 40 before the adapter of msgRv is replaced, so setting
            // this adapter does not touch the record items.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 35 makes executeBindings repoint the reused OnNetworkClickImpl at the new event.
            // The eight ClickCallbacks read mClickEvent only at click time and need no rebind.
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapterFunc(@Nullable com.selsavex.lock.ui.adapter.HomeFuncAdapter AdapterFunc) {
        this.mAdapterFunc = AdapterFunc;
        synchronized(this) {
            // Bit 36 reaches only the adapter of mboundView29; its items are driven separately by
            // the listFuc bit.
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRecordViewModel(@Nullable com.selsavex.lock.viewModel.record.LockRecordViewModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 37 forces the mix record list to be fetched again from the new view model and
            // re-registered in slot 31, so the old view model's list stops driving msgRv.
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCloudStatusViewModel(@Nullable com.selsavex.lock.viewModel.CloudStatusViewModel CloudStatusViewModel) {
        this.mCloudStatusViewModel = CloudStatusViewModel;
        synchronized(this) {
            // Bit 38 is part of every cloud-status mask, so replacing this view model refreshes
            // the cloud title, describe text, colors, icon, background, visibility and expiry
            // views together.
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.WiFiLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 39 is part of every viewModel-derived mask, so a new WiFiLockViewModel makes
            // executeBindings re-read and re-register all 24 of its LiveData fields in one pass.
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mShareViewModel = ShareViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the object to the type registered in that slot and sets the matching low bit,
        // 1L shifted left by the slot number. A true result tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSmallElectric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLockFunState((androidx.lifecycle.MutableLiveData<com.selsavex.lock.widget.MainLockStatus.StatusData>) object, fieldId);
            case 3 :
                return onChangeViewModelListFuc((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelLockUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCloudStatusViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCloudStatusViewModelExpired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLockStateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLockStateStrColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCloudStatusViewModelTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSmallBatteryState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState>) object, fieldId);
            case 11 :
                return onChangeCloudStatusViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBatteryState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState>) object, fieldId);
            case 14 :
                return onChangeViewModelTimeIsZero((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeCloudStatusViewModelDescribe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeCloudStatusViewModelDescribeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelLockStateImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeCloudStatusViewModelIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelIsQ7FVPShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelCloudViewState((androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.CloudViewState>) object, fieldId);
            case 22 :
                return onChangeViewModelVideoLockOnlineState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelLockIcon((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 24 :
                return onChangeViewModelListFucSub((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>>) object, fieldId);
            case 25 :
                return onChangeViewModelLockInfoMutableLiveData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo>) object, fieldId);
            case 26 :
                return onChangeCloudStatusViewModelBg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelIsNewDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelLockStateStr((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelListMessageRecords((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.MessageRecordModel>>) object, fieldId);
            case 30 :
                return onChangeViewModelIsVideoLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeRecordViewModelMixRecordList((androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.MixLockRecordBean>>) object, fieldId);
        }
        // A slot number outside 0 to 31 is not registered by this binding, so it is reported as
        // unhandled.
        return false;
    }
    private boolean onChangeViewModelLockName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockName, int fieldId) {
        // LiveData changes arrive with field id 0, meaning the whole value. Any other field id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 sets bit 0x1, which with bits 39 and 40 makes up the mask
                    // 0x18000000001L that re-reads the lock name and rebinds mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSmallElectric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSmallElectric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 controls only the visibility of mboundView25 and mboundView26, so a
                    // change here touches no text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockFunState(androidx.lifecycle.MutableLiveData<com.selsavex.lock.widget.MainLockStatus.StatusData> ViewModelLockFunState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListFuc(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>> ViewModelListFuc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CloudStatusViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelExpired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CloudStatusViewModelExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockStateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLockStateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockStateStrColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLockStateStrColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CloudStatusViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallBatteryState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> ViewModelSmallBatteryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 refreshes only the four text and color values of the small-battery
                    // views mboundView27 and mboundView28.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CloudStatusViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.BatteryState> ViewModelBatteryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeIsZero(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimeIsZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 14 is also part of the online-state mask 0x18000404000L, so a timeIsZero
                    // change makes the pass re-read videoLockOnlineState too, because the
                    // update-time visibility needs both values.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelDescribe(androidx.lifecycle.MutableLiveData<java.lang.String> CloudStatusViewModelDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelDescribeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CloudStatusViewModelDescribeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockStateImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLockStateImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> CloudStatusViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQ7FVPShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQ7FVPShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 20 is part of the masks for mboundView9, so a change re-reads
                    // isVideoLock; isQ7FVPShow itself is read only when the lock is a video lock.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudViewState(androidx.lifecycle.LiveData<com.selsavex.lock.viewModel.WiFiLockViewModel.CloudViewState> ViewModelCloudViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLockOnlineState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoLockOnlineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 22 feeds both the update-time visibility and the lock-settings
                    // visibility, which is why it appears in two of the combined masks.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockIcon(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelLockIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListFucSub(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.viewModel.HomeViewModel.FunctionItem>> ViewModelListFucSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockInfoMutableLiveData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.publiclibrary.bean.WifiLockInfo> ViewModelLockInfoMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 25 drives the loaded and loading visibilities, the main lock status
                    // visibility and, through its function set, the lock-settings entry.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloudStatusViewModelBg(androidx.lifecycle.MutableLiveData<java.lang.Integer> CloudStatusViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNewDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockStateStr(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLockStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListMessageRecords(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.MessageRecordModel>> ViewModelListMessageRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVideoLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 30 feeds both combined visibilities, the video-live entry and the
                    // lock-settings entry, so it is in masks 0x18040100000L and 0x18042400000L.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewModelMixRecordList(androidx.lifecycle.LiveData<java.util.List<com.selsavex.lock.bean.MixLockRecordBean>> RecordViewModelMixRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 31 is the only low bit owned by recordViewModel; together with bits 37
                    // and 40 it forms 0x12080000000L, the mask that rebinds msgRv's items.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass works on a local copy of the bits. Later lines OR derived high bits into this
        // copy, never into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a change that arrives on another
            // thread during the pass sets fresh bits and triggers the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are copied into locals once, so every block in this pass sees the
        // same objects even if a setter runs at the same time.
        HomeSubFuncAdapter adapterFuncSub = mAdapterFuncSub;
        WiFiLockFragment.ListAdapter adapterRecord = mAdapterRecord;
        WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
        HomeFuncAdapter adapterFunc = mAdapterFunc;
        LockRecordViewModel recordViewModel = mRecordViewModel;
        CloudStatusViewModel cloudStatusViewModel = mCloudStatusViewModel;
        WiFiLockViewModel viewModel = mViewModel;

        OnNetworkClickImpl clickEventPackageManagementClick = null;
        // Runs when the click event changed (bit 35) or on a full refresh (bit 40). A null event
        // leaves the listener local null, which clears mboundView6's listener further down.
        if ((dirtyFlags & 0x10800000000L) != 0 && clickEvent != null) {
            OnNetworkClickImpl packageManagementClickListener = mClickEventPackageManagementClickAndroidViewViewOnClickListener;
            if (packageManagementClickListener == null) {
                // One listener object is kept and reused across passes, and only its target event
                // is swapped.
                packageManagementClickListener = new OnNetworkClickImpl();
                mClickEventPackageManagementClickAndroidViewViewOnClickListener = packageManagementClickListener;
            }
            // setValue hands back null for a null event, so mboundView6 never holds a listener
            // whose target is null.
            clickEventPackageManagementClick = packageManagementClickListener.setValue(clickEvent);
        }

        List<MixLockRecordBean> mixRecordListValue = null;
        if ((dirtyFlags & 0x12080000000L) != 0) {
            LiveData<List<MixLockRecordBean>> mixRecordList = null;
            if (recordViewModel != null) {
                mixRecordList = recordViewModel.getMixRecordList();
            }
            // Points slot 31 at the current list, or at nothing when recordViewModel is null, so
            // the previous LiveData stops causing rebinds.
            updateLiveDataRegistration(31, mixRecordList);
            if (mixRecordList != null) {
                mixRecordListValue = mixRecordList.getValue();
            }
        }

        int cloudIconRes = 0;
        int cloudTitleColorValue = 0;
        String cloudTitleText = null;
        String cloudDescribeText = null;
        int cloudDescribeColorValue = 0;
        int cloudBgRes = 0;
        boolean cloudExpired = false;
        int btnPayVisibility = 0;
        boolean cloudVisible = false;
        // This mask is the union of all eight cloud-status sub-masks below, so the whole section
        // is skipped unless bit 38, bit 40 or one of that view model's LiveData bits is set.
        if ((dirtyFlags & 0x140040a8a60L) != 0) {
            if ((dirtyFlags & 0x14000000020L) != 0) {
                LiveData<Boolean> cloudStatusViewModelVisible = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelVisible = cloudStatusViewModel.getVisible();
                }
                updateLiveDataRegistration(5, cloudStatusViewModelVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the cloud card
                // is hidden until the view model reports otherwise.
                cloudVisible = ViewDataBinding.safeUnbox(cloudStatusViewModelVisible != null ? cloudStatusViewModelVisible.getValue() : null);
            }
            long expiredFlags = dirtyFlags & 0x14000000040L;
            if (expiredFlags != 0) {
                LiveData<Boolean> cloudStatusViewModelExpired = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelExpired = cloudStatusViewModel.getExpired();
                }
                updateLiveDataRegistration(6, cloudStatusViewModelExpired);
                // With a null value cloudExpired is false, which shows btnPay and hides
                // mboundView18.
                cloudExpired = ViewDataBinding.safeUnbox(cloudStatusViewModelExpired != null ? cloudStatusViewModelExpired.getValue() : null);
                if (expiredFlags != 0) {
                    dirtyFlags |= !cloudExpired ? 0x4000000000000L : 0x2000000000000L;
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout. For example,
                // expired true gives btnPay INVISIBLE and mboundView18 visible.
                btnPayVisibility = cloudExpired ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x14000000200L) != 0) {
                LiveData<Integer> cloudStatusViewModelTitleColor = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelTitleColor = cloudStatusViewModel.getTitleColor();
                }
                updateLiveDataRegistration(9, cloudStatusViewModelTitleColor);
                // A null color value unboxes to 0, which is then passed straight to setTextColor
                // on cloudTitle.
                cloudTitleColorValue = ViewDataBinding.safeUnbox(cloudStatusViewModelTitleColor != null ? cloudStatusViewModelTitleColor.getValue() : null);
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {
                LiveData<String> cloudStatusViewModelTitle = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelTitle = cloudStatusViewModel.getTitle();
                }
                updateLiveDataRegistration(11, cloudStatusViewModelTitle);
                if (cloudStatusViewModelTitle != null) {
                    cloudTitleText = cloudStatusViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x14000008000L) != 0) {
                LiveData<String> cloudStatusViewModelDescribe = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelDescribe = cloudStatusViewModel.getDescribe();
                }
                updateLiveDataRegistration(15, cloudStatusViewModelDescribe);
                if (cloudStatusViewModelDescribe != null) {
                    cloudDescribeText = cloudStatusViewModelDescribe.getValue();
                }
            }
            if ((dirtyFlags & 0x14000020000L) != 0) {
                LiveData<Integer> cloudStatusViewModelDescribeColor = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelDescribeColor = cloudStatusViewModel.getDescribeColor();
                }
                updateLiveDataRegistration(17, cloudStatusViewModelDescribeColor);
                cloudDescribeColorValue = ViewDataBinding.safeUnbox(cloudStatusViewModelDescribeColor != null ? cloudStatusViewModelDescribeColor.getValue() : null);
            }
            if ((dirtyFlags & 0x14000080000L) != 0) {
                LiveData<Integer> cloudStatusViewModelIcon = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelIcon = cloudStatusViewModel.getIcon();
                }
                updateLiveDataRegistration(19, cloudStatusViewModelIcon);
                // A null icon gives resource id 0, which DrawableResourceUtils.setImageResource
                // receives as is.
                cloudIconRes = ViewDataBinding.safeUnbox(cloudStatusViewModelIcon != null ? cloudStatusViewModelIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x14004000000L) != 0) {
                LiveData<Integer> cloudStatusViewModelBg = null;
                if (cloudStatusViewModel != null) {
                    cloudStatusViewModelBg = cloudStatusViewModel.getBg();
                }
                updateLiveDataRegistration(26, cloudStatusViewModelBg);
                cloudBgRes = ViewDataBinding.safeUnbox(cloudStatusViewModelBg != null ? cloudStatusViewModelBg.getValue() : null);
            }
        }

        String lockNameValue = null;
        boolean hasSmallElectricValue = false;
        MainLockStatus.StatusData lockFunStateValue = null;
        List<HomeViewModel.FunctionItem> listFucValue = null;
        String lockUpdateTimeText = null;
        String lockStateTxtValue = null;
        int lockStateStrColorValue = 0;
        int smallBatteryContentColor = 0;
        int smallBatteryTitleColor = 0;
        String smallBatteryTitle = null;
        String smallBatteryContent = null;
        String modelValue = null;
        String batteryTitle = null;
        int batteryContentColor = 0;
        int batteryTitleColor = 0;
        String batteryContent = null;
        String updateTimeText = null;
        int lockStateImageRes = 0;
        boolean cloudViewStateVisible = false;
        int cloudViewStateColor = 0;
        String cloudViewStateText = null;
        LiveData<Boolean> videoLockOnlineState = null;
        Boolean videoLockOnlineStateValue = null;
        boolean videoLockOnline = false;
        Object lockIconValue = null;
        List<HomeViewModel.FunctionItem> listFucSubValue = null;
        LiveData<WifiLockInfo> lockInfoMutableLiveData = null;
        WifiLockInfo lockInfo = null;
        String functionSet = null;
        boolean lockInfoLoaded = false;
        boolean lockInfoMissing = false;
        boolean mainLockStatusVisible = false;
        boolean notNewDevice = false;
        int lockStateStrRes = 0;
        float moreMarginTop = 0.0F;
        boolean isVideoLockValue = false;
        boolean notVideoLock = false;
        // The union of every viewModel-driven sub-mask. Bits 39 and 40 alone are enough to enter,
        // and a change in any one of the viewModel's LiveData bits enters too.
        if ((dirtyFlags & 0x1807bf5759fL) != 0) {
            if ((dirtyFlags & 0x18000000001L) != 0) {
                LiveData<String> lockName = null;
                if (viewModel != null) {
                    lockName = viewModel.lockName;
                }
                // Called even when viewModel is null, so slot 0 is pointed at nothing and a
                // replaced view model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, lockName);
                if (lockName != null) {
                    lockNameValue = lockName.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000002L) != 0) {
                LiveData<Boolean> hasSmallElectric = null;
                if (viewModel != null) {
                    hasSmallElectric = viewModel.hasSmallElectric;
                }
                updateLiveDataRegistration(1, hasSmallElectric);
                // hasSmallElectric null or false unboxes to false and hides both small-battery
                // views.
                hasSmallElectricValue = ViewDataBinding.safeUnbox(hasSmallElectric != null ? hasSmallElectric.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000004L) != 0) {
                LiveData<MainLockStatus.StatusData> lockFunState = null;
                if (viewModel != null) {
                    lockFunState = viewModel.getLockFunState();
                }
                updateLiveDataRegistration(2, lockFunState);
                if (lockFunState != null) {
                    lockFunStateValue = lockFunState.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000008L) != 0) {
                LiveData<List<HomeViewModel.FunctionItem>> listFuc = null;
                if (viewModel != null) {
                    listFuc = viewModel.listFuc;
                }
                updateLiveDataRegistration(3, listFuc);
                if (listFuc != null) {
                    listFucValue = listFuc.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000010L) != 0) {
                LiveData<String> lockUpdateTime = null;
                if (viewModel != null) {
                    lockUpdateTime = viewModel.lockUpdateTime;
                }
                updateLiveDataRegistration(4, lockUpdateTime);
                String lockUpdateTimeValue = lockUpdateTime != null ? lockUpdateTime.getValue() : null;
                // The update_on string resource has the time appended by plain concatenation. A
                // null time is appended as the text null, and mboundView5 uses its own resources
                // to look the string up.
                lockUpdateTimeText = mboundView5.getResources().getString(R.string.update_on) + lockUpdateTimeValue;
            }
            if ((dirtyFlags & 0x18000000080L) != 0) {
                LiveData<String> lockStateTxt = null;
                if (viewModel != null) {
                    lockStateTxt = viewModel.lockStateTxt;
                }
                updateLiveDataRegistration(7, lockStateTxt);
                if (lockStateTxt != null) {
                    lockStateTxtValue = lockStateTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000100L) != 0) {
                LiveData<Integer> lockStateStrColor = null;
                if (viewModel != null) {
                    lockStateStrColor = viewModel.lockStateStrColor;
                }
                updateLiveDataRegistration(8, lockStateStrColor);
                lockStateStrColorValue = ViewDataBinding.safeUnbox(lockStateStrColor != null ? lockStateStrColor.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000400L) != 0) {
                LiveData<WiFiLockViewModel.BatteryState> smallBatteryState = null;
                if (viewModel != null) {
                    smallBatteryState = viewModel.getSmallBatteryState();
                }
                updateLiveDataRegistration(10, smallBatteryState);
                WiFiLockViewModel.BatteryState smallBatteryStateValue = null;
                if (smallBatteryState != null) {
                    smallBatteryStateValue = smallBatteryState.getValue();
                }
                // With no battery state yet, the colors stay 0 and the texts stay null, and those
                // defaults are what the four views receive.
                if (smallBatteryStateValue != null) {
                    smallBatteryContentColor = smallBatteryStateValue.getBatteryTipsColor();
                    smallBatteryTitleColor = smallBatteryStateValue.getBatteryLvColor();
                    smallBatteryTitle = smallBatteryStateValue.getBatteryLv();
                    smallBatteryContent = smallBatteryStateValue.getBatteryTips();
                }
            }
            if ((dirtyFlags & 0x18000001000L) != 0) {
                LiveData<String> model = null;
                if (viewModel != null) {
                    model = viewModel.model;
                }
                updateLiveDataRegistration(12, model);
                if (model != null) {
                    modelValue = model.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002000L) != 0) {
                LiveData<WiFiLockViewModel.BatteryState> batteryState = null;
                if (viewModel != null) {
                    batteryState = viewModel.getBatteryState();
                }
                updateLiveDataRegistration(13, batteryState);
                WiFiLockViewModel.BatteryState batteryStateValue = null;
                if (batteryState != null) {
                    batteryStateValue = batteryState.getValue();
                }
                if (batteryStateValue != null) {
                    batteryTitle = batteryStateValue.getBatteryLv();
                    batteryContentColor = batteryStateValue.getBatteryTipsColor();
                    batteryTitleColor = batteryStateValue.getBatteryLvColor();
                    batteryContent = batteryStateValue.getBatteryTips();
                }
            }
            if ((dirtyFlags & 0x18000010000L) != 0) {
                LiveData<String> updateTime = null;
                if (viewModel != null) {
                    updateTime = viewModel.updateTime;
                }
                updateLiveDataRegistration(16, updateTime);
                String updateTimeValue = updateTime != null ? updateTime.getValue() : null;
                // Same construction as the lock update time, but built from updateTime and shown
                // in tvUpdateTime.
                updateTimeText = tvUpdateTime.getResources().getString(R.string.update_on) + updateTimeValue;
            }
            if ((dirtyFlags & 0x18000040000L) != 0) {
                LiveData<Integer> lockStateImage = null;
                if (viewModel != null) {
                    lockStateImage = viewModel.lockStateImage;
                }
                updateLiveDataRegistration(18, lockStateImage);
                lockStateImageRes = ViewDataBinding.safeUnbox(lockStateImage != null ? lockStateImage.getValue() : null);
            }
            if ((dirtyFlags & 0x18000200000L) != 0) {
                LiveData<WiFiLockViewModel.CloudViewState> cloudViewState = null;
                if (viewModel != null) {
                    cloudViewState = viewModel.getCloudViewState();
                }
                updateLiveDataRegistration(21, cloudViewState);
                WiFiLockViewModel.CloudViewState cloudViewStateValue = null;
                if (cloudViewState != null) {
                    cloudViewStateValue = cloudViewState.getValue();
                }
                // A null cloud view state leaves cloudViewStateVisible false, which hides
                // mboundView6, while the text and color default to null and 0.
                if (cloudViewStateValue != null) {
                    cloudViewStateVisible = cloudViewStateValue.isShow();
                    cloudViewStateColor = cloudViewStateValue.getDesColor();
                    cloudViewStateText = cloudViewStateValue.getDesState();
                }
            }
            // The mask also covers timeIsZero (bit 14) because the update-time visibility is
            // computed from both values, so either change re-reads the online state.
            long videoLockOnlineFlags = dirtyFlags & 0x18000404000L;
            if (videoLockOnlineFlags != 0) {
                if (viewModel != null) {
                    videoLockOnlineState = viewModel.videoLockOnlineState;
                }
                updateLiveDataRegistration(22, videoLockOnlineState);
                if (videoLockOnlineState != null) {
                    videoLockOnlineStateValue = videoLockOnlineState.getValue();
                }
                videoLockOnline = ViewDataBinding.safeUnbox(videoLockOnlineStateValue);
                if (videoLockOnlineFlags != 0) {
                    // Bit 48 is set only when the lock is online, and it is what later makes the
                    // pass read timeIsZero. Offline locks never read it.
                    if (videoLockOnline) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18000800000L) != 0) {
                LiveData<Object> lockIcon = null;
                if (viewModel != null) {
                    lockIcon = viewModel.lockIcon;
                }
                updateLiveDataRegistration(23, lockIcon);
                if (lockIcon != null) {
                    lockIconValue = lockIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000000L) != 0) {
                LiveData<List<HomeViewModel.FunctionItem>> listFucSub = null;
                if (viewModel != null) {
                    listFucSub = viewModel.listFucSub;
                }
                updateLiveDataRegistration(24, listFucSub);
                if (listFucSub != null) {
                    listFucSubValue = listFucSub.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000000L) != 0) {
                if (viewModel != null) {
                    lockInfoMutableLiveData = viewModel.getLockInfoMutableLiveData();
                }
                updateLiveDataRegistration(25, lockInfoMutableLiveData);
                if (lockInfoMutableLiveData != null) {
                    lockInfo = lockInfoMutableLiveData.getValue();
                }
                if (lockInfo != null) {
                    functionSet = lockInfo.getFunctionSet();
                }
                // Exactly one of these two flags is true, so the scroll view and the progress bar
                // always swap visibility. For example, a null WifiLockInfo shows mboundView36 and
                // hides mboundView1.
                lockInfoLoaded = lockInfo != null;
                lockInfoMissing = lockInfo == null;
                // The function set, which is null while lock info is missing, decides whether
                // mainLockStatus is shown.
                mainLockStatusVisible = FunctionUtil.isSafeOrDefenseFunction(functionSet);
            }
            if ((dirtyFlags & 0x18008000000L) != 0) {
                LiveData<Boolean> isNewDevice = null;
                if (viewModel != null) {
                    isNewDevice = viewModel.isNewDevice;
                }
                updateLiveDataRegistration(27, isNewDevice);
                // A missing or null isNewDevice unboxes to false, so notNewDevice is true and
                // mboundView30 is shown.
                notNewDevice = !ViewDataBinding.safeUnbox(isNewDevice != null ? isNewDevice.getValue() : null);
            }
            if ((dirtyFlags & 0x18010000000L) != 0) {
                LiveData<Integer> lockStateStr = null;
                if (viewModel != null) {
                    lockStateStr = viewModel.lockStateStr;
                }
                updateLiveDataRegistration(28, lockStateStr);
                lockStateStrRes = ViewDataBinding.safeUnbox(lockStateStr != null ? lockStateStr.getValue() : null);
            }
            long messageRecordsFlags = dirtyFlags & 0x18020000000L;
            if (messageRecordsFlags != 0) {
                LiveData<List<MessageRecordModel>> listMessageRecords = null;
                if (viewModel != null) {
                    listMessageRecords = viewModel.listMessageRecords;
                }
                updateLiveDataRegistration(29, listMessageRecords);
                List<MessageRecordModel> listMessageRecordsValue = null;
                if (listMessageRecords != null) {
                    listMessageRecordsValue = listMessageRecords.getValue();
                }
                // A null list and an empty list are treated alike. Size 0 sets
                // listMessageRecordsEmpty, and the dp_30 dimension is then used for mboundView35's
                // top margin.
                boolean listMessageRecordsEmpty = (listMessageRecordsValue != null ? listMessageRecordsValue.size() : 0) == 0;
                if (messageRecordsFlags != 0) {
                    dirtyFlags |= listMessageRecordsEmpty ? 0x40000000000L : 0x20000000000L;
                }
                // larger gap above the "more" entry when there are no message records
                Resources resources = mboundView35.getResources();
                moreMarginTop = resources.getDimension(listMessageRecordsEmpty ? R.dimen.dp_30 : R.dimen.dp_10);
            }
            // Covers isQ7FVPShow, videoLockOnlineState and lockInfo as well as isVideoLock,
            // because the two visibilities built from isVideoLock must be recomputed when any of
            // their other inputs change.
            if ((dirtyFlags & 0x18042500000L) != 0) {
                LiveData<Boolean> isVideoLock = null;
                if (viewModel != null) {
                    isVideoLock = viewModel.isVideoLock;
                }
                updateLiveDataRegistration(30, isVideoLock);
                isVideoLockValue = ViewDataBinding.safeUnbox(isVideoLock != null ? isVideoLock.getValue() : null);
                if ((dirtyFlags & 0x18040100000L) != 0) {
                    // Bit 46 is set for video locks only and gates the isQ7FVPShow read below.
                    // Non-video locks leave isQ7FVPShowValue false.
                    dirtyFlags |= isVideoLockValue ? 0x400000000000L : 0x200000000000L;
                }
                long videoLockFlags = dirtyFlags & 0x18042400000L;
                if (videoLockFlags != 0) {
                    notVideoLock = !isVideoLockValue;
                    if (videoLockFlags != 0) {
                        // Bit 44 is set for non-video locks only and gates the second online-state
                        // read below that feeds the lock-settings visibility.
                        dirtyFlags |= !isVideoLockValue ? 0x100000000000L : 0x80000000000L;
                    }
                }
            }
        }

        boolean isQ7FVPShowValue = false;
        // Read only when bit 46 was set above, that is for a video lock with one of the mask
        // 0x18040100000L bits dirty.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            LiveData<Boolean> isQ7FVPShow = null;
            if (viewModel != null) {
                isQ7FVPShow = viewModel.isQ7FVPShow;
            }
            updateLiveDataRegistration(20, isQ7FVPShow);
            isQ7FVPShowValue = ViewDataBinding.safeUnbox(isQ7FVPShow != null ? isQ7FVPShow.getValue() : null);
        }
        boolean notVideoLockAndOffline = false;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (viewModel != null) {
                videoLockOnlineState = viewModel.videoLockOnlineState;
            }
            updateLiveDataRegistration(22, videoLockOnlineState);
            // If the LiveData is missing, this falls back to the value read earlier in the pass,
            // so both reads agree.
            videoLockOnline = ViewDataBinding.safeUnbox(videoLockOnlineState != null ? videoLockOnlineState.getValue() : videoLockOnlineStateValue);
            // Sets bit 48 again for an online lock, so timeIsZero is read even when the first
            // online-state block was skipped.
            if ((dirtyFlags & 0x18000404000L) != 0) {
                if (videoLockOnline) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            // For a non-video lock, this records whether it is offline. The next block clears it
            // again for video locks.
            notVideoLockAndOffline = !videoLockOnline;
        }
        // Combines both inputs into notVideoLock and offline. For example, isVideoLock false and
        // online false give true; isVideoLock true forces false whatever the online state.
        long offlineFlags = dirtyFlags & 0x18042400000L;
        if (offlineFlags != 0) {
            if (!notVideoLock) {
                notVideoLockAndOffline = false;
            }
            if (offlineFlags != 0) {
                // Bit 52 is set only when that combination is true, and it gates reading the
                // function set for the lock-settings check.
                dirtyFlags |= notVideoLockAndOffline ? 0x10000000000000L : 0x8000000000000L;
            }
        } else {
            // Outside the lock-settings mask the value is false, so it never carries over stale
            // state into later lines.
            notVideoLockAndOffline = false;
        }
        boolean videoLiveFlags = (dirtyFlags & 0x18040100000L) != 0;
        boolean videoLiveVisible = false;
        if (videoLiveFlags) {
            // The video-live entry needs both conditions. For example, isVideoLock true with
            // isQ7FVPShow false hides mboundView9, and a non-video lock hides it without reading
            // isQ7FVPShow.
            videoLiveVisible = isVideoLockValue ? isQ7FVPShowValue : false;
        }
        boolean updateTimeVisible = false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            LiveData<Boolean> timeIsZero = null;
            if (viewModel != null) {
                timeIsZero = viewModel.timeIsZero;
            }
            updateLiveDataRegistration(14, timeIsZero);
            // Runs only for an online lock (bit 48). A missing timeIsZero unboxes to false, so the
            // update time is shown.
            updateTimeVisible = !ViewDataBinding.safeUnbox(timeIsZero != null ? timeIsZero.getValue() : null);
        }
        boolean lockSettingSupported = false;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // Uses the current view model's LiveData when there is one, and otherwise the one
            // fetched earlier. Slot 25 is registered again with it.
            LiveData<WifiLockInfo> lockInfoData = viewModel != null ? viewModel.getLockInfoMutableLiveData() : lockInfoMutableLiveData;
            updateLiveDataRegistration(25, lockInfoData);
            if (lockInfoData != null) {
                lockInfo = lockInfoData.getValue();
            }
            // Prefers the freshly read lock info's function set and falls back to the one read
            // earlier when lock info is null.
            lockSettingSupported = FunctionUtil.isFunction137(lockInfo != null ? lockInfo.getFunctionSet() : functionSet);
        }
        long updateTimeFlags = dirtyFlags & 0x18000404000L;
        // The update time is shown only when the inputs were dirty and the lock is online. For
        // example, online true with timeIsZero false shows mboundView5, and online false hides it
        // whatever timeIsZero holds.
        if (updateTimeFlags == 0 || !videoLockOnline) {
            updateTimeVisible = false;
        }
        long lockSettingFlags = dirtyFlags & 0x18042400000L;
        // The lock-settings entry needs a non-video, offline lock whose function set passes
        // isFunction137. Any other combination hides mboundView12.
        boolean lockSettingVisible = lockSettingFlags != 0 ? (notVideoLockAndOffline ? lockSettingSupported : false) : false;

        // From here on, each view is written only when a bit that feeds it is set, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x14000000040L) != 0) {
            this.btnPay.setVisibility(btnPayVisibility);
            ViewBindingAdapter2.setVisible(this.mboundView18, cloudExpired);
        }
        if ((dirtyFlags & 0x18000200000L) != 0) {
            ViewBindingAdapter2.setTextColorRes(this.cloudDes, cloudViewStateColor);
            TextViewBindingAdapter.setText(this.cloudDes, cloudViewStateText);
            ViewBindingAdapter2.setVisible(this.mboundView6, cloudViewStateVisible);
        }
        if ((dirtyFlags & 0x14000008000L) != 0) {
            TextViewBindingAdapter.setText(this.cloudDescribe, cloudDescribeText);
        }
        if ((dirtyFlags & 0x14000020000L) != 0) {
            // The value goes straight to TextView.setTextColor as a color int, unlike the fields
            // routed through ViewBindingAdapter2.setTextColorRes.
            this.cloudDescribe.setTextColor(cloudDescribeColorValue);
        }
        if ((dirtyFlags & 0x14000080000L) != 0) {
            DrawableResourceUtils.setImageResource(this.cloudIcon, cloudIconRes);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {
            TextViewBindingAdapter.setText(this.cloudTitle, cloudTitleText);
        }
        if ((dirtyFlags & 0x14000000200L) != 0) {
            this.cloudTitle.setTextColor(cloudTitleColorValue);
        }
        if ((dirtyFlags & 0x18000000004L) != 0) {
            MainLockStatus.bindStatusData(this.mainLockStatus, lockFunStateValue);
        }
        // These three visibilities all come from the same lock info read, so they are applied
        // together and stay consistent with each other.
        if ((dirtyFlags & 0x18002000000L) != 0) {
            ViewBindingAdapter2.setVisible(this.mainLockStatus, mainLockStatusVisible);
            ViewBindingAdapter2.setVisible(this.mboundView1, lockInfoLoaded);
            ViewBindingAdapter2.setVisible(this.mboundView36, lockInfoMissing);
        }
        if ((dirtyFlags & 0x18000040000L) != 0) {
            DrawableResourceUtils.setImageResource(this.mboundView10, lockStateImageRes);
        }
        // Runs only on a full refresh (bit 40). Every value in here is constant or a final
        // callback, so a single pass after invalidateAll is enough.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            TextViewStyleAdapter.setStrokeWidth(this.mboundView11, 0.7F);
            this.mboundView12.setOnClickListener(mCallback207);
            TextViewStyleAdapter.setStrokeWidth(this.mboundView13, 0.7F);
            this.mboundView14.setOnClickListener(mCallback208);
            this.mboundView20.setOnClickListener(mCallback209);
            TextViewStyleAdapter.setStrokeWidth(this.mboundView21, 0.7F);
            this.mboundView22.setOnClickListener(mCallback210);
            TextViewStyleAdapter.setStrokeWidth(this.mboundView23, 0.7F);
            this.mboundView26.setOnClickListener(mCallback211);
            TextViewStyleAdapter.setStrokeWidth(this.mboundView27, 0.7F);
            // mboundView29 gets LayoutManagers.gridLayout(2), mboundView30 gets gridLayout(4) and
            // msgRv gets a linear layout; each item decoration is passed as null.
            ViewAdapter.setLayoutManager(this.mboundView29, LayoutManagers.gridLayout(2));
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView29, null);
            ViewAdapter.setLayoutManager(this.mboundView30, LayoutManagers.gridLayout(4));
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView30, null);
            this.mboundView33.setOnClickListener(mCallback212);
            this.mboundView35.setOnClickListener(mCallback213);
            TextViewStyleAdapter.setStrokeWidth(this.mboundView4, 0.7F);
            this.mboundView9.setOnClickListener(mCallback206);
            ViewAdapter.setLayoutManager(this.msgRv, LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemDecoration(this.msgRv, null);
            TextViewStyleAdapter.setStrokeWidth(this.tvMsg, 0.7F);
        }
        if ((dirtyFlags & 0x18000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, lockStateTxtValue);
        }
        // Uses the same mask that produced lockSettingVisible, so a value is written only in
        // passes where it was actually computed.
        if (lockSettingFlags != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView12, lockSettingVisible);
        }
        if ((dirtyFlags & 0x14004000000L) != 0) {
            DrawableResourceUtils.setBackgroundResource(this.mboundView14, cloudBgRes);
        }
        if ((dirtyFlags & 0x14000000020L) != 0) {
            // Both the background and the visibility of mboundView14 come from
            // cloudStatusViewModel but through separate bits, so each can change on its own.
            ViewBindingAdapter2.setVisible(this.mboundView14, cloudVisible);
        }
        if ((dirtyFlags & 0x18000000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, lockNameValue);
        }
        if ((dirtyFlags & 0x18000001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, modelValue);
        }
        if ((dirtyFlags & 0x18000002000L) != 0) {
            ViewBindingAdapter2.setTextColorRes(this.mboundView23, batteryTitleColor);
            TextViewBindingAdapter.setText(this.mboundView23, batteryTitle);
            ViewBindingAdapter2.setTextColorRes(this.mboundView24, batteryContentColor);
            TextViewBindingAdapter.setText(this.mboundView24, batteryContent);
        }
        if ((dirtyFlags & 0x18000000002L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView25, hasSmallElectricValue);
            ViewBindingAdapter2.setVisible(this.mboundView26, hasSmallElectricValue);
        }
        if ((dirtyFlags & 0x18000000400L) != 0) {
            ViewBindingAdapter2.setTextColorRes(this.mboundView27, smallBatteryTitleColor);
            TextViewBindingAdapter.setText(this.mboundView27, smallBatteryTitle);
            ViewBindingAdapter2.setTextColorRes(this.mboundView28, smallBatteryContentColor);
            TextViewBindingAdapter.setText(this.mboundView28, smallBatteryContent);
        }
        if ((dirtyFlags & 0x11000000000L) != 0) {
            // The adapter is replaced only on bit 36 or a full refresh, while the items below
            // follow the listFuc bit. A new item list therefore reaches whichever adapter is
            // already attached.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView29, adapterFunc);
        }
        if ((dirtyFlags & 0x18000000008L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView29, listFucValue);
        }
        if ((dirtyFlags & 0x18000800000L) != 0) {
            // lockIconValue is typed Object and is passed unchanged to
            // ImageBindingAdapter.loadImage, along with the img_lock_default mipmap in two
            // argument positions.
            ImageBindingAdapter.loadImage(this.mboundView3, lockIconValue, 0, R.mipmap.img_lock_default, R.mipmap.img_lock_default, 0);
        }
        if ((dirtyFlags & 0x10100000000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView30, adapterFuncSub);
        }
        if ((dirtyFlags & 0x18001000000L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView30, listFucSubValue);
        }
        if ((dirtyFlags & 0x18008000000L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView30, notNewDevice);
        }
        if ((dirtyFlags & 0x18020000000L) != 0) {
            // The dimension comes back from resources as a float in pixels and is truncated to
            // whole pixels by the int cast.
            ImageBindingAdapter.setMarginTop(this.mboundView35, (int) moreMarginTop);
        }
        if ((dirtyFlags & 0x18010000000L) != 0) {
            TitleBarBindingAdapter.setTextRes(this.mboundView4, lockStateStrRes);
        }
        if ((dirtyFlags & 0x18000000100L) != 0) {
            ViewBindingAdapter2.setTextColorRes(this.mboundView4, lockStateStrColorValue);
        }
        // Uses the same mask that guarded the updateTimeVisible computation, so a stale false is
        // never written when those inputs were not dirty.
        if (updateTimeFlags != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView5, updateTimeVisible);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, lockUpdateTimeText);
        }
        if ((dirtyFlags & 0x10800000000L) != 0) {
            // On bit 35 or 40 the reused listener is attached, or cleared when clickEvent is null,
            // because the local listener is then null.
            this.mboundView6.setOnClickListener(clickEventPackageManagementClick);
        }
        if (videoLiveFlags) {
            // Written only when the video-live mask was dirty, using the value computed from
            // isVideoLock and isQ7FVPShow.
            ViewBindingAdapter2.setVisible(this.mboundView9, videoLiveVisible);
        }
        if ((dirtyFlags & 0x10200000000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.msgRv, adapterRecord);
        }
        if ((dirtyFlags & 0x12080000000L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.msgRv, mixRecordListValue);
        }
        if ((dirtyFlags & 0x18000010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeText);
        }
        // The stub's binding exists only after the stub is inflated. When it does exist, its
        // pending changes are flushed in the same pass as this binding's.
        if (this.stubIllegalBattery.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubIllegalBattery.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is mboundView9, the entry shown only for video locks with isQ7FVPShow true.
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openVideoLive();
                }
                break;
            }
            // Id 5 is mboundView22. Id 6 below, on mboundView26, calls the same openBatteryLevel
            // method.
            case 5: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openBatteryLevel();
                }
                break;
            }
            // Id 8 is mboundView35, the entry whose top margin depends on whether message records
            // are empty. Id 7 on mboundView33 calls the same openLockRecord method.
            case 8: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openLockRecord();
                }
                break;
            }
            // Id 4 is mboundView20, whose click listener is attached during the full-refresh
            // block.
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openDeviceInfo();
                }
                break;
            }
            // Id 6 is mboundView26, which is visible only when hasSmallElectric is true.
            case 6: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openBatteryLevel();
                }
                break;
            }
            // Id 2 is mboundView12, which is visible only for a non-video, offline lock whose
            // function set passes isFunction137.
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openLockSettings();
                }
                break;
            }
            // Id 7 is mboundView33, sharing its target method with id 8.
            case 7: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openLockRecord();
                }
                break;
            }
            // Id 3 is mboundView14, the view whose background and visibility come from
            // cloudStatusViewModel.
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.device.wifilock.WiFiLockFragment.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);

                if (clickEventJavaLangObjectNull) {



                    clickEvent.openCloudStorage();
                }
                break;
            }
        }
    }
    /**
     * A click listener for mboundView6 that forwards the clicked view to openCloudOrder on the
     * event it holds. executeBindings keeps one instance in a field and only swaps its target.
     */
    public static class OnNetworkClickImpl implements View.OnClickListener {
        private WiFiLockFragment.ClickEvent value;
        public OnNetworkClickImpl setValue(WiFiLockFragment.ClickEvent value){
            this.value = value;
            // Returning null for a null event lets the caller attach nothing, so onClick is
            // reached only while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view is passed on unchanged to the event's openCloudOrder method.
            this.value.openCloudOrder(view);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback206;
    /**
     * The eight callback fields are final and created once in the constructor. They are attached
     * to their views only in the full-refresh block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback210;
    @Nullable
    private final View.OnClickListener mCallback213;
    @Nullable
    private final View.OnClickListener mCallback209;
    @Nullable
    private final View.OnClickListener mCallback211;
    @Nullable
    private final View.OnClickListener mCallback207;
    @Nullable
    private final View.OnClickListener mCallback212;
    @Nullable
    private final View.OnClickListener mCallback208;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lockName
        flag 1 (0x2L): viewModel.hasSmallElectric
        flag 2 (0x4L): viewModel.lockFunState
        flag 3 (0x8L): viewModel.listFuc
        flag 4 (0x10L): viewModel.lockUpdateTime
        flag 5 (0x20L): cloudStatusViewModel.visible
        flag 6 (0x40L): cloudStatusViewModel.expired
        flag 7 (0x80L): viewModel.lockStateTxt
        flag 8 (0x100L): viewModel.lockStateStrColor
        flag 9 (0x200L): cloudStatusViewModel.titleColor
        flag 10 (0x400L): viewModel.smallBatteryState
        flag 11 (0x800L): cloudStatusViewModel.title
        flag 12 (0x1000L): viewModel.model
        flag 13 (0x2000L): viewModel.batteryState
        flag 14 (0x4000L): viewModel.timeIsZero
        flag 15 (0x8000L): cloudStatusViewModel.describe
        flag 16 (0x10000L): viewModel.updateTime
        flag 17 (0x20000L): cloudStatusViewModel.describeColor
        flag 18 (0x40000L): viewModel.lockStateImage
        flag 19 (0x80000L): cloudStatusViewModel.icon
        flag 20 (0x100000L): viewModel.isQ7FVPShow
        flag 21 (0x200000L): viewModel.cloudViewState
        flag 22 (0x400000L): viewModel.videoLockOnlineState
        flag 23 (0x800000L): viewModel.lockIcon
        flag 24 (0x1000000L): viewModel.listFucSub
        flag 25 (0x2000000L): viewModel.lockInfoMutableLiveData
        flag 26 (0x4000000L): cloudStatusViewModel.bg
        flag 27 (0x8000000L): viewModel.isNewDevice
        flag 28 (0x10000000L): viewModel.lockStateStr
        flag 29 (0x20000000L): viewModel.listMessageRecords
        flag 30 (0x40000000L): viewModel.isVideoLock
        flag 31 (0x80000000L): recordViewModel.mixRecordList
        flag 32 (0x100000000L): adapterFuncSub
        flag 33 (0x200000000L): adapterRecord
        flag 35 (0x800000000L): clickEvent
        flag 36 (0x1000000000L): adapterFunc
        flag 37 (0x2000000000L): recordViewModel
        flag 38 (0x4000000000L): cloudStatusViewModel
        flag 39 (0x8000000000L): viewModel
        flag 40 (null) else
    flag mapping end*/
}
