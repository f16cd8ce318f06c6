/*
 * Binds an intelligent-setting screen's views to a view model, a click handler and three plain
 * values (title, description, enabled), tracking what changed in one long dirty bitmask. Setters
 * and LiveData change callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock, then updates only the views whose inputs changed. Bits 0–9
 * stand for the ten observed LiveData fields, bits 10–14 for presenter, title, enabled,
 * description and view model, and bit 15 for full invalidation. Higher bits record which way a
 * condition went, so LiveData that is shown only conditionally is read and observed only then.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.zensatix.lock.R;

/**
 * Implements ClickHandler.Listener so the single play/pause callback built in the constructor
 * routes back to _internalCallbackOnClick.
 */
public class IntelligentSettingBinding2 extends BaseIntelligentSettingBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids of views with no binding expressions, mapped to slots 14–17 of the bindings array,
     * so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener callback;
    public final LockSetItemWidget fifthItemWidget;
    public final TextView fourthItemLabel;
    public final LockSetItemWidget fourthItemWidget;
    public final TextView firstItemLabel;
    public final LockSetItemWidget firstItemWidget;
    public final NestedScrollView scrollView;
    public final TextView secondItemLabel;
    public final LockSetItemWidget secondItemWidget;
    public final TextView thirdItemLabel;
    public final LockSetItemWidget thirdItemWidget;
    public FifthItemClickListener fifthItemListener;
    public FirstItemClickListener firstItemListener;
    public FourthItemClickListener fourthItemListener;
    public SecondItemClickListener secondItemListener;
    public ThirdItemClickListener thirdItemListener;
    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the mask to bit 15.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vpi_video_play, 14);
        sViewsWithIds.put(R.id.cl_progress, 15);
        sViewsWithIds.put(R.id.sb_seek_bar, 16);
        sViewsWithIds.put(R.id.iv_full_screen, 17);
    }

    public IntelligentSettingBinding2(BindingComponent bindingComponent, View view) {
        // Collects 18 views under root: tagged views by their tag index, and the four ids in
        // sViewsWithIds into slots 14–17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public IntelligentSettingBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed local fields, matching ids 0–9 in onFieldChange; the
        // listed slots fill the views held by the base class.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[15], (ImageView) bindings[1], (ImageView) bindings[17], (ImageView) bindings[2], (SeekBar) bindings[16], (TextView) bindings[4], (TextView) bindings[3], (VideoPlayerIJK) bindings[14]);
        // Clearing the tags removes the layout markers that were only needed to locate the views
        // during mapping.
        this.ivCover.setTag(null);
        this.ivPlayPause.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstItemWidget = (LockSetItemWidget) bindings[10];
        this.firstItemWidget.setTag(null);
        this.firstItemLabel = (TextView) bindings[11];
        this.firstItemLabel.setTag(null);
        this.secondItemWidget = (LockSetItemWidget) bindings[12];
        this.secondItemWidget.setTag(null);
        this.secondItemLabel = (TextView) bindings[13];
        this.secondItemLabel.setTag(null);
        this.thirdItemWidget = (LockSetItemWidget) bindings[5];
        this.thirdItemWidget.setTag(null);
        this.thirdItemLabel = (TextView) bindings[6];
        this.thirdItemLabel.setTag(null);
        this.fourthItemWidget = (LockSetItemWidget) bindings[7];
        this.fourthItemWidget.setTag(null);
        this.fifthItemWidget = (LockSetItemWidget) bindings[8];
        this.fifthItemWidget.setTag(null);
        this.fourthItemLabel = (TextView) bindings[9];
        this.fourthItemLabel.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Uses callback id 1, the only callback here, which is why _internalCallbackOnClick
        // ignores the id.
        this.callback = new ClickHandler(this, 1);
        // Marks everything dirty so the first pass also attaches the play/pause listener, whose
        // update depends on bit 15 alone.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist (sIncludes is null), so this binding's own mask is the
            // only thing to check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 15 alone is enough because every group mask tested in executeBindings
            // contains it, for example 33792 = 32768 | 1024. So the next pass refreshes all views.
            this.mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id given to updateLiveDataRegistration for that LiveData in
        // executeBindings. Returning true tells the framework a rebind is needed; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFifthItemVisible((ObservedLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDetectMode((ObservedLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCoverHidden((ObservedLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSecondItemVisible((ObservedLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSojournTime((ObservedLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelFirstItemContent((ObservedLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelCustomAreaTime((ObservedLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelFourthItemVisible((ObservedLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelSwitchOn((ObservedLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelFirstItemVisible((ObservedLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false so callers know this layout lacks that variable, and an object
        // of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setPresenter((IntelligentHomeFragment.ControlClickHandler) object);
        } else if (42 == variableId) {
            setTitle((String) object);
        } else if (26 == variableId) {
            setEnabled((Boolean) object);
        } else if (13 == variableId) {
            setDescription((String) object);
        } else if (53 != variableId) {
            return false;
        } else {
            setViewModel((IntelligentSettingActivity.IntelligentSettingViewModel) object);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        IntelligentHomeFragment.ControlClickHandler controlClickHandler = this.clickHandlerValue;
        if (controlClickHandler != null ? true : false) {
            controlClickHandler.onPlayPauseClick();
        }
    }

    public final boolean onChangeViewModelDetectMode(ObservedLiveData<Integer> observedLiveData, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks bit 1. Bit 1 drives the
        // row titles, labels and check icons, and chooses which time the second row shows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCustomAreaTime(ObservedLiveData<Integer> observedLiveData, int fieldId) {
        // Bit 6 matters only when the detect mode is not 1, because only then is the custom-area
        // time shown in the second row.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFirstItemContent(ObservedLiveData<String> observedLiveData, int fieldId) {
        // Bit 5 updates the first row's content text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSwitchOn(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 8 sets the third row's switch icon and the third and fourth labels, and gates
        // whether the four visibility fields are read at all.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCoverHidden(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 4 updates the cover image, shown as the inverse of this value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSojournTime(ObservedLiveData<Integer> observedLiveData, int fieldId) {
        // Bit 4 matters only in detect mode 1, where the sojourn time fills the second row.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFourthItemVisible(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 7 takes effect only while the switch is on; otherwise the fourth row stays hidden.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFifthItemVisible(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 0 takes effect only while the switch is on.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFirstItemVisible(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 9 controls the first row and its label, but only while the switch is on.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSecondItemVisible(ObservedLiveData<Boolean> observedLiveData, int fieldId) {
        // Bit 3 controls the second row and its label, but only while the switch is on.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public void setDescription(String str) {
        // Stores the value before setting bit 13 and requesting a rebind, so the scheduled pass
        // reads the new description. notifyPropertyChanged(13) informs observers of this binding.
        this.descriptionValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPresenter(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
        // Bit 10 rebinds all five row click listeners, because mask 33792 covers it.
        this.clickHandlerValue = controlClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setEnabled(Boolean bool) {
        // Bit 12 selects the play/pause drawable in the next pass.
        this.enabledValue = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setTitle(String str) {
        // Bit 11 refreshes only the title view.
        this.titleValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setViewModel(IntelligentSettingActivity.IntelligentSettingViewModel intelligentSettingViewModel) {
        // Every LiveData group mask includes bit 14, so a new view model makes the next pass
        // re-read and re-register all ten LiveData fields. A null view model unregisters them and
        // falls back to defaults.
        this.viewModelValue = intelligentSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Kept in a field and reused across passes. bind swaps in the handler and returns null for a
     * null handler, so a row then gets no listener.
     */
    public static class FirstItemClickListener implements View.OnClickListener {
        public IntelligentHomeFragment.ControlClickHandler presenter;

        public FirstItemClickListener bind(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
            this.presenter = controlClickHandler;
            if (controlClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // presenter is non-null here because executeBindings calls bind only with a non-null
            // handler.
            this.presenter.onDistanceTypeClick(view);
        }
    }

    /**
     * Serves the second row and forwards to onDurationClick.
     */
    public static class SecondItemClickListener implements View.OnClickListener {
        public IntelligentHomeFragment.ControlClickHandler presenter;

        public SecondItemClickListener bind(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
            this.presenter = controlClickHandler;
            if (controlClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onDurationClick(view);
        }
    }

    /**
     * Serves the third row, attached through applyArrowClick rather than setOnClickListener.
     */
    public static class ThirdItemClickListener implements View.OnClickListener {
        public IntelligentHomeFragment.ControlClickHandler presenter;

        public ThirdItemClickListener bind(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
            this.presenter = controlClickHandler;
            if (controlClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onLoadConfirm(view);
        }
    }

    /**
     * Serves the fourth row and forwards to onDistanceClick.
     */
    public static class FourthItemClickListener implements View.OnClickListener {
        public IntelligentHomeFragment.ControlClickHandler presenter;

        public FourthItemClickListener bind(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
            this.presenter = controlClickHandler;
            if (controlClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onDistanceClick(view);
        }
    }

    /**
     * Serves the fifth row and forwards to onAreaClick.
     */
    public static class FifthItemClickListener implements View.OnClickListener {
        public IntelligentHomeFragment.ControlClickHandler presenter;

        public FifthItemClickListener bind(IntelligentHomeFragment.ControlClickHandler controlClickHandler) {
            this.presenter = controlClickHandler;
            if (controlClickHandler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onAreaClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads each bound field once, so every step of this pass uses the same values.
        IntelligentHomeFragment.ControlClickHandler controlClickHandler = this.clickHandlerValue;
        String title = this.titleValue;
        Boolean enabled = this.enabledValue;
        String description = this.descriptionValue;
        IntelligentSettingActivity.IntelligentSettingViewModel intelligentSettingViewModel = this.viewModelValue;
        FirstItemClickListener firstItemClickListener;
        FifthItemClickListener fifthItemClickListener;
        FourthItemClickListener fourthItemClickListener;
        ThirdItemClickListener thirdItemClickListener;
        SecondItemClickListener secondItemClickListener;
        // 33792 = bit 15 | bit 10 (presenter). With a null presenter all five listeners stay null,
        // and the rows' clicks are cleared below.
        if ((dirtyFlags & 33792L) != 0L && controlClickHandler != null) {
            FirstItemClickListener firstListener = this.firstItemListener;
            if (firstListener == null) {
                firstListener = new FirstItemClickListener();
                this.firstItemListener = firstListener;
            }
            firstItemClickListener = firstListener.bind(controlClickHandler);
            FifthItemClickListener fifthListener = this.fifthItemListener;
            if (fifthListener == null) {
                fifthListener = new FifthItemClickListener();
                this.fifthItemListener = fifthListener;
            }
            fifthItemClickListener = fifthListener.bind(controlClickHandler);
            FourthItemClickListener fourthListener = this.fourthItemListener;
            if (fourthListener == null) {
                fourthListener = new FourthItemClickListener();
                this.fourthItemListener = fourthListener;
            }
            fourthItemClickListener = fourthListener.bind(controlClickHandler);
            ThirdItemClickListener thirdListener = this.thirdItemListener;
            if (thirdListener == null) {
                thirdListener = new ThirdItemClickListener();
                this.thirdItemListener = thirdListener;
            }
            thirdItemClickListener = thirdListener.bind(controlClickHandler);
            SecondItemClickListener secondListener = this.secondItemListener;
            if (secondListener == null) {
                secondListener = new SecondItemClickListener();
                this.secondItemListener = secondListener;
            }
            secondItemClickListener = secondListener.bind(controlClickHandler);
        } else {
            secondItemClickListener = null;
            firstItemClickListener = null;
            thirdItemClickListener = null;
            fifthItemClickListener = null;
            fourthItemClickListener = null;
        }
        // 36864 = bit 15 | bit 12. safeUnbox turns a null enabled into false, so an unset value
        // shows the play drawable; true shows the suspend drawable.
        long enabledFlags = dirtyFlags & 36864L;
        Drawable drawable;
        if (enabledFlags != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                // Records which drawable branch was taken in the local mask copy.
                dirtyFlags |= isEnabled ? 2097152L : 1048576L;
            }
            Context context;
            int drawableRes;
            if (isEnabled) {
                context = this.ivPlayPause.getContext();
                drawableRes = R.drawable.vein_album_video_progressbar_suspend;
            } else {
                context = this.ivPlayPause.getContext();
                drawableRes = R.drawable.vein_album_video_progressbar_play;
            }
            drawable = DrawableUtils.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }
        int fifthIconRes;
        boolean switchOn;
        int switchIconRes;
        boolean coverVisible;
        boolean modeOne;
        String firstItemContent;
        String secondLabelText;
        int fourthIconRes;
        int secondTitleRes;
        String firstLabelText;
        int firstTitleRes;
        // 50175 = bits 14 and 15 plus bits 0–9, so this block runs for any view model or LiveData
        // change.
        if ((dirtyFlags & 50175L) != 0L) {
            // 49234 = bits 14, 15 plus 1, 4, 6: detect mode and both time values.
            if ((dirtyFlags & 49234L) != 0L) {
                LiveData<Integer> detectModeData = intelligentSettingViewModel != null ? intelligentSettingViewModel.detectMode : null;
                // Registers the LiveData under id 1, replacing any earlier one; passing null stops
                // observing.
                updateLiveDataRegistration(1, detectModeData);
                // A null value unboxes to 0, which matches neither mode 1 nor mode 2, giving
                // default icons and the non-mode-1 texts.
                int detectMode = ViewDataBinding.safeUnbox(detectModeData != null ? (Integer) detectModeData.getValue() : null);
                // 49154 = bits 14, 15 and 1.
                long modeFlags = dirtyFlags & 49154L;
                int checkDefaultRes = R.mipmap.ic_check_default;
                if (modeFlags != 0L) {
                    boolean modeTwo = detectMode == 2;
                    if (modeFlags != 0L) {
                        dirtyFlags |= modeTwo ? 33554432L : 16777216L;
                    }
                    // Example: detect mode 2 gives the fifth row ic_check_select and the fourth
                    // row ic_check_default; mode 1 swaps them, and mode 0 leaves both default.
                    if (modeTwo) {
                        fifthIconRes = R.mipmap.ic_check_select;
                    } else {
                        fifthIconRes = R.mipmap.ic_check_default;
                    }
                } else {
                    fifthIconRes = 0;
                }
                modeOne = detectMode == 1;
                if ((dirtyFlags & 49154L) != 0L) {
                    if (modeOne) {
                        // Records the mode-1 branch for each mode-dependent text and icon in the
                        // local mask.
                        dirtyFlags |= 131072L | 524288L | 536870912L | 2147483648L | 8589934592L;
                    } else {
                        dirtyFlags |= 65536L | 262144L | 268435456L | 1073741824L | 4294967296L;
                    }
                }
                if ((dirtyFlags & 49234L) != 0L) {
                    // Bit 37 (mode 1) requests the sojourn time and bit 36 the custom-area time.
                    // These are the bits tested before those LiveData are read, so only the value
                    // actually shown is observed.
                    if (modeOne) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                if ((dirtyFlags & 49154L) != 0L) {
                    fourthIconRes = modeOne ? R.mipmap.ic_check_select : checkDefaultRes;
                    // Label texts are resolved from the label view's own resources; titles stay
                    // resource ids for applyTitleRes.
                    firstLabelText = this.firstItemLabel.getResources().getString(modeOne ? R.string.back_and_forth : R.string.outside_sensing_distance3);
                    firstTitleRes = modeOne ? R.string.sense_distance : R.string.customiz_a_selection_area4;
                    secondTitleRes = modeOne ? R.string.sojourn_time : R.string.customiz_a_selection_area5;
                    secondLabelText = this.secondItemLabel.getResources().getString(modeOne ? R.string.setting_watcher_mode_pir_tips : R.string.outside_sensing_distance4);
                } else {
                    firstLabelText = null;
                    firstTitleRes = 0;
                    fourthIconRes = 0;
                    secondTitleRes = 0;
                    secondLabelText = null;
                }
            } else {
                secondLabelText = null;
                fifthIconRes = 0;
                modeOne = false;
                firstLabelText = null;
                firstTitleRes = 0;
                fourthIconRes = 0;
                secondTitleRes = 0;
            }
            // 49156 = bits 14, 15 and 2. A null coverHidden counts as not hidden, so the cover
            // shows.
            if ((dirtyFlags & 49156L) != 0L) {
                LiveData<Boolean> coverHiddenData = intelligentSettingViewModel != null ? intelligentSettingViewModel.coverHidden : null;
                updateLiveDataRegistration(2, coverHiddenData);
                coverVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(coverHiddenData != null ? (Boolean) coverHiddenData.getValue() : null)));
            } else {
                coverVisible = false;
            }
            // 49184 = bits 14, 15 and 5.
            if ((dirtyFlags & 49184L) != 0L) {
                LiveData<String> firstItemContentData = intelligentSettingViewModel != null ? intelligentSettingViewModel.firstItemContent : null;
                updateLiveDataRegistration(5, firstItemContentData);
                firstItemContent = firstItemContentData != null ? (String) firstItemContentData.getValue() : null;
            } else {
                firstItemContent = null;
            }
            // 50057 = bits 14, 15 plus 0, 3, 7, 8, 9: the switch and the four row-visibility
            // fields.
            if ((dirtyFlags & 50057L) != 0L) {
                LiveData<Boolean> switchOnData = intelligentSettingViewModel != null ? intelligentSettingViewModel.switchOn : null;
                updateLiveDataRegistration(8, switchOnData);
                switchOn = ViewDataBinding.safeUnbox(switchOnData != null ? (Boolean) switchOnData.getValue() : null);
                // Each check below records the switch outcome for one visibility group. Set bits
                // 23, 35, 39 and 41 (switch on) later allow the fourth, second, fifth and first
                // visibility LiveData to be read.
                if ((dirtyFlags & 49536L) != 0L) {
                    if (switchOn) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
                if ((dirtyFlags & 49408L) != 0L) {
                    dirtyFlags |= switchOn ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 49416L) != 0L) {
                    if (switchOn) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                if ((dirtyFlags & 49409L) != 0L) {
                    if (switchOn) {
                        dirtyFlags |= 549755813888L;
                    } else {
                        dirtyFlags |= 274877906944L;
                    }
                }
                if ((dirtyFlags & 49920L) != 0L) {
                    if (switchOn) {
                        dirtyFlags |= 2199023255552L;
                    } else {
                        dirtyFlags |= 1099511627776L;
                    }
                }
                if ((dirtyFlags & 49408L) != 0L) {
                    // 49408 = bits 14, 15 and 8; the third row's arrow becomes an on or off switch
                    // icon.
                    switchIconRes = switchOn ? R.mipmap.ic_veri_swithc_on : R.mipmap.ic_veri_swithc_off;
                } else {
                    switchIconRes = 0;
                }
            } else {
                switchOn = false;
                switchIconRes = 0;
            }
        } else {
            switchOn = false;
            coverVisible = false;
            firstLabelText = null;
            firstTitleRes = 0;
            firstItemContent = null;
            secondTitleRes = 0;
            fifthIconRes = 0;
            switchIconRes = 0;
            modeOne = false;
            fourthIconRes = 0;
            secondLabelText = null;
        }
        boolean fifthItemVisible;
        // Read only when bit 39 was set, which requires the switch to be on. When it is off, the
        // registration is left as it was and the row ends up hidden.
        if ((dirtyFlags & 549755813888L) != 0L) {
            LiveData<Boolean> fifthItemVisibleData = intelligentSettingViewModel != null ? intelligentSettingViewModel.fifthItemVisible : null;
            updateLiveDataRegistration(0, fifthItemVisibleData);
            fifthItemVisible = ViewDataBinding.safeUnbox(fifthItemVisibleData != null ? (Boolean) fifthItemVisibleData.getValue() : null);
        } else {
            fifthItemVisible = false;
        }
        boolean secondItemVisible;
        if ((dirtyFlags & 34359738368L) != 0L) {
            LiveData<Boolean> secondItemVisibleData = intelligentSettingViewModel != null ? intelligentSettingViewModel.secondItemVisible : null;
            updateLiveDataRegistration(3, secondItemVisibleData);
            secondItemVisible = ViewDataBinding.safeUnbox(secondItemVisibleData != null ? (Boolean) secondItemVisibleData.getValue() : null);
        } else {
            secondItemVisible = false;
        }
        String sojournTimeText;
        if ((dirtyFlags & 137438953472L) != 0L) {
            LiveData<Integer> sojournTimeData = intelligentSettingViewModel != null ? intelligentSettingViewModel.sojournTime : null;
            updateLiveDataRegistration(4, sojournTimeData);
            // Example: 30 becomes "30" followed by the second_time string. With no value,
            // String.valueOf gives the text null before the unit.
            sojournTimeText = String.valueOf(sojournTimeData != null ? (Integer) sojournTimeData.getValue() : null)
                    + this.secondItemWidget.getResources().getString(R.string.second_time);
        } else {
            sojournTimeText = null;
        }
        String customAreaTimeText;
        if ((dirtyFlags & 68719476736L) != 0L) {
            // Built with the same format as the sojourn text and shown in the second row when the
            // detect mode is not 1.
            LiveData<Integer> customAreaTimeData = intelligentSettingViewModel != null ? intelligentSettingViewModel.customAreaTime : null;
            updateLiveDataRegistration(6, customAreaTimeData);
            customAreaTimeText = String.valueOf(customAreaTimeData != null ? (Integer) customAreaTimeData.getValue() : null)
                    + this.secondItemWidget.getResources().getString(R.string.second_time);
        } else {
            customAreaTimeText = null;
        }
        boolean fourthItemVisible;
        if ((dirtyFlags & 8388608L) != 0L) {
            LiveData<Boolean> fourthItemVisibleData = intelligentSettingViewModel != null ? intelligentSettingViewModel.fourthItemVisible : null;
            updateLiveDataRegistration(7, fourthItemVisibleData);
            fourthItemVisible = ViewDataBinding.safeUnbox(fourthItemVisibleData != null ? (Boolean) fourthItemVisibleData.getValue() : null);
        } else {
            fourthItemVisible = false;
        }
        boolean firstItemVisible;
        if ((dirtyFlags & 2199023255552L) != 0L) {
            LiveData<Boolean> firstItemVisibleData = intelligentSettingViewModel != null ? intelligentSettingViewModel.firstItemVisible : null;
            updateLiveDataRegistration(9, firstItemVisibleData);
            firstItemVisible = ViewDataBinding.safeUnbox(firstItemVisibleData != null ? (Boolean) firstItemVisibleData.getValue() : null);
        } else {
            firstItemVisible = false;
        }
        long fourthVisibilityFlags = dirtyFlags & 49536L;
        // Hides the fourth row unless its group changed and the switch is on, whatever its
        // LiveData holds.
        if (fourthVisibilityFlags == 0L || !switchOn) {
            fourthItemVisible = false;
        }
        long secondVisibilityFlags = dirtyFlags & 49416L;
        boolean showSecondItem;
        if (secondVisibilityFlags != 0L) {
            // Example: switch on and secondItemVisible true shows the second row; switch off hides
            // it regardless.
            showSecondItem = !switchOn ? false : secondItemVisible;
        } else {
            showSecondItem = false;
        }
        long secondContentFlags = dirtyFlags & 49234L;
        String secondItemContent;
        if (secondContentFlags != 0L) {
            // Mode 1 shows the sojourn time; any other mode, including a null mode read as 0,
            // shows the custom-area time.
            secondItemContent = modeOne ? sojournTimeText : customAreaTimeText;
        } else {
            secondItemContent = null;
        }
        long fifthVisibilityFlags = dirtyFlags & 49409L;
        // Same gating as the other rows: shown only with the switch on and fifthItemVisible true.
        boolean showFifthItem = fifthVisibilityFlags != 0L ? !switchOn ? false : fifthItemVisible : false;
        long firstVisibilityFlags = dirtyFlags & 49920L;
        boolean showFirstItem;
        if (firstVisibilityFlags != 0L) {
            showFirstItem = switchOn ? firstItemVisible : false;
        } else {
            showFirstItem = false;
        }
        // From here on, views are written only for groups whose bits are set, reusing the masks
        // and values computed above.
        if ((dirtyFlags & 49156L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.ivCover, coverVisible);
        }
        if ((dirtyFlags & 32768L) != 0L) {
            // Attached only on full invalidation because the callback is final and never changes.
            this.ivPlayPause.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 36864L) != 0L) {
            ImageDrawables.setDrawable(this.ivPlayPause, drawable);
        }
        if (firstVisibilityFlags != 0L) {
            // The first row and its label are shown or hidden together.
            ViewBindingAdapters.setVisibleOrGone(this.firstItemWidget, showFirstItem);
            ViewBindingAdapters.setVisibleOrGone(this.firstItemLabel, showFirstItem);
        }
        if ((dirtyFlags & 33792L) != 0L) {
            this.firstItemWidget.setOnClickListener(firstItemClickListener);
            this.secondItemWidget.setOnClickListener(secondItemClickListener);
            // A null listener here clears the clicks of all five rows when the presenter is
            // absent.
            LockSetItemWidget.applyArrowClick(this.thirdItemWidget, thirdItemClickListener);
            this.fourthItemWidget.setOnClickListener(fourthItemClickListener);
            this.fifthItemWidget.setOnClickListener(fifthItemClickListener);
        }
        if ((dirtyFlags & 49184L) != 0L) {
            LockSetItemWidget.applyContentText(this.firstItemWidget, firstItemContent);
        }
        if ((dirtyFlags & 49154L) != 0L) {
            // Applied together because all six values come from the same detect-mode branch.
            LockSetItemWidget.applyTitleRes(this.firstItemWidget, firstTitleRes);
            TextBindings.setText(this.firstItemLabel, firstLabelText);
            LockSetItemWidget.applyTitleRes(this.secondItemWidget, secondTitleRes);
            TextBindings.setText(this.secondItemLabel, secondLabelText);
            LockSetItemWidget.applyArrowRes(this.fourthItemWidget, fourthIconRes);
            LockSetItemWidget.applyArrowRes(this.fifthItemWidget, fifthIconRes);
        }
        if (secondVisibilityFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.secondItemWidget, showSecondItem);
            ViewBindingAdapters.setVisibleOrGone(this.secondItemLabel, showSecondItem);
        }
        if (secondContentFlags != 0L) {
            LockSetItemWidget.applyContentText(this.secondItemWidget, secondItemContent);
        }
        if ((dirtyFlags & 49408L) != 0L) {
            LockSetItemWidget.applyArrowRes(this.thirdItemWidget, switchIconRes);
            // The third and fourth labels follow the switch directly, without their own visibility
            // fields.
            ViewBindingAdapters.setVisibleOrGone(this.thirdItemLabel, switchOn);
            ViewBindingAdapters.setVisibleOrGone(this.fourthItemLabel, switchOn);
        }
        if (fourthVisibilityFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.fourthItemWidget, fourthItemVisible);
        }
        if (fifthVisibilityFlags != 0L) {
            ViewBindingAdapters.setVisibleOrGone(this.fifthItemWidget, showFifthItem);
        }
        // 40960 = bit 15 | bit 13 (description); 34816 below is bit 15 | bit 11 (title).
        if ((dirtyFlags & 40960L) != 0L) {
            TextBindings.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 34816L) != 0L) {
            TextBindings.setText(this.titleView, title);
        }
    }
}
