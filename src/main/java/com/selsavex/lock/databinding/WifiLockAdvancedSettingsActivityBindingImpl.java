/*
 * Binds the Wi-Fi lock advanced settings screen: a LinearLayout root holding eleven
 * LockSetItemWidget rows and one TextView gets visibility, status text and click handlers from
 * three bound variables. Data enters through the three setters and through LiveData change
 * callbacks; each of these sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of the bits, clears them and recomputes only the view properties whose inputs
 * changed. Row visibility mostly comes from the function set string of the shared view model's
 * current lock info, status text from Boolean LiveData on the screen's view model, and every click
 * is routed to one ClickHandler through eleven small listener classes.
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
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

/**
 * Keeps one final reference per mapped view and one cached listener per clickable row; mDirtyFlags
 * is the only mutable state shared between threads, and outside its initializer it is read or
 * written only inside synchronized(this).
 */
public class WifiLockAdvancedSettingsActivityBindingImpl extends WifiLockAdvancedSettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found by id
        // alone, so mapBindings locates all thirteen views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each listener field starts null and is created on the first bind that has a non-null click
     * handler; after that the same instance is reused and only re-pointed at the current handler.
     */
    private ChannelModeClickListener mClickEventChannelModeClickAndroidViewViewOnClickListener;
    private FaceClickListener mClickEventFaceClickAndroidViewViewOnClickListener;
    private HandClickListener mClickEventHandClickAndroidViewViewOnClickListener;
    private InductionRecognitionClickListener mClickEventInductionRecognitionClickAndroidViewViewOnClickListener;
    private InstallationSettingsClickListener mClickEventInstallationSettingsClickAndroidViewViewOnClickListener;
    private LockVideoClickListener mClickEventLockVideoClickAndroidViewViewOnClickListener;
    private PalmVeinClickListener mClickEventPalmVeinClickAndroidViewViewOnClickListener;
    private PersonalizedVoiceClickListener mClickEventPersonalizedVoiceClickAndroidViewViewOnClickListener;
    private PowerSupplyWorkingModeClickListener mClickEventPowerSupplyWorkingModeClickAndroidViewViewOnClickListener;
    private VoicemailClickListener mClickEventVoicemailClickAndroidViewViewOnClickListener;
    private WifiModeSwitchClickListener mClickEventWifiModeSwitchAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rows mboundView1 to mboundView11 each get a visibility and a click listener; only rows 1, 3,
     * 4, 5 and 11 also get a status text.
     */
    @NonNull
    private final LockSetItemWidget mboundView1;
    @NonNull
    private final LockSetItemWidget mboundView10;
    @NonNull
    private final LockSetItemWidget mboundView11;
    /**
     * The TextView gets no text or listener from this class; its visibility follows the same flag
     * as mboundView11.
     */
    @NonNull
    private final TextView mboundView12;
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
    @NonNull
    private final LockSetItemWidget mboundView7;
    @NonNull
    private final LockSetItemWidget mboundView8;
    @NonNull
    private final LockSetItemWidget mboundView9;

    public WifiLockAdvancedSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-slot array whose index matches each field's
        // numeric suffix, so the count here must equal the number of mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WifiLockAdvancedSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, which must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag no longer
        // marks it; each mapped view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LockSetItemWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LockSetItemWidget) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LockSetItemWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LockSetItemWidget) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, mDirtyFlags still holds all ones from its
        // initializer, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so this single bit forces every branch to run, and dropping any other pending
                // bits loses nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; bits are cleared only at the start of
            // executeBindings, and with no included layouts there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 20, 65 and 78 are the same ones each matching setter passes to
        // notifyPropertyChanged; a value of the wrong type fails on the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((WiFiLockAdvancedSettingsActivity.ClickHandler) variable);
        }
        else if (65 == variableId) {
            setShareViewModel((ShareViewModel) variable);
        }
        else if (78 == variableId) {
            setViewModel((WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode) variable);
        }
        else {
            // An unknown id returns false and leaves every field and bit unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable ShareViewModel ShareViewModel) {
        // mShareViewModel is inherited from the base binding; bit 0x100 falls only in mask 0x510,
        // so the next pass re-reads currentWiFiLockInfo, moves the observer to it and recomputes
        // row visibility.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode ViewModel) {
        // Bit 0x200 is in mask 0x66f and in every 0x6xx mask, so the next pass re-reads all six
        // view model LiveData fields and re-registers observers on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable WiFiLockAdvancedSettingsActivity.ClickHandler ClickEvent) {
        // Bit 0x80 falls only in mask 0x480, so a new handler rebuilds the row listeners without
        // touching visibility or text.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for the observed LiveData;
        // each handler sets bit 1 << localFieldId, so id 5 (faceState) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportInductionRecognition((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInductionRecognitionState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHandState((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeShareViewModelCurrentWiFiLockInfo((MutableLiveData<WifiLockInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelFaceState((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPalmState((MutableLiveData<Boolean>) object, fieldId);
        }
        // An id outside 0 to 6 returns false, which tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelSupportInductionRecognition(MutableLiveData<Boolean> ViewModelSupportInductionRecognition, int fieldId) {
        // For LiveData the binding library reports fieldId 0, meaning the whole value changed;
        // returning true makes the base class request a rebind, and the handlers below follow the
        // same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x602 branch, which re-reads inductionRecognitionState and
     * rewrites the text of mboundView11.
     */
    private boolean onChangeViewModelInductionRecognitionState(MutableLiveData<Boolean> ViewModelInductionRecognitionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0x604 branch, which re-reads handState and rewrites the text
     * of mboundView3.
     */
    private boolean onChangeViewModelHandState(MutableLiveData<Boolean> ViewModelHandState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0x608 branch, which re-reads videoState and rewrites the text
     * of mboundView1.
     */
    private boolean onChangeViewModelVideoState(MutableLiveData<Boolean> ViewModelVideoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x510, so a new lock info value recomputes every visibility driven by
     * the function set.
     */
    private boolean onChangeShareViewModelCurrentWiFiLockInfo(MutableLiveData<WifiLockInfo> ShareViewModelCurrentWiFiLockInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by the 0x620 branch, which rewrites the text of mboundView4.
     */
    private boolean onChangeViewModelFaceState(MutableLiveData<Boolean> ViewModelFaceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested only by the 0x640 branch, which rewrites the text of mboundView5.
     */
    private boolean onChangeViewModelPalmState(MutableLiveData<Boolean> ViewModelPalmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit map: 0x1 to 0x40 are the observed LiveData ids 0 to 6, 0x80 the click handler, 0x100
        // the share view model, 0x200 the view model and 0x400 a full invalidate; higher bits are
        // set on the local copy during this pass to record boolean outcomes, with 0x1000 marking
        // that Wi-Fi mode change is supported.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives while views are being
            // updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running during the pass cannot
        // leave this pass with a mix of old and new objects.
        WiFiLockAdvancedSettingsActivity.ClickHandler clickEvent = mClickEvent;
        ShareViewModel shareViewModel = mShareViewModel;
        WiFiLockAdvancedSettingsActivity.WiFiLockAdvancedSettingsStateViewMode viewModel = mViewModel;
        // These stay null when the handler block is skipped; with bit 0x80 set and clickEvent
        // null, every row then receives a null listener, which removes the old one.
        InstallationSettingsClickListener installationSettingsClickListener = null;
        PowerSupplyWorkingModeClickListener powerSupplyWorkingModeClickListener = null;
        InductionRecognitionClickListener inductionRecognitionClickListener = null;
        PersonalizedVoiceClickListener personalizedVoiceClickListener = null;
        VoicemailClickListener voicemailClickListener = null;
        HandClickListener handClickListener = null;
        FaceClickListener faceClickListener = null;
        WifiModeSwitchClickListener wifiModeSwitchClickListener = null;
        PalmVeinClickListener palmVeinClickListener = null;
        ChannelModeClickListener channelModeClickListener = null;
        LockVideoClickListener lockVideoClickListener = null;

        // Runs after a handler change or a full invalidate, but only with a handler present; for
        // example, setClickEvent(null) sets 0x80, skips this block, and the 0x480 block below
        // clears all eleven row listeners.
        if ((dirtyFlags & 0x480L) != 0 && clickEvent != null) {
            if (mClickEventFaceClickAndroidViewViewOnClickListener == null) {
                mClickEventFaceClickAndroidViewViewOnClickListener = new FaceClickListener();
            }
            // setValue re-points the cached instance and returns it, so the view gets the same
            // listener object on every bind.
            faceClickListener = mClickEventFaceClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventWifiModeSwitchAndroidViewViewOnClickListener == null) {
                mClickEventWifiModeSwitchAndroidViewViewOnClickListener = new WifiModeSwitchClickListener();
            }
            wifiModeSwitchClickListener = mClickEventWifiModeSwitchAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventLockVideoClickAndroidViewViewOnClickListener == null) {
                mClickEventLockVideoClickAndroidViewViewOnClickListener = new LockVideoClickListener();
            }
            lockVideoClickListener = mClickEventLockVideoClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventChannelModeClickAndroidViewViewOnClickListener == null) {
                mClickEventChannelModeClickAndroidViewViewOnClickListener = new ChannelModeClickListener();
            }
            channelModeClickListener = mClickEventChannelModeClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventPalmVeinClickAndroidViewViewOnClickListener == null) {
                mClickEventPalmVeinClickAndroidViewViewOnClickListener = new PalmVeinClickListener();
            }
            palmVeinClickListener = mClickEventPalmVeinClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventInstallationSettingsClickAndroidViewViewOnClickListener == null) {
                mClickEventInstallationSettingsClickAndroidViewViewOnClickListener = new InstallationSettingsClickListener();
            }
            installationSettingsClickListener = mClickEventInstallationSettingsClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventHandClickAndroidViewViewOnClickListener == null) {
                mClickEventHandClickAndroidViewViewOnClickListener = new HandClickListener();
            }
            handClickListener = mClickEventHandClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventPowerSupplyWorkingModeClickAndroidViewViewOnClickListener == null) {
                mClickEventPowerSupplyWorkingModeClickAndroidViewViewOnClickListener = new PowerSupplyWorkingModeClickListener();
            }
            powerSupplyWorkingModeClickListener = mClickEventPowerSupplyWorkingModeClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventPersonalizedVoiceClickAndroidViewViewOnClickListener == null) {
                mClickEventPersonalizedVoiceClickAndroidViewViewOnClickListener = new PersonalizedVoiceClickListener();
            }
            personalizedVoiceClickListener = mClickEventPersonalizedVoiceClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventVoicemailClickAndroidViewViewOnClickListener == null) {
                mClickEventVoicemailClickAndroidViewViewOnClickListener = new VoicemailClickListener();
            }
            voicemailClickListener = mClickEventVoicemailClickAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventInductionRecognitionClickAndroidViewViewOnClickListener == null) {
                mClickEventInductionRecognitionClickAndroidViewViewOnClickListener = new InductionRecognitionClickListener();
            }
            inductionRecognitionClickListener = mClickEventInductionRecognitionClickAndroidViewViewOnClickListener.setValue(clickEvent);
        }

        boolean isChangeWifiMode = false;
        boolean isChannelMode = false;
        boolean containsFunction253 = false;
        WifiLockInfo shareViewModelCurrentWiFiLockInfoValue = null;
        boolean isDoorLockVideo = false;
        boolean isPowerWorkingMode = false;
        boolean isSensorHandleApp = false;
        boolean isSetCustomVoice = false;
        boolean isFaceRecognition = false;
        boolean isSetPalmVein = false;
        boolean isLockModeFunction = false;
        // Mask 0x510 covers a new lock info value, a replaced share view model or a full
        // invalidate; the capability flags computed here are used only under the same mask below.
        if ((dirtyFlags & 0x510L) != 0) {
            LiveData<WifiLockInfo> ShareViewModelCurrentWiFiLockInfo = null;
            if (shareViewModel != null) {
                // read ShareViewModel.currentWiFiLockInfo
                ShareViewModelCurrentWiFiLockInfo = shareViewModel.currentWiFiLockInfo;
            }
            // Passing null drops the observer on the previous LiveData; a non-null value starts
            // observing it, so later values arrive through onFieldChange with id 4.
            updateLiveDataRegistration(4, ShareViewModelCurrentWiFiLockInfo);
            if (ShareViewModelCurrentWiFiLockInfo != null) {
                shareViewModelCurrentWiFiLockInfoValue = ShareViewModelCurrentWiFiLockInfo.getValue();
            }
            // functionSet stays null when there is no share view model, no LiveData or no value
            // yet, and it is passed to FunctionUtil unchanged.
            String functionSet = null;
            if (shareViewModelCurrentWiFiLockInfoValue != null) {
                functionSet = shareViewModelCurrentWiFiLockInfoValue.getFunctionSet();
            }
            isPowerWorkingMode = FunctionUtil.isPowerWorkingMode(functionSet);
            isSensorHandleApp = FunctionUtil.isSensorHandleApp(functionSet);
            isSetPalmVein = FunctionUtil.isSetPalmVein(functionSet);
            isChangeWifiMode = FunctionUtil.isChangeWifiMode(functionSet);
            isSetCustomVoice = FunctionUtil.isSetCustomVoice(functionSet);
            isLockModeFunction = FunctionUtil.isLockModeFunction(functionSet);
            isFaceRecognition = FunctionUtil.isFaceRecognition(functionSet);
            isDoorLockVideo = FunctionUtil.isDoorLockVideo(functionSet);
            // The result decides the visibility of mboundView6, the row whose click goes to
            // onVoicemailClick.
            containsFunction253 = FunctionUtil.containsAnyFunction(functionSet, 253);
            isChannelMode = FunctionUtil.isChannelMode(functionSet);
            // Marks that Wi-Fi mode change is supported on this pass's local copy only; the
            // distributed network flag is read only when this bit is set.
            if (isChangeWifiMode) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        String ViewModelPalmStateText = null;
        String ViewModelFaceStateText = null;
        String ViewModelInductionRecognitionStateText = null;
        boolean viewModelSupportInductionRecognitionValue = false;
        String ViewModelVideoStateText = null;
        String ViewModelHandStateText = null;
        // Mask 0x66f is the union of the six view model LiveData bits, the view model bit and the
        // full invalidate bit, so it lets the pass skip all the view model reads at once.
        if ((dirtyFlags & 0x66fL) != 0) {
            // Only this LiveData feeds visibility rather than text: it shows or hides both
            // mboundView11 and mboundView12.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> ViewModelSupportInductionRecognition = null;
                if (viewModel != null) {
                    ViewModelSupportInductionRecognition = viewModel.supportInductionRecognition;
                }
                updateLiveDataRegistration(0, ViewModelSupportInductionRecognition);
                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // both views are hidden.
                viewModelSupportInductionRecognitionValue = ViewDataBinding.safeUnbox(ViewModelSupportInductionRecognition != null
                        ? ViewModelSupportInductionRecognition.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> ViewModelInductionRecognitionState = null;
                if (viewModel != null) {
                    ViewModelInductionRecognitionState = viewModel.inductionRecognitionState;
                }
                updateLiveDataRegistration(1, ViewModelInductionRecognitionState);
                boolean inductionRecognitionStateValue = ViewDataBinding.safeUnbox(ViewModelInductionRecognitionState != null
                        ? ViewModelInductionRecognitionState.getValue() : null);
                // true selects R.string.opened and false, including a null value, selects
                // R.string.closed, looked up through the target row's resources; the next four
                // branches follow the same pattern for their own rows.
                dirtyFlags |= inductionRecognitionStateValue ? 0x4000L : 0x2000L;
                ViewModelInductionRecognitionStateText = inductionRecognitionStateValue ? mboundView11.getResources().getString(R.string.opened) : mboundView11.getResources().getString(R.string.closed);
            }
            // handState drives the text of mboundView3 under observer id 2.
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> ViewModelHandState = null;
                if (viewModel != null) {
                    ViewModelHandState = viewModel.handState;
                }
                updateLiveDataRegistration(2, ViewModelHandState);
                boolean handStateValue = ViewDataBinding.safeUnbox(ViewModelHandState != null ? ViewModelHandState.getValue() : null);
                dirtyFlags |= handStateValue ? 0x40000L : 0x20000L;
                ViewModelHandStateText = handStateValue ? mboundView3.getResources().getString(R.string.opened) : mboundView3.getResources().getString(R.string.closed);
            }
            // videoState drives the text of mboundView1 under observer id 3.
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> ViewModelVideoState = null;
                if (viewModel != null) {
                    ViewModelVideoState = viewModel.videoState;
                }
                updateLiveDataRegistration(3, ViewModelVideoState);
                boolean videoStateValue = ViewDataBinding.safeUnbox(ViewModelVideoState != null ? ViewModelVideoState.getValue() : null);
                dirtyFlags |= videoStateValue ? 0x400000L : 0x200000L;
                ViewModelVideoStateText = videoStateValue ? mboundView1.getResources().getString(R.string.opened) : mboundView1.getResources().getString(R.string.closed);
            }
            // faceState drives the text of mboundView4 under observer id 5.
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> ViewModelFaceState = null;
                if (viewModel != null) {
                    ViewModelFaceState = viewModel.faceState;
                }
                updateLiveDataRegistration(5, ViewModelFaceState);
                boolean faceStateValue = ViewDataBinding.safeUnbox(ViewModelFaceState != null ? ViewModelFaceState.getValue() : null);
                dirtyFlags |= faceStateValue ? 0x100000L : 0x80000L;
                ViewModelFaceStateText = faceStateValue ? mboundView4.getResources().getString(R.string.opened) : mboundView4.getResources().getString(R.string.closed);
            }
            // palmState drives the text of mboundView5 under observer id 6.
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> ViewModelPalmState = null;
                if (viewModel != null) {
                    ViewModelPalmState = viewModel.palmState;
                }
                updateLiveDataRegistration(6, ViewModelPalmState);
                boolean palmStateValue = ViewDataBinding.safeUnbox(ViewModelPalmState != null ? ViewModelPalmState.getValue() : null);
                dirtyFlags |= palmStateValue ? 0x10000L : 0x8000L;
                ViewModelPalmStateText = palmStateValue ? mboundView5.getResources().getString(R.string.opened) : mboundView5.getResources().getString(R.string.closed);
            }
        }

        // the Wi-Fi mode switch is only shown when the lock supports it and uses a distributed network
        boolean shareViewModelCurrentWiFiLockInfoValueDistributedNetwork = (dirtyFlags & 0x1000L) != 0 && shareViewModelCurrentWiFiLockInfoValue != null ? shareViewModelCurrentWiFiLockInfoValue.getDistributedNetwork() : false;
        // Example: when isChangeWifiMode is true and the lock info reports distributed network
        // true, mboundView2 is shown; when isChangeWifiMode is false, bit 0x1000 was never set,
        // getDistributedNetwork is not called, and the row is hidden.
        boolean wifiModeSwitchVisible = (dirtyFlags & 0x510L) != 0 ? (isChangeWifiMode ? shareViewModelCurrentWiFiLockInfoValueDistributedNetwork : false) : false;
        if ((dirtyFlags & 0x510L) != 0) {
            // Each row's visibility comes from one capability check on the same function set, so a
            // lock info without a function set applies whatever FunctionUtil returns for null to
            // every row.
            ViewBindingAdapter2.setVisible(mboundView1, isDoorLockVideo);
            ViewBindingAdapter2.setVisible(mboundView10, isChannelMode);
            ViewBindingAdapter2.setVisible(mboundView2, wifiModeSwitchVisible);
            ViewBindingAdapter2.setVisible(mboundView3, isSensorHandleApp);
            ViewBindingAdapter2.setVisible(mboundView4, isFaceRecognition);
            ViewBindingAdapter2.setVisible(mboundView5, isSetPalmVein);
            ViewBindingAdapter2.setVisible(mboundView6, containsFunction253);
            ViewBindingAdapter2.setVisible(mboundView7, isSetCustomVoice);
            ViewBindingAdapter2.setVisible(mboundView8, isPowerWorkingMode);
            ViewBindingAdapter2.setVisible(mboundView9, isLockModeFunction);
        }
        // Row to handler mapping: 1 video, 2 Wi-Fi mode, 3 induction handle, 4 face, 5 palm vein,
        // 6 voicemail, 7 personalized voice, 8 power mode, 9 installation, 10 channel mode, 11
        // sensor recognition; mboundView12 gets no listener.
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView1.setOnClickListener(lockVideoClickListener);
            this.mboundView10.setOnClickListener(channelModeClickListener);
            this.mboundView11.setOnClickListener(inductionRecognitionClickListener);
            this.mboundView2.setOnClickListener(wifiModeSwitchClickListener);
            this.mboundView3.setOnClickListener(handClickListener);
            this.mboundView4.setOnClickListener(faceClickListener);
            this.mboundView5.setOnClickListener(palmVeinClickListener);
            this.mboundView6.setOnClickListener(voicemailClickListener);
            this.mboundView7.setOnClickListener(personalizedVoiceClickListener);
            this.mboundView8.setOnClickListener(powerSupplyWorkingModeClickListener);
            this.mboundView9.setOnClickListener(installationSettingsClickListener);
        }
        // Each text write uses the same mask as the branch that computed the text, so a row's text
        // is rewritten only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            LockSetItemWidget.setContentText(mboundView1, ViewModelVideoStateText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Row 11 and the TextView are shown or hidden together by supportInductionRecognition,
            // independently of the function set.
            ViewBindingAdapter2.setVisible(mboundView11, viewModelSupportInductionRecognitionValue);
            ViewBindingAdapter2.setVisible(mboundView12, viewModelSupportInductionRecognitionValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LockSetItemWidget.setContentText(mboundView11, ViewModelInductionRecognitionStateText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            LockSetItemWidget.setContentText(mboundView3, ViewModelHandStateText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            LockSetItemWidget.setContentText(mboundView4, ViewModelFaceStateText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            LockSetItemWidget.setContentText(mboundView5, ViewModelPalmStateText);
        }
    }
    // Listener Stub Implementations
    public static class VoicemailClickListener implements android.view.View.OnClickListener{
        /**
         * The handler every click is forwarded to; this class and the other listeners are static
         * nested classes, so they hold no reference to the binding itself.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller's result can go straight to
         * setOnClickListener and clear the listener rather than attach one whose onClick would
         * throw NullPointerException.
         */
        public VoicemailClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView6; because the instance is reused, a later setValue changes
            // its target even before the view's listener is set again.
            this.value.onVoicemailClick(arg0);
        }
    }
    public static class InductionRecognitionClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public InductionRecognitionClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView11, whose visibility follows supportInductionRecognition.
            this.value.onSensorRecognitionClick(arg0);
        }
    }
    public static class PalmVeinClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public PalmVeinClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView5, the row showing the palm state text.
            this.value.onPalmVeinClick(arg0);
        }
    }
    public static class PersonalizedVoiceClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public PersonalizedVoiceClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView7, whose visibility follows isSetCustomVoice.
            this.value.onPersonalizedVoiceClick(arg0);
        }
    }
    public static class FaceClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public FaceClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView4, the row showing the face state text.
            this.value.onFaceRecognitionClick(arg0);
        }
    }
    public static class LockVideoClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public LockVideoClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView1, the row showing the video state text.
            this.value.onVideoClick(arg0);
        }
    }
    public static class ChannelModeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public ChannelModeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView10, whose visibility follows isChannelMode.
            this.value.onChannelModeClick(arg0);
        }
    }
    public static class PowerSupplyWorkingModeClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public PowerSupplyWorkingModeClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView8, whose visibility follows isPowerWorkingMode.
            this.value.onPowerModeClick(arg0);
        }
    }
    public static class InstallationSettingsClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public InstallationSettingsClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView9, whose visibility follows isLockModeFunction.
            this.value.onInstallationClick(arg0);
        }
    }
    public static class WifiModeSwitchClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public WifiModeSwitchClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView2, shown only when Wi-Fi mode change is supported and the
            // network is distributed.
            this.value.onChangeWifiModeClick(arg0);
        }
    }
    public static class HandClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value;
        public HandClickListener setValue(com.selsavex.lock.ui.device.wifilock.setting.WiFiLockAdvancedSettingsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView3, which shows the hand state text and whose visibility
            // follows isSensorHandleApp.
            this.value.onInductionHandleClick(arg0);
        }
    }
}
