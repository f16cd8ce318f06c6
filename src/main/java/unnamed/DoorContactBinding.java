/*
 * Keeps the door contact binding screen in step with a DoorContactViewModel and a click handler.
 * Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads errorCode, notifyResult and
 * lockStatus, and updates visibility, images, texts, colors and listeners only for the parts whose
 * bits are set. The low bits mark inputs: 1 errorCode, 2 notifyResult, 4 lockStatus, 8 click
 * handler, 16 view model and 32 full refresh. Higher bits are set during a pass to record which
 * branch each derived value took.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.doorcontact.add.BindDoorContactFragment;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

/**
 * Data binding for the bind door contact screen.
 */
public class DoorContactBinding extends BaseBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Places these four views at slots 10 to 13 of the array that mapBindings fills for the
        // second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoading, 10);
        sViewsWithIds.put(R.id.pbBind, 11);
        sViewsWithIds.put(R.id.ivBind, 12);
        sViewsWithIds.put(R.id.tvBind, 13);
    }

    public final LinearLayout rootLayout;
    public final ImageView bindStatusImage;
    public final ImageView loadingImage;
    public final TextView bindStatusText;
    public final TextView bindResultText;
    public final TextView retryButton;
    public final ProgressBar loadingProgress;
    public final ProgressBar bindProgress;
    public final TitleBarView titleBar;


    /**
     * Passed to the title bar as its back listener; its clicks arrive in _internalCallbackOnClick
     * with callback number 1.
     */
    public final View.OnClickListener callback;

    /**
     * Created on first need in executeBindings and then reused; each pass only swaps the handler
     * held inside.
     */
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * pass clears it.
     */
    public long dirtyFlags = -1;

    public DoorContactBinding(DataBindingComponent lifecycleOwner, View view) {
        // Collects the 14 views of the layout into an array indexed as the second constructor
        // expects.
        this(lifecycleOwner, view, mapBindings(lifecycleOwner, view, 14, sIncludes, sViewsWithIds));
    }

    public DoorContactBinding(DataBindingComponent lifecycleOwner, View view, Object[] objects) {
        // 3 matches the three observed local field ids, 0 to 2, that onFieldChange dispatches on.
        // Slots 8 and 10 to 13 are handed to the base class.
        super(lifecycleOwner, view, 3,
                (Button) objects[8],
                (ImageView) objects[12],
                (ImageView) objects[10],
                (ProgressBar) objects[11],
                (TextView) objects[13]);

        // Each captured view has its tag cleared once it has been looked up.
        this.cancelButton.setTag(null);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.titleBar = (TitleBarView) objects[1];
        this.titleBar.setTag(null);

        this.loadingProgress = (ProgressBar) objects[2];
        this.loadingProgress.setTag(null);

        this.loadingImage = (ImageView) objects[3];
        this.loadingImage.setTag(null);

        this.bindStatusText = (TextView) objects[4];
        this.bindStatusText.setTag(null);

        this.bindProgress = (ProgressBar) objects[5];
        this.bindProgress.setTag(null);

        this.bindStatusImage = (ImageView) objects[6];
        this.bindStatusImage.setTag(null);

        this.bindResultText = (TextView) objects[7];
        this.bindResultText.setTag(null);

        this.retryButton = (TextView) objects[9];
        this.retryButton.setTag(null);

        setRootTag(view);
        this.callback = new ClickCallback(this, 1);
        // Sets the full refresh bit, so the first pass binds every view, including the title bar
        // listener.
        invalidateAll();
    }

    /**
     * Any nonzero bit means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full refresh bit. The masks 40, 49, 50 and 52 all include it, and it alone
            // gates the title bar listener, so the whole screen is rebound.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // errorCode, 1 is notifyResult and 2 is lockStatus.
        switch (localFieldId) {
            case 0:
                return onChangeModelStatus((SingleLiveEvent<Integer>) object, fieldId);
            case 1:
                return onChangeModelFlag((SingleLiveEvent<Boolean>) object, fieldId);
            case 2:
                return onChangeModelCount((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns false for any other id, so the caller knows the variable was not taken. The same
        // ids are passed to notifyPropertyChanged.
        boolean set = true;
        if (16 == variableId) {
            setClickHandler((BindDoorContactFragment.ClickHandler) object);
        } else if (53 == variableId) {
            setViewModel((DoorContactViewModel) object);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackNumber, View view) {
        // The handler is read once into a local. Every callback number, including the title bar's
        // 1, ends in onCancelClick, and nothing happens without a handler.
        final BindDoorContactFragment.ClickHandler clickHandler1 = this.clickHandler;

        boolean flag = clickHandler1 != null;
        if (flag) {
            clickHandler1.onCancelClick();
        }
    }

    
    public final boolean onChangeModelStatus(SingleLiveEvent<Integer> modelStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the errorCode bit 1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    
    public final boolean onChangeModelCount(SingleLiveEvent<Integer> modelCount, int fieldId) {
        // Same rule for lockStatus, which sets bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    
    public final boolean onChangeModelFlag(SingleLiveEvent<Boolean> modelFlag, int fieldId) {
        // Same rule for notifyResult, which sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public void setClickHandler(BindDoorContactFragment.ClickHandler clickHandler) {
        // Bit 8 makes the next pass rebuild both button listeners around the new handler.
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(DoorContactViewModel viewModel) {
        // Bit 16 falls inside all three LiveData masks, so the next pass re-reads and re-registers
        // each LiveData of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Applies the pending changes selected by the dirty flag bits.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int modelCountViewBackground = 0;
        int modelCountViewTextColor = 0;
        int bindStatusImageSelector = 0;
        int bindStatusTextViewTextColor = 0;
        String tvBindStatusText = null;
        int loadingImageSelectImageRes = 0;
        String bindResultTextString = null;
        String bindStatusTextviewTextString = null;
        int bindResultTextViewTextColor = 0;
        long modelStatusValue = 0L;
        LiveData<Integer> modelStatus = null;
        int accountId = 0;
        boolean modelFlagValue = false;
        int modelCountInt0 = 0;
        boolean isModelStatusTrue = false;
        boolean isModelCountInt0 = false;
        boolean isModelCountInt1 = false;
        boolean isModelStatusInt0 = false;
        boolean isModelCountInt2 = false;
        boolean isModelStatusInt1 = false;
        boolean isModelStatusInt2 = false;
        View.OnClickListener cancelButtonOnClick = null;
        LiveData<Integer> modelCount = null;
        LiveData<Boolean> modelFlag = null;
        View.OnClickListener retryButtonOnClick = null;

        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindDoorContactFragment.ClickHandler clickHandler = this.clickHandler;
        DoorContactViewModel viewModel = this.viewModel;
        // 40 is the handler bit plus full refresh. With a null handler both listener locals stay
        // null, and the buttons lose their listeners below.
        if ((dirtyFlags & 40L) != 0) {
            if (clickHandler != null) {

                CancelClickListener cancelClickListener = this.cancelListener;
                if (cancelListener == null) {
                    cancelClickListener = new CancelClickListener();
                    this.cancelListener = cancelClickListener;
                }
                // setListener returns null when given null; otherwise it returns the reused
                // wrapper.
                cancelButtonOnClick = cancelClickListener.setListener(clickHandler);

                ConfirmClickListener confirmClickListener = this.confirmListener;
                if (confirmListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.confirmListener = confirmClickListener;
                }
                retryButtonOnClick = confirmClickListener.setListener(clickHandler);
            }
        }
        if ((dirtyFlags & 55L) != 0) {
            // 49 covers errorCode, the view model and full refresh.
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    modelStatus = viewModel.errorCode;
                }
                // Moves the observation under local id 0 to the current errorCode, so later
                // changes reach onChangeModelStatus.
                updateLiveDataRegistration(0, modelStatus);
                Integer integer = modelStatus != null ? modelStatus.getValue() : null;
                // safeUnbox turns a missing value into 0, so an unset errorCode behaves like 0.
                accountId = ViewDataBinding.safeUnbox(integer);
                // -1 makes both isModelStatusInt0 and isModelStatusInt2 true, and 0 makes only
                // isModelStatusInt1 true.
                isModelStatusInt0 = accountId == -1;
                isModelStatusInt1 = accountId == 0;
                isModelStatusInt2 = accountId != 0;

                if ((dirtyFlags & 49L) != 0) {
                    // -1 takes the first group of markers. Any other value takes 0x1000,
                    // 0x10000000 and 0x40000000, which gate the result text, image and color
                    // branches below.
                    if (isModelStatusInt0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // For a value other than -1, 0 marks 0x200000 and any other value marks 0x100000,
                // which later picks the color by testing for 1.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (isModelStatusInt1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Likewise 0 marks 0x200000000 and other values mark 0x100000000, the bit that
                // picks the result text.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (isModelStatusInt1) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    modelFlag = viewModel.notifyResult;
                }
                updateLiveDataRegistration(1, modelFlag);
                Boolean booleanFlag = modelFlag != null ? modelFlag.getValue() : null;
                // A missing value unboxes to false, which hides both buttons.
                modelFlagValue = ViewDataBinding.safeUnbox(booleanFlag);

                if ((dirtyFlags & 50L) != 0) {
                    dirtyFlags |= modelFlagValue ? 0x200 : 0x100;
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    modelCount = viewModel.lockStatus;
                }
                updateLiveDataRegistration(2, modelCount);
                Integer integer = modelCount != null ? modelCount.getValue() : null;
                // 0 means still loading, 1 selects the success image, color and text, and any
                // other value selects the failure ones.
                modelCountInt0 = ViewDataBinding.safeUnbox(integer);
                isModelCountInt0 = modelCountInt0 != 0;
                isModelCountInt1 = modelCountInt0 == 1;
                isModelCountInt2 = modelCountInt0 == 0;

                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (isModelCountInt1) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
                if ((dirtyFlags & 52L) != 0) {
                    if (isModelCountInt1) {
                        dirtyFlags |= 0x8000;
                    } else {
                        dirtyFlags |= 0x4000;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (isModelCountInt1) {
                        dirtyFlags |= 0x20000;
                    } else {
                        dirtyFlags |= 0x10000;
                    }
                }
                // 0 marks 0x2000000 and 0x8000000. Any other value marks 0x1000000 and 0x4000000,
                // which enable the status color and text branches after this block.
                if ((dirtyFlags & 52L) != 0) {
                    if (isModelCountInt2) {
                        dirtyFlags |= 0x2000000;
                        dirtyFlags |= 0x8000000;
                    } else {
                        dirtyFlags |= 0x1000000;
                        dirtyFlags |= 0x4000000;
                    }
                }
                // For 0 this image is chosen too, but loadingImage is hidden then.
                if (isModelCountInt1) {
                    modelCountViewBackground = R.mipmap.ic_check_select;
                } else {
                    modelCountViewBackground = R.mipmap.ic_check_fail;
                }
            }
        }
        // For example, lockStatus 1 gives blue and 2 gives red; 0 never gets here because its bit
        // is not set.
        if ((dirtyFlags & 0x4000000L) != 0) {
            TextView v1 = bindStatusText;
            if (isModelCountInt1) {
                modelCountViewTextColor = ViewDataBinding.getColorFromResource(v1, R.color.blue_4e95ff);
            } else {
                modelCountViewTextColor = ViewDataBinding.getColorFromResource(v1, R.color.fe3d3d);
            }
        }
        // Same gate: 1 gives message_5 and any other nonzero value gives error_1.
        if ((dirtyFlags & 0x1000000L) != 0) {
            Resources resources = bindStatusText.getResources();
            if (isModelCountInt1) {
                tvBindStatusText = resources.getString(R.string.tip_add_sensor_operate_message_5);
            } else {
                tvBindStatusText = resources.getString(R.string.tip_add_sensor_operate_error_1);
            }
        }
        // Entered only for errorCode values other than -1, since these bits come from the non -1
        // branch. The value is read again as a long and tested against 1.
        if ((dirtyFlags & 0x110100000L) != 0) {
            if (viewModel != null) {
                modelStatus = viewModel.errorCode;
            }
            updateLiveDataRegistration(0, modelStatus);
            Integer modelStatusInt = modelStatus != null ? modelStatus.getValue() : null;
            modelStatusValue = ViewDataBinding.safeUnbox(modelStatusInt);
            isModelStatusTrue = modelStatusValue == 1;

            if ((dirtyFlags & 0x100000000L) != 0) {
                if (isModelStatusTrue) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (isModelStatusTrue) {
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x40000;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (isModelStatusTrue) {
                    dirtyFlags |= 0x800000;
                } else {
                    dirtyFlags |= 0x400000;
                }
            }
            // For example, errorCode 1 gives message_6 and 2 gives error_2. 0 skips this because
            // it marked 0x200000000 instead.
            if ((dirtyFlags & 0x100000000L) != 0) {
                Resources resources = bindResultText.getResources();
                if (isModelStatusTrue) {
                    bindResultTextString = resources.getString(R.string.tip_add_sensor_operate_message_6);
                } else {
                    bindResultTextString = resources.getString(R.string.tip_add_sensor_operate_error_2);
                }
            }
            // Every non -1 value gets here: 1 shows ic_check_select, while 0 or 2 show
            // ic_check_fail, and for 0 the image is hidden anyway.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (isModelStatusTrue) {
                    bindStatusImageSelector = R.mipmap.ic_check_select;
                } else {
                    bindStatusImageSelector = R.mipmap.ic_check_fail;
                }
            }
            // Reached for values other than -1 and 0: 1 gives blue and others red.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (isModelStatusTrue) {
                    bindStatusTextViewTextColor = ViewDataBinding.getColorFromResource(bindResultText, R.color.blue_4e95ff);
                } else {
                    bindStatusTextViewTextColor = ViewDataBinding.getColorFromResource(bindResultText, R.color.fe3d3d);
                }
            }
        }
        // errorCode 0 turns blue here. When the bit is absent the color is zeroed, but it is then
        // used only under mask 49, where -1 takes gray instead.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (isModelStatusInt1) {
                bindStatusTextViewTextColor = ViewDataBinding.getColorFromResource(bindResultText, R.color.blue_4e95ff);
            }
        } else {
            bindStatusTextViewTextColor = 0;
        }
        // lockStatus 0 overrides the text with message_2 in blue. Without a lockStatus bit both
        // values are reset, but they are applied only under this same mask.
        if ((dirtyFlags & 52L) != 0) {
            if (isModelCountInt2) {
                tvBindStatusText = bindStatusText.getResources().getString(R.string.tip_add_sensor_operate_message_2);
            }
            if (isModelCountInt2) {
                modelCountViewTextColor = ViewDataBinding.getColorFromResource(bindStatusText, R.color.blue_4e95ff);
            }
        } else {
            modelCountViewTextColor = 0;
            tvBindStatusText = null;
        }
        if ((dirtyFlags & 49L) != 0) {
            // -1 shows the neutral ic_check_default image.
            if (isModelStatusInt0) {
                bindStatusImageSelector = R.mipmap.ic_check_default;
            }
        } else {
            bindStatusImageSelector = 0;
        }
        // errorCode 0 shows message_8; other non -1 values keep the text chosen above.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (isModelStatusInt1) {
                bindResultTextString = bindResultText.getResources().getString(R.string.tip_add_sensor_operate_message_8);
            }
        } else {
            bindResultTextString = null;
        }
        // Worked values: -1 gives message_3 in gray; 0 gives message_8 in blue with bindProgress;
        // 1 gives message_6 in blue with ic_check_select; 2 gives error_2 in red with
        // ic_check_fail.
        if ((dirtyFlags & 49L) != 0) {
            if (isModelStatusInt0) {
                bindStatusTextviewTextString = bindResultText.getResources().getString(R.string.tip_add_sensor_operate_message_3);
            } else {
                bindStatusTextviewTextString = bindResultTextString;
            }
            if (isModelStatusInt0) {
                bindResultTextViewTextColor = ViewDataBinding.getColorFromResource(bindResultText, R.color.gray_999999);
            } else {
                bindResultTextViewTextColor = bindStatusTextViewTextColor;
            }
        }
        if ((dirtyFlags & 50L) != 0) {
            // accountId holds the visibility here: notifyResult true shows both buttons, false
            // sets them GONE.
            if (modelFlagValue) {
                accountId = View.VISIBLE;
            } else {
                accountId = View.GONE;
            }
            this.cancelButton.setVisibility(accountId);
            this.retryButton.setVisibility(accountId);
        }
        if ((dirtyFlags & 40L) != 0) {
            // Through the wrappers, cancelButton calls onSkipClick and retryButton calls
            // onBackClick.
            this.cancelButton.setOnClickListener(cancelButtonOnClick);
            this.retryButton.setOnClickListener(retryButtonOnClick);
        }
        if ((dirtyFlags & 32L) != 0) {
            // callback is final, so it is attached only on a full refresh.
            ViewUtils.setTitleBackListener(this.titleBar, this.callback);
        }
        if ((dirtyFlags & 52L) != 0) {
            // lockStatus 0 shows loadingProgress and hides loadingImage; any other value does the
            // reverse.
            ViewBindingAdapters.setVisibleOrGone(this.loadingProgress, isModelCountInt2);
            ViewBindingAdapters.setVisibleOrGone(this.loadingImage, isModelCountInt0);
            loadingImageSelectImageRes = modelCountViewBackground;
            ImageLoader2.loadRotatedImage(this.loadingImage, loadingImageSelectImageRes, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.bindStatusText, tvBindStatusText);
            this.bindStatusText.setTextColor(modelCountViewTextColor);
        }
        if ((dirtyFlags & 49L) != 0) {
            // bindProgress shows only for errorCode 0, and bindStatusImage for every other value,
            // including -1.
            ViewBindingAdapters.setVisibleOrGone(this.bindProgress, isModelStatusInt1);
            ViewBindingAdapters.setVisibleOrGone(this.bindStatusImage, isModelStatusInt2);
            ImageLoader2.loadRotatedImage(this.bindStatusImage, bindStatusImageSelector, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.bindResultText, bindStatusTextviewTextString);
            this.bindResultText.setTextColor(bindResultTextViewTextColor);
        }
    }

    /**
     * Reused wrapper that forwards a click to onSkipClick of the handler last given to
     * setListener.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public BindDoorContactFragment.ClickHandler value;

        public CancelClickListener setListener(BindDoorContactFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler leaves the view with no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSkipClick(view);
        }
    }

    /**
     * Same pattern as CancelClickListener, but forwarding to onBackClick.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public BindDoorContactFragment.ClickHandler value;

        public ConfirmClickListener setListener(BindDoorContactFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onBackClick(view);
        }
    }
}
