/*
 * Binds the set-user-label screen's views to a view model, a week adapter and a click handler, and
 * turns view clicks into handler calls. Setters and LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the views whose bits are set. Two LiveData fields of the view model,
 * currentPwdData and weekList, are observed in local slots 0 and 1, so that onFieldChange can mark
 * them dirty. Eight ClickCallback instances share one listener, this object, and are told apart by
 * the source id passed to _internalCallbackOnClick.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsPeriodPwdBean;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.TitleBarView;

import java.util.List;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TitleBarBindingAdapter;

public class ThingsUserManagerSetLableActivityBindingImpl extends ThingsUserManagerSetLableActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, read and written only inside synchronized(this); the starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView endDateText;
    @NonNull
    private final TextView effectiveTimeText;
    @NonNull
    private final TextView expireTimeText;
    @NonNull
    private final RelativeLayout cycleLayout;
    @NonNull
    private final ImageView cycleIcon;
    @NonNull
    private final RelativeLayout timeLayout;
    @NonNull
    private final ImageView timeIcon;
    @NonNull
    private final LinearLayout timeDetailLayout;
    @NonNull
    private final LinearLayout weekLayout;
    @NonNull
    private final TextView startDateText;
    @NonNull
    private final LinearLayout periodLayout;
    /**
     * One ClickCallback per clickable view; each is created once in the constructor with a fixed
     * source id and never replaced, so listeners need attaching only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener expireClickCallback;
    @Nullable
    private final View.OnClickListener periodClickCallback;
    @Nullable
    private final View.OnClickListener cycleClickCallback;
    @Nullable
    private final View.OnClickListener saveClickCallback;
    @Nullable
    private final View.OnClickListener effectiveClickCallback;
    @Nullable
    private final View.OnClickListener weekClickCallback;
    @Nullable
    private final View.OnClickListener timeClickCallback;
    @Nullable
    private final View.OnClickListener backClickCallback;

    static {
        sViewsWithIds.put(R.id.lllable, 15);
    }

    /**
     * Asks mapBindings for a 16-slot array of the layout's views, indices 0 to 15, which the
     * private constructor then casts to their view types.
     */
    public ThingsUserManagerSetLableActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ThingsUserManagerSetLableActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[13]
                , (Button) bindings[14]
                , (TitleBarView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field, since the lookup
        // that used it is done.
        this.rootLayout.setTag(null);
        this.endDateText = (TextView) bindings[10];
        this.endDateText.setTag(null);
        this.effectiveTimeText = (TextView) bindings[11];
        this.effectiveTimeText.setTag(null);
        this.expireTimeText = (TextView) bindings[12];
        this.expireTimeText.setTag(null);
        this.cycleLayout = (RelativeLayout) bindings[2];
        this.cycleLayout.setTag(null);
        this.cycleIcon = (ImageView) bindings[3];
        this.cycleIcon.setTag(null);
        this.timeLayout = (RelativeLayout) bindings[4];
        this.timeLayout.setTag(null);
        this.timeIcon = (ImageView) bindings[5];
        this.timeIcon.setTag(null);
        this.timeDetailLayout = (LinearLayout) bindings[6];
        this.timeDetailLayout.setTag(null);
        this.weekLayout = (LinearLayout) bindings[7];
        this.weekLayout.setTag(null);
        this.startDateText = (TextView) bindings[8];
        this.startDateText.setTag(null);
        this.periodLayout = (LinearLayout) bindings[9];
        this.periodLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.save.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        this.expireClickCallback = new ClickCallback(this, 7);
        this.periodClickCallback = new ClickCallback(this, 5);
        this.cycleClickCallback = new ClickCallback(this, 2);
        this.saveClickCallback = new ClickCallback(this, 8);
        this.effectiveClickCallback = new ClickCallback(this, 6);
        this.weekClickCallback = new ClickCallback(this, 4);
        this.timeClickCallback = new ClickCallback(this, 3);
        this.backClickCallback = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets the texts, visibility,
        // listeners, adapter and items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone triggers every refresh, because each mask in
            // executeBindings (0x31, 0x32, 0x28, 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the three ids this binding knows, 20, 1 and 78, which are the same
        // ids each setter reports through notifyPropertyChanged; any other id leaves the state
        // untouched and returns false.
        if (20 == variableId) {
            setClickEvent((ThingsSetUserLabelActivity.ClickEvent) variable);
        }
        else if (1 == variableId) {
            setAdapter((ThingsSetUserLabelActivity.WeekAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((ThingsUserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable ThingsSetUserLabelActivity.ClickEvent ClickEvent) {
        // The handler is read at click time, not in executeBindings, so its bit 0x4 appears in no
        // refresh mask and the rebind this setter requests changes no view.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ThingsSetUserLabelActivity.WeekAdapter Adapter) {
        // Bit 0x8 makes executeBindings pass the adapter to the RecyclerView through mask 0x28.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThingsUserManagerViewModel ViewModel) {
        // Bit 0x10 is in both masks 0x31 and 0x32. A new view model therefore refreshes the date
        // and time texts, the cycle visibility and the week items, and moves both LiveData
        // observers onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // currentPwdData and 1 for weekList; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPwdData((MutableLiveData<ThingsPeriodPwdBean>) object, fieldId);
            case 1 :
                return onChangeViewModelWeekList((MutableLiveData<List<ThingsSetUserLabelActivity.WeekItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPwdData(MutableLiveData<ThingsPeriodPwdBean> ViewModelCurrentPwdData, int fieldId) {
        // Only a change reported with field id 0, meaning the whole value, marks the data dirty;
        // returning true tells the superclass to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekList(MutableLiveData<List<ThingsSetUserLabelActivity.WeekItem>> ViewModelWeekList, int fieldId) {
        // Same rule as for currentPwdData, but it sets bit 0x2, which masks 0x32 and 0x33 test.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears under the lock, so flags that another thread sets
            // after this point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThingsSetUserLabelActivity.WeekAdapter adapter = mAdapter;
        ThingsUserManagerViewModel viewModel = mViewModel;
        List<ThingsSetUserLabelActivity.WeekItem> viewModelWeekListGetValue = null;
        String viewModelStartDate = null;
        String viewModelEndDate = null;
        String viewModelEffectiveTime = null;
        String viewModelExpireTime = null;
        boolean viewModelPwdCycleTypeIsCycle = false;
        boolean viewModelPwdCycleTypeIsTime = false;

        // 0x33 covers both LiveData bits, the view model bit and the full-rebind bit, which are
        // the only cases that read from the view model.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<ThingsPeriodPwdBean> viewModelCurrentPwdData = null;
                if (viewModel != null) {
                    viewModelCurrentPwdData = viewModel.currentPwdData;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model is null, so onFieldChange stays tied to the model that is bound now.
                updateLiveDataRegistration(0, viewModelCurrentPwdData);

                ThingsPeriodPwdBean viewModelCurrentPwdDataGetValue = null;
                if (viewModelCurrentPwdData != null) {
                    viewModelCurrentPwdDataGetValue = viewModelCurrentPwdData.getValue();
                }

                // These defaults are used when either the view model or its current value is null;
                // with a null view model no formatter runs and all four texts are set to null.
                long effectiveTime = 0;
                long startTime = 0;
                int cycleType = 0;
                long expireTime = 0;
                long endTime = 0;
                if (viewModelCurrentPwdDataGetValue != null) {
                    effectiveTime = viewModelCurrentPwdDataGetValue.getEffectiveTime();
                    startTime = viewModelCurrentPwdDataGetValue.getStartTime();
                    cycleType = viewModelCurrentPwdDataGetValue.getCycleType();
                    expireTime = viewModelCurrentPwdDataGetValue.getExpireTime();
                    endTime = viewModelCurrentPwdDataGetValue.getEndTime();
                }

                // With a view model but no current value, the formatters still run, each on a time
                // of 0.
                if (viewModel != null) {
                    viewModelEffectiveTime = viewModel.formatTime(effectiveTime);
                    viewModelStartDate = viewModel.formatDate(startTime);
                    viewModelExpireTime = viewModel.formatTime(expireTime);
                    viewModelEndDate = viewModel.formatDate(endTime);
                }

                // Example: cycleType 0 shows cycleIcon and hides timeIcon and timeDetailLayout,
                // and 1 does the reverse. Any other value, such as 2, hides all three. A null
                // current value also yields cycleType 0.
                viewModelPwdCycleTypeIsCycle = cycleType == 0;
                viewModelPwdCycleTypeIsTime = cycleType == 1;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<List<ThingsSetUserLabelActivity.WeekItem>> viewModelWeekList = null;
                if (viewModel != null) {
                    viewModelWeekList = viewModel.weekList;
                }
                // Slot 1 follows the same rule as slot 0, here for weekList; a null weekList or a
                // null value leaves the items null.
                updateLiveDataRegistration(1, viewModelWeekList);

                if (viewModelWeekList != null) {
                    viewModelWeekListGetValue = viewModelWeekList.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, viewModelEndDate);
            TextViewBindingAdapter.setText(this.effectiveTimeText, viewModelEffectiveTime);
            TextViewBindingAdapter.setText(this.expireTimeText, viewModelExpireTime);
            ViewBindingAdapter2.setVisible(this.cycleIcon, viewModelPwdCycleTypeIsCycle);
            ViewBindingAdapter2.setVisible(this.timeIcon, viewModelPwdCycleTypeIsTime);
            ViewBindingAdapter2.setVisible(this.timeDetailLayout, viewModelPwdCycleTypeIsTime);
            TextViewBindingAdapter.setText(this.startDateText, viewModelStartDate);
        }
        // Runs only on a full rebind, since the callbacks are final and never change after the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.effectiveTimeText.setOnClickListener(effectiveClickCallback);
            this.expireTimeText.setOnClickListener(expireClickCallback);
            this.cycleLayout.setOnClickListener(cycleClickCallback);
            this.timeLayout.setOnClickListener(timeClickCallback);
            this.weekLayout.setOnClickListener(weekClickCallback);
            this.periodLayout.setOnClickListener(periodClickCallback);
            this.save.setOnClickListener(saveClickCallback);
            TitleBarBindingAdapter.setOnBackClickListener(this.title, backClickCallback);
        }
        // Placed before setItems, so when both are dirty the adapter is set on the RecyclerView
        // before the items are passed.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelWeekListGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickEvent once and calls it only if it is non-null, so clicks made
        // before setClickEvent, or after it is set to null, do nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;


                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onEndTimeClick();
                }
                break;
            }
            // Source id 5 is attached to periodLayout and calls onEndDateClick.
            case 5: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onEndDateClick();
                }
                break;
            }
            // Source id 2 is attached to cycleLayout and calls onPermanentClick.
            case 2: {
                // localize variables for thread safety
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onPermanentClick();
                }
                break;
            }
            // Source id 8 is attached to the save button and calls onSaveClick.
            case 8: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onSaveClick();
                }
                break;
            }
            // Source id 6 is attached to effectiveTimeText and calls onStartTimeClick.
            case 6: {
                // localize variables for thread safety
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onStartTimeClick();
                }
                break;
            }
            // Source id 4 is attached to weekLayout and calls onStartDateClick.
            case 4: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onStartDateClick();
                }
                break;
            }
            // Source id 3 is attached to timeLayout and calls onPeriodClick.
            case 3: {
                // localize variables for thread safety
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onPeriodClick();
                }
                break;
            }
            // Source id 1 is given to the title bar as its back listener and calls onBackClick.
            case 1: {
                // localize variables for thread safety
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;
                // clickEvent
                ThingsSetUserLabelActivity.ClickEvent clickEvent = mClickEvent;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onBackClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.currentPwdData
        flag 1 (0x2L): viewModel.weekList
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
