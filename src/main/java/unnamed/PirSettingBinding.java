/*
 * Binds a PIR settings screen's views to a presenter, tip text, PIR flag, device name, share view
 * model and settings view model, tracking changes in the mDirtyFlags bit mask. Setters and the
 * onChange handlers OR in one bit each and request a rebind; executeBindings snapshots and clears
 * the mask, then updates only the views whose mask has a set bit. Bits 1 to 32 belong to the six
 * observed LiveData slots, 64 to 2048 to the six variables, and 4096 to a full refresh; some
 * higher bits record boolean branches taken inside executeBindings. The constructor's
 * invalidateAll makes the first pass refresh every view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

public class PirSettingBinding extends BindingBase implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their index in the args array that
     * mapBindings fills; indexes 11 to 14 are handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zensatix.lock.R.id.vpi_video_play, 11);
        sViewsWithIds.put(com.zensatix.lock.R.id.cl_progress, 12);
        sViewsWithIds.put(com.zensatix.lock.R.id.sb_seek_bar, 13);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_full_screen, 14);
    }

    /**
     * Listener objects are cached across passes and rebound to the current presenter instead of
     * being recreated.
     */
    public PresenterClickListenerC clickListenerC;
    public PresenterClickListenerA clickListenerA;
    public PresenterClickListenerB clickListenerB;

    public final LockSetItemWidget detectSwitchItem;
    public final TextView detectTipText;
    public final FrameLayout frameContainer;
    public final TextView labelText;
    public final LockSetItemWidget itemWidgetBottom;
    public final LockSetItemWidget itemWidgetTop;
    public final NestedScrollView scrollView;

    /**
     * Shared play/pause listener, created with this binding as its ClickHandler.Listener and the
     * id 1.
     */
    public final View.OnClickListener clickListener;
    /**
     * A set bit means the matching input changed since the last executeBindings. After
     * construction every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * The 6 given to the base class matches the six observable slots, 0 to 5, handled in
     * onFieldChange; args indexes follow the layout, with 11 to 14 coming from sViewsWithIds.
     */
    public PirSettingBinding(DataBindingComponent component, View contentView, Object[] args) {
        super(component, contentView, 6,
                (ConstraintLayout) args[12], (ImageView) args[1], (ImageView) args[14],
                (ImageView) args[3], (SeekBar) args[13], (TextView) args[5],
                (TextView) args[4], (VideoPlayerIJK) args[11]);
        // -1 sets every bit, but invalidateAll below replaces it right away with only the full
        // refresh bit.
        this.mDirtyFlags = -1L;
        this.ivTopIcon.setTag(null);
        this.ivPlayPause.setTag(null);
        this.scrollView = (NestedScrollView) args[0];
        this.scrollView.setTag(null);
        this.labelText = (TextView) args[10];
        this.labelText.setTag(null);
        this.frameContainer = (FrameLayout) args[2];
        this.frameContainer.setTag(null);
        this.itemWidgetTop = (LockSetItemWidget) args[6];
        this.itemWidgetTop.setTag(null);
        this.detectTipText = (TextView) args[7];
        this.detectTipText.setTag(null);
        this.detectSwitchItem = (LockSetItemWidget) args[8];
        this.detectSwitchItem.setTag(null);
        this.itemWidgetBottom = (LockSetItemWidget) args[9];
        this.itemWidgetBottom.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvTipText.setTag(null);
        setRootTag(contentView);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public PirSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        // 15 is the total number of view slots, args[0] to args[14].
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full refresh bit, means executeBindings still has work to
            // do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is the full refresh bit; every mask tested before a view update in
            // executeBindings includes it, so one pass rewrites all views.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 detect
        // enabled, 1 rotate time, 2 delay time, 3 lock info, 4 setting mode, 5 switch enabled. Any
        // other slot reports no change.
        if (i == 0) {
            return onChangeDetectEnabled((ObservableLiveData<Boolean>) obj, fieldId);
        }
        if (i == 1) {
            return onChangeRotateTime((ObservableLiveData<Integer>) obj, fieldId);
        }
        if (i == 2) {
            return onChangeDelayTime((ObservableLiveData<Integer>) obj, fieldId);
        }
        if (i == 3) {
            return onChangeLockInfo((ObservableLiveData<WifiLockInfo>) obj, fieldId);
        }
        if (i == 4) {
            return onChangeSettingMode((ObservableLiveData<PirSettingActivity.SettingMode>) obj, fieldId);
        }
        if (i != 5) {
            return false;
        }
        return onChangeSwitchEnabled((ObservableLiveData<Boolean>) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 42, 26, 13, 47 and 53 select the presenter, tip text, PIR flag, device name,
        // share view model and settings view model; an unknown id returns false so the caller
        // knows it was not consumed, and a value of the wrong type fails the cast.
        if (16 == variableId) {
            setPresenter((PirHomeFragment.ClickHandler) variable);
            return true;
        } else if (42 == variableId) {
            setTipText((String) variable);
            return true;
        } else if (26 == variableId) {
            setPirEnabled((Boolean) variable);
            return true;
        } else if (13 == variableId) {
            setDeviceName((String) variable);
            return true;
        } else if (47 == variableId) {
            setShareViewModel((ShareViewModel) variable);
            return true;
        } else if (53 != variableId) {
            return false;
        } else {
            setPirSettingViewModel((PirSettingActivity.PirSettingViewModel) variable);
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PirHomeFragment.ClickHandler clickHandler = this.presenter;
        // The id and view are ignored, so every callback that arrives here plays or pauses;
        // nothing happens until a presenter is set.
        if ((clickHandler != null ? 1 : 0) != 0) {
            clickHandler.onPlayPauseClick();
        }
    }

    /**
     * Bit 8, tested by mask 5128. Like the other handlers, it reacts only to fieldId 0, the change
     * of the whole value, and reports any other field id as no change.
     */
    public final boolean onChangeLockInfo(ObservableLiveData<WifiLockInfo> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2, tested by mask 6146.
     */
    public final boolean onChangeRotateTime(ObservableLiveData<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4, tested by mask 6148.
     */
    public final boolean onChangeDelayTime(ObservableLiveData<Integer> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32, tested by masks 6176 and 6192, because the switch drives both its own icon and the
     * mode-dependent items.
     */
    public final boolean onChangeSwitchEnabled(ObservableLiveData<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16, tested only by mask 6192.
     */
    public final boolean onChangeSettingMode(ObservableLiveData<PirSettingActivity.SettingMode> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1, tested by mask 6145.
     */
    public final boolean onChangeDetectEnabled(ObservableLiveData<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 refreshes only the device name, through mask 4608 = 4096 | 512; the property id 13
     * matches the one setVariable uses.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 64 rebuilds the three presenter listeners, through mask 4160 = 4096 | 64.
     */
    public void setPresenter(PirHomeFragment.ClickHandler clickHandler) {
        this.presenter = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 256 picks the play/pause drawable, through mask 4352 = 4096 | 256.
     */
    public void setPirEnabled(Boolean pirEnabled) {
        this.pirEnabled = pirEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 128 refreshes only tvTipText, through mask 4224 = 4096 | 128.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 1024 makes executeBindings re-read lockInfo and move the slot 3 registration to the new
     * model's LiveData, through mask 5128.
     */
    public void setShareViewModel(ShareViewModel shareViewModel) {
        this.shareViewModel = shareViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Bit 2048 is in every settings-view-model mask (6145, 6146, 6148, 6176, 6192), so a new view
     * model has all five of its LiveData re-read and re-registered.
     */
    public void setPirSettingViewModel(PirSettingActivity.PirSettingViewModel pirSettingViewModel) {
        this.pirSettingViewModel = pirSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a change that lands while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one set of values.
        PirHomeFragment.ClickHandler clickHandler = this.presenter;
        String tipText2 = this.tipText;
        Boolean pirEnabled = this.pirEnabled;
        String deviceName2 = this.deviceName;
        ShareViewModel shareViewModel = this.shareViewModel;
        PirSettingActivity.PirSettingViewModel settingViewModel = this.pirSettingViewModel;
        PresenterClickListenerC clickListenerTop = null;
        PresenterClickListenerA clickListenerBack = null;
        PresenterClickListenerB clickListenerBottom = null;
        // 4160 = 4096 | 64: listeners are rebuilt on a full refresh or a presenter change. With a
        // null presenter all three locals stay null and are applied as null below.
        if ((flags & 4160) != 0) {
            if (clickHandler != null) {
                clickListenerTop = this.clickListenerC;
                if (clickListenerTop == null) {
                    clickListenerTop = new PresenterClickListenerC();
                    this.clickListenerC = clickListenerTop;
                }
                // bind returns null only for a null handler, which this branch excludes, so the
                // cached instance comes back bound.
                clickListenerTop = clickListenerTop.bind(clickHandler);
                clickListenerBack = this.clickListenerA;
                if (clickListenerBack == null) {
                    clickListenerBack = new PresenterClickListenerA();
                    this.clickListenerA = clickListenerBack;
                }
                clickListenerBack = clickListenerBack.bind(clickHandler);
                clickListenerBottom = this.clickListenerB;
                if (clickListenerBottom == null) {
                    clickListenerBottom = new PresenterClickListenerB();
                    this.clickListenerB = clickListenerBottom;
                }
                clickListenerBottom = clickListenerBottom.bind(clickHandler);
            }
        }
        Drawable playDrawable = null;
        // 4352 = 4096 | 256. safeUnbox turns a null PIR flag into false, which selects the play
        // drawable; true selects the suspend drawable.
        if ((flags & 4352) != 0) {
            boolean isPlaying = ViewDataBinding.safeUnbox(pirEnabled);
            if ((flags & 4352) != 0) {
                if (isPlaying) {
                    flags |= 16384;
                } else {
                    flags |= 8192;
                }
            }
            if (isPlaying) {
                playDrawable = DrawableUtils.getDrawable(this.ivPlayPause.getContext(), com.zensatix.lock.R.drawable.vein_album_video_progressbar_suspend);
            } else {
                playDrawable = DrawableUtils.getDrawable(this.ivPlayPause.getContext(), com.zensatix.lock.R.drawable.vein_album_video_progressbar_play);
            }
        }
        String string2 = null;
        // 5128 = 4096 | 1024 | 8: runs when the share view model is replaced or its lock info
        // changes. Registering slot 3 here keeps the binding observing the current lockInfo
        // LiveData, and a null LiveData or value passes null on to the code check.
        if ((flags & 5128) != 0) {
            LiveData lockInfoLive;
            if (shareViewModel != null) {
                lockInfoLive = shareViewModel.lockInfo;
            } else {
                lockInfoLive = null;
            }
            updateLiveDataRegistration(3, lockInfoLive);
            WifiLockInfo lockInfo;
            if (lockInfoLive != null) {
                lockInfo = (WifiLockInfo) lockInfoLive.getValue();
            } else {
                lockInfo = null;
            }
            // The result chooses between the camera detection tip and the PIR open tip for
            // detectTipText.
            boolean hasDfs = DfsCodes.containsCode207(lockInfo != null ? lockInfo.getFunctionSet() : null);
            if ((flags & 5128) != 0) {
                if (hasDfs) {
                    flags |= 4194304;
                } else {
                    flags |= 2097152;
                }
            }
            if (hasDfs) {
                string2 = this.detectTipText.getResources().getString(com.zensatix.lock.R.string.camera_detectsthat_someone);
            } else {
                string2 = this.detectTipText.getResources().getString(com.zensatix.lock.R.string.pir_open_tips);
            }
        }
        String str;
        int rotateTimeVal;
        int arrowIcon;
        boolean detectEnabled;
        boolean detectHidden;
        boolean switchEnabled;
        // 6199 is the union of every settings-view-model mask; when none is dirty the whole block
        // is skipped and the defaults in the else branch (false, 0, null) apply.
        if ((flags & 6199) != 0) {
            // 6145 = 4096 | 2048 | 1. detectHidden is the inverse of detectEnabled, so ivTopIcon
            // and frameContainer are never shown together; a null value counts as disabled and
            // shows the icon.
            if ((flags & 6145) != 0) {
                LiveData detectEnabledLive;
                if (settingViewModel != null) {
                    detectEnabledLive = settingViewModel.detectEnabled;
                } else {
                    detectEnabledLive = null;
                }
                updateLiveDataRegistration(0, detectEnabledLive);
                detectEnabled = ViewDataBinding.safeUnbox(detectEnabledLive != null ? (Boolean) detectEnabledLive.getValue() : null);
                detectHidden = ViewDataBinding.safeUnbox(!detectEnabled);
            } else {
                detectEnabled = false;
                detectHidden = false;
            }
            // 6146 = 4096 | 2048 | 2; a null rotate time becomes 0 before it reaches
            // applyContentRes.
            if ((flags & 6146) != 0) {
                LiveData rotateTimeLive;
                if (settingViewModel != null) {
                    rotateTimeLive = settingViewModel.rotateTime;
                } else {
                    rotateTimeLive = null;
                }
                updateLiveDataRegistration(1, rotateTimeLive);
                rotateTimeVal = ViewDataBinding.safeUnbox(rotateTimeLive != null ? (Integer) rotateTimeLive.getValue() : null);
            } else {
                rotateTimeVal = 0;
            }
            // 6148 = 4096 | 2048 | 4. The text is the delay followed by the second_time string; a
            // delay of 5 gives "5" and then that string.
            if ((flags & 6148) != 0) {
                LiveData delayTimeLive;
                if (settingViewModel != null) {
                    delayTimeLive = settingViewModel.delayTime;
                } else {
                    delayTimeLive = null;
                }
                updateLiveDataRegistration(2, delayTimeLive);
                str = String.valueOf(delayTimeLive != null ? (Integer) delayTimeLive.getValue() : null) + this.itemWidgetBottom.getResources().getString(com.zensatix.lock.R.string.second_time);
            } else {
                str = null;
            }
            // 6192 = 4096 | 2048 | 32 | 16. The switch is read here even when only the setting
            // mode changed, because it decides whether the mode-dependent items may show at all.
            if ((flags & 6192) != 0) {
                LiveData switchEnabledLive;
                if (settingViewModel != null) {
                    switchEnabledLive = settingViewModel.switchEnabled;
                } else {
                    switchEnabledLive = null;
                }
                updateLiveDataRegistration(5, switchEnabledLive);
                switchEnabled = ViewDataBinding.safeUnbox(switchEnabledLive != null ? (Boolean) switchEnabledLive.getValue() : null);
                if ((flags & 6176) != 0) {
                    if (switchEnabled) {
                        flags |= 65536;
                    } else {
                        flags |= 32768;
                    }
                }
                // Bits 262144 and 1048576 are set only when the switch is on, and they make the
                // setting-mode block below read the mode.
                if ((flags & 6192) != 0) {
                    if (switchEnabled) {
                        flags |= 262144;
                        flags |= 1048576;
                    } else {
                        flags |= 131072;
                        flags |= 524288;
                    }
                }
                // 6176 = 4096 | 2048 | 32: the switch icon depends only on the switch, not on the
                // setting mode.
                if ((flags & 6176) != 0) {
                    if (switchEnabled) {
                        arrowIcon = com.zensatix.lock.R.mipmap.ic_veri_swithc_on;
                    } else {
                        arrowIcon = com.zensatix.lock.R.mipmap.ic_veri_swithc_off;
                    }
                } else {
                    arrowIcon = 0;
                }
            } else {
                switchEnabled = false;
                arrowIcon = 0;
            }
        } else {
            rotateTimeVal = 0;
            str = null;
            detectHidden = false;
            switchEnabled = false;
            detectEnabled = false;
            arrowIcon = 0;
        }
        boolean switchAvailable = false;
        boolean modeC = false;
        // 1310720 = 1048576 | 262144. Slot 4 is registered only on this path, so the setting mode
        // is observed only after the switch has been read as on.
        if ((flags & 1310720) != 0) {
            LiveData settingModeLive;
            if (settingViewModel != null) {
                settingModeLive = settingViewModel.settingMode;
            } else {
                settingModeLive = null;
            }
            updateLiveDataRegistration(4, settingModeLive);
            PirSettingActivity.SettingMode settingMode;
            if (settingModeLive != null) {
                settingMode = (PirSettingActivity.SettingMode) settingModeLive.getValue();
            } else {
                settingMode = null;
            }
            if ((flags & 1048576) != 0) {
                if (settingMode != null) {
                    switchAvailable = settingMode.isDetectSwitchShown();
                }
            }
            if ((flags & 262144) != 0) {
                if (settingMode != null) {
                    modeC = settingMode.isBottomItemShown();
                }
            }
        }
        boolean finalSwitchAvail = false;
        boolean finalModeC = false;
        // While the switch is off, both the detect switch item and the bottom item stay hidden.
        // When it is on, each follows its own setting-mode flag, and a null mode hides both.
        long flags6 = flags & 6192;
        if (flags6 != 0) {
            finalModeC = switchEnabled ? modeC : false;
            if (switchEnabled) {
                finalSwitchAvail = switchAvailable;
            }
        }
        if ((flags & 6145) != 0) {
            // Visibility rules are applied through BindingAdapters.setVisibleOrGone with the
            // booleans computed above.
            BindingAdapters.setVisibleOrGone(this.ivTopIcon, detectHidden);
            BindingAdapters.setVisibleOrGone(this.frameContainer, detectEnabled);
        }
        // The shared play/pause listener never changes, so it is attached only on a full refresh.
        if ((flags & 4096) != 0) {
            this.ivPlayPause.setOnClickListener(this.clickListener);
        }
        if ((flags & 4352) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, playDrawable);
        }
        // labelText follows the switch directly, and the top item's arrow shows the matching on or
        // off switch icon.
        if ((flags & 6176) != 0) {
            BindingAdapters.setVisibleOrGone(this.labelText, switchEnabled);
            LockSetItemWidget.applyArrowRes(this.itemWidgetTop, arrowIcon);
        }
        // Applied under the same mask that built the listeners, so a null presenter clears them.
        if ((flags & 4160) != 0) {
            LockSetItemWidget.applyArrowClick(this.itemWidgetTop, clickListenerBack);
            this.detectSwitchItem.setOnClickListener(clickListenerTop);
            this.itemWidgetBottom.setOnClickListener(clickListenerBottom);
        }
        if ((flags & 5128) != 0) {
            TextViewBindingAdapter.setText(this.detectTipText, string2);
        }
        // flags6 holds the earlier 6192 test, so these two items update whenever the switch or the
        // mode was re-read.
        if (flags6 != 0) {
            BindingAdapters.setVisibleOrGone(this.detectSwitchItem, finalSwitchAvail);
            BindingAdapters.setVisibleOrGone(this.itemWidgetBottom, finalModeC);
        }
        // Runs under the rotate time mask only, so a delay time change leaves this item alone.
        if ((flags & 6146) != 0) {
            LockSetItemWidget.applyContentRes(this.detectSwitchItem, rotateTimeVal);
        }
        if ((flags & 6148) != 0) {
            LockSetItemWidget.applyContentText(this.itemWidgetBottom, str);
        }
        // Device name and tip text are plain variables with no observed slot, so only their
        // setters or a full refresh update them.
        if ((flags & 4608) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceName2);
        }
        if ((flags & 4224) != 0) {
            TextViewBindingAdapter.setText(this.tvTipText, tipText2);
        }
    }

    /**
     * Sends clicks on the bottom item to the bound presenter; a click after the presenter is
     * cleared is never delivered, because bind then returns null and the view gets no listener.
     */
    public static class PresenterClickListenerB implements View.OnClickListener {
        public PirHomeFragment.ClickHandler handler;

        public PresenterClickListenerB bind(PirHomeFragment.ClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onBottomItemClick(view);
        }
    }

    /**
     * Sends clicks on the top item's arrow to the bound presenter.
     */
    public static class PresenterClickListenerA implements View.OnClickListener {
        public PirHomeFragment.ClickHandler handler;

        public PresenterClickListenerA bind(PirHomeFragment.ClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onTopItemArrowClick(view);
        }
    }

    /**
     * Sends clicks on the detect switch item to the bound presenter.
     */
    public static class PresenterClickListenerC implements View.OnClickListener {
        public PirHomeFragment.ClickHandler handler;

        public PresenterClickListenerC bind(PirHomeFragment.ClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onDetectSwitchItemClick(view);
        }
    }
}
