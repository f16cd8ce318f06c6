/*
 * Drives a settings screen with two lists of time choices, one for stay time and one for detection
 * interval, from an IntelligentSettingViewModel that exposes four MutableLiveData fields
 * (progressBarViewToSet, alarmMode, stayTime, detectionIntervalTime). setViewModel and the
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views whose inputs changed. Row clicks go
 * through numbered click callbacks into _internalCallbackOnClick, which passes a fixed number of
 * seconds to the view model. The alarm mode picks which list is visible, which range labels show
 * and whether tvTime reports the stay time or the detection interval.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;

import unnamed.ViewBindingAdapters;

/**
 * Binds one inflated layout of 23 views to a single view model. It also implements the click
 * listener interface, so every row callback reports back to this object with its own source id.
 */
public class IntelligentDurationFragmentBindingImpl extends IntelligentDurationFragmentBinding implements unnamed.ClickCallback.Listener {

    /**
     * No included sub-layouts, so mapBindings only has to resolve the views in this layout and the
     * id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their fixed slots in the bindings array that mapBindings fills. The
     * constructor then reads ivSub, ivAdd and progressBar from slots 20, 21 and 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSub, 20);
        sViewsWithIds.put(R.id.ivAdd, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }

    /**
     * Pending-change bit set: 0x1 progressBarViewToSet, 0x2 alarmMode, 0x4 stayTime, 0x8
     * detectionIntervalTime, 0x10 the view model itself, 0x20 a full rebind. Higher bits are never
     * stored here; executeBindings sets them only on its local copy to record which branch a value
     * took. The constructor's invalidateAll overwrites the all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container whose visibility follows the unboxed progressBarViewToSet value through
     * ViewBindingAdapters.setVisibleOrGone.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Stay-time rows for 20, 30 and 60 seconds (mboundView10 to mboundView12). Their check icons
     * follow stayTime and their clicks call onStayTimeClick with those values.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView10;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView11;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView12;
    /**
     * Wraps the detection-interval rows; it is VISIBLE only in alarm mode 2 while
     * progressBarViewToSet is not true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Detection-interval rows mboundView14 to mboundView19 cover 10, 20, 30, 60, 120 and 180
     * seconds. Each row takes its title from viewModel.getSeconds and its icon from
     * detectionIntervalTime.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView14;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView15;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView16;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView17;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView18;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView19;
    /**
     * Minimum and maximum range labels (mboundView3 and mboundView4), rewritten whenever alarmMode
     * or the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown when alarm mode is 2, hidden for every other alarm mode.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Wraps the stay-time rows; it is VISIBLE only in alarm mode 1 while progressBarViewToSet is
     * not true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * mboundView7 and mboundView8 are shown or hidden together, based on FunctionUtil.isStayTime5s
     * applied to the lock info's function set.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView8;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each callback field holds the source id given to it in the constructor. The number in the
     * field name is not that id: mCallback144 carries 5, which _internalCallbackOnClick turns into
     * onStayTimeClick(30).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks the root view tree and fills a 23-slot array; tagged views land at their
     * layout index and id-only views at the slots from sViewsWithIds.
     */
    public IntelligentDurationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped views, assigns them to fields, clears their tags and builds the
     * click callbacks before the first full invalidation.
     */
    private IntelligentDurationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable fields can be registered, matching local
        // field ids 0 to 3 in onFieldChange. The cast views fill the base class's ivAdd, ivSub,
        // progressBar and tvTime.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // The tags set on the views at layout time are cleared once mapBindings has used them to
        // find each view, so they do not linger as view tags.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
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
        this.mboundView17 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[9];
        this.mboundView9.setTag(null);
        // tvTime comes from slot 2 through the base class, so only its tag needs clearing here.
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // listeners
        mCallback148 = new unnamed.ClickCallback(this, 9);
        // Source ids 1 to 6 are the stay-time rows (5, 5, 10, 20, 30, 60 seconds) and 7 to 12 the
        // detection-interval rows (10 to 180 seconds). executeBindings attaches them to the rows
        // only when the 0x20 bit is set.
        mCallback144 = new unnamed.ClickCallback(this, 5);
        mCallback140 = new unnamed.ClickCallback(this, 1);
        mCallback149 = new unnamed.ClickCallback(this, 10);
        mCallback145 = new unnamed.ClickCallback(this, 6);
        mCallback141 = new unnamed.ClickCallback(this, 2);
        mCallback146 = new unnamed.ClickCallback(this, 7);
        mCallback142 = new unnamed.ClickCallback(this, 3);
        mCallback150 = new unnamed.ClickCallback(this, 11);
        mCallback147 = new unnamed.ClickCallback(this, 8);
        mCallback143 = new unnamed.ClickCallback(this, 4);
        mCallback151 = new unnamed.ClickCallback(this, 12);
        // Must run after every field is assigned, because it schedules executeBindings, which
        // reads those fields and the callbacks.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, since every outer mask in executeBindings includes 0x20, so
     * this single bit refreshes every view, registration and listener on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is waiting for executeBindings; the check is done under
     * the same lock that executeBindings uses to clear the flags.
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
     * Accepts only variable id 78, the view model. Any other id returns false and leaves the
     * binding unchanged; a value of the wrong type for id 78 fails the cast.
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
     * Stores the model first, then marks 0x10 so the next pass re-reads every derived value and
     * re-registers all four LiveData fields from the new model. A null model is accepted; the next
     * pass then binds defaults.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. The local field id is the index passed to
     * updateLiveDataRegistration: 0 progress, 1 alarm mode, 2 stay time, 3 detection interval.
     * Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarViewToSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAlarmMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStayTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDetectionIntervalTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the whole value (BR._all) marks 0x1 and returns true, which asks for a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeViewModelProgressBarViewToSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarViewToSet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2, which reaches nearly every block in executeBindings because the alarm mode feeds
     * visibility, labels and the tvTime source.
     */
    private boolean onChangeViewModelAlarmMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlarmMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4 so the stay-time icons and, in alarm mode 1, the tvTime text are refreshed.
     */
    private boolean onChangeViewModelStayTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStayTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x8 so the detection-interval icons and, outside alarm mode 1, the tvTime text are
     * refreshed.
     */
    private boolean onChangeViewModelDetectionIntervalTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDetectionIntervalTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every bound value from the pending bits, then applies only the groups whose mask
     * overlaps them. Values left at their defaults here: null strings, false flags, 0 ints, for
     * example when the view model is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that every value in this pass comes from the same
        // model.
        com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelToSeconds10 = null;
        java.lang.String viewModelToSeconds20 = null;
        java.lang.String viewModelToSeconds30 = null;
        java.lang.String viewModelToSeconds60 = null;
        java.lang.String viewModelToSeconds120 = null;
        java.lang.String viewModelToSeconds180 = null;
        com.selsavex.lock.publiclibrary.bean.WifiLockInfo viewModelInfo = null;
        boolean viewModelIsCompatibilityTimeZ = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressBarViewToSet = null;
        java.lang.Boolean viewModelProgressBarViewToSetGetValue = null;
        boolean viewModelProgressBarViewToSetUnboxed = false;
        boolean progressBarHidden = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAlarmMode = null;
        java.lang.Integer viewModelAlarmModeGetValue = null;
        int viewModelAlarmModeUnboxed = 0;
        boolean alarmModeIs1 = false;
        boolean alarmModeIs2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStayTime = null;
        java.lang.Integer viewModelStayTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDetectionIntervalTime = null;
        java.lang.Integer viewModelDetectionIntervalTimeGetValue = null;
        java.lang.String minTimeText = null;
        java.lang.String maxTimeText = null;
        int mboundView5Visibility = 0;
        int stayTime5Icon = 0;
        int stayTime10Icon = 0;
        int stayTime20Icon = 0;
        int stayTime30Icon = 0;
        int stayTime60Icon = 0;
        int detectionInterval10Icon = 0;
        int detectionInterval20Icon = 0;
        int detectionInterval30Icon = 0;
        int detectionInterval60Icon = 0;
        int detectionInterval120Icon = 0;
        int detectionInterval180Icon = 0;
        java.lang.String tvTimeText = null;
        int mboundView13Visibility = 0;
        int mboundView6Visibility = 0;
        // 0x3f covers all six stored bits, so this block runs on any change. The alarm mode is
        // read unconditionally inside it because most outputs depend on it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new view model or a full rebind; the titles and lock info come from
            // plain getters, not LiveData, so they are only re-read then.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model the titles stay null and isStayTime5s receives null
                    // instead of a function set.
                    if (viewModel != null) {
                        // read viewModel.getSeconds(120)
                        viewModelToSeconds120 = viewModel.getSeconds(120);
                        // read viewModel.getSeconds(180)
                        viewModelToSeconds180 = viewModel.getSeconds(180);
                        // read viewModel.getSeconds(60)
                        viewModelToSeconds60 = viewModel.getSeconds(60);
                        // read viewModel.getSeconds(10)
                        viewModelToSeconds10 = viewModel.getSeconds(10);
                        // read viewModel.getSeconds(30)
                        viewModelToSeconds30 = viewModel.getSeconds(30);
                        // read viewModel.getSeconds(20)
                        viewModelToSeconds20 = viewModel.getSeconds(20);
                        // read viewModel.getInfo()
                        viewModelInfo = viewModel.getInfo();
                    }

