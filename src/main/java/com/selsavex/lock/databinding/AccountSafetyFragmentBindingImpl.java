/*
 * Concrete binding for account_safety_fragment. It maps the layout's views into fields, records in
 * a bit mask which of its four string variables changed, and copies changed values into four text
 * views on the next rebind. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the mask under a lock and updates only the
 * views whose own bit, or the full-refresh bit 0x10, is set. The mask is the state shared between
 * the setters and the binding pass, and each read and write of it inside a method is synchronized.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class AccountSafetyFragmentBindingImpl extends AccountSafetyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids need entries here. The values 5 and 6 are their slots in the array
        // that mapBindings fills, which the constructor casts back to the distrust and trust
        // views.
        sViewsWithIds.put(R.id.distrust, 5);
        sViewsWithIds.put(R.id.trust, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AccountSafetyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 7 slots before the private constructor reads
        // them: slots 0 to 4 hold the root and the four bound text views, and slots 5 and 6 hold
        // the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountSafetyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so setting only this bit
                // rewrites all four views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same values each setter passes to notifyPropertyChanged. An unmatched
        // id returns false, telling the caller this binding has no such variable, and a non-String
        // value fails at the cast.
        if (33 == variableId) {
            setIp((String) variable);
        }
        else if (57 == variableId) {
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

    public void setIp(@Nullable String Ip) {
        this.mIp = Ip;
        synchronized(this) {
            // Bit 0x1 marks ip as changed; the other setters use 0x2 for phone model, 0x4 for time
            // and 0x8 for location.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setPhoneModel(@Nullable String PhoneModel) {
        this.mPhoneModel = PhoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ip = mIp;
        java.lang.String phoneModel = mPhoneModel;
        java.lang.String time = mTime;
        java.lang.String location = mLocation;

        // Each test pairs one variable's bit with 0x10. For example, after setTime only 0x4 is
        // set, so 0x4 & 0x14 is nonzero and only mboundView2 gets new text, while 0x12, 0x18 and
        // 0x11 all give zero.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, time);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, location);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
