/*
 * Binds a video-call preview screen to three inputs: a BaseLiveViewModel whose LiveData fields
 * drive text, icons and visibility, a VideoCallPresenter that receives clicks, and a
 * ResolutionListAdapter for the quality list. Setters and LiveData change callbacks never touch
 * views. They only OR a bit into dirtyFlags under the binding's own lock and request a rebind.
 * executeBindings then swaps that mask for zero, re-reads only the view-model values whose bits
 * are set, re-registers each LiveData in its numbered observer slot, and writes just the views
 * whose masks match. Bit 22, set by invalidateAll, makes every section run and also performs
 * one-time setup. Edits to the password time text flow the other way, through formatTimeListener
 * into the current TempPwd.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.bean.TempPwd;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.widget.speakerview.AVSpeakerView;

import java.util.List;

/**
 * The view fields used below without a declaration here, such as pwdButton, speakerView and
 * previewLayout, are inherited from VideoLiveBinding and filled by the super constructor. So are
 * viewModel, presenter and resolutionAdapter. Implementing Callback2 lets previewToggleCallback
 * send its clicks back into onCallbackClick.
 */
public class VideoCallPreviewBinding extends VideoLiveBinding implements CallbackListenerFactory.Callback2 {
    /**
     * Null because mapBindings is given no included layouts to resolve for this screen.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps view ids to slots in the bindings array. These nine ids take indexes 38 to 46, after
     * the 38 entries 0 to 37. That is why the array has 47 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * One cached forwarder per presenter action. Each is created on the first binding pass that
     * has a non-null presenter and is kept afterwards. A later presenter change therefore
     * re-points the same object instead of allocating a new listener.
     */
    public ClickForwarderE cachedClickForwarderE;
    public ClickForwarderF cachedClickForwarderF;
    public ClickForwarderG cachedClickForwarderG;
    public ClickForwarderH cachedClickForwarderH;
    public ClickForwarderI cachedClickForwarderI;
    public ClickForwarderJ cachedClickForwarderJ;
    public ClickForwarderK cachedClickForwarderK;
    public ClickForwarderB cachedClickForwarderB;
    public ClickForwarderL cachedClickForwarderL;
    public ClickForwarderC cachedClickForwarderC;
    public ClickForwarderD cachedClickForwarderD;

