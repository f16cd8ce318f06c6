/*
 * Data binding for a video player screen with three variables: title, loading and videoUrl. Each
 * setter stores its value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits, then chooses the progress icon from loading and
 * writes the background and the two texts only where their bits are set. invalidateAll sets bit 8
 * so the next pass rewrites all three.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;

public class VideoPlayerBinding2 extends DataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold these id-referenced views, and slots 1 to 3 are the tagged views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(ViewIds4.fl_video, 4);
        sViewsWithIds.put(ViewIds4.vpi_video_play, 5);
        sViewsWithIds.put(ViewIds4.sb_seek_bar, 6);
        sViewsWithIds.put(ViewIds4.iv_back, 7);
    }

    public final ConstraintLayout mRootLayout;

    /**
     * Bit layout: 1 title, 2 loading, 4 videoUrl, 8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 is the total slot count, indexes 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (SeekBar) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (VideoPlayerIJK) bindings[5]);
        this.playIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.urlView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false so that other bindings can claim them.
        if (BR.title == variableId) {
            setTitle((String) value);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) value);
        } else if (BR.videoUrl == variableId) {
            setVideoUrl((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVideoUrl(String url) {
        this.videoUrl = url;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.videoUrl);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        this.loading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setTitle(String text) {
        this.title = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int bindingFlag) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Zeroing while holding the lock lets a setter that runs mid-pass set its bit for the
            // next pass.
            mDirtyFlags = 0L;
        }
        Drawable iconDrawable = null;
        String titleValue = title;
        Boolean loadingValue = loading;
        String videoUrlValue = videoUrl;
        // 0xa combines the loading bit 2 with the full-rebind bit 8.
        long loadingChanged = flags & 0xaL;
        if (loadingChanged != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading value shows the play
            // icon.
            boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);
            if (loadingChanged != 0L) {
                flags |= isLoading ? 32L : 16L;
            }
            // choose the suspend or play icon for the progress bar
            Context context;
            int iconRes;
            if (isLoading) {
                context = this.playIcon.getContext();
                iconRes = DrawableIds.vein_album_video_progressbar_suspend;
            } else {
                context = this.playIcon.getContext();
                iconRes = DrawableIds.vein_album_video_progressbar_play;
            }
            iconDrawable = DrawableResources.getDrawable(context, iconRes);
        }
        // 0xc combines the videoUrl bit 4 with the full-rebind bit 8.
        long videoUrlChanged = 0xcL & flags;
        if ((0xaL & flags) != 0L) {
            ViewBindingAdapter.setBackground(this.playIcon, iconDrawable);
        }
        if (videoUrlChanged != 0L) {
            TextViewBindingAdapter.setText(this.urlView, videoUrlValue);
        }
        // 9 combines the title bit 1 with the full-rebind bit 8. After only setTitle, flags is 1,
        // so the icon and URL checks fail and only the title view is written.
        if ((flags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
}
