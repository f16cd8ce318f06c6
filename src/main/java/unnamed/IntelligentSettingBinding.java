/*
 * Binds a settings view model to a scroll view holding a tip text, two group layouts and ten
 * option rows, and turns row clicks back into view-model calls. Three LiveData fields of the model
 * (watchType, stayTime, detectionIntervalTime) are observed under local ids 0 to 2; their changes,
 * setViewModel and invalidateAll each set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes only the values whose bits are set, and writes
 * visibility, titles, check icons and click listeners. Clicks come back through
 * _internalCallbackOnClick, whose source id picks the value stored in the model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class IntelligentSettingBinding extends IntelligentSettingBaseBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills just the fourteen tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tipText;
    /**
     * Each row stands for one fixed value: rows one to four, nine and ten for detection intervals,
     * rows five to eight for stay times; the title, check icon and click case of a row all use the
     * same number.
     */
    @NonNull
    public final LockSetItemWidget firstItem;
    @NonNull
    public final LockSetItemWidget secondItem;
    @NonNull
    public final LockSetItemWidget thirdItem;
    @NonNull
    public final LockSetItemWidget fourthItem;
    @NonNull
    public final LinearLayout group1Layout;
    @NonNull
    public final LockSetItemWidget fifthItem;
    @NonNull
    public final LockSetItemWidget sixthItem;
    @NonNull
    public final LockSetItemWidget seventhItem;
    @NonNull
    public final LockSetItemWidget eighthItem;
    @NonNull
    public final LinearLayout group2Layout;
    @NonNull
    public final LockSetItemWidget ninthItem;
    @NonNull
    public final LockSetItemWidget tenthItem;
    // listeners
    public final View.OnClickListener tenthItemClickListener;
    /**
     * One listener per row, built once in the constructor and attached only when bit 0x10 is set.
     */
    public final View.OnClickListener sixthItemClickListener;
    public final View.OnClickListener secondItemClickListener;
    public final View.OnClickListener firstItemClickListener;
    public final View.OnClickListener seventhItemClickListener;
    public final View.OnClickListener fifthItemClickListener;
    public final View.OnClickListener thirdItemClickListener;
    public final View.OnClickListener eighthItemClickListener;
    public final View.OnClickListener fourthItemClickListener;
    public final View.OnClickListener ninthItemClickListener;

    public IntelligentSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are read by the next constructor; note the first four rows sit at indexes
        // 10 to 13, after the other rows at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public IntelligentSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        this.firstItem = (LockSetItemWidget) bindings[10];
        this.firstItem.setTag(null);
        this.secondItem = (LockSetItemWidget) bindings[11];
        this.secondItem.setTag(null);
        this.thirdItem = (LockSetItemWidget) bindings[12];
        this.thirdItem.setTag(null);
        this.fourthItem = (LockSetItemWidget) bindings[13];
        this.fourthItem.setTag(null);
        this.group1Layout = (LinearLayout) bindings[2];
        this.group1Layout.setTag(null);
        this.fifthItem = (LockSetItemWidget) bindings[3];
        this.fifthItem.setTag(null);
        this.sixthItem = (LockSetItemWidget) bindings[4];
        this.sixthItem.setTag(null);
        this.seventhItem = (LockSetItemWidget) bindings[5];
        this.seventhItem.setTag(null);
        this.eighthItem = (LockSetItemWidget) bindings[6];
        this.eighthItem.setTag(null);
        this.group2Layout = (LinearLayout) bindings[7];
        this.group2Layout.setTag(null);
        this.ninthItem = (LockSetItemWidget) bindings[8];
        this.ninthItem.setTag(null);
        this.tenthItem = (LockSetItemWidget) bindings[9];
        this.tenthItem.setTag(null);
        setRootTag(root);
        // listeners
        this.tenthItemClickListener = new ClickHandler(this, 6);
        this.sixthItemClickListener = new ClickHandler(this, 2);
        this.secondItemClickListener = new ClickHandler(this, 8);
        this.firstItemClickListener = new ClickHandler(this, 7);
        this.seventhItemClickListener = new ClickHandler(this, 3);
        this.fifthItemClickListener = new ClickHandler(this, 1);
        this.thirdItemClickListener = new ClickHandler(this, 9);
        this.eighthItemClickListener = new ClickHandler(this, 4);
        this.fourthItemClickListener = new ClickHandler(this, 10);
        this.ninthItemClickListener = new ClickHandler(this, 5);
        // Runs last so every view field and listener exists before the first bind is queued.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work; reading under the lock pairs with the locked writers.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 alone is enough, because every mask in
                // executeBindings includes it, so all values are recomputed and listeners
                // reattached.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 watchType, 1
        // stayTime, 2 detectionIntervalTime; any other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((LiveValue<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSecondValueChanged((LiveValue<java.lang.Integer>) object, fieldId);
            case 2 :
                return onThirdValueChanged((LiveValue<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstValueChanged(LiveValue<java.lang.Integer> FirstValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base binding a rebind is needed,
        // while false leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdValueChanged(LiveValue<java.lang.Integer> ThirdValue, int fieldId) {
        // Same pattern for detectionIntervalTime, setting bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondValueChanged(LiveValue<java.lang.Integer> SecondValue, int fieldId) {
        // Same pattern for stayTime, setting bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only id accepted, and setViewModel notifies with the same number; other ids
        // return false, and a value of another type fails the cast with ClassCastException.
        if (53 == variableId) {
            setViewModel((IntelligentSettingActivity.IntelligentSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IntelligentSettingActivity.IntelligentSettingViewModel ViewModel) {
        // Stored before flagging so the next bind reads the new model; bit 0x8 lies in every value
        // mask below, so all model-derived values are re-read, but listeners are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; anything flagged after this sets fresh bits for a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is written to a view only under the same mask that computes it, so these
        // defaults never reach a view unless a null model leaves the titles null.
        int viewModelWatchTypeInt1 = 0;
        int viewModelWatchTypeInt2 = 0;
        java.lang.String viewModelFormatSecond120 = null;
        java.lang.String viewModelFormatSecond180 = null;
        java.lang.String viewModelFormatSecond60 = null;
        java.lang.String viewModelFormatSecond10 = null;
        java.lang.String viewModelFormatSecond30 = null;
        java.lang.String viewModelFormatSecond20 = null;
        int stayTimeInt2 = 0;
        int stayTimeInt3 = 0;
        int stayTimeInt5 = 0;
        int stayTimeInt6 = 0;
        int viewModelDetectionIntervalTimeInt10 = 0;
        int viewModelDetectionIntervalTimeInt20 = 0;
        int viewModelDetectionIntervalTimeInt30 = 0;
        int viewModelDetectionIntervalTimeInt60 = 0;
        int viewModelDetectionIntervalTimeInt120 = 0;
        int viewModelDetectionIntervalTimeInt180 = 0;

        IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
        // 0x1f is the union of the five low bits; with none of them set no view below is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {
                        // A null model leaves all six titles null, and they are passed to
                        // setTitleText as null.
                        if (viewModel != null) {
                            // read viewModel.formatSecond(120)
                            viewModelFormatSecond120 = viewModel.formatSecond(120);
                            // read viewModel.formatSecond(180)
                            viewModelFormatSecond180 = viewModel.formatSecond(180);
                            // read viewModel.formatSecond(60)
                            viewModelFormatSecond60 = viewModel.formatSecond(60);
                            // read viewModel.formatSecond(10)
                            viewModelFormatSecond10 = viewModel.formatSecond(10);
                            // read viewModel.formatSecond(30)
                            viewModelFormatSecond30 = viewModel.formatSecond(30);
                            // read viewModel.formatSecond(20)
                            viewModelFormatSecond20 = viewModel.formatSecond(20);
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<java.lang.Integer> viewModelWatchType;
                        if (viewModel != null) {
                            // read viewModel.watchType
                            viewModelWatchType = viewModel.watchType;
                        }
                        else {
                            viewModelWatchType = null;
                        }
                        // Registering slot 0 here makes later watchType changes reach
                        // onFieldChange as local id 0 and set bit 0x1; with a null model null is
                        // registered, so the previous model's LiveData no longer drives this
                        // binding.
                        updateLiveDataRegistration(0, viewModelWatchType);

                        java.lang.Integer viewModelWatchTypeGetValue = null;
                        if (viewModelWatchType != null) {
                            // read viewModel.watchType.getValue()
                            viewModelWatchTypeGetValue = viewModelWatchType.getValue();
                        }

                        // safeUnbox turns a null value into 0, which equals neither 1 nor 2.
                        int watchTypeValue = ViewDataBinding.safeUnbox(viewModelWatchTypeGetValue);
                        // read (viewModel.watchType) == (2)
                        boolean viewModelWatchTypeInt01 = watchTypeValue == (2);
                        // read (viewModel.watchType) == (1)
                        boolean viewModelWatchTypeInt11 = watchTypeValue == (1);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelWatchTypeInt01) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelWatchTypeInt11) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read (viewModel.watchType) == (2) ? (View.VISIBLE) : (View.GONE)
                        viewModelWatchTypeInt2 = ((viewModelWatchTypeInt01) ? (View.VISIBLE) : (View.GONE));
                        // read (viewModel.watchType) == (1) ? (View.VISIBLE) : (View.GONE)
                        viewModelWatchTypeInt1 = ((viewModelWatchTypeInt11) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData<java.lang.Integer> viewModelStayTime;
                        if (viewModel != null) {
                            // read viewModel.stayTime
                            viewModelStayTime = viewModel.stayTime;
                        }
                        else {
                            viewModelStayTime = null;
                        }
                        // Slot 1 follows stayTime the same way, feeding bit 0x2 through
                        // onSecondValueChanged.
                        updateLiveDataRegistration(1, viewModelStayTime);

                        java.lang.Integer viewModelStayTimeGetValue = null;
                        if (viewModelStayTime != null) {
                            // read viewModel.stayTime.getValue()
                            viewModelStayTimeGetValue = viewModelStayTime.getValue();
                        }

                        // At most one of the four comparisons can hold; for example stayTime 30
                        // gives the select icon to seventhItem and the default icon to the other
                        // three stay rows.
                        int stayTimeValue = ViewDataBinding.safeUnbox(viewModelStayTimeGetValue);
                        // read (viewModel.stayTime) == (20)
                        boolean stayTimeIs20 = stayTimeValue == (20);
                        // read (viewModel.stayTime) == (30)
                        boolean stayTimeIs30 = stayTimeValue == (30);
                        // read (viewModel.stayTime) == (60)
                        boolean stayTimeIs60 = stayTimeValue == (60);
                        // read (viewModel.stayTime) == (10)
                        boolean stayTimeIs10 = stayTimeValue == (10);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(stayTimeIs20) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(stayTimeIs30) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(stayTimeIs60) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(stayTimeIs10) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read (viewModel.stayTime) == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        stayTimeInt2 = ((stayTimeIs20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.stayTime) == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        stayTimeInt3 = ((stayTimeIs30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.stayTime) == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        stayTimeInt5 = ((stayTimeIs60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.stayTime) == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        stayTimeInt6 = ((stayTimeIs10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<java.lang.Integer> viewModelDetectionIntervalTime;
                        if (viewModel != null) {
                            // read viewModel.detectionIntervalTime
                            viewModelDetectionIntervalTime = viewModel.detectionIntervalTime;
                        }
                        else {
                            viewModelDetectionIntervalTime = null;
                        }
                        // Slot 2 follows detectionIntervalTime, feeding bit 0x4 through
                        // onThirdValueChanged.
                        updateLiveDataRegistration(2, viewModelDetectionIntervalTime);

                        java.lang.Integer viewModelDetectionIntervalTimeGetValue = null;
                        if (viewModelDetectionIntervalTime != null) {
                            // read viewModel.detectionIntervalTime.getValue()
                            viewModelDetectionIntervalTimeGetValue = viewModelDetectionIntervalTime.getValue();
                        }

                        // Six comparisons, one per detection row; for example 120 selects
                        // thirdItem's icon only, while a value outside 10, 20, 30, 60, 120 and
                        // 180, or a null unboxed to 0, selects none.
                        int detectionIntervalValue = ViewDataBinding.safeUnbox(viewModelDetectionIntervalTimeGetValue);
                        // read (viewModel.detectionIntervalTime) == (180)
                        boolean detectionValueInt180 = detectionIntervalValue == (180);
                        // read (viewModel.detectionIntervalTime) == (60)
                        boolean detectionValueInt60 = detectionIntervalValue == (60);
                        // read (viewModel.detectionIntervalTime) == (120)
                        boolean detectionValueInt120 = detectionIntervalValue == (120);
                        // read (viewModel.detectionIntervalTime) == (30)
                        boolean detectionValueInt30 = detectionIntervalValue == (30);
                        // read (viewModel.detectionIntervalTime) == (20)
                        boolean detectionValueInt20 = detectionIntervalValue == (20);
                        // read (viewModel.detectionIntervalTime) == (10)
                        boolean detectionValueInt10 = detectionIntervalValue == (10);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt180) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt60) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt120) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt30) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt20) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(detectionValueInt10) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read (viewModel.detectionIntervalTime) == (180) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt180 = ((detectionValueInt180) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.detectionIntervalTime) == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt60 = ((detectionValueInt60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.detectionIntervalTime) == (120) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt120 = ((detectionValueInt120) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.detectionIntervalTime) == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt20 = ((detectionValueInt20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.detectionIntervalTime) == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt30 = ((detectionValueInt30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                        // read (viewModel.detectionIntervalTime) == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
                        viewModelDetectionIntervalTimeInt10 = ((detectionValueInt10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                }
        }
        // Example: watchType 1 shows group1Layout and hides the tip and group2Layout, 2 does the
        // reverse, and any other value hides all three.
        if ((dirtyFlags & 0x19L) != 0) {
            this.group1Layout.setVisibility(viewModelWatchTypeInt1);
            this.tipText.setVisibility(viewModelWatchTypeInt2);
            this.group2Layout.setVisibility(viewModelWatchTypeInt2);
        }
        // Among the setters here only invalidateAll sets bit 0x10, so listeners are attached on
        // the first bind and after a full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstItem.setOnClickListener(firstItemClickListener);
            this.fifthItem.setOnClickListener(fifthItemClickListener);
            this.secondItem.setOnClickListener(secondItemClickListener);
            this.thirdItem.setOnClickListener(thirdItemClickListener);
            this.fourthItem.setOnClickListener(fourthItemClickListener);
            this.ninthItem.setOnClickListener(ninthItemClickListener);
            this.sixthItem.setOnClickListener(sixthItemClickListener);
            this.seventhItem.setOnClickListener(seventhItemClickListener);
            this.eighthItem.setOnClickListener(eighthItemClickListener);
            this.tenthItem.setOnClickListener(tenthItemClickListener);
        }
        // Detection icons go to rows one to four, nine and ten for 30, 60, 120, 180, 10 and 20 in
        // that order, the same pairing the titles below use.
        if ((dirtyFlags & 0x1cL) != 0) {
            LockSetItemWidget.setCheckIcon(this.firstItem, viewModelDetectionIntervalTimeInt30);
            LockSetItemWidget.setCheckIcon(this.secondItem, viewModelDetectionIntervalTimeInt60);
            LockSetItemWidget.setCheckIcon(this.thirdItem, viewModelDetectionIntervalTimeInt120);
            LockSetItemWidget.setCheckIcon(this.fourthItem, viewModelDetectionIntervalTimeInt180);
            LockSetItemWidget.setCheckIcon(this.ninthItem, viewModelDetectionIntervalTimeInt10);
            LockSetItemWidget.setCheckIcon(this.tenthItem, viewModelDetectionIntervalTimeInt20);
        }
        // Titles depend only on the model object, not on its LiveData, so they refresh on
        // setViewModel or invalidateAll but not when an observed value changes.
        if ((dirtyFlags & 0x18L) != 0) {
            LockSetItemWidget.setTitleText(this.firstItem, viewModelFormatSecond30);
            LockSetItemWidget.setTitleText(this.secondItem, viewModelFormatSecond60);
            LockSetItemWidget.setTitleText(this.thirdItem, viewModelFormatSecond120);
            LockSetItemWidget.setTitleText(this.fourthItem, viewModelFormatSecond180);
            LockSetItemWidget.setTitleText(this.ninthItem, viewModelFormatSecond10);
            LockSetItemWidget.setTitleText(this.tenthItem, viewModelFormatSecond20);
        }
        // Stay-time icons: fifth to eighth rows for 10, 20, 30 and 60.
        if ((dirtyFlags & 0x1aL) != 0) {
            LockSetItemWidget.setCheckIcon(this.fifthItem, stayTimeInt6);
            LockSetItemWidget.setCheckIcon(this.sixthItem, stayTimeInt2);
            LockSetItemWidget.setCheckIcon(this.seventhItem, stayTimeInt3);
            LockSetItemWidget.setCheckIcon(this.eighthItem, stayTimeInt5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IntelligentSettingActivity.IntelligentSettingViewModel viewModel = mViewModel;
        // Uses the model read just above; a null model turns any click into a no-op. Cases 1 to 4
        // store stay times 10, 20, 30, 60 and cases 5 to 10 store detection intervals 10, 20, 30,
        // 60, 120, 180; unknown ids fall to default. No icon is changed here: icons change only
        // through the observed LiveData and the next executeBindings.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.setStayTime(10);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setStayTime(20);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.setStayTime(30);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setStayTime(60);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(10);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(20);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(30);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(60);
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(120);
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.setDetectionInterval(180);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.watchType
        flag 1 (0x2L): viewModel.stayTime
        flag 2 (0x4L): viewModel.detectionIntervalTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.detectionIntervalTime == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 6 (0x40L): viewModel.detectionIntervalTime == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 7 (0x80L): viewModel.stayTime == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 8 (0x100L): viewModel.stayTime == (10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 9 (0x200L): viewModel.stayTime == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 10 (0x400L): viewModel.stayTime == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 11 (0x800L): viewModel.detectionIntervalTime == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 12 (0x1000L): viewModel.detectionIntervalTime == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 13 (0x2000L): viewModel.stayTime == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 14 (0x4000L): viewModel.stayTime == (20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 15 (0x8000L): viewModel.detectionIntervalTime == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 16 (0x10000L): viewModel.detectionIntervalTime == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 17 (0x20000L): viewModel.stayTime == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 18 (0x40000L): viewModel.stayTime == (60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 19 (0x80000L): viewModel.detectionIntervalTime == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 20 (0x100000L): viewModel.detectionIntervalTime == (30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 21 (0x200000L): (viewModel.watchType) == (2)?(View.VISIBLE):(View.GONE)
        flag 22 (0x400000L): (viewModel.watchType) == (2)?(View.VISIBLE):(View.GONE)
        flag 23 (0x800000L): viewModel.detectionIntervalTime == (120) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 24 (0x1000000L): viewModel.detectionIntervalTime == (120) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 25 (0x2000000L): (viewModel.watchType) == (1)?(View.VISIBLE):(View.GONE)
        flag 26 (0x4000000L): (viewModel.watchType) == (1)?(View.VISIBLE):(View.GONE)
        flag 27 (0x8000000L): viewModel.detectionIntervalTime == (180) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
        flag 28 (0x10000000L): viewModel.detectionIntervalTime == (180) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default)
    flag mapping end*/
}
