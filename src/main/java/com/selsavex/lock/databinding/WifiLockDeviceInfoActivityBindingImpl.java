/*
 * Binds a device-information screen to a view model and a click handler. The twenty-five views
 * come from mapBindings; most are LockSetItemWidget rows showing a name, a model, a serial number
 * and firmware versions with upgrade badges. The two setters and thirty-eight LiveData observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the
 * flags under the instance lock, rereads just the LiveData whose bits are set and writes the
 * matching views. isAdmin decides whether fourteen version rows get arrows and click listeners.
 * The func string, tested through FunctionUtil, decides which rows and row groups are visible.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Holds the view fields and dirty-flag state for one inflated layout; lsSerial, mClickEvent and
 * mViewModel come from the superclass. The public methods here only mark state and request a
 * rebind. Every view write happens later inside executeBindings, so a caller sees new values on
 * screen only after that pass has run.
 */
public class WifiLockDeviceInfoActivityBindingImpl extends WifiLockDeviceInfoActivityBinding  {

    /**
     * Passed to mapBindings as null because the layout declares no included bindings for it to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null: no view is looked up by id alone, so every view this class touches comes from the
     * indexed array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both fields are final and set once when the class loads, so every instance shares the
        // same null values.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the title bar. Its back action is set through TitleBarBindingAdapter rather
     * than setOnClickListener, and it is reattached only when the handler changes or on a full
     * invalidate.
     */
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    /**
     * mboundView10 shows wifiVersion and its upgrade badge. It has no visibility binding, so it
     * keeps the visibility the layout gives it. Only admins get its arrow and its listener, which
     * forwards to onWifiClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView10;
    /**
     * mboundView11 shows lensVersion and its badge, and is visible when
     * FunctionUtil.isShotVersion(func) holds. Its admin listener is ShotVersionClickListener,
     * which calls onLensClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView11;
    /**
     * mboundView12 shows secondaryLensVersion and is visible when isSecondaryShotVersion(func)
     * holds. It gets no listener, arrow or badge.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView12;
    /**
     * mboundView13 is a plain layout. Its visibility is true when func contains 28, 163 or 164,
     * the same three numbers that decide the visibility of mboundView14, mboundView15 and
     * mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * mboundView14 to mboundView16 show faceVersion, pvnVersion and fpVersion with badges, and are
     * visible on func numbers 28, 163 and 164. Admins get listeners that forward to onFaceClick,
     * onPvnClick and onFingerprintClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView14;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView15;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView16;
    /**
     * mboundView17 is visible when func contains 96 or 167, the numbers behind mboundView18 and
     * mboundView19. The tests of 162 and 141, which decide mboundView20 and mboundView21, do not
     * enter this result.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * mboundView18 to mboundView21 show screenVersion, lcdVersion, radarVersion and
     * fingerVeinVersion with badges. They are shown on func numbers 96, 167, 162 and 141 in that
     * order, and admins get the screen, lcd, radar and finger-vein listeners.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView18;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView19;
    /**
     * mboundView2 shows nickName as text only; it has no listener, badge or visibility binding.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView20;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView21;
    /**
     * mboundView22 is visible when func contains 89 or 281, the numbers that show mboundView23 and
     * mboundView24.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * mboundView23 shows voiceVersion and is visible on func 89. It has no listener, arrow or
     * badge.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView23;
    /**
     * mboundView24 shows pVoiceAlgorithmModuleVersion and its badge, and is visible on func 281.
     * Its admin listener is VoiceVersionClickListener, which calls onVoiceAlgorithmClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView24;
    /**
     * mboundView3 shows model as text only.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    /**
     * mboundView5 shows frontVersion and its badge. Its visibility follows showFrontPanel rather
     * than func, and admins get onFrontPanelClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    /**
     * mboundView6 shows backgroundVersion and its badge. Its visibility follows showBackboard, and
     * admins get onBackgroundClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    /**
     * mboundView7 shows cameraSerialNumber and is visible when isDoorLockVideo(func) holds. It has
     * no listener, arrow or badge.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    /**
     * mboundView8 shows videoVersion with its badge and is visible unless
     * isVideoModuleHidden(func) holds. Admins get a listener that calls onCameraClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView8;
    /**
     * mboundView9 shows videoControllerVersion with its badge. It is visible only when
     * isVideoControllerVersion(func) and isDoorLockVideo(func) both hold, and admins get
     * onMcuClick.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView9;

    /**
     * Listener instances are created on first use and kept here for the life of the binding. Later
     * passes only swap the handler inside them through setValue, so a rebound view receives the
     * same object again. Each field stays null until its listener is first needed; for example,
     * while isAdmin stays false the fourteen version listeners are never created.
     */
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    private BackgroundVersionClickListener mClickEventBackgroundVersionClickAndroidViewViewOnClickListener;
    private CopySerialNumberClickListener mClickEventCopySerialNumberAndroidViewViewOnClickListener;
    private FaceVersionClickListener mClickEventFaceVersionClickAndroidViewViewOnClickListener;
    private FingerVeinVersionClickListener mClickEventFingerVeinVersionClickAndroidViewViewOnClickListener;
    private FpVersionClickListener mClickEventFpVersionClickAndroidViewViewOnClickListener;
    private FrontVersionClickListener mClickEventFrontVersionClickAndroidViewViewOnClickListener;
    private LcdVersionClickListener mClickEventLcdVersionClickAndroidViewViewOnClickListener;
    private PvnVersionClickListener mClickEventPvnVersionClickAndroidViewViewOnClickListener;
    private RadarVersionClickListener mClickEventRadarVersionClickAndroidViewViewOnClickListener;
    private ScreenVersionClickListener mClickEventScreenVersionClickAndroidViewViewOnClickListener;
    private ShotVersionClickListener mClickEventShotVersionClickAndroidViewViewOnClickListener;
    private VideoControllerVersionClickListener mClickEventVideoControllerVersionClickAndroidViewViewOnClickListener;
    private VideoVersionClickListener mClickEventVideoVersionClickAndroidViewViewOnClickListener;
    private VoiceVersionClickListener mClickEventVoiceVersionClickAndroidViewViewOnClickListener;
    private WifiVersionClickListener mClickEventWifiVersionClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root once and returns an array of exactly 25 views, indexed
     * as the layout numbers them. The private constructor casts each slot to a fixed type, so a
     * view of another type at an index fails there with a ClassCastException.
     */
    public WifiLockDeviceInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 38 passed to super is the number of observable slots: one per case in onFieldChange and
     * one per updateLiveDataRegistration id in executeBindings. Slot 4 of the view array becomes
     * the superclass field lsSerial, which is why there is no mboundView4.
     */
    private WifiLockDeviceInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 38
            , (com.selsavex.lock.widget.LockSetItemWidget) bindings[4]
            );
        // Each tag is cleared once its view is captured in a field, so the marker mapBindings used
        // to find the view no longer sits on it.
        this.lsSerial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, after every field is assigned. It replaces the -1 initial flags with the
        // full-invalidate bit and schedules the first executeBindings, which reads every LiveData
        // and writes every view.
        invalidateAll();
    }

    /**
     * Only bit 40 (0x10000000000) is needed, because every mask that selects a LiveData read or a
     * view write in executeBindings includes it; 0x18000000001, for example, is bits 40, 39 and 0.
     * The listener masks lack bit 40, but the isAdmin read that sets their bits runs under it. The
     * second word is zeroed because its bits are only computed inside a pass. Both writes sit
     * under the lock that executeBindings takes to snapshot the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Several invalidations before the pass runs merge into one executeBindings, since each
        // only ORs bits into the same words.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set in either word. mDirtyFlags_1 is written only by its -1
     * initializer and by the zeroing in invalidateAll and executeBindings. executeBindings adds
     * branch bits only to its local copy, so after construction the answer depends on mDirtyFlags
     * alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 20 and 78 are the ones setClickEvent and setViewModel pass to notifyPropertyChanged, so
     * binding by id reaches the same setters. Any other id returns false without touching state. A
     * value of the wrong class for either id throws ClassCastException at the cast, while null
     * passes and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 38 (0x4000000000) and requests a rebind. In the next pass bit 38 matches
     * 0x14000000000, which rebuilds the back and copy-serial listeners. It also matches
     * 0x1c000000010, which rereads only the isAdmin LiveData and reattaches the fourteen version
     * listeners; no version text is reread. With null, every listener local becomes null because
     * the setValue calls are skipped, so the cached listeners keep their old handler but are
     * handed to no view.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler ClickEvent) {
        // The handler is assigned before the locked flag write, so a pass that takes the lock
        // after this setter has released it reads the new handler when it loads mClickEvent.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        // Property 20 is notified before the rebind request, so observers of this binding learn of
        // the new handler even though the views change only in the later pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Marks bit 39 (0x8000000000), which every LiveData mask includes, since each 0x18… mask is
     * bits 39 and 40 plus one slot. The next pass therefore rereads all 38 LiveData from the new
     * view model and moves each observer slot onto them. With null, every slot is registered with
     * null. Strings become null, except nickName, which becomes empty; booleans become false
     * through safeUnbox, and the FunctionUtil checks are called with a null func.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData observed in slot localFieldId changes. The slot is
     * the id executeBindings gave to updateLiveDataRegistration, so case n always receives the
     * LiveData registered under n, and its handler sets bit 1<<n. A true return makes the base
     * class request a rebind; a slot outside 0..37 returns false and nothing is scheduled. Each
     * cast assumes that slot's element type, String or Boolean.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPvnVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFaceVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFaceVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCameraSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAdmin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVideoControllerVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelVideoVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFrontVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBackgroundVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLensVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWifiVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelVideoControllerVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPVoiceAlgorithmModuleVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowFrontPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSerialNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFingerVeinVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelRadarVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelLcdVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelScreenVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPVoiceAlgorithmModuleVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelWifiVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelFunc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelFingerVeinVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelSecondaryLensVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelShowBackboard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelLensVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelScreenVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelLcdVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelBackgroundVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelPvnVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelVoiceVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelFrontVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelFpVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelVideoVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelFpVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelRadarVersionHasNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is pvnVersion. fieldId 0 is the whole-object id a LiveData observer reports, so each
     * value change sets bit 0 (0x1), and any other fieldId returns false. The next pass rereads
     * pvnVersion under mask 0x18000000001 and rewrites only mboundView15's text.
     */
    private boolean onChangeViewModelPvnVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPvnVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so the next pass rereads faceVersionHasNew and rewrites only mboundView14's
     * upgrade badge.
     */
    private boolean onChangeViewModelFaceVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFaceVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which rewrites mboundView14's text from faceVersion while leaving its badge
     * and listener alone.
     */
    private boolean onChangeViewModelFaceVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaceVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which rewrites mboundView7's text from cameraSerialNumber. mboundView7's
     * visibility is unaffected because it comes from func.
     */
    private boolean onChangeViewModelCameraSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCameraSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which lies inside both 0x1c000000010 and 0x18000000010. One change of
     * isAdmin therefore reattaches all fourteen version listeners and resets all fourteen arrows
     * in the same pass.
     */
    private boolean onChangeViewModelIsAdmin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which rewrites mboundView9's badge from videoControllerVersionHasNew.
     */
    private boolean onChangeViewModelVideoControllerVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoControllerVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which rewrites mboundView8's badge from videoVersionHasNew.
     */
    private boolean onChangeViewModelVideoVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which rewrites mboundView5's badge from frontVersionHasNew.
     */
    private boolean onChangeViewModelFrontVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFrontVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which rewrites mboundView6's badge from backgroundVersionHasNew.
     */
    private boolean onChangeViewModelBackgroundVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackgroundVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which rewrites mboundView11's text from lensVersion.
     */
    private boolean onChangeViewModelLensVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLensVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which rewrites mboundView10's badge from wifiVersionHasNew.
     */
    private boolean onChangeViewModelWifiVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWifiVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which rewrites mboundView9's text from videoControllerVersion.
     */
    private boolean onChangeViewModelVideoControllerVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoControllerVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which rewrites mboundView24's text from pVoiceAlgorithmModuleVersion.
     */
    private boolean onChangeViewModelPVoiceAlgorithmModuleVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPVoiceAlgorithmModuleVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which rewrites only mboundView5's visibility; its text, badge and
     * listener are untouched.
     */
    private boolean onChangeViewModelShowFrontPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFrontPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which rewrites lsSerial's text. The copy listener on lsSerial depends
     * only on clickEvent and is not reattached.
     */
    private boolean onChangeViewModelSerialNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which rewrites mboundView21's text from fingerVeinVersion.
     */
    private boolean onChangeViewModelFingerVeinVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFingerVeinVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which rewrites mboundView3's text from model.
     */
    private boolean onChangeViewModelModel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, which rewrites mboundView20's text from radarVersion.
     */
    private boolean onChangeViewModelRadarVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRadarVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which rewrites mboundView19's text from lcdVersion.
     */
    private boolean onChangeViewModelLcdVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLcdVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which rewrites mboundView18's text from screenVersion.
     */
    private boolean onChangeViewModelScreenVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which rewrites mboundView24's badge.
     */
    private boolean onChangeViewModelPVoiceAlgorithmModuleVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPVoiceAlgorithmModuleVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, which rewrites mboundView10's text from wifiVersion.
     */
    private boolean onChangeViewModelWifiVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000, the single bit behind every func-based result. The next pass reruns
     * all the FunctionUtil checks and rewrites the visibility of seventeen views, including the
     * groups mboundView13, mboundView17 and mboundView22.
     */
    private boolean onChangeViewModelFunc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFunc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000, which rewrites mboundView21's badge.
     */
    private boolean onChangeViewModelFingerVeinVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFingerVeinVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000, which rewrites mboundView12's text from secondaryLensVersion.
     */
    private boolean onChangeViewModelSecondaryLensVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondaryLensVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets 0x2000000, which rewrites only mboundView6's visibility.
     */
    private boolean onChangeViewModelShowBackboard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBackboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000, which rewrites mboundView11's badge.
     */
    private boolean onChangeViewModelLensVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLensVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets 0x8000000, which rewrites mboundView18's badge.
     */
    private boolean onChangeViewModelScreenVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScreenVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets 0x10000000, which rewrites mboundView19's badge.
     */
    private boolean onChangeViewModelLcdVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLcdVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets 0x20000000, which rewrites mboundView6's text from backgroundVersion.
     */
    private boolean onChangeViewModelBackgroundVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackgroundVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets 0x40000000, which rewrites mboundView15's badge.
     */
    private boolean onChangeViewModelPvnVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPvnVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets 0x80000000L, which rewrites mboundView23's text from voiceVersion. The L suffix
     * matters from this bit on. As an int, 0x80000000 is negative and widens to a long with bits
     * 31 to 63 all set.
     */
    private boolean onChangeViewModelVoiceVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVoiceVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets 0x100000000L, beyond the int range, which rewrites mboundView5's text from
     * frontVersion.
     */
    private boolean onChangeViewModelFrontVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrontVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets 0x200000000L, which rewrites mboundView16's badge.
     */
    private boolean onChangeViewModelFpVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFpVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets 0x400000000L, which rewrites mboundView8's text from videoVersion.
     */
    private boolean onChangeViewModelVideoVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets 0x800000000L, which rewrites mboundView16's text from fpVersion.
     */
    private boolean onChangeViewModelFpVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFpVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets 0x1000000000L, matched by 0x19000000000 (bits 40, 39 and 36), which rewrites
     * mboundView2's text.
     */
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 sets 0x2000000000L and is the last LiveData slot. Bits 38 to 40 directly above it
     * are the clickEvent, viewModel and full-invalidate bits, so LiveData slots and variable bits
     * share one word without gaps.
     */
    private boolean onChangeViewModelRadarVersionHasNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRadarVersionHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three stages: read the LiveData whose bits are set, derive listener and
     * visibility choices from isAdmin and func, then write the views under the same masks. Each
     * stage tests masks on the local snapshot, so a change contributes only the reads and writes
     * its bit selects. For example, a change to lcdVersion alone sets bit 18 (0x40000). That bit
     * matches only 0x18000040000 and the broad 0x1ffffffffff, so only lcdVersion is reread and
     * only mboundView19's text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Flags are copied and zeroed under the lock. A LiveData change or setter call that
        // arrives during this pass sets fresh bits for the next pass instead of being lost, and
        // the rest of the method works only on the local copies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The two variables are read once, so the whole pass uses one handler and one view model
        // even if a setter replaces them meanwhile. The replacement also sets its bit, so the next
        // pass picks it up.
        WifiLockDeviceInfoActivity.VersionItemClickHandler clickEvent = mClickEvent;
        WifiLockDeviceInfoActivity.WifiLockDeviceInfoViewModel viewModel = mViewModel;

        BackClickListener clickEventBackClickListener = null;
        CopySerialNumberClickListener clickEventCopySerialNumberClickListener = null;
        // 0x14000000000 is bits 40 and 38, so these two listeners are rebuilt only on a full
        // invalidate or a new clickEvent, and regardless of isAdmin. A null handler leaves both
        // locals null, and the adapters below then receive null.
        if ((dirtyFlags & 0x14000000000L) != 0L && clickEvent != null) {
            // The cached instance is created only on first use. setValue then stores the new
            // handler and returns the same instance.
            clickEventBackClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new BackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
            clickEventCopySerialNumberClickListener = (((mClickEventCopySerialNumberAndroidViewViewOnClickListener == null) ? (mClickEventCopySerialNumberAndroidViewViewOnClickListener = new CopySerialNumberClickListener()) : mClickEventCopySerialNumberAndroidViewViewOnClickListener).setValue(clickEvent));
        }

        // A local keeps its default when its reading section is skipped. Each write below is gated
        // by the same mask as its read, or by a narrower one, so a skipped read is never followed
        // by a write of the default.
        String pvnVersion = null;
        boolean faceVersionHasNew = false;
        String faceVersion = null;
        String cameraSerialNumber = null;
        boolean isAdmin = false;
        boolean videoControllerVersionHasNew = false;
        boolean videoVersionHasNew = false;
        boolean frontVersionHasNew = false;
        boolean backgroundVersionHasNew = false;
        String lensVersion = null;
        boolean wifiVersionHasNew = false;
        String videoControllerVersion = null;
        String pVoiceAlgorithmModuleVersion = null;
        boolean showFrontPanel = false;
        String serialNumber = null;
        String fingerVeinVersion = null;
        String model = null;
        String radarVersion = null;
        String lcdVersion = null;
        String screenVersion = null;
        boolean pVoiceAlgorithmModuleVersionHasNew = false;
        String wifiVersion = null;
        boolean supportsFunc167 = false;
        boolean isSecondaryShotVersion = false;
        boolean supportsFunc164 = false;
        boolean supportsFunc89 = false;
        boolean isShotVersion = false;
        boolean isDoorLockVideo = false;
        boolean supportsFunc141 = false;
        boolean supportsFunc281 = false;
        boolean supportsFunc28 = false;
        boolean supportsFunc162 = false;
        boolean supportsFunc96 = false;
        boolean supportsFunc163 = false;
        boolean showVideoController = false;
        boolean showVideoModule = false;
        boolean fingerVeinVersionHasNew = false;
        String secondaryLensVersion = null;
        boolean showBackboard = false;
        boolean lensVersionHasNew = false;
        boolean screenVersionHasNew = false;
        boolean lcdVersionHasNew = false;
        String backgroundVersion = null;
        boolean pvnVersionHasNew = false;
        String voiceVersion = null;
        String frontVersion = null;
        boolean fpVersionHasNew = false;
        String videoVersion = null;
        String fpVersion = null;
        String nickName = null;
        boolean radarVersionHasNew = false;

        // 0x1ffffffffff covers bits 0 to 40: every LiveData slot plus the clickEvent, viewModel
        // and full-invalidate bits. When none of these is set, the whole reading stage is skipped.
        if ((dirtyFlags & 0x1ffffffffffL) != 0L) {
            // Each string field follows this pattern. It takes the LiveData from the view model,
            // or null when there is none, registers it in its slot so that onFieldChange fires for
            // it, and then reads its current value, which may itself be null. The mask adds bits
            // 39 and 40 to the slot bit, so a new view model or a full invalidate rereads it too.
            if ((dirtyFlags & 0x18000000001L) != 0L) {
                LiveData<String> viewModelPvnVersion = null;
                if (viewModel != null) {
                    viewModelPvnVersion = viewModel.pvnVersion;
                }
                // The registration runs even for a null LiveData, so an observer that this slot
                // still holds on the previous view model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelPvnVersion);
                if (viewModelPvnVersion != null) {
                    pvnVersion = viewModelPvnVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000002L) != 0L) {
                LiveData<Boolean> viewModelFaceVersionHasNew = null;
                if (viewModel != null) {
                    viewModelFaceVersionHasNew = viewModel.faceVersionHasNew;
                }
                updateLiveDataRegistration(1, viewModelFaceVersionHasNew);
                // safeUnbox turns a missing LiveData or a null Boolean value into false, instead
                // of the NullPointerException that plain unboxing would throw.
                faceVersionHasNew = ViewDataBinding.safeUnbox(viewModelFaceVersionHasNew != null ? viewModelFaceVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000004L) != 0L) {
                LiveData<String> viewModelFaceVersion = null;
                if (viewModel != null) {
                    viewModelFaceVersion = viewModel.faceVersion;
                }
                updateLiveDataRegistration(2, viewModelFaceVersion);
                if (viewModelFaceVersion != null) {
                    faceVersion = viewModelFaceVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000008L) != 0L) {
                LiveData<String> viewModelCameraSerialNumber = null;
                if (viewModel != null) {
                    viewModelCameraSerialNumber = viewModel.cameraSerialNumber;
                }
                updateLiveDataRegistration(3, viewModelCameraSerialNumber);
                if (viewModelCameraSerialNumber != null) {
                    cameraSerialNumber = viewModelCameraSerialNumber.getValue();
                }
            }
            // 0x1c000000010 is bits 40, 39, 38 and 4. The admin flag is reread when it or the view
            // model changes, and also when clickEvent changes, because the listener choices below
            // depend on both.
            long isAdminDirtyFlags = dirtyFlags & 0x1c000000010L;
            if (isAdminDirtyFlags != 0L) {
                LiveData<Boolean> viewModelIsAdmin = null;
                if (viewModel != null) {
                    viewModelIsAdmin = viewModel.isAdmin;
                }
                updateLiveDataRegistration(4, viewModelIsAdmin);
                isAdmin = ViewDataBinding.safeUnbox(viewModelIsAdmin != null ? viewModelIsAdmin.getValue() : null);
                if (isAdminDirtyFlags != 0L) {
                    // True sets the bits the listener stage tests, such as 0x40000000000000 (bit
                    // 54) for the fingerprint row and 0x4 in the second word for the camera row.
                    // False sets a disjoint pattern, so none of those listeners is created and the
                    // admin block hands null to every version row.
                    if (isAdmin) {
                        dirtyFlags |= 0x554540000000000L;
                        dirtyFlags_1 |= 0x5445L;
                    } else {
                        dirtyFlags |= 0x82aa2a0000000000L;
                        dirtyFlags_1 |= 0x2a22L;
                    }
                }
            }
            if ((dirtyFlags & 0x18000000020L) != 0L) {
                LiveData<Boolean> viewModelVideoControllerVersionHasNew = null;
                if (viewModel != null) {
                    viewModelVideoControllerVersionHasNew = viewModel.videoControllerVersionHasNew;
                }
                updateLiveDataRegistration(5, viewModelVideoControllerVersionHasNew);
                videoControllerVersionHasNew = ViewDataBinding.safeUnbox(viewModelVideoControllerVersionHasNew != null ? viewModelVideoControllerVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000040L) != 0L) {
                LiveData<Boolean> viewModelVideoVersionHasNew = null;
                if (viewModel != null) {
                    viewModelVideoVersionHasNew = viewModel.videoVersionHasNew;
                }
                updateLiveDataRegistration(6, viewModelVideoVersionHasNew);
                videoVersionHasNew = ViewDataBinding.safeUnbox(viewModelVideoVersionHasNew != null ? viewModelVideoVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000080L) != 0L) {
                LiveData<Boolean> viewModelFrontVersionHasNew = null;
                if (viewModel != null) {
                    viewModelFrontVersionHasNew = viewModel.frontVersionHasNew;
                }
                updateLiveDataRegistration(7, viewModelFrontVersionHasNew);
                frontVersionHasNew = ViewDataBinding.safeUnbox(viewModelFrontVersionHasNew != null ? viewModelFrontVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000100L) != 0L) {
                LiveData<Boolean> viewModelBackgroundVersionHasNew = null;
                if (viewModel != null) {
                    viewModelBackgroundVersionHasNew = viewModel.backgroundVersionHasNew;
                }
                updateLiveDataRegistration(8, viewModelBackgroundVersionHasNew);
                backgroundVersionHasNew = ViewDataBinding.safeUnbox(viewModelBackgroundVersionHasNew != null ? viewModelBackgroundVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000200L) != 0L) {
                LiveData<String> viewModelLensVersion = null;
                if (viewModel != null) {
                    viewModelLensVersion = viewModel.lensVersion;
                }
                updateLiveDataRegistration(9, viewModelLensVersion);
                if (viewModelLensVersion != null) {
                    lensVersion = viewModelLensVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000000400L) != 0L) {
                LiveData<Boolean> viewModelWifiVersionHasNew = null;
                if (viewModel != null) {
                    viewModelWifiVersionHasNew = viewModel.wifiVersionHasNew;
                }
                updateLiveDataRegistration(10, viewModelWifiVersionHasNew);
                wifiVersionHasNew = ViewDataBinding.safeUnbox(viewModelWifiVersionHasNew != null ? viewModelWifiVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000000800L) != 0L) {
                LiveData<String> viewModelVideoControllerVersion = null;
                if (viewModel != null) {
                    viewModelVideoControllerVersion = viewModel.videoControllerVersion;
                }
                updateLiveDataRegistration(11, viewModelVideoControllerVersion);
                if (viewModelVideoControllerVersion != null) {
                    videoControllerVersion = viewModelVideoControllerVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000001000L) != 0L) {
                LiveData<String> viewModelPVoiceAlgorithmModuleVersion = null;
                if (viewModel != null) {
                    viewModelPVoiceAlgorithmModuleVersion = viewModel.pVoiceAlgorithmModuleVersion;
                }
                updateLiveDataRegistration(12, viewModelPVoiceAlgorithmModuleVersion);
                if (viewModelPVoiceAlgorithmModuleVersion != null) {
                    pVoiceAlgorithmModuleVersion = viewModelPVoiceAlgorithmModuleVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002000L) != 0L) {
                LiveData<Boolean> viewModelShowFrontPanel = null;
                if (viewModel != null) {
                    viewModelShowFrontPanel = viewModel.showFrontPanel;
                }
                updateLiveDataRegistration(13, viewModelShowFrontPanel);
                showFrontPanel = ViewDataBinding.safeUnbox(viewModelShowFrontPanel != null ? viewModelShowFrontPanel.getValue() : null);
            }
            if ((dirtyFlags & 0x18000004000L) != 0L) {
                LiveData<String> viewModelSerialNumber = null;
                if (viewModel != null) {
                    viewModelSerialNumber = viewModel.serialNumber;
                }
                updateLiveDataRegistration(14, viewModelSerialNumber);
                if (viewModelSerialNumber != null) {
                    serialNumber = viewModelSerialNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008000L) != 0L) {
                LiveData<String> viewModelFingerVeinVersion = null;
                if (viewModel != null) {
                    viewModelFingerVeinVersion = viewModel.fingerVeinVersion;
                }
                updateLiveDataRegistration(15, viewModelFingerVeinVersion);
                if (viewModelFingerVeinVersion != null) {
                    fingerVeinVersion = viewModelFingerVeinVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010000L) != 0L) {
                LiveData<String> viewModelModel = null;
                if (viewModel != null) {
                    viewModelModel = viewModel.model;
                }
                updateLiveDataRegistration(16, viewModelModel);
                if (viewModelModel != null) {
                    model = viewModelModel.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020000L) != 0L) {
                LiveData<String> viewModelRadarVersion = null;
                if (viewModel != null) {
                    viewModelRadarVersion = viewModel.radarVersion;
                }
                updateLiveDataRegistration(17, viewModelRadarVersion);
                if (viewModelRadarVersion != null) {
                    radarVersion = viewModelRadarVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040000L) != 0L) {
                LiveData<String> viewModelLcdVersion = null;
                if (viewModel != null) {
                    viewModelLcdVersion = viewModel.lcdVersion;
                }
                updateLiveDataRegistration(18, viewModelLcdVersion);
                if (viewModelLcdVersion != null) {
                    lcdVersion = viewModelLcdVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080000L) != 0L) {
                LiveData<String> viewModelScreenVersion = null;
                if (viewModel != null) {
                    viewModelScreenVersion = viewModel.screenVersion;
                }
                updateLiveDataRegistration(19, viewModelScreenVersion);
                if (viewModelScreenVersion != null) {
                    screenVersion = viewModelScreenVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100000L) != 0L) {
                LiveData<Boolean> viewModelPVoiceAlgorithmModuleVersionHasNew = null;
                if (viewModel != null) {
                    viewModelPVoiceAlgorithmModuleVersionHasNew = viewModel.pVoiceAlgorithmModuleVersionHasNew;
                }
                updateLiveDataRegistration(20, viewModelPVoiceAlgorithmModuleVersionHasNew);
                pVoiceAlgorithmModuleVersionHasNew = ViewDataBinding.safeUnbox(viewModelPVoiceAlgorithmModuleVersionHasNew != null ? viewModelPVoiceAlgorithmModuleVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18000200000L) != 0L) {
                LiveData<String> viewModelWifiVersion = null;
                if (viewModel != null) {
                    viewModelWifiVersion = viewModel.wifiVersion;
                }
                updateLiveDataRegistration(21, viewModelWifiVersion);
                if (viewModelWifiVersion != null) {
                    wifiVersion = viewModelWifiVersion.getValue();
                }
            }
            // func drives every func-based visibility. A missing LiveData or value reaches
            // FunctionUtil as null. Each containsAnyFunction call tests one number against the
            // string, and the results are used only by the visibility stage.
            long funcDirtyFlags = dirtyFlags & 0x18000400000L;
            if (funcDirtyFlags != 0L) {
                LiveData<String> viewModelFunc = null;
                if (viewModel != null) {
                    viewModelFunc = viewModel.func;
                }
                updateLiveDataRegistration(22, viewModelFunc);
                String func = null;
                if (viewModelFunc != null) {
                    func = viewModelFunc.getValue();
                }
                supportsFunc167 = FunctionUtil.containsAnyFunction(func, 167);
                isSecondaryShotVersion = FunctionUtil.isSecondaryShotVersion(func);
                supportsFunc164 = FunctionUtil.containsAnyFunction(func, 164);
                supportsFunc89 = FunctionUtil.containsAnyFunction(func, 89);
                isShotVersion = FunctionUtil.isShotVersion(func);
                isDoorLockVideo = FunctionUtil.isDoorLockVideo(func);
                supportsFunc141 = FunctionUtil.containsAnyFunction(func, 141);
                supportsFunc281 = FunctionUtil.containsAnyFunction(func, 281);
                supportsFunc28 = FunctionUtil.containsAnyFunction(func, 28);
                supportsFunc162 = FunctionUtil.containsAnyFunction(func, 162);
                // Stored negated and negated again below, so showVideoController ends up equal to
                // isVideoControllerVersion(func).
                boolean videoControllerHidden = !FunctionUtil.isVideoControllerVersion(func);
                supportsFunc96 = FunctionUtil.containsAnyFunction(func, 96);
                boolean videoModuleHidden = FunctionUtil.isVideoModuleHidden(func);
                supportsFunc163 = FunctionUtil.containsAnyFunction(func, 163);
                // This write and those that follow record which side of each func test was taken,
                // in bits above 40 and in the second word. None of these bits is among those the
                // listener stage tests. For example, 0x1000000000000 is bit 48, while the listener
                // bits are 42 to 58 in even positions.
                if (funcDirtyFlags != 0L) {
                    dirtyFlags |= supportsFunc89 ? 0x1000000000000L : 0x800000000000L;
                }
                // Equal to funcDirtyFlags, because the bit just ORed in (47 or 48) lies outside
                // the 0x18000400000 mask.
                long funcDirtyFlagsUpdated = dirtyFlags & 0x18000400000L;
                if (funcDirtyFlagsUpdated != 0L) {
                    dirtyFlags_1 |= supportsFunc28 ? 16L : 8L;
                }
                if (funcDirtyFlagsUpdated != 0L) {
                    dirtyFlags_1 |= supportsFunc96 ? 256L : 128L;
                }
                // Flipped back from the hidden forms, so true means show.
                showVideoController = !videoControllerHidden;
                showVideoModule = !videoModuleHidden;
                if (funcDirtyFlagsUpdated != 0L) {
                    dirtyFlags |= !videoControllerHidden ? 0x4000000000000000L : 0x2000000000000000L;
                }
            }
            if ((dirtyFlags & 0x18000800000L) != 0L) {
                LiveData<Boolean> viewModelFingerVeinVersionHasNew = null;
                if (viewModel != null) {
                    viewModelFingerVeinVersionHasNew = viewModel.fingerVeinVersionHasNew;
                }
                updateLiveDataRegistration(23, viewModelFingerVeinVersionHasNew);
                fingerVeinVersionHasNew = ViewDataBinding.safeUnbox(viewModelFingerVeinVersionHasNew != null ? viewModelFingerVeinVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18001000000L) != 0L) {
                LiveData<String> viewModelSecondaryLensVersion = null;
                if (viewModel != null) {
                    viewModelSecondaryLensVersion = viewModel.secondaryLensVersion;
                }
                updateLiveDataRegistration(24, viewModelSecondaryLensVersion);
                if (viewModelSecondaryLensVersion != null) {
                    secondaryLensVersion = viewModelSecondaryLensVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000000L) != 0L) {
                LiveData<Boolean> viewModelShowBackboard = null;
                if (viewModel != null) {
                    viewModelShowBackboard = viewModel.showBackboard;
                }
                updateLiveDataRegistration(25, viewModelShowBackboard);
                showBackboard = ViewDataBinding.safeUnbox(viewModelShowBackboard != null ? viewModelShowBackboard.getValue() : null);
            }
            if ((dirtyFlags & 0x18004000000L) != 0L) {
                LiveData<Boolean> viewModelLensVersionHasNew = null;
                if (viewModel != null) {
                    viewModelLensVersionHasNew = viewModel.lensVersionHasNew;
                }
                updateLiveDataRegistration(26, viewModelLensVersionHasNew);
                lensVersionHasNew = ViewDataBinding.safeUnbox(viewModelLensVersionHasNew != null ? viewModelLensVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18008000000L) != 0L) {
                LiveData<Boolean> viewModelScreenVersionHasNew = null;
                if (viewModel != null) {
                    viewModelScreenVersionHasNew = viewModel.screenVersionHasNew;
                }
                updateLiveDataRegistration(27, viewModelScreenVersionHasNew);
                screenVersionHasNew = ViewDataBinding.safeUnbox(viewModelScreenVersionHasNew != null ? viewModelScreenVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18010000000L) != 0L) {
                LiveData<Boolean> viewModelLcdVersionHasNew = null;
                if (viewModel != null) {
                    viewModelLcdVersionHasNew = viewModel.lcdVersionHasNew;
                }
                updateLiveDataRegistration(28, viewModelLcdVersionHasNew);
                lcdVersionHasNew = ViewDataBinding.safeUnbox(viewModelLcdVersionHasNew != null ? viewModelLcdVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18020000000L) != 0L) {
                LiveData<String> viewModelBackgroundVersion = null;
                if (viewModel != null) {
                    viewModelBackgroundVersion = viewModel.backgroundVersion;
                }
                updateLiveDataRegistration(29, viewModelBackgroundVersion);
                if (viewModelBackgroundVersion != null) {
                    backgroundVersion = viewModelBackgroundVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000000L) != 0L) {
                LiveData<Boolean> viewModelPvnVersionHasNew = null;
                if (viewModel != null) {
                    viewModelPvnVersionHasNew = viewModel.pvnVersionHasNew;
                }
                updateLiveDataRegistration(30, viewModelPvnVersionHasNew);
                pvnVersionHasNew = ViewDataBinding.safeUnbox(viewModelPvnVersionHasNew != null ? viewModelPvnVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18080000000L) != 0L) {
                LiveData<String> viewModelVoiceVersion = null;
                if (viewModel != null) {
                    viewModelVoiceVersion = viewModel.voiceVersion;
                }
                updateLiveDataRegistration(31, viewModelVoiceVersion);
                if (viewModelVoiceVersion != null) {
                    voiceVersion = viewModelVoiceVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000000L) != 0L) {
                LiveData<String> viewModelFrontVersion = null;
                if (viewModel != null) {
                    viewModelFrontVersion = viewModel.frontVersion;
                }
                updateLiveDataRegistration(32, viewModelFrontVersion);
                if (viewModelFrontVersion != null) {
                    frontVersion = viewModelFrontVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000000L) != 0L) {
                LiveData<Boolean> viewModelFpVersionHasNew = null;
                if (viewModel != null) {
                    viewModelFpVersionHasNew = viewModel.fpVersionHasNew;
                }
                updateLiveDataRegistration(33, viewModelFpVersionHasNew);
                fpVersionHasNew = ViewDataBinding.safeUnbox(viewModelFpVersionHasNew != null ? viewModelFpVersionHasNew.getValue() : null);
            }
            if ((dirtyFlags & 0x18400000000L) != 0L) {
                LiveData<String> viewModelVideoVersion = null;
                if (viewModel != null) {
                    viewModelVideoVersion = viewModel.videoVersion;
                }
                updateLiveDataRegistration(34, viewModelVideoVersion);
                if (viewModelVideoVersion != null) {
                    videoVersion = viewModelVideoVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000000L) != 0L) {
                LiveData<String> viewModelFpVersion = null;
                if (viewModel != null) {
                    viewModelFpVersion = viewModel.fpVersion;
                }
                updateLiveDataRegistration(35, viewModelFpVersion);
                if (viewModelFpVersion != null) {
                    fpVersion = viewModelFpVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x19000000000L) != 0L) {
                LiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }
                updateLiveDataRegistration(36, viewModelNickName);
                // A missing nickname shows as empty text.
                nickName = viewModelNickName != null && viewModelNickName.getValue() != null ? viewModelNickName.getValue() : "";
            }
            if ((dirtyFlags & 0x1a000000000L) != 0L) {
                LiveData<Boolean> viewModelRadarVersionHasNew = null;
                if (viewModel != null) {
                    viewModelRadarVersionHasNew = viewModel.radarVersionHasNew;
                }
                updateLiveDataRegistration(37, viewModelRadarVersionHasNew);
                radarVersionHasNew = ViewDataBinding.safeUnbox(viewModelRadarVersionHasNew != null ? viewModelRadarVersionHasNew.getValue() : null);
            }
        }

        // Recomputed after the reading stage, but still equal to bits 22, 39 and 40 of the
        // snapshot, because only bits outside this mask were added. Outside a func pass, every
        // derived boolean stays false and the visibility writes gated by this mask are skipped.
        long funcFlags = dirtyFlags & 0x18000400000L;
        boolean supportsFunc28Or163 = false;
        boolean mboundView9Visible = false;
        boolean mboundView17Visible = false;
        boolean mboundView22Visible = false;
        if (funcFlags != 0L) {
            // Shows when either the test for mboundView23 (89) or the test for mboundView24 (281)
            // holds. For example, 89 false and 281 true gives supportsFunc281, which is true.
            mboundView22Visible = supportsFunc89 ? true : supportsFunc281;
            // Needs both tests. With showVideoController false, mboundView9 is hidden whatever
            // isDoorLockVideo says.
            mboundView9Visible = showVideoController ? isDoorLockVideo : false;
            // Kept as a separate value because mboundView13's result below reuses it and then adds
            // func 164.
            if (supportsFunc28) {
                supportsFunc28Or163 = true;
            } else {
                supportsFunc28Or163 = supportsFunc163;
            }
            // Same form as mboundView22: func 96 gives true at once; otherwise func 167 decides.
            mboundView17Visible = supportsFunc96 ? true : supportsFunc167;
            if (funcFlags != 0L) {
                // Another branch record, in bit 60 or bit 59; neither bit is tested by the
                // listener stage.
                dirtyFlags |= supportsFunc28Or163 ? 0x1000000000000000L : 0x800000000000000L;
            }
        }

        // Fourteen listener locals start null; each stays null unless both its branch bit and a
        // handler are present.
        VideoControllerVersionClickListener clickEventVideoControllerVersionClickListener = null;
        FingerVeinVersionClickListener clickEventFingerVeinVersionClickListener = null;
        FpVersionClickListener clickEventFpVersionClickListener = null;
        FaceVersionClickListener clickEventFaceVersionClickListener = null;
        VideoVersionClickListener clickEventVideoVersionClickListener = null;
        LcdVersionClickListener clickEventLcdVersionClickListener = null;
        ShotVersionClickListener clickEventShotVersionClickListener = null;
        FrontVersionClickListener clickEventFrontVersionClickListener = null;
        BackgroundVersionClickListener clickEventBackgroundVersionClickListener = null;
        WifiVersionClickListener clickEventWifiVersionClickListener = null;
        PvnVersionClickListener clickEventPvnVersionClickListener = null;
        RadarVersionClickListener clickEventRadarVersionClickListener = null;
        ScreenVersionClickListener clickEventScreenVersionClickListener = null;
        VoiceVersionClickListener clickEventVoiceVersionClickListener = null;
        // Entered only when the isAdmin section ran in this pass and found true, since that is the
        // only place these bits are set. They come from the local snapshot, so they never carry
        // over from an earlier pass.
        if ((dirtyFlags & 0x554540000000000L) != 0L || (dirtyFlags_1 & 0x5445L) != 0L) {
            // Each listener is built only when its bit is set and a handler exists. The pairing is
            // fixed. In the first word: bit 54 fingerprint (mboundView16), 52 face (14), 56
            // background (6), 58 pvn (15), 42 finger vein (21), 46 screen (18), 50 voice algorithm
            // (24) and 44 mcu (9). In the second word: bit 2 camera (8), 6 lens (11), 12 front
            // panel (5), 10 wifi (10), 14 radar (20) and 0 lcd (19).
            if ((dirtyFlags & 0x40000000000000L) != 0L && clickEvent != null) {
                clickEventFpVersionClickListener = (((mClickEventFpVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventFpVersionClickAndroidViewViewOnClickListener = new FpVersionClickListener()) : mClickEventFpVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L && clickEvent != null) {
                clickEventFaceVersionClickListener = (((mClickEventFaceVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventFaceVersionClickAndroidViewViewOnClickListener = new FaceVersionClickListener()) : mClickEventFaceVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x4L) != 0L && clickEvent != null) {
                clickEventVideoVersionClickListener = (((mClickEventVideoVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventVideoVersionClickAndroidViewViewOnClickListener = new VideoVersionClickListener()) : mClickEventVideoVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x40L) != 0L && clickEvent != null) {
                clickEventShotVersionClickListener = (((mClickEventShotVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventShotVersionClickAndroidViewViewOnClickListener = new ShotVersionClickListener()) : mClickEventShotVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x1000L) != 0L && clickEvent != null) {
                clickEventFrontVersionClickListener = (((mClickEventFrontVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventFrontVersionClickAndroidViewViewOnClickListener = new FrontVersionClickListener()) : mClickEventFrontVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L && clickEvent != null) {
                clickEventBackgroundVersionClickListener = (((mClickEventBackgroundVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventBackgroundVersionClickAndroidViewViewOnClickListener = new BackgroundVersionClickListener()) : mClickEventBackgroundVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x400L) != 0L && clickEvent != null) {
                clickEventWifiVersionClickListener = (((mClickEventWifiVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventWifiVersionClickAndroidViewViewOnClickListener = new WifiVersionClickListener()) : mClickEventWifiVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L && clickEvent != null) {
                clickEventPvnVersionClickListener = (((mClickEventPvnVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventPvnVersionClickAndroidViewViewOnClickListener = new PvnVersionClickListener()) : mClickEventPvnVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x4000L) != 0L && clickEvent != null) {
                clickEventRadarVersionClickListener = (((mClickEventRadarVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventRadarVersionClickAndroidViewViewOnClickListener = new RadarVersionClickListener()) : mClickEventRadarVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x40000000000L) != 0L && clickEvent != null) {
                clickEventFingerVeinVersionClickListener = (((mClickEventFingerVeinVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventFingerVeinVersionClickAndroidViewViewOnClickListener = new FingerVeinVersionClickListener()) : mClickEventFingerVeinVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags_1 & 0x1L) != 0L && clickEvent != null) {
                clickEventLcdVersionClickListener = (((mClickEventLcdVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventLcdVersionClickAndroidViewViewOnClickListener = new LcdVersionClickListener()) : mClickEventLcdVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x400000000000L) != 0L && clickEvent != null) {
                clickEventScreenVersionClickListener = (((mClickEventScreenVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventScreenVersionClickAndroidViewViewOnClickListener = new ScreenVersionClickListener()) : mClickEventScreenVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L && clickEvent != null) {
                clickEventVoiceVersionClickListener = (((mClickEventVoiceVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventVoiceVersionClickAndroidViewViewOnClickListener = new VoiceVersionClickListener()) : mClickEventVoiceVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
            if ((dirtyFlags & 0x100000000000L) != 0L && clickEvent != null) {
                clickEventVideoControllerVersionClickListener = (((mClickEventVideoControllerVersionClickAndroidViewViewOnClickListener == null) ? (mClickEventVideoControllerVersionClickAndroidViewViewOnClickListener = new VideoControllerVersionClickListener()) : mClickEventVideoControllerVersionClickAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }

        // version items are only clickable for admins
        long adminClickFlags = dirtyFlags & 0x1c000000010L;
        // Locals handed to the rows. They stay null when the admin mask is clear, but then the
        // setOnClickListener calls that would use them are skipped as well.
        VideoControllerVersionClickListener adminVideoControllerVersionClickListener = null;
        VideoVersionClickListener adminVideoVersionClickListener = null;
        LcdVersionClickListener adminLcdVersionClickListener = null;
        FrontVersionClickListener adminFrontVersionClickListener = null;
        BackgroundVersionClickListener adminBackgroundVersionClickListener = null;
        WifiVersionClickListener adminWifiVersionClickListener = null;
        RadarVersionClickListener adminRadarVersionClickListener = null;
        ScreenVersionClickListener adminScreenVersionClickListener = null;
        FingerVeinVersionClickListener adminFingerVeinVersionClickListener = null;
        FpVersionClickListener adminFpVersionClickListener = null;
        ShotVersionClickListener adminShotVersionClickListener = null;
        FaceVersionClickListener adminFaceVersionClickListener = null;
        PvnVersionClickListener adminPvnVersionClickListener = null;
        VoiceVersionClickListener adminVoiceVersionClickListener = null;
        if (adminClickFlags != 0L) {
            // isAdmin is checked again here, so a row gets a listener only when isAdmin is true
            // and a handler is set; in every other case each row receives null.
            adminFingerVeinVersionClickListener = !isAdmin ? null : clickEventFingerVeinVersionClickListener;
            adminScreenVersionClickListener = !isAdmin ? null : clickEventScreenVersionClickListener;
            adminVoiceVersionClickListener = !isAdmin ? null : clickEventVoiceVersionClickListener;
            adminFaceVersionClickListener = !isAdmin ? null : clickEventFaceVersionClickListener;
            adminFpVersionClickListener = !isAdmin ? null : clickEventFpVersionClickListener;
            adminPvnVersionClickListener = !isAdmin ? null : clickEventPvnVersionClickListener;
            adminShotVersionClickListener = !isAdmin ? null : clickEventShotVersionClickListener;
            adminVideoControllerVersionClickListener = !isAdmin ? null : clickEventVideoControllerVersionClickListener;
            adminVideoVersionClickListener = !isAdmin ? null : clickEventVideoVersionClickListener;
            adminLcdVersionClickListener = !isAdmin ? null : clickEventLcdVersionClickListener;
            adminFrontVersionClickListener = !isAdmin ? null : clickEventFrontVersionClickListener;
            adminBackgroundVersionClickListener = !isAdmin ? null : clickEventBackgroundVersionClickListener;
            adminWifiVersionClickListener = !isAdmin ? null : clickEventWifiVersionClickListener;
            adminRadarVersionClickListener = !isAdmin ? null : clickEventRadarVersionClickListener;
        }
        // Same mask as the func read, so the visibility writes run exactly when func, the view
        // model or a full invalidate was dirty.
        long visibilityFlags = dirtyFlags & 0x18000400000L;
        // Shows when the test for mboundView14, 15 or 16 holds (func 28, 163 or 164). For example,
        // a func matching only 164 gives supportsFunc28Or163 false and then true from
        // supportsFunc164. Outside a func pass the value is false, but the write that uses it is
        // skipped under the same mask.
        boolean mboundView13Visible = visibilityFlags != 0L ? (supportsFunc28Or163 ? true : supportsFunc164) : false;

        // lsSerial's text follows serialNumber (bit 14). Unlike the version rows, its click
        // listener below does not depend on isAdmin.
        if ((dirtyFlags & 0x18000004000L) != 0L) {
            LockSetItemWidget.bindContentText(this.lsSerial, serialNumber);
        }
        // Same mask as the creation of these two listeners (bits 40 and 38), so they are
        // reattached exactly when rebuilt. A null listener is passed to the adapters as it is.
        if ((dirtyFlags & 0x14000000000L) != 0L) {
            LockSetItemWidget.bindItemClickListener(this.lsSerial, clickEventCopySerialNumberClickListener);
            TitleBarBindingAdapter.setBackClickListener(this.mboundView1, clickEventBackClickListener);
        }
        // Every version row is given its listener on each admin pass, null included, so a row is
        // passed null whenever isAdmin is false or no handler is set.
        if (adminClickFlags != 0L) {
            mboundView10.setOnClickListener(adminWifiVersionClickListener);
            mboundView11.setOnClickListener(adminShotVersionClickListener);
            mboundView14.setOnClickListener(adminFaceVersionClickListener);
            mboundView15.setOnClickListener(adminPvnVersionClickListener);
            mboundView16.setOnClickListener(adminFpVersionClickListener);
            mboundView18.setOnClickListener(adminScreenVersionClickListener);
            mboundView19.setOnClickListener(adminLcdVersionClickListener);
            mboundView20.setOnClickListener(adminRadarVersionClickListener);
            mboundView21.setOnClickListener(adminFingerVeinVersionClickListener);
            mboundView24.setOnClickListener(adminVoiceVersionClickListener);
            mboundView5.setOnClickListener(adminFrontVersionClickListener);
            mboundView6.setOnClickListener(adminBackgroundVersionClickListener);
            mboundView8.setOnClickListener(adminVideoVersionClickListener);
            mboundView9.setOnClickListener(adminVideoControllerVersionClickListener);
        }
        // Each row's text and badge are written under their own LiveData masks, independently of
        // each other and of visibility, so a hidden row still receives its latest values.
        if ((dirtyFlags & 0x18000200000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView10, wifiVersion);
        }
        // Arrows depend only on isAdmin and the view model (bits 4, 39 and 40), not on clickEvent.
        // An admin sees arrows even before a handler is set, and a handler alone never shows them.
        if ((dirtyFlags & 0x18000000010L) != 0L) {
            mboundView10.setShowArrow(isAdmin);
            mboundView11.setShowArrow(isAdmin);
            mboundView14.setShowArrow(isAdmin);
            mboundView15.setShowArrow(isAdmin);
            mboundView16.setShowArrow(isAdmin);
            mboundView18.setShowArrow(isAdmin);
            mboundView19.setShowArrow(isAdmin);
            mboundView20.setShowArrow(isAdmin);
            mboundView21.setShowArrow(isAdmin);
            mboundView24.setShowArrow(isAdmin);
            mboundView5.setShowArrow(isAdmin);
            mboundView6.setShowArrow(isAdmin);
            mboundView8.setShowArrow(isAdmin);
            mboundView9.setShowArrow(isAdmin);
        }
        if ((dirtyFlags & 0x18000000400L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView10, wifiVersionHasNew);
        }
        // Writes every func-driven visibility in one step, seventeen views in all. mboundView5 and
        // mboundView6 are not here because they follow showFrontPanel and showBackboard, and
        // mboundView10 has no visibility binding.
        if (visibilityFlags != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView11, isShotVersion);
            ViewBindingAdapter2.setVisible(this.mboundView12, isSecondaryShotVersion);
            ViewBindingAdapter2.setVisible(this.mboundView13, mboundView13Visible);
            ViewBindingAdapter2.setVisible(this.mboundView14, supportsFunc28);
            ViewBindingAdapter2.setVisible(this.mboundView15, supportsFunc163);
            ViewBindingAdapter2.setVisible(this.mboundView16, supportsFunc164);
            ViewBindingAdapter2.setVisible(this.mboundView17, mboundView17Visible);
            ViewBindingAdapter2.setVisible(this.mboundView18, supportsFunc96);
            ViewBindingAdapter2.setVisible(this.mboundView19, supportsFunc167);
            ViewBindingAdapter2.setVisible(this.mboundView20, supportsFunc162);
            ViewBindingAdapter2.setVisible(this.mboundView21, supportsFunc141);
            ViewBindingAdapter2.setVisible(this.mboundView22, mboundView22Visible);
            ViewBindingAdapter2.setVisible(this.mboundView23, supportsFunc89);
            ViewBindingAdapter2.setVisible(this.mboundView24, supportsFunc281);
            ViewBindingAdapter2.setVisible(this.mboundView7, isDoorLockVideo);
            ViewBindingAdapter2.setVisible(this.mboundView8, showVideoModule);
            ViewBindingAdapter2.setVisible(this.mboundView9, mboundView9Visible);
        }
        if ((dirtyFlags & 0x18000000200L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView11, lensVersion);
        }
        if ((dirtyFlags & 0x18004000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView11, lensVersionHasNew);
        }
        if ((dirtyFlags & 0x18001000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView12, secondaryLensVersion);
        }
        if ((dirtyFlags & 0x18000000004L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView14, faceVersion);
        }
        if ((dirtyFlags & 0x18000000002L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView14, faceVersionHasNew);
        }
        if ((dirtyFlags & 0x18000000001L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView15, pvnVersion);
        }
        if ((dirtyFlags & 0x18040000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView15, pvnVersionHasNew);
        }
        if ((dirtyFlags & 0x18800000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView16, fpVersion);
        }
        if ((dirtyFlags & 0x18200000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView16, fpVersionHasNew);
        }
        if ((dirtyFlags & 0x18000080000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView18, screenVersion);
        }
        if ((dirtyFlags & 0x18008000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView18, screenVersionHasNew);
        }
        if ((dirtyFlags & 0x18000040000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView19, lcdVersion);
        }
        if ((dirtyFlags & 0x18010000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView19, lcdVersionHasNew);
        }
        if ((dirtyFlags & 0x19000000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0x18000020000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView20, radarVersion);
        }
        if ((dirtyFlags & 0x1a000000000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView20, radarVersionHasNew);
        }
        if ((dirtyFlags & 0x18000008000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView21, fingerVeinVersion);
        }
        if ((dirtyFlags & 0x18000800000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView21, fingerVeinVersionHasNew);
        }
        if ((dirtyFlags & 0x18080000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView23, voiceVersion);
        }
        if ((dirtyFlags & 0x18000001000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView24, pVoiceAlgorithmModuleVersion);
        }
        if ((dirtyFlags & 0x18000100000L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView24, pVoiceAlgorithmModuleVersionHasNew);
        }
        if ((dirtyFlags & 0x18000010000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView3, model);
        }
        // The front-panel row's visibility comes from showFrontPanel alone and is rewritten only
        // on bit 13, 39 or 40, so func changes never show or hide it.
        if ((dirtyFlags & 0x18000002000L) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView5, showFrontPanel);
        }
        if ((dirtyFlags & 0x18100000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView5, frontVersion);
        }
        if ((dirtyFlags & 0x18000000080L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView5, frontVersionHasNew);
        }
        // Likewise, mboundView6 follows showBackboard only, rewritten on bit 25, 39 or 40.
        if ((dirtyFlags & 0x18002000000L) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView6, showBackboard);
        }
        if ((dirtyFlags & 0x18020000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView6, backgroundVersion);
        }
        if ((dirtyFlags & 0x18000000100L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView6, backgroundVersionHasNew);
        }
        // mboundView7 gets only text; its visibility came from isDoorLockVideo in the func block
        // above.
        if ((dirtyFlags & 0x18000000008L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView7, cameraSerialNumber);
        }
        if ((dirtyFlags & 0x18400000000L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView8, videoVersion);
        }
        if ((dirtyFlags & 0x18000000040L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView8, videoVersionHasNew);
        }
        // mboundView9's text and badge are written even when its func-based visibility is false.
        if ((dirtyFlags & 0x18000000800L) != 0L) {
            LockSetItemWidget.bindContentText(this.mboundView9, videoControllerVersion);
        }
        if ((dirtyFlags & 0x18000000020L) != 0L) {
            LockSetItemWidget.bindShowUpgrade(this.mboundView9, videoControllerVersionHasNew);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. executeBindings sets it through setValue, and
         * only ever with a non-null value.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller gets either a
         * listener ready to forward or nothing to attach; the field is overwritten in both cases.
         */
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to back with the clicked view. value is not checked here because
         * executeBindings hands out this instance only after storing a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Attached to mboundView6 for admins; a click goes to onBackgroundClick with the view.
     */
    public static class BackgroundVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public BackgroundVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackgroundClick(arg0);
        }
    }
    /**
     * Attached to lsSerial whether or not the user is an admin; a click goes to onCopySnClick.
     */
    public static class CopySerialNumberClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public CopySerialNumberClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopySnClick(arg0);
        }
    }
    /**
     * Attached to mboundView14 for admins; a click goes to onFaceClick.
     */
    public static class FaceVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public FaceVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFaceClick(arg0);
        }
    }
    /**
     * Attached to mboundView21 for admins; a click goes to onFingerVeinClick.
     */
    public static class FingerVeinVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public FingerVeinVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFingerVeinClick(arg0);
        }
    }
    /**
     * Attached to mboundView16, the fpVersion row, for admins; a click goes to onFingerprintClick.
     */
    public static class FpVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public FpVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFingerprintClick(arg0);
        }
    }
    /**
     * Attached to mboundView5 for admins; a click goes to onFrontPanelClick.
     */
    public static class FrontVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public FrontVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFrontPanelClick(arg0);
        }
    }
    /**
     * Attached to mboundView19 for admins; a click goes to onLcdClick.
     */
    public static class LcdVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public LcdVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLcdClick(arg0);
        }
    }
    /**
     * Attached to mboundView15 for admins; a click goes to onPvnClick.
     */
    public static class PvnVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public PvnVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPvnClick(arg0);
        }
    }
    /**
     * Attached to mboundView20 for admins; a click goes to onRadarClick.
     */
    public static class RadarVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public RadarVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadarClick(arg0);
        }
    }
    /**
     * Attached to mboundView18 for admins; a click goes to onScreenClick.
     */
    public static class ScreenVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public ScreenVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScreenClick(arg0);
        }
    }
    /**
     * Attached to mboundView11, the row showing lensVersion, for admins; a click goes to
     * onLensClick.
     */
    public static class ShotVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public ShotVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLensClick(arg0);
        }
    }
    /**
     * Attached to mboundView9, the videoControllerVersion row, for admins; a click goes to
     * onMcuClick.
     */
    public static class VideoControllerVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public VideoControllerVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMcuClick(arg0);
        }
    }
    /**
     * Attached to mboundView8, the videoVersion row, for admins; a click goes to onCameraClick.
     */
    public static class VideoVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public VideoVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCameraClick(arg0);
        }
    }
    /**
     * Attached to mboundView24, the pVoiceAlgorithmModuleVersion row, not to mboundView23, which
     * shows voiceVersion; a click goes to onVoiceAlgorithmClick.
     */
    public static class VoiceVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public VoiceVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoiceAlgorithmClick(arg0);
        }
    }
    /**
     * Attached to mboundView10 for admins; a click goes to onWifiClick.
     */
    public static class WifiVersionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value;
        public WifiVersionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WifiLockDeviceInfoActivity.VersionItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWifiClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Both words start at -1, all bits set, only until invalidateAll runs in the constructor.
     * After that, mDirtyFlags carries slot and variable bits 0 to 40. The branch bits above 40 and
     * in this second word are built only in executeBindings' local copies.
     */
    private  long mDirtyFlags_1 = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.pvnVersion
        flag 1 (0x2L): viewModel.faceVersionHasNew
        flag 2 (0x4L): viewModel.faceVersion
        flag 3 (0x8L): viewModel.cameraSerialNumber
        flag 4 (0x10L): viewModel.isAdmin
        flag 5 (0x20L): viewModel.videoControllerVersionHasNew
        flag 6 (0x40L): viewModel.videoVersionHasNew
        flag 7 (0x80L): viewModel.frontVersionHasNew
        flag 8 (0x100L): viewModel.backgroundVersionHasNew
        flag 9 (0x200L): viewModel.lensVersion
        flag 10 (0x400L): viewModel.wifiVersionHasNew
        flag 11 (0x800L): viewModel.videoControllerVersion
        flag 12 (0x1000L): viewModel.pVoiceAlgorithmModuleVersion
        flag 13 (0x2000L): viewModel.showFrontPanel
        flag 14 (0x4000L): viewModel.serialNumber
        flag 15 (0x8000L): viewModel.fingerVeinVersion
        flag 16 (0x10000L): viewModel.model
        flag 17 (0x20000L): viewModel.radarVersion
        flag 18 (0x40000L): viewModel.lcdVersion
        flag 19 (0x80000L): viewModel.screenVersion
        flag 20 (0x100000L): viewModel.pVoiceAlgorithmModuleVersionHasNew
        flag 21 (0x200000L): viewModel.wifiVersion
        flag 22 (0x400000L): viewModel.func
        flag 23 (0x800000L): viewModel.fingerVeinVersionHasNew
        flag 24 (0x1000000L): viewModel.secondaryLensVersion
        flag 25 (0x2000000L): viewModel.showBackboard
        flag 26 (0x4000000L): viewModel.lensVersionHasNew
        flag 27 (0x8000000L): viewModel.screenVersionHasNew
        flag 28 (0x10000000L): viewModel.lcdVersionHasNew
        flag 29 (0x20000000L): viewModel.backgroundVersion
        flag 30 (0x40000000L): viewModel.pvnVersionHasNew
        flag 31 (0x80000000L): viewModel.voiceVersion
        flag 32 (0x100000000L): viewModel.frontVersion
        flag 33 (0x200000000L): viewModel.fpVersionHasNew
        flag 34 (0x400000000L): viewModel.videoVersion
        flag 35 (0x800000000L): viewModel.fpVersion
        flag 36 (0x1000000000L): viewModel.nickName
        flag 37 (0x2000000000L): viewModel.radarVersionHasNew
        flag 38 (0x4000000000L): clickEvent
        flag 39 (0x8000000000L): viewModel
        flag 40 (0x10000000000L): null
    flag mapping end*/
}