                // read FunctionUtil.isStayTime5s(viewModel.getInfo().getFunctionSet())
                viewModelIsCompatibilityTimeZ = com.selsavex.lock.utils.FunctionUtil.isStayTime5s(viewModelInfo != null ? viewModelInfo.getFunctionSet() : null);
            }
            // 0x31 adds the progress LiveData's own change bit to the model and full-rebind bits.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarViewToSet
                    viewModelProgressBarViewToSet = viewModel.progressBarViewToSet;
                }

                    // Registers an observer on this LiveData under local id 0, replacing any
                    // earlier one, so later value changes reach onFieldChange. A null LiveData
                    // leaves id 0 with nothing observed.
                    updateLiveDataRegistration(0, viewModelProgressBarViewToSet);


                if (viewModelProgressBarViewToSet != null) {
                    // read viewModel.progressBarViewToSet.getValue()
                    viewModelProgressBarViewToSetGetValue = viewModelProgressBarViewToSet.getValue();
                }

                // safeUnbox turns a null Boolean into false.
                viewModelProgressBarViewToSetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarViewToSetGetValue);
            }
            if (viewModel != null) {
                // read viewModel.alarmMode
                viewModelAlarmMode = viewModel.alarmMode;
            }

                // Re-registering on every pass keeps the alarm mode observer pointed at the
                // current model's LiveData after setViewModel.
                updateLiveDataRegistration(1, viewModelAlarmMode);


            if (viewModelAlarmMode != null) {
                // read viewModel.alarmMode.getValue()
                viewModelAlarmModeGetValue = viewModelAlarmMode.getValue();
            }

            // A null alarm mode unboxes to 0, which matches neither 1 nor 2, so the 10s..180s
            // range and the detection-interval text apply.
            viewModelAlarmModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlarmModeGetValue);

            if ((dirtyFlags & 0x33L) != 0) {
                // read 2 == viewModel.alarmMode.getValue()
                alarmModeIs2 = viewModelAlarmModeUnboxed == 2;

                // 0x200000 (mode 2) is later one of the bits that makes the progress value feed
                // progressBarHidden.
                if((dirtyFlags & 0x33L) != 0) {
                    if(alarmModeIs2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(alarmModeIs2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Only applied under mask 0x32. Example: alarmMode 2 gives VISIBLE; alarmMode 1 or
                // 0 gives GONE.
                mboundView5Visibility = ((dirtyFlags & 0x32L) != 0 && !alarmModeIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // read 1 == viewModel.alarmMode.getValue()
            alarmModeIs1 = viewModelAlarmModeUnboxed == 1;
            // 0x2000 (mode 1) makes the stay time value get read for tvTime, and 0x1000 (any other
            // mode) the detection interval, even when only the alarm mode changed.
            if((dirtyFlags & 0x3eL) != 0) {
                if(alarmModeIs1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(alarmModeIs1) {
                        dirtyFlags |= 0x80008000L;
                }
                else {
                        dirtyFlags |= 0x40004000L;
                }
            }
            // 0x20000000 (mode 1), like 0x200000 for mode 2, routes the progress value into
            // progressBarHidden below.
            if((dirtyFlags & 0x33L) != 0) {
                if(alarmModeIs1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // range labels: 2s..60s in alarm mode 1, otherwise 10s..180s
                int maxTime = alarmModeIs1 ? 60 : 180;
                // Example: alarmMode 1 gives "2s" and "60s"; alarmMode 2 or null (unboxed to 0)
                // gives "10s" and "180s".
                minTimeText = (alarmModeIs1 ? 2 : 10) + "s";
                maxTimeText = maxTime + "s";
            }
            // Runs on a stay-time change, a new model or a full rebind, and re-registers local id
            // 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stayTime
                    viewModelStayTime = viewModel.stayTime;
                }

                    updateLiveDataRegistration(2, viewModelStayTime);


                if (viewModelStayTime != null) {
                    // read viewModel.stayTime.getValue()
                    viewModelStayTimeGetValue = viewModelStayTime.getValue();
                }

                // A null stay time unboxes to 0, so none of the checks match and every stay-time
                // row shows ic_check_default.
                int stayTimeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStayTimeGetValue);
                boolean stayTimeIs5 = stayTimeUnboxed == 5;
                boolean stayTimeIs20 = stayTimeUnboxed == 20;
                boolean stayTimeIs30 = stayTimeUnboxed == 30;
                boolean stayTimeIs60 = stayTimeUnboxed == 60;
                boolean stayTimeIs10 = stayTimeUnboxed == 10;
                if((dirtyFlags & 0x34L) != 0) {
                    if(stayTimeIs5) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stayTimeIs20) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stayTimeIs30) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stayTimeIs60) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stayTimeIs10) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: stayTime 30 sets only stayTime30Icon to ic_check_select. Because the
                // equality checks are exclusive, at most one stay-time row is checked.
                stayTime5Icon = ((stayTimeIs5) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                stayTime20Icon = ((stayTimeIs20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                stayTime30Icon = ((stayTimeIs30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                stayTime60Icon = ((stayTimeIs60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                stayTime10Icon = ((stayTimeIs10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            }
            // Runs on a detection-interval change, a new model or a full rebind, and re-registers
            // local id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detectionIntervalTime
                    viewModelDetectionIntervalTime = viewModel.detectionIntervalTime;
                }

                    updateLiveDataRegistration(3, viewModelDetectionIntervalTime);


                if (viewModelDetectionIntervalTime != null) {
                    // read viewModel.detectionIntervalTime.getValue()
                    viewModelDetectionIntervalTimeGetValue = viewModelDetectionIntervalTime.getValue();
                }

                // A null or unlisted interval such as 45 matches none of the six checks, so no
                // detection-interval row is checked.
                int detectionIntervalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetectionIntervalTimeGetValue);
                boolean detectionIntervalIs180 = detectionIntervalUnboxed == 180;
                boolean detectionIntervalIs60 = detectionIntervalUnboxed == 60;
                boolean detectionIntervalIs120 = detectionIntervalUnboxed == 120;
                boolean detectionIntervalIs30 = detectionIntervalUnboxed == 30;
                boolean detectionIntervalIs20 = detectionIntervalUnboxed == 20;
                boolean detectionIntervalIs10 = detectionIntervalUnboxed == 10;
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs180) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs60) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs120) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs30) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs20) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(detectionIntervalIs10) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: detectionIntervalTime 120 sets only detectionInterval120Icon to
                // ic_check_select and leaves the other five at ic_check_default.
                detectionInterval180Icon = ((detectionIntervalIs180) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                detectionInterval60Icon = ((detectionIntervalIs60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                detectionInterval120Icon = ((detectionIntervalIs120) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                detectionInterval30Icon = ((detectionIntervalIs30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                detectionInterval20Icon = ((detectionIntervalIs20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                detectionInterval10Icon = ((detectionIntervalIs10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            }
        }
        // Runs only when the alarm mode is 1 or 2. In any other mode progressBarHidden stays
        // false, which keeps both row lists GONE.
        if ((dirtyFlags & 0x20200000L) != 0) {

            if (viewModel != null) {
                // read viewModel.progressBarViewToSet
                viewModelProgressBarViewToSet = viewModel.progressBarViewToSet;
            }

                updateLiveDataRegistration(0, viewModelProgressBarViewToSet);


            if (viewModelProgressBarViewToSet != null) {
                // read viewModel.progressBarViewToSet.getValue()
                viewModelProgressBarViewToSetGetValue = viewModelProgressBarViewToSet.getValue();
            }

            viewModelProgressBarViewToSetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarViewToSetGetValue);
            // Example: progressBarViewToSet true gives progressBarHidden false, which hides
            // whichever list the alarm mode would show.
            progressBarHidden = !viewModelProgressBarViewToSetUnboxed;
        }
        // Re-reads the stay time for tvTime. Without this, a change to the alarm mode alone would
        // leave viewModelStayTimeGetValue null, because the 0x34 block did not run.
        if ((dirtyFlags & 0x2000L) != 0) {


            if (viewModel != null) {
                // read viewModel.stayTime
                viewModelStayTime = viewModel.stayTime;
            }

                updateLiveDataRegistration(2, viewModelStayTime);


            if (viewModelStayTime != null) {
                // read viewModel.stayTime.getValue()
                viewModelStayTimeGetValue = viewModelStayTime.getValue();
            }
        }
        // The same re-read for the detection interval, used by tvTime whenever the alarm mode is
        // not 1.
        if ((dirtyFlags & 0x1000L) != 0) {


            if (viewModel != null) {
                // read viewModel.detectionIntervalTime
                viewModelDetectionIntervalTime = viewModel.detectionIntervalTime;
            }

                updateLiveDataRegistration(3, viewModelDetectionIntervalTime);


            if (viewModelDetectionIntervalTime != null) {
                // read viewModel.detectionIntervalTime.getValue()
                viewModelDetectionIntervalTimeGetValue = viewModelDetectionIntervalTime.getValue();
            }
        }
        // Example: alarmMode 1 with stayTime 20 gives "20s". alarmMode 2 with
        // detectionIntervalTime 60 gives "60s". Because of Java string concatenation, a null value
        // gives "nulls".
        if ((dirtyFlags & 0x3eL) != 0) {
            // alarm mode 1 shows the stay time, any other mode the detection interval
            tvTimeText = (((alarmModeIs1) ? (viewModelStayTimeGetValue) : (viewModelDetectionIntervalTimeGetValue)))  + ("s");
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // A list is shown only when its alarm mode matches and progressBarHidden is true.
            // Example: alarmMode 2 with progressBarViewToSet false shows the detection-interval
            // list and hides the stay-time list.
            boolean showDetectionIntervalList = alarmModeIs2 ? progressBarHidden : false;
            boolean showStayTimeList = alarmModeIs1 ? progressBarHidden : false;
            if((dirtyFlags & 0x33L) != 0) {
                if(showDetectionIntervalList) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x33L) != 0) {
                if(showStayTimeList) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            mboundView13Visibility = ((showDetectionIntervalList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView6Visibility = ((showStayTimeList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Passes the unboxed progress flag straight to the container, so a null value counts as
        // false.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, viewModelProgressBarViewToSetUnboxed);
        }
        // Listeners are attached only on a full rebind. The callbacks are final, so later passes
        // need not touch them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback143);
            this.mboundView11.setOnClickListener(mCallback144);
            this.mboundView12.setOnClickListener(mCallback145);
            this.mboundView14.setOnClickListener(mCallback146);
            this.mboundView15.setOnClickListener(mCallback147);
            this.mboundView16.setOnClickListener(mCallback148);
            this.mboundView17.setOnClickListener(mCallback149);
            this.mboundView18.setOnClickListener(mCallback150);
            this.mboundView19.setOnClickListener(mCallback151);
            this.mboundView7.setOnClickListener(mCallback140);
            this.mboundView8.setOnClickListener(mCallback141);
            this.mboundView9.setOnClickListener(mCallback142);
        }
        // mboundView7 through mboundView12 are the stay-time rows. Each row gets the icon computed
        // for the value its click sends.
        if ((dirtyFlags & 0x34L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView10, stayTime20Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView11, stayTime30Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView12, stayTime60Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView7, stayTime5Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView8, stayTime5Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView9, stayTime10Icon);
        }
        // Both list containers are updated together, because their visibility depends on the same
        // alarm mode and progress inputs.
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Row order 14 to 19 follows the interval values 10, 20, 30, 60, 120 and 180 used in the
        // click cases.
        if ((dirtyFlags & 0x38L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView14, detectionInterval10Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView15, detectionInterval20Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView16, detectionInterval30Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView17, detectionInterval60Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView18, detectionInterval120Icon);
            com.selsavex.lock.widget.LockSetItemWidget.bindArrowRes(this.mboundView19, detectionInterval180Icon);
        }
        // Titles come from viewModel.getSeconds; with a null model they are bound as null. Rows 7
        // and 8 use the isStayTime5s result for the lock's function set.
        if ((dirtyFlags & 0x30L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView14, viewModelToSeconds10);
            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView15, viewModelToSeconds20);
            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView16, viewModelToSeconds30);
            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView17, viewModelToSeconds60);
            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView18, viewModelToSeconds120);
            com.selsavex.lock.widget.LockSetItemWidget.bindTitleText(this.mboundView19, viewModelToSeconds180);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView7, viewModelIsCompatibilityTimeZ);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView8, viewModelIsCompatibilityTimeZ);
        }
        // Labels and mboundView5 change only with the alarm mode or model, so a stay-time or
        // interval change alone skips this.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, minTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, maxTimeText);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // tvTime depends on the alarm mode and on both time values, so every bit except the
        // progress bit triggers it.
        if ((dirtyFlags & 0x3eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
    }

    /**
     * Receives the source id given to each callback in the constructor and calls the view model
     * with the seconds value for that row. Every case reads mViewModel once and does nothing if it
     * is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 9 comes from mboundView16, the 30-second detection-interval row.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check is made on the local copy, so a concurrent setViewModel cannot
                // turn it null between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDetectionIntervalClick(30);
                }
                break;
            }
            // Source 5 comes from mboundView11, the 30-second stay-time row.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStayTimeClick(30);
                }
                break;
            }
            // Source 1 comes from mboundView7.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read 5
                    // read viewModel.onStayTimeClick(5)
                    viewModel.onStayTimeClick(5);
                }
                break;
            }
            // Source 10 comes from mboundView17, the 60-second detection-interval row.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDetectionIntervalClick(60);
                }
                break;
            }
            // Source 6 comes from mboundView12, the 60-second stay-time row.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStayTimeClick(60);
                }
                break;
            }
            // Source 2 comes from mboundView8.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStayTimeClick(5);
                }
                break;
            }
            // Source 7 comes from mboundView14, the 10-second detection-interval row.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // read 10
                    // read viewModel.onDetectionIntervalClick(10)
                    viewModel.onDetectionIntervalClick(10);
                }
                break;
            }
            // Source 3 comes from mboundView9, the 10-second stay-time row.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStayTimeClick(10);
                }
                break;
            }
            // Source 11 comes from mboundView18, the 120-second detection-interval row.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onDetectionIntervalClick(120);
                }
                break;
            }
            // Source 8 comes from mboundView15, the 20-second detection-interval row.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onDetectionIntervalClick(20);
                }
                break;
            }
            // Source 4 comes from mboundView10, the 20-second stay-time row.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStayTimeClick(20);
                }
                break;
            }
            // Source 12 comes from mboundView19, the 180-second detection-interval row. An id
            // outside 1 to 12 matches no case and is ignored.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onDetectionIntervalClick(180);
                }
                break;
            }
        }
    }
}
