/*
 * Binds seven setting rows to three inputs: a click presenter, a shared view model holding the
 * lock info LiveData, and a state view model holding four Boolean LiveData. Setters and LiveData
 * changes only set bits in mDirtyFlags. executeBindings takes and clears those bits, then
 * recomputes only the parts whose masks they touch: click listeners, row visibility from the
 * lock's function-set string, and opened or closed text on four rows. The LiveData are observed
 * through slots 0 to 4. Their changes return through onFieldChange, and each pass re-registers a
 * slot whenever its owning model may have changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class WiFiLockAdvancedSettingsBinding extends BaseSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all eight come from layout tags.
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout container;
    public final LockSetItemWidget itemFive;
    public final LockSetItemWidget itemFour;
    public final LockSetItemWidget itemOne;
    public final LockSetItemWidget itemSeven;
    public final LockSetItemWidget itemSix;
    public final LockSetItemWidget itemThree;
    public final LockSetItemWidget itemTwo;
    /**
     * Listener objects are created on first use and kept, so later rebinds only swap the presenter
     * inside them.
     */
    public ItemTwoClickListener itemTwoListener;
    public ItemOneClickListener itemOneListener;
    public ItemFiveClickListener itemFiveListener;
    public ItemSevenClickListener itemSevenListener;
    public ItemThreeClickListener itemThreeListener;
    public ItemSixClickListener itemSixListener;
    public ItemFourClickListener itemFourListener;


    public WiFiLockAdvancedSettingsBinding(final BindingComponent bindingComponent, final View root) {
        // Eight slots: the container at 0 and rows one to seven at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WiFiLockAdvancedSettingsBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 below.
        super(bindingComponent, root, 5 );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.itemOne = (LockSetItemWidget) bindings[1];
        this.itemOne.setTag(null);
        this.itemTwo = (LockSetItemWidget) bindings[2];
        this.itemTwo.setTag(null);
        this.itemThree = (LockSetItemWidget) bindings[3];
        this.itemThree.setTag(null);
        this.itemFour = (LockSetItemWidget) bindings[4];
        this.itemFour.setTag(null);
        this.itemFive = (LockSetItemWidget) bindings[5];
        this.itemFive.setTag(null);
        this.itemSix = (LockSetItemWidget) bindings[6];
        this.itemSix.setTag(null);
        this.itemSeven = (LockSetItemWidget) bindings[7];
        this.itemSeven.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the all bit 0x100. Every mask in
        // executeBindings contains that bit, so the first pass computes everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 faceState, 1
        // feedingSwitchState, 2 wifiLockInfo, 3 hasGatewayState, 4 anLiState. Each handler ORs its
        // slot's bit and returns true, so a rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeFlagZero((MutableLiveValue) object, fieldId);
            }
            case 1: {
                return onChangeFlagOne((MutableLiveValue) object, fieldId);
            }
            case 2: {
                return onChangeInfo((MutableLiveValue) object, fieldId);
            }
            case 3: {
                return onChangeFlagThree((MutableLiveValue) object, fieldId);
            }
            case 4: {
                return onChangeFlagFour((MutableLiveValue) object, fieldId);
            }
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 16, 47 and 53 reach the three setters. Any other id returns false because this
        // binding declares no such variable.
        if (16 == variableId) {
            setPresenter((WiFiLockAdvancedSettingsActivity.AdvancedClickHandler) variable);
        } else if (47 == variableId) {
            setShareViewModel((ShareViewModel) variable);
        } else if (53 == variableId) {
            setStateViewModel((WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 falls only in mask 0x144, so new lock info recomputes the visibility of all seven
     * rows and nothing else.
     */
    public final boolean onChangeInfo(MutableLiveValue<WifiLockInfo> info, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls only in mask 0x188, so a change rewrites itemFour's text alone.
     */
    public final boolean onChangeFlagThree(MutableLiveValue<Boolean> flagThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 falls only in mask 0x181, so a faceState change rewrites itemThree's text alone.
     */
    public final boolean onChangeFlagZero(MutableLiveValue<Boolean> flagZero, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 falls only in mask 0x190, redoing itemFive's text.
     */
    public final boolean onChangeFlagFour(MutableLiveValue<Boolean> flagFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls only in mask 0x182, redoing itemOne's text.
     */
    public final boolean onChangeFlagOne(MutableLiveValue<Boolean> flagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x20 falls only in mask 0x120, so a new presenter rebuilds the seven click listeners but
     * touches no text or visibility.
     */
    public void setPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in mask 0x144, so the next pass re-registers slot 2 against the new model's
     * wifiLockInfo and redoes visibility.
     */
    public void setShareViewModel(final ShareViewModel ShareViewModel) {
        this.shareViewModel = ShareViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in all four text masks (0x181, 0x182, 0x188, 0x190). A new state model therefore
     * re-registers slots 0, 1, 3 and 4 and rewrites all four texts.
     */
    public void setStateViewModel(final WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode StateViewModel) {
        this.stateViewMode = StateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during this pass wait for the next one.
            // Bits later ORed into the local copy only steer this pass and are not written back.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // inputs.
        final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler Presenter = this.presenter;
        final ShareViewModel shareViewModel = this.shareViewModel;
        final WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode ViewModel = this.stateViewMode;

        ItemFourClickListener itemFourClick = null;
        ItemTwoClickListener itemTwoClick = null;
        ItemOneClickListener itemOneClick = null;
        ItemFiveClickListener itemFiveClick = null;
        ItemSevenClickListener itemSevenClick = null;
        ItemThreeClickListener itemThreeClick = null;
        ItemSixClickListener itemSixClick = null;
        WifiLockInfo wifiLockInfo = null;
        // These defaults stand when a section is skipped. Each apply step at the end runs under
        // the same mask as its compute step, so a skipped default is never written to a view.
        boolean isTwoFaStartSet = false;
        boolean isSell3GDeice = false;
        boolean supportsDistributedNetwork = false;
        boolean hasWiFi = false;
        boolean hasHardWarePassword = false;
        boolean isAnLiFirmware = false;
        boolean hasISee = false;
        String anLiString = null;
        String feedingSwitchString = null;
        String faceString = null;
        String hardWarepsw = null;
        if ((dirtyFlags & 0x120L) != 0) {
            // With no presenter every listener stays null, so the apply step below clears the
            // rows' click listeners.
            if (Presenter != null) {
                if (this.itemFourListener == null) {
                    this.itemFourListener = new ItemFourClickListener();
                }
                // withPresenter stores the presenter in the cached listener and returns that
                // listener.
                itemFourClick = this.itemFourListener.withPresenter(Presenter);
                if (this.itemTwoListener == null) {
                    this.itemTwoListener = new ItemTwoClickListener();
                }
                itemTwoClick = this.itemTwoListener.withPresenter(Presenter);
                if (this.itemOneListener == null) {
                    this.itemOneListener = new ItemOneClickListener();
                }
                itemOneClick = this.itemOneListener.withPresenter(Presenter);
                if (this.itemFiveListener == null) {
                    this.itemFiveListener = new ItemFiveClickListener();
                }
                itemFiveClick = this.itemFiveListener.withPresenter(Presenter);
                if (this.itemSevenListener == null) {
                    this.itemSevenListener = new ItemSevenClickListener();
                }
                itemSevenClick = this.itemSevenListener.withPresenter(Presenter);
                if (this.itemThreeListener == null) {
                    this.itemThreeListener = new ItemThreeClickListener();
                }
                itemThreeClick = this.itemThreeListener.withPresenter(Presenter);
                if (this.itemSixListener == null) {
                    this.itemSixListener = new ItemSixClickListener();
                }
                itemSixClick = this.itemSixListener.withPresenter(Presenter);
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // A null share model leaves infoLiveData null, and registering null drops any earlier
            // observation in slot 2.
            final LiveData infoLiveData = shareViewModel != null ? shareViewModel.wifiLockInfo : null;
            updateLiveDataRegistration(2, infoLiveData);
            wifiLockInfo = infoLiveData != null ? (WifiLockInfo) infoLiveData.getValue() : null;
            // All seven capability flags come from this one function-set string, which is null
            // when no info value is present.
            final String firmwaresDfs = wifiLockInfo != null ? wifiLockInfo.getFunctionSet() : null;
            isTwoFaStartSet = DfsCodes.containsCode15(firmwaresDfs);
            isSell3GDeice = DfsCodes.isSell3GDevice(firmwaresDfs);
            supportsDistributedNetwork = DfsCodes.supportsDistributedNetwork(firmwaresDfs);
            hasWiFi = DfsCodes.containsCode148(firmwaresDfs);
            hasHardWarePassword = DfsCodes.containsCode60Or61(firmwaresDfs);
            isAnLiFirmware = DfsCodes.containsCode131(firmwaresDfs);
            hasISee = DfsCodes.hasISee(firmwaresDfs);
            // The local 0x400 bit is what the distributed-network read below tests; 0x200 marks
            // the unsupported case.
            if (supportsDistributedNetwork) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
                final LiveData faceStateLiveData = ViewModel != null ? ViewModel.faceState : null;
                updateLiveDataRegistration(0, faceStateLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so such a row
                // shows the closed string.
                final boolean faceStateUnboxed = ViewDataBinding.safeUnbox(faceStateLiveData != null ? (Boolean) faceStateLiveData.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    // The local 0x4000 or 0x2000 bit records which string was picked.
                    if(faceStateUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Resources come from itemThree, the row that shows this text.
                    faceString = faceStateUnboxed ? itemThree.getResources().getString(R.string.opened) : itemThree.getResources().getString(R.string.closed);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Slot 1 follows feedingSwitchState; its opened or closed text goes to itemOne.
                final LiveData feedingSwitchStateLiveData = ViewModel != null ? ViewModel.feedingSwitchState : null;
                updateLiveDataRegistration(1, feedingSwitchStateLiveData);
                final boolean feedingSwitchStateUnboxed = ViewDataBinding.safeUnbox(feedingSwitchStateLiveData != null ? (Boolean) feedingSwitchStateLiveData.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(feedingSwitchStateUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    feedingSwitchString = feedingSwitchStateUnboxed ? itemOne.getResources().getString(R.string.opened) : itemOne.getResources().getString(R.string.closed);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // Slot 3 follows hasGatewayState; its opened or closed text goes to itemFour.
                final LiveData hasGatewayLiveData = ViewModel != null ? ViewModel.hasGatewayState : null;
                updateLiveDataRegistration(3, hasGatewayLiveData);
                final boolean anLiSwitchStateUnboxed = ViewDataBinding.safeUnbox(hasGatewayLiveData != null ? (Boolean) hasGatewayLiveData.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(anLiSwitchStateUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    anLiString = anLiSwitchStateUnboxed ? itemFour.getResources().getString(R.string.opened) : itemFour.getResources().getString(R.string.closed);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Slot 4 follows anLiState; its opened or closed text goes to itemFive.
                final LiveData anLiLiveData = ViewModel != null ? ViewModel.anLiState : null;
                updateLiveDataRegistration(4, anLiLiveData);
                final boolean anLiStateUnboxed = ViewDataBinding.safeUnbox(anLiLiveData != null ? (Boolean) anLiLiveData.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(anLiStateUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    hardWarepsw = anLiStateUnboxed ? itemFive.getResources().getString(R.string.opened) : itemFive.getResources().getString(R.string.closed);
        }
        // the distributed network value is only read when the function set supports it
        final boolean distributedNetwork = (dirtyFlags & 0x400L) != 0 && wifiLockInfo != null ? wifiLockInfo.getDistributedNetwork() : false;
        // itemTwo shows only when the function set supports distributed networking and the info's
        // own distributed-network value is true. Support with a false value still hides it.
        final boolean showFingerPrintNewOrOldLock = (dirtyFlags & 0x144L) != 0 ? (supportsDistributedNetwork ? distributedNetwork : false) : false;
        if ((dirtyFlags & 0x144L) != 0) {
            // Row to flag: one hasISee, two the combined check above, three containsCode15, four
            // containsCode131, five isSell3GDevice, six containsCode148, seven containsCode60Or61.
            ViewBindingAdapters.setVisibleOrGone(this.itemOne, hasISee);
            ViewBindingAdapters.setVisibleOrGone(this.itemTwo, showFingerPrintNewOrOldLock);
            ViewBindingAdapters.setVisibleOrGone(this.itemThree, isTwoFaStartSet);
            ViewBindingAdapters.setVisibleOrGone(this.itemFour, isAnLiFirmware);
            ViewBindingAdapters.setVisibleOrGone(this.itemFive, isSell3GDeice);
            ViewBindingAdapters.setVisibleOrGone(this.itemSix, hasWiFi);
            ViewBindingAdapters.setVisibleOrGone(this.itemSeven, hasHardWarePassword);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null listener, as when no presenter is set, removes the row's click handling.
            this.itemOne.setOnClickListener(itemOneClick);
            this.itemTwo.setOnClickListener(itemTwoClick);
            this.itemThree.setOnClickListener(itemThreeClick);
            this.itemFour.setOnClickListener(itemFourClick);
            this.itemFive.setOnClickListener(itemFiveClick);
            this.itemSix.setOnClickListener(itemSixClick);
            this.itemSeven.setOnClickListener(itemSevenClick);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // executeBindings sets no text on itemTwo, itemSix or itemSeven.
            LockSetItemWidget.applyContentText(this.itemOne, feedingSwitchString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            LockSetItemWidget.applyContentText(this.itemThree, faceString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LockSetItemWidget.applyContentText(this.itemFour, anLiString);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            LockSetItemWidget.applyContentText(this.itemFive, hardWarepsw);
        }
    }
    // Listener Stub Implementations
    public static class ItemTwoClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        /**
         * Returns null for a null presenter, so the row's listener is cleared rather than left on
         * a listener with no presenter.
         */
        public ItemTwoClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            // Forwards the click and its view to the presenter stored by the last withPresenter
            // call.
            this.presenter.onItemTwoClick(view);
        }
    }
    /**
     * Each remaining listener class follows the same pattern and differs only in the presenter
     * method called. This one is installed on itemOne and calls onItemOneClick.
     */
    public static class ItemOneClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemOneClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemOneClick(view);
        }
    }
    /**
     * Installed on itemFive; calls onItemFiveClick.
     */
    public static class ItemFiveClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemFiveClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemFiveClick(view);
        }
    }
    /**
     * Installed on itemSeven; calls onItemSevenClick.
     */
    public static class ItemSevenClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemSevenClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemSevenClick(view);
        }
    }
    /**
     * Installed on itemThree; calls onItemThreeClick.
     */
    public static class ItemThreeClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemThreeClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemThreeClick(view);
        }
    }
    /**
     * Installed on itemSix; calls onItemSixClick.
     */
    public static class ItemSixClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemSixClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemSixClick(view);
        }
    }
    /**
     * Installed on itemFour; calls onItemFourClick.
     */
    public static class ItemFourClickListener implements android.view.View.OnClickListener{
        public WiFiLockAdvancedSettingsActivity.AdvancedClickHandler presenter;

        public ItemFourClickListener withPresenter(final WiFiLockAdvancedSettingsActivity.AdvancedClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(final android.view.View view) {
            this.presenter.onItemFourClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewMode.faceState
        flag 1 (0x2L): stateViewMode.feedingSwitchState
        flag 2 (0x4L): shareViewModel.wifiLockInfo
        flag 3 (0x8L): stateViewMode.hasGatewayState
        flag 4 (0x10L): stateViewMode.anLiState
        flag 5 (0x20L): presenter
        flag 6 (0x40L): shareViewModel
        flag 7 (0x80L): stateViewMode
        flag 8 (0x100L): all
    flag mapping end*/
}
