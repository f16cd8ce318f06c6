/*
 * Binds a screen with five selectable interval rows (5, 10, 15, 20 and off) to a presenter and a
 * view model. Each row's click goes through a ClickHandler carrying source id 1 to 5, which
 * _internalCallbackOnClick turns into presenter.onIntervalSelected with 5, 10, 15, 20 or 0.
 * executeBindings reads the view model's faceDisableTime LiveData, gives the matching row the
 * selected check icon and the others the default, and sets row titles from formatInterval. The
 * dirty bits are 1 for the LiveData value, 2 for the presenter, 4 for the view model and 8 for
 * full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

public class CloseIntervalBinding
        extends BaseCloseIntervalBinding
        implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id. The constructor reads the six mapped slots in order: the root,
     * then the 5, 10, 15, 20 and off rows.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener offClickListener;
    public final View.OnClickListener fiveMinuteClickListener;
    public final View.OnClickListener tenMinuteClickListener;
    public final View.OnClickListener fifteenMinuteClickListener;
    public final View.OnClickListener twentyMinuteClickListener;
    public final LinearLayout rootLayout;
    public final LockSetItemWidget intervalItem5;
    public final LockSetItemWidget intervalItem10;
    public final LockSetItemWidget intervalItem15;
    public final LockSetItemWidget intervalItem20;
    public final LockSetItemWidget intervalItemOff;
    public long mDirtyFlags;

    public CloseIntervalBinding(DataBindingComponent component, View root) {
        // 6 is the slot count: the root plus the five rows.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public CloseIntervalBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 matches the single local field id 0, which onFieldChange handles and
        // executeBindings registers.
        super(component, root, 1);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.intervalItem5 = (LockSetItemWidget) bindings[1];
        this.intervalItem5.setTag(null);
        this.intervalItem10 = (LockSetItemWidget) bindings[2];
        this.intervalItem10.setTag(null);
        this.intervalItem15 = (LockSetItemWidget) bindings[3];
        this.intervalItem15.setTag(null);
        this.intervalItem20 = (LockSetItemWidget) bindings[4];
        this.intervalItem20.setTag(null);
        this.intervalItemOff = (LockSetItemWidget) bindings[5];
        this.intervalItemOff.setTag(null);
        setRootTag(root);

        // Each handler calls back into _internalCallbackOnClick with its source id, so these ids
        // must match the cases there; id 5 is the off row.
        this.offClickListener = new ClickHandler(this, 5);
        this.tenMinuteClickListener = new ClickHandler(this, 2);
        this.twentyMinuteClickListener = new ClickHandler(this, 4);
        this.fifteenMinuteClickListener = new ClickHandler(this, 3);
        this.fiveMinuteClickListener = new ClickHandler(this, 1);
        // This must come after the listeners are created, because the first executeBindings sees
        // bit 8 and attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit. The 13 and 12 masks in executeBindings both include
            // it, so a full rebind recomputes titles, icons and listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the faceDisableTime LiveData that executeBindings registers.
                return onChangeStateField((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStateField(ObservableValue<Integer> stateField, int fieldId) {
        switch (fieldId) {
            // Sets bit 1 so the next pass recomputes the check icons. Returning true tells the
            // framework the change matters and a rebind is needed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller can tell this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 16: presenter, 53: view model
        if (16 == variableId) {
            setPresenter((CloseIntervalActivity.CloseIntervalHandler) variable);
        } else if (53 == variableId) {
            setViewModel((CloseIntervalActivity.CloseIntervalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CloseIntervalActivity.CloseIntervalHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 is in neither mask that executeBindings tests, because the presenter is read only
        // when a click arrives. A rebind for it therefore updates no view.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(CloseIntervalActivity.CloseIntervalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both the 12 and 13 masks, so a new view model refreshes the titles and
            // re-registers its LiveData.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CloseIntervalActivity.CloseIntervalViewModel viewModel = this.mViewModel;
        String formatInterval5 = null;
        String formatInterval10 = null;
        String formatInterval15 = null;
        String formatInterval20 = null;
        int checkRes5 = 0;
        int checkRes10 = 0;
        int checkRes15 = 0;
        int checkRes20 = 0;
        int checkResOff = 0;

        // 13 = 8 | 4 | 1, so the selection is recomputed on full invalidation, on a new view
        // model, or when the LiveData reports a change.
        if ((dirtyFlags & 13L) != 0L) {

            // 12 = 8 | 4. Titles depend only on the view model, so a change in the LiveData alone
            // (bit 1) skips formatInterval. With a null view model the titles stay null.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                formatInterval5 = viewModel.formatInterval(5);
                formatInterval20 = viewModel.formatInterval(20);
                formatInterval15 = viewModel.formatInterval(15);
                formatInterval10 = viewModel.formatInterval(10);
            }
            LiveData stateField = null;
            if (viewModel != null) {
                stateField = viewModel.faceDisableTime;
            }

            // Observes the LiveData as local field 0, replacing any earlier registration for that
            // slot, so a later value change reaches onChangeStateField.
            updateLiveDataRegistration(0, stateField);

            // safeUnbox turns a null value, or a missing LiveData, into 0, the same value as the
            // off row. With no view model, the off row therefore shows as selected. For example, a
            // value of 15 makes only isInterval15 true.
            int selectedInterval = ViewDataBinding.safeUnbox(stateField != null ? (Integer) stateField.getValue() : null);

            boolean isInterval10 = selectedInterval == 10;
            boolean isInterval5 = selectedInterval == 5;
            boolean isInterval20 = selectedInterval == 20;
            boolean isInterval15 = selectedInterval == 15;
            boolean isIntervalOff = selectedInterval == 0;
            if ((dirtyFlags & 13L) != 0L) {
                if (isInterval10) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (isInterval5) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (isInterval20) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (isInterval15) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (isIntervalOff) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // At most one row gets ic_check_select. A value outside 0, 5, 10, 15 and 20, such as
            // 30, leaves every row on the default icon.
            checkRes10 = isInterval10 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            checkRes15 = isInterval15 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            checkResOff = isIntervalOff ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            checkRes5 = isInterval5 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
            checkRes20 = isInterval20 ? R.mipmap.ic_check_select : R.mipmap.ic_check_default;
        }

        // Listeners are attached only on full invalidation (bit 8). The listener fields are final,
        // so later passes skip this step.
        if ((dirtyFlags & 8L) != 0L) {
            this.intervalItem5.setOnClickListener(this.fiveMinuteClickListener);
            this.intervalItem10.setOnClickListener(this.tenMinuteClickListener);
            this.intervalItem15.setOnClickListener(this.fifteenMinuteClickListener);
            this.intervalItem20.setOnClickListener(this.twentyMinuteClickListener);
            this.intervalItemOff.setOnClickListener(this.offClickListener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            LockSetItemWidget.applyArrowRes(this.intervalItem5, checkRes5);
            LockSetItemWidget.applyArrowRes(this.intervalItem10, checkRes10);
            LockSetItemWidget.applyArrowRes(this.intervalItem15, checkRes15);
            LockSetItemWidget.applyArrowRes(this.intervalItem20, checkRes20);
            LockSetItemWidget.applyArrowRes(this.intervalItemOff, checkResOff);
        }
        // Only the four numbered rows get a title from formatInterval; the off row's title is not
        // set here.
        if ((dirtyFlags & 12L) != 0L) {
            LockSetItemWidget.applyTitleText(this.intervalItem5, formatInterval5);
            LockSetItemWidget.applyTitleText(this.intervalItem10, formatInterval10);
            LockSetItemWidget.applyTitleText(this.intervalItem15, formatInterval15);
            LockSetItemWidget.applyTitleText(this.intervalItem20, formatInterval20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                {
                    CloseIntervalActivity.CloseIntervalHandler presenter = this.mPresenter;
                    boolean presenterNotNull = (presenter != null);
                    if (presenterNotNull) {
                        presenter.onIntervalSelected(5);
                    }
                    break;
                }
            case 2:
                {
                    CloseIntervalActivity.CloseIntervalHandler presenter1 = this.mPresenter;
                    boolean presenterNotNull1 = (presenter1 != null);
                    if (presenterNotNull1) {
                        presenter1.onIntervalSelected(10);
                    }
                    break;
                }
            case 3:
                {
                    CloseIntervalActivity.CloseIntervalHandler presenter2 = this.mPresenter;
                    boolean presenterNotNull2 = (presenter2 != null);
                    if (presenterNotNull2) {
                        presenter2.onIntervalSelected(15);
                    }
                    break;
                }
            case 4:
                {
                    CloseIntervalActivity.CloseIntervalHandler presenter3 = this.mPresenter;
                    boolean presenterNotNull3 = (presenter3 != null);
                    if (presenterNotNull3) {
                        presenter3.onIntervalSelected(20);
                    }
                    break;
                }
            // Source 5 is the off row and reports 0, the same value that executeBindings treats as
            // off.
            case 5:
                {
                    CloseIntervalActivity.CloseIntervalHandler presenter4 = this.mPresenter;
                    boolean presenterNotNull4 = (presenter4 != null);
                    if (presenterNotNull4) {
                        presenter4.onIntervalSelected(0);
                    }
                    break;
                }
        }
    }
}
