/*
 * Data binding for the video playback screen: it maps the layout's views, holds a click handler
 * and a view model, and copies six observed LiveData values into views. Changes come in through
 * setPresenter, setViewModel, invalidateAll and the onChange methods, and each of them records a
 * bit in mDirtyFlags under the object's lock. executeBindings later takes and clears those bits,
 * re-registers the LiveData observers it needs, and derives text, visibility and icons. It writes
 * only to views whose bits are set. Two small listener classes are created once, cached, and
 * forward clicks from the buttons and the title bar to the click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.VideoPlaybackActivity.PlaybackClickHandler;

/**
 * Extends the base class that declares the view fields and the clickHandler and viewModel fields
 * read here.
 */
public class ActivityVideoPlaybackBinding extends VideoPlaybackBinding {
      /**
       * Null because the layout has no included sub-layouts for mapBindings to resolve.
       */
      public static final ViewDataBinding.IncludedLayouts sIncludes = null;
      /**
       * Maps view ids that carry no binding expressions to slots 9 to 13 of the bindings array, so
       * mapBindings can place them by id.
       */
      public static final SparseIntArray sViewsWithIds;
      /**
       * Pending-change bits: 1 isVisible, 2 isLoading, 4 titleText, 8 durationValue, 16
       * progressValue, 32 isMuted, 64 presenter, 128 viewModel, 256 everything. It starts at -1,
       * with all bits set, until the constructor's invalidateAll replaces it with 256.
       */
      public long mDirtyFlags = -1L;
      /**
       * Both listener instances are created the first time executeBindings needs them and reused
       * after that; only their handler is swapped.
       */
      public ActivityVideoPlaybackBinding.TitleRightClickListener mTitleRightClickListener;
      public ActivityVideoPlaybackBinding.PlaybackClickListener mPlaybackClickListener;
      /**
       * Root ConstraintLayout at slot 0, kept here because it is not passed to the superclass
       * constructor.
       */
      public final ConstraintLayout mBoundView0;

