/*
 * Wires the add-admin layout's clicks to a ClickHandler. Two ClickCallback objects are made once
 * in the constructor and are given to the title bar and the next button during the first full
 * binding. Each click comes back through _internalCallbackOnClick with the source id its callback
 * was built with. The handler is read from mClickEvent at click time, so it can be set or swapped
 * at any moment, and a null handler makes a click do nothing. The view model is stored but drives
 * no view.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class ThingsAddAdminUserActivityBindingImpl extends ThingsAddAdminUserActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views that have no binding expression. Slots 0 to 2 are the root, the
        // title bar and the button, which are found by tag.
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.rlUserInfo, 5);
        sViewsWithIds.put(R.id.name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public ThingsAddAdminUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThingsAddAdminUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new ClickCallback(this, 1);
        // Source id 1 belongs to the title bar callback and id 2 to the next button;
        // _internalCallbackOnClick switches on the same numbers.
        mCallback194 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so the listeners are attached
                // only after invalidateAll.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickEvent and id 78 to setViewModel; any other id returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // executeBindings does not test bit 0x1. The new handler still takes effect because
            // the callbacks read mClickEvent on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel ViewModel) {
        // Only stores the reference: no flag, notification or rebind follows, and no binding reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after invalidateAll. setClickEvent alone leaves this false, so
        // the listeners are not reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btNext.setOnClickListener(mCallback194);
            TitleBarBindingAdapter.setOnClickListener(this.title, mCallback193);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the next button arrives as source id 2 and calls onNextClick with
        // the tapped view, while id 1 calls onAddAdminClick with no argument.
        switch(sourceId) {
            case 1: {
                // Copies the field to a local, so the null check and the call use the same handler
                // even if the field is replaced in between.
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity.ClickHandler clickEvent = mClickEvent;

                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onAddAdminClick();
                }
                break;
            }
            case 2: {
                com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity.ClickHandler clickEvent = mClickEvent;

                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onNextClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
