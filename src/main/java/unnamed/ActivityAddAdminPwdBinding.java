package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

/**
 * wifi密码锁设置添加管理员界面
 */
public class ActivityAddAdminPwdBinding extends AddAdminPwdBinding implements
        ClickHandler.Listener {

    /**
     * No included layouts. Slots 0 to 2 are the root, title bar and setup button, and ids fill
     * slots 3 to 6 of the 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.rlUserInfo, 5);
        sViewsWithIds.put(R.id.name, 6);
    }

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback36;
    /**
     * Bit 0x1 marks the presenter, 0x2 the view model, and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityAddAdminPwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityAddAdminPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ImageView) bindings[3]
                , (EditText) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TitleBarView) bindings[1]
                , (TextView) bindings[4]);
        this.setupButton.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleBar.setTag(null);

        setRootTag(root);
        // listeners
        mCallback35 = new ClickHandler(this, 2);
        mCallback36 = new ClickHandler(this, 1);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the same id that setPresenter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setPresenter((AddAdminUserActivity.ActionHandler) variable);
        } else if (53 == variableId) {
            setViewModel((AddAdminUserPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddAdminUserPwdViewModel ViewModel) {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The presenter is read at click time, so a later setPresenter takes effect
                // without rebinding listeners. A null presenter makes the click a no-op.
                AddAdminUserActivity.ActionHandler presenter = this.presenter;
                boolean arg0 = presenter != null;
                if (arg0) {
                    presenter.showSignOutDialog();
                }
                break;
            }
            case 2: {
                AddAdminUserActivity.ActionHandler presenter = this.presenter;
                boolean arg0 = presenter != null;
                if (arg0) {
                    presenter.onSetupClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public void setPresenter(AddAdminUserActivity.ActionHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind, which invalidateAll triggers from the
        // constructor.
        boolean arg0 = (dirtyFlags & 0x4L) != 0;
        if (arg0) {
            this.setupButton.setOnClickListener(mCallback35);
            ViewUtils.setTitleBackListener(this.titleBar, mCallback36);
        }
    }
}
