/*
 * Data-binding class for a video screen with an included header layout. The title, collected and
 * videoUrl setters store the value, set a dirty bit and request a rebind. executeBindings later
 * copies whatever is dirty into the views. Bits in mDirtyFlags: 0x1 header changed, 0x2 title, 0x4
 * collected, 0x8 videoUrl, 0x10 invalidate-all. 0x20 or 0x40 is set during a pass to record which
 * collected branch ran. Pending checks, invalidation, the lifecycle owner and binding execution
 * are all passed on to headLayout.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;

public class VideoPlayerBinding extends AddFingerVeinOpenLockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are mapped in all. The root at slot 0 includes head_layout, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0,
            new String[]{"head_layout"},
            new int[]{4},
            new int[]{LayoutRes.head_layout});
        // Each id maps to the slot in the bindings array that the constructor casts into a typed
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.fl_video, 5);
        sViewsWithIds.put(ViewIds4.vpi_video_play, 6);
        sViewsWithIds.put(ViewIds4.ll_start_video, 7);
        sViewsWithIds.put(ViewIds4.iv_show_picture, 8);
        sViewsWithIds.put(ViewIds4.fl_start_video, 9);
        sViewsWithIds.put(ViewIds4.iv_start_video, 10);
        sViewsWithIds.put(ViewIds4.cl_progress, 11);
        sViewsWithIds.put(ViewIds4.sb_seek_bar, 12);
        sViewsWithIds.put(ViewIds4.iv_full_screen, 13);
        sViewsWithIds.put(ViewIds4.bt_start_collection, 14);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit here, or pending work in the header binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests, so the next pass refreshes the
            // icon and both texts. It replaces the flags rather than ORing into them.
            mDirtyFlags = 0x10L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.collected == variableId) {
            setCollected((Boolean) variable);
        }
        else if (BR.videoUrl == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // The field is written before the bit is set, so a pass that clears the flags and then
        // reads the field sees the new value.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCollected(Boolean Collected) {
        this.collected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collected);
        super.requestRebind();
    }
    @Override
    public void setVideoUrl(String VideoUrl) {
        this.videoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.videoUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 1 given to the super constructor declares one observed local field, the header
        // binding; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(HeadLayoutBinding HeadLayout, int fieldId) {
        // Only a whole-object change is recorded, as bit 0x1; other field ids return false.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String String_Title = title;
        Boolean Boolean_Collected = collected;
        String String_VideoUrl = videoUrl;
        Drawable Drawable_Collected = null;
        // 0x1c covers collected, videoUrl and invalidate-all, but only the collected bits (0x14)
        // pick a drawable. Example: after setCollected(true) alone the flags are 0x4, the suspend
        // icon is chosen and 0x40 is recorded. Only playIcon is updated, since 0x4 & 0x18 and 0x4
        // & 0x12 are both 0.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset collected value shows the
                // play icon.
                boolean boolean_Collected_Object = ViewDataBinding.safeUnbox(Boolean_Collected);
                if((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= (boolean_Collected_Object ? 0x40L : 0x20L);
                }
                if (boolean_Collected_Object) {
                    Drawable_Collected = DrawableUtils.getDrawable(playIcon.getContext(), DrawableIds4.vein_album_video_progressbar_suspend);
                } else {
                    Drawable_Collected = DrawableUtils.getDrawable(playIcon.getContext(), DrawableIds4.vein_album_video_progressbar_play);
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ImageDrawables.setDrawable(playIcon, Drawable_Collected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(urlText, String_VideoUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(titleText, String_Title);
        }
        // The header binding runs its own pending bindings at the end of every pass, whatever was
        // dirty here.
        ViewDataBinding.executeBindingsOn(headLayout);
    }

    // CONSTRUCTORS
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 15-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[11]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[5]
                , (HeadLayoutBinding) bindings[4]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[7]
                , (SeekBar) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (VideoPlayerIJK) bindings[6]
        );
        // After the header is registered, the tags on the root and expression views are cleared,
        // the root tag is set, and invalidateAll schedules the first full bind.
        this.setContainedBinding(headLayout);
        this.playIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.urlText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
