/*
 * Data-binding implementation for a settings screen with a scroll view, three LockSetItemWidget
 * rows and a status text. A bit mask records what changed. Setters and LiveData callbacks set bits
 * and request a rebind. executeBindings takes and clears the mask, recomputes only the values
 * whose bits are set, re-registers the view model's LiveData observers under local ids 0 to 2, and
 * applies the results to the views. Three reusable click-listener classes forward clicks to
 * whichever presenter was last bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class ScreenSettingBinding5 extends ScreenSettingBinding {

    /**
     * mapBindings gets no included layouts and no id-only view map, so its array holds just the
     * views found by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final NestedScrollView scrollView;
    public final LockSetItemWidget veriItem;
    public final LockSetItemWidget timeItem;
    public final LockSetItemWidget secondTimeItem;
    public final TextView statusText;
    /**
     * Bits: 0x1 countdown, 0x2 limit, 0x4 enabled, 0x8 presenter, 0x10 view model, 0x20 all. A bit
     * is set when that input changes and is cleared when executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;
    public ThirdClickListener thirdClickListener;

    public ScreenSettingBinding5(BindingComponent lifecycleBindingComponent, View root) {
        // 5 is the size of the binding array, one slot for each of the views bound in the next
        // constructor.
        this(lifecycleBindingComponent, root, ViewDataBinding.mapBindings(lifecycleBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ScreenSettingBinding5(BindingComponent lifecycleBindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the ids 0 to 2 that onFieldChange and
        // updateLiveDataRegistration use.
        super(lifecycleBindingComponent, root, 3);
        this.scrollView = (NestedScrollView) bindings[0];
        // The binding tags are cleared once each view has been mapped into its field.
        this.scrollView.setTag(null);
        this.veriItem = (LockSetItemWidget) bindings[1];
        this.veriItem.setTag(null);
        this.timeItem = (LockSetItemWidget) bindings[2];
        this.timeItem.setTag(null);
        this.secondTimeItem = (LockSetItemWidget) bindings[3];
        this.secondTimeItem.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first executeBindings pass applies every value and listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all bit, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // marks every binding as dirty
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls in executeBindings: 0 countdown, 1
        // limit, 2 enabled. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCountdown((ObservableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeLimit((ObservableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableLiveData<Boolean> Enabled, int fieldId) {
        // Only a field id of 0, meaning the whole observed value changed, marks the binding dirty.
        // Any other id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLimit(ObservableLiveData<Integer> Limit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountdown(ObservableLiveData<Integer> Countdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (16 == variableId) {
            setPresenter((ScreenSettingContract.Presenter) variable);
        } else if (53 == variableId) {
            setViewModel((ScreenSettingActivity.ScreenSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter bit 0x8 is tested only by the 0x28 checks, so a new presenter rebinds the
     * click listeners and nothing else.
     */
    public void setPresenter(ScreenSettingContract.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The view-model bit 0x10 is inside the 0x31, 0x32 and 0x34 masks, so a new view model
     * refreshes all three LiveData-driven values.
     */
    public void setViewModel(ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the mask under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVeriBtnImageVeriValueRes = 0;
        boolean viewModelVeriValueVisible = false;
        ScreenSettingContract.Presenter Presenter = presenter;
        String viewModelCountdownValueGetResourcesGetStringRIdSqstringSecond_timeValue = null;
        int viewModelLimitValueRes = 0;
        ScreenSettingActivity.ScreenSettingViewModel ViewModel = viewModel;
        FirstClickListener firstListener = null;
        SecondClickListener secondListener = null;
        ThirdClickListener thirdListener = null;
        // 0x28 means the presenter changed or all is dirty. With a null presenter the three
        // listeners stay null, so the views end up with their click handlers cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (Presenter != null) {
                if (thirdClickListener == null) {
                    thirdClickListener = new ThirdClickListener();
                }
                thirdListener = thirdClickListener.bind(Presenter);
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                }
                firstListener = firstClickListener.bind(Presenter);
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                }
                secondListener = secondClickListener.bind(Presenter);
            }
        }
        // 0x37 covers any LiveData bit, the view model or all. Each inner mask narrows this to one
        // value plus those two shared bits.
        if ((dirtyFlags & 0x37L) != 0) {
            // Builds the second-time row text. A countdown of 30 becomes "30" followed by the
            // second_time string, and a missing view model or value gives "null" followed by the
            // same suffix.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelCountdown = null;
                if (ViewModel != null) {
                    viewModelCountdown = ViewModel.countdown;
                }
                // Moves the id 0 observer to the current countdown LiveData, or drops it when
                // there is none, so a later countdown change comes back through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, viewModelCountdown);
                Integer viewModelCountdownValue = null;
                if (viewModelCountdown != null) {
                    viewModelCountdownValue = viewModelCountdown.getValue();
                }
                String viewModelCountdownValueToString = String.valueOf(viewModelCountdownValue);
                String viewModelCountdownValueGetResourcesGetStringRIdSqstringSecond_time = secondTimeItem.getResources().getString(R.string.second_time);
                viewModelCountdownValueGetResourcesGetStringRIdSqstringSecond_timeValue =
                        viewModelCountdownValueToString + viewModelCountdownValueGetResourcesGetStringRIdSqstringSecond_time;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                {
                    LiveData<Integer> viewModelLimit = null;
                    if (ViewModel != null) {
                        viewModelLimit = ViewModel.limit;
                    }
                    updateLiveDataRegistration(1, viewModelLimit);
                    Integer viewModelLimitValue = null;
                    if (viewModelLimit != null) {
                        viewModelLimitValue = viewModelLimit.getValue();
                    }
                    // safeUnbox turns a missing limit into 0 before it is passed to
                    // applyContentRes.
                    viewModelLimitValueRes = safeUnbox(viewModelLimitValue);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelVeriValue = null;
                if (ViewModel != null) {
                    viewModelVeriValue = ViewModel.enabled;
                }
                updateLiveDataRegistration(2, viewModelVeriValue);
                Boolean viewModelVeriValueValue = null;
                if (viewModelVeriValue != null) {
                    viewModelVeriValueValue = viewModelVeriValue.getValue();
                }
                // A missing enabled value unboxes to false, which hides the second-time row and
                // the status text and selects the off image.
                viewModelVeriValueVisible = safeUnbox(viewModelVeriValueValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelVeriValueVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // The switch image for the verification row follows the same enabled flag.
                viewModelVeriBtnImageVeriValueRes = viewModelVeriValueVisible ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The verification row gets its arrow click, the time row calls onTimeClick, and the
            // second-time row calls onSecondTimeClick on the presenter.
            LockSetItemWidget.applyArrowClick(this.veriItem, firstListener);
            this.timeItem.setOnClickListener(thirdListener);
            this.secondTimeItem.setOnClickListener(secondListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LockSetItemWidget.applyArrowRes(this.veriItem, viewModelVeriBtnImageVeriValueRes);
            // The second-time row and the status text are shown or hidden together, following the
            // enabled flag.
            ViewBindingAdapters.setVisibleOrGone(this.secondTimeItem, viewModelVeriValueVisible);
            ViewBindingAdapters.setVisibleOrGone(this.statusText, viewModelVeriValueVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The time row's content is the resource value derived from the limit.
            LockSetItemWidget.applyContentRes(this.timeItem, viewModelLimitValueRes);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applies the countdown-plus-suffix text built above to the second-time row.
            LockSetItemWidget.applyContentText(this.secondTimeItem, viewModelCountdownValueGetResourcesGetStringRIdSqstringSecond_timeValue);
        }
    }

    /**
     * bind stores the presenter and returns itself, or null when the presenter is null, so the
     * binding clears the click handler instead of forwarding to nothing. One instance is reused
     * across rebinds.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public ScreenSettingContract.Presenter presenter;

        public FirstClickListener bind(ScreenSettingContract.Presenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Sends the click to the verification-switch handler of the presenter bound last.
            this.presenter.onVeriSwitchClick(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        public ScreenSettingContract.Presenter presenter;

        /**
         * Same bind rule: a null presenter yields a null listener.
         */
        public SecondClickListener bind(ScreenSettingContract.Presenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Sends the click to the second-time handler.
            this.presenter.onSecondTimeClick(arg0);
        }
    }

    public static class ThirdClickListener implements View.OnClickListener {
        public ScreenSettingContract.Presenter presenter;

        /**
         * Same bind rule: a null presenter yields a null listener.
         */
        public ThirdClickListener bind(ScreenSettingContract.Presenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Sends the click to the time handler.
            this.presenter.onTimeClick(arg0);
        }
    }
}
