/*
 * Binds the door-call screen's views to a DoorCallViewModel and a DoorCallClickHandler. It turns
 * seven LiveData values into visibility, text and icon updates and wires five click listeners.
 * Every change, whether a new variable or a LiveData update reported through onFieldChange, sets a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bits 0–6 track LiveData
 * slots, bit 7 the click handler, bit 8 the view model and bit 9 a full refresh.
 */
package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.video.R;

import unnamed.BR;
import unnamed.ViewBindingAdapter2;

public class VideoInDoorCallFragmentBindingImpl extends VideoInDoorCallFragmentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 10, 11 and 12 go to the parent constructor as the preview frame, the player
        // view and the test-info text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_preview_layout, 10);
        sViewsWithIds.put(R.id.video_preview, 11);
        sViewsWithIds.put(R.id.test_info, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView mboundView6;
    // variables
    private DoorbellAnswerClickListener mClickEventDoorbellAnswerAndroidViewViewOnClickListener;
    private DoorbellCancelClickListener mClickEventDoorbellCancelAndroidViewViewOnClickListener;
    private MicClickListener mClickEventMicAndroidViewViewOnClickListener;
    private MuteClickListener mClickEventMuteAndroidViewViewOnClickListener;
    private DoorbellHangUpClickListener mClickEventDoorbellHangUpAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 13 as the slot count because the layout's views fill indices 0 to 12 of the array
     * built by mapBindings.
     */
    public VideoInDoorCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoInDoorCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the parent is the number of LiveData slots this binding observes,
        // indices 0 to 6, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.selsavex.iot.player.KPlayerView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Tags are cleared once each view has been placed in its field.
        this.doorbellLayout.setTag(null);
        this.ivAnswer.setTag(null);
        this.ivRefuse.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.tvDoorbell.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll must follow so that
        // the first executeBindings applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, which every mask in executeBindings contains (for example 0x280,
                // 0x37f, 0x301), so it forces every branch to run. It replaces the flags instead
                // of ORing into them because a full refresh already covers any pending bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the clickEvent and viewModel ids; any other id changes nothing and
        // reports false.
        boolean variableSet = true;
        if (BR.clickEvent == variableId) {
            setClickEvent((com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selsavex.lock.video.viewmodel.DoorCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler ClickEvent) {
        // Sets bit 7 (0x80), which the 0x280 mask picks up to rebuild the five click listeners; a
        // null handler leaves every listener unset.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.video.viewmodel.DoorCallViewModel ViewModel) {
        // Sets bit 8 (0x100); every LiveData branch tests a mask containing it, so a new view
        // model re-reads and re-registers all seven LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // so each case number must equal the index used when that LiveData was registered. An
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkbackState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMuteState((com.selsavex.lock.video.viewmodel.state.SwitchLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDoorCallTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTalkbackTimerField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDoorbellField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMicState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0 and returns true to ask for a rebind; any
     * other field id is ignored. The six handlers below follow the same pattern, each with its own
     * bit from 0x2 to 0x40.
     */
    private boolean onChangeViewModelTalkbackState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTalkbackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteState(com.selsavex.lock.video.viewmodel.state.SwitchLiveData ViewModelMuteState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorCallTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoorCallTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalkbackTimerField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTalkbackTimerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorbellField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMicState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.video.viewmodel.DoorCallViewModel viewModel = mViewModel;
        DoorbellCancelClickListener clickEventDoorbellCancelAndroidViewViewOnClickListener = null;
        DoorbellAnswerClickListener clickEventDoorbellAnswerAndroidViewViewOnClickListener = null;
        MuteClickListener clickEventMuteAndroidViewViewOnClickListener = null;
        DoorbellHangUpClickListener clickEventDoorbellHangUpAndroidViewViewOnClickListener = null;
        MicClickListener clickEventMicAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTalkbackState = null;
        java.lang.Boolean viewModelTalkbackStateGetValue = null;
        boolean viewModelTalkbackStateGetValueBoolean = false;
        boolean viewModelTalkbackStateGetValueNull = false;
        boolean viewModelTalkbackStateGetValueBooleanOrNull = false;
        boolean viewModelTalkbackStateGetValueBooleanAndDoorbellOff = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean viewModelLoadingStateGetValueBoolean = false;
        com.selsavex.lock.video.viewmodel.state.SwitchLiveData viewModelMuteState = null;
        boolean viewModelMuteStateGetValueNot = false;
        int viewModelMuteStateIconResId = 0;
        int viewModelMuteStateTextResId = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDoorCallTips = null;
        java.lang.String viewModelDoorCallTipsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTalkbackTimerField = null;
        java.lang.String viewModelTalkbackTimerFieldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoorbellField = null;
        java.lang.Boolean viewModelDoorbellFieldGetValue = null;
        boolean viewModelDoorbellFieldGetValueNot = false;
        int viewModelDoorbellFieldBoxViewVISIBLEViewGONE = 0;
        boolean viewModelDoorbellFieldGetValueNotBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMicState = null;
        boolean viewModelMicStateGetValueNot = false;
        int viewModelMicStateIconResId = 0;
        int viewModelMicStateTextResId = 0;

        // 0x280 is bit 7 (clickEvent) or bit 9 (full refresh). With a null handler the locals stay
        // null, so the setOnClickListener calls below clear every listener.
        if ((dirtyFlags & 0x280L) != 0) {
            if (clickEvent != null) {
                // read clickEvent::doorbellCancel
                clickEventDoorbellCancelAndroidViewViewOnClickListener = (((mClickEventDoorbellCancelAndroidViewViewOnClickListener == null) ? (mClickEventDoorbellCancelAndroidViewViewOnClickListener = new DoorbellCancelClickListener()) : mClickEventDoorbellCancelAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::doorbellAnswer
                clickEventDoorbellAnswerAndroidViewViewOnClickListener = (((mClickEventDoorbellAnswerAndroidViewViewOnClickListener == null) ? (mClickEventDoorbellAnswerAndroidViewViewOnClickListener = new DoorbellAnswerClickListener()) : mClickEventDoorbellAnswerAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::mute
                clickEventMuteAndroidViewViewOnClickListener = (((mClickEventMuteAndroidViewViewOnClickListener == null) ? (mClickEventMuteAndroidViewViewOnClickListener = new MuteClickListener()) : mClickEventMuteAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::doorbellHangUp
                clickEventDoorbellHangUpAndroidViewViewOnClickListener = (((mClickEventDoorbellHangUpAndroidViewViewOnClickListener == null) ? (mClickEventDoorbellHangUpAndroidViewViewOnClickListener = new DoorbellHangUpClickListener()) : mClickEventDoorbellHangUpAndroidViewViewOnClickListener).setValue(clickEvent));
                // read clickEvent::mic
                clickEventMicAndroidViewViewOnClickListener = (((mClickEventMicAndroidViewViewOnClickListener == null) ? (mClickEventMicAndroidViewViewOnClickListener = new MicClickListener()) : mClickEventMicAndroidViewViewOnClickListener).setValue(clickEvent));
            }
        }
        // 0x37f covers the seven LiveData bits plus bits 8 and 9, that is, any change that touches
        // the view model.
        if ((dirtyFlags & 0x37fL) != 0) {
            // talkbackState is read when its own bit, doorbellField's bit 5, the view model or a
            // full refresh is dirty (0x321), because the visibility of the mute and mic toggles
            // combines both values.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkbackState
                        viewModelTalkbackState = viewModel.talkbackState;
                    }
                    // Registers slot 0 against the current LiveData so its later updates reach
                    // onFieldChange case 0; with a null view model, null is passed.
                    updateLiveDataRegistration(0, viewModelTalkbackState);


                    if (viewModelTalkbackState != null) {
                        // read viewModel.talkbackState.getValue()
                        viewModelTalkbackStateGetValue = viewModelTalkbackState.getValue();
                    }


                    // read safeUnbox(viewModel.talkbackState.getValue())
                    viewModelTalkbackStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTalkbackStateGetValue);
                // Bits 16 and 17 (0x10000, 0x20000) record which branch mboundView3's visibility
                // needs: only a false unboxed value must also check whether the LiveData held
                // null.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelTalkbackStateGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bits 18 and 19 (0x40000, 0x80000) do the same for the mute and mic visibility:
                // only a true talkbackState needs doorbellField's value.
                if((dirtyFlags & 0x321L) != 0) {
                    if(viewModelTalkbackStateGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so tvDoorbell stays
            // hidden until loadingState holds true.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    // read safeUnbox(viewModel.loadingState.getValue())
                    viewModelLoadingStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.muteState
                        viewModelMuteState = viewModel.muteState;
                    }
                    updateLiveDataRegistration(2, viewModelMuteState);


                    // read !safeUnbox(viewModel.muteState.getValue())
                    viewModelMuteStateGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteState != null ? viewModelMuteState.getValue() : null);
                // A false or null muteState makes the negation true and selects bits 15 and 21
                // (speaker-on icon and text); a true muteState selects bits 14 and 20 (speaker-off
                // icon and text).
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelMuteStateGetValueNot) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // doorCallTips and talkbackTimerField pass through as strings, null included, to
            // mboundView3 and mboundView2.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doorCallTips
                        viewModelDoorCallTips = viewModel.doorCallTips;
                    }
                    updateLiveDataRegistration(3, viewModelDoorCallTips);


                    if (viewModelDoorCallTips != null) {
                        // read viewModel.doorCallTips.getValue()
                        viewModelDoorCallTipsGetValue = viewModelDoorCallTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talkbackTimerField
                        viewModelTalkbackTimerField = viewModel.talkbackTimerField;
                    }
                    updateLiveDataRegistration(4, viewModelTalkbackTimerField);


                    if (viewModelTalkbackTimerField != null) {
                        // read viewModel.talkbackTimerField.getValue()
                        viewModelTalkbackTimerFieldGetValue = viewModelTalkbackTimerField.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doorbellField
                        viewModelDoorbellField = viewModel.doorbellField;
                    }
                    updateLiveDataRegistration(5, viewModelDoorbellField);


                    if (viewModelDoorbellField != null) {
                        // read viewModel.doorbellField.getValue()
                        viewModelDoorbellFieldGetValue = viewModelDoorbellField.getValue();
                    }


                    // read safeUnbox(viewModel.doorbellField.getValue())
                    boolean viewModelDoorbellFieldGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoorbellFieldGetValue);
                // Bits 12 and 13 record doorbellField's branch; the visibility values themselves
                // are computed directly below.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelDoorbellFieldGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !safeUnbox(viewModel.doorbellField.getValue())
                    viewModelDoorbellFieldGetValueNot = !viewModelDoorbellFieldGetValueBoolean;
                    // read safeUnbox(viewModel.doorbellField.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDoorbellFieldBoxViewVISIBLEViewGONE = ((viewModelDoorbellFieldGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: doorbellField true gives doorbellLayout VISIBLE and hides
                    // mboundView5; false or null gives GONE and shows mboundView5.
                    viewModelDoorbellFieldGetValueNotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelDoorbellFieldGetValueNot));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.micState
                        viewModelMicState = viewModel.micState;
                    }
                    updateLiveDataRegistration(6, viewModelMicState);


                    // read !safeUnbox(viewModel.micState.getValue())
                    viewModelMicStateGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMicState != null ? viewModelMicState.getValue() : null);
                // A false or null micState makes the negation true and selects bits 11 and 23
                // (mic-on icon, microphone-is-on text); a true micState selects bits 10 and 22.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelMicStateGetValueNot) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // resources picked by the conditional flags set above
        int doorIntercomMicrophoneIsOn = ((dirtyFlags & 0x800000L) != 0) ? R.string.door_intercom_microphone_is_on : 0;
        int iconSpeakerTurnedOn = ((dirtyFlags & 0x8000L) != 0) ? R.mipmap.icon_speaker_turned_on : 0;
        int iconSpeakerTurnedOff = ((dirtyFlags & 0x4000L) != 0) ? R.mipmap.icon_speaker_turned_off : 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            // read viewModel.talkbackState.getValue() == null
            viewModelTalkbackStateGetValueNull = (viewModelTalkbackStateGetValue == null);
        }
        int doorIntercomSpeakerOn = ((dirtyFlags & 0x200000L) != 0) ? R.string.door_intercom_speaker_on : 0;
        // Runs when talkbackState is true under the 0x321 mask. If only talkbackState changed, the
        // 0x320 branch was skipped and viewModelDoorbellFieldGetValueNot still holds its default
        // false, so doorbellField is read again here to get its real value for the mute and mic
        // visibility.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorbellField
                    viewModelDoorbellField = viewModel.doorbellField;
                }
                updateLiveDataRegistration(5, viewModelDoorbellField);


                if (viewModelDoorbellField != null) {
                    // read viewModel.doorbellField.getValue()
                    viewModelDoorbellFieldGetValue = viewModelDoorbellField.getValue();
                }


                boolean viewModelDoorbellFieldGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoorbellFieldGetValue);
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelDoorbellFieldGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                viewModelDoorbellFieldGetValueNot = !viewModelDoorbellFieldGetValueBoolean;
        }
        int iconMicTurnedOff = ((dirtyFlags & 0x400L) != 0) ? R.mipmap.icon_mic_turned_off : 0;
        int iconMicTurnedOn = ((dirtyFlags & 0x800L) != 0) ? R.mipmap.icon_mic_turned_on : 0;
        int doorIntercomSpeakerOff = ((dirtyFlags & 0x100000L) != 0) ? R.string.door_intercom_speaker_off : 0;
        int doorIntercomMicrophoneIsOff = ((dirtyFlags & 0x400000L) != 0) ? R.string.door_intercom_microphone_is_off : 0;
        // Example: micState true makes viewModelMicStateGetValueNot false, bits 10 and 22 are set,
        // and mboundView6 gets icon_mic_turned_off with door_intercom_microphone_is_off.
        if ((dirtyFlags & 0x340L) != 0) {
                viewModelMicStateIconResId = ((viewModelMicStateGetValueNot) ? (iconMicTurnedOn) : (iconMicTurnedOff));
                viewModelMicStateTextResId = ((viewModelMicStateGetValueNot) ? (doorIntercomMicrophoneIsOn) : (doorIntercomMicrophoneIsOff));
        }
        // Same pairing for muteState: true shows icon_speaker_turned_off with
        // door_intercom_speaker_off, while false or null shows the turned-on pair.
        if ((dirtyFlags & 0x304L) != 0) {
                viewModelMuteStateTextResId = ((viewModelMuteStateGetValueNot) ? (doorIntercomSpeakerOn) : (doorIntercomSpeakerOff));
                viewModelMuteStateIconResId = ((viewModelMuteStateGetValueNot) ? (iconSpeakerTurnedOn) : (iconSpeakerTurnedOff));
        }
        // mboundView3 shows when talkbackState is true or holds null, and only an explicit false
        // hides it. Example: null unboxes to false, bit 16 was set, and the null check yields
        // true.
        if ((dirtyFlags & 0x301L) != 0) {
                // read safeUnbox(viewModel.talkbackState.getValue()) ? true : viewModel.talkbackState.getValue() == null
                viewModelTalkbackStateGetValueBooleanOrNull = ((viewModelTalkbackStateGetValueBoolean) ? (true) : (viewModelTalkbackStateGetValueNull));
        }
        // The mute and mic toggles show only while talkback is true and doorbellField is not true.
        // For example, talkback true with doorbell null gives visible, and talkback true with
        // doorbell true gives hidden.
        if ((dirtyFlags & 0x321L) != 0) {
                // read safeUnbox(viewModel.talkbackState.getValue()) ? !safeUnbox(viewModel.doorbellField.getValue()) : false
                viewModelTalkbackStateGetValueBooleanAndDoorbellOff = ((viewModelTalkbackStateGetValueBoolean) ? (viewModelDoorbellFieldGetValueNot) : (false));
        }
            // Runs on a handler change or a full refresh; a null local detaches the listener from
            // that view.
            if((dirtyFlags & 0x280L) != 0) {
        this.ivAnswer.setOnClickListener(clickEventDoorbellAnswerAndroidViewViewOnClickListener);
        this.ivRefuse.setOnClickListener(clickEventDoorbellCancelAndroidViewViewOnClickListener);
        this.mboundView4.setOnClickListener(clickEventMuteAndroidViewViewOnClickListener);
        this.mboundView5.setOnClickListener(clickEventDoorbellHangUpAndroidViewViewOnClickListener);
        this.mboundView6.setOnClickListener(clickEventMicAndroidViewViewOnClickListener);
            }
        // mboundView2 follows talkbackState directly, with null counting as false, while
        // mboundView3 uses the true-or-null value.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelTalkbackStateGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelTalkbackStateGetValueBooleanOrNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTalkbackTimerFieldGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDoorCallTipsGetValue);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelTalkbackStateGetValueBooleanAndDoorbellOff);
            ViewBindingAdapter2.setVisible(this.mboundView6, viewModelTalkbackStateGetValueBooleanAndDoorbellOff);
        }
        // One icon and one text id are always chosen here, because the 0x304 branch sets one bit
        // of each pair.
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapter2.setTopDrawable(this.mboundView4, viewModelMuteStateIconResId);
            this.mboundView4.setText(viewModelMuteStateTextResId);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapter2.setVisible(this.tvDoorbell, viewModelLoadingStateGetValueBoolean);
        }
        // doorbellLayout uses plain setVisibility with VISIBLE or GONE, and mboundView5 is shown
        // exactly when doorbellLayout is not.
        if ((dirtyFlags & 0x320L) != 0) {

            this.doorbellLayout.setVisibility(viewModelDoorbellFieldBoxViewVISIBLEViewGONE);
            ViewBindingAdapter2.setVisible(this.mboundView5, viewModelDoorbellFieldGetValueNotBoolean);
        }
        // Applies the mic icon and text chosen from bits 10/11 and 22/23.
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapter2.setTopDrawable(this.mboundView6, viewModelMicStateIconResId);
            this.mboundView6.setText(viewModelMicStateTextResId);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class DoorbellCancelClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value;
        /**
         * Returning null for a null handler makes executeBindings pass null to setOnClickListener
         * instead of a listener that would call through null. Otherwise the same instance is
         * returned, so the cached field is reused.
         */
        public DoorbellCancelClickListener setValue(com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on ivRefuse to onRejectClick.
            this.value.onRejectClick(arg0); 
        }
    }
    // callback impl #1
    public static class DoorbellAnswerClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value;
        /**
         * Same null-or-this return as the cancel listener's setValue.
         */
        public DoorbellAnswerClickListener setValue(com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on ivAnswer to onAnswerClick.
            this.value.onAnswerClick(arg0); 
        }
    }
    // callback impl #2
    public static class MuteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value;
        public MuteClickListener setValue(com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the mute toggle mboundView4 to onMuteToggleClick.
            this.value.onMuteToggleClick(arg0); 
        }
    }
    // callback impl #3
    public static class MicClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value;
        public MicClickListener setValue(com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the mic toggle mboundView6 to onMicMuteClick.
            this.value.onMicMuteClick(arg0); 
        }
    }
    // callback impl #4
    public static class DoorbellHangUpClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value;
        public DoorbellHangUpClickListener setValue(com.selsavex.lock.video.ui.VideoInDoorCallFragment.DoorCallClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView5 to onHangupClick.
            this.value.onHangupClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.talkbackState
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.muteState
        flag 3 (0x8L): viewModel.doorCallTips
        flag 4 (0x10L): viewModel.talkbackTimerField
        flag 5 (0x20L): viewModel.doorbellField
        flag 6 (0x40L): viewModel.micState
        flag 7 (0x80L): clickEvent
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
