package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.IntelligentHomeFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

/**
 * Generated-style binding of intelligent_home_fragment: the watch switch (slot 1), the stay and
 * detection mode rows (2, 3), the distance and duration rows (4, 5), the package care row (6) and
 * the cloud storage state (cloudState), each row handing its click to the click proxy.
 * Local fields 0..2 observe viewModel.open, viewModel.cloudState and viewModel.distanceStr.
 */
public class IntelligentHomeFragmentBindingImpl extends IntelligentHomeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cloud_state, 7);
    }
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final LockSetItemWidget mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    @NonNull
    private final LockSetItemWidget mboundView4;
    @NonNull
    private final LockSetItemWidget mboundView5;
    @NonNull
    private final LockSetItemWidget mboundView6;

    public IntelligentHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IntelligentHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.allTime == variableId) {
            setAllTime((String) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((IntelligentHomeFragment.IntelligentHomeClickProxy) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((Boolean) variable);
        }
        else if (BR.playTime == variableId) {
            setPlayTime((String) variable);
        }
        else if (BR.shareViewModel == variableId) {
            setShareViewModel((ShareViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((IntelligentSettingActivity.IntelligentSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllTime(@Nullable String AllTime) {
        this.mAllTime = AllTime;
    }

    @Override
    public void setIsPlay(@Nullable Boolean IsPlay) {
        this.mIsPlay = IsPlay;
    }

    @Override
    public void setPlayTime(@Nullable String PlayTime) {
        this.mPlayTime = PlayTime;
    }

    @Override
    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
    }

    @Override
    public void setClickEvent(@Nullable IntelligentHomeFragment.IntelligentHomeClickProxy ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable IntelligentSettingActivity.IntelligentSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
        IntelligentHomeFragment.IntelligentHomeClickProxy clickEvent = mClickEvent;
        LiveData<Boolean> viewModelOpen = null;
        LiveData<String> viewModelCloudState = null;
        LiveData<String> viewModelDistanceStr = null;
        boolean open = false;
        String cloudStateText = null;
        String distanceText = null;

        if ((dirtyFlags & 0x217L) != 0) {
            if (viewModel != null) {
                viewModelOpen = viewModel.open;
                viewModelCloudState = viewModel.cloudState;
                viewModelDistanceStr = viewModel.distanceStr;
            }
            updateLiveDataRegistration(0, viewModelOpen);
            updateLiveDataRegistration(1, viewModelCloudState);
            updateLiveDataRegistration(2, viewModelDistanceStr);
            open = safeUnbox(viewModelOpen != null ? viewModelOpen.getValue() : null);
            cloudStateText = viewModelCloudState != null ? viewModelCloudState.getValue() : null;
            distanceText = viewModelDistanceStr != null ? viewModelDistanceStr.getValue() : null;
        }
        if ((dirtyFlags & 0x217L) != 0) {
            LockSetItemWidget.setRightImage(this.mboundView1, open ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off);
            TextViewBindingAdapter.setText(this.cloudState, cloudStateText);
            LockSetItemWidget.setContentText(this.mboundView4, distanceText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            LockSetItemWidget.setSwitchClickListener(this.mboundView1, clickEvent == null ? null : clickEvent::onOpenClick2);
            this.mboundView2.setOnClickListener(clickEvent == null ? null : clickEvent::onStayModeClick);
            this.mboundView3.setOnClickListener(clickEvent == null ? null : clickEvent::onDetectionModeClick);
            this.mboundView4.setOnClickListener(clickEvent == null ? null : clickEvent::onDistanceClick);
            this.mboundView5.setOnClickListener(clickEvent == null ? null : clickEvent::onDurationClick);
            this.mboundView6.setOnClickListener(clickEvent == null ? null : clickEvent::onPackageCareClick);
            this.cloudState.setOnClickListener(clickEvent == null ? null : clickEvent::onCloudStorageClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.open
        flag 1 (0x2L): viewModel.cloudState
        flag 2 (0x4L): viewModel.distanceStr
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
