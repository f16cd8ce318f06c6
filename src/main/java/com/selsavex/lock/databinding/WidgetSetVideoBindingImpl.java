/*
 * Holds direct references to the ten views of a video-player widget layout, a LinearLayout root
 * plus the nine views in the static id table, and hands them to the base class when constructed.
 * It declares no bindable variables and observes no fields, so a binding pass only clears the
 * pending flag. Construction maps the views, clears the root tag and schedules one rebind through
 * invalidateAll.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;

public class WidgetSetVideoBindingImpl extends WidgetSetVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the nine ids
        // take slots 1 to 9 and mapBindings is told to size the array at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.fl_video, 2);
        sViewsWithIds.put(R.id.vpi_video_play, 3);
        sViewsWithIds.put(R.id.cl_progress, 4);
        sViewsWithIds.put(R.id.iv_start_play, 5);
        sViewsWithIds.put(R.id.tv_play_time, 6);
        sViewsWithIds.put(R.id.sb_seek_bar, 7);
        sViewsWithIds.put(R.id.tv_all_time, 8);
        sViewsWithIds.put(R.id.iv_full_screen, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetSetVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetSetVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects, in that constructor's
        // parameter order rather than slot order; if the layout changes a view's type, the cast
        // here throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (VideoPlayerIJK) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