    // Writes edits of the password time text back into the view model's TempPwd
    public InverseListener formatTimeListener = new InverseListener() {
        @Override
        public void onChange() {
            // Takes the text the user now sees in pwdTimeText, through the static accessor.
            String text = TextBindings.getTextString(VideoCallPreviewBinding.pwdTimeTextOf(VideoCallPreviewBinding.this));
            BaseLiveViewModel viewModel = VideoCallPreviewBinding.this.viewModel;
            // Every link in viewModel.tempPwd.getValue() is checked for null. If the view model,
            // the LiveData or its TempPwd is missing, the edit is dropped and nothing is stored.
            if (viewModel != null) {
                LiveData tempPwdData = viewModel.tempPwd;
                if (tempPwdData != null) {
                    TempPwd pwd = (TempPwd) tempPwdData.getValue();
                    if (pwd != null) {
                        // The TempPwd is changed in place. The LiveData is not given a new value
                        // here.
                        pwd.setFormatTime(text);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass. The
     * constructor then narrows it to bit 22 through invalidateAll. Bits 0 to 18 match the observer
     * slots of onFieldChange, bit 19 is the presenter, bit 20 the adapter, bit 21 the view model
     * and bit 22 the full refresh.
     */
    public long dirtyFlags = -1L;
    public final TextView muteText;
    public final LinearLayout lockButton;
    public final TextView tipText;
    public final LinearLayout previewToggleLayout;
    public final LinearLayout hangupLayout;
    public final LinearLayout recordLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout infoLayout;
    public final TextView pwdTimeText;
    public final ImageView previewIcon;
    public final View previewMask;
    public final RecyclerView qualityRecycler;
    /**
     * Listener for previewToggleLayout, built in the constructor with callback id 1. Its clicks
     * reach onCallbackClick through Callback2, and it is attached only on a full refresh.
     */
    public final View.OnClickListener previewToggleCallback;

    static {
        // Each id here is looked up by id alone. The constructor casts the view at that index and
        // hands it to the superclass.
        VIEWS_WITH_IDS.put(ViewIds.video_preview_layout, 38);
        VIEWS_WITH_IDS.put(ViewIds.iv_preview_bg, 39);
        VIEWS_WITH_IDS.put(ViewIds.video_preview, 40);
        VIEWS_WITH_IDS.put(ViewIds.bottom_bar_layout, 41);
        VIEWS_WITH_IDS.put(ViewIds.tv_calling_tip, 42);
        VIEWS_WITH_IDS.put(ViewIds.iv_screenshot_preview, 43);
        VIEWS_WITH_IDS.put(ViewIds.screenshot_preview_title, 44);
        VIEWS_WITH_IDS.put(ViewIds.pwd_show_layout, 45);
        VIEWS_WITH_IDS.put(ViewIds.center_layout, 46);
    }

    public VideoCallPreviewBinding(BindingComponent bindingComponent, View view) {
        // Delegates to the three-argument constructor after mapBindings fills a 47-slot array. 47
        // is one past the highest index, 46, used in VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Static accessor used by formatTimeListener to reach the password time view.
     */
    public static TextView pwdTimeTextOf(VideoCallPreviewBinding binding) {
        return binding.pwdTimeText;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind. Here bit 20 (1048576) drives only the
     * adapter binding. Its mask in executeBindings is 0x500000, which is bit 20 plus the
     * full-refresh bit 22.
     */
    public void setResolutionAdapter(ResolutionListAdapter adapter) {
        this.resolutionAdapter = adapter;
        // The lock pairs with the one in executeBindings, which reads and clears dirtyFlags in a
        // single step. A bit set here is therefore either taken by that pass or kept for the next
        // one.
        synchronized (this) {
            dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(BR.resolutionAdapter);
        super.requestRebind();
    }

    /**
     * Bit 21 (2097152) is part of every view-model mask, such as 0x600001. Swapping the view model
     * therefore re-reads all nineteen observed fields on the next pass. Each observer slot then
     * moves to the new model's LiveData.
     */
    public void setViewModel(BaseLiveViewModel baseLiveViewModel) {
        this.viewModel = baseLiveViewModel;
        synchronized (this) {
            dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 19 (524288) together with bit 22 forms mask 4718592 (0x480000). That mask is the only
     * condition under which click forwarders are rebuilt and attached to views.
     */
    public void setPresenter(VideoCallPresenter videoCallPresenter) {
        this.presenter = videoCallPresenter;
        synchronized (this) {
            dirtyFlags |= 524288;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Any set bit counts, including the all-ones starting value. The result stays true until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. Bit 22 alone is enough because every
        // section of executeBindings includes bit 22 in its mask.
        synchronized (this) {
            dirtyFlags = 4194304L;
        }
        requestRebind();
    }

    /**
     * Called for observer slot i with the changed property id i2. Slots 0 to 18 match the
     * updateLiveDataRegistration indexes in executeBindings. Any other slot returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Slot 0 is registered with the view model's talking LiveData, whatever the
                // handler's name. Each handler sets the bit equal to 1 shifted left by its slot
                // number, so slot 0 sets 1 and slot 18 sets 262144.
                return onChangeMuteState((LiveDataField) obj, i2);
            case 1:
                return onChangeRecordState((LiveDataField) obj, i2);
            case 2:
                return onChangeCallState((ObservableBoolean2) obj, i2);
            case 3:
                return onChangeMicState((LiveDataField) obj, i2);
            case 4:
                return onChangeSpeakerOn((LiveDataField) obj, i2);
            case 5:
                return onChangeLockState((LiveDataField) obj, i2);
            case 6:
                return onChangeCaptureState((LiveDataField) obj, i2);
            case 7:
                return onChangeSwitchState((LiveDataField) obj, i2);
            case 8:
                return onChangeDeviceState((LiveDataField) obj, i2);
            case 9:
                return onChangePwdModel((LiveDataField) obj, i2);
            case 10:
                return onChangeSnapshotState((LiveDataField) obj, i2);
            case 11:
                return onChangeSpeakerState((LiveDataField) obj, i2);
            case 12:
                return onChangeCameraState((LiveDataField) obj, i2);
            case 13:
                return onChangeMuteState2((LiveDataField) obj, i2);
            case 14:
                return onChangeLoadingState((LiveDataField) obj, i2);
            case 15:
                return onChangeSpeakerList((LiveDataField) obj, i2);
            case 16:
                return onChangePwdText((LiveDataField) obj, i2);
            case 17:
                return onChangeTipState((LiveDataField) obj, i2);
            case 18:
                return onChangeTitleText((LiveDataField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Matches the BR id against the three variables this layout accepts. An unknown id returns
        // false and leaves every field unchanged. The casts throw if a caller passes an object of
        // the wrong type.
        if (BR.presenter == i) {
            setPresenter((VideoCallPresenter) obj);
            return true;
        }
        if (BR.resolutionAdapter == i) {
            setResolutionAdapter((ResolutionListAdapter) obj);
            return true;
        }
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((BaseLiveViewModel) obj);
        return true;
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // The callback id is not checked, so every callback routed here asks the presenter to
        // toggle the preview with true. Without a presenter the click does nothing.
        VideoCallPresenter videoCallPresenter = this.presenter;
        boolean hasPresenter = videoCallPresenter != null;
        if (hasPresenter) {
            videoCallPresenter.onPreviewToggle(view, true);
        }
    }

    public final boolean onChangeMuteState(LiveDataField<Boolean> observableField, int i) {
        // Only a BR._all notification marks the slot dirty. A change reported for a single
        // property id returns false and asks for no rebind. The same rule holds for every onChange
        // handler below.
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, registered with the playing LiveData. Bit 8192 feeds the playing view and, together
     * with bit 2, the idle view.
     */
    public final boolean onChangeMuteState2(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the previewShown LiveData. Bit 2 drives the preview layout, mask, overlay, icon
     * and idle view.
     */
    public final boolean onChangeRecordState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the muted ObservableBoolean2, the only slot not typed as LiveDataField. Bit 4
     * drives the mute icon and label.
     */
    public final boolean onChangeCallState(ObservableBoolean2 observableBoolean2, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, recordVisible. Bit 8 toggles recordLayout.
     */
    public final boolean onChangeMicState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, the tipText LiveData. Bit 65536 rewrites tipText.
     */
    public final boolean onChangePwdText(LiveDataField<String> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, snapshotVisible. Bit 1024 sets snapshotLayout's visibility.
     */
    public final boolean onChangeSnapshotState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, recording. Bit 131072 picks the record icon and toggles recordingView.
     */
    public final boolean onChangeTipState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, the title LiveData. Bit 262144 rewrites titleText.
     */
    public final boolean onChangeTitleText(LiveDataField<String> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, the qualities list. Bit 32768 hands the list items to qualityRecycler again.
     */
    public final boolean onChangeSpeakerList(LiveDataField<List<VideoQuality>> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, recordToggleVisible. Bit 2048 toggles recordToggleButton.
     */
    public final boolean onChangeSpeakerState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, switchVisible. Bit 128 toggles switchView.
     */
    public final boolean onChangeSwitchState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, infoVisible. Bit 16 sets infoLayout's visibility.
     */
    public final boolean onChangeSpeakerOn(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, lockVisible. Bit 32 toggles lockView.
     */
    public final boolean onChangeLockState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, previewToggleVisible. Bit 4096 drives previewToggleLayout, and the inverse flag
     * drives switchCameraButton.
     */
    public final boolean onChangeCameraState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, hangupVisible. Bit 16384 toggles both hangupButton and hangupLayout.
     */
    public final boolean onChangeLoadingState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, captureVisible. Bit 64 sets captureLayout's visibility.
     */
    public final boolean onChangeCaptureState(LiveDataField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the UserProfile LiveData. Bit 256 rewrites the avatar and the name.
     */
    public final boolean onChangeDeviceState(LiveDataField<UserProfile> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the TempPwd LiveData. Bit 512 rewrites the password text and its time.
     */
    public final boolean onChangePwdModel(LiveDataField<TempPwd> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in four steps: snapshot and zero dirtyFlags, build click forwarders if
     * the presenter matters, read each needed LiveData into locals, then write views. Bits above
     * 22 are set only in the local copy. They record which branch a value took, for example bit 24
     * for muted and bit 23 for not muted. Later steps use them to pick icons without reading the
     * LiveData again, and they never reach dirtyFlags.
     */
    @Override
    public void executeBindings() {
        long flags;
        ClickForwarderE clickForwarderE;
        ClickForwarderF clickForwarderF;
        ClickForwarderG clickForwarderG;
        ClickForwarderH clickForwarderH;
        ClickForwarderI clickForwarderI;
        ClickForwarderJ clickForwarderJ;
        ClickForwarderK clickForwarderK;
        ClickForwarderL clickForwarderL;
        ClickForwarderC clickForwarderC;
        ClickForwarderD clickForwarderD;
        ClickForwarderB clickForwarderB;
        // Taking and clearing the mask in one locked step means a change that arrives mid-pass
        // sets a fresh bit. That bit is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoCallPresenter videoCallPresenter = this.presenter;
        ResolutionListAdapter resolutionListAdapter = this.resolutionAdapter;
        BaseLiveViewModel baseLiveViewModel = this.viewModel;
        // 4718592 is 0x480000: bit 19 (presenter) and bit 22 (full refresh). If neither is set, or
        // no presenter exists, every forwarder stays null. The listener block below uses the same
        // mask, so nulls are written only when listeners should be cleared.
        if ((flags & 4718592) == 0 || videoCallPresenter == null) {
            clickForwarderD = null;
            clickForwarderE = null;
            clickForwarderF = null;
            clickForwarderG = null;
            clickForwarderH = null;
            clickForwarderI = null;
            clickForwarderJ = null;
            clickForwarderK = null;
            clickForwarderL = null;
            clickForwarderC = null;
            clickForwarderB = null;
        } else {
            ClickForwarderL clickForwarderL2 = this.cachedClickForwarderL;
            if (clickForwarderL2 == null) {
                clickForwarderL2 = new ClickForwarderL();
                this.cachedClickForwarderL = clickForwarderL2;
            }
            // setPresenter hands back the same cached instance, now pointing at the current
            // presenter.
            ClickForwarderL value = clickForwarderL2.setPresenter(videoCallPresenter);
            ClickForwarderC clickForwarderC2 = this.cachedClickForwarderC;
            if (clickForwarderC2 == null) {
                clickForwarderC2 = new ClickForwarderC();
                this.cachedClickForwarderC = clickForwarderC2;
            }
            ClickForwarderC value2 = clickForwarderC2.setPresenter(videoCallPresenter);
            ClickForwarderD clickForwarderD2 = this.cachedClickForwarderD;
            if (clickForwarderD2 == null) {
                clickForwarderD2 = new ClickForwarderD();
                this.cachedClickForwarderD = clickForwarderD2;
            }
            ClickForwarderD value3 = clickForwarderD2.setPresenter(videoCallPresenter);
            ClickForwarderE clickForwarderE2 = this.cachedClickForwarderE;
            if (clickForwarderE2 == null) {
                clickForwarderE2 = new ClickForwarderE();
                this.cachedClickForwarderE = clickForwarderE2;
            }
            ClickForwarderE value4 = clickForwarderE2.setPresenter(videoCallPresenter);
            ClickForwarderF clickForwarderF2 = this.cachedClickForwarderF;
            if (clickForwarderF2 == null) {
                clickForwarderF2 = new ClickForwarderF();
                this.cachedClickForwarderF = clickForwarderF2;
            }
            ClickForwarderF value5 = clickForwarderF2.setPresenter(videoCallPresenter);
            ClickForwarderG clickForwarderG2 = this.cachedClickForwarderG;
            if (clickForwarderG2 == null) {
                clickForwarderG2 = new ClickForwarderG();
                this.cachedClickForwarderG = clickForwarderG2;
            }
            ClickForwarderG value6 = clickForwarderG2.setPresenter(videoCallPresenter);
            ClickForwarderH clickForwarderH2 = this.cachedClickForwarderH;
            if (clickForwarderH2 == null) {
                clickForwarderH2 = new ClickForwarderH();
                this.cachedClickForwarderH = clickForwarderH2;
            }
            ClickForwarderH value7 = clickForwarderH2.setPresenter(videoCallPresenter);
            ClickForwarderI clickForwarderI2 = this.cachedClickForwarderI;
            if (clickForwarderI2 == null) {
                clickForwarderI2 = new ClickForwarderI();
                this.cachedClickForwarderI = clickForwarderI2;
            }
            ClickForwarderI value8 = clickForwarderI2.setPresenter(videoCallPresenter);
            ClickForwarderJ clickForwarderJ2 = this.cachedClickForwarderJ;
            if (clickForwarderJ2 == null) {
                clickForwarderJ2 = new ClickForwarderJ();
                this.cachedClickForwarderJ = clickForwarderJ2;
            }
            ClickForwarderJ value9 = clickForwarderJ2.setPresenter(videoCallPresenter);
            ClickForwarderK clickForwarderK2 = this.cachedClickForwarderK;
            if (clickForwarderK2 == null) {
                clickForwarderK2 = new ClickForwarderK();
                this.cachedClickForwarderK = clickForwarderK2;
            }
            ClickForwarderK value10 = clickForwarderK2.setPresenter(videoCallPresenter);
            ClickForwarderB clickForwarderB2 = this.cachedClickForwarderB;
            if (clickForwarderB2 == null) {
                clickForwarderB2 = new ClickForwarderB();
                this.cachedClickForwarderB = clickForwarderB2;
            }
            ClickForwarderB value11 = clickForwarderB2.setPresenter(videoCallPresenter);
            clickForwarderD = value3;
            clickForwarderC = value2;
            clickForwarderE = value4;
            clickForwarderF = value5;
            clickForwarderG = value6;
            clickForwarderH = value7;
            clickForwarderI = value8;
            clickForwarderJ = value9;
            clickForwarderK = value10;
            clickForwarderL = value;
            clickForwarderB = value11;
        }
        boolean talking;
        boolean notTalking;
        Boolean previewShownValue;
        LiveData previewShownData;
        boolean canPreview;
        boolean previewShown;
        int previewLayoutVisibility;
        boolean muted;
        String muteLabel;
        boolean recordVisible;
        int infoVisibility;
        boolean lockVisible;
        int captureVisibility;
        boolean switchVisible;
        String userName;
        int avatarRes;
        String pwdLabel;
        String formatTime;
        int snapshotVisibility;
        boolean recordToggleVisible;
        boolean previewToggleVisible;
        boolean notPreviewToggleVisible;
        boolean playing;
        int playingVisibility;
        boolean hangupVisible;
        List qualities;
        String tipTextValue;
        boolean recording;
        String titleTextValue;
        // 0x67ffff covers bits 0 to 18, 21 and 22: every observed slot, the view model and the
        // full refresh. A change to only the presenter or the adapter skips all reads and falls to
        // the defaults in the else branch.
        if ((flags & 0x67ffffL) != 0L) {
            // Each block below tests 0x600000 plus its own slot bit. Here slot 0 (talking):
            // 0x600001 matches when bit 1, 21 or 22 is set.
            if ((flags & 0x600001L) != 0L) {
                LiveData talkingData = baseLiveViewModel != null ? baseLiveViewModel.talking : null;
                // Registration moves slot 0's observer to the current LiveData, or drops it when
                // the view model is null. A replaced view model therefore stops driving this
                // binding.
                updateLiveDataRegistration(0, talkingData);
                // safeUnbox turns a missing LiveData or a null value into false.
                talking = ViewDataBinding.safeUnbox(talkingData != null ? (Boolean) talkingData.getValue() : null);
                // notTalking is the inverse flag, used for talkHintView.
                notTalking = ViewDataBinding.safeUnbox(!talking);
            } else {
                talking = false;
                notTalking = false;
            }
            long previewDirty = flags & 0x600002L;
            if (previewDirty != 0L) {
                if (baseLiveViewModel != null) {
                    previewShownData = baseLiveViewModel.previewShown;
                    canPreview = baseLiveViewModel.canPreview();
                } else {
                    previewShownData = null;
                    canPreview = false;
                }
                updateLiveDataRegistration(1, previewShownData);
                if (previewDirty != 0L) {
                    // Bit 28 records canPreview true and bit 27 records false. Bit 28 is checked
                    // later when deciding whether to re-read previewShown.
                    flags |= canPreview ? 268435456L : 134217728L;
                }
                previewShownValue = previewShownData != null ? (Boolean) previewShownData.getValue() : null;
                previewShown = ViewDataBinding.safeUnbox(previewShownValue);
                if ((flags & 0x600002L) != 0L) {
                    // Bit 34 or bit 33 records the preview state for this pass only.
                    flags |= previewShown ? 0x400000000L : 0x200000000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the preview layout collapses when no
                // preview is shown.
                previewLayoutVisibility = previewShown ? 0 : 8;
            } else {
                previewShownValue = null;
                previewShownData = null;
                previewShown = false;
                canPreview = false;
                previewLayoutVisibility = 0;
            }
            long mutedDirty = flags & 0x600004L;
            if (mutedDirty != 0L) {
                ObservableBoolean2 mutedData = baseLiveViewModel != null ? baseLiveViewModel.muted : null;
                updateLiveDataRegistration(2, mutedData);
                muted = ViewDataBinding.safeUnbox(mutedData != null ? mutedData.getValue() : null);
                if (mutedDirty != 0L) {
                    // Muted sets bits 24 and 40; not muted sets bits 23 and 39. Bits 24 and 23
                    // later choose between the two mute icon resources.
                    flags = muted ? flags | 0x1000000L | 1099511627776L : flags | 0x800000L | 549755813888L;
                }
                // The label string is read from the muteText view's own resources.
                muteLabel = muted
                        ? muteText.getResources().getString(StringResIds.door_lock_muted)
                        : muteText.getResources().getString(StringResIds.video_btn_mute);
            } else {
                muteLabel = null;
                muted = false;
            }
            if ((flags & 0x600008L) != 0L) {
                LiveData recordVisibleData = baseLiveViewModel != null ? baseLiveViewModel.recordVisible : null;
                updateLiveDataRegistration(3, recordVisibleData);
                // Null or missing data counts as false, the same rule as every Boolean read in
                // this pass.
                recordVisible = ViewDataBinding.safeUnbox(recordVisibleData != null ? (Boolean) recordVisibleData.getValue() : null);
            } else {
                recordVisible = false;
            }
            long infoDirty = flags & 0x600010L;
            if (infoDirty != 0L) {
                LiveData infoVisibleData = baseLiveViewModel != null ? baseLiveViewModel.infoVisible : null;
                updateLiveDataRegistration(4, infoVisibleData);
                boolean infoVisible = ViewDataBinding.safeUnbox(infoVisibleData != null ? (Boolean) infoVisibleData.getValue() : null);
                if (infoDirty != 0L) {
                    // Bit 32 records visible and bit 31 records hidden.
                    flags |= infoVisible ? 4294967296L : 2147483648L;
                }
                infoVisibility = infoVisible ? 0 : 8;
            } else {
                infoVisibility = 0;
            }
            if ((flags & 0x600020L) != 0L) {
                LiveData lockVisibleData = baseLiveViewModel != null ? baseLiveViewModel.lockVisible : null;
                updateLiveDataRegistration(5, lockVisibleData);
                lockVisible = ViewDataBinding.safeUnbox(lockVisibleData != null ? (Boolean) lockVisibleData.getValue() : null);
            } else {
                lockVisible = false;
            }
            long captureDirty = flags & 0x600040L;
            if (captureDirty != 0L) {
                LiveData captureVisibleData = baseLiveViewModel != null ? baseLiveViewModel.captureVisible : null;
                updateLiveDataRegistration(6, captureVisibleData);
                boolean captureVisible = ViewDataBinding.safeUnbox(captureVisibleData != null ? (Boolean) captureVisibleData.getValue() : null);
                if (captureDirty != 0L) {
                    flags |= captureVisible ? 274877906944L : 137438953472L;
                }
                // Uses 4, View.INVISIBLE, rather than GONE, so the capture layout keeps its space
                // while hidden. The snapshot layout follows the same rule.
                captureVisibility = captureVisible ? 0 : 4;
            } else {
                captureVisibility = 0;
            }
            if ((flags & 0x600080L) != 0L) {
                LiveData switchVisibleData = baseLiveViewModel != null ? baseLiveViewModel.switchVisible : null;
                updateLiveDataRegistration(7, switchVisibleData);
                switchVisible = ViewDataBinding.safeUnbox(switchVisibleData != null ? (Boolean) switchVisibleData.getValue() : null);
            } else {
                switchVisible = false;
            }
            if ((flags & 0x600100L) != 0L) {
                LiveData userProfileData = baseLiveViewModel != null ? baseLiveViewModel.userProfile : null;
                updateLiveDataRegistration(8, userProfileData);
                UserProfile userProfile = userProfileData != null ? (UserProfile) userProfileData.getValue() : null;
                // With no profile, an avatar resource of 0 and a null name are written to the
                // views.
                if (userProfile != null) {
                    userName = userProfile.getName();
                    avatarRes = userProfile.getAvatarRes();
                } else {
                    avatarRes = 0;
                    userName = null;
                }
            } else {
                avatarRes = 0;
                userName = null;
            }
            if ((flags & 0x600200L) != 0L) {
                LiveData tempPwdData = baseLiveViewModel != null ? baseLiveViewModel.tempPwd : null;
                updateLiveDataRegistration(9, tempPwdData);
                TempPwd tempPwd = tempPwdData != null ? (TempPwd) tempPwdData.getValue() : null;
                String pwd;
                if (tempPwd != null) {
                    formatTime = tempPwd.getFormatTime();
                    pwd = tempPwd.getPwd();
                } else {
                    pwd = null;
                    formatTime = null;
                }
                // The password is wrapped with a star before it and a hash after it. A pwd of
                // "1234" becomes "*1234#".
                String prefixed = "*" + pwd;
                pwdLabel = prefixed + "#";
            } else {
                pwdLabel = null;
                formatTime = null;
            }
            long snapshotDirty = flags & 0x600400L;
            if (snapshotDirty != 0L) {
                LiveData snapshotVisibleData = baseLiveViewModel != null ? baseLiveViewModel.snapshotVisible : null;
                updateLiveDataRegistration(10, snapshotVisibleData);
                boolean snapshotVisible = ViewDataBinding.safeUnbox(snapshotVisibleData != null ? (Boolean) snapshotVisibleData.getValue() : null);
                if (snapshotDirty != 0L) {
                    flags |= snapshotVisible ? 68719476736L : 34359738368L;
                }
                snapshotVisibility = snapshotVisible ? 0 : 4;
            } else {
                snapshotVisibility = 0;
            }
            if ((flags & 0x600800L) != 0L) {
                LiveData recordToggleVisibleData = baseLiveViewModel != null ? baseLiveViewModel.recordToggleVisible : null;
                updateLiveDataRegistration(11, recordToggleVisibleData);
                recordToggleVisible = ViewDataBinding.safeUnbox(recordToggleVisibleData != null ? (Boolean) recordToggleVisibleData.getValue() : null);
            } else {
                recordToggleVisible = false;
            }
            if ((flags & 0x601000L) != 0L) {
                LiveData previewToggleVisibleData = baseLiveViewModel != null ? baseLiveViewModel.previewToggleVisible : null;
                updateLiveDataRegistration(12, previewToggleVisibleData);
                previewToggleVisible = ViewDataBinding.safeUnbox(previewToggleVisibleData != null ? (Boolean) previewToggleVisibleData.getValue() : null);
                notPreviewToggleVisible = ViewDataBinding.safeUnbox(!previewToggleVisible);
            } else {
                previewToggleVisible = false;
                notPreviewToggleVisible = false;
            }
            // The mask 0x602002 includes bit 2 (previewShown) as well as bit 8192, because the
            // idle view depends on both values. playing is therefore re-read whenever either one
            // changes.
            if ((flags & 0x602002L) != 0L) {
                LiveData playingData = baseLiveViewModel != null ? baseLiveViewModel.playing : null;
                updateLiveDataRegistration(13, playingData);
                playing = ViewDataBinding.safeUnbox(playingData != null ? (Boolean) playingData.getValue() : null);
                if ((flags & 0x602000L) != 0L) {
                    // Bits 30 and 29 record playing or not; the next step sets bits 44 or 43. Bit
                    // 43 (not playing) later triggers a re-read of the preview state.
                    flags |= playing ? 1073741824L : 536870912L;
                }
                if ((flags & 0x602002L) != 0L) {
                    flags |= playing ? 17592186044416L : 8796093022208L;
                }
                // playingVisibility becomes 8 only when playing's own bit is dirty. Example: if
                // only previewShown changed (bit 2), this stays 0. The playing view is then not
                // rewritten, because its write block needs 0x602000.
                if ((flags & 0x602000L) != 0L && !playing) {
                    playingVisibility = 8;
                } else {
                    playingVisibility = 0;
                }
            } else {
                playing = false;
                playingVisibility = 0;
            }
            if ((flags & 0x604000L) != 0L) {
                LiveData hangupVisibleData = baseLiveViewModel != null ? baseLiveViewModel.hangupVisible : null;
                updateLiveDataRegistration(14, hangupVisibleData);
                hangupVisible = ViewDataBinding.safeUnbox(hangupVisibleData != null ? (Boolean) hangupVisibleData.getValue() : null);
            } else {
                hangupVisible = false;
            }
            if ((flags & 0x608000L) != 0L) {
                LiveData qualitiesData = baseLiveViewModel != null ? baseLiveViewModel.qualities : null;
                updateLiveDataRegistration(15, qualitiesData);
                // The list is passed through as is. It is null when the view model or its value is
                // absent.
                qualities = qualitiesData != null ? (List) qualitiesData.getValue() : null;
            } else {
                qualities = null;
            }
            if ((flags & 0x610000L) != 0L) {
                LiveData tipTextData = baseLiveViewModel != null ? baseLiveViewModel.tipText : null;
                updateLiveDataRegistration(16, tipTextData);
                tipTextValue = tipTextData != null ? (String) tipTextData.getValue() : null;
            } else {
                tipTextValue = null;
            }
            long recordingDirty = flags & 0x620000L;
            if (recordingDirty != 0L) {
                LiveData recordingData = baseLiveViewModel != null ? baseLiveViewModel.recording : null;
                updateLiveDataRegistration(17, recordingData);
                recording = ViewDataBinding.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
                if (recordingDirty != 0L) {
                    // Bit 42 records recording and bit 41 records idle. They choose between the
                    // recording and idle record icons below.
                    flags |= recording ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                recording = false;
            }
            if ((flags & 0x640000L) != 0L) {
                LiveData titleData = baseLiveViewModel != null ? baseLiveViewModel.title : null;
                updateLiveDataRegistration(18, titleData);
                titleTextValue = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleTextValue = null;
            }
        } else {
            playing = false;
            recording = false;
            notTalking = false;
            playingVisibility = 0;
            talking = false;
            tipTextValue = null;
            hangupVisible = false;
            lockVisible = false;
            previewShown = false;
            canPreview = false;
            previewShownValue = null;
            previewShownData = null;
            muted = false;
            muteLabel = null;
            previewToggleVisible = false;
            pwdLabel = null;
            qualities = null;
            recordToggleVisible = false;
            captureVisibility = 0;
            snapshotVisibility = 0;
            recordVisible = false;
            infoVisibility = 0;
            formatTime = null;
            switchVisible = false;
            titleTextValue = null;
            notPreviewToggleVisible = false;
            avatarRes = 0;
            previewLayoutVisibility = 0;
            userName = null;
        }
        // Nonzero only when bit 24 (muted) was set earlier in this pass.
        int mutedIconRes = (flags & 0x1000000L) != 0L ? DrawableIds.video_mute_btn_selected : 0;
        // The preview state is read again when it is needed by the idle view or the preview icon
        if ((flags & 0x80010000000L) != 0L) {
            if (baseLiveViewModel != null) {
                previewShownData = baseLiveViewModel.previewShown;
            }
            updateLiveDataRegistration(1, previewShownData);
            // Falls back to the value read earlier if the LiveData is absent now.
            previewShown = ViewDataBinding.safeUnbox(previewShownData != null ? (Boolean) previewShownData.getValue() : previewShownValue);
            if ((flags & 0x600002L) != 0L) {
                flags |= previewShown ? 0x400000000L : 0x200000000L;
            }
        }
        // Each icon candidate is 0 unless its branch bit was set, so only the icon for the current
        // state holds a resource.
        int idleRecordIconRes = (flags & 0x20000000000L) != 0L ? DrawableIds.video_record_btn : 0;
        int recordingIconRes = (flags & 0x40000000000L) != 0L ? DrawableIds.video_recording_btn : 0;
        int unmutedIconRes = (flags & 0x800000L) != 0L ? DrawableIds.video_mute_btn : 0;
        int muteIconRes;
        if ((flags & 0x600004L) != 0L) {
            // Example: muted true set bit 24, so mutedIconRes holds the selected mute drawable and
            // is chosen. Unmuted takes the plain mute drawable through bit 23.
            muteIconRes = !muted ? unmutedIconRes : mutedIconRes;
        } else {
            muteIconRes = 0;
        }
        long previewDirty = flags & 0x600002L;
        boolean previewAvailable;
        if (previewDirty != 0L) {
            // True only when the view model allows preview and a preview is shown. Bits 26 and 25
            // record the outcome, and bit 26 gates the preview icon.
            previewAvailable = canPreview ? previewShown : false;
            if (previewDirty != 0L) {
                flags |= previewAvailable ? 67108864L : 33554432L;
            }
        } else {
            previewAvailable = false;
        }
        long recordingDirty = flags & 0x620000L;
        int recordIconRes;
        if (recordingDirty != 0L) {
            // Example: recording true set bit 42, so recordingIconRes is non-zero and is chosen.
            // False picks the idle icon through bit 41.
            recordIconRes = !recording ? idleRecordIconRes : recordingIconRes;
        } else {
            recordIconRes = 0;
        }
        long idleDirty = flags & 0x602002L;
        boolean previewIconVisible = true;
        boolean idleVisible;
        if (idleDirty != 0L) {
            // Example: playing false and previewShown true gives false, so the idle view hides
            // while a preview is shown.
            idleVisible = !(playing || previewShown);
        } else {
            idleVisible = false;
        }
        // The preview icon shows only while the preview is available and no preview is running yet
        if ((flags & 0x4000000L) == 0L || (baseLiveViewModel != null ? baseLiveViewModel.getPreviewCount() : 0) >= 1) {
            // Reached when availability bit 26 is clear, or when at least one preview has already
            // run. A null view model counts as zero previews.
            previewIconVisible = false;
        }
        long previewDirty2 = flags & 0x600002L;
        // Also cleared when the preview bits were not dirty. In that case the icon is not
        // rewritten anyway, because its write block uses the same mask.
        if (previewDirty2 == 0L || !previewAvailable) {
            previewIconVisible = false;
        }
        // Listener writes share the forwarder mask, bits 19 and 22. One forwarder may serve two
        // views: F for hangupButton and hangupLayout, L for previewButton and previewIcon, and B
        // for backButton and the title bar's back action.
        if ((flags & 0x480000L) != 0L) {
            this.pwdButton.setOnClickListener(clickForwarderD);
            snapshotButton.setOnClickListener(clickForwarderH);
            previewButton.setOnClickListener(clickForwarderL);
            hangupButton.setOnClickListener(clickForwarderF);
            lockButton.setOnClickListener(clickForwarderJ);
            hangupLayout.setOnClickListener(clickForwarderF);
            recordLayout.setOnClickListener(clickForwarderK);
            previewIcon.setOnClickListener(clickForwarderL);
            speakerButton.setOnClickListener(clickForwarderI);
            switchCameraButton.setOnClickListener(clickForwarderG);
            recordToggleButton.setOnClickListener(clickForwarderC);
            backButton.setOnClickListener(clickForwarderB);
            titleBar.setTitleBackOnClick(clickForwarderB);
        }
        if ((flags & 0x600001L) != 0L) {
            // speakerView gets talking, and talkHintView gets the inverse flag.
            ViewBindingAdapters.setVisibleOrGone(this.speakerView, talking);
            ViewBindingAdapters.setVisibleOrGone(talkHintView, notTalking);
        }
        if ((flags & 0x602000L) != 0L) {
            playingView.setVisibility(playingVisibility);
        }
        if ((flags & 0x600004L) != 0L) {
            // The icon and the label are set together from the same muted state.
            ViewBindingAdapters.setImageRes(muteIcon, muteIconRes);
            TextBindings.setText(muteText, muteLabel);
        }
        if ((flags & 0x600020L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(lockView, lockVisible);
        }
        if ((flags & 0x600400L) != 0L) {
            snapshotLayout.setVisibility(snapshotVisibility);
        }
        if (recordingDirty != 0L) {
            // The icon follows the chosen resource, and recordingView follows the recording flag
            // directly.
            ViewBindingAdapters.setImageRes(recordIcon, recordIconRes);
            ViewBindingAdapters.setVisibleOrGone(recordingView, recording);
        }
        if ((flags & 0x604000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(hangupButton, hangupVisible);
            ViewBindingAdapters.setVisibleOrGone(hangupLayout, hangupVisible);
        }
        if (previewDirty2 != 0L) {
            // All four preview views update when bit 2, 21 or 22 is set. previewMask and
            // previewOverlay follow previewShown, while previewLayout uses the 0 or 8 visibility.
            previewLayout.setVisibility(previewLayoutVisibility);
            ViewBindingAdapters.setVisibleOrGone(previewIcon, previewIconVisible);
            ViewBindingAdapters.setVisibleOrGone(previewMask, previewShown);
            ViewBindingAdapters.setVisibleOrGone(previewOverlay, previewShown);
        }
        if ((flags & 0x610000L) != 0L) {
            TextBindings.setText(tipText, tipTextValue);
        }
        if ((flags & 0x601000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(previewToggleLayout, previewToggleVisible);
            // switchCameraButton receives the inverse of previewToggleVisible.
            ViewBindingAdapters.setVisibleOrGone(switchCameraButton, notPreviewToggleVisible);
        }
        // Bit 22 only, so this runs once per invalidateAll. It attaches the preview-toggle
        // listener, the text watcher that feeds formatTimeListener, and a linear layout manager.
        // The adapter is reset to null here and bound again by the adapter block, whose mask also
        // contains bit 22.
        if ((flags & 0x400000L) != 0L) {
            previewToggleLayout.setOnClickListener(previewToggleCallback);
            TextBindings.setTextWatcher(pwdTimeText, null, null, null, formatTimeListener);
            RecyclerAdapters.setAdapter(qualityRecycler, null);
            RecyclerAdapters.setLayoutManager(qualityRecycler, LayoutManagers.linear());
        }
        if ((flags & 0x600008L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(recordLayout, recordVisible);
        }
        if ((flags & 0x600100L) != 0L) {
            // avatarRes is 0 when no profile is present.
            ImageViewUtils.setImageResource(avatarImage, avatarRes);
            TextBindings.setText(nameText, userName);
        }
        if ((flags & 0x600010L) != 0L) {
            infoLayout.setVisibility(infoVisibility);
        }
        if ((flags & 0x600200L) != 0L) {
            // pwdTimeText shows the formatted time. User edits to it go back through
            // formatTimeListener.
            TextBindings.setText(pwdTimeText, formatTime);
            TextBindings.setText(pwdText, pwdLabel);
        }
        if ((flags & 0x500000L) != 0L) {
            // On a full refresh the adapter is bound here, before the items are handed over in the
            // next block.
            RecylerViewBindingAdapter.bindAdapter(qualityRecycler, resolutionListAdapter);
        }
        if ((flags & 0x608000L) != 0L) {
            // Runs on bit 15, 21 or 22 and hands over the current list, which may be null.
            RecylerViewBindingAdapter.bindItems(qualityRecycler, qualities);
        }
        if ((flags & 0x600800L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(recordToggleButton, recordToggleVisible);
        }
        if ((flags & 0x600040L) != 0L) {
            captureLayout.setVisibility(captureVisibility);
        }
        if ((flags & 0x600080L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(switchView, switchVisible);
        }
        if ((flags & 0x640000L) != 0L) {
            TextBindings.setText(titleText, titleTextValue);
        }
        if (idleDirty != 0L) {
            // idleVisible was computed only when bit 2, 13, 21 or 22 was set, matching this guard.
            ViewBindingAdapters.setVisibleOrGone(idleView, idleVisible);
        }
    }

    /**
     * Receives the 47-entry array from mapBindings. It passes 19, the number of observer slots,
     * and the inherited views to the superclass, then fills the views this class declares. The
     * casts use fixed indexes, so the layout must place matching view types at those positions.
     */
    public VideoCallPreviewBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 19, (LinearLayout) bindings[5], (AVSpeakerView) bindings[14], (ConstraintLayout) bindings[41], (View) bindings[46],
                (ConstraintLayout) bindings[32], (ImageView) bindings[37], (ImageView) bindings[13], (ImageView) bindings[10],
                (ImageView) bindings[1], (ImageView) bindings[39], (ImageView) bindings[19], (ImageView) bindings[7], (ImageView) bindings[35],
                (ImageView) bindings[36], (ImageView) bindings[43], (LinearLayout) bindings[18], (VideoLoadingLayout) bindings[30],
                (LinearLayout) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[45], (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[8], (LinearLayout) bindings[21],
                (TextView) bindings[44], (TitleBarView) bindings[29], (TextView) bindings[42], (TextView) bindings[34], (TextView) bindings[27],
                (TextView) bindings[20], (ConstraintLayout) bindings[2], (KPlayerView) bindings[40], (FrameLayout) bindings[38]);
        // The tag of each bound view is cleared, and setRootTag then marks the root view with this
        // binding.
        pwdButton.setTag(null);
        speakerView.setTag(null);
        playingView.setTag(null);
        snapshotButton.setTag(null);
        talkHintView.setTag(null);
        muteIcon.setTag(null);
        lockView.setTag(null);
        snapshotLayout.setTag(null);
        recordIcon.setTag(null);
        previewButton.setTag(null);
        hangupButton.setTag(null);
        recordingView.setTag(null);
        previewLayout.setTag(null);
        muteText = (TextView) bindings[11];
        muteText.setTag(null);
        lockButton = (LinearLayout) bindings[12];
        lockButton.setTag(null);
        tipText = (TextView) bindings[16];
        tipText.setTag(null);
        previewToggleLayout = (LinearLayout) bindings[17];
        previewToggleLayout.setTag(null);
        hangupLayout = (LinearLayout) bindings[22];
        hangupLayout.setTag(null);
        recordLayout = (LinearLayout) bindings[23];
        recordLayout.setTag(null);
        avatarImage = (ImageView) bindings[24];
        avatarImage.setTag(null);
        nameText = (TextView) bindings[25];
        nameText.setTag(null);
        infoLayout = (LinearLayout) bindings[26];
        infoLayout.setTag(null);
        pwdTimeText = (TextView) bindings[28];
        pwdTimeText.setTag(null);
        previewIcon = (ImageView) bindings[31];
        previewIcon.setTag(null);
        previewMask = (View) bindings[33];
        previewMask.setTag(null);
        qualityRecycler = (RecyclerView) bindings[4];
        qualityRecycler.setTag(null);
        speakerButton.setTag(null);
        switchCameraButton.setTag(null);
        recordToggleButton.setTag(null);
        captureLayout.setTag(null);
        contentLayout.setTag(null);
        backButton.setTag(null);
        switchView.setTag(null);
        titleBar.setTag(null);
        previewOverlay.setTag(null);
        pwdText.setTag(null);
        titleText.setTag(null);
        idleView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first full pass, the only kind that attaches it,
        // has a listener to set.
        previewToggleCallback = new CallbackListenerFactory(this, 1);
        // Replaces the all-ones starting mask with bit 22 and requests the first pass.
        invalidateAll();
    }

    /**
     * Forwards clicks on backButton and the title bar's back action to the presenter.
     */
    public static class ClickForwarderB implements View.OnClickListener {
        public VideoCallPresenter presenter;

        /**
         * Returns null for a null presenter, so executeBindings can pass the result straight to
         * setOnClickListener. Otherwise it returns this. Every forwarder in this class follows the
         * same contract.
         */
        public ClickForwarderB setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // A presenter is present here, because the binding attaches a forwarder only when
            // setPresenter returned non-null.
            this.presenter.onBackClick(view);
        }
    }

    /**
     * Attached to recordToggleButton.
     */
    public static class ClickForwarderC implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderC setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onRecordToggleClick(view);
        }
    }

    /**
     * Attached to pwdButton.
     */
    public static class ClickForwarderD implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderD setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onPwdClick(view);
        }
    }

    /**
     * Forwards clicks to presenter.onMuteClick.
     */
    public static class ClickForwarderE implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderE setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onMuteClick(view);
        }
    }

    /**
     * Attached to both hangupButton and hangupLayout, so either view ends the call through the
     * same presenter method.
     */
    public static class ClickForwarderF implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderF setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onHangupClick(view);
        }
    }

    /**
     * Attached to switchCameraButton.
     */
    public static class ClickForwarderG implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderG setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSwitchCameraClick(view);
        }
    }

    /**
     * Attached to snapshotButton.
     */
    public static class ClickForwarderH implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderH setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSnapshotClick(view);
        }
    }

    /**
     * Attached to speakerButton.
     */
    public static class ClickForwarderI implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderI setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onSpeakerClick(view);
        }
    }

    /**
     * Attached to the lockButton layout declared in this class.
     */
    public static class ClickForwarderJ implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderJ setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onLockClick(view);
        }
    }

    /**
     * Attached to recordLayout, whose visibility follows recordVisible.
     */
    public static class ClickForwarderK implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderK setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onRecordClick(view);
        }
    }

    /**
     * Attached to both previewButton and previewIcon.
     */
    public static class ClickForwarderL implements View.OnClickListener {
        public VideoCallPresenter presenter;

        public ClickForwarderL setPresenter(VideoCallPresenter videoCallPresenter) {
            this.presenter = videoCallPresenter;
            if (videoCallPresenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onPreviewClick(view);
        }
    }
}
