/*
 * Data binding for a screen with a title bar and a container, tying a presenter and a view model
 * to the title bar. Setters and LiveData changes set bits in dirtyFlags under the object lock and
 * ask for a rebind; executeBindings later takes and clears the bits in one step and updates only
 * the parts whose bits were set. Bit 1 marks a count change, 2 the presenter, 4 the view model and
 * 8 a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class ScreenSettingBinding2 extends ScreenSettingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public ClickHandler clickListener;
    public long dirtyFlags;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, into slot 2; slots 0 and 1 hold the root layout
        // and the title bar.
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    public ScreenSettingBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScreenSettingBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (FrameLayout) bindings[2], (TitleBarView) bindings[1]);
        // -1 sets every bit, and invalidateAll then narrows the flags to the full-invalidation bit
        // 8 and schedules the first pass.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the count LiveData registered in executeBindings; any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelCountChanged((LiveValue) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 16 goes to setPresenter and 53 to setViewModel; other ids return false so
        // the caller knows the variable is not used here.
        if (16 == variableId) {
            setPresenter((ScreenSettingActivity.Presenter) variable);
        } else if (53 != variableId) {
            return false;
        } else {
            setViewModel((ScreenSettingActivity.ScreenSettingViewModel) variable);
        }
        return true;
    }

    public final boolean onModelCountChanged(LiveValue<Integer> modelCount, int fieldId) {
        // Only field id 0 marks bit 1; other ids are reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setPresenter(ScreenSettingActivity.Presenter presenter) {
        this.clickHandler = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(ScreenSettingActivity.ScreenSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int modelCountGetValue1;
        long dirtyFlags;
        ClickHandler leftClickListener;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes that arrive during the
            // rest of this method set fresh bits and trigger another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenSettingActivity.Presenter presenter2 = this.clickHandler;
        ScreenSettingActivity.ScreenSettingViewModel screenSettingViewModel2 = this.viewModel;
        // Mask 10 is bits 2 and 8: the click listener is rebuilt only when the presenter changed
        // or everything is invalidated, and it stays null without a presenter.
        if ((dirtyFlags & 10) == 0 || presenter2 == null) {
            leftClickListener = null;
        } else {
            ClickHandler handler;
            // One ClickHandler is created lazily and reused, rebound to the current presenter each
            // time.
            if (this.clickListener == null) {
                handler = new ClickHandler();
                this.clickListener = handler;
            } else {
                handler = this.clickListener;
            }
            leftClickListener = handler.bind(presenter2);
        }
        // Mask 13 is bits 1, 4 and 8: a count change, a new view model, or a full invalidation.
        // Re-registering field 0 moves observation to the current view model's count, and a null
        // LiveData or null value unboxes to 0.
        if ((dirtyFlags & 13) != 0) {
            LiveData observableField;
            if (screenSettingViewModel2 != null) {
                observableField = screenSettingViewModel2.count;
            } else {
                observableField = null;
            }
            updateLiveDataRegistration(0, observableField);
            modelCountGetValue1 = ViewDataBinding.safeUnbox(observableField != null ? (Integer) observableField.getValue() : null);
        } else {
            modelCountGetValue1 = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            ViewUtils.setOnLeftIconClickListener(this.titleBar, leftClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewUtils.setTitleFromRes(this.titleBar, modelCountGetValue1);
        }
    }

    /**
     * Forwards clicks to the presenter's onLeftIconClick; bind returns null for a null presenter,
     * so the title bar then gets no listener.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ScreenSettingActivity.Presenter presenter;

        public ClickHandler bind(ScreenSettingActivity.Presenter presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onLeftIconClick(arg0);
        }
    }
}
