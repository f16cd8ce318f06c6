/*
 * Binds the add-user screen's layout to a click handler. The constructor maps the inflated views,
 * creates two click callbacks and schedules a first rebind. Dirty bits in mDirtyFlags record what
 * changed. executeBindings clears them under the lock and, only after a full invalidation,
 * attaches the callbacks to the next button and the title bar. Clicks come back through
 * _internalCallbackOnClick, which reads the current handler when the click happens, so swapping
 * the handler needs no rebind.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddUserActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class ThingsUserManagerAddUserActivityBindingImpl extends ThingsUserManagerAddUserActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.rlUserInfo, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickCallback;
    @Nullable
    private final android.view.View.OnClickListener closeClickCallback;

    public ThingsUserManagerAddUserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, cover the three views read at slots 0 to 2 and the three
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThingsUserManagerAddUserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        nextClickCallback = new ClickCallback(this, 2);
        closeClickCallback = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and is the only bit executeBindings acts on.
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
        // Returns false for any id other than 20 (click handler) or 78 (view model), so the caller
        // can tell the variable is not used by this layout. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((ThingsAddUserActivity.AddUserClickHandler) variable);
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
    public void setClickEvent(@Nullable ThingsAddUserActivity.AddUserClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings does not test it. The
            // callbacks read mClickEvent on each click, so a new handler takes effect without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThingsUserManagerViewModel ViewModel) {
        // Only stores the view model: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and there
        // is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during the
            // rebind leaves its bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and both listeners are set. After only
        // setClickEvent they are 0x1 and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.next.setOnClickListener(nextClickCallback);
            TitleBarBindingAdapter.setTitleClickListener(this.title, closeClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ThingsAddUserActivity.AddUserClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                // A null handler turns the click into a no-op. Reading the field once keeps a
                // concurrent setClickEvent(null) from landing between the check and the call.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ThingsAddUserActivity.AddUserClickHandler clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = false;

                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    clickEvent.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