      static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.video_layout, 9);
            sViewsWithIds.put(ViewIds.video_preview, 10);
            sViewsWithIds.put(ViewIds.lly_bottom_bar, 11);
            sViewsWithIds.put(ViewIds.duration_seek_bar, 12);
            sViewsWithIds.put(ViewIds.test_info, 13);
      }

      public ActivityVideoPlaybackBinding(DataBindingComponent bindingComponent, View root) {
            // Walks the root view into an array of 14 slots: 0 to 8 come from the layout's binding
            // tags and 9 to 13 from the id map above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
      }

      public ActivityVideoPlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 6 is the number of LiveData slots (0 to 5) that updateLiveDataRegistration uses.
            // Each cast must match the view found at that slot, or construction throws
            // ClassCastException.
            super(bindingComponent, root, 6, (SeekBar) bindings[12], (ImageView) bindings[5],
                        (ImageView) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[11], (VideoLoadingLayout) bindings[4], (TextView) bindings[13],
                        (TitleBarView) bindings[1], (TextView) bindings[7], (TextView) bindings[2],
                        (TextView) bindings[6], (FrameLayout) bindings[9], (KPlayerView) bindings[10]);
            // Clears the binding tags that mapBindings read, so the views carry no leftover tag.
            this.playButton.setTag((Object) null);
            fastForwardButton.setTag((Object) null);
            rewindButton.setTag((Object) null);
            this.loadingLayout.setTag((Object) null);
            this.mBoundView0 = (ConstraintLayout) bindings[0];
            this.mBoundView0.setTag((Object) null);
            titleBar.setTag((Object) null);
            timeText.setTag((Object) null);
            durationText.setTag((Object) null);
            statusText.setTag((Object) null);
            // Stores this binding on the root view so it can be looked up again from that view.
            this.setRootTag(root);
            // Marks everything dirty so the first executeBindings fills every view.
            this.invalidateAll();
      }

      @Override
      public boolean hasPendingBindings() {
            // Any nonzero bit, including the 256 from invalidateAll, means a rebind is still due.
            synchronized (this) {
                  if (this.mDirtyFlags != 0L) {
                        return true;
                  }
            }
            return false;
      }

      @Override
      public void invalidateAll() {
            synchronized (this) {
                  // Assigns rather than ORs: bit 256 is part of every mask applied to the stored
                  // flags, so it covers any bits it replaces.
                  this.mDirtyFlags = 256L;
            }

            // Schedules executeBindings rather than running it here.
            this.requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot passed to updateLiveDataRegistration: 0 isVisible, 1
            // isLoading, 2 titleText, 3 durationValue, 4 progressValue, 5 isMuted. The return
            // value tells the base class whether to request a rebind.
            switch (localFieldId) {
                  case 0:
                        return this.onChangeIsVisible((q00<Boolean>) object, fieldId);
                  case 1:
                        return this.onChangeIsLoading((q00<Boolean>) object, fieldId);
                  case 2:
                        return this.onChangeTitleText((q00<String>) object, fieldId);
                  case 3:
                        return this.onChangeDurationValue((q00<Integer>) object, fieldId);
                  case 4:
                        return this.onChangeProgressValue((q00<Integer>) object, fieldId);
                  case 5:
                        return this.onChangeIsMuted((q00<Boolean>) object, fieldId);
                  default:
                        return false;
            }
      }

      @Override
      public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Returns true only for the presenter and viewModel ids; any other id is left unset
            // and reported with false.
            if (BR.presenter == variableId) {
                  this.setPresenter((PlaybackClickHandler) variable);
            } else {
                  if (BR.viewModel != variableId) {
                        variableSet = false;
                        return variableSet;
                  }

                  this.setViewModel((VideoPlaybackViewModel) variable);
            }

            return variableSet;
      }

      public final boolean onChangeIsLoading(q00<Boolean> viewModelIsLoading, int fieldId) {
            // Only a whole-value change (BR._all) marks bit 2; any other field id is ignored and
            // returns false, so no rebind follows.
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 2L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 32 feeds the play/pause icon and the fast-forward button's visibility.
       */
      public final boolean onChangeIsMuted(q00<Boolean> viewModelIsMuted, int fieldId) {
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 32L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 1 drives the visibility of the title bar's right action.
       */
      public final boolean onChangeIsVisible(q00<Boolean> viewModelIsVisible, int fieldId) {
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 1L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 8 reformats the text written to timeText.
       */
      public final boolean onChangeDurationValue(final q00<Integer> viewModelDurationValue, int fieldId) {
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 8L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 16 reformats the text written to statusText.
       */
      public final boolean onChangeProgressValue(final q00<Integer> viewModelProgressValue, int fieldId) {
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 16L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 4 updates durationText and whether it is shown.
       */
      public final boolean onChangeTitleText(final q00<String> viewModelTitleText, int fieldId) {
            if (fieldId == BR._all) {
                  synchronized (this) {
                        this.mDirtyFlags |= 4L;
                  }

                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Bit 64 makes executeBindings rebind both click listeners to the new handler.
       * notifyPropertyChanged tells observers of this binding right away, while the rebind itself
       * is only requested.
       */
      public void setPresenter(PlaybackClickHandler Presenter) {
            this.clickHandler = Presenter;
            synchronized (this) {
                  this.mDirtyFlags |= 64L;
            }

            this.notifyPropertyChanged(BR.presenter);
            super.requestRebind();
      }

      /**
       * Bit 128 is in every view-model mask, so a new view model re-reads all six LiveData fields,
       * moves their observers and reloads the thumbnail.
       */
      public void setViewModel(VideoPlaybackViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized (this) {
                  this.mDirtyFlags |= 128L;
            }

            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
      }

      @Override
      public void executeBindings() {
            long dirtyFlags;
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            synchronized (this) {
                  dirtyFlags = this.mDirtyFlags;
                  this.mDirtyFlags = 0L;
            }

            PlaybackClickHandler clickHandler = this.clickHandler;
            VideoPlaybackViewModel viewModel = this.viewModel;
            // 0x180 is bits 128 and 256: a new view model or a full invalidation.
            long viewModelFlags = dirtyFlags & 0x180L;
            int videoMask;
            if (viewModelFlags != 0L) {
                  // The mask drawable is resolved only when the thumbnail will be reloaded;
                  // otherwise it stays 0.
                  videoMask = DrawableIds.video_mask;
            } else {
                  videoMask = 0;
            }

            ActivityVideoPlaybackBinding.TitleRightClickListener titleRightListener;
            ActivityVideoPlaybackBinding.PlaybackClickListener playbackListener;
            // 0x140 is bits 64 and 256. With a null handler both listeners stay null, and the
            // setOnClickListener calls below then clear any listener set earlier.
            if ((dirtyFlags & 0x140L) != 0L && clickHandler != null) {
                  ActivityVideoPlaybackBinding.TitleRightClickListener cachedTitleRightListener = this.mTitleRightClickListener;
                  if (cachedTitleRightListener == null) {
                        cachedTitleRightListener = new ActivityVideoPlaybackBinding.TitleRightClickListener();
                        this.mTitleRightClickListener = cachedTitleRightListener;
                  }
                  // setListener returns the same cached object, so changing the handler does not
                  // allocate a new listener.
                  titleRightListener = cachedTitleRightListener.setListener(clickHandler);

                  ActivityVideoPlaybackBinding.PlaybackClickListener cachedPlaybackListener = this.mPlaybackClickListener;
                  if (cachedPlaybackListener == null) {
                        cachedPlaybackListener = new ActivityVideoPlaybackBinding.PlaybackClickListener();
                        this.mPlaybackClickListener = cachedPlaybackListener;
                  }
                  playbackListener = cachedPlaybackListener.setListener(clickHandler);
            } else {
                  playbackListener = null;
                  titleRightListener = null;
            }

            // 8 is View.GONE, used when the fast-forward button is hidden.
            int hiddenVisibility = 8;
            boolean titleRightVisible;
            String thumbnailUrl;
            Boolean isLoadingValue;
            String titleText;
            int isMutedFalse;
            boolean isMuted;
            boolean hasTitleText;
            int thumbnailMode;
            int loadingVisibility;
            LiveData isLoadingData;
            String durationString;
            String progressString;
            // each bit of the dirty flags marks a changed variable or LiveData field
            if ((dirtyFlags & 0x1bfL) != 0L) {
                  // The outer mask 0x1bf admits every stored bit except 64. Here 0x181 limits the
                  // read to an isVisible change, a new view model or a full invalidation.
                  if ((dirtyFlags & 0x181L) != 0L) {
                        LiveData isVisibleData;
                        if (viewModel != null) {
                              isVisibleData = viewModel.isVisible;
                        } else {
                              isVisibleData = null;
                        }
                        // Re-registering slot 0 on each pass moves the observer to the current
                        // view model's LiveData, or drops it when the view model is null.
                        updateLiveDataRegistration(0, isVisibleData);
                        // safeUnbox turns a null value into false, so the right title action is
                        // hidden until isVisible holds true.
                        titleRightVisible = ViewDataBinding.safeUnbox(isVisibleData != null ? (Boolean) isVisibleData.getValue() : null);
                  } else {
                        titleRightVisible = false;
                  }

                  // The thumbnail address and mode are read directly, not observed, so they
                  // refresh only on a new view model or a full invalidation.
                  if (viewModelFlags != 0L && viewModel != null) {
                        thumbnailUrl = viewModel.getThumbnailUrl();
                        thumbnailMode = viewModel.getThumbnailMode();
                  } else {
                        thumbnailMode = 0;
                        thumbnailUrl = null;
                  }

                  // 0x182 adds isLoading (bit 2) to the view-model and full-invalidation bits.
                  long loadingFlags = dirtyFlags & 0x182L;
                  if (loadingFlags != 0L) {
                        if (viewModel != null) {
                              isLoadingData = viewModel.isLoading;
                        } else {
                              isLoadingData = null;
                        }
                        updateLiveDataRegistration(1, isLoadingData);
                        if (isLoadingData != null) {
                              isLoadingValue = (Boolean) isLoadingData.getValue();
                        } else {
                              isLoadingValue = null;
                        }
                        boolean loading = ViewDataBinding.safeUnbox(isLoadingValue);
                        if (loadingFlags != 0L) {
                              if (loading) {
                                    dirtyFlags |= 0x4000L;
                              } else {
                                    dirtyFlags |= 0x2000L;
                              }
                        }
                        // Loading shows the rewind button and the loading layout (0,
                        // View.VISIBLE); otherwise both get 8 (GONE). For example, a null
                        // isLoading unboxes to false and gives 8.
                        if (loading) {
                              loadingVisibility = 0;
                        } else {
                              loadingVisibility = 8;
                        }
                  } else {
                        isLoadingData = null;
                        loadingVisibility = 0;
                        isLoadingValue = null;
                  }

                  if ((dirtyFlags & 0x184L) != 0L) {
                        LiveData titleTextData;
                        if (viewModel != null) {
                              titleTextData = viewModel.titleText;
                        } else {
                              titleTextData = null;
                        }
                        updateLiveDataRegistration(2, titleTextData);
                        if (titleTextData != null) {
                              titleText = (String) titleTextData.getValue();
                        } else {
                              titleText = null;
                        }
                        // For example, a title of "" or null has length 0, so hasTitleText is
                        // false and durationText is hidden; "A" gives true.
                        if ((titleText != null ? titleText.length() : 0) > 0) {
                              hasTitleText = true;
                        } else {
                              hasTitleText = false;
                        }
                  } else {
                        titleText = null;
                        hasTitleText = false;
                  }

                  if ((dirtyFlags & 0x188L) != 0L) {
                        LiveData durationData;
                        if (viewModel != null) {
                              durationData = viewModel.durationValue;
                        } else {
                              durationData = null;
                        }
                        updateLiveDataRegistration(3, durationData);
                        // A null duration unboxes to 0 and is still formatted by the view model; a
                        // null view model leaves the text null.
                        int duration = ViewDataBinding.safeUnbox(durationData != null ? (Integer) durationData.getValue() : null);
                        if (viewModel != null) {
                              durationString = viewModel.formatTime(duration);
                        } else {
                              durationString = null;
                        }
                  } else {
                        durationString = null;
                  }

                  if ((dirtyFlags & 0x190L) != 0L) {
                        LiveData progressData;
                        if (viewModel != null) {
                              progressData = viewModel.progressValue;
                        } else {
                              progressData = null;
                        }
                        updateLiveDataRegistration(4, progressData);
                        // Same pattern as the duration: a null progress is formatted as 0.
                        int progress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
                        if (viewModel != null) {
                              progressString = viewModel.formatTime(progress);
                        } else {
                              progressString = null;
                        }
                  } else {
                        progressString = null;
                  }

                  // 0x1a2 joins isMuted (32) with isLoading (2), because the fast-forward
                  // visibility below depends on both values.
                  long mutedFlags = dirtyFlags & 0x1a2L;
                  if (mutedFlags != 0L) {
                        LiveData isMutedData;
                        if (viewModel != null) {
                              isMutedData = viewModel.isMuted;
                        } else {
                              isMutedData = null;
                        }
                        updateLiveDataRegistration(5, isMutedData);
                        Boolean isMutedValue;
                        if (isMutedData != null) {
                              isMutedValue = (Boolean) isMutedData.getValue();
                        } else {
                              isMutedValue = null;
                        }
                        // Compares by identity with Boolean.FALSE, so a null value leaves
                        // isMutedFalse at 0.
                        if (isMutedValue == Boolean.FALSE) {
                              isMutedFalse = 1;
                        } else {
                              isMutedFalse = 0;
                        }
                        // Bit 0x1000 tells the block after this branch to read isLoading for the
                        // fast-forward decision.
                        if (mutedFlags != 0L) {
                              if (isMutedFalse != 0) {
                                    dirtyFlags |= 0x1000L;
                              } else {
                                    dirtyFlags |= 0x800L;
                              }
                        }
                        // 0x1a0 drops the isLoading bit, so the play/pause icon is recomputed only
                        // on a mute, view-model or full change. 0x8000 selects the play icon and
                        // 0x10000 the pause icon.
                        long iconFlags = dirtyFlags & 0x1a0L;
                        if (iconFlags != 0L) {
                              isMuted = ViewDataBinding.safeUnbox(isMutedValue);
                              if (iconFlags != 0L) {
                                    if (isMuted) {
                                          dirtyFlags |= 0x10000L;
                                    } else {
                                          dirtyFlags |= 0x8000L;
                                    }
                              }
                        } else {
                              isMuted = false;
                        }
                  } else {
                        isMuted = false;
                        isMutedFalse = 0;
                  }
            } else {
                  // Only the presenter changed, so each derived value takes a default that no
                  // guarded view write below will read.
                  isMuted = false;
                  hasTitleText = false;
                  isMutedFalse = 0;
                  titleRightVisible = false;
                  thumbnailUrl = null;
                  durationString = null;
                  titleText = null;
                  loadingVisibility = 0;
                  isLoadingData = null;
                  thumbnailMode = 0;
                  progressString = null;
                  isLoadingValue = null;
            }

            boolean notLoading;
            // Runs only when isMuted holds Boolean.FALSE. It reads isLoading even if the loading
            // block above was skipped, because a mute change alone also affects fast-forward
            // visibility. With no LiveData it falls back to the earlier value, which is then null
            // and unboxes to false.
            if ((dirtyFlags & 0x1000L) != 0L) {
                  if (viewModel != null) {
                        isLoadingData = viewModel.isLoading;
                  }
                  updateLiveDataRegistration(1, isLoadingData);
                  boolean loading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : isLoadingValue);
                  if ((dirtyFlags & 0x182L) != 0L) {
                        if (loading) {
                              dirtyFlags |= 0x4000L;
                        } else {
                              dirtyFlags |= 0x2000L;
                        }
                  }
                  notLoading = !loading;
            } else {
                  notLoading = false;
            }

            // Each icon resolves to 0 unless its bit was set above, so playPauseIcon takes
            // whichever one was resolved.
            int playIcon = (dirtyFlags & 0x8000L) != 0L ? DrawableIds.video_player_play : 0;
            int pauseIcon = (dirtyFlags & 0x10000L) != 0L ? DrawableIds.video_player_pause : 0;
            long fastForwardFlags = dirtyFlags & 0x1a2L;
            int fastForwardVisibility;
            if (fastForwardFlags != 0L) {
                  // For example, isMuted FALSE with isLoading false gives notLoading true and
                  // visibility 0 (shown); isMuted true or null, or loading true, gives 8 (gone).
                  if (isMutedFalse == 0) {
                        notLoading = false;
                  }
                  if (fastForwardFlags != 0L) {
                        dirtyFlags |= notLoading ? 1024L : 512L;
                  }
                  fastForwardVisibility = notLoading ? 0 : hiddenVisibility;
            } else {
                  fastForwardVisibility = 0;
            }

            long playIconFlags = dirtyFlags & 0x1a0L;
            // A false mute value shows the play icon and a true one the pause icon; outside 0x1a0
            // the value is 0 and is not applied.
            int playPauseIcon = playIconFlags != 0L ? !isMuted ? playIcon : pauseIcon : 0;
            // TitleRightClickListener, which calls onPauseClick, goes on the play and fast-forward
            // buttons; PlaybackClickListener, which calls onDeleteClick, goes on the title bar's
            // right action.
            if ((dirtyFlags & 0x140L) != 0L) {
                  this.playButton.setOnClickListener(titleRightListener);
                  fastForwardButton.setOnClickListener(titleRightListener);
                  titleBar.setTitleRightOnClick(playbackListener);
            }

            if (playIconFlags != 0L) {
                  ViewBindingAdapters.setImageResource(this.playButton, playPauseIcon);
            }

            if ((dirtyFlags & 0x1a2L) != 0L) {
                  fastForwardButton.setVisibility(fastForwardVisibility);
            }

            // The rewind button shares the loading layout's visibility, computed above from
            // isLoading.
            if ((dirtyFlags & 0x182L) != 0L) {
                  rewindButton.setVisibility(loadingVisibility);
                  this.loadingLayout.setVisibility(loadingVisibility);
            }

            if ((0x180L & dirtyFlags) != 0L) {
                  // The same mask drawable is passed in two argument positions, and the thumbnail
                  // is loaded into rewindButton.
                  ViewBindingAdapters.loadImage(rewindButton, thumbnailUrl, videoMask, videoMask, thumbnailMode, 0);
            }

            if ((dirtyFlags & 0x181L) != 0L) {
                  titleBar.setTitleRightVisibility(titleRightVisible);
            }

            // timeText gets the formatted duration, durationText gets the title, and statusText
            // gets the formatted progress.
            if ((dirtyFlags & 0x188L) != 0L) {
                  ww.c(this.timeText, durationString);
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                  ww.c(durationText, titleText);
                  // durationText is hidden when the title is empty or null.
                  ViewBindingAdapters.setVisibleOrGone(durationText, hasTitleText);
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                  ww.c(statusText, progressString);
            }

      }

      /**
       * Click adapter for the title bar's right action; it forwards each click to the handler's
       * onDeleteClick.
       */
      public static class PlaybackClickListener implements View.OnClickListener {
            public PlaybackClickHandler listener;

            public ActivityVideoPlaybackBinding.PlaybackClickListener setListener(PlaybackClickHandler listener) {
                  this.listener = listener;
                  // Returning null for a null handler lets callers bind no listener at all, rather
                  // than one with no handler to call.
                  return this.listener == null ? null : this;
            }

            @Override
            public void onClick(View view) {
                  this.listener.onDeleteClick(view);
            }
      }

      /**
       * Click adapter set on the play and fast-forward buttons; it forwards each click to the
       * handler's onPauseClick.
       */
      public static class TitleRightClickListener implements View.OnClickListener {
            public PlaybackClickHandler listener;

            public ActivityVideoPlaybackBinding.TitleRightClickListener setListener(PlaybackClickHandler listener) {
                  this.listener = listener;
                  return this.listener == null ? null : this;
            }

            @Override
            public void onClick(View view) {
                  this.listener.onPauseClick(view);
            }
      }
}
