/*
 * Binds a live video call screen layout to a view model and a presenter with androidx data
 * binding. A long of dirty bits records what changed: bits 0 to 9 for the ten observed view-model
 * fields, 0x400 for the presenter, 0x800 for the view model and 0x1000 for a full invalidation.
 * Setters and field-change callbacks set bits and request a rebind. executeBindings later takes
 * and clears the bits, reads only the affected values and pushes visibility, images, text and
 * click listeners onto the views. Small reusable listener wrappers forward taps to the presenter.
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

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.widget.speakerview.AVSpeakerView;

public class VideoPreviewBinding extends VideoPlayerBinding3 implements CallbackListenerFactory.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots, 25 to 32, in the 33-entry array
     * built by mapBindings. Slots 0 to 24 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These listener wrappers are created on the first binding with a presenter and then reused.
     * Each later rebinding only swaps the presenter they forward to.
     */
    public HangUpClickListener hangUpClickListener;
    public MicrophoneClickListener microphoneClickListener;
    public MuteClickListener muteClickListener;
    public RecordClickListener recordClickListener;
    public ScreenshotClickListener screenshotClickListener;
    public SwitchCameraClickListener switchCameraClickListener;
    public final View.OnClickListener callback1;
    public BackClickListener backClickListener;
    public final View.OnClickListener callback2;
    /**
     * Pending change bits, read and written under the instance lock. The bit meanings are traced
     * in executeBindings.
     */
    public long dirtyFlags;
    public final ImageView ivRecordBtn;
    public final View viewMask;

    static {
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(ViewIds.video_preview_layout, 25);
        sViewsWithIds.put(ViewIds.iv_preview_bg, 26);
        sViewsWithIds.put(ViewIds.video_preview, 27);
        sViewsWithIds.put(ViewIds.bottom_bar_layout, 28);
        sViewsWithIds.put(ViewIds.tv_calling_tip, 29);
        sViewsWithIds.put(ViewIds.iv_screenshot_preview, 30);
        sViewsWithIds.put(ViewIds.screenshot_preview_title, 31);
        sViewsWithIds.put(ViewIds.center_layout, 32);
    }

    public VideoPreviewBinding(final BindingComponent bindingComponent, final View view) {
        // 33 is the total view slot count, since the highest mapped index is 32.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, VideoPreviewBinding.sViewsWithIds));
    }

    public VideoPreviewBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // 10 is the number of observed fields, matching registration ids 0 to 9 used in
        // executeBindings. Each array slot is cast to the exact view type the superclass field
        // expects, so layout changes must keep them in step.
        super(bindingComponent, view, 10, (AVSpeakerView) array[14], (ConstraintLayout) array[28], (View) array[32], (ConstraintLayout) array[20], (ImageView) array[24], (ImageView) array[13], (ImageView) array[11], (ImageView) array[1], (ImageView) array[26], (ImageView) array[5], (ImageView) array[8], (ImageView) array[23], (ImageView) array[30], (LinearLayout) array[4], (VideoLoadingLayout) array[18], (LinearLayout) array[3], (LinearLayout) array[10], (LinearLayout) array[7], (ConstraintLayout) array[0], (LinearLayout) array[9], (LinearLayout) array[16], (TextView) array[31], (LinearLayout) array[12], (TitleBarView) array[17], (TextView) array[29], (TextView) array[22], (TextView) array[6], (LinearLayout) array[15], (ConstraintLayout) array[2], (KPlayerView) array[27], (FrameLayout) array[25]);
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.speakerView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.ivMute.setTag((Object) null);
        this.ivHangUp.setTag((Object) null);
        this.ivCamera.setTag((Object) null);
        this.ivSwitch.setTag((Object) null);
        this.ivSpeaker.setTag((Object) null);
        this.ivRecord.setTag((Object) null);
        this.ivLock.setTag((Object) null);
        this.llBottom.setTag((Object) null);
        this.loadingLayout.setTag((Object) null);
        this.llTop.setTag((Object) null);
        // ivRecordBtn and viewMask are held by this class rather than by the superclass.
        this.ivRecordBtn = (ImageView) array[19];
        this.ivRecordBtn.setTag((Object) null);
        this.viewMask = (View) array[21];
        this.viewMask.setTag((Object) null);
        this.llLeft.setTag((Object) null);
        this.llRight.setTag((Object) null);
        this.clTopBar.setTag((Object) null);
        this.llSnapshot.setTag((Object) null);
        this.llDoorbell.setTag((Object) null);
        this.llTitleRow.setTag((Object) null);
        this.titleBar.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        this.llControls.setTag((Object) null);
        this.clPlayer.setTag((Object) null);
        this.setRootTag(view);
        // Ids 1 and 2 pick the two branches of onClick6.
        this.callback1 = new CallbackListenerFactory(this, 1);
        this.callback2 = new CallbackListenerFactory(this, 2);
        // Sets only the full-invalidation bit and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one set by invalidateAll, means a binding pass is still
            // owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The local field id n is the registration id passed to updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << n. For example, id 9 is
        // viewModel.durationText and sets 0x200. Unknown ids return false, so no rebind is
        // requested.
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                return this.onChangeModelTitle((ObservableLiveData<String>) o, n2);
            }
            case 8: {
                return this.onChangeModelCallTip((ObservableLiveData<Boolean>) o, n2);
            }
            case 7: {
                return this.onChangeModelIsMuted((ObservableLiveData<Boolean>) o, n2);
            }
            case 6: {
                return this.onChangeModelRecordEnabled((ObservableLiveData<Boolean>) o, n2);
            }
            case 5: {
                return this.onChangeModelMicOn((ObservableLiveData<Boolean>) o, n2);
            }
            case 4: {
                return this.onChangeModelCallActive((ObservableLiveData<Boolean>) o, n2);
            }
            case 3: {
                return this.onChangeModelVideoMuted((ObservableLiveData<Boolean>) o, n2);
            }
            case 2: {
                return this.onChangeModelRecordingState((ObservableBoolean2) o, n2);
            }
            case 1: {
                return this.onChangeModelSpeakerOn((ObservableLiveData<Boolean>) o, n2);
            }
            case 0: {
                return this.onChangeModelLoading((ObservableLiveData<Boolean>) o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable ids BR2.c and BR2.g select the presenter and the view model. Any other id
        // returns false to report it was not handled.
        if (BR2.c == n) {
            this.setPresenter((LiveVideoScreen.CallPresenter) o);
            return true;
        }
        if (BR2.g != n) {
            return false;
        }
        this.setViewModel((PlKIoTVideoViewModel) o);
        return true;
    }

    @Override
    public final void onClick6(final int n, final View view) {
        // Callback 1 forwards false and callback 2 forwards true to onPanelClick. With no
        // presenter set, a tap does nothing.
        boolean b = true;
        if (n == 1) {
            final LiveVideoScreen.CallPresenter clickHandler = this.clickHandler;
            if (clickHandler == null) {
                b = false;
            }
            if (b) {
                clickHandler.onPanelClick(view, false);
            }
            return;
        }
        if (n != 2) {
            return;
        }
        final LiveVideoScreen.CallPresenter clickHandler2 = this.clickHandler;
        if (clickHandler2 == null) {
            b = false;
        }
        if (b) {
            clickHandler2.onPanelClick(view, true);
        }
    }

    /**
     * Handles field id 7, registered as viewModel.isDoorbellTrigger. Only property id BR2.a marks
     * it dirty; any other id returns false and leaves the bits unchanged, as in each handler
     * below.
     */
    public final boolean onChangeModelIsMuted(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Handles field id 1, registered as viewModel.isStreamReady.
     */
    public final boolean onChangeModelSpeakerOn(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Handles field id 2, registered as viewModel.audioController.
     */
    public final boolean onChangeModelRecordingState(final ObservableBoolean2 observableBoolean2, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Handles field id 3, registered as viewModel.isAudioEnabled.
     */
    public final boolean onChangeModelVideoMuted(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Handles field id 5, registered as viewModel.isSnapshotting.
     */
    public final boolean onChangeModelMicOn(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Handles field id 8, registered as viewModel.pendingAction.
     */
    public final boolean onChangeModelCallTip(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Handles field id 9, registered as viewModel.durationText.
     */
    public final boolean onChangeModelTitle(final ObservableLiveData<String> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Handles field id 6, registered as viewModel.isMuteEnabled.
     */
    public final boolean onChangeModelRecordEnabled(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Handles field id 4, registered as viewModel.isRecordingEnabled.
     */
    public final boolean onChangeModelCallActive(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Handles field id 0, registered as viewModel.isRecording.
     */
    public final boolean onChangeModelLoading(final ObservableLiveData<Boolean> data, final int n) {
        if (n != BR2.a) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * The field is assigned before the lock is taken. Bit 0x400 alone later rebinds only the click
     * listeners, because the view-model block in executeBindings masks with 0x1bff, which excludes
     * it.
     */
    public void setPresenter(final LiveVideoScreen.CallPresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR2.c);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is part of every view-model mask, so a new view model re-reads and re-registers
     * all ten fields.
     */
    public void setViewModel(final PlKIoTVideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(BR2.g);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveVideoScreen.CallPresenter clickHandler = this.clickHandler;
        final BaseLiveViewModel viewModel = this.viewModel;
        RecordClickListener recordListener;
        SwitchCameraClickListener switchCameraListener;
        ScreenshotClickListener screenshotListener;
        MuteClickListener muteListener;
        MicrophoneClickListener microphoneListener;
        BackClickListener backListener;
        HangUpClickListener hangUpListener;
        // 0x1400 is the presenter bit plus full invalidation. With no presenter every listener
        // stays null, so the views below get null listeners.
        if ((flags & 0x1400L) != 0x0L && clickHandler != null) {
            // Each wrapper is created once and rebound, so views already holding it forward to the
            // new presenter.
            RecordClickListener recordClickListener = this.recordClickListener;
            if (recordClickListener == null) {
                recordClickListener = new RecordClickListener();
                this.recordClickListener = recordClickListener;
            }
            recordListener = recordClickListener.bind(clickHandler);
            SwitchCameraClickListener switchCameraClickListener = this.switchCameraClickListener;
            if (switchCameraClickListener == null) {
                switchCameraClickListener = new SwitchCameraClickListener();
                this.switchCameraClickListener = switchCameraClickListener;
            }
            switchCameraListener = switchCameraClickListener.bind(clickHandler);
            BackClickListener backClickListener = this.backClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            backListener = backClickListener.bind(clickHandler);
            ScreenshotClickListener screenshotClickListener = this.screenshotClickListener;
            if (screenshotClickListener == null) {
                screenshotClickListener = new ScreenshotClickListener();
                this.screenshotClickListener = screenshotClickListener;
            }
            screenshotListener = screenshotClickListener.bind(clickHandler);
            MuteClickListener muteClickListener = this.muteClickListener;
            if (muteClickListener == null) {
                muteClickListener = new MuteClickListener();
                this.muteClickListener = muteClickListener;
            }
            muteListener = muteClickListener.bind(clickHandler);
            HangUpClickListener hangUpClickListener = this.hangUpClickListener;
            if (hangUpClickListener == null) {
                hangUpClickListener = new HangUpClickListener();
                this.hangUpClickListener = hangUpClickListener;
            }
            hangUpListener = hangUpClickListener.bind(clickHandler);
            MicrophoneClickListener microphoneClickListener = this.microphoneClickListener;
            if (microphoneClickListener == null) {
                microphoneClickListener = new MicrophoneClickListener();
                this.microphoneClickListener = microphoneClickListener;
            }
            microphoneListener = microphoneClickListener.bind(clickHandler);
        } else {
            microphoneListener = null;
            recordListener = null;
            switchCameraListener = null;
            backListener = null;
            screenshotListener = null;
            muteListener = null;
            hangUpListener = null;
        }
        Boolean streamReadyBoxed;
        boolean doorbellTrigger;
        String durationText;
        boolean pendingAction;
        boolean recordingEnabled;
        boolean recording;
        int rootVisibility;
        int loadingVisibility;
        boolean audioOn;
        int speakerVisibility;
        boolean muteEnabled;
        boolean triggeredFromDoorbell;
        boolean audioEnabled;
        boolean notRecording;
        LiveData streamReadyData;
        boolean streamReady;
        // 0x1bff covers bits 0 to 9, 0x800 and 0x1000 but not the presenter bit. A presenter-only
        // change therefore leaves every value below at its default and skips the view updates
        // guarded by the same bits.
        if ((flags & 0x1bffL) != 0x0L) {
            if ((flags & 0x1801L) != 0x0L) {
                LiveData isRecording;
                if (viewModel != null) {
                    isRecording = viewModel.isRecording;
                } else {
                    isRecording = null;
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when null, so
                // later changes call onFieldChange with id 0.
                this.updateLiveDataRegistration(0, isRecording);
                // safeUnbox maps a null value to false, so a missing view model or an unset
                // LiveData reads as not recording.
                recording = ViewDataBinding.safeUnbox(isRecording != null ? (Boolean) isRecording.getValue() : null);
                notRecording = ViewDataBinding.safeUnbox(!recording);
            } else {
                recording = false;
                notRecording = false;
            }
            long streamMask = flags & 0x1802L;
            if (streamMask != 0x0L) {
                if (viewModel != null) {
                    streamReadyData = viewModel.isStreamReady;
                    triggeredFromDoorbell = viewModel.isTriggeredFromDoorbell();
                } else {
                    streamReadyData = null;
                    triggeredFromDoorbell = false;
                }
                this.updateLiveDataRegistration(1, streamReadyData);
                if (streamMask != 0x0L) {
                    // Bits from 0x2000 upward are not change bits; they record derived choices for
                    // the rest of this pass. Here 0x40000 means triggered from the doorbell and
                    // 0x20000 means not.
                    flags |= triggeredFromDoorbell ? 262144L : 131072L;
                }
                if (streamReadyData != null) {
                    streamReadyBoxed = (Boolean) streamReadyData.getValue();
                } else {
                    streamReadyBoxed = null;
                }
                streamReady = ViewDataBinding.safeUnbox(streamReadyBoxed);
                if ((flags & 0x1802L) != 0x0L) {
                    if (streamReady) {
                        flags |= 0x400000L;
                    } else {
                        flags |= 0x200000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the loading layout stays hidden until
                // the stream is ready.
                if (!streamReady) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                streamReadyData = null;
                streamReadyBoxed = null;
                triggeredFromDoorbell = false;
                streamReady = false;
                loadingVisibility = 0;
            }
            long audioMask = flags & 0x1804L;
            if (audioMask != 0x0L) {
                ObservableBoolean2 audioController;
                if (viewModel != null) {
                    audioController = viewModel.audioController;
                } else {
                    audioController = null;
                }
                // audioController is an ObservableBoolean2 registered the same way as the LiveData
                // fields, in slot 2.
                this.updateLiveDataRegistration(2, audioController);
                audioOn = ViewDataBinding.safeUnbox(audioController != null ? audioController.getValue() : null);
                if (audioMask != 0x0L) {
                    if (audioOn) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
            } else {
                audioOn = false;
            }
            if ((flags & 0x1808L) != 0x0L) {
                LiveData isAudioEnabled;
                if (viewModel != null) {
                    isAudioEnabled = viewModel.isAudioEnabled;
                } else {
                    isAudioEnabled = null;
                }
                this.updateLiveDataRegistration(3, isAudioEnabled);
                audioEnabled = ViewDataBinding.safeUnbox(isAudioEnabled != null ? (Boolean) isAudioEnabled.getValue() : null);
            } else {
                audioEnabled = false;
            }
            if ((flags & 0x1810L) != 0x0L) {
                LiveData isRecordingEnabled;
                if (viewModel != null) {
                    isRecordingEnabled = viewModel.isRecordingEnabled;
                } else {
                    isRecordingEnabled = null;
                }
                this.updateLiveDataRegistration(4, isRecordingEnabled);
                recordingEnabled = ViewDataBinding.safeUnbox(isRecordingEnabled != null ? (Boolean) isRecordingEnabled.getValue() : null);
            } else {
                recordingEnabled = false;
            }
            long snapshotMask = flags & 0x1820L;
            if (snapshotMask != 0x0L) {
                LiveData isSnapshotting;
                if (viewModel != null) {
                    isSnapshotting = viewModel.isSnapshotting;
                } else {
                    isSnapshotting = null;
                }
                this.updateLiveDataRegistration(5, isSnapshotting);
                boolean snapshotting = ViewDataBinding.safeUnbox(isSnapshotting != null ? (Boolean) isSnapshotting.getValue() : null);
                if (snapshotMask != 0x0L) {
                    flags |= snapshotting ? 16777216L : 8388608L;
                }
                // 4 is View.INVISIBLE, so the speaker view keeps its space but stays hidden while
                // not snapshotting.
                if (!snapshotting) {
                    speakerVisibility = 4;
                } else {
                    speakerVisibility = 0;
                }
            } else {
                speakerVisibility = 0;
            }
            if ((flags & 0x1840L) != 0x0L) {
                LiveData isMuteEnabled;
                if (viewModel != null) {
                    isMuteEnabled = viewModel.isMuteEnabled;
                } else {
                    isMuteEnabled = null;
                }
                this.updateLiveDataRegistration(6, isMuteEnabled);
                muteEnabled = ViewDataBinding.safeUnbox(isMuteEnabled != null ? (Boolean) isMuteEnabled.getValue() : null);
            } else {
                muteEnabled = false;
            }
            if ((flags & 0x1882L) != 0x0L) {
                LiveData isDoorbellTrigger;
                if (viewModel != null) {
                    isDoorbellTrigger = viewModel.isDoorbellTrigger;
                } else {
                    isDoorbellTrigger = null;
                }
                this.updateLiveDataRegistration(7, isDoorbellTrigger);
                doorbellTrigger = ViewDataBinding.safeUnbox(isDoorbellTrigger != null ? (Boolean) isDoorbellTrigger.getValue() : null);
                // 0x100000 or 0x80000 records the value for the root visibility. 0x10000000 or
                // 0x8000000 records it for the player and for the stream re-read below.
                if ((flags & 0x1880L) != 0x0L) {
                    flags |= doorbellTrigger ? 1048576L : 524288L;
                }
                if ((flags & 0x1882L) != 0x0L) {
                    flags |= doorbellTrigger ? 268435456L : 134217728L;
                }
                // The root layout is GONE only when the doorbell flag is false. A change of bit
                // 0x2 alone reaches this block through 0x1882 but leaves rootVisibility at 0,
                // which is then not applied.
                if ((flags & 0x1880L) != 0x0L && !doorbellTrigger) {
                    rootVisibility = 8;
                } else {
                    rootVisibility = 0;
                }
            } else {
                doorbellTrigger = false;
                rootVisibility = 0;
            }
            long pendingMask = flags & 0x1900L;
            if (pendingMask != 0x0L) {
                LiveData pendingActionData;
                if (viewModel != null) {
                    pendingActionData = viewModel.pendingAction;
                } else {
                    pendingActionData = null;
                }
                this.updateLiveDataRegistration(8, pendingActionData);
                pendingAction = ViewDataBinding.safeUnbox(pendingActionData != null ? (Boolean) pendingActionData.getValue() : null);
                if (pendingMask != 0x0L) {
                    // 0x4000000 selects the recording image and 0x2000000 the idle record image in
                    // the choices after this block.
                    if (pendingAction) {
                        flags |= 0x4000000L;
                    } else {
                        flags |= 0x2000000L;
                    }
                }
            } else {
                pendingAction = false;
            }
            if ((flags & 0x1a00L) != 0x0L) {
                LiveData durationTextData;
                if (viewModel != null) {
                    durationTextData = viewModel.durationText;
                } else {
                    durationTextData = null;
                }
                this.updateLiveDataRegistration(9, durationTextData);
                if (durationTextData != null) {
                    durationText = (String) durationTextData.getValue();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
        } else {
            // With no relevant bit set, every derived value takes its default: false, null or
            // visibility 0.
            audioOn = false;
            pendingAction = false;
            recording = false;
            notRecording = false;
            rootVisibility = 0;
            muteEnabled = false;
            streamReadyData = null;
            streamReadyBoxed = null;
            speakerVisibility = 0;
            audioEnabled = false;
            triggeredFromDoorbell = false;
            streamReady = false;
            doorbellTrigger = false;
            recordingEnabled = false;
            durationText = null;
            loadingVisibility = 0;
        }
        // Resolved from the derived bits: audioOn true sets 0x4000 and picks
        // video_mute_btn_selected, while false sets 0x2000 and picks video_mute_btn. audioRes
        // below chooses between the two.
        int muteSelectedRes = (flags & 0x4000L) != 0x0L ? DrawableIds.video_mute_btn_selected : 0;
        // 0x8040000 is set when the screen was triggered from the doorbell or the doorbell
        // LiveData is false. Stream readiness is then re-read, keeping the boxed value from above
        // if the LiveData is null.
        if ((flags & 0x8040000L) != 0x0L) {
            if (viewModel != null) {
                streamReadyData = viewModel.isStreamReady;
            }
            this.updateLiveDataRegistration(1, streamReadyData);
            streamReady = ViewDataBinding.safeUnbox(streamReadyData != null ? (Boolean) streamReadyData.getValue() : streamReadyBoxed);
            if ((flags & 0x1802L) != 0x0L) {
                if (streamReady) {
                    flags |= 0x400000L;
                } else {
                    flags |= 0x200000L;
                }
            }
        }
        int recordRes = (flags & 0x2000000L) != 0x0L ? DrawableIds.video_record_btn : 0;
        int recordingRes = (flags & 0x4000000L) != 0x0L ? DrawableIds.video_recording_btn : 0;
        int muteRes = (flags & 0x2000L) != 0x0L ? DrawableIds.video_mute_btn : 0;
        int audioRes = (flags & 0x1804L) != 0x0L ? !audioOn ? muteRes : muteSelectedRes : 0;
        long streamFlags = flags & 0x1802L;
        boolean readyFromDoorbell;
        // readyFromDoorbell is true only when the screen was triggered from the doorbell and the
        // stream is ready. Bit 0x10000 records true and 0x8000 records false.
        if (streamFlags != 0x0L) {
            if (triggeredFromDoorbell) {
                readyFromDoorbell = streamReady;
            } else {
                readyFromDoorbell = false;
            }
            if (streamFlags != 0x0L) {
                flags |= readyFromDoorbell ? 65536L : 32768L;
            }
        } else {
            readyFromDoorbell = false;
        }
        long pendingFlags = flags & 0x1900L;
        // Example: pendingAction true gives video_recording_btn, and false keeps video_record_btn.
        // With no pending bit the image id is 0 and is not applied.
        if (pendingFlags != 0x0L) {
            if (pendingAction) {
                recordRes = recordingRes;
            }
        } else {
            recordRes = 0;
        }
        long playerFlags = flags & 0x1882L;
        boolean noVideoState;
        boolean showPlayer;
        if (playerFlags != 0x0L) {
            noVideoState = true;
            // The player shows only when both the doorbell flag and stream readiness are false.
            // For instance, doorbellTrigger false with streamReady true hides it.
            showPlayer = !(doorbellTrigger ? true : streamReady);
        } else {
            noVideoState = true;
            showPlayer = false;
        }
        // noVideoState stays true only when readyFromDoorbell set 0x10000 and the view model
        // reports a video state below 1. A missing view model counts as state 0, so it also keeps
        // noVideoState true.
        if ((flags & 0x10000L) == 0x0L || (viewModel != null ? viewModel.getVideoState() : 0) >= 1) {
            noVideoState = false;
        }
        long readyFlags = flags & 0x1802L;
        boolean showRecordBtn;
        if (readyFlags != 0x0L) {
            // The record button therefore shows only when triggered from the doorbell, the stream
            // is ready and the video state is below 1.
            showRecordBtn = readyFromDoorbell ? noVideoState : false;
        } else {
            showRecordBtn = false;
        }
        if ((flags & 0x1801L) != 0x0L) {
            // The speaker view and the hang-up button take opposite visibilities from the same
            // recording value.
            ViewBindingAdapters.setVisible(this.speakerView, recording);
            ViewBindingAdapters.setVisible(this.ivHangUp, notRecording);
        }
        if ((flags & 0x1880L) != 0x0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((0x1400L & flags) != 0x0L) {
            // All listeners are applied together, so a null presenter clears them all at once. The
            // wrappers are attached to views whose names differ from the wrapper names, for
            // example the screenshot wrapper on ivMute.
            this.ivMute.setOnClickListener(screenshotListener);
            this.ivLock.setOnClickListener(recordListener);
            this.ivRecordBtn.setOnClickListener(recordListener);
            this.llLeft.setOnClickListener(muteListener);
            this.llRight.setOnClickListener(switchCameraListener);
            this.llSnapshot.setOnClickListener(microphoneListener);
            this.llTitleRow.setOnClickListener(hangUpListener);
            this.titleBar.setTitleBackOnClick(backListener);
        }
        if ((flags & 0x1804L) != 0x0L) {
            ViewBindingAdapters.setImageResource(this.ivCamera, audioRes);
        }
        if ((flags & 0x1808L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.ivSwitch, audioEnabled);
        }
        if ((flags & 0x1820L) != 0x0L) {
            this.ivSpeaker.setVisibility(speakerVisibility);
        }
        if (pendingFlags != 0x0L) {
            ViewBindingAdapters.setImageResource(this.ivRecord, recordRes);
            ViewBindingAdapters.setVisible(this.llBottom, pendingAction);
        }
        if (readyFlags != 0x0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
            ViewBindingAdapters.setVisible(this.ivRecordBtn, showRecordBtn);
            ViewBindingAdapters.setVisible(this.viewMask, streamReady);
            ViewBindingAdapters.setVisible(this.tvStatus, streamReady);
        }
        // callback1 and callback2 never change, so they are only attached on a full invalidation.
        if ((0x1000L & flags) != 0x0L) {
            this.llTop.setOnClickListener(this.callback1);
            this.llControls.setOnClickListener(this.callback2);
        }
        if ((flags & 0x1840L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.llRight, muteEnabled);
        }
        if ((flags & 0x1810L) != 0x0L) {
            ViewBindingAdapters.setVisible(this.llDoorbell, recordingEnabled);
        }
        if ((flags & 0x1a00L) != 0x0L) {
            TextBindingAdapters.setText(this.tvTime, durationText);
        }
        if (playerFlags != 0x0L) {
            ViewBindingAdapters.setVisible(this.clPlayer, showPlayer);
        }
    }

    public static class MicrophoneClickListener implements View.OnClickListener
    {
        /**
         * The presenter that receives the tap. executeBindings only binds with a non-null
         * presenter, so onClick calls it without a check.
         */
        public LiveVideoScreen.CallPresenter value;

        /**
         * Returns this when a presenter is given and null otherwise, so passing the result to
         * setOnClickListener removes the listener when there is no presenter.
         */
        public MicrophoneClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            MicrophoneClickListener microphoneClickListener;
            if (value == null) {
                microphoneClickListener = null;
            }
            else {
                microphoneClickListener = this;
            }
            return microphoneClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onMicrophoneClick(view);
        }
    }

    /**
     * Same pattern as MicrophoneClickListener; executeBindings attaches it to llTitleRow.
     */
    public static class HangUpClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public HangUpClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            HangUpClickListener hangUpClickListener;
            if (value == null) {
                hangUpClickListener = null;
            }
            else {
                hangUpClickListener = this;
            }
            return hangUpClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onHangUpClick(view);
        }
    }

    /**
     * Same pattern; attached to llLeft.
     */
    public static class MuteClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public MuteClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            MuteClickListener muteClickListener;
            if (value == null) {
                muteClickListener = null;
            }
            else {
                muteClickListener = this;
            }
            return muteClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onMuteClick(view);
        }
    }

    /**
     * Same pattern; attached to ivMute.
     */
    public static class ScreenshotClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public ScreenshotClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            ScreenshotClickListener screenshotClickListener;
            if (value == null) {
                screenshotClickListener = null;
            }
            else {
                screenshotClickListener = this;
            }
            return screenshotClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onScreenshotClick(view);
        }
    }

    /**
     * Same pattern; passed to titleBar through setTitleBackOnClick.
     */
    public static class BackClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public BackClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            BackClickListener backClickListener;
            if (value == null) {
                backClickListener = null;
            }
            else {
                backClickListener = this;
            }
            return backClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onBackClick(view);
        }
    }

    /**
     * Same pattern; attached to llRight.
     */
    public static class SwitchCameraClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public SwitchCameraClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            SwitchCameraClickListener switchCameraClickListener;
            if (value == null) {
                switchCameraClickListener = null;
            }
            else {
                switchCameraClickListener = this;
            }
            return switchCameraClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onSwitchCameraClick(view);
        }
    }

    /**
     * Same pattern; one instance serves both ivLock and ivRecordBtn.
     */
    public static class RecordClickListener implements View.OnClickListener
    {
        public LiveVideoScreen.CallPresenter value;

        public RecordClickListener bind(final LiveVideoScreen.CallPresenter value) {
            this.value = value;
            RecordClickListener recordClickListener;
            if (value == null) {
                recordClickListener = null;
            }
            else {
                recordClickListener = this;
            }
            return recordClickListener;
        }

        @Override
        public void onClick(final View view) {
            this.value.onRecordClick(view);
        }
    }

}
