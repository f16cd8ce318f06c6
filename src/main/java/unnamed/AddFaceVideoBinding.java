/*
 * Binds an add-face screen's views to seven LiveData fields of an AddFaceViewModel and to four
 * plain variables, using one long of dirty bits to track what changed. Setters and LiveData change
 * callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks match. Bit 0x1000 marks
 * a full pass and 0x800 a new view model, so either one refreshes every LiveData-backed view and
 * re-registers its observer. Clicks on four views travel through ClickHandler ids 1 to 4 to
 * _internalCallbackOnClick, which forwards them to the FaceActions listener held in actions.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddFaceActivity;
import com.selsavex.lock.viewModel.usermanager.AddFaceViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class AddFaceVideoBinding extends AddFaceVideoBaseBinding implements ClickHandler.Listener {
    /**
     * No included layouts are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots (14 to 18) in the bindings
     * array, so mapBindings can place them alongside the bound views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Layouts that the base class holds no field for; they are bound here for visibility changes.
     */
    public final ConstraintLayout mRootLayout;
    public final LinearLayout mBottomLayout;
    public final LinearLayout mTopLayout;
    public final RelativeLayout mRelativeLayout;

    static {
        sViewsWithIds.put(R.id.vpi_video_play, 14);
        sViewsWithIds.put(R.id.cl_progress, 15);
        sViewsWithIds.put(R.id.sb_seek_bar, 16);
        sViewsWithIds.put(R.id.iv_full_screen, 17);
        sViewsWithIds.put(R.id.name, 18);
    }

    /**
     * Created once in the constructor; each ClickHandler carries the id that
     * _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 faceResult, 0x2 number, 0x4 cancel, 0x8 index, 0x10 enable, 0x20 name, 0x40 tips
     * (the LiveData fields), 0x80 listener, 0x100 label, 0x200 playing, 0x400 hintText, 0x800
     * viewModel, 0x1000 full rebind.
     */
    public long mDirtyFlags;

    public AddFaceVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots, indices 0 to 18, which the next constructor casts into typed
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public AddFaceVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching ids 0 to 6 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7, (Button) bindings[8], (ConstraintLayout) bindings[15], (Button) bindings[13], (FrameLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[17], (ImageView) bindings[10], (ImageView) bindings[5], (EditText) bindings[18], (SeekBar) bindings[16], (TitleBarView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[11], (VideoPlayerIJK) bindings[14]);
        // invalidateAll at the end of the constructor replaces this with 0x1000.
        this.mDirtyFlags = -1;
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.faceIcon.setTag(null);
        this.faceVideoIcon.setTag(null);
        this.indexImage.setTag(null);
        this.playToggle.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomLayout = (LinearLayout) bindings[12];
        this.mBottomLayout.setTag(null);
        this.mTopLayout = (LinearLayout) bindings[2];
        this.mTopLayout.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[9];
        this.mRelativeLayout.setTag(null);
        this.titleBar.setTag(null);
        this.nameHint.setTag(null);
        this.labelView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Id mapping: 1 title bar back, 2 playToggle, 3 addButton, 4 cancelButton.
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        // The full-rebind bit makes the first executeBindings set every view and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit alone, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other pending bits, but nothing is lost because every
            // mask tested in executeBindings includes 0x1000.
            this.mDirtyFlags = 0x1000;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 faceResult, 1
        // numberLiveData, 2 cancelLiveData, 3 indexLiveData, 4 enableLiveData, 5 nameLiveData, 6
        // tipsLiveData.
        switch (localFieldId) {
            case 0:
                return onChangeModelFlag((ObservableLiveData<Byte>) object, fieldId);
            case 1:
                return onChangeModelText((ObservableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelVisible((ObservableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelCount((ObservableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeModelEnabled((ObservableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeModelLabel((ObservableLiveData<String>) object, fieldId);
            case 6:
                return onChangeModelTitle((ObservableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged.
        if (16 == variableId) {
            setListener((AddFaceActivity.FaceActions) variable);
        } else if (42 == variableId) {
            setLabel((String) variable);
        } else if (26 == variableId) {
            setPlaying((Boolean) variable);
        } else if (13 == variableId) {
            setHintText((String) variable);
        } else if (53 == variableId) {
            setViewModel((AddFaceViewModel) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean value;
        // The listener is read at click time, so a click before setListener, or with a null
        // listener, does nothing.
        switch (sourceId) {
            case 1:
                value = actions != null;
                if (value) {
                    actions.onBackClick();
                }
                break;
            case 2:
                value = actions != null;
                if (value) {
                    actions.onPlayClick();
                }
                break;
            case 3:
                value = actions != null;
                if (value) {
                    actions.onAddClick();
                }
                break;
            case 4:
                value = actions != null;
                if (value) {
                    actions.onCancelClick();
                }
                break;
        }
    }

    /**
     * Only fieldId 0 marks the dirty bit and returns true; any other fieldId leaves the flags
     * alone and returns false. The six methods below follow the same pattern with their own bits.
     */
    public final boolean onChangeModelFlag(ObservableLiveData<Byte> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelTitle(ObservableLiveData<String> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelCount(ObservableLiveData<Integer> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelText(ObservableLiveData<String> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelEnabled(ObservableLiveData<Boolean> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelVisible(ObservableLiveData<Boolean> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeModelLabel(ObservableLiveData<String> newValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each setter stores the value, ORs its bit, notifies under the id setVariable uses, and then
     * requests a rebind.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * executeBindings never tests 0x80; the new listener takes effect because the click path reads
     * actions directly.
     */
    public void setListener(AddFaceActivity.FaceActions listener) {
        this.actions = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setPlaying(Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setViewModel(AddFaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees the same values.
        String label = this.label;
        Boolean playing = this.playing;
        String hintText = this.hintText;
        AddFaceViewModel viewModel = this.viewModel;
        Drawable playToggleDrawable = null;
        boolean viewModelFaceResultIsZero = false;
        LiveData viewModelFaceResultLiveData = null;
        boolean viewModelCancelLiveDataGetValue = false;
        String viewModelNumberLiveDataGetValue = null;
        LiveData viewModelIndexLiveData = null;
        Integer viewModelIndexLiveDataGetValue = null;
        LiveData viewModelCancelLiveData = null;
        String viewModelTipsLiveDataGetValue = null;
        boolean viewModelEnableLiveDataGetValue = false;
        LiveData viewModelEnableLiveData = null;
        LiveData viewModelNameLiveData = null;
        LiveData viewModelNumberLiveData = null;
        LiveData viewModelTipsLiveData = null;
        boolean notViewModelCancelLiveDataGetValue = false;
        boolean notViewModelEnableLiveDataGetValue = false;
        String viewModelNameLiveDataGetValue = null;
        String cancelButtonText = null;

        // Runs when playing changed or on a full pass. Example: setPlaying(true) sets 0x200, so
        // 0x1200 masks non-zero and the suspend drawable is chosen.
        long dirtyFlagVar = dirtyFlags & 0x1200;
        if (dirtyFlagVar != 0) {
            // A null playing unboxes to false, which selects the play drawable.
            boolean playingValue = ViewDataBinding.safeUnbox(playing);
            if (dirtyFlagVar != 0) {
                dirtyFlags |= playingValue ? 0x10000 : 0x8000;
            }
            playToggleDrawable = playingValue ? DrawableUtils.getDrawable(this.playToggle.getContext(), R.drawable.vein_album_video_progressbar_suspend)
                    : DrawableUtils.getDrawable(this.playToggle.getContext(), R.drawable.vein_album_video_progressbar_play);
        }

        // 0x187f covers the seven LiveData bits, a new view model and a full pass; when none is
        // set, all LiveData reads are skipped.
        dirtyFlagVar = dirtyFlags & 0x187f;
        if (dirtyFlagVar != 0) {
            long dirtyFlagVar1 = dirtyFlags & 0x1801;
            if (dirtyFlagVar1 != 0) {

                viewModelFaceResultLiveData = (viewModel != null) ? viewModel.faceResult : null;
                // Registration id 0 routes later changes to onFieldChange case 0; passing null
                // when there is no view model drops the old registration.
                updateLiveDataRegistration(0, viewModelFaceResultLiveData);

                // A null LiveData or null value unboxes to 0, so it counts as zero.
                viewModelFaceResultIsZero = ViewDataBinding.safeUnbox((viewModelFaceResultLiveData != null) ? (Byte) viewModelFaceResultLiveData.getValue() : null) == 0;
                if (dirtyFlagVar1 != 0) {
                    dirtyFlags |= viewModelFaceResultIsZero ? 0x4000 : 0x2000;
                }

                // Example: faceResult 0 gives the complete string and shows mBottomLayout;
                // faceResult 3 gives add_again and hides it.
                cancelButtonText = this.cancelButton.getResources().getString(viewModelFaceResultIsZero ? R.string.complete : R.string.add_again);
            }

            if ((dirtyFlags & 0x1802) != 0) {

                viewModelNumberLiveData = (viewModel != null) ? viewModel.numberLiveData : null;
                updateLiveDataRegistration(1, viewModelNumberLiveData);

                viewModelNumberLiveDataGetValue = (viewModelNumberLiveData != null) ? (String) viewModelNumberLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1804) != 0) {

                viewModelCancelLiveData = (viewModel != null) ? viewModel.cancelLiveData : null;
                updateLiveDataRegistration(2, viewModelCancelLiveData);

                // A null cancel value unboxes to false, which hides faceIcon and shows
                // faceVideoIcon.
                viewModelCancelLiveDataGetValue = ViewDataBinding.safeUnbox((viewModelCancelLiveData != null) ? (Boolean) viewModelCancelLiveData.getValue() : null);

                notViewModelCancelLiveDataGetValue = ViewDataBinding.safeUnbox(!viewModelCancelLiveDataGetValue);
            }

            if ((dirtyFlags & 0x1808) != 0) {

                viewModelIndexLiveData = (viewModel != null) ? viewModel.indexLiveData : null;
                updateLiveDataRegistration(3, viewModelIndexLiveData);

                viewModelIndexLiveDataGetValue = (viewModelIndexLiveData != null) ? (Integer) viewModelIndexLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1810) != 0) {

                viewModelEnableLiveData = (viewModel != null) ? viewModel.enableLiveData : null;
                updateLiveDataRegistration(4, viewModelEnableLiveData);

                // A null enable value unboxes to false.
                viewModelEnableLiveDataGetValue = ViewDataBinding.safeUnbox((viewModelEnableLiveData != null) ? (Boolean) viewModelEnableLiveData.getValue() : null);

                notViewModelEnableLiveDataGetValue = ViewDataBinding.safeUnbox(!viewModelEnableLiveDataGetValue);
            }

            if ((dirtyFlags & 0x1820) != 0) {

                viewModelNameLiveData = (viewModel != null) ? viewModel.nameLiveData : null;
                updateLiveDataRegistration(5, viewModelNameLiveData);

                viewModelNameLiveDataGetValue = (viewModelNameLiveData != null) ? (String) viewModelNameLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x1840) != 0) {

                viewModelTipsLiveData = (viewModel != null) ? viewModel.tipsLiveData : null;
                updateLiveDataRegistration(6, viewModelTipsLiveData);

                viewModelTipsLiveDataGetValue = (viewModelTipsLiveData != null) ? (String) viewModelTipsLiveData.getValue() : null;
            }
        }

        // When enable is true, addButton and mTopLayout show and mRelativeLayout is gone; when it
        // is false or null, the reverse applies.
        if ((dirtyFlags & 0x1810) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.addButton, viewModelEnableLiveDataGetValue);

            ViewBindingAdapters.setVisibleOrGone(this.mTopLayout, viewModelEnableLiveDataGetValue);

            ViewBindingAdapters.setVisibleOrGone(this.mRelativeLayout, notViewModelEnableLiveDataGetValue);
        }

        // Listeners are attached only on a full pass because they never change.
        if ((dirtyFlags & 0x1000) != 0) {

            this.addButton.setOnClickListener(mCallback3);

            this.cancelButton.setOnClickListener(mCallback4);

            this.playToggle.setOnClickListener(mCallback2);

            ViewUtils.setTitleBackListener(this.titleBar, mCallback1);
        }

        // addButton's text comes from tipsLiveData, not from a string resource.
        if ((dirtyFlags & 0x1840) != 0) {

            TextViewBindingAdapter.setText(this.addButton, viewModelTipsLiveDataGetValue);

        }

        // mBottomLayout is visible only when faceResult is zero or absent.
        if ((dirtyFlags & 0x1801) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);

            ViewBindingAdapters.setVisibleOrGone(this.mBottomLayout, viewModelFaceResultIsZero);
        }

        if ((dirtyFlags & 0x1804) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.faceIcon, viewModelCancelLiveDataGetValue);

            ViewBindingAdapters.setVisibleOrGone(this.faceVideoIcon, notViewModelCancelLiveDataGetValue);
        }

        if ((dirtyFlags & 0x1808) != 0) {

            // The index value can be null when the view model or its value is missing.
            ImageLoader2.loadRotatedImage(this.indexImage, viewModelIndexLiveDataGetValue, 0, 0, 0, 0);

        }

        if ((dirtyFlags & 0x1200) != 0) {

            ImageDrawables.setDrawable(this.playToggle, playToggleDrawable);

        }

        if ((dirtyFlags & 0x1820) != 0) {

            this.titleBar.setTitleText(viewModelNameLiveDataGetValue);

        }

        // Plain variables refresh only on their own bit or a full pass; replacing the view model
        // does not touch them.
        if ((dirtyFlags & 0x1400) != 0) {

            TextViewBindingAdapter.setText(this.nameHint, hintText);

        }

        if ((dirtyFlags & 0x1100) != 0) {

            TextViewBindingAdapter.setText(this.labelView, label);

        }

        // nameView shows numberLiveData's value.
        if ((dirtyFlags & 0x1802) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelNumberLiveDataGetValue);
        }
    }
}
