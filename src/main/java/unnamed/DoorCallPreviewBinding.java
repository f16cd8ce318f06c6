/*
 * Binds a door call view model and a click handler to the call preview layout, and on each pass
 * updates only the views whose inputs changed. Each observed view model value and each variable
 * setter sets its own bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the lock, reads the flagged values, records derived on/off bits for video,
 * speaker, microphone and incoming call, then writes visibility, text, icons and click listeners
 * under the same masks. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.viewmodel.DoorCallViewModel;

/**
 * Binding implementation wired to the door call preview layout.
 */
public class DoorCallPreviewBinding extends BaseDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pairs each view id with its slot in the bindings array; slots 10, 11 and 12 are cast in the
     * constructor to FrameLayout, KPlayerView and TextView, so these numbers must stay in step
     * with those casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.video_preview_layout, 10);
        sViewsWithIds.put(ViewIds.video_preview, 11);
        sViewsWithIds.put(ViewIds.test_info, 12);
    }

    // listeners
    @Nullable
    public PlayClickListener playClickListener;

    /**
     * Like the play listener above, these are created lazily in executeBindings and then kept, so
     * each pass that touches the presenter bits rebinds the same instance instead of allocating a
     * new one.
     */
    @Nullable
    public HangUpClickListener hangUpClickListener;

    @Nullable
    public SpeakerClickListener speakerClickListener;

    @Nullable
    public MicClickListener micClickListener;

    @Nullable
    public SwitchCameraClickListener switchCameraClickListener;

    // dirty flags
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView speakerText;

    @NonNull
    public final TextView micToggleView;

    @NonNull
    public final TextView micText;

    /**
     * mapBindings walks the view tree and fills a 13-slot array; the main constructor then casts
     * each slot to a fixed view type, so a slot that holds another kind of view fails with
     * ClassCastException.
     */
    public DoorCallPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public DoorCallPreviewBinding(@NonNull DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count of 7 matches local field slots 0 to 6, which executeBindings uses when it
        // registers the observed view model values.
        super(bindingComponent, view, 7
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (KPlayerView) bindings[11]
                , (FrameLayout) bindings[10]);
        // Each view has its tag cleared once it is held in a field or passed to the superclass.
        this.actionLayout.setTag(null);
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.speakerText = (TextView) bindings[4];
        this.speakerText.setTag(null);
        this.micToggleView = (TextView) bindings[5];
        this.micToggleView.setTag(null);
        this.micText = (TextView) bindings[6];
        this.micText.setTag(null);
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);

        // Marks everything dirty so the first executeBindings pass fills every view and wires
        // every click listener.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set; mDirtyFlags starts at -1, so this holds even before
     * invalidateAll replaces it with 0x200.
     */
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
            // Plain assignment is enough because 0x200 is part of every mask tested in
            // executeBindings, so this one bit selects every read and every view update.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Routes a change from local slot N, the slot passed to updateLiveDataRegistration, to a
     * handler that sets bit 0x1 shifted left by N; for example slot 2, registered with
     * viewModel.speakerMuted, sets 0x4. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCallStatusObservable((ObservableField<Boolean>) observable, fieldId);
            case 1:
                return onChangeSpeakerOnObservable((ObservableField<Boolean>) observable, fieldId);
            case 2:
                return onChangeDoorStateObservable((ObservableBoolean2) observable, fieldId);
            case 3:
                return onChangeCallerNameObservable((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeTitleObservable((ObservableField<String>) observable, fieldId);
            case 5:
                return onChangeMicOnObservable((ObservableField<Boolean>) observable, fieldId);
            case 6:
                return onChangeVideoOnObservable((ObservableField<Boolean>) observable, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered with viewModel.videoOn. Only a whole-object change (BR2._all) sets bit
     * 0x1 and returns true; any other field id leaves the flags alone and returns false, so no
     * rebind follows.
     */
    public final boolean onChangeCallStatusObservable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with viewModel.tipVisible; bit 0x2 drives the tipText visibility.
     */
    public final boolean onChangeSpeakerOnObservable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with viewModel.speakerMuted; bit 0x4 drives the speaker icon and text.
     */
    public final boolean onChangeDoorStateObservable(ObservableBoolean2 observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered with viewModel.titleText; bit 0x8 drives the text of titleText.
     */
    public final boolean onChangeCallerNameObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered with viewModel.statusText; bit 0x10 drives the text of statusText.
     */
    public final boolean onChangeTitleObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered with viewModel.incomingCall; bit 0x20 drives actionLayout,
     * micToggleView and the speaker and mic control visibility.
     */
    public final boolean onChangeMicOnObservable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered with viewModel.micMuted; bit 0x40 drives the mic icon and text.
     */
    public final boolean onChangeVideoOnObservable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the presenter and viewModel ids; any other id returns false, meaning the
     * variable was not taken. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR2.presenter == variableId) {
            setPresenter((DoorCallFragment.ClickHandler) variable);
        } else if (BR2.viewModel == variableId) {
            setViewModel((DoorCallViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x80 makes the next pass rebind all five click listeners to this presenter; passing null
     * removes them.
     */
    public void setPresenter(@Nullable DoorCallFragment.ClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR2.presenter);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in every value mask, so a new view model rereads and re-registers all seven
     * observed values.
     */
    public void setViewModel(@Nullable DoorCallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DoorCallFragment.ClickHandler presenter = this.mPresenter;
        DoorCallViewModel viewModel = this.mViewModel;
        PlayClickListener presenterPlayClick;
        HangUpClickListener presenterHangUpClick;
        SpeakerClickListener presenterSpeakerClick;
        MicClickListener presenterMicClick;
        SwitchCameraClickListener presenterSwitchCameraClick;
        // Runs when the presenter or everything changed. When presenter is null, all five
        // listeners stay null and the click wiring further down removes the views' click
        // listeners.
        if ((dirtyFlags & 0x280L) != 0L && presenter != null) {
            PlayClickListener playListener = playClickListener;
            if (playListener == null) {
                playListener = new PlayClickListener();
                playClickListener = playListener;
            }
            presenterPlayClick = playListener.bind(presenter);
            HangUpClickListener hangUpListener = hangUpClickListener;
            if (hangUpListener == null) {
                hangUpListener = new HangUpClickListener();
                hangUpClickListener = hangUpListener;
            }
            presenterHangUpClick = hangUpListener.bind(presenter);
            SpeakerClickListener speakerListener = speakerClickListener;
            if (speakerListener == null) {
                speakerListener = new SpeakerClickListener();
                speakerClickListener = speakerListener;
            }
            presenterSpeakerClick = speakerListener.bind(presenter);
            MicClickListener micListener = micClickListener;
            if (micListener == null) {
                micListener = new MicClickListener();
                micClickListener = micListener;
            }
            presenterMicClick = micListener.bind(presenter);
            SwitchCameraClickListener switchCameraListener = switchCameraClickListener;
            if (switchCameraListener == null) {
                switchCameraListener = new SwitchCameraClickListener();
                switchCameraClickListener = switchCameraListener;
            }
            presenterSwitchCameraClick = switchCameraListener.bind(presenter);
        } else {
            presenterSwitchCameraClick = null;
            presenterPlayClick = null;
            presenterHangUpClick = null;
            presenterSpeakerClick = null;
            presenterMicClick = null;
        }
        boolean videoOn;
        boolean speakerOn;
        Boolean incomingCallValue;
        boolean micOn;
        String statusTextValue;
        boolean notIncomingCall;
        int actionLayoutVisibility;
        Boolean videoOnValue;
        String titleTextValue;
        boolean tipVisible;
        boolean hangUpVisible;
        LiveData incomingCallData;
        // 0x37f covers the seven value bits plus 0x100 and 0x200, so a change to the presenter
        // alone skips every value read.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // videoOn is needed by the status and title visibility (0x301) and, together with
            // incomingCall, by the speaker and mic controls (0x321).
            if ((dirtyFlags & 0x321L) != 0L) {
                // read viewModel.videoOn
                LiveData videoOnData = viewModel != null ? viewModel.videoOn : null;
                // Re-registering slot 0 on each read makes a later change arrive through
                // onFieldChange as bit 0x1; with a null view model, null is registered instead.
                updateLiveDataRegistration(0, videoOnData);
                videoOnValue = videoOnData != null ? (Boolean) videoOnData.getValue() : null;
                // safeUnbox turns a null value into false.
                videoOn = ViewDataBinding.safeUnbox(videoOnValue);
                // 0x20000 or 0x10000 records video on or off for the title visibility; 0x80000 or
                // 0x40000 records the same for the controls.
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (videoOn) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x321L) != 0L) {
                    if (videoOn) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                videoOn = false;
                videoOnValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // read viewModel.tipVisible
                LiveData tipVisibleData = viewModel != null ? viewModel.tipVisible : null;
                updateLiveDataRegistration(1, tipVisibleData);
                tipVisible = ViewDataBinding.safeUnbox(tipVisibleData != null ? (Boolean) tipVisibleData.getValue() : null);
            } else {
                tipVisible = false;
            }
            long speakerFlags = dirtyFlags & 0x304L;
            if (speakerFlags != 0L) {
                // read viewModel.speakerMuted
                ObservableBoolean2 speakerMutedData = viewModel != null ? viewModel.speakerMuted : null;
                updateLiveDataRegistration(2, speakerMutedData);
                // The speaker counts as on unless speakerMuted is true, so a null value shows the
                // on state: null gives speakerOn true, which sets bits 0x8000 and 0x200000.
                speakerOn = !ViewDataBinding.safeUnbox(speakerMutedData != null ? speakerMutedData.getValue() : null);
                if (speakerFlags != 0L) {
                    if (speakerOn) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                    }
                }
            } else {
                speakerOn = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read viewModel.titleText
                LiveData titleTextData = viewModel != null ? viewModel.titleText : null;
                updateLiveDataRegistration(3, titleTextData);
                titleTextValue = titleTextData != null ? (String) titleTextData.getValue() : null;
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                // read viewModel.statusText
                LiveData statusTextData = viewModel != null ? viewModel.statusText : null;
                updateLiveDataRegistration(4, statusTextData);
                statusTextValue = statusTextData != null ? (String) statusTextData.getValue() : null;
            } else {
                statusTextValue = null;
            }
            long incomingCallFlags = dirtyFlags & 0x320L;
            // incomingCall true makes actionLayout VISIBLE and hides micToggleView; false makes
            // actionLayout GONE and shows micToggleView.
            if (incomingCallFlags != 0L) {
                // read viewModel.incomingCall
                incomingCallData = viewModel != null ? viewModel.incomingCall : null;
                updateLiveDataRegistration(5, incomingCallData);
                incomingCallValue = incomingCallData != null ? (Boolean) incomingCallData.getValue() : null;
                boolean incomingCall = ViewDataBinding.safeUnbox(incomingCallValue);
                if (incomingCallFlags != 0L) {
                    dirtyFlags |= incomingCall ? 8192L : 4096L;
                }
                notIncomingCall = !incomingCall;
                actionLayoutVisibility = incomingCall ? View.VISIBLE : View.GONE;
                hangUpVisible = ViewDataBinding.safeUnbox(notIncomingCall);
            } else {
                incomingCallData = null;
                incomingCallValue = null;
                notIncomingCall = false;
                actionLayoutVisibility = 0;
                hangUpVisible = false;
            }
            long micFlags = dirtyFlags & 0x340L;
            if (micFlags != 0L) {
                // read viewModel.micMuted
                LiveData micMutedData = viewModel != null ? viewModel.micMuted : null;
                updateLiveDataRegistration(6, micMutedData);
                // As with the speaker, a null micMuted counts as unmuted, so micOn is true and
                // bits 0x800 and 0x800000 select the on icon and text.
                micOn = !ViewDataBinding.safeUnbox(micMutedData != null ? (Boolean) micMutedData.getValue() : null);
                if (micFlags != 0L) {
                    if (micOn) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x400000L;
                    }
                }
            } else {
                micOn = false;
            }
        } else {
            // None of these defaults reach a view: every mask used for writing lies inside 0x37f,
            // so none of them match when this branch runs.
            micOn = false;
            statusTextValue = null;
            hangUpVisible = false;
            titleTextValue = null;
            videoOnValue = null;
            videoOn = false;
            actionLayoutVisibility = 0;
            notIncomingCall = false;
            speakerOn = false;
            tipVisible = false;
            incomingCallData = null;
            incomingCallValue = null;
        }

        // A resource is resolved only if its derived bit was set above; the rest stay 0, and the
        // choices below pick by the same on/off flag that set the bit.
        int micOnTextRes = (dirtyFlags & 0x800000L) != 0L ? StringResourceIds.door_intercom_microphone_is_on : 0;
        int speakerOnIconRes = (dirtyFlags & 0x8000L) != 0L ? DrawableIds.icon_speaker_turned_on : 0;
        int speakerOffIconRes = (dirtyFlags & 0x4000L) != 0L ? DrawableIds.icon_speaker_turned_off : 0;
        // True only when video was read as off because its LiveData held null rather than false.
        boolean videoOnMissing = (dirtyFlags & 0x10000L) != 0L && videoOnValue == null;
        int speakerOnTextRes = (dirtyFlags & 0x200000L) != 0L ? StringResourceIds.door_intercom_speaker_on : 0;
        // Bit 0x80000 means video is on and the controls need notIncomingCall. The value is read
        // again here because the incomingCall block above is skipped when only videoOn changed,
        // which would leave notIncomingCall at its default.
        if ((dirtyFlags & 0x80000L) != 0L) {
            // read viewModel.incomingCall
            if (viewModel != null) {
                incomingCallData = viewModel.incomingCall;
            }
            updateLiveDataRegistration(5, incomingCallData);
            // Falls back to the value read earlier when the view model or its incomingCall is
            // null.
            boolean incomingCall = ViewDataBinding.safeUnbox(incomingCallData != null ? (Boolean) incomingCallData.getValue() : incomingCallValue);
            if ((dirtyFlags & 0x320L) != 0L) {
                dirtyFlags |= incomingCall ? 8192L : 4096L;
            }
            notIncomingCall = !incomingCall;
        }
        // micIconRes starts as the off icon when bit 0x400 is set and is swapped for the on icon
        // below when micOn is true.
        int micIconRes = (dirtyFlags & 0x400L) != 0L ? DrawableIds.icon_mic_turned_off : 0;
        int micOnIconRes = (dirtyFlags & 0x800L) != 0L ? DrawableIds.icon_mic_turned_on : 0;
        int speakerOffTextRes = (dirtyFlags & 0x100000L) != 0L ? StringResourceIds.door_intercom_speaker_off : 0;
        int micOffTextRes = (dirtyFlags & 0x400000L) != 0L ? StringResourceIds.door_intercom_microphone_is_off : 0;
        long micDirty = dirtyFlags & 0x340L;
        int micTextRes;
        if (micDirty != 0L) {
            if (micOn) {
                micIconRes = micOnIconRes;
            }
            micTextRes = micOn ? micOnTextRes : micOffTextRes;
        } else {
            // Without mic bits, both resources are 0 and are never written to micText.
            micTextRes = 0;
            micIconRes = 0;
        }
        long speakerDirty = dirtyFlags & 0x304L;
        int speakerTextRes;
        int speakerIconRes;
        if (speakerDirty != 0L) {
            speakerTextRes = speakerOn ? speakerOnTextRes : speakerOffTextRes;
            speakerIconRes = speakerOn ? speakerOnIconRes : speakerOffIconRes;
        } else {
            speakerIconRes = 0;
            speakerTextRes = 0;
        }
        long videoDirty = dirtyFlags & 0x301L;
        boolean titleVisible;
        // The title shows when video is on or its value is null: a null value gives videoOnMissing
        // true and so titleVisible true, while an explicit false hides both the title and the
        // status text.
        if (videoDirty != 0L) {
            titleVisible = videoOn ? true : videoOnMissing;
        } else {
            titleVisible = false;
        }
        long controlsDirty = dirtyFlags & 0x321L;
        boolean controlsVisible;
        if (controlsDirty != 0L) {
            // The speaker and mic controls show only with video on and no incoming call; for
            // example videoOn true with incomingCall false shows both, and incomingCall true hides
            // both.
            controlsVisible = videoOn ? notIncomingCall : false;
        } else {
            controlsVisible = false;
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            actionLayout.setVisibility(actionLayoutVisibility);
            ViewBindingAdapters.setVisibleOrGone(micToggleView, hangUpVisible);
        }
        // Listeners are null when the presenter is null, so this same step removes every click
        // listener.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.acceptButton.setOnClickListener(presenterHangUpClick);
            this.rejectButton.setOnClickListener(presenterPlayClick);
            speakerText.setOnClickListener(presenterSpeakerClick);
            micToggleView.setOnClickListener(presenterMicClick);
            micText.setOnClickListener(presenterSwitchCameraClick);
        }
        if (videoDirty != 0L) {
            ViewBindingAdapters.setVisibleOrGone(statusText, videoOn);
            ViewBindingAdapters.setVisibleOrGone(titleText, titleVisible);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleTextValue);
        }
        if (controlsDirty != 0L) {
            ViewBindingAdapters.setVisibleOrGone(speakerText, controlsVisible);
            ViewBindingAdapters.setVisibleOrGone(micText, controlsVisible);
        }
        if (speakerDirty != 0L) {
            ViewBindingAdapters.setTopDrawable(speakerText, speakerIconRes);
            speakerText.setText(speakerTextRes);
        }
        if (micDirty != 0L) {
            ViewBindingAdapters.setTopDrawable(micText, micIconRes);
            micText.setText(micTextRes);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(tipText, tipVisible);
        }
    }

    // callback impls
    public static class PlayClickListener implements View.OnClickListener {

        /**
         * Attached to rejectButton; a click goes to the handler's onRejectClick.
         */
        @Nullable
        public DoorCallFragment.ClickHandler clickHandler;

        /**
         * Returns null rather than this when the handler is null, so setOnClickListener removes
         * the click instead of attaching a listener with no target; the other listener classes
         * follow the same rule.
         */
        public PlayClickListener bind(DoorCallFragment.ClickHandler listener) {
            this.clickHandler = listener;
            return listener == null ? null : this;
        }

        /**
         * Reached only after bind returned this, so clickHandler is the non-null presenter from
         * the latest pass.
         */
        @Override
        public void onClick(View arg0) {
            this.clickHandler.onRejectClick(arg0);
        }
    }

    /**
     * Attached to acceptButton; a click goes to the handler's onAcceptClick.
     */
    public static class HangUpClickListener implements View.OnClickListener {

        @Nullable
        public DoorCallFragment.ClickHandler clickHandler;

        public HangUpClickListener bind(DoorCallFragment.ClickHandler listener) {
            this.clickHandler = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.clickHandler.onAcceptClick(arg0);
        }
    }

    /**
     * Attached to speakerText; a click goes to the handler's onReconnectClick.
     */
    public static class SpeakerClickListener implements View.OnClickListener {

        @Nullable
        public DoorCallFragment.ClickHandler clickHandler;

        public SpeakerClickListener bind(DoorCallFragment.ClickHandler listener) {
            this.clickHandler = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.clickHandler.onReconnectClick(arg0);
        }
    }

    /**
     * Attached to micToggleView; a click goes to the handler's onHangUpClick.
     */
    public static class MicClickListener implements View.OnClickListener {

        @Nullable
        public DoorCallFragment.ClickHandler clickHandler;

        public MicClickListener bind(DoorCallFragment.ClickHandler listener) {
            this.clickHandler = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.clickHandler.onHangUpClick(arg0);
        }
    }

    /**
     * Attached to micText; a click goes to the handler's onMuteClick.
     */
    public static class SwitchCameraClickListener implements View.OnClickListener {

        @Nullable
        public DoorCallFragment.ClickHandler clickHandler;

        public SwitchCameraClickListener bind(DoorCallFragment.ClickHandler listener) {
            this.clickHandler = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.clickHandler.onMuteClick(arg0);
        }
    }
}
