/*
 * Keeps a root LinearLayout and three LockSetItemWidget rows in step with a presenter, a shared
 * view model's lock-info LiveData and a view model's nickname LiveData. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose inputs changed. The first row
 * shows the lock nickname and is visible and clickable only for admins, the second shows the view
 * model nickname and is visible for admins whose function set is supported, and the third only
 * gets a click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorInfoActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

public class WifiLockDoorInfoBinding extends BaseWifiLockDoorInfoBinding {
    /**
     * Both tables are left null in the static block, so mapBindings gets no included layouts and
     * no extra id lookup.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final LockSetItemWidget mboundView1;
    public final LockSetItemWidget mboundView2;
    public final LockSetItemWidget mboundView3;
    /**
     * Listener wrappers are created on first need and then reused, each rebound to the current
     * presenter on every pass.
     */
    public PresenterClickListenerC mCallbackC;
    public PresenterClickListenerA mCallbackA;
    public PresenterClickListenerB mCallbackB;
    // Dirty bits: 0x1 view model nickname, 0x2 lock info, 0x4 presenter,
    // 0x8 share view model, 0x10 view model, 0x20 invalidate all.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WifiLockDoorInfoBinding(BindingComponent component, View root) {
        // 4 is the number of views mapped into the bindings array used by the other constructor.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public WifiLockDoorInfoBinding(BindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for the view model nickname and slot
        // 1 for lock info, matching onFieldChange.
        super(component, root, 2);
        this.mDirtyFlags = -1;
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LockSetItemWidget) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LockSetItemWidget) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LockSetItemWidget) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 with 0x20, which still forces every view to be written
        // on the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough, because each mask tested in executeBindings (0x24, 0x2a, 0x2e,
            // 0x31) includes it.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onChangeNickname((ObservableValue<String>)object, fieldId);
            case 1:
                return this.onChangeLockInfo((ObservableValue<WifiLockInfo>)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLockInfo(ObservableValue<WifiLockInfo> LockInfo, int fieldId) {
        // Only fieldId 0, a change of the observed value itself, marks lock info dirty; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeNickname(ObservableValue<String> Nickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16, 47 and 53 are the ids the setters also pass to notifyPropertyChanged. Any other id
        // returns false without touching state.
        if (16 == variableId) {
            this.setPresenter((WifiLockDoorInfoActivity.Presenter)variable);
        } else if (47 == variableId) {
            this.setShareViewModel((ShareViewModel)variable);
        } else {
            if (53 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel)variable);
        }

        return variableSet;
    }

    /**
     * Each setter stores its variable, sets its own dirty bit and requests a rebind, so the next
     * executeBindings pass sees that input as changed.
     */
    public void setPresenter(WifiLockDoorInfoActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setShareViewModel(ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setViewModel(WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        WifiLockDoorInfoActivity.Presenter presenter = this.mPresenter;
        ShareViewModel shareViewModel = this.mShareViewModel;
        WifiLockDoorInfoActivity.WifiLockDoorInfoViewModel viewModel = this.mViewModel;
        PresenterClickListenerA presenterOnNicknameClick;
        PresenterClickListenerB presenterOnLastItemClick;
        // 0x24 means the presenter changed or everything was invalidated; the second and third
        // rows' listeners depend only on the presenter.
        if ((dirtyFlags & 0x24L) != 0L && presenter != null) {
            if (this.mCallbackA == null) {
                this.mCallbackA = new PresenterClickListenerA();
            }

            presenterOnNicknameClick = this.mCallbackA.bindPresenter(presenter);
            if (this.mCallbackB == null) {
                this.mCallbackB = new PresenterClickListenerB();
            }

            presenterOnLastItemClick = this.mCallbackB.bindPresenter(presenter);
        } else {
            presenterOnNicknameClick = null;
            presenterOnLastItemClick = null;
        }

        boolean shareViewModelIsAdmin;
        WifiLockInfo shareViewModelLockInfo;
        boolean showArrow;
        String shareViewModelLockInfoLockNickname;
        // 0x2e adds lock info and the share view model to the presenter bit, because the first
        // row's listener needs both the presenter and the admin flag.
        if ((dirtyFlags & 0x2eL) != 0L) {
            LiveData shareViewModelLockInfoData = null;
            if (shareViewModel != null) {
                shareViewModelLockInfoData = shareViewModel.lockInfo;
            }

            // Starts true and is cleared below unless the lock info reports admin.
            shareViewModelIsAdmin = true;
            // Points slot 1 at the current share view model's LiveData, so later lock-info changes
            // reach onChangeLockInfo.
            this.updateLiveDataRegistration(1, shareViewModelLockInfoData);
            if (shareViewModelLockInfoData != null) {
                shareViewModelLockInfo = (WifiLockInfo)shareViewModelLockInfoData.getValue();
            } else {
                shareViewModelLockInfo = null;
            }

            long lockInfoFlags = dirtyFlags & 0x2aL;
            // The nickname text is only recomputed under the 0x2a bits; a null lock info passes
            // null to TextUtil.toDisplayText.
            shareViewModelLockInfoLockNickname = lockInfoFlags != 0L ? TextUtil.toDisplayText(shareViewModelLockInfo != null ? shareViewModelLockInfo.getLockNickname() : null) : null;
            // Admin means getIsAdmin() equals 1; a missing lock info counts as 0, so not admin.
            if ((shareViewModelLockInfo != null ? shareViewModelLockInfo.getIsAdmin() : 0) != 1) {
                shareViewModelIsAdmin = false;
            }

            if (lockInfoFlags != 0L) {
                if (shareViewModelIsAdmin) {
                    // Bits above 0x20 are local markers for the branch taken. Of these, 0x800
                    // gates the function-support check below and 0x200 gates building the
                    // lock-nickname listener.
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }

            if ((dirtyFlags & 0x2eL) != 0L) {
                if (shareViewModelIsAdmin) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The arrow follows the admin flag, and only when lock info, the share view model or
            // invalidate-all changed.
            showArrow = (dirtyFlags & 0x2aL) != 0L ? shareViewModelIsAdmin : false;
        } else {
            showArrow = false;
            shareViewModelIsAdmin = false;
            shareViewModelLockInfo = null;
            shareViewModelLockInfoLockNickname = null;
        }

        // 0x31 covers a nickname change, a new view model or invalidate-all.
        long viewModelNicknameFlags = dirtyFlags & 0x31L;
        String viewModelNicknameValue;
        if (viewModelNicknameFlags != 0L) {
            LiveData viewModelNickname = null;
            if (viewModel != null) {
                viewModelNickname = viewModel.nickname;
            }

            // Points slot 0 at the current view model's nickname LiveData, so its changes reach
            // onChangeNickname.
            this.updateLiveDataRegistration(0, viewModelNickname);
            if (viewModelNickname != null) {
                viewModelNicknameValue = (String)viewModelNickname.getValue();
            } else {
                viewModelNicknameValue = null;
            }
        } else {
            viewModelNicknameValue = null;
        }

        PresenterClickListenerC presenterOnLockNicknameClick;
        // 0x200 is set only on the admin branch, so a non-admin never gets this listener built.
        if ((dirtyFlags & 0x200L) != 0L && presenter != null) {
            if (this.mCallbackC == null) {
                this.mCallbackC = new PresenterClickListenerC();
            }

            presenterOnLockNicknameClick = this.mCallbackC.bindPresenter(presenter);
        } else {
            presenterOnLockNicknameClick = null;
        }

        // For example, dirty 0x2 with an admin lock sets 0x800 and the function set is checked. A
        // non-admin leaves this false, which hides the second row.
        boolean lockInfoFunctionSupported = (dirtyFlags & 0x800L) != 0L ? LockFunctionUtil.isFunctionSupported(shareViewModelLockInfo != null ? shareViewModelLockInfo.getFunctionSet() : null) : false;
        long adminClickFlags = 0x2eL & dirtyFlags;
        // Clearing the listener whenever the user is not admin means a switch from admin to
        // non-admin also removes the first row's click.
        if (adminClickFlags == 0L || !shareViewModelIsAdmin) {
            presenterOnLockNicknameClick = null;
        }

        long adminFlags = dirtyFlags & 0x2aL;
        boolean showFunctionItem = adminFlags != 0L ? shareViewModelIsAdmin ? lockInfoFunctionSupported : false : false;
        // The first row's visibility, text and arrow, and the second row's visibility, are written
        // only when lock-info inputs changed.
        if (adminFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView1, shareViewModelIsAdmin);
            LockSetItemWidget.applyContentText(this.mboundView1, shareViewModelLockInfoLockNickname);
            this.mboundView1.setShowArrow(showArrow);
            BindingAdapters.setVisible(this.mboundView2, showFunctionItem);
        }

        if (adminClickFlags != 0L) {
            this.mboundView1.setOnClickListener(presenterOnLockNicknameClick);
        }

        // Without a presenter the listeners are null and are still set, which detaches any earlier
        // ones.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.mboundView2.setOnClickListener(presenterOnNicknameClick);
            this.mboundView3.setOnClickListener(presenterOnLastItemClick);
        }

        if (viewModelNicknameFlags != 0L) {
            // The second row's text comes from the view model nickname, not from the lock info.
            LockSetItemWidget.applyContentText(this.mboundView2, viewModelNicknameValue);
        }

    }

    /**
     * Forwards clicks to the bound presenter's onLastItemClick. bindPresenter returns null for a
     * null presenter, so the row gets no listener rather than one holding null.
     */
    public static class PresenterClickListenerB implements View.OnClickListener {
        public WifiLockDoorInfoActivity.Presenter value;

        @Override
        public void onClick(View arg0) {
            this.value.onLastItemClick(arg0);
        }

        public WifiLockDoorInfoBinding.PresenterClickListenerB bindPresenter(WifiLockDoorInfoActivity.Presenter value) {
            this.value = value;
            return (WifiLockDoorInfoBinding.PresenterClickListenerB)(value == null ? null : this);
        }
    }

    /**
     * Same pattern as PresenterClickListenerB, forwarding clicks to onNicknameClick for the second
     * row.
     */
    public static class PresenterClickListenerA implements View.OnClickListener {
        public WifiLockDoorInfoActivity.Presenter value;

        @Override
        public void onClick(View arg0) {
            this.value.onNicknameClick(arg0);
        }

        public WifiLockDoorInfoBinding.PresenterClickListenerA bindPresenter(WifiLockDoorInfoActivity.Presenter value) {
            this.value = value;
            return (WifiLockDoorInfoBinding.PresenterClickListenerA)(value == null ? null : this);
        }
    }

    /**
     * Same pattern, forwarding the first row's clicks to onLockNicknameClick; it is only attached
     * for admins.
     */
    public static class PresenterClickListenerC implements View.OnClickListener {
        public WifiLockDoorInfoActivity.Presenter value;

        @Override
        public void onClick(View arg0) {
            this.value.onLockNicknameClick(arg0);
        }

        public WifiLockDoorInfoBinding.PresenterClickListenerC bindPresenter(WifiLockDoorInfoActivity.Presenter value) {
            this.value = value;
            return (WifiLockDoorInfoBinding.PresenterClickListenerC)(value == null ? null : this);
        }
    }
}
