/*
 * Implements the alarm status binding by mapping the inflated views into the parent class's fields
 * and tracking changes in a bit mask. Bit 0x1 marks the background colour, 0x2 marks the title and
 * 0x4 marks a full refresh. The setters and invalidateAll set bits under the instance lock and
 * request a rebind. executeBindings takes the mask and clears it under the same lock, and only
 * then writes to views. The colour string only chooses between two drawables for the root layout,
 * and the title becomes the tip text.
 */
package com.selsavex.iot.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.selsavex.iot.video.R;

public class IpcAlarmStatusViewBindingImpl extends IpcAlarmStatusViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view with an id gets a fixed slot in the bindings array: the icon takes slot 2 and
        // the close button slot 3. Slot 0 is the root and slot 1 is the tip text, which has no
        // entry here.
        sViewsWithIds.put(R.id.alarm_icon, 2);
        sViewsWithIds.put(R.id.alarm_close, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IpcAlarmStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size of 4 matches the four slots the private constructor reads: root, tip text, icon
        // and close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IpcAlarmStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the lookup tags on the tip text and the root layout; setRootTag then links the
        // root view to this binding.
        this.alarmTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies both the title and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone covers both values: each mask test in
            // executeBindings includes that bit.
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
        // Ids come from the DataBindingIds2 table. An unknown id returns false and leaves both
        // values as they were, and a value that is not a String makes the cast throw.
        if (unnamed.DataBindingIds2.bgColor == variableId) {
            setBgColor((String) variable);
        } else if (unnamed.DataBindingIds2.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBgColor(@Nullable String BgColor) {
        this.mBgColor = BgColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(unnamed.DataBindingIds2.bgColor);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(unnamed.DataBindingIds2.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed inside the lock, so a setter that races this pass sets
            // a new bit and triggers another pass; its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String bgColor = mBgColor;
        java.lang.String title = mTitle;
        boolean bgColorEqualsTransparent = false;
        android.graphics.drawable.Drawable mboundView0ContextGetDrawableVideoDataBgColorEqualsTransparentVideoR2DrawableIpcAlarmStatusTransparentBgVideoR2DrawableIpcAlarmStatusBg = null;

        // 0x5 is the colour bit or the full-refresh bit; only then is the drawable chosen and
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {



            // Null counts as not transparent, so it gets the default background. The match is
            // exact and case-sensitive: setBgColor("transparent") yields
            // ipc_alarm_status_transparent_bg, while "Transparent" yields ipc_alarm_status_bg.
            if (bgColor != null) {
                bgColorEqualsTransparent = bgColor.equals("transparent");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (bgColorEqualsTransparent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            if (bgColorEqualsTransparent) {
                mboundView0ContextGetDrawableVideoDataBgColorEqualsTransparentVideoR2DrawableIpcAlarmStatusTransparentBgVideoR2DrawableIpcAlarmStatusBg = AppCompatResources.getDrawable(this.mboundView0.getContext(), com.selsavex.iot.video.R.drawable.ipc_alarm_status_transparent_bg);
            } else {
                mboundView0ContextGetDrawableVideoDataBgColorEqualsTransparentVideoR2DrawableIpcAlarmStatusTransparentBgVideoR2DrawableIpcAlarmStatusBg = AppCompatResources.getDrawable(this.mboundView0.getContext(), com.selsavex.iot.video.R.drawable.ipc_alarm_status_bg);
            }
        }
        // 0x6 is the title bit or the full-refresh bit, so a change to the colour alone leaves the
        // text as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTips, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0ContextGetDrawableVideoDataBgColorEqualsTransparentVideoR2DrawableIpcAlarmStatusTransparentBgVideoR2DrawableIpcAlarmStatusBg);
        }
    }
}
