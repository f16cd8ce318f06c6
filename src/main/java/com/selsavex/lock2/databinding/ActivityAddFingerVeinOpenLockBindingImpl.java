/*
 * Implements the open-lock binding by mapping the layout into a 15-slot array and tracking changed
 * inputs in the bit mask mDirtyFlags, which is guarded by synchronized(this). Each setter stores
 * its value, sets its own bit, notifies observers and requests a rebind. invalidateAll sets bit
 * 0x10, which every view-update mask includes, so a full refresh follows. executeBindings takes a
 * snapshot of the flags and clears them, writes only the views whose mask matches, and then runs
 * the header binding. Changes reported by the header binding reach this class through
 * onFieldChange.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

import unnamed.BR;

public class ActivityAddFingerVeinOpenLockBindingImpl extends ActivityAddFingerVeinOpenLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, indices 0 to 14; slot 4 holds the head_layout include placed
        // under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"head_layout"},
            new int[] {4},
            new int[] {R.layout.head_layout});
        // IDs map to slots 5 through 14. Slots 1 to 3 hold the tagged views ivStartPlay,
        // tvPlayTime and tvAllTime, which receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 5);
        sViewsWithIds.put(R.id.vpi_video_play, 6);
        sViewsWithIds.put(R.id.ll_start_video, 7);
        sViewsWithIds.put(R.id.iv_show_picture, 8);
        sViewsWithIds.put(R.id.fl_start_video, 9);
        sViewsWithIds.put(R.id.iv_start_video, 10);
        sViewsWithIds.put(R.id.cl_progress, 11);
        sViewsWithIds.put(R.id.sb_seek_bar, 12);
        sViewsWithIds.put(R.id.iv_full_screen, 13);
        sViewsWithIds.put(R.id.bt_start_collection, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFingerVeinOpenLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddFingerVeinOpenLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the header binding is field 0, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.selsavex.lock2.databinding.HeadLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK) bindings[6]
            );
        // Registering the header binding lets its change notifications arrive at onFieldChange.
        setContainedBinding(this.ilHead);
        // Tags used to locate views during mapping are cleared once the views are captured.
        this.ivStartPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone is enough because masks 0x14, 0x18 and 0x12
                // all contain it.
                mDirtyFlags = 0x10L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while either this binding's flags are nonzero or the header
        // still has changes.
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not use; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.playTime == variableId) {
            setPlayTime((String) variable);
        }
        else if (BR.isPlay == variableId) {
            setIsPlay((Boolean) variable);
        }
        else if (BR.allTime == variableId) {
            setAllTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayTime(@Nullable String PlayTime) {
        this.mPlayTime = PlayTime;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x12, so only tvPlayTime is rewritten for this change.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.playTime);
        super.requestRebind();
    }
    public void setIsPlay(@Nullable Boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    public void setAllTime(@Nullable String AllTime) {
        this.mAllTime = AllTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.allTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding needs the same owner to observe lifecycle-aware data.
        ilHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.selsavex.lock2.databinding.HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.selsavex.lock2.databinding.HeadLayoutBinding ilHead, int fieldId) {
        // Only a change to the whole header object marks this binding dirty; changes to a single
        // field return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playTime = mPlayTime;
        java.lang.Boolean isPlay = mIsPlay;
        java.lang.String allTime = mAllTime;
        android.graphics.drawable.Drawable ivStartPlayDrawable = null;
        boolean isPlayUnboxed = false;

        if ((dirtyFlags & 0x14L) != 0) {
            // A null isPlay unboxes to false, so it shows the play drawable.
            isPlayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPlay);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPlayUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Playing selects the suspend icon and paused selects the play icon. For example,
            // setIsPlay(true) sets 0x4, 0x4 & 0x14 is nonzero, and the suspend drawable is loaded.
            ivStartPlayDrawable = (isPlayUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_suspend)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_play));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartPlay, ivStartPlayDrawable);
        }
        // setAllTime sets 0x8; 0x8 & 0x18 is nonzero, while 0x8 & 0x14 and 0x8 & 0x12 are zero, so
        // only tvAllTime changes.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTime, allTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, playTime);
        }
        // The header's bindings run after this layout's own views are updated.
        executeBindingsOn(ilHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilHead
        flag 1 (0x2L): playTime
        flag 2 (0x4L): isPlay
        flag 3 (0x8L): allTime
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isPlay) is false, drawable vein_album_video_progressbar_play
        flag 6 (0x40L): safeUnbox(isPlay) is true, drawable vein_album_video_progressbar_suspend
    flag mapping end*/
}
