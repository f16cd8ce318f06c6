/*
 * Binds a video screen's views to a view model, a playing flag, a title and a user name, and uses
 * a dirty-bit mask so that only the affected views are redone. Each setter stores its value, ORs
 * in its bit (user name 0x8, playing 0x10, view model 0x20, title 0x40), then calls g with its
 * variable id and S. setVariable routes ids 42, 26, 53 and 13 to those setters. Three Boolean
 * observables from the view model report through onFieldChange, which sets bits 0x1, 0x2 and 0x4.
 * executeBindings takes and clears the mask under the lock and updates each view whose mask
 * matches. Bit 0x80, set by invalidateAll, is in every one of those masks.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel;
import com.selsavex.lock.widget.TitleBarView;

import net.valnerel.cmapi.R;

public class FingerVeinVideoBinding2 extends rt4 {
    /**
     * No included layouts. sViewsWithIds maps view ids to slots 8 to 15 of the 16-slot view array,
     * which the second constructor casts to view types.
     */
    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bitmask of pending changes. Every read and write is done inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.f includes = null;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 8);
        viewsWithIds.put(com.zensatix.lock.R.id.vpi_video_play, 9);
        viewsWithIds.put(com.zensatix.lock.R.id.cl_progress, 10);
        viewsWithIds.put(com.zensatix.lock.R.id.sb_seek_bar, 11);
        viewsWithIds.put(com.zensatix.lock.R.id.iv_full_screen, 12);
        viewsWithIds.put(com.zensatix.lock.R.id.ivFingerprint, 13);
        viewsWithIds.put(com.zensatix.lock.R.id.ivPwd, 14);
        viewsWithIds.put(com.zensatix.lock.R.id.userName, 15);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public FingerVeinVideoBinding2(final kw bindingComponent, final View root) {
        // 16 is the number of view slots; the other constructor reads indices 0 to 15 from the
        // array.
        this(bindingComponent, root, K(bindingComponent, root, 16, FingerVeinVideoBinding2.sIncludes, FingerVeinVideoBinding2.sViewsWithIds));
    }

    public FingerVeinVideoBinding2(final kw bindingComponent, final View root, final Object[] array) {
        // The 3 matches the three observable field ids, 0 to 2, that onFieldChange handles. Slots
        // 1 to 7 are views without ids in sViewsWithIds.
        super(bindingComponent, root, 3, (ConstraintLayout)array[10], (FrameLayout)array[2], (ImageView)array[1], (ImageView)array[13], (ImageView)array[12], (ImageView)array[14], (ImageView)array[3], (RelativeLayout)array[6], (RelativeLayout)array[7], (SeekBar)array[11], (TitleBarView)array[8], (TextView)array[5], (TextView)array[4], (TextView)array[15], (VideoPlayerIJK)array[9]);
        // -1 marks every bit as dirty until invalidateAll below replaces the mask with 0x80.
        this.dirtyFlags = -1L;
        // Clears the tags of slots 1 to 7 and of the root in slot 0.
        this.progressLayoutLeft.setTag(null);
        this.progressLayoutRight.setTag(null);
        this.playButton.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.fingerVeinIcon.setTag(null);
        this.passwordIcon.setTag(null);
        this.videoTitleView.setTag(null);
        this.userNameView.setTag(null);
        this.Y(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that executeBindings has not yet applied.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x80 falls inside every mask in executeBindings, so the next
            // pass refreshes all views and no earlier bit is lost.
            this.dirtyFlags = 128L;
        }
        this.S();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field id 0 is the loaded observable (bit 0x1), id 1 is visible (0x2) and id 2 is
        // passwordVisible (0x4), the same ids passed to c0 in executeBindings. Any other id
        // returns false.
        if (n == 0) {
            return this.onChangeModelThird((q00<Boolean>)o, n2);
        }
        if (n == 1) {
            return this.onChangeModelFirst((q00<Boolean>)o, n2);
        }
        if (n != 2) {
            return false;
        }
        return this.onChangeModelSecond((q00<Boolean>)o, n2);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true only for the four known ids. A value of the wrong type fails the cast with
        // ClassCastException.
        if (42 == n) {
            this.setUserName((String)o);
        } else if (26 == n) {
            this.setIsPlaying((Boolean)o);
        } else if (53 == n) {
            this.setViewModel((DuressSelectViewModel)o);
        } else {
            if (13 != n) {
                return false;
            }
            this.setVideoTitle((String)o);
        }
        return true;
    }

    @Override
    public void setVideoTitle(final String videoTitle) {
        this.videoTitle = videoTitle;
        synchronized (this) {
            // Bit 0x40 is checked only by the title mask 0xc0.
            this.dirtyFlags |= 0x40L;
        }
        this.g(13);
        super.S();
    }

    @Override
    public void setIsPlaying(final Boolean isPlaying) {
        this.isPlaying = isPlaying;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.g(26);
        super.S();
    }

    @Override
    public void setUserName(final String userName) {
        this.userName = userName;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.g(42);
        super.S();
    }

    public final boolean onChangeModelFirst(final q00<Boolean> observableField, final int n) {
        // Only a change code of 0 marks the field dirty. Any other code returns false and leaves
        // the mask unchanged.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeModelSecond(final q00<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeModelThird(final q00<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setViewModel(final DuressSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.g(53);
        super.S();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then zero under the lock. A setter that runs during the rest of this
            // method sets its bit again and is applied on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are read after the lock is released, so a value set during this pass can be
        // applied both here and again on the next pass.
        String userName = this.userName;
        Boolean isPlaying = this.isPlaying;
        DuressSelectViewModel viewModel = this.viewModel;
        String videoTitle = this.videoTitle;
        // 0x90 is the playing bit 0x10 plus the full-invalidation bit 0x80.
        long playingDirty = dirtyFlags & 0x90L;
        Drawable playDrawable;
        if (playingDirty != 0L) {
            boolean playing = ViewDataBinding.V(isPlaying);
            if (playingDirty != 0L) {
                dirtyFlags |= playing ? 512L : 256L;
            }
            Context context;
            int drawableId;
            // Playing shows the suspend drawable; not playing shows the play drawable.
            if (playing) {
                context = this.playButton.getContext();
                drawableId = com.zensatix.lock.R.drawable.vein_album_video_progressbar_suspend;
            } else {
                context = this.playButton.getContext();
                drawableId = com.zensatix.lock.R.drawable.vein_album_video_progressbar_play;
            }
            playDrawable = o0.b(context, drawableId);
        } else {
            playDrawable = null;
        }
        boolean showPassword;
        boolean showRight;
        boolean showLeft;
        boolean showFingerVein;
        // 0xa7 is the union of 0xa1, 0xa2 and 0xa4. For example, with only 0x2 set, only visible
        // is read; the other flags stay false, but their views are not touched because their masks
        // do not match.
        if ((0xa7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData loadedLive;
                // Without a view model the LiveData is null, and null is passed to V in place of
                // its value.
                if (viewModel != null) {
                    loadedLive = viewModel.loaded;
                } else {
                    loadedLive = null;
                }
                this.c0(0, loadedLive);
                showLeft = ViewDataBinding.V(loadedLive != null ? (Boolean) loadedLive.f() : null);
                // The right progress layout is shown exactly when the left one is hidden.
                showRight = ViewDataBinding.V(!showLeft);
            } else {
                showLeft = false;
                showRight = false;
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData visibleLive;
                if (viewModel != null) {
                    visibleLive = viewModel.visible;
                } else {
                    visibleLive = null;
                }
                this.c0(1, visibleLive);
                showFingerVein = ViewDataBinding.V(visibleLive != null ? (Boolean) visibleLive.f() : null);
            } else {
                showFingerVein = false;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData passwordVisibleLive;
                if (viewModel != null) {
                    passwordVisibleLive = viewModel.passwordVisible;
                } else {
                    passwordVisibleLive = null;
                }
                this.c0(2, passwordVisibleLive);
                showPassword = ViewDataBinding.V(passwordVisibleLive != null ? (Boolean) passwordVisibleLive.f() : null);
            } else {
                showPassword = false;
            }
        } else {
            showRight = false;
            showFingerVein = false;
            showLeft = false;
            showPassword = false;
        }
        long videoTitleDirty = dirtyFlags & 0xc0L;
        // Each view is updated only when its own mask matches. For example, dirtyFlags 0x8 updates
        // just the user-name text.
        if ((dirtyFlags & 0xa1L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.progressLayoutLeft, showLeft);
            ViewBindingAdapters.setVisibleOrGone(this.progressLayoutRight, showRight);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            // Skipped unless 0x10 or 0x80 is set, which is when playDrawable was computed above.
            ImageDrawables.setDrawable(this.playButton, playDrawable);
        }
        if ((0xa2L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.fingerVeinIcon, showFingerVein);
        }
        if ((0xa4L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.passwordIcon, showPassword);
        }
        if (videoTitleDirty != 0L) {
            // Title text is set only when 0x40 or 0x80 was pending.
            ww.c(this.videoTitleView, videoTitle);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            ww.c(this.userNameView, userName);
        }
    }
}
