/*
 * Binds the voicemail recording screen. Four LiveData values on the view model drive the record
 * button's text, the swap between the record button and the wave container, the visibility of the
 * audition and upload controls, and the time text. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads only
 * the LiveData whose bit, or the model or refresh bit, is set, and updates the matching views.
 * Three click listeners route through one callback method to the current click handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapters;

public class RecordAVoicemailActivityBindingImpl extends RecordAVoicemailActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need a reference but no binding expression get indexes 7 to 10, so mapBindings
     * with 11 sizes the array for indexes 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_bottom_bar, 7);
        sViewsWithIds.put(R.id.duration_seek_bar, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.waveView_top, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar whose setTitleBackOnClick listener carries source id 1, which maps to confirmExit.
     */
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    /**
     * Shown when showWaveView is true, while the record button is shown in the opposite case.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Becomes visible together with the audition text when showAuditionAndUpload is true; tapping
     * it calls submitVoice.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Source ids: 2 is the audition text (playAudition), 3 is mboundView6 (submitVoice), and 1 is
     * the title bar (confirmExit).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    public RecordAVoicemailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecordAVoicemailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per LiveData. Index 4 is the record button, 3 the audition text
        // and 2 the time text, while 7 to 10 come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.selsavex.lock.widget.AudioRecordButton) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[10]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.audioRecordButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAudition.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new unnamed.ClickCallback(this, 2);
        mCallback187 = new unnamed.ClickCallback(this, 3);
        mCallback185 = new unnamed.ClickCallback(this, 1);
        // Narrows the all-ones initial flags to 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings (0x6f, 0x61,
                // 0x62, 0x64, 0x68, 0x40) includes it.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20 and 78 stand for clickEvent and viewModel; a wrong type throws on the cast, and
        // any other id returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.RecordClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.VoiceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.RecordClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x10 lies outside every mask in executeBindings, so no view changes; clicks read
            // mClickEvent when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.VoiceRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask, so the next pass re-reads and re-registers all four
            // values from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call: 0 is
        // recordTime, 1 showWaveView, 2 recordText and 3 showAuditionAndUpload.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWaveView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAuditionAndUpload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordTime, int fieldId) {
        // Each handler sets its slot's bit only for fieldId 0 and returns true, so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWaveView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWaveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAuditionAndUpload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAuditionAndUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecordTimeGetValue = null;
        com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.VoiceRecordViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAuditionAndUploadGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWaveView = null;
        java.lang.Boolean showAuditionAndUploadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordText = null;
        java.lang.String recordTextGetValue = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowWaveViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowWaveViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAuditionAndUpload = null;
        java.lang.Boolean showWaveViewGetValue = null;

        // 0x6f is every bit except 0x10, so only a change to the click handler alone skips all
        // LiveData reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each sub-block tests its own slot bit plus 0x20 and 0x40; for example, 0x61 = 0x40 |
            // 0x20 | 0x1 for recordTime.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recordTime
                        viewModelRecordTime = viewModel.recordTime;
                    }
                    // Moves observation slot 0 to the current LiveData; with a null model nothing
                    // is observed there and the time text is set to null.
                    updateLiveDataRegistration(0, viewModelRecordTime);


                    if (viewModelRecordTime != null) {
                        // read viewModel.recordTime.getValue()
                        viewModelRecordTimeGetValue = viewModelRecordTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showWaveView
                        viewModelShowWaveView = viewModel.showWaveView;
                    }
                    updateLiveDataRegistration(1, viewModelShowWaveView);


                    // safeUnbox maps a null Boolean to false, so a missing model or value hides
                    // the wave container and shows the record button; the negated value is always
                    // the opposite.
                    if (viewModelShowWaveView != null) {
                        // read viewModel.showWaveView.getValue()
                        showWaveViewGetValue = viewModelShowWaveView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWaveView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxShowWaveViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showWaveViewGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.showWaveView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowWaveViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxShowWaveViewGetValue));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recordText
                        viewModelRecordText = viewModel.recordText;
                    }
                    updateLiveDataRegistration(2, viewModelRecordText);


                    if (viewModelRecordText != null) {
                        // read viewModel.recordText.getValue()
                        recordTextGetValue = viewModelRecordText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showAuditionAndUpload
                        viewModelShowAuditionAndUpload = viewModel.showAuditionAndUpload;
                    }
                    updateLiveDataRegistration(3, viewModelShowAuditionAndUpload);


                    // A null value unboxes to false, which hides both the audition text and
                    // mboundView6.
                    if (viewModelShowAuditionAndUpload != null) {
                        // read viewModel.showAuditionAndUpload.getValue()
                        showAuditionAndUploadGetValue = viewModelShowAuditionAndUpload.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAuditionAndUpload.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAuditionAndUploadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showAuditionAndUploadGetValue);
            }
        }
        // The record button's text follows recordText; a null value is passed to the adapter as
        // is.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioRecordButton, recordTextGetValue);
        }
        // Example: showWaveView true hides the record button and shows mboundView5, while false or
        // null does the reverse.
        if ((dirtyFlags & 0x62L) != 0) {

            unnamed.ViewBindingAdapter2.setShown(this.audioRecordButton, androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowWaveViewGetValue);
            unnamed.ViewBindingAdapter2.setShown(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxShowWaveViewGetValue);
        }
        // Listeners are wired only on a full refresh, since they reach the handler through
        // mClickEvent.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setTitleBackOnClick(mCallback185);
            this.mboundView6.setOnClickListener(mCallback187);
            this.tvAudition.setOnClickListener(mCallback186);
        }
        // Both controls take the same value, so they always appear or disappear together.
        if ((dirtyFlags & 0x68L) != 0) {

            unnamed.ViewBindingAdapter2.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAuditionAndUploadGetValue);
            unnamed.ViewBindingAdapter2.setVisible(this.tvAudition, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAuditionAndUploadGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Refreshed when recordTime, the model, or a full refresh is flagged (0x61).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelRecordTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity.RecordClickEvent clickEvent = mClickEvent;



        // mClickEvent was read once into a local, so the null check and the call see the same
        // handler; with none set, a tap does nothing. Id 1 (title bar) calls confirmExit, 2
        // (audition text) playAudition, and 3 (mboundView6) submitVoice.
        switch(sourceId) {
            case 1: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.confirmExit();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.playAudition();
                }
                break;
            }
            case 3: {
                // clickEvent != null
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.submitVoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordTime
        flag 1 (0x2L): viewModel.showWaveView
        flag 2 (0x4L): viewModel.recordText
        flag 3 (0x8L): viewModel.showAuditionAndUpload
        flag 4 (0x10L): clickEvent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
