/*
 * Writes the fields of a VideoPlaybackViewModel and a PlayerControls handler into the playback
 * screen's views and reacts to changes in the view model's six LiveData values. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the expressions whose mask overlaps them.
 * Inside that pass, extra local bits record derived states such as paused, playing and loading,
 * which choose the icons and visibilities. Click handling goes through two reusable listener
 * objects that forward to the current handler.
 */
package com.selsavex.lock.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.ui.VideoPlaybackFragment;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.BR;
import unnamed.ViewBindingAdapter2;

public class VideoPlaybackFragmentBindingImpl extends VideoPlaybackFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on first need and rebound to each new handler, so the views keep receiving
     * the same listener objects across rebinds.
     */
    private DeleteClickListener mClickEventDeleteAndroidViewViewOnClickListener;
    private PlayClickListener mClickEventPlayAndroidViewViewOnClickListener;
    /**
     * Bits 1 to 32 belong to LiveData slots 0 to 5 (showDeleteBtn, loadingState, videoTitle,
     * totalDuration, videoProgress, playState); 64 is clickEvent, 128 is viewModel and 256 means
     * refresh everything. The starting -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the 14-entry view
        // array; slots 0 to 8 are filled from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 9);
        sViewsWithIds.put(R.id.video_preview, 10);
        sViewsWithIds.put(R.id.lly_bottom_bar, 11);
        sViewsWithIds.put(R.id.duration_seek_bar, 12);
        sViewsWithIds.put(R.id.test_info, 13);
    }

    public VideoPlaybackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoPlaybackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the slots from mapBindings; for example, slot 12 is the
        // seek bar and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 6, (SeekBar)bindings[12], (ImageView)bindings[5], (ImageView)bindings[8], (ImageView)bindings[3], (LinearLayout)bindings[11], (VideoLoadingLayout)bindings[4], (ConstraintLayout)bindings[0], (TextView)bindings[13], (TitleBarView)bindings[1], (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[6], (FrameLayout)bindings[9], (KPlayerView)bindings[10]);
        // mapBindings finds these views through their tags, so the tags are cleared once the views
        // have been captured.
        this.ivPause.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPreview.setTag(null);
        this.loadingLayout.setTag(null);
        this.playerRoot.setTag(null);
        this.titleBar.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Sets the 256 bit so the first executeBindings evaluates every expression.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs because the 256 bit is part of every mask tested in
            // executeBindings, so it already covers all the other bits.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the clickEvent and viewModel ids; any other id changes nothing and
        // returns false.
        boolean handled = true;
        if(BR.clickEvent == variableId) {
            this.setClickEvent((VideoPlaybackFragment.PlayerControls)variable);
        } else {
            handled = false;
            if(BR.viewModel == variableId) {
                this.setViewModel((VideoPlaybackViewModel)variable);
                return true;
            }
        }

        return handled;
    }

    @Override
    public void setClickEvent(@Nullable VideoPlaybackFragment.PlayerControls ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.clickEvent);
        // Schedules executeBindings; the dirty bit set above is what makes the click-listener
        // block run.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 128 bit appears in every LiveData mask, so a new view model makes all six values
            // be read again and re-registered.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Each observed LiveData of the view model marks its own dirty bit
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; for example, a change in slot 3 (totalDuration) sets 8.
        // Notifications whose fieldId is not BR._all return false and mark nothing.
        switch(localFieldId) {
            case 0:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            case 3:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            case 4:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            case 5:
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoPlaybackFragment.PlayerControls clickEvent = this.mClickEvent;
        VideoPlaybackViewModel viewModel = this.mViewModel;
        // 0x180 is the viewModel bit (128) or the full-refresh bit (256); the preview image is
        // refreshed only for these.
        long viewModelChanged = dirtyFlags & 0x180L;
        int videoMask;
        if(viewModelChanged != 0L) {
            videoMask = R.mipmap.video_mask;
        } else {
            videoMask = 0;
        }

        PlayClickListener playListener;
        DeleteClickListener deleteListener;
        // 0x140 is clickEvent (64) or full refresh; a null handler leaves both listeners null,
        // which later removes the click listeners.
        if((dirtyFlags & 0x140L) != 0L && clickEvent != null) {
            if(this.mClickEventPlayAndroidViewViewOnClickListener == null) {
                this.mClickEventPlayAndroidViewViewOnClickListener = new PlayClickListener();
            }
            playListener = this.mClickEventPlayAndroidViewViewOnClickListener.bind(clickEvent);
            if(this.mClickEventDeleteAndroidViewViewOnClickListener == null) {
                this.mClickEventDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
            }
            deleteListener = this.mClickEventDeleteAndroidViewViewOnClickListener.bind(clickEvent);
        } else {
            deleteListener = null;
            playListener = null;
        }

        boolean showDeleteBtn;
        String previewImgUrl;
        int previewImgRotate;
        LiveData<Boolean> loadingState;
        Boolean loadingValue;
        int loadingVisibility;
        String videoTitle;
        boolean titleVisible;
        String durationText;
        String progressText;
        boolean paused;
        boolean playing;
        // 0x1bf is every input bit except clickEvent's, so changing only the handler skips all
        // LiveData reads.
        if((dirtyFlags & 0x1bfL) != 0L) {
            if((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> showDeleteBtnData = viewModel != null ? viewModel.showDeleteBtn : null;
                // Moves slot 0's observer to the current LiveData; passing null drops the
                // observation when there is no view model.
                this.updateLiveDataRegistration(0, showDeleteBtnData);
                // safeUnbox turns a null value into false, so the delete button stays hidden until
                // the LiveData holds true.
                showDeleteBtn = ViewDataBinding.safeUnbox(showDeleteBtnData != null ? showDeleteBtnData.getValue() : null);
            } else {
                showDeleteBtn = false;
            }

            if(viewModelChanged != 0L && viewModel != null) {
                previewImgUrl = viewModel.getPreviewImgUrl();
                previewImgRotate = viewModel.getPreviewImgRotate();
            } else {
                previewImgRotate = 0;
                previewImgUrl = null;
            }

            if((dirtyFlags & 0x182L) != 0L) {
                loadingState = viewModel != null ? viewModel.loadingState : null;
                this.updateLiveDataRegistration(1, loadingState);
                loadingValue = loadingState != null ? loadingState.getValue() : null;
                boolean loading = ViewDataBinding.safeUnbox(loadingValue);
                if(loading) {
                    // 0x4000 and 0x2000 are local marks for loading and not loading; they are
                    // never stored back into mDirtyFlags.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingState = null;
                loadingVisibility = 0;
                loadingValue = null;
            }

            if((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> videoTitleData = viewModel != null ? viewModel.videoTitle : null;
                this.updateLiveDataRegistration(2, videoTitleData);
                videoTitle = videoTitleData != null ? videoTitleData.getValue() : null;
                // An empty or null title gives false, so "" hides tvName while "abc" (length 3)
                // shows it.
                titleVisible = (videoTitle != null ? videoTitle.length() : 0) > 0;
            } else {
                videoTitle = null;
                titleVisible = false;
            }

            if((dirtyFlags & 0x188L) != 0L) {
                LiveData<Integer> totalDurationData = viewModel != null ? viewModel.totalDuration : null;
                this.updateLiveDataRegistration(3, totalDurationData);
                // A null duration unboxes to 0 and is still formatted, as parseTime(0).
                int totalDuration = ViewDataBinding.safeUnbox(totalDurationData != null ? totalDurationData.getValue() : null);
                durationText = viewModel != null ? viewModel.parseTime(totalDuration) : null;
            } else {
                durationText = null;
            }

            if((dirtyFlags & 0x190L) != 0L) {
                LiveData<Integer> videoProgressData = viewModel != null ? viewModel.videoProgress : null;
                this.updateLiveDataRegistration(4, videoProgressData);
                int videoProgress = ViewDataBinding.safeUnbox(videoProgressData != null ? videoProgressData.getValue() : null);
                progressText = viewModel != null ? viewModel.parseTime(videoProgress) : null;
            } else {
                progressText = null;
            }

            // The loading bit (2) is in this mask because the play button's visibility depends on
            // both play state and loading.
            if((dirtyFlags & 0x1a2L) != 0L) {
                LiveData<Boolean> playStateData = viewModel != null ? viewModel.playState : null;
                this.updateLiveDataRegistration(5, playStateData);
                Boolean playValue = playStateData != null ? playStateData.getValue() : null;
                // Only a value identical to Boolean.FALSE counts as paused; a null value is
                // neither paused nor playing.
                paused = playValue == Boolean.FALSE;
                if(paused) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // 0x1a0 leaves out the loading bit because the pause-button icon depends only on
                // play state.
                if((dirtyFlags & 0x1a0L) != 0L) {
                    playing = ViewDataBinding.safeUnbox(playValue);
                    if(playing) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    playing = false;
                }
            } else {
                playing = false;
                paused = false;
            }
        } else {
            playing = false;
            titleVisible = false;
            paused = false;
            showDeleteBtn = false;
            previewImgUrl = null;
            durationText = null;
            videoTitle = null;
            loadingVisibility = 0;
            loadingState = null;
            previewImgRotate = 0;
            progressText = null;
            loadingValue = null;
        }

        // The play button is shown only while paused and not loading
        boolean showPlayButton;
        // Loading is read again only when paused (bit 0x1000), because only then can it decide
        // whether the play button appears.
        if((dirtyFlags & 0x1000L) != 0L) {
            if(viewModel != null) {
                loadingState = viewModel.loadingState;
            }
            this.updateLiveDataRegistration(1, loadingState);
            boolean loading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : loadingValue);
            if((dirtyFlags & 0x182L) != 0L) {
                if(loading) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            showPlayButton = !loading;
        } else {
            showPlayButton = false;
        }

        // Exactly one of 0x8000 and 0x10000 is set whenever play state was evaluated, so the
        // chosen icon is non-zero in that case.
        int playIcon = (dirtyFlags & 0x8000L) != 0L ? R.mipmap.video_player_play : 0;
        int pauseIcon = (dirtyFlags & 0x10000L) != 0L ? R.mipmap.video_player_pause : 0;
        int playVisibility;
        if((dirtyFlags & 0x1a2L) != 0L) {
            if(!paused) {
                showPlayButton = false;
            }
            // Example: paused with loading false sets 1024 and shows ivPlay; playing, or paused
            // while loading, sets 512 and hides it.
            dirtyFlags |= showPlayButton ? 1024L : 512L;
            playVisibility = showPlayButton ? View.VISIBLE : View.GONE;
        } else {
            playVisibility = 0;
        }

        long playingChanged = dirtyFlags & 0x1a0L;
        // Playing true puts the pause icon on ivPause; false or null puts the play icon there.
        int pauseButtonImage = playingChanged != 0L ? (!playing ? playIcon : pauseIcon) : 0;
        if((dirtyFlags & 0x140L) != 0L) {
            // Both buttons share one listener that forwards to onPlayPauseClick; the title bar's
            // right action calls delete.
            this.ivPause.setOnClickListener(playListener);
            this.ivPlay.setOnClickListener(playListener);
            this.titleBar.setTitleRightOnClick(deleteListener);
        }

        if(playingChanged != 0L) {
            ViewBindingAdapter2.setImageResource(this.ivPause, pauseButtonImage);
        }

        if((dirtyFlags & 0x1a2L) != 0L) {
            this.ivPlay.setVisibility(playVisibility);
        }

        if((dirtyFlags & 0x182L) != 0L) {
            // Loading true shows both the preview image and the loading layout; false sets both to
            // GONE.
            this.ivPreview.setVisibility(loadingVisibility);
            this.loadingLayout.setVisibility(loadingVisibility);
        }

        if((dirtyFlags & 0x180L) != 0L) {
            // The same mask resource fills both drawable arguments, together with the view model's
            // rotation.
            ViewBindingAdapter2.loadImage(this.ivPreview, previewImgUrl, videoMask, videoMask, previewImgRotate, 0);
        }

        if((dirtyFlags & 0x181L) != 0L) {
            this.titleBar.setTitleRightVisibility(showDeleteBtn);
        }

        if((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
        }

        if((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, videoTitle);
            // The title text and its visibility are refreshed together, so tvName is hidden while
            // the title is empty.
            ViewBindingAdapter2.setVisible(this.tvName, titleVisible);
        }

        if((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, progressText);
        }
    }

    /**
     * bind returns null for a null handler, so the view gets no listener instead of one that would
     * fail on click.
     */
    public static class PlayClickListener implements View.OnClickListener {
        private VideoPlaybackFragment.PlayerControls value;

        public PlayClickListener bind(VideoPlaybackFragment.PlayerControls value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onPlayPauseClick(view);
        }
    }

    /**
     * Same pattern as PlayClickListener but calls delete; it is installed as the title bar's
     * right-side click handler.
     */
    public static class DeleteClickListener implements View.OnClickListener {
        private VideoPlaybackFragment.PlayerControls value;

        public DeleteClickListener bind(VideoPlaybackFragment.PlayerControls value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.delete(view);
        }
    }
}
