/*
 * Concrete binding for the activity_add_vein_full_screen_video layout. The setters for played
 * time, play flag and total time each store their value, set one bit in mDirtyFlags under the
 * instance lock, notify observers and request a rebind. executeBindings then copies and clears
 * those bits and writes only the affected views: the two time text views and the start-play image,
 * whose drawable depends on the play flag. No other binding is observed, so field-change callbacks
 * never mark anything.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock2.R;

import unnamed.BR;

public class ActivityAddVeinFullScreenVideoBindingImpl extends ActivityAddVeinFullScreenVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 4 to 7 hold views reached by id only, and slots 1 to 3 hold
        // the views that expressions write to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.vpi_video_play, 5);
        sViewsWithIds.put(R.id.sb_seek_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddVeinFullScreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the expression views at 1 to 3 and the id-only views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddVeinFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK) bindings[5]
            );
        // Clears the tags that were used to find the expression views during mapping.
        this.ivStartPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that invalidateAll sets; it is present in all three masks (0xa,
                // 0xc, 0x9), so every bound view is written on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids; for the known ids the value must match the String or
        // Boolean cast, or a ClassCastException is thrown.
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

    @Override
    public void setPlayTime(@Nullable String PlayTime) {
        this.mPlayTime = PlayTime;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x9, so only tvPlayTime is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playTime);
        super.requestRebind();
    }
    @Override
    public void setIsPlay(@Nullable Boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so only the start-play drawable is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    @Override
    public void setAllTime(@Nullable String AllTime) {
        this.mAllTime = AllTime;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xc, so only tvAllTime is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so setters called during this pass mark
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playTime = mPlayTime;
        java.lang.Boolean isPlay = mIsPlay;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = null;
        java.lang.String allTime = mAllTime;

        // Example: after setIsPlay(false) the flags are 0x2. Here 0x2 & 0xa is non-zero, so the
        // play drawable is loaded and set, while 0x2 & 0xc and 0x2 & 0x9 are zero, so both texts
        // stay unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isPlay
            boolean isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay = false;
            // read isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
            androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = null;

            // safeUnbox turns a null isPlay into false, so a null value shows the play drawable.
            isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay = androidx.databinding.ViewDataBinding.safeUnbox(isPlay);
            if((dirtyFlags & 0xaL) != 0) {
                // Records in the local copy of the flags which branch was taken: 0x20 for true and
                // 0x10 for false.
                if(isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
                androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_suspend) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_play);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The drawable is set only when the play flag or the invalidate-all bit is marked, so
            // updates to the time text alone do not reload it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartPlay, androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTime, allTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, playTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playTime
        flag 1 (0x2L): isPlay
        flag 2 (0x4L): allTime
        flag 3 (0x8L): null
        flag 4 (0x10L): isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
        flag 5 (0x20L): isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
    flag mapping end*/
}
