/*
 * Binds the security settings screen: a title bar and two setting rows, driven by a click handler
 * (presenter) and a ShareViewModel whose deviceInfoLiveData supplies the lock info. Setters and
 * live data changes only OR bits into dirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Mask 0xa
 * (presenter or full invalidate) rewires the click listeners. Mask 0xd (view model, info change or
 * full invalidate) recomputes row visibility from the function set and the second row's opened or
 * closed text from the safe mode.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class SecuritySettingBinding extends SecuritySettingBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout rootLayout;
    public final LockSetItemWidget secondItem;
    public final TitleBarView titleBar;
    /**
     * firstItem handles emergency contacts and secondItem the verification mode, as wired in
     * executeBindings.
     */
    public final LockSetItemWidget firstItem;
    // listeners
    public ClickListenerD clickListenerD;
    public ClickListenerC clickListenerC;
    public ClickListenerA clickListenerA;
    // dirty flag
    public long dirtyFlags = -1L;

    public SecuritySettingBinding(BindingComponent bindingComponent, View view) {
        // Finds the four views (root, title bar, first and second item) in the inflated layout, in
        // the order the other constructor reads them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public SecuritySettingBinding(BindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.titleBar = (TitleBarView) objects[1];
        this.titleBar.setTag(null);

        this.firstItem = (LockSetItemWidget) objects[2];
        this.firstItem.setTag(null);

        this.secondItem = (LockSetItemWidget) objects[3];
        this.secondItem.setTag(null);

        // invalidateAll replaces the -1 start value with the single full-invalidate bit, so the
        // first executeBindings runs every section.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the full-invalidate bit, so a freshly built binding
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit; it falls inside both 0xa and 0xd, so the next pass
            // refreshes listeners and info views alike.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for deviceInfoLiveData.
        switch (localFieldId) {
            case 0:
                return onInfoChanged((MutableLiveValue<WifiLockInfo>) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 16 is the presenter and 53 the view model; any other id is refused by returning
        // false.
        if (16 == variableId) {
            setPresenter((SecuritySettingActivity.SecuritySettingClickHandler) variable);
        } else if (53 == variableId) {
            setViewModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onInfoChanged(MutableLiveValue<WifiLockInfo> infoObservableField, int fieldId) {
        // Only field id 0 marks the info as changed; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which causes only the listener section to be redone.
     */
    public void setPresenter(SecuritySettingActivity.SecuritySettingClickHandler presenter) {
        this.presenter = presenter;

                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(16);
                        super.requestRebind();
                }

    /**
     * Sets bit 0x4, which causes only the info section to be redone.
     */
    public void setViewModel(ShareViewModel viewModel) {
        this.viewModel = viewModel;

                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(53);
                        super.requestRebind();
                }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecuritySettingActivity.SecuritySettingClickHandler presenter = this.presenter;
        ShareViewModel viewModel = this.viewModel;
        String secondIs0String = null;
        WifiLockInfo deviceInfoLiveDataGetValue = null;
        boolean safeMode166 = false;
        boolean safeMode13 = false;
        int secondInt1;
        String functionSet = null;
        int secondInt = 0;
        ClickListenerD presenterOnEmergencyContactClickAndroidViewView = null;
        ClickListenerC presenterOpenVerificationModeAndroidViewView = null;
        LiveData deviceInfoLiveData = null;
        ClickListenerA presenterOnFirstItemClickAndroidViewView = null;
        // Listener section; a null presenter leaves all three listeners null, which removes the
        // views' click handling.
        if ((dirtyFlags & 0xaL) != 0) {



            if (presenter != null) {
                // read presenter::onEmergencyContactClick((android.view.View)null)
                {
                    if (this.clickListenerD == null) {
                        this.clickListenerD = new ClickListenerD();
                    }
                    presenterOnEmergencyContactClickAndroidViewView = this.clickListenerD.bind(presenter);
                }


                // read presenter::openVerificationMode((android.view.View)null)
                {
                    if (this.clickListenerC == null) {
                        this.clickListenerC = new ClickListenerC();
                    }
                    presenterOpenVerificationModeAndroidViewView = this.clickListenerC.bind(presenter);
                }


                // read presenter::onFirstItemClick((android.view.View)null)
                {
                    if (this.clickListenerA == null) {
                        this.clickListenerA = new ClickListenerA();
                    }
                    presenterOnFirstItemClickAndroidViewView = this.clickListenerA.bind(presenter);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {





            // read viewModel.deviceInfoLiveData
            {
                if (viewModel != null) {
                    deviceInfoLiveData = viewModel.deviceInfoLiveData;
                }
                // Re-registers slot 0 on every info pass, so a new view model's live data replaces
                // the old observation and its changes return through onFieldChange.
                updateLiveDataRegistration(0, deviceInfoLiveData);

                if (deviceInfoLiveData != null) {
                    // read viewModel.deviceInfoLiveData.getValue()
                    {
                        deviceInfoLiveDataGetValue = (WifiLockInfo) deviceInfoLiveData.getValue();
                    }
                }

                // With no info value, functionSet stays null and the safe mode stays 0, which
                // shows "closed".
                if (deviceInfoLiveDataGetValue != null) {
                    // read viewModel.deviceInfoLiveData.getValue().getFunctionSet()
                    functionSet = deviceInfoLiveDataGetValue.getFunctionSet();
                    // read viewModel.deviceInfoLiveData.getValue().getSafeMode()
                    secondInt = deviceInfoLiveDataGetValue.getSafeMode();
                }
            }



            // read DfsCodes.containsCode166(viewModel.deviceInfoLiveData.getValue().getFunctionSet())
            safeMode166 = DfsCodes.containsCode166(functionSet);
            // read DfsCodes.containsCode13(viewModel.deviceInfoLiveData.getValue().getFunctionSet())
            safeMode13 = DfsCodes.containsCode13(functionSet);
            // read viewModel.deviceInfoLiveData.getValue().getSafeMode() == 1
            secondInt1 = ((secondInt) == (1))
                    ? 1
                    : 0;
            if ((dirtyFlags & 0xdL) != 0) {
                if (secondInt1 != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.deviceInfoLiveData.getValue().getSafeMode() == 1 ? @string/opened : @string/closed
            secondIs0String = secondItem.getResources().getString((secondInt1 != 0) ? R.string.opened : R.string.closed);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // read presenter::onFirstItemClick((android.view.View)null)
            // read presenter::onEmergencyContactClick((android.view.View)null)
            // read presenter::openVerificationMode((android.view.View)null)
            ViewUtils.setTitleBackListener(this.titleBar, presenterOnFirstItemClickAndroidViewView);
            this.firstItem.setOnClickListener(presenterOnEmergencyContactClickAndroidViewView);
            this.secondItem.setOnClickListener(presenterOpenVerificationModeAndroidViewView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The first row is shown only when the function set contains code 166 and the second
            // only when it contains code 13.
            ViewBindingAdapters.setVisibleOrGone(this.firstItem, safeMode166);
            ViewBindingAdapters.setVisibleOrGone(this.secondItem, safeMode13);
            LockSetItemWidget.applyContentText(this.secondItem, secondIs0String);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerD implements View.OnClickListener {
        public SecuritySettingActivity.SecuritySettingClickHandler value;

        @Override
        public void onClick(View arg0) {
            this.value.onEmergencyContactClick(arg0);
        }

        /**
         * Returning null for a null handler lets executeBindings clear a view's listener instead
         * of attaching one that would call into null.
         */
        public ClickListenerD bind(SecuritySettingActivity.SecuritySettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerC implements View.OnClickListener {
        public SecuritySettingActivity.SecuritySettingClickHandler value;

        @Override
        public void onClick(View arg0) {
            this.value.openVerificationMode(arg0);
        }

        public ClickListenerC bind(SecuritySettingActivity.SecuritySettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ClickListenerA implements View.OnClickListener {
        public SecuritySettingActivity.SecuritySettingClickHandler value;

        @Override
        public void onClick(View arg0) {
            this.value.onFirstItemClick(arg0);
        }

        public ClickListenerA bind(SecuritySettingActivity.SecuritySettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.deviceInfoLiveData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.deviceInfoLiveData.getValue().getSafeMode() == 1 ? @string/opened : @string/closed
        flag 5 (0x20L): viewModel.deviceInfoLiveData.getValue().getSafeMode() == 1 ? @string/opened : @string/closed
    flag mapping end*/
}
