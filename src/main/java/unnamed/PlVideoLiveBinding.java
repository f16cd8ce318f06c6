/*
 * View binding for the live video screen: it keeps final references to the layout's views, along
 * with the mutable variables that a binding implementation reads to update them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.PlLiveViewModel;
import com.selsavex.lock.widget.AVLoadingIndicatorView;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.video.plrtlive.PlVideoView;

public abstract class PlVideoLiveBinding extends ViewDataBinding {
    public final AVLoadingIndicatorView avLoading;
    public final ImageView back;
    public final ConstraintLayout baseVideo;
    public final FrameLayout container;
    public final ImageView cover;
    public final ImageView ivMute;
    public final CircleImageView ivPhoto;
    public final ImageView ivShrink;
    public final ImageView ivVideo;
    public final ImageView ivVoice;
    public final LinearLayout llMenu;
    public final ImageView loadGif;
    /**
     * These binding variables are boxed Booleans, so each stays null until a value is set;
     * mViewModel likewise starts null.
     */
    public Boolean mShowControl;
    public Boolean mShowLoading;
    public Boolean mShowMute;
    public PlLiveViewModel mViewModel;
    public Boolean mbPlayPic;
    public final LinearLayout menuCenter;
    public final LinearLayout menuLeft;
    public final LinearLayout menuRight;
    public final LinearLayout rlVideo;
    public final LinearLayout menuLayout;
    public final ConstraintLayout root;
    public final TextView tv;
    public final TextView tvLoadGif;
    public final PlVideoView video;

    /**
     * Abstract; the concrete binding decides how the value is applied to the views.
     */
    public abstract void setSoundEnabled(Boolean showMute);

    /**
     * Abstract like setSoundEnabled; the concrete binding decides how the value is applied to the
     * views.
     */
    public abstract void setFullscreen(Boolean showControl);

    /**
     * Passes bindingComponent, the root view and localFieldCount straight to ViewDataBinding,
     * which uses the count to size its tracking of observable fields. Each view reference below is
     * assigned here once and, being final, never changes afterwards; a different view needs a new
     * binding.
     */
    public PlVideoLiveBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout constraintLayout, AVLoadingIndicatorView avLoading, AVLoadingIndicatorView avLoadingView, ImageView back, ConstraintLayout contentLayout, ConstraintLayout baseVideo, FrameLayout container, ImageView cover, ImageView ivMute, CircleImageView ivPhoto, ImageView ivShrink, ImageView ivVideo, ImageView ivVoice, LinearLayout llMenu, ImageView loadGif, LinearLayout menuCenter, LinearLayout menuLeft, LinearLayout menuRight, LinearLayout rlVideo, LinearLayout menuLayout, ConstraintLayout root, TextView tv, TextView tvLoadGif, TextView tvPledge, TextView tvTip, TextView tvTitle, TextView textView, PlVideoView video) {
        super(bindingComponent, rootView, localFieldCount);
        this.avLoading = avLoading;
        this.back = back;
        this.baseVideo = baseVideo;
        this.container = container;
        this.cover = cover;
        this.ivMute = ivMute;
        this.ivPhoto = ivPhoto;
        this.ivShrink = ivShrink;
        this.ivVideo = ivVideo;
        this.ivVoice = ivVoice;
        this.llMenu = llMenu;
        this.loadGif = loadGif;
        this.menuCenter = menuCenter;
        this.menuLeft = menuLeft;
        this.menuRight = menuRight;
        this.rlVideo = rlVideo;
        this.menuLayout = menuLayout;
        this.root = root;
        this.tv = tv;
        this.tvLoadGif = tvLoadGif;
        this.video = video;
    }
}
