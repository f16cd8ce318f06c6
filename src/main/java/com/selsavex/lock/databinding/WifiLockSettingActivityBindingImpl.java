/*
 * Binds the WiFi-lock settings screen. It keeps the 27 mapped views and three bound variables: a
 * shared view model, a click handler and a screen view model. From these it sets each view's
 * visibility, text and click listener. Every setter and every observed LiveData change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the views whose inputs are marked. Admin status from the current WifiLockInfo
 * gates most rows, FunctionUtil checks on the function set and view-model flags decide the rest,
 * and the nested listeners forward clicks to the handler.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.DisplayNameUtil;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Bits of mDirtyFlags as the code assigns them: 0x1 is the watch-mode LiveData, 0x2
 * unlock-settings support, 0x4 current lock info, 0x8 PIR state, 0x10 AI support, 0x20 shared view
 * model, 0x40 click handler, 0x80 screen view model and 0x100 full invalidation. Higher bits exist
 * only in the local copy inside executeBindings, where they carry choices made earlier in the same
 * pass.
 */
public class WifiLockSettingActivityBindingImpl extends WifiLockSettingActivityBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView11;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView12;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView13;
    /**
     * Shown together with mboundView15, since both take their visibility from cloudStorageVisible.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView16;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView17;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView18;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView19;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private AdvancedSettingsListener mAdvancedSettingsListener;
    /**
     * Each listener instance is created lazily the first time a non-null click handler is bound,
     * then reused; later passes only swap the handler it forwards to.
     */
    private AiSettingListener mAiSettingListener;
    private BackListener mBackListener;
    private CloudServiceListener mCloudServiceListener;
    private DeleteDeviceListener mDeleteDeviceListener;
    private DeviceInfoListener mDeviceInfoListener;
    private DoorbellDoNotDisturbListener mDoorbellDoNotDisturbListener;
    private IntelligentListener mIntelligentListener;
    private MessageListener mMessageListener;
    private OpenLockSettingListener mOpenLockSettingListener;
    private PackageManagementListener mPackageManagementListener;
    private PirListener mPirListener;
    private RearScreenListener mRearScreenListener;
    private SceneLinkListener mSceneLinkListener;
    private SecuritySettingListener mSecuritySettingListener;
    private UploadLogListener mUploadLogListener;
    private VoiceListener mVoiceListener;
    private WifiListener mWifiListener;

    /**
     * mapBindings walks the root and collects views into an array indexed by binding number 0 to
     * 26, which the private constructor unpacks by index.
     */
    public WifiLockSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WifiLockSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field slots, matching the five cases of
        // onFieldChange; bindings[1] becomes the superclass's titleBar.
        super(bindingComponent, root, 5
            , (TitleBarView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view is captured, because the tag only served to let
        // mapBindings locate the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then marks everything dirty so
        // the first pass fills every view and registers every observer.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every input mask tested
                // in executeBindings includes it, so a full pass recomputes all values.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass was requested but executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell this layout lacks that variable; a wrong object
        // type for a known id fails the cast.
        if (65 == variableId) {
            setShareViewModel((com.selsavex.lock.viewModel.ShareViewModel) variable);
        }
        else if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.WiFiLockSettingStateViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.selsavex.lock.viewModel.ShareViewModel ShareViewModel) {
        // Bit 0x20 feeds every admin-dependent mask, so a new shared model re-reads lock info and
        // re-registers its LiveData on the next pass.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler ClickEvent) {
        // Bit 0x40 only reaches the listener block under mask 0x140, so changing the handler
        // rewires clicks without recomputing any text or visibility.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.WiFiLockSettingStateViewMode ViewModel) {
        // Bit 0x80 is in the watch-mode, PIR, open-lock and AI masks, so a new view model re-reads
        // those states; the two support flags are read only when the lock info says admin.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // watch mode, 1 unlock support, 2 lock info, 3 PIR and 4 AI support. Returning true tells
        // the base class the binding is now dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWatchModeState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportUnlockSettings((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShareViewModelCurrentWiFiLockInfo((MutableLiveData<WifiLockInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPirState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportAISettings((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWatchModeState(MutableLiveData<Boolean> ViewModelWatchModeState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only then is bit 0x1 set, which
        // reruns the watch-mode text through mask 0x181.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportUnlockSettings(MutableLiveData<Boolean> ViewModelSupportUnlockSettings, int fieldId) {
        // Bit 0x2 reaches mask 0x1a6, so only the open-lock row's visibility and the admin-gated
        // values are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(MutableLiveData<WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        // Bit 0x4 sits in every admin mask, so a new lock info value re-evaluates admin status,
        // nickname, WiFi name, volume and all feature visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPirState(MutableLiveData<Boolean> ViewModelPirState, int fieldId) {
        // Bit 0x8 reaches only the PIR masks 0x189 and 0x188, refreshing the PIR row text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportAISettings(MutableLiveData<Boolean> ViewModelSupportAISettings, int fieldId) {
        // Bit 0x10 reaches mask 0x1b4, refreshing the AI row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works from one set even
        // if a setter runs meanwhile.
        ShareViewModel shareViewModel = mShareViewModel;
        WiFiLockSettingActivity.SettingClickHandler clickEvent = mClickEvent;
        WiFiLockSettingActivity.WiFiLockSettingStateViewMode viewModel = mViewModel;
        String volumeText = null;
        String wifiTitle;
        boolean showArrow;
        boolean notAdmin;
        boolean isMute;
        String wifiName;
        String nickname;
        String functionSet;
        boolean intelligentVisible;
        LiveData<WifiLockInfo> currentWiFiLockInfo;
        WifiLockInfo lockInfo;
        int volLevel;
        boolean isAdminEq1;
        // Mask 0x1b6 covers every input that can change admin status or anything gated by it: full
        // invalidation, either view model, lock info and the two support flags.
        if ((dirtyFlags & 0x1b6L) != 0) {
            // read ShareViewModel.currentWiFiLockInfo
            if (shareViewModel != null) {
                currentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
            } else {
                currentWiFiLockInfo = null;
            }
            // Registering slot 2 keeps the binding observing whichever LiveData the current shared
            // model holds; onFieldChange case 2 then marks bit 0x4.
            updateLiveDataRegistration(2, currentWiFiLockInfo);
            if (currentWiFiLockInfo != null) {
                lockInfo = currentWiFiLockInfo.getValue();
            } else {
                lockInfo = null;
            }
            int isAdmin;
            if (lockInfo != null) {
                isAdmin = lockInfo.getIsAdmin();
            } else {
                // No lock info counts as isAdmin 0, so the screen falls back to the non-admin
                // layout.
                isAdmin = 0;
            }
            isAdminEq1 = isAdmin == 1;
            if ((dirtyFlags & 0x124L) != 0) {
                // Records the admin outcome as extra local bits, one constant per branch; together
                // with the similar bits set below, these decide which later FunctionUtil checks
                // run.
                dirtyFlags |= isAdminEq1 ? 1464652337152L : 732326168576L;
            }
            if ((dirtyFlags & 0x1a6L) != 0) {
                if (isAdminEq1) {
                        // 0x400000 is the only bit that lets the unlock-support LiveData be read
                        // below, so for a non-admin it is neither read nor observed in this pass.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1b4L) != 0) {
                if (isAdminEq1) {
                        // Likewise, 0x1000000 alone gates reading and observing the AI-support
                        // LiveData, so it is set only for an admin.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            long adminFlags = dirtyFlags & 0x124L;
            if (adminFlags != 0) {
                // Example: isAdmin 1 titles the WiFi row with the change-WiFi string and shows the
                // arrow on the nickname row; any other value uses the plain WiFi string and no
                // arrow.
                wifiTitle = isAdminEq1 ? mboundView19.getResources().getString(R.string.change_lock_wifi)
                        : mboundView19.getResources().getString(R.string.wifi);
                showArrow = isAdminEq1;
            } else {
                wifiTitle = null;
                showArrow = false;
            }
            // notAdmin is true only when the admin inputs were recomputed and isAdmin is not 1,
            // including the missing-lock-info case where isAdmin defaulted to 0.
            notAdmin = adminFlags != 0 && isAdmin != 1;
            if (adminFlags != 0) {
                String lockNickname;
                if (lockInfo != null) {
                    volLevel = lockInfo.getVolLevel();
                    wifiName = lockInfo.getWifiName();
                    lockNickname = lockInfo.getLockNickname();
                    functionSet = lockInfo.getFunctionSet();
                } else {
                    wifiName = null;
                    lockNickname = null;
                    functionSet = null;
                    volLevel = 0;
                }
                // A volume level of 0 counts as mute. Bit 0x4000 marks mute and 0x2000 marks
                // non-mute, and only 0x2000 lets the level text be worked out below.
                isMute = volLevel == 0;
                nickname = DisplayNameUtil.getDisplayName(lockNickname);
                // intelligentVisible depends only on FunctionUtil's reading of the function set,
                // not on isAdminEq1.
                intelligentVisible = FunctionUtil.isIntelligentAlarmMode(functionSet);
                if (adminFlags != 0) {
                    if (isMute) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                // Without the admin-mask bits none of these values is displayed, so they are
                // simply reset.
                functionSet = null;
                wifiName = null;
                nickname = null;
                volLevel = 0;
                isMute = false;
                intelligentVisible = false;
            }
        } else {
            // Nothing touching the shared model changed. The defaults here are never applied,
            // because every view update that uses them is gated by masks that are zero in this
            // case.
            currentWiFiLockInfo = null;
            lockInfo = null;
            wifiTitle = null;
            functionSet = null;
            wifiName = null;
            nickname = null;
            showArrow = false;
            notAdmin = false;
            volLevel = 0;
            isMute = false;
            isAdminEq1 = false;
            intelligentVisible = false;
        }
        UploadLogListener uploadLogClick;
        AdvancedSettingsListener advancedSettingsClick;
        DoorbellDoNotDisturbListener doorbellDoNotDisturbClick;
        RearScreenListener rearScreenClick;
        AiSettingListener aiSettingClick;
        DeviceInfoListener deviceInfoClick;
        BackListener backClick;
        VoiceListener voiceClick;
        OpenLockSettingListener openLockSettingClick;
        MessageListener messageClick;
        WifiListener wifiClick;
        SceneLinkListener sceneLinkClick;
        PackageManagementListener packageManagementClick;
        CloudServiceListener cloudServiceClick;
        SecuritySettingListener securitySettingClick;
        PirListener pirClick;
        IntelligentListener intelligentClick;
        DeleteDeviceListener deleteDeviceClick;
        // Listeners are rebuilt only when the handler bit or full invalidation is set and a
        // handler exists. With a null handler every listener local stays null, and the block under
        // mask 0x140 clears all clicks.
        if ((dirtyFlags & 0x140L) != 0 && clickEvent != null) {
            if (mDoorbellDoNotDisturbListener == null) {
                mDoorbellDoNotDisturbListener = new DoorbellDoNotDisturbListener();
            }
            // setValue returns the listener itself for a non-null handler, so each row keeps the
            // same listener object across passes.
            doorbellDoNotDisturbClick = mDoorbellDoNotDisturbListener.setValue(clickEvent);
            if (mCloudServiceListener == null) {
                mCloudServiceListener = new CloudServiceListener();
            }
            cloudServiceClick = mCloudServiceListener.setValue(clickEvent);
            if (mWifiListener == null) {
                mWifiListener = new WifiListener();
            }
            wifiClick = mWifiListener.setValue(clickEvent);
            if (mPirListener == null) {
                mPirListener = new PirListener();
            }
            pirClick = mPirListener.setValue(clickEvent);
            if (mSecuritySettingListener == null) {
                mSecuritySettingListener = new SecuritySettingListener();
            }
            securitySettingClick = mSecuritySettingListener.setValue(clickEvent);
            if (mIntelligentListener == null) {
                mIntelligentListener = new IntelligentListener();
            }
            intelligentClick = mIntelligentListener.setValue(clickEvent);
            if (mBackListener == null) {
                mBackListener = new BackListener();
            }
            backClick = mBackListener.setValue(clickEvent);
            if (mPackageManagementListener == null) {
                mPackageManagementListener = new PackageManagementListener();
            }
            packageManagementClick = mPackageManagementListener.setValue(clickEvent);
            if (mUploadLogListener == null) {
                mUploadLogListener = new UploadLogListener();
            }
            uploadLogClick = mUploadLogListener.setValue(clickEvent);
            if (mAdvancedSettingsListener == null) {
                mAdvancedSettingsListener = new AdvancedSettingsListener();
            }
            advancedSettingsClick = mAdvancedSettingsListener.setValue(clickEvent);
            if (mSceneLinkListener == null) {
                mSceneLinkListener = new SceneLinkListener();
            }
            sceneLinkClick = mSceneLinkListener.setValue(clickEvent);
            if (mRearScreenListener == null) {
                mRearScreenListener = new RearScreenListener();
            }
            rearScreenClick = mRearScreenListener.setValue(clickEvent);
            if (mAiSettingListener == null) {
                mAiSettingListener = new AiSettingListener();
            }
            aiSettingClick = mAiSettingListener.setValue(clickEvent);
            if (mDeviceInfoListener == null) {
                mDeviceInfoListener = new DeviceInfoListener();
            }
            deviceInfoClick = mDeviceInfoListener.setValue(clickEvent);
            if (mDeleteDeviceListener == null) {
                mDeleteDeviceListener = new DeleteDeviceListener();
            }
            deleteDeviceClick = mDeleteDeviceListener.setValue(clickEvent);
            if (mMessageListener == null) {
                mMessageListener = new MessageListener();
            }
            messageClick = mMessageListener.setValue(clickEvent);
            if (mVoiceListener == null) {
                mVoiceListener = new VoiceListener();
            }
            voiceClick = mVoiceListener.setValue(clickEvent);
            if (mOpenLockSettingListener == null) {
                mOpenLockSettingListener = new OpenLockSettingListener();
            }
            openLockSettingClick = mOpenLockSettingListener.setValue(clickEvent);
        } else {
            sceneLinkClick = null;
            wifiClick = null;
            cloudServiceClick = null;
            securitySettingClick = null;
            pirClick = null;
            intelligentClick = null;
            packageManagementClick = null;
            backClick = null;
            voiceClick = null;
            openLockSettingClick = null;
            uploadLogClick = null;
            advancedSettingsClick = null;
            messageClick = null;
            rearScreenClick = null;
            aiSettingClick = null;
            deviceInfoClick = null;
            deleteDeviceClick = null;
            doorbellDoNotDisturbClick = null;
        }
        String pirText;
        String watchModeText;
        // Mask 0x189 joins the watch-mode and PIR inputs with the screen view model and full
        // invalidation; each state is then read under its own narrower mask.
        if ((dirtyFlags & 0x189L) != 0) {
            long watchModeFlags = dirtyFlags & 0x181L;
            if (watchModeFlags != 0) {
                // read viewModel.watchModeState
                LiveData<Boolean> viewModelWatchModeState;
                if (viewModel != null) {
                    viewModelWatchModeState = viewModel.watchModeState;
                } else {
                    viewModelWatchModeState = null;
                }
                // Slot 0 is re-registered each time this text is recomputed, so the LiveData of a
                // replaced view model is the one observed.
                updateLiveDataRegistration(0, viewModelWatchModeState);
                // safeUnbox turns a null LiveData or null value into false, so a missing state
                // shows the closed string.
                boolean watchModeOn = ViewDataBinding.safeUnbox(viewModelWatchModeState != null
                        ? viewModelWatchModeState.getValue() : null);
                if (watchModeFlags != 0) {
                    dirtyFlags |= watchModeOn ? 4398046511104L : 2199023255552L;
                }
                if (watchModeOn) {
                    watchModeText = mboundView11.getResources().getString(R.string.opened);
                } else {
                    watchModeText = mboundView11.getResources().getString(R.string.closed);
                }
            } else {
                watchModeText = null;
            }
            long pirFlags = dirtyFlags & 0x188L;
            if (pirFlags != 0) {
                // read viewModel.pirState
                LiveData<Boolean> viewModelPirState;
                if (viewModel != null) {
                    viewModelPirState = viewModel.pirState;
                } else {
                    viewModelPirState = null;
                }
                updateLiveDataRegistration(3, viewModelPirState);
                boolean pirOn = ViewDataBinding.safeUnbox(viewModelPirState != null ? viewModelPirState.getValue() : null);
                if (pirFlags != 0) {
                    dirtyFlags |= pirOn ? 268435456L : 134217728L;
                }
                // Example: pirState true shows the opened string on the PIR row; false or unset
                // shows closed.
                pirText = mboundView13.getResources().getString(pirOn ? R.string.opened : R.string.closed);
            } else {
                pirText = null;
            }
        } else {
            pirText = null;
            watchModeText = null;
        }
        // Each FunctionUtil check runs only if its bit was set earlier in this pass; otherwise its
        // result is false and the matching row stays hidden.
        boolean supportsFunction288 = (dirtyFlags & 0x1000000000L) != 0 ? FunctionUtil.containsAnyFunction(functionSet, 288) : false;
        boolean supportsFunction318 = (dirtyFlags & 0x10000000000L) != 0 ? FunctionUtil.containsAnyFunction(functionSet, 318) : false;
        boolean loiteringAlarm = (dirtyFlags & 0x1000L) != 0 ? FunctionUtil.isLoiteringAlarmOnly(functionSet) : false;
        boolean supportsFunction166 = (dirtyFlags & 0x4000000000L) != 0 ? FunctionUtil.containsAnyFunction(functionSet, 166, 13) : false;
        boolean voiceSettings = (dirtyFlags & 0x4000000L) != 0 ? FunctionUtil.isVoiceSettings(functionSet) : false;
        long volumeFlags = dirtyFlags & 0x2000L;
        boolean volLevelGt2;
        // 0x2000 is set only in a non-mute pass under the admin mask, so this branch re-reads the
        // volume level and marks it above 2 (0x400) or at most 2 (0x200).
        if (volumeFlags != 0) {
            // read ShareViewModel.currentWiFiLockInfo.getValue().getVolLevel()
            if (shareViewModel != null) {
                currentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
            }
            // Registering slot 2 again with the LiveData read earlier in the pass keeps the same
            // observation in place.
            updateLiveDataRegistration(2, currentWiFiLockInfo);
            if (currentWiFiLockInfo != null) {
                lockInfo = currentWiFiLockInfo.getValue();
            }
            if (lockInfo != null) {
                volLevel = lockInfo.getVolLevel();
            }
            volLevelGt2 = volLevel > 2;
            if (volumeFlags != 0) {
                if (volLevelGt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            volLevelGt2 = false;
        }
        boolean displayOrLockScreen = (dirtyFlags & 0x100000000L) != 0 ? FunctionUtil.isDisplayOrLockScreen(functionSet) : false;
        boolean doNotDisturb = (dirtyFlags & 0x40000L) != 0 ? FunctionUtil.isDoNotDisturbMode(functionSet) : false;
        boolean cloudStorage = (dirtyFlags & 0x100000L) != 0 ? FunctionUtil.isCloudStorage(functionSet) : false;
        boolean supportAISettings;
        boolean supportUnlockSettings;
        // Mask 0x1400000 joins the two admin-only read bits; when neither is set, both support
        // flags stay false.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                // read viewModel.supportUnlockSettings
                LiveData<Boolean> viewModelSupportUnlockSettings;
                if (viewModel != null) {
                    viewModelSupportUnlockSettings = viewModel.supportUnlockSettings;
                } else {
                    viewModelSupportUnlockSettings = null;
                }
                updateLiveDataRegistration(1, viewModelSupportUnlockSettings);
                supportUnlockSettings = ViewDataBinding.safeUnbox(viewModelSupportUnlockSettings != null
                        ? viewModelSupportUnlockSettings.getValue() : null);
            } else {
                supportUnlockSettings = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read viewModel.supportAISettings
                LiveData<Boolean> viewModelSupportAISettings;
                if (viewModel != null) {
                    viewModelSupportAISettings = viewModel.supportAISettings;
                } else {
                    viewModelSupportAISettings = null;
                }
                updateLiveDataRegistration(4, viewModelSupportAISettings);
                supportAISettings = ViewDataBinding.safeUnbox(viewModelSupportAISettings != null
                        ? viewModelSupportAISettings.getValue() : null);
            } else {
                supportAISettings = false;
            }
        } else {
            supportAISettings = false;
            supportUnlockSettings = false;
        }
        // the feature items are only shown to the admin
        boolean securitySettingVisible;
        boolean cloudStorageVisible;
        boolean rearScreenVisible;
        boolean voiceVisible;
        boolean pirVisible;
        boolean uploadLogVisible;
        boolean doNotDisturbVisible;
        boolean sceneLinkVisible;
        // Each feature row needs isAdminEq1 and its own function-set check; for a non-admin all
        // eight stay false.
        if ((dirtyFlags & 0x124L) != 0) {
            doNotDisturbVisible = isAdminEq1 ? doNotDisturb : false;
            sceneLinkVisible = isAdminEq1 ? supportsFunction288 : false;
            securitySettingVisible = isAdminEq1 ? supportsFunction166 : false;
            cloudStorageVisible = isAdminEq1 ? cloudStorage : false;
            rearScreenVisible = isAdminEq1 ? displayOrLockScreen : false;
            voiceVisible = isAdminEq1 ? voiceSettings : false;
            pirVisible = isAdminEq1 ? loiteringAlarm : false;
            uploadLogVisible = isAdminEq1 ? supportsFunction318 : false;
        } else {
            voiceVisible = false;
            uploadLogVisible = false;
            securitySettingVisible = false;
            pirVisible = false;
            doNotDisturbVisible = false;
            sceneLinkVisible = false;
            cloudStorageVisible = false;
            rearScreenVisible = false;
        }
        // The open-lock and AI rows use their own masks, so a change to just one support LiveData
        // refreshes just that row's visibility.
        boolean openLockSettingVisible = (dirtyFlags & 0x1a6L) != 0 ? (isAdminEq1 ? supportUnlockSettings : false) : false;
        boolean aiSettingVisible = (dirtyFlags & 0x1b4L) != 0 ? (isAdminEq1 ? supportAISettings : false) : false;
        // Levels above 2 are divided by 50 with integer division before the comparison with 1.
        // Example: 60 gives 1 (low volume), 120 gives 2 (high volume); 1 stays 1 (low) and 2 stays
        // 2 (high).
        int scaledVolLevel = (dirtyFlags & 0x400L) != 0 ? volLevel / 50 : 0;
        long volumeLevelFlags = dirtyFlags & 0x2000L;
        String volumeLevelText;
        if (volumeLevelFlags != 0) {
            // Only exactly 1 after scaling counts as low; any other non-zero result, such as 200
            // giving 4, shows the high-volume string.
            boolean lowVolume = (volLevelGt2 ? scaledVolLevel : volLevel) == 1;
            if (volumeLevelFlags != 0) {
                dirtyFlags |= lowVolume ? 1073741824L : 536870912L;
            }
            volumeLevelText = mboundView6.getResources().getString(lowVolume ? R.string.low_volume : R.string.high_volume);
        } else {
            volumeLevelText = null;
        }
        long volumeTextFlags = dirtyFlags & 0x124L;
        if (volumeTextFlags != 0) {
            // Mute overrides the level text: a level of 0 never set 0x2000, so volumeLevelText was
            // null until it is replaced here.
            if (isMute) {
                volumeLevelText = mboundView6.getResources().getString(R.string.mute);
            }
            volumeText = volumeLevelText;
        }
        // All admin-dependent views are applied here under mask 0x124. mboundView2 (the nickname
        // row) and mboundView26 show only for non-admins; mboundView9, 10, 21, 22 and 25 show only
        // for admins.
        if (volumeTextFlags != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView10, isAdminEq1);
            ViewBindingAdapter2.setVisible(this.mboundView11, intelligentVisible);
            ViewBindingAdapter2.setVisible(this.mboundView12, securitySettingVisible);
            ViewBindingAdapter2.setVisible(this.mboundView13, pirVisible);
            ViewBindingAdapter2.setVisible(this.mboundView14, cloudStorageVisible);
            ViewBindingAdapter2.setVisible(this.mboundView15, cloudStorageVisible);
            ViewBindingAdapter2.setVisible(this.mboundView18, sceneLinkVisible);
            LockSetItemWidget.bindContentText(this.mboundView19, wifiName);
            LockSetItemWidget.bindTitleText(this.mboundView19, wifiTitle);
            ViewBindingAdapter2.setVisible(this.mboundView2, notAdmin);
            LockSetItemWidget.bindContentText(this.mboundView2, nickname);
            this.mboundView2.setShowArrow(showArrow);
            ViewBindingAdapter2.setVisible(this.mboundView21, isAdminEq1);
            ViewBindingAdapter2.setVisible(this.mboundView22, isAdminEq1);
            ViewBindingAdapter2.setVisible(this.mboundView23, uploadLogVisible);
            ViewBindingAdapter2.setVisible(this.mboundView24, uploadLogVisible);
            ViewBindingAdapter2.setVisible(this.mboundView25, isAdminEq1);
            ViewBindingAdapter2.setVisible(this.mboundView26, notAdmin);
            ViewBindingAdapter2.setVisible(this.mboundView6, voiceVisible);
            LockSetItemWidget.bindContentText(this.mboundView6, volumeText);
            ViewBindingAdapter2.setVisible(this.mboundView7, doNotDisturbVisible);
            ViewBindingAdapter2.setVisible(this.mboundView8, rearScreenVisible);
            ViewBindingAdapter2.setVisible(this.mboundView9, isAdminEq1);
        }
        // mboundView25 and mboundView26 share the delete listener. Only one of them is visible at
        // a time, since inside the admin block notAdmin is exactly the opposite of isAdminEq1.
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView11.setOnClickListener(intelligentClick);
            this.mboundView12.setOnClickListener(securitySettingClick);
            this.mboundView13.setOnClickListener(pirClick);
            this.mboundView16.setOnClickListener(cloudServiceClick);
            this.mboundView17.setOnClickListener(packageManagementClick);
            this.mboundView18.setOnClickListener(sceneLinkClick);
            this.mboundView19.setOnClickListener(wifiClick);
            this.mboundView20.setOnClickListener(messageClick);
            this.mboundView22.setOnClickListener(advancedSettingsClick);
            this.mboundView24.setOnClickListener(uploadLogClick);
            this.mboundView25.setOnClickListener(deleteDeviceClick);
            this.mboundView26.setOnClickListener(deleteDeviceClick);
            this.mboundView3.setOnClickListener(deviceInfoClick);
            this.mboundView4.setOnClickListener(aiSettingClick);
            this.mboundView5.setOnClickListener(openLockSettingClick);
            this.mboundView6.setOnClickListener(voiceClick);
            this.mboundView7.setOnClickListener(doorbellDoNotDisturbClick);
            this.mboundView8.setOnClickListener(rearScreenClick);
            // The back action goes through TitleBarBindingAdapter rather than a plain
            // setOnClickListener on the title bar.
            TitleBarBindingAdapter.setOnBackClickListener(this.titleBar, backClick);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The watch-mode text goes to mboundView11, whose visibility comes from
            // intelligentVisible in the admin block.
            LockSetItemWidget.bindContentText(this.mboundView11, watchModeText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LockSetItemWidget.bindContentText(this.mboundView13, pirText);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            // The visibility of the AI row (mboundView4) and the open-lock row (mboundView5) is
            // set outside the admin block, so a support-flag change alone can update it.
            ViewBindingAdapter2.setVisible(this.mboundView4, aiSettingVisible);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView5, openLockSettingVisible);
        }
    }
    // Listener Stub Implementations
    public static class PirListener implements android.view.View.OnClickListener{
        /**
         * Each listener class below has the same shape: it holds the click handler and forwards
         * onClick, with the clicked view, to one handler method.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public PirListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, so the click is cleared instead of getting a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is used without a check; the binding attaches this listener only after
            // setValue has received a non-null handler.
            this.value.openPirSettings(arg0);
        }
    }
    public static class CloudServiceListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public CloudServiceListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView16, which has no visibility binding of its own in this layout.
            this.value.openCloudStorage(arg0);
        }
    }
    public static class DoorbellDoNotDisturbListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public DoorbellDoNotDisturbListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDoNotDisturb(arg0);
        }
    }
    public static class RearScreenListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public RearScreenListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRearScreenSettings(arg0);
        }
    }
    public static class SecuritySettingListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public SecuritySettingListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSecuritySettings(arg0);
        }
    }
    public static class DeleteDeviceListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public DeleteDeviceListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Opens the delete-records dialog; one instance serves both the admin and non-admin
            // delete rows.
            this.value.showDeleteRecordsDialog(arg0);
        }
    }
    public static class VoiceListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public VoiceListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openVoiceSettings(arg0);
        }
    }
    public static class OpenLockSettingListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public OpenLockSettingListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLockSettings(arg0);
        }
    }
    public static class WifiListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public WifiListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWiFiDetail(arg0);
        }
    }
    public static class DeviceInfoListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public DeviceInfoListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView3, the one row after the nickname that is always shown
            // whatever the admin status.
            this.value.openDoorInfo(arg0);
        }
    }
    public static class IntelligentListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public IntelligentListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openIntelligentSettings(arg0);
        }
    }
    public static class BackListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public BackListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    public static class PackageManagementListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public PackageManagementListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView17, which, like mboundView16, gets only a click binding.
            this.value.openCloudOrder(arg0);
        }
    }
    public static class SceneLinkListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public SceneLinkListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSceneLink(arg0);
        }
    }
    public static class AiSettingListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public AiSettingListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAiSettings(arg0);
        }
    }
    public static class AdvancedSettingsListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public AdvancedSettingsListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAdvancedSettings(arg0);
        }
    }
    public static class MessageListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public MessageListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView20, which gets a click binding but no visibility binding.
            this.value.openSingleSwitchSettings(arg0);
        }
    }
    public static class UploadLogListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value;
        public UploadLogListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView24, visible only when uploadLogVisible is true, which needs
            // admin status and the function check with 318.
            this.value.startBleLogUpload(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
