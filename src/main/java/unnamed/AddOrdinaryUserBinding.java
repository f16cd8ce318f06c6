/*
 * Binds a layout with a save button and a title bar to a presenter. The constructor maps six
 * views, hands five of them to the base binding and creates two click callbacks with ids 1 and 2.
 * A full rebind, triggered by invalidateAll through the 0x4 dirty bit, puts callback2 on the save
 * button and callback1 on the title bar's back action. Each click then arrives in
 * _internalCallbackOnClick, which reads the presenter field at that moment. Because of that,
 * setting the presenter later needs no listener reinstall.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.usermanager.AddOrdinaryUserActivity;
import com.selsavex.lock.viewModel.usermanager.AddOrdinaryUserViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class AddOrdinaryUserBinding extends BaseActivityBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are located by view id rather than by layout tag; slots 0 to 2 come from
        // tags.
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.rlUserInfo, 4);
        sViewsWithIds.put(R.id.name, 5);
    }

    // views
    public final ConstraintLayout rootLayout;


    public AddOrdinaryUserBinding(final BindingComponent bindingComponent, final View root) {
        // Fills a six-entry array; slot 0 is cast to the root ConstraintLayout by the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AddOrdinaryUserBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false. The five
        // views must keep the order of the base constructor's parameters.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (RelativeLayout) bindings[4]
                , (Button) bindings[2]
                , (TitleBarView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickCallback(this, 1);
        callback2 = new ClickCallback(this, 2);
        // Sets the all bit so the first executeBindings installs both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because executeBindings tests no bit other than
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for ids this layout does not take, so the caller knows the variable was
        // not set.
        boolean variableSet = true;
        switch (variableId) {
            case 16: {
                setPresenter((AddOrdinaryUserActivity.ActionHandler) variable);
                break;
            }
            case 53: {
                setViewModel((AddOrdinaryUserViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }


    /**
     * Sets only bit 0x1, which executeBindings never tests. No reinstall is needed because the
     * callbacks look the handler up at click time.
     */
    public void setPresenter(final AddOrdinaryUserActivity.ActionHandler Presenter) {
        this.handler = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(final AddOrdinaryUserViewModel ViewModel) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass are kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(this.callback2);
            TitleBarBindingAdapters.setOnBackClickListener(this.titleBar, this.callback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): all
    flag mapping end*/
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        switch (sourceId) {
            case 1: {
                // Copied into a local so the null check and the call see the same value; a click
                // before any presenter is set does nothing.
                final AddOrdinaryUserActivity.ActionHandler presenter = handler;
                final boolean hasPresenter = presenter != null;


                if (hasPresenter) {
                    presenter.onBackClick();
                }
                break;
            }
            case 2: {
                final AddOrdinaryUserActivity.ActionHandler presenter = handler;
                final boolean hasPresenter = presenter != null;


                if (hasPresenter) {
                    presenter.onSaveClick();
                }
                break;
            }
        }
    }
}
