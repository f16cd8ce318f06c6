/*
 * Binds a WiFi lock settings screen to three variables and three observed LiveData fields: a click
 * handler, a ShareViewModel and a state view mode. Setters and LiveData callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose bits are set. The lock info's admin flag, volume level, WiFi
 * name, nickname and function-set string drive which rows are visible and what they show. Two
 * Boolean LiveData fields drive opened/closed texts. Each of the fourteen nested listener classes
 * forwards clicks to one handler method, and the binding keeps one reusable instance of each.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

public class WifiLockSettingBinding2 extends WifiLockSettingBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sparseViewIds;
  /**
   * These holders persist across binding passes, so each listener object is created once, on the
   * first pass with a non-null handler, and reused after that.
   */
  public HandlerClickListenerL holderL;
  public HandlerClickListenerA holderA;
  public HandlerClickListenerB holderB;
  public HandlerClickListenerC holderC;
  public HandlerClickListenerM holderM;
  public HandlerClickListenerN holderN;
  public HandlerClickListenerE holderE;
  public HandlerClickListenerF holderF;
  public HandlerClickListenerG holderG;
  public HandlerClickListenerH holderH;
  public HandlerClickListenerI holderI;
  public HandlerClickListenerD holderD;
  public HandlerClickListenerK holderK;
  public HandlerClickListenerJ holderJ;
  /**
   * Bit layout: 1 is the watch-switch LiveData, 2 the lock-info LiveData, 4 the hover-alarm
   * LiveData, 8 the handler, 16 the ShareViewModel, 32 the state view mode and 64 a full
   * invalidation. Higher bits are set only on the local copy inside executeBindings, to route
   * branch choices.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final TitleBarView titleBar;
  public final LockSetItemWidget itemHoverAlarm;
  public final LockSetItemWidget itemHoverAlarmStatus;
  public final TextView textHoverAlarmDesc;
  public final LinearLayout layoutScreenLight;
  public final LockSetItemWidget itemVolume;
  public final LockSetItemWidget itemHoverSetting;
  public final LockSetItemWidget itemWifi;
  public final LockSetItemWidget itemPassword;
  public final TextView textAdminSection;
  public final LockSetItemWidget itemTransfer;
  public final LockSetItemWidget itemNickname;
  public final TextView textAdminHint;
  public final TextView textNicknameHint;
  public final LockSetItemWidget itemWatchMode;
  public final LockSetItemWidget itemSharing;
  public final LockSetItemWidget itemMuteVolume;
  public final LockSetItemWidget itemScreenLight;
  public final TextView textDivider;
  public final LinearLayout layoutBottom;
  public final LockSetItemWidget itemWatchSwitch;


  public WifiLockSettingBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 22 views from the root into an array, and the constructor below reads
    // indices 0 to 21 from it. Both static tables passed here are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, sparseViewIds));
  }

  public WifiLockSettingBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // The 3 is the count of observable local fields, matching the registration ids 0, 1 and 2 used
    // in executeBindings.
    super(bindingComponent, root, 3);
    this.rootLayout = (LinearLayout) bindings[0];
    // Each captured view's tag is cleared. setRootTag at the end then associates the root with
    // this binding.
    this.rootLayout.setTag(null);
    this.titleBar = (TitleBarView) bindings[1];
    this.titleBar.setTag(null);
    this.itemHoverAlarm = (LockSetItemWidget) bindings[10];
    this.itemHoverAlarm.setTag(null);
    this.itemHoverAlarmStatus = (LockSetItemWidget) bindings[11];
    this.itemHoverAlarmStatus.setTag(null);
    this.textHoverAlarmDesc = (TextView) bindings[12];
    this.textHoverAlarmDesc.setTag(null);
    this.layoutScreenLight = (LinearLayout) bindings[13];
    this.layoutScreenLight.setTag(null);
    this.itemVolume = (LockSetItemWidget) bindings[14];
    this.itemVolume.setTag(null);
    this.itemHoverSetting = (LockSetItemWidget) bindings[15];
    this.itemHoverSetting.setTag(null);
    this.itemWifi = (LockSetItemWidget) bindings[16];
    this.itemWifi.setTag(null);
    this.itemPassword = (LockSetItemWidget) bindings[17];
    this.itemPassword.setTag(null);
    this.textAdminSection = (TextView) bindings[18];
    this.textAdminSection.setTag(null);
    this.itemTransfer = (LockSetItemWidget) bindings[19];
    this.itemTransfer.setTag(null);
    this.itemNickname = (LockSetItemWidget) bindings[2];
    this.itemNickname.setTag(null);
    this.textAdminHint = (TextView) bindings[20];
    this.textAdminHint.setTag(null);
    this.textNicknameHint = (TextView) bindings[21];
    this.textNicknameHint.setTag(null);
    this.itemWatchMode = (LockSetItemWidget) bindings[3];
    this.itemWatchMode.setTag(null);
    this.itemSharing = (LockSetItemWidget) bindings[4];
    this.itemSharing.setTag(null);
    this.itemMuteVolume = (LockSetItemWidget) bindings[5];
    this.itemMuteVolume.setTag(null);
    this.itemScreenLight = (LockSetItemWidget) bindings[6];
    this.itemScreenLight.setTag(null);
    this.textDivider = (TextView) bindings[7];
    this.textDivider.setTag(null);
    this.layoutBottom = (LinearLayout) bindings[8];
    this.layoutBottom.setTag(null);
    this.itemWatchSwitch = (LockSetItemWidget) bindings[9];
    this.itemWatchSwitch.setTag(null);
    this.setRootTag(root);
    // Sets bit 64, so the first executeBindings runs every branch.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 64 alone is enough: every branch mask in
      // executeBindings (72, 82, 97, 100, 101) includes 64.
      this.dirtyFlags = 64L;
    }

    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 is watchSwitchEnabled, 1 is
    // deviceInfoLiveData and 2 is hoverAlarmEnabled. Each handler marks its bit only for fieldId 0
    // and then returns true, which asks the base class to rebind.
    switch (localFieldId) {
      case 0:
        return this.onChangeStateFlagLiveData((LiveData<Boolean>) object, fieldId);
      case 1:
        return this.onChangeStateLiveData((LiveData<WifiLockInfo>) object, fieldId);
      case 2:
        return this.onChangeEnabledLiveData((LiveData<Boolean>) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids 16, 47 and 53 are the same values the matching setters pass to
    // notifyPropertyChanged. An unknown id returns false, telling the caller this layout has no
    // such variable.
    boolean variableSet = true;
    if(16 == variableId) {
      this.setHandler((WiFiLockSettingActivity.SettingClickHandler)variable);
    } else if(47 == variableId) {
      this.setShareViewModel((ShareViewModel)variable);
    } else if(53 == variableId) {
      this.setStateViewMode((WiFiLockSettingActivity.WiFiLockSettingStateViewMode)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public final boolean onChangeStateLiveData(LiveData<WifiLockInfo> liveData, int fieldId) {
    // Bit 2 is part of mask 82, so a new lock-info value recomputes every info-driven visibility
    // and text.
    if(fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
  }

  public final boolean onChangeEnabledLiveData(LiveData<Boolean> liveData, int fieldId) {
    // Bit 4 appears only in masks 100 and 101, so only the hover-alarm status text is recomputed.
    if(fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 4L;
        return true;
      }
    }
  }

  public final boolean onChangeStateFlagLiveData(LiveData<Boolean> liveData, int fieldId) {
    // Bit 1 appears only in masks 97 and 101, so only the watch-switch text is recomputed.
    if(fieldId != 0) {
      return false;
    } else {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
  }

  public void setHandler(WiFiLockSettingActivity.SettingClickHandler handler) {
    this.handler = handler;
    synchronized(this) {
      // Bit 8 together with 64 forms mask 72, which rebuilds and reassigns every click listener.
      this.dirtyFlags |= 8L;
    }

    this.notifyPropertyChanged(16);
    super.requestRebind();
  }

  public void setShareViewModel(ShareViewModel shareViewModel) {
    this.shareViewModel = shareViewModel;
    synchronized(this) {
      // Bit 16 is in mask 82, so the new model's deviceInfoLiveData is registered on the next
      // pass.
      this.dirtyFlags |= 16L;
    }

    this.notifyPropertyChanged(47);
    super.requestRebind();
  }

  public void setStateViewMode(WiFiLockSettingActivity.WiFiLockSettingStateViewMode stateViewMode) {
    this.stateViewMode = stateViewMode;
    synchronized(this) {
      // Bit 32 is in masks 97 and 100, so both LiveData fields of the new view mode are registered
      // again.
      this.dirtyFlags |= 32L;
    }

    this.notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets fresh bits
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Each variable is read once into a local, so this pass works from a single consistent set of
    // values.
    WiFiLockSettingActivity.SettingClickHandler handler = this.handler;
    ShareViewModel shareViewModel = this.shareViewModel;
    WiFiLockSettingActivity.WiFiLockSettingStateViewMode stateViewMode = this.stateViewMode;
    HandlerClickListenerN handlerN = null;
    HandlerClickListenerM handlerM = null;
    HandlerClickListenerH handlerH = null;
    HandlerClickListenerG handlerG = null;
    HandlerClickListenerA handlerA = null;
    HandlerClickListenerB handlerB = null;
    HandlerClickListenerC handlerC = null;
    HandlerClickListenerF handlerF = null;
    HandlerClickListenerL handlerL = null;
    HandlerClickListenerJ handlerJ = null;
    HandlerClickListenerK handlerK = null;
    HandlerClickListenerD handlerD = null;
    HandlerClickListenerE handlerE = null;
    HandlerClickListenerI handlerI = null;
    // Runs only for a non-null handler. With a null handler every listener local stays null, and
    // the views below then get null listeners.
    if((dirtyFlags & 72L) != 0L && handler != null) {
      if(holderN == null) {
        holderN = new HandlerClickListenerN();
      }
      handlerN = holderN.setValue(handler);
      if(holderE == null) {
        holderE = new HandlerClickListenerE();
      }
      handlerE = holderE.setValue(handler);
      if(holderF == null) {
        holderF = new HandlerClickListenerF();
      }
      handlerF = holderF.setValue(handler);
      if(holderG == null) {
        holderG = new HandlerClickListenerG();
      }
      handlerG = holderG.setValue(handler);
      if(holderH == null) {
        holderH = new HandlerClickListenerH();
      }
      handlerH = holderH.setValue(handler);
      if(holderI == null) {
        holderI = new HandlerClickListenerI();
      }
      handlerI = holderI.setValue(handler);
      if(holderJ == null) {
        holderJ = new HandlerClickListenerJ();
      }
      handlerJ = holderJ.setValue(handler);
      if(holderK == null) {
        holderK = new HandlerClickListenerK();
      }
      handlerK = holderK.setValue(handler);
      if(holderL == null) {
        holderL = new HandlerClickListenerL();
      }
      handlerL = holderL.setValue(handler);
      if(holderM == null) {
        holderM = new HandlerClickListenerM();
      }
      handlerM = holderM.setValue(handler);
      if(holderA == null) {
        holderA = new HandlerClickListenerA();
      }
      handlerA = holderA.setValue(handler);
      if(holderB == null) {
        holderB = new HandlerClickListenerB();
      }
      handlerB = holderB.setValue(handler);
      if(holderC == null) {
        holderC = new HandlerClickListenerC();
      }
      handlerC = holderC.setValue(handler);
      if(holderD == null) {
        holderD = new HandlerClickListenerD();
      }
      handlerD = holderD.setValue(handler);
    }

    boolean isAdmin = false;
    boolean notAdmin = false;
    boolean showArrow = false;
    boolean muted = false;
    boolean watchSwitchVisible = false;
    int volLevel = 0;
    String wifiName = null;
    String functionSet = null;
    String nickname = null;
    String wifiTitle = null;
    // 82 is 64 | 16 | 2: a full invalidation, a new ShareViewModel, or a new lock-info value.
    long shareFlags = dirtyFlags & 82L;
    if(shareFlags != 0L) {
      LiveData lockInfoLiveData = shareViewModel != null?shareViewModel.deviceInfoLiveData:null;
      this.updateLiveDataRegistration(1, lockInfoLiveData);
      // If the model, its LiveData or the value is null, every field keeps its default. Example:
      // lockInfo null gives adminFlag 0, so isAdmin is false, notAdmin is true, volLevel is 0 and
      // muted is true.
      WifiLockInfo lockInfo = lockInfoLiveData != null?(WifiLockInfo) lockInfoLiveData.getValue():null;
      int adminFlag = 0;
      String lockNickname = null;
      if(lockInfo != null) {
        adminFlag = lockInfo.getIsAdmin();
        volLevel = lockInfo.getVolLevel();
        wifiName = lockInfo.getWifiName();
        lockNickname = lockInfo.getLockNickname();
        functionSet = lockInfo.getFunctionSet();
      }

      isAdmin = adminFlag == 1;
      notAdmin = adminFlag != 1;
      muted = volLevel == 0;
      nickname = PasswordChecker.sanitize(lockNickname);
      // Computed from the function set alone. Unlike the other feature rows, it is never gated by
      // admin status.
      watchSwitchVisible = DfsCodes.containsCode205(functionSet);
      // These bits decide which feature checks on the function set run below.
      if(shareFlags != 0L) {
        // Of the admin bits, 256, 65536, 262144, 67108864 and 268435456 enable the function-set
        // checks further down. Without them each of those checks yields false.
        if(isAdmin) {
          dirtyFlags |= 256L;
          dirtyFlags |= 4096L;
          dirtyFlags |= 65536L;
          dirtyFlags |= 262144L;
          dirtyFlags |= 16777216L;
          dirtyFlags |= 67108864L;
          dirtyFlags |= 268435456L;
        } else {
          dirtyFlags |= 128L;
          dirtyFlags |= 2048L;
          dirtyFlags |= 32768L;
          dirtyFlags |= 131072L;
          dirtyFlags |= 8388608L;
          dirtyFlags |= 33554432L;
          dirtyFlags |= 134217728L;
        }
      }

      long volumeFlag;
      if((dirtyFlags & 82L) != 0L) {
        // Only the non-muted bit 2097152 enables the low/high volume text step. A muted lock shows
        // the mute string instead.
        volumeFlag = muted?4194304L:2097152L;
        dirtyFlags |= volumeFlag;
      }

      // Admins get the change-WiFi title. showArrow, which follows admin status, is applied to the
      // nickname row, not the WiFi row.
      wifiTitle = isAdmin?this.itemWifi.getResources().getString(com.zensatix.lock.R.string.change_lock_wifi):this.itemWifi.getResources().getString(com.zensatix.lock.R.string.wifi);
      showArrow = isAdmin;
    }

    String watchSwitchText = null;
    String hoverAlarmText = null;
    // 101 is 64|32|4|1. The inner masks 97 (watch switch) and 100 (hover alarm) split it, so each
    // LiveData is re-read only for its own bit, a new view mode or a full invalidation.
    if((dirtyFlags & 101L) != 0L) {
      LiveData enabledLiveData;
      boolean enabled;
      long stateFlags = dirtyFlags & 97L;
      if(stateFlags != 0L) {
        enabledLiveData = stateViewMode != null?stateViewMode.watchSwitchEnabled:null;
        this.updateLiveDataRegistration(0, enabledLiveData);
        // safeUnbox turns a null into false, so a missing view mode or an unset value shows the
        // closed text.
        enabled = ViewDataBinding.safeUnbox(enabledLiveData != null?(Boolean) enabledLiveData.getValue():null);
        if(stateFlags != 0L) {
          dirtyFlags |= enabled?16384L:8192L;
        }

        watchSwitchText = enabled?this.itemWatchSwitch.getResources().getString(com.zensatix.lock.R.string.opened):this.itemWatchSwitch.getResources().getString(com.zensatix.lock.R.string.closed);
      }

      stateFlags = dirtyFlags & 100L;
      if(stateFlags != 0L) {
        enabledLiveData = stateViewMode != null?stateViewMode.hoverAlarmEnabled:null;
        this.updateLiveDataRegistration(2, enabledLiveData);
        enabled = ViewDataBinding.safeUnbox(enabledLiveData != null?(Boolean) enabledLiveData.getValue():null);
        if(stateFlags != 0L) {
          dirtyFlags |= enabled?1048576L:524288L;
        }

        hoverAlarmText = enabled?this.itemHoverAlarmStatus.getResources().getString(com.zensatix.lock.R.string.opened):this.itemHoverAlarmStatus.getResources().getString(com.zensatix.lock.R.string.closed);
      }
    }

    String volumeText = null;
    // Tested on the local copy, so this runs only in a pass that read lock info with a nonzero
    // volume. Example: volLevel 1 gives low_volume, volLevel 2 gives high_volume, and volLevel 0
    // skips this step.
    long volumeFlags = dirtyFlags & 2097152L;
    if(volumeFlags != 0L) {
      boolean lowVolume = volLevel == 1;
      if(volumeFlags != 0L) {
        dirtyFlags |= lowVolume?1024L:512L;
      }

      volumeText = this.itemMuteVolume.getResources().getString(lowVolume?com.zensatix.lock.R.string.low_volume:com.zensatix.lock.R.string.high_volume);
    }

    // Each DfsCodes check runs only when the admin branch set its bit in this same pass. Otherwise
    // the value is false and DfsCodes is not called.
    boolean hoverAlarmStatusVisible = (dirtyFlags & 256L) != 0L ? DfsCodes.containsCode57Or58NotCode205(functionSet) : false;
    boolean hoverAlarmVisible = (dirtyFlags & 268435456L) != 0L ? DfsCodes.containsAnyCode(functionSet, 166, 13) : false;
    boolean screenLightVisible = (dirtyFlags & 65536L) != 0L ? DfsCodes.containsCode147OrGroup68(functionSet) : false;
    boolean muteVolumeVisible = (dirtyFlags & 67108864L) != 0L ? DfsCodes.containsCode88(functionSet) : false;
    boolean hoverAlarmDescVisible = (dirtyFlags & 262144L) != 0L ? DfsCodes.containsCode144(functionSet) : false;

    long infoFlags = dirtyFlags & 82L;
    String muteVolumeText = null;
    // The values settled here are applied to views only in the block below that tests the same
    // infoFlags.
    if(infoFlags != 0L) {
      if(!isAdmin) {
        hoverAlarmStatusVisible = false;
      }

      if(!isAdmin) {
        screenLightVisible = false;
      }

      if(!isAdmin) {
        hoverAlarmDescVisible = false;
      }

      if(muted) {
        muteVolumeText = this.itemMuteVolume.getResources().getString(com.zensatix.lock.R.string.mute);
      } else {
        // When not muted, bit 2097152 was set in this same pass, so volumeText has already been
        // filled.
        muteVolumeText = volumeText;
      }

      if(!isAdmin) {
        muteVolumeVisible = false;
      }

      if(!isAdmin) {
        hoverAlarmVisible = false;
      }
    } else {
      hoverAlarmVisible = false;
      hoverAlarmDescVisible = false;
      hoverAlarmStatusVisible = false;
      muteVolumeVisible = false;
      screenLightVisible = false;
    }

    // Runs for a new handler or a full invalidation. Both hint texts share the same listener
    // instance.
    if((dirtyFlags & 72L) != 0L) {
      ViewUtils.setTitleBackListener(this.titleBar, handlerL);
      this.itemHoverAlarm.setOnClickListener(handlerH);
      this.itemHoverAlarmStatus.setOnClickListener(handlerG);
      this.itemVolume.setOnClickListener(handlerN);
      this.itemHoverSetting.setOnClickListener(handlerM);
      this.itemWifi.setOnClickListener(handlerE);
      this.itemPassword.setOnClickListener(handlerA);
      this.itemTransfer.setOnClickListener(handlerB);
      this.textAdminHint.setOnClickListener(handlerK);
      this.textNicknameHint.setOnClickListener(handlerK);
      this.itemWatchMode.setOnClickListener(handlerI);
      this.itemSharing.setOnClickListener(handlerD);
      this.itemMuteVolume.setOnClickListener(handlerC);
      this.itemScreenLight.setOnClickListener(handlerF);
      this.itemWatchSwitch.setOnClickListener(handlerJ);
    }

    // Admins see the section header, the transfer and sharing rows, the admin hint, the divider
    // and the bottom layout. Non-admins see the nickname row and its hint instead.
    if(infoFlags != 0L) {
      ViewBindingAdapters.setVisibleOrGone(this.itemHoverAlarm, hoverAlarmVisible);
      ViewBindingAdapters.setVisibleOrGone(this.itemHoverAlarmStatus, hoverAlarmStatusVisible);
      ViewBindingAdapters.setVisibleOrGone(this.textHoverAlarmDesc, hoverAlarmDescVisible);
      ViewBindingAdapters.setVisibleOrGone(this.layoutScreenLight, screenLightVisible);
      LockSetItemWidget.applyContentText(this.itemWifi, wifiName);
      LockSetItemWidget.applyTitleText(this.itemWifi, wifiTitle);
      ViewBindingAdapters.setVisibleOrGone(this.textAdminSection, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.itemTransfer, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.itemNickname, notAdmin);
      LockSetItemWidget.applyContentText(this.itemNickname, nickname);
      this.itemNickname.setShowArrow(showArrow);
      ViewBindingAdapters.setVisibleOrGone(this.textAdminHint, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.textNicknameHint, notAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.itemSharing, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.itemMuteVolume, muteVolumeVisible);
      LockSetItemWidget.applyContentText(this.itemMuteVolume, muteVolumeText);
      ViewBindingAdapters.setVisibleOrGone(this.itemScreenLight, screenLightVisible);
      ViewBindingAdapters.setVisibleOrGone(this.textDivider, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.layoutBottom, isAdmin);
      ViewBindingAdapters.setVisibleOrGone(this.itemWatchSwitch, watchSwitchVisible);
    }

    if((dirtyFlags & 100L) != 0L) {
      // Mask 100 matches the condition under which hoverAlarmText was computed, so the text
      // applied here is never one left null by a skipped step.
      LockSetItemWidget.applyContentText(this.itemHoverAlarmStatus, hoverAlarmText);
    }

    if((dirtyFlags & 97L) != 0L) {
      // Mask 97 matches the condition under which watchSwitchText was computed, so the value
      // applied here is never one left null by a skipped step.
      LockSetItemWidget.applyContentText(this.itemWatchSwitch, watchSwitchText);
    }

  }

  static {
    // Both tables are null, so mapBindings gets no include layouts or id-only view entries.
    includes = null;
    sparseViewIds = null;
  }

  /**
   * Set on the password row. In every listener class, setValue stores the handler and returns
   * this, or returns null for a null handler, so the view gets no listener in that case.
   */
  public static class HandlerClickListenerA implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerA() {
    }

    public HandlerClickListenerA setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onPasswordClick(view);
    }
  }

  /**
   * Set on the transfer row.
   */
  public static class HandlerClickListenerB implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerB() {
    }

    public HandlerClickListenerB setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onTransferClick(view);
    }
  }

  /**
   * Set on the mute-volume row.
   */
  public static class HandlerClickListenerC implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerC() {
    }

    public HandlerClickListenerC setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onMuteVolumeClick(view);
    }
  }

  /**
   * Set on the sharing row.
   */
  public static class HandlerClickListenerD implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerD() {
    }

    public HandlerClickListenerD setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onSharingClick(view);
    }
  }

  /**
   * Set on the WiFi row.
   */
  public static class HandlerClickListenerE implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerE() {
    }

    public HandlerClickListenerE setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onWifiClick(view);
    }
  }

  /**
   * Set on the screen-light row.
   */
  public static class HandlerClickListenerF implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerF() {
    }

    public HandlerClickListenerF setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onScreenLightClick(view);
    }
  }

  /**
   * Set on the hover-alarm status row.
   */
  public static class HandlerClickListenerG implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerG() {
    }

    public HandlerClickListenerG setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onHoverAlarmStatusClick(view);
    }
  }

  /**
   * Set on the hover-alarm row.
   */
  public static class HandlerClickListenerH implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerH() {
    }

    public HandlerClickListenerH setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onHoverAlarmClick(view);
    }
  }

  /**
   * Set on the watch-mode row.
   */
  public static class HandlerClickListenerI implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerI() {
    }

    public HandlerClickListenerI setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onWatchModeClick(view);
    }
  }

  /**
   * Set on the watch-switch row.
   */
  public static class HandlerClickListenerJ implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerJ() {
    }

    public HandlerClickListenerJ setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onWatchSwitchClick(view);
    }
  }

  /**
   * One instance is shared by the admin hint text and the nickname hint text.
   */
  public static class HandlerClickListenerK implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerK() {
    }

    public HandlerClickListenerK setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onHintClick(view);
    }
  }

  /**
   * Passed to ViewUtils.setTitleBackListener for the title bar rather than set as a view click
   * listener.
   */
  public static class HandlerClickListenerL implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerL() {
    }

    public HandlerClickListenerL setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onBackClick(view);
    }
  }

  /**
   * Set on the hover-setting row.
   */
  public static class HandlerClickListenerM implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerM() {
    }

    public HandlerClickListenerM setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onHoverSettingClick(view);
    }
  }

  /**
   * Set on the volume row.
   */
  public static class HandlerClickListenerN implements View.OnClickListener {
    public WiFiLockSettingActivity.SettingClickHandler handler;

    public HandlerClickListenerN() {
    }

    public HandlerClickListenerN setValue(WiFiLockSettingActivity.SettingClickHandler value) {
      this.handler = value;
      return value == null?null:this;
    }

    @Override
    public void onClick(View view) {
      this.handler.onVolumeClick(view);
    }
  }
}
