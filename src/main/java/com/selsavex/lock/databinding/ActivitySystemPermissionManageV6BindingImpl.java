/*
 * Supplies the concrete data binding for the permission settings layout. A static table assigns
 * every view id an index, the public constructor maps the inflated tree into an array by those
 * indexes, and the private constructor hands the entries to the parent fields. The binding has no
 * variables or observed fields, so its dirty-flag bookkeeping only marks and clears one pending
 * pass in which nothing is set.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Only this subclass knows which array slot holds which view; the abstract parent gets them
 * already typed.
 */
public class ActivitySystemPermissionManageV6BindingImpl extends ActivitySystemPermissionManageV6Binding {

    /**
     * The layout has no include tags, so there is no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ps_notify, 2);
        sViewsWithIds.put(R.id.ps_storage, 3);
        sViewsWithIds.put(R.id.ps_internet, 4);
        sViewsWithIds.put(R.id.ps_location, 5);
        sViewsWithIds.put(R.id.ps_camera, 6);
        sViewsWithIds.put(R.id.ps_photo, 7);
        sViewsWithIds.put(R.id.ps_tel, 8);
        sViewsWithIds.put(R.id.ps_bluetooth, 9);
        sViewsWithIds.put(R.id.ps_mic, 10);
        sViewsWithIds.put(R.id.ps_alarm, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemPermissionManageV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root in slot 0 plus the 11 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySystemPermissionManageV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the table. For example, psAlarm takes
        // bindings[11] because ps_alarm was put at 11, and psNotify takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[11]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[9]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[6]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[4]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[5]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[10]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[2]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[7]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[3]
            , (com.selsavex.lock.widget.PermissionSettingItemV6) bindings[8]
            );
        // The root LinearLayout is always slot 0; it has no public field and is kept here only to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root now that mapping is done; setRootTag then marks the tree as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, even though executeBindings has nothing to apply.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit under the lock and asks for a rebind. Before this, mDirtyFlags
     * starts as all ones, which also counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; it becomes false only after executeBindings
     * resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; any variableId is accepted with a true result and nothing
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; no values are written to the views, because the
     * layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
