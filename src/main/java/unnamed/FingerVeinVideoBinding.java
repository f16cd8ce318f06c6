/*
 * Abstract data binding for a video player screen. It holds final references to its views and
 * three bindable values: video path, loading flag and title. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores the views. Subclasses
 * implement the three setters.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;

public abstract class FingerVeinVideoBinding extends ViewDataBinding {

    public final Button playButton;

    public final ConstraintLayout rootLayout;

    /**
     * A nested binding for the toolbar layout, not a plain view.
     */
    public final ToolbarBinding toolbar;

    public final ImageView closeImage;

    public final ImageView fullScreenImage;

    public final ImageView lockImage;

    public final ImageView playImage;

    public final FrameLayout controlsLayout;

    public final SeekBar progressBar;

    public final TextView currentTimeText;

    public final TextView totalTimeText;

    public final VideoPlayerIJK videoPlayer;

    /**
     * These three values change only through the abstract setters that subclasses implement.
     */
    public String videoPath;

    /**
     * A boxed Boolean, so it stays null until setLoading is called.
     */
    public Boolean loading;

    public String videoTitle;

    public FingerVeinVideoBinding(Object bindingComponent, View root, int localFieldCount, Button playButton,
                                  ConstraintLayout rootLayout, FrameLayout topGroup, FrameLayout bottomGroup,
                                  ToolbarBinding toolbar, ImageView closeImage, ImageView fullScreenImage, ImageView lockImage,
                                  ImageView playImage, FrameLayout controlsLayout, SeekBar progressBar,
                                  TextView currentTimeText, TextView totalTimeText, TextView titleText, VideoPlayerIJK videoPlayer) {
        // ViewDataBinding needs the local field count to track the observable fields bound in the
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.closeImage = closeImage;
        this.fullScreenImage = fullScreenImage;
        this.lockImage = lockImage;
        this.playImage = playImage;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setVideoPath(String videoPath);

    public abstract void setLoading(Boolean loading);

    public abstract void setTitle(String title);

}
