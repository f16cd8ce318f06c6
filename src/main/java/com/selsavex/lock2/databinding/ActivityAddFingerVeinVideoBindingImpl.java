/*
 * Binds a layout holding a video player, a seek bar and an included header to three values (a
 * played-time string, a total-time string and a play flag), and writes them into two text views
 * and the start-play image. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose bits are set. The included header binding (ilHead) is the one
 * observed local field, so invalidation, pending checks, lifecycle owner and execution are passed
 * on to it as well.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock2.R;

import unnamed.BR;

public class ActivityAddFingerVeinVideoBindingImpl extends ActivityAddFingerVeinVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 16 matches the size of the bindings array given to mapBindings; the root
        // in slot 0 contains the head_layout include, which is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"head_layout"},
            new int[] {4},
            new int[] {com.selsavex.lock2.R.layout.head_layout});
        // Views that are reached by id only, with no expression writing to them, go in slots 5 to
        // 15; slots 1 to 3 hold the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selsavex.lock2.R.id.fl_video, 5);
        sViewsWithIds.put(com.selsavex.lock2.R.id.vpi_video_play, 6);
        sViewsWithIds.put(com.selsavex.lock2.R.id.ll_start_video, 7);
        sViewsWithIds.put(com.selsavex.lock2.R.id.iv_show_picture, 8);
        sViewsWithIds.put(com.selsavex.lock2.R.id.fl_start_video, 9);
        sViewsWithIds.put(com.selsavex.lock2.R.id.iv_start_video, 10);
        sViewsWithIds.put(com.selsavex.lock2.R.id.cl_progress, 11);
        sViewsWithIds.put(com.selsavex.lock2.R.id.sb_seek_bar, 12);
        sViewsWithIds.put(com.selsavex.lock2.R.id.iv_full_screen, 13);
        sViewsWithIds.put(com.selsavex.lock2.R.id.tv_video_explain, 14);
        sViewsWithIds.put(com.selsavex.lock2.R.id.bt_start_collection, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFingerVeinVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array, one entry per slot described above, and passes it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddFingerVeinVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included header binding, which
        // onFieldChange routes to onChangeIlHead.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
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
            , (android.widget.TextView) bindings[14]
            , (com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK) bindings[6]
            );
        // Registers the include so that changes inside it reach this binding's onFieldChange.
        setContainedBinding(this.ilHead);
        // Clears the tags that were used to find the expression views during mapping.
        this.ivStartPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTime.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that invalidateAll sets, and every view mask in executeBindings
                // (0x14, 0x18, 0x12) contains it, so all three views are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own flags are non-zero or if the include still
            // has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; for the three known ids the value
        // must be a String or a Boolean to match the cast, or a ClassCastException is thrown.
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
        // The value is stored before its bit is set; bit 0x2 appears only in mask 0x12, so only
        // tvPlayTime is rewritten.
        this.mPlayTime = PlayTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playTime);
        super.requestRebind();
    }
    @Override
    public void setIsPlay(@Nullable Boolean IsPlay) {
        // Bit 0x4 appears only in mask 0x14, so only the drawable on ivStartPlay is swapped.
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlay);
        super.requestRebind();
    }
    @Override
    public void setAllTime(@Nullable String AllTime) {
        // Bit 0x8 appears only in mask 0x18, so only the tvAllTime text is rewritten.
        this.mAllTime = AllTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.allTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the include observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        ilHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlHead((com.selsavex.lock2.databinding.HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.selsavex.lock2.databinding.HeadLayoutBinding ilHead, int fieldId) {
        // Only a change to all of the include's properties marks bit 0x1 and counts as handled;
        // any other field id returns false.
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
        // The flags are copied and reset under the lock, so a setter called while views are being
        // written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playTime = mPlayTime;
        java.lang.Boolean isPlay = mIsPlay;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = null;
        java.lang.String allTime = mAllTime;

        // Example: after only setIsPlay(true) the flags are 0x4. Here 0x4 & 0x14 is non-zero, so
        // the suspend drawable is loaded, while 0x4 & 0x18 and 0x4 & 0x12 are zero, so both text
        // views keep their text.
        if ((dirtyFlags & 0x14L) != 0) {
            // read isPlay
            boolean isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay = false;
            // read isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
            androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = null;

            // safeUnbox turns a null isPlay into false, so a null value shows the play drawable.
            isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay = androidx.databinding.ViewDataBinding.safeUnbox(isPlay);
            // Records in the local copy of the flags which drawable branch was taken: 0x40 for
            // true and 0x20 for false.
            if((dirtyFlags & 0x14L) != 0) {
                if(isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
                androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay = isPlayJavaLangBooleanFalseJavaLangBooleanIsPlay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_suspend) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartPlay.getContext(), R.drawable.vein_album_video_progressbar_play);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartPlay, androidxAppcompatResourcesGetDrawableIvStartPlayContextIvStartPlay);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTime, allTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, playTime);
        }
        // Runs the include's own pending bindings after this layout's views, on every pass.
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
        flag 5 (0x20L): isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
        flag 6 (0x40L): isPlay ? @drawable/vein_album_video_progressbar_suspend : @drawable/vein_album_video_progressbar_play
    flag mapping end*/
}
