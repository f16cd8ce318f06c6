/*
 * Binds the add_admin_user_activity layout to a click handler without observing any data. Its only
 * dynamic work is wiring two listeners: back on the title bar and next on btNext. invalidateAll
 * sets bit 0x4, which alone makes executeBindings install them. Clicks reach
 * _internalCallbackOnClick with the callback's id and go to the handler that is current at that
 * moment.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class AddAdminUserActivityBindingImpl extends AddAdminUserActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views get fixed slots 3 to 6. Slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.rlUserInfo, 5);
        sViewsWithIds.put(R.id.name, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AddAdminUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddAdminUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.btNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Id 2 is reported for next and id 1 for back.
        nextClickListener = new ClickCallback(this, 2);
        backClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-pass bit, the only one executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity.ClickHandler) variable);
        } else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // executeBindings ignores 0x1, so this rebind updates nothing. The new handler still
            // applies because each click reads mClickEvent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches both listeners on a full pass only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btNext.setOnClickListener(nextClickListener);
            TitleBarBindingAdapter.setTitleClickListener(this.title, backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // A null handler drops the click. Id 1, the title bar, calls showSignOutDialog. Id 2 hands
        // the clicked view to onNextClick.
        switch (sourceId) {
            case 1: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {

                    clickEvent.showSignOutDialog();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity.ClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {



                    clickEvent.onNextClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
