/*
 * Binds the live-video fragment layout to a click-event handler and a view model, turning LiveData
 * values into visibility, images, text and click listeners. Setters and LiveData change callbacks
 * only OR bits into a shared dirty mask under the object lock, then request a rebind.
 * executeBindings later takes a snapshot of that mask and clears it, reads only the sources whose
 * bits are set, and adds derived branch bits. It then writes only the views those bits guard. Each
 * of the ten observed LiveData fields has a local id from 0 to 9 that links its registration in
 * executeBindings to its case in onFieldChange.
 */
package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.PlLiveFragment;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.state.SwitchLiveData;

import unnamed.BR;
import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects made in the constructor can
 * route lock and unlock clicks back into _internalCallbackOnClick with their source ids.
 */
public class VideoLivePlFragmentBindingImpl extends VideoLivePlFragmentBinding implements ClickCallback.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 25 to 32. These views have an id but no bound expression,
        // so they are only handed to the superclass and never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_preview_layout, 25);
        sViewsWithIds.put(R.id.iv_preview_bg, 26);
        sViewsWithIds.put(R.id.video_preview, 27);
        sViewsWithIds.put(R.id.bottom_bar_layout, 28);
        sViewsWithIds.put(R.id.tv_calling_tip, 29);
        sViewsWithIds.put(R.id.iv_screenshot_preview, 30);
        sViewsWithIds.put(R.id.screenshot_preview_title, 31);
        sViewsWithIds.put(R.id.center_layout, 32);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * mboundView19 and mboundView21 are not passed to the superclass, so this class keeps them.
     * mboundView19 shares the doorbell-cancel listener with ivRefuse and shows only while a
     * doorbell call loads with nothing rendered. mboundView21 follows the loading state.
     */
    @NonNull
    private final android.view.View mboundView21;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 and mCallback2 are built once in the constructor and attached to lockLayout and
     * unlockLayout only on a full rebind (bit 0x1000).
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Listener caches are created lazily the first time a non-null click event is bound, then
     * reused, and pointed at the current event on each click-event rebind.
     */
    private DoorbellAnswerClickListener mClickEventDoorbellAnswerAndroidViewViewOnClickListener;
    private TalkbackClickListener mClickEventTalkbackAndroidViewViewOnClickListener;
    private ScreenshotClickListener mClickEventScreenshotAndroidViewViewOnClickListener;
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    private RecordClickListener mClickEventRecordAndroidViewViewOnClickListener;
    private MuteClickListener mClickEventMuteAndroidViewViewOnClickListener;
    private DoorbellCancelClickListener mClickEventDoorbellCancelAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills 33 slots: slots 0 to 24 come from layout tags and slots
     * 25 to 32 from the id table above.
     */
    public VideoLivePlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of locally observed fields, matching localFieldId 0 to
     * 9 in onFieldChange.
     */
    private VideoLivePlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.selsavex.widget.speakerview.AVSpeakerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selsavex.lock.video.ui.VideoLoadingLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (com.selsavex.lock.widget.TitleBarView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selsavex.iot.player.KPlayerView) bindings[27]
            , (android.widget.FrameLayout) bindings[25]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.avSpeakerView.setTag(null);
        this.doorbellLayout.setTag(null);
        this.ivAnswer.setTag(null);
        this.ivCalling.setTag(null);
        this.ivMute.setTag(null);
        this.ivPreview.setTag(null);
        this.ivRecordSpot.setTag(null);
        this.ivRecoring.setTag(null);
        this.ivRefuse.setTag(null);
        this.llyRecordState.setTag(null);
        this.loadingLayout.setTag(null);
        this.lockLayout.setTag(null);
        // Slots 19 and 21 are skipped in the super call, so they are cast and kept here.
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.muteLayout.setTag(null);
        this.recordLayout.setTag(null);
        this.rootView.setTag(null);
        this.screenshotLayout.setTag(null);
        this.screenshotPreviewLayout.setTag(null);
        this.talkbackLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvDoorbell.setTag(null);
        this.tvTime.setTag(null);
        this.unlockLayout.setTag(null);
        this.videoActionLayout.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Ends construction with a full invalidation so the first pass binds every view, including
        // the two callbacks, which are only attached under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask that guards a view write,
                // so this one bit makes the next pass refresh every view.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so only this object's dirty mask decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the clickEvent and viewModel ids. Any other id returns false and
        // stores nothing.
        if (BR.clickEvent == variableId) {
            setClickEvent((com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent ClickEvent) {
        // Stored before taking the lock. 0x400 is checked only by the click-listener branches
        // (mask 0x1400), so a new event does not re-read any LiveData.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every view-model branch mask, so a new view model re-reads and
            // re-registers all ten LiveData fields on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Field n sets bit 1 << n, so
        // 0 maps to 0x1 and 9 maps to 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalkbackState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMuteState((com.selsavex.lock.video.viewmodel.state.SwitchLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPreviewState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowScreenshot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRecordSpot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowRecordBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDoorbellField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRecordState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRecordTimerField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Only a BR._all change sets the bit. Returning true tells the base class a rebind is needed.
     * Any other fieldId leaves the mask untouched. The nine handlers below follow the same pattern
     * with their own bit.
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
    /**
     * muteState is a SwitchLiveData, not a plain MutableLiveData, hence the different parameter
     * type. It uses bit 0x4.
     */
    private boolean onChangeViewModelMuteState(com.selsavex.lock.video.viewmodel.state.SwitchLiveData ViewModelMuteState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPreviewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScreenshot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowScreenshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordSpot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecordSpot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRecordBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorbellField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoorbellField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecordState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only String field. Bit 0x200 leads to the tvTime text.
     */
    private boolean onChangeViewModelRecordTimerField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordTimerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the same lock the setters use. A change arriving
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied into locals once so a setter running mid-pass cannot swap sources partway
        // through.
        PlLiveFragment.UnlockClickEvent clickEvent = mClickEvent;
        BaseLiveViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickEventDoorbellCancelAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventRecordAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventBackAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventDoorbellAnswerAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventMuteAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventTalkbackAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener clickEventScreenshotAndroidViewViewOnClickListenerValue = null;

        // Runs only on a click-event change or a full rebind. With a null event every listener
        // value stays null, and the writes under 0x1400 clear the old listeners.
        if ((dirtyFlags & 0x1400L) != 0 && clickEvent != null) {
            if (mClickEventDoorbellCancelAndroidViewViewOnClickListener == null) {
                mClickEventDoorbellCancelAndroidViewViewOnClickListener = new DoorbellCancelClickListener();
            }
            // setValue returns the cached listener itself, because the event here is non-null.
            clickEventDoorbellCancelAndroidViewViewOnClickListenerValue = mClickEventDoorbellCancelAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventRecordAndroidViewViewOnClickListener == null) {
                mClickEventRecordAndroidViewViewOnClickListener = new RecordClickListener();
            }
            clickEventRecordAndroidViewViewOnClickListenerValue = mClickEventRecordAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventBackAndroidViewViewOnClickListener == null) {
                mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
            }
            clickEventBackAndroidViewViewOnClickListenerValue = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventDoorbellAnswerAndroidViewViewOnClickListener == null) {
                mClickEventDoorbellAnswerAndroidViewViewOnClickListener = new DoorbellAnswerClickListener();
            }
            clickEventDoorbellAnswerAndroidViewViewOnClickListenerValue = mClickEventDoorbellAnswerAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventMuteAndroidViewViewOnClickListener == null) {
                mClickEventMuteAndroidViewViewOnClickListener = new MuteClickListener();
            }
            clickEventMuteAndroidViewViewOnClickListenerValue = mClickEventMuteAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventTalkbackAndroidViewViewOnClickListener == null) {
                mClickEventTalkbackAndroidViewViewOnClickListener = new TalkbackClickListener();
            }
            clickEventTalkbackAndroidViewViewOnClickListenerValue = mClickEventTalkbackAndroidViewViewOnClickListener.setValue(clickEvent);
            if (mClickEventScreenshotAndroidViewViewOnClickListener == null) {
                mClickEventScreenshotAndroidViewViewOnClickListener = new ScreenshotClickListener();
            }
            clickEventScreenshotAndroidViewViewOnClickListenerValue = mClickEventScreenshotAndroidViewViewOnClickListener.setValue(clickEvent);
        }

        // Defaults of false, 0 and null stand whenever a branch is skipped. Skipped views are not
        // written, so a default matters only where a later expression reads it.
        boolean viewModelTalkbackStateValue = false;
        boolean notViewModelTalkbackStateValue = false;
        MutableLiveData<Boolean> viewModelLoadingState = null;
        Boolean viewModelLoadingStateGetValue = null;
        boolean viewModelDoorbell = false;
        boolean viewModelLoadingStateValue = false;
        int loadingLayoutVisibility = 0;
        boolean viewModelMuteStateValue = false;
        boolean viewModelPreviewStateValue = false;
        boolean viewModelShowScreenshotValue = false;
        int recordSpotVisibility = 0;
        boolean viewModelShowRecordBtnValue = false;
        boolean viewModelDoorbellFieldValue = false;
        int doorbellLayoutVisibility = 0;
        boolean viewModelRecordStateValue = false;
        String viewModelRecordTimerFieldGetValue = null;

        // 0x1bff is every source bit except the click-event bit 0x400, plus the view-model and
        // full-rebind bits.
        if ((dirtyFlags & 0x1bffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<Boolean> viewModelTalkbackState = null;
                if (viewModel != null) {
                    // With a null view model the LiveData stays null. Passing null to
                    // updateLiveDataRegistration drops any earlier registration for that id.
                    viewModelTalkbackState = viewModel.talkbackState;
                }
                updateLiveDataRegistration(0, viewModelTalkbackState);
                // safeUnbox turns a missing or null value into false.
                viewModelTalkbackStateValue = ViewDataBinding.safeUnbox(viewModelTalkbackState != null ? viewModelTalkbackState.getValue() : null);
                // avSpeakerView and ivCalling get opposite flags. For example, talkback true shows
                // the speaker view flag as true and the calling icon flag as false.
                notViewModelTalkbackStateValue = ViewDataBinding.safeUnbox(!viewModelTalkbackStateValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                    // isDoorbell() is a plain call, not LiveData. It is re-read only when this
                    // branch runs, that is, on a loading change, a new view model or a full
                    // rebind.
                    viewModelDoorbell = viewModel.isDoorbell();
                }
                updateLiveDataRegistration(1, viewModelLoadingState);
                // Branch bits 0x40000 (doorbell) and 0x20000 (not doorbell). 0x40000 is one
                // trigger for the loading re-read further down.
                dirtyFlags |= viewModelDoorbell ? 0x40000L : 0x20000L;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
                // A null loading value counts as not loading.
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelLoadingStateValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The loading layout is removed from layout entirely when not loading.
                loadingLayoutVisibility = viewModelLoadingStateValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                SwitchLiveData viewModelMuteState = null;
                if (viewModel != null) {
                    viewModelMuteState = viewModel.muteState;
                }
                updateLiveDataRegistration(2, viewModelMuteState);
                viewModelMuteStateValue = ViewDataBinding.safeUnbox(viewModelMuteState != null ? viewModelMuteState.getValue() : null);
                // The mute branch bits pick the image below: 0x4000 selects the selected icon and
                // 0x2000 the plain one.
                if (viewModelMuteStateValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<Boolean> viewModelPreviewState = null;
                if (viewModel != null) {
                    viewModelPreviewState = viewModel.previewState;
                }
                updateLiveDataRegistration(3, viewModelPreviewState);
                // previewState drives ivPreview visibility.
                viewModelPreviewStateValue = ViewDataBinding.safeUnbox(viewModelPreviewState != null ? viewModelPreviewState.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<Boolean> viewModelShowScreenshot = null;
                if (viewModel != null) {
                    viewModelShowScreenshot = viewModel.showScreenshot;
                }
                updateLiveDataRegistration(4, viewModelShowScreenshot);
                viewModelShowScreenshotValue = ViewDataBinding.safeUnbox(viewModelShowScreenshot != null ? viewModelShowScreenshot.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<Boolean> viewModelRecordSpot = null;
                if (viewModel != null) {
                    viewModelRecordSpot = viewModel.recordSpot;
                }
                updateLiveDataRegistration(5, viewModelRecordSpot);
                boolean viewModelRecordSpotValue = ViewDataBinding.safeUnbox(viewModelRecordSpot != null ? viewModelRecordSpot.getValue() : null);
                dirtyFlags |= viewModelRecordSpotValue ? 0x1000000L : 0x800000L;
                // INVISIBLE rather than GONE keeps the record dot's space when it is hidden.
                recordSpotVisibility = viewModelRecordSpotValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<Boolean> viewModelShowRecordBtn = null;
                if (viewModel != null) {
                    viewModelShowRecordBtn = viewModel.showRecordBtn;
                }
                updateLiveDataRegistration(6, viewModelShowRecordBtn);
                // showRecordBtn controls recordLayout visibility.
                viewModelShowRecordBtnValue = ViewDataBinding.safeUnbox(viewModelShowRecordBtn != null ? viewModelShowRecordBtn.getValue() : null);
            }
            // The mask includes the loading bit 0x2 because showVideoActions depends on both the
            // doorbell field and loading.
            if ((dirtyFlags & 0x1882L) != 0) {
                MutableLiveData<Boolean> viewModelDoorbellField = null;
                if (viewModel != null) {
                    viewModelDoorbellField = viewModel.doorbellField;
                }
                updateLiveDataRegistration(7, viewModelDoorbellField);
                viewModelDoorbellFieldValue = ViewDataBinding.safeUnbox(viewModelDoorbellField != null ? viewModelDoorbellField.getValue() : null);
                if ((dirtyFlags & 0x1880L) != 0) {
                    // Two bit pairs record the same value. 0x100000/0x80000 serve the doorbell
                    // layout (mask 0x1880) and 0x10000000/0x8000000 serve the video actions (mask
                    // 0x1882). 0x8000000 also triggers the loading re-read below.
                    dirtyFlags |= viewModelDoorbellFieldValue ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1882L) != 0) {
                    dirtyFlags |= viewModelDoorbellFieldValue ? 0x10000000L : 0x8000000L;
                }
                // GONE only when the doorbell field itself is dirty and false. If only loading
                // changed, VISIBLE is computed but never applied, since the write is guarded by
                // 0x1880.
                if ((dirtyFlags & 0x1880L) != 0 && !viewModelDoorbellFieldValue) {
                    doorbellLayoutVisibility = View.GONE;
                } else {
                    doorbellLayoutVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<Boolean> viewModelRecordState = null;
                if (viewModel != null) {
                    viewModelRecordState = viewModel.recordState;
                }
                updateLiveDataRegistration(8, viewModelRecordState);
                viewModelRecordStateValue = ViewDataBinding.safeUnbox(viewModelRecordState != null ? viewModelRecordState.getValue() : null);
                // 0x4000000 (recording) and 0x2000000 (idle) choose between the two record images
                // below.
                if (viewModelRecordStateValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<String> viewModelRecordTimerField = null;
                if (viewModel != null) {
                    viewModelRecordTimerField = viewModel.recordTimerField;
                }
                updateLiveDataRegistration(9, viewModelRecordTimerField);
                // A null field leaves the text null.
                if (viewModelRecordTimerField != null) {
                    viewModelRecordTimerFieldGetValue = viewModelRecordTimerField.getValue();
                }
            }
        }

        // Nonzero only when the mute-true bit was set.
        int muteSelectedImage = (dirtyFlags & 0x4000L) != 0 ? R.mipmap.video_mute_btn_selected : 0;
        // 0x8040000 means the doorbell field is false or the device is a doorbell. The loading
        // value is re-read here so derived flags use the current value. For example, if only the
        // doorbell field changed to false, loading would otherwise default to false and wrongly
        // enable the video actions.
        if ((dirtyFlags & 0x8040000L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            }
            // Re-registers id 1 with the same LiveData the earlier branch would use. If the
            // reference is null, it falls back to the value read earlier.
            updateLiveDataRegistration(1, viewModelLoadingState);
            viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : viewModelLoadingStateGetValue);
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModelLoadingStateValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Each image id is nonzero only if its branch bit was set this pass.
        int recordImage = (dirtyFlags & 0x2000000L) != 0 ? R.mipmap.video_record_btn : 0;
        int recordingImage = (dirtyFlags & 0x4000000L) != 0 ? R.mipmap.video_recording_btn : 0;
        int muteImage = (dirtyFlags & 0x2000L) != 0 ? R.mipmap.video_mute_btn : 0;
        // For example, mute false sets 0x2000 and gives video_mute_btn; mute true sets 0x4000 and
        // gives video_mute_btn_selected.
        int ivMuteImage = (dirtyFlags & 0x1804L) != 0 ? (!viewModelMuteStateValue ? muteImage : muteSelectedImage) : 0;

        // doorbell call that is still loading
        boolean doorbellLoading = false;
        // True only for a doorbell device that is still loading. Branch bits 0x10000 and 0x8000
        // record the result for the rendered-count check.
        if ((dirtyFlags & 0x1802L) != 0) {
            doorbellLoading = viewModelDoorbell && viewModelLoadingStateValue;
            dirtyFlags |= doorbellLoading ? 0x10000L : 0x8000L;
        }
        // If the record state is dirty, recording true swaps in the recording image and false
        // keeps the plain record image. If it is not dirty, the image is 0 and the write below is
        // skipped.
        long recordStateFlags = dirtyFlags & 0x1900L;
        if (recordStateFlags != 0) {
            if (viewModelRecordStateValue) {
                recordImage = recordingImage;
            }
        } else {
            recordImage = 0;
        }
        long videoActionFlags = dirtyFlags & 0x1882L;
        boolean nothingRendered = true;
        boolean showVideoActions = false;
        if (videoActionFlags != 0) {
            // Video actions show only when neither the doorbell field nor loading is true. For
            // example, field false with loading true hides them.
            showVideoActions = !(viewModelDoorbellFieldValue || viewModelLoadingStateValue);
        }
        // nothingRendered stays true only when bit 0x10000 (doorbell loading) is set and the
        // rendered count is below 1. A null view model counts as 0.
        if ((dirtyFlags & 0x10000L) == 0 || (viewModel != null ? viewModel.getRenderedCount() : 0) >= 1) {
            nothingRendered = false;
        }
        long loadingFlags = dirtyFlags & 0x1802L;
        // For example, doorbell true, loading true and rendered count 0 shows mboundView19. Once
        // the count reaches 1, it is hidden on the next pass that re-evaluates the loading bits.
        boolean showDoorbellCancel = loadingFlags != 0 && doorbellLoading && nothingRendered;

        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter2.setVisible(this.avSpeakerView, viewModelTalkbackStateValue);
            ViewBindingAdapter2.setVisible(this.ivCalling, notViewModelTalkbackStateValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.doorbellLayout.setVisibility(doorbellLayoutVisibility);
        }
        // Listeners are written even when null, so a cleared click event also removes the old
        // handlers.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.ivAnswer.setOnClickListener(clickEventDoorbellAnswerAndroidViewViewOnClickListenerValue);
            this.ivRefuse.setOnClickListener(clickEventDoorbellCancelAndroidViewViewOnClickListenerValue);
            // mboundView19 reuses the doorbell-cancel listener, so it also calls onRejectClick.
            this.mboundView19.setOnClickListener(clickEventDoorbellCancelAndroidViewViewOnClickListenerValue);
            this.muteLayout.setOnClickListener(clickEventMuteAndroidViewViewOnClickListenerValue);
            this.recordLayout.setOnClickListener(clickEventRecordAndroidViewViewOnClickListenerValue);
            this.screenshotLayout.setOnClickListener(clickEventScreenshotAndroidViewViewOnClickListenerValue);
            this.talkbackLayout.setOnClickListener(clickEventTalkbackAndroidViewViewOnClickListenerValue);
            // The back handler is passed through the title bar's own setter instead of
            // setOnClickListener.
            this.titleBar.setTitleBackOnClick(clickEventBackAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewBindingAdapter2.setImageResource(this.ivMute, ivMuteImage);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter2.setVisible(this.ivPreview, viewModelPreviewStateValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.ivRecordSpot.setVisibility(recordSpotVisibility);
        }
        if (recordStateFlags != 0) {
            // The image and the record-state row both follow the recording flag.
            ViewBindingAdapter2.setImageResource(this.ivRecoring, recordImage);
            ViewBindingAdapter2.setVisible(this.llyRecordState, viewModelRecordStateValue);
        }
        if (loadingFlags != 0) {
            // The loading layout uses VISIBLE/GONE directly, while the other three views go
            // through setVisible. mboundView21 and tvDoorbell both follow the raw loading value.
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
            ViewBindingAdapter2.setVisible(this.mboundView19, showDoorbellCancel);
            ViewBindingAdapter2.setVisible(this.mboundView21, viewModelLoadingStateValue);
            ViewBindingAdapter2.setVisible(this.tvDoorbell, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The callbacks are attached only on a full rebind. They read mClickEvent at click
            // time, so a later setClickEvent needs no rewiring.
            this.lockLayout.setOnClickListener(mCallback1);
            this.unlockLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindingAdapter2.setVisible(this.recordLayout, viewModelShowRecordBtnValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapter2.setVisible(this.screenshotPreviewLayout, viewModelShowScreenshotValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // TextViewBindingAdapter.setText receives the timer string, or null when the view
            // model or field is missing.
            TextViewBindingAdapter.setText(this.tvTime, viewModelRecordTimerFieldGetValue);
        }
        if (videoActionFlags != 0) {
            // The video-action flag computed above depends on both the doorbell field and the
            // loading value.
            ViewBindingAdapter2.setVisible(this.videoActionLayout, showVideoActions);
        }
    }
    // Listener Stub Implementations
    public static class DoorbellCancelClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the event that clicks are forwarded to. The other six listener classes below use
         * the same setValue/onClick pattern.
         */
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        /**
         * Returns null for a null event so the view gets no listener. As a result, onClick only
         * runs on an instance given a non-null event.
         */
        public DoorbellCancelClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to both ivRefuse and mboundView19.
            value.onRejectClick(arg0); 
        }
    }
    /**
     * Attached through titleBar.setTitleBackOnClick. Its click forwards to back.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public BackClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
    /**
     * Attached to screenshotLayout. Its click forwards to onScreenshotClick.
     */
    public static class ScreenshotClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public ScreenshotClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onScreenshotClick(arg0); 
        }
    }
    /**
     * Attached to recordLayout. Its click forwards to onRecordClick.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public RecordClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRecordClick(arg0); 
        }
    }
    /**
     * Attached to muteLayout. Its click forwards to onMuteClick.
     */
    public static class MuteClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public MuteClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMuteClick(arg0); 
        }
    }
    /**
     * Attached to talkbackLayout. Its click forwards to onTalkbackClick.
     */
    public static class TalkbackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public TalkbackClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTalkbackClick(arg0); 
        }
    }
    /**
     * Attached to ivAnswer. Its click forwards to onAnswerClick.
     */
    public static class DoorbellAnswerClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value;
        public DoorbellAnswerClickListener setValue(com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAnswerClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.video.ui.PlLiveFragment.UnlockClickEvent clickEvent = mClickEvent;

        // The click event is read at click time. If it is null, the click is ignored. Source ids
        // other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    // Source 1 is lockLayout and passes false to onUnlockClick.
                    clickEvent.onUnlockClick(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    // Source 2 is unlockLayout and passes true.
                    clickEvent.onUnlockClick(callbackArg_0, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
