/*
 * Connects the custom_voice_activity views to a CustomVoiceViewModel and a ClickEvent. Setting
 * either variable, or a change in any of five observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears those bits, reads only the
 * LiveData whose bits are set, re-registers them as observed fields, and pushes text and
 * visibility to the views. Three click callbacks, created once, route the title back action and
 * two text views to ClickEvent methods, and the ClickEvent is looked up at click time.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * As a ClickCallback listener, this class receives each callback's source id in
 * _internalCallbackOnClick.
 */
public class CustomVoiceActivityBindingImpl extends CustomVoiceActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take slots 8 to 12. Slots 0 to 7 are the root
        // and the views carrying bound expressions, which is why 13 slots are mapped below.
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.lly_bottom_bar, 9);
        sViewsWithIds.put(R.id.duration_seek_bar, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.waveView_top, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener carries a source id: 1 for the title bar back action, and 2 and 3 for the two
     * clickable text views. These ids select the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public CustomVoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomVoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per LiveData slot registered in executeBindings and handled by
        // onFieldChange cases 0 to 4. The bindings indices match the slot numbers above; for
        // example, slot 3 is tvTime and slot 5 is the record button.
        super(bindingComponent, root, 5
            , (com.selsavex.lock.widget.AudioRecordButton) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[12]
            );
        // Bound views carry a tag so mapBindings can place them in slots; the tag is cleared once
        // each view is stored.
        this.audioRecordButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 3);
        mCallback126 = new ClickCallback(this, 1);
        mCallback127 = new ClickCallback(this, 2);
        // Called last so the first binding pass, which installs the callbacks, finds all three
        // already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every update group in executeBindings tests a mask
                // that contains 0x80. A full invalidation therefore recomputes everything and also
                // reinstalls the click listeners.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration for that LiveData. Each
        // handler maps it to its own dirty bit, from 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoiceSpecData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWaveView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAuditionAndUpload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordTime, int fieldId) {
        // fieldId 0 is the notice for a change of the whole value, and returning true tells the
        // base class to schedule a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceSpecData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean> ViewModelVoiceSpecData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWaveView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWaveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAuditionAndUpload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAuditionAndUpload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 20 and 78 are the same ids the setters pass to notifyPropertyChanged. Any other id
            // leaves both variables untouched and returns false.
            if (20 == variableId) {
                setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.ClickEvent) variable);
            }
            else if (78 == variableId) {
                setViewModel((com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.CustomVoiceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // No update group in executeBindings tests bit 0x20. The callbacks read mClickEvent
            // when clicked, so this rebind changes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.CustomVoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all five LiveData masks. A new view model therefore makes the
            // next pass re-read and re-register every LiveData, replacing the registrations made
            // for the old one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being updated sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordTime = null;
        java.lang.String viewModelRecordTimeGetValue = null;
        com.selsavex.lock.bean.VoiceSpecBean viewModelVoiceSpecDataGetValue = null;
        java.lang.String viewModelVoiceSpecDataGetValueGetMessage = null;
        com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.CustomVoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAuditionAndUpload = null;
        java.lang.Boolean viewModelShowAuditionAndUploadGetValue = null;
        boolean androidxDatabindingViewDatabindingSafeUnboxViewModelShowAuditionAndUploadGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWaveView = null;
        java.lang.Boolean viewModelShowWaveViewGetValue = null;
        boolean androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValue = false;
        boolean androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValueBoolean0 = false;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.VoiceSpecBean> viewModelVoiceSpecData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordText = null;
        java.lang.String viewModelRecordTextGetValue = null;

        // 0xdf covers every bit except 0x20 (clickEvent), so a pass caused only by a new
        // ClickEvent skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {

            // For example, recordTime posting a value sets 0x1, so only this block and the tvTime
            // update below run. Bits 0x40 and 0x80 are included so a new view model or a full
            // invalidation also reaches this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordTime
                        viewModelRecordTime = viewModel.recordTime;
                    }
                    // Runs even when the LiveData is null, so slot 0 tracks the current view
                    // model's field, or nothing when there is none.
                    updateLiveDataRegistration(0, viewModelRecordTime);

                    if (viewModelRecordTime != null) {
                        // read viewModel.recordTime.getValue()
                        viewModelRecordTimeGetValue = viewModelRecordTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voiceSpecData
                        viewModelVoiceSpecData = viewModel.voiceSpecData;
                    }
                    updateLiveDataRegistration(1, viewModelVoiceSpecData);

                    if (viewModelVoiceSpecData != null) {
                        // read viewModel.voiceSpecData.getValue()
                        viewModelVoiceSpecDataGetValue = viewModelVoiceSpecData.getValue();
                    }

                    // A null LiveData or a null bean leaves the message null, and that null is
                    // then passed as the text of mboundView2.
                    if (viewModelVoiceSpecDataGetValue != null) {
                        // read viewModel.voiceSpecData.getValue().getMessage()
                        viewModelVoiceSpecDataGetValueGetMessage = viewModelVoiceSpecDataGetValue.getMessage();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWaveView
                        viewModelShowWaveView = viewModel.showWaveView;
                    }
                    updateLiveDataRegistration(2, viewModelShowWaveView);

                    if (viewModelShowWaveView != null) {
                        // read viewModel.showWaveView.getValue()
                        viewModelShowWaveViewGetValue = viewModelShowWaveView.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWaveView.getValue())
                    androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWaveViewGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWaveView.getValue())
                    androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValueBoolean0 = !androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValue;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordText
                        viewModelRecordText = viewModel.recordText;
                    }
                    updateLiveDataRegistration(3, viewModelRecordText);

                    if (viewModelRecordText != null) {
                        // read viewModel.recordText.getValue()
                        viewModelRecordTextGetValue = viewModelRecordText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAuditionAndUpload
                        viewModelShowAuditionAndUpload = viewModel.showAuditionAndUpload;
                    }
                    updateLiveDataRegistration(4, viewModelShowAuditionAndUpload);

                    if (viewModelShowAuditionAndUpload != null) {
                        // read viewModel.showAuditionAndUpload.getValue()
                        viewModelShowAuditionAndUploadGetValue = viewModelShowAuditionAndUpload.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAuditionAndUpload.getValue())
                    androidxDatabindingViewDatabindingSafeUnboxViewModelShowAuditionAndUploadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAuditionAndUploadGetValue);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The record text goes to the record button itself, so AudioRecordButton is treated as
            // a TextView here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioRecordButton, viewModelRecordTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter2.setVisible(this.audioRecordButton, androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValueBoolean0);
            ViewBindingAdapter2.setVisible(this.mboundView6, androidxDatabindingViewDatabindingSafeUnboxViewModelShowWaveViewGetValue);
        }
        // The callbacks never change, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setTitleBackOnClick(mCallback126);
            this.mboundView4.setOnClickListener(mCallback127);
            this.mboundView7.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVoiceSpecDataGetValueGetMessage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter2.setShown(this.mboundView4, androidxDatabindingViewDatabindingSafeUnboxViewModelShowAuditionAndUploadGetValue);
            ViewBindingAdapter2.setShown(this.mboundView7, androidxDatabindingViewDatabindingSafeUnboxViewModelShowAuditionAndUploadGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelRecordTimeGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClickEvent is read when the click happens, not at bind time. A ClickEvent set later
        // still receives clicks, and with none set the click does nothing.
        switch(sourceId) {
            case 1: {
                com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.confirmExit();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.playAudition();
                }
                break;
            }
            case 3: {
                com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.upload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordTime
        flag 1 (0x2L): viewModel.voiceSpecData
        flag 2 (0x4L): viewModel.showWaveView
        flag 3 (0x8L): viewModel.recordText
        flag 4 (0x10L): viewModel.showAuditionAndUpload
        flag 5 (0x20L): clickEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
