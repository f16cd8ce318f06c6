/*
 * Binds the distance-setting screen to an IntelligentSettingViewModel. It watches three LiveData
 * values: alarm mode, distance level and the stay-intrusion flag. From them it sets a header text,
 * three row titles, four check icons, and which rows and the radar view are shown. Setting the
 * view model, or a change to a watched LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Clicks on the four rows and the tips icon reach _internalCallbackOnClick through
 * ClickCallback, which forwards them to whatever view model is current at that moment.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that each ClickCallback built in the constructor reports
 * its numeric id back to _internalCallbackOnClick on this same object.
 */
public class IntelligentDistanceFragmentBindingImpl extends IntelligentDistanceFragmentBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag: tv_distance_tips goes into slot 9 of the
     * bindings array. The constructor hands that slot to the base class as the
     * AutoFitColorTextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_distance_tips, 9);
    }
    /**
     * Slots 0 to 6 of the bindings array are kept without public names. mboundView1 is the header
     * text, which depends on alarm mode. mboundView2 to mboundView5 are the clickable rows whose
     * check icons follow the distance level.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each listener is a ClickCallback with its own id: 188 is id 1, 189 id 2, 190 id 3, 191 id 4
     * and 192 id 5. The name suffixes do not follow the ids, so match them through the
     * constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mapBindings walks the root and fills a 10-slot array, indexes 0 to 9, before the private
     * constructor runs; sViewsWithIds supplies slot 9.
     */
    public IntelligentDistanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntelligentDistanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local LiveData fields this binding observes, matching registration
        // slots 0, 1 and 2 used in executeBindings and onFieldChange. Slots 7, 8 and 9 become the
        // base-class ivTips, radarView and the AutoFitColorTextView.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.selsavex.lock.widget.RadarAreaView) bindings[8]
            , (com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView) bindings[9]
            );
        // Each mapped view has its tag cleared once it is stored in its field.
        this.ivTips.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.radarView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new ClickCallback(this, 1);
        // Each id passed here is the sourceId that _internalCallbackOnClick switches on. Changing
        // an id means changing the matching case there, or the click reaches the wrong handler.
        mCallback192 = new ClickCallback(this, 5);
        mCallback189 = new ClickCallback(this, 2);
        mCallback191 = new ClickCallback(this, 4);
        mCallback190 = new ClickCallback(this, 3);
        // This runs after the field initializer of mDirtyFlags, so it replaces the all-ones start
        // value with bit 0x10 alone and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x10 alone is enough for a full rebind: it is part of every section mask in
     * executeBindings (0x19, 0x1a, 0x1c and 0x1f), and it is the only bit that attaches listeners.
     * Plain assignment rather than OR is fine, because any pending bit is covered by the full pass
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, from a change until executeBindings has taken and
     * cleared the flags. The read uses the same lock as every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 78 is accepted; it goes to setViewModel. Any other id returns false and
     * leaves state untouched. A value of the wrong type for id 78 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three section masks. A new view model, including null, therefore
     * re-reads and re-registers all three LiveData fields on the next bind.
     * notifyPropertyChanged(78) lets observers of this binding see the change.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Local field ids are the registration slots from executeBindings: 0 is alarmMode, 1 is
     * distanceLv and 2 is isStayIntrusionDistanceSetting. An unknown id returns false, so nothing
     * is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlarmMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDistanceLv((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStayIntrusionDistanceSetting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change arrives with fieldId 0 and sets bit 0x1, which only the alarm-mode mask 0x19
     * reads. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelAlarmMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlarmMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the alarm-mode handler, with bit 0x2; that bit is read by the distance-level
     * mask 0x1a.
     */
    private boolean onChangeViewModelDistanceLv(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDistanceLv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which is read by the stay-intrusion mask 0x1c and by nothing
     * else.
     */
    private boolean onChangeViewModelIsStayIntrusionDistanceSetting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsStayIntrusionDistanceSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three independent sections keyed by mask: 0x19 for alarmMode, 0x1a for distanceLv
     * and 0x1c for the stay-intrusion flag. Each mask also includes the view-model bit 0x8 and the
     * full bit 0x10. A skipped section leaves its locals at their defaults. That is harmless,
     * because the view-setting block for those locals tests the same mask and is skipped too.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDistanceLvGetValueJavaLangObjectNull3 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlarmMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDistanceLv = null;
        int viewModelIsStayIntrusionDistanceSettingViewModelIntRes5 = 0;
        int viewModelDistanceLv1 = 0;
        com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
        int viewModelDistanceLv1GetValueJavaLangObjectNull = 0;
        int viewModelDistanceLv1GetValueJavaLangObjectNull3 = 0;
        int viewModelDistanceLvEq2CheckRes = 0;
        int viewModelIsStayIntrusionDistanceSettingViewModelIntRes2 = 0;
        int viewModelDistanceLvGetValueJavaLangObjectNull1 = 0;
        java.lang.String alarmModeIsAlarmOutsideAndroidStringOutsideSensingDistanceAlarmModeAndroidStringIntrusionDetectionAlarm1 = null;
        java.lang.Integer viewModelAlarmModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1 = false;
        int viewModelAlarmModeGetValueJavaLangObjectNull3 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStayIntrusionDistanceSetting = null;
        java.lang.Integer viewModelDistanceLvGetValue = null;
        java.lang.Boolean viewModelIsStayIntrusionDistanceSettingGetValue = null;

        // 0x1f covers every input bit, so with no bits set nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alarmMode
                        viewModelAlarmMode = viewModel.alarmMode;
                    }
                    // Re-registering slot 0 moves observation to the current alarmMode LiveData.
                    // It drops observation when the view model or the field is null.
                    updateLiveDataRegistration(0, viewModelAlarmMode);


                    if (viewModelAlarmMode != null) {
                        // read viewModel.alarmMode.getValue()
                        viewModelAlarmModeGetValue = viewModelAlarmMode.getValue();
                    }

                    // safeUnbox turns a null value into 0, so a missing alarm mode counts as not
                    // 1. Example: alarmMode 1 selects outside_sensing_distance for the header,
                    // while 0, 2 or null select intrusion_detection_alarm1.
                    viewModelAlarmModeGetValueJavaLangObjectNull3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlarmModeGetValue);
                boolean alarmModeIsAlarmOutside = (viewModelAlarmModeGetValueJavaLangObjectNull3) == (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(alarmModeIsAlarmOutside) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read alarmMode == 1 ? @string/outside_sensing_distance : @string/intrusion_detection_alarm1
                    alarmModeIsAlarmOutsideAndroidStringOutsideSensingDistanceAlarmModeAndroidStringIntrusionDetectionAlarm1 = ((alarmModeIsAlarmOutside) ? (mboundView1.getResources().getString(R.string.outside_sensing_distance)) : (mboundView1.getResources().getString(R.string.intrusion_detection_alarm1)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.distanceLv
                        viewModelDistanceLv = viewModel.distanceLv;
                    }
                    // Slot 1 follows distanceLv the same way that slot 0 follows alarmMode.
                    updateLiveDataRegistration(1, viewModelDistanceLv);


                    if (viewModelDistanceLv != null) {
                        // read viewModel.distanceLv.getValue()
                        viewModelDistanceLvGetValue = viewModelDistanceLv.getValue();
                    }

                    // Holds the unboxed level, with null becoming 0, only until the comparisons
                    // below. The same variable is then reused for the level-3 check icon, so after
                    // that it no longer holds the level.
                    viewModelDistanceLvGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistanceLvGetValue);
                // Example: level 2 makes only the equals-2 test true. The level-2 row gets
                // ic_check_select, the other rows get ic_check_default, and the radar view is set
                // INVISIBLE. Only level 4 makes the radar VISIBLE, and a level of 0, 5 or null
                // checks no row.
                boolean distanceLvEqJavaLangObjectNull11 = (viewModelDistanceLvGetValueJavaLangObjectNull1) == (1);
                boolean distanceLvEqJavaLangObjectNull4 = (viewModelDistanceLvGetValueJavaLangObjectNull1) == (4);
                boolean distanceLvEqJavaLangObjectNull3 = (viewModelDistanceLvGetValueJavaLangObjectNull1) == (3);
                boolean distanceLvEqJavaLangObjectNull2 = (viewModelDistanceLvGetValueJavaLangObjectNull1) == (2);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(distanceLvEqJavaLangObjectNull11) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(distanceLvEqJavaLangObjectNull4) {
                            dirtyFlags |= 0x400400L;
                    }
                    else {
                            dirtyFlags |= 0x200200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(distanceLvEqJavaLangObjectNull3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(distanceLvEqJavaLangObjectNull2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read distanceLv == 1 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelDistanceLvGetValueJavaLangObjectNull3 = ((distanceLvEqJavaLangObjectNull11) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    // read distanceLv == 4 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelDistanceLv1GetValueJavaLangObjectNull = ((distanceLvEqJavaLangObjectNull4) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    // read distanceLv == 4 ? View.VISIBLE : View.INVISIBLE
                    viewModelDistanceLv1 = ((distanceLvEqJavaLangObjectNull4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read distanceLv == 3 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelDistanceLvGetValueJavaLangObjectNull1 = ((distanceLvEqJavaLangObjectNull3) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    // read distanceLv == 2 ? @mipmap/ic_check_select : @mipmap/ic_check_default
                    viewModelDistanceLvEq2CheckRes = ((distanceLvEqJavaLangObjectNull2) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isStayIntrusionDistanceSetting
                        viewModelIsStayIntrusionDistanceSetting = viewModel.isStayIntrusionDistanceSetting;
                    }
                    // Slot 2 follows isStayIntrusionDistanceSetting. After safeUnbox a null value
                    // reads as false, exactly like an explicit false.
                    updateLiveDataRegistration(2, viewModelIsStayIntrusionDistanceSetting);


                    if (viewModelIsStayIntrusionDistanceSetting != null) {
                        // read viewModel.isStayIntrusionDistanceSetting.getValue()
                        viewModelIsStayIntrusionDistanceSettingGetValue = viewModelIsStayIntrusionDistanceSetting.getValue();
                    }

                    // Example: with the flag true, the row titles become the 1, 2 and 3 meter
                    // strings on mboundView4, mboundView3 and mboundView2, and the negated value
                    // given to setVisible is false. With false or null the titles become near,
                    // middle and far, and setVisible gets true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStayIntrusionDistanceSettingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting) {
                            dirtyFlags |= 0x44100L;
                    }
                    else {
                            dirtyFlags |= 0x22080L;
                    }
                }
                    // read !isStayIntrusionDistanceSetting
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting;

                    // read isStayIntrusionDistanceSetting ? @string/activity_wifi_video_wamdering_1meters : @string/pir_distance_near
                    viewModelIsStayIntrusionDistanceSettingViewModelIntRes2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting) ? (R.string.activity_wifi_video_wamdering_1meters) : (R.string.pir_distance_near));
                    // read isStayIntrusionDistanceSetting ? @string/activity_wifi_video_wamdering_2meters : @string/pir_distance_middle
                    viewModelIsStayIntrusionDistanceSettingViewModelIntRes5 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting) ? (R.string.activity_wifi_video_wamdering_2meters) : (R.string.pir_distance_middle));
                    // read isStayIntrusionDistanceSetting ? @string/activity_wifi_video_wamdering_3meters : @string/pir_distance_far
                    viewModelDistanceLv1GetValueJavaLangObjectNull3 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting) ? (R.string.activity_wifi_video_wamdering_3meters) : (R.string.pir_distance_far));
            }
        }
        // Row titles and the setVisible inputs depend only on the stay-intrusion flag. mboundView5
        // gets no title here, only visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1);
            LockSetItemWidget.bindTitleRes(this.mboundView2, viewModelDistanceLv1GetValueJavaLangObjectNull3);
            LockSetItemWidget.bindTitleRes(this.mboundView3, viewModelIsStayIntrusionDistanceSettingViewModelIntRes5);
            LockSetItemWidget.bindTitleRes(this.mboundView4, viewModelIsStayIntrusionDistanceSettingViewModelIntRes2);
            ViewBindingAdapter2.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1);
            ViewBindingAdapter2.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1);
            // When bits for both this block and the distance block are set, the distance block
            // runs later. Its setVisibility call on radarView is then the one applied last.
            ViewBindingAdapter2.setVisible(this.radarView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsStayIntrusionDistanceSetting1);
        }
        // Each row's check icon follows one level: mboundView2 level 3, mboundView3 level 2,
        // mboundView4 level 1 and mboundView5 level 4. These are the same levels their clicks pass
        // to onDistanceClick.
        if ((dirtyFlags & 0x1aL) != 0) {

            LockSetItemWidget.bindArrowRes(this.mboundView2, viewModelDistanceLvGetValueJavaLangObjectNull1);
            LockSetItemWidget.bindArrowRes(this.mboundView3, viewModelDistanceLvEq2CheckRes);
            LockSetItemWidget.bindArrowRes(this.mboundView4, viewModelDistanceLvGetValueJavaLangObjectNull3);
            LockSetItemWidget.bindArrowRes(this.mboundView5, viewModelDistanceLv1GetValueJavaLangObjectNull);
            this.radarView.setVisibility(viewModelDistanceLv1);
        }
        // The header text changes only when the alarm-mode, view-model or full bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alarmModeIsAlarmOutsideAndroidStringOutsideSensingDistanceAlarmModeAndroidStringIntrusionDetectionAlarm1);
        }
        // Listeners are attached only on a full invalidation. A new view model needs no
        // re-attachment, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivTips.setOnClickListener(mCallback192);
            this.mboundView2.setOnClickListener(mCallback188);
            this.mboundView3.setOnClickListener(mCallback189);
            this.mboundView4.setOnClickListener(mCallback190);
            this.mboundView5.setOnClickListener(mCallback191);
        }
    }
    /**
     * Dispatches by the ClickCallback id set in the constructor: id 1 calls onDistanceClick(3), id
     * 2 calls onDistanceClick(2), id 3 calls onDistanceClick(1), id 4 calls onDistanceClick(4),
     * and id 5 calls helpClick. Each case copies mViewModel into a local first, so the null check
     * and the call use the same reference. A click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.helpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDistanceClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
