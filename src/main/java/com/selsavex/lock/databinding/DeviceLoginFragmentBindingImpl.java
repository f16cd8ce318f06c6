/*
 * Binds three string variables, a phone model, a time and a location, to three text views of a
 * device login layout, and passes a confirm text view to the generated base class. Each setter
 * stores its value, sets its dirty bit under the object lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears the bits, then writes only the strings whose own
 * bit or the full-rebind bit is set. The constructor calls invalidateAll, so the first pass fills
 * all three views.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class DeviceLoginFragmentBindingImpl extends DeviceLoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the confirm view is found by id, and it goes into slot 4; slots 0 to 3 are the root
        // and the three text views, found by their binding tags.
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPhoneModel;
    @NonNull
    private final android.widget.TextView tvLocation;
    @NonNull
    private final android.widget.TextView tvTime;
    // bit 0: phoneModel, bit 1: time, bit 2: location, bit 3: full rebind
    private   long mDirtyFlags = -1L;

    public DeviceLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the slot array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private  DeviceLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, which leaves getTag free for app
        // code.
        this.rootLayout.setTag(null);
        this.tvPhoneModel = (android.widget.TextView) bindings[1];
        this.tvPhoneModel.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[2];
        this.tvLocation.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 3 alone is enough, because every mask in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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

    // variable ids: 57 phoneModel, 71 time, 44 location
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            // A value that is not a String throws ClassCastException here; an unknown id returns
            // false and changes nothing.
            setPhoneModel((String) variable);
        }
        else if (71 == variableId) {
            setTime((String) variable);
        }
        else if (44 == variableId) {
            setLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneModel(@Nullable String PhoneModel) {
        this.mPhoneModel = PhoneModel;
        synchronized(this) {
            // The OR keeps bits from earlier setter calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during the
            // writes below sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneModel = mPhoneModel;
        java.lang.String time = mTime;
        java.lang.String location = mLocation;

        // 0x9 is bit 0 or bit 3. After only setTime the flags are 0x2, so this test and the
        // location test fail and only tvTime is written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneModel, phoneModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, location);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
}
