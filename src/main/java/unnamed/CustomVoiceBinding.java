/*
 * Binds a voice-recording screen's views to five LiveData values on a view model and to a
 * presenter's click handlers. Each LiveData is registered under a field index from 0 to 4, and a
 * change at index n sets dirty bit 1<<n. Setting the presenter or the view model sets 0x20 or
 * 0x40, and invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock,
 * rereads only the LiveData whose mask matches, then pushes the values to the views. Clicks go
 * through ClickHandler objects that call _internalCallbackOnClick with a number from 1 to 3, which
 * forwards to the presenter when one is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity;
import com.selsavex.lock.widget.AudioRecordButton;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class CustomVoiceBinding extends CustomVoiceBindingBase implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the array built by
     * mapBindings, so those views can still be found and handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    public final View.OnClickListener startRecordListener;
    public final View.OnClickListener stopRecordListener;
    public final View.OnClickListener backListener;
    /**
     * Dirty bits, guarded by this object's lock. They start with every bit set, and the
     * constructor's invalidateAll then replaces them with 0x80, which every mask in
     * executeBindings includes, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.lly_bottom_bar, 9);
        sViewsWithIds.put(R.id.duration_seek_bar, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.waveView_top, 12);
    }

    public final TitleBarView titleBar;
    public final TextView messageText;
    public final TextView confirmButton;
    public final FrameLayout loadingContainer;
    public final TextView retryButton;

    public CustomVoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen is the size of the bindings array; the other constructor reads slots 0 to 12 by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed the bits; any field change or setter
            // call sets it again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full rebind because every mask tested in executeBindings
            // contains it, and it is also the only bit that attaches the click listeners.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object fieldObject, int get) {
        // The index is the slot passed to updateLiveDataRegistration. Index 0 sets bit 0x1, which
        // executeBindings pairs with the label LiveData registered at 0, and index 3 sets 0x8 for
        // the title LiveData. Returning true marks the change as handled; unknown indices return
        // false.
        switch (fieldIndex) {
            case 0:
                return onModelTitleChanged((q00<String>) fieldObject, get);
            case 1:
                return onModelSpecChanged((q00<VoiceSpecBean>) fieldObject, get);
            case 2:
                return onModelEnableChanged((q00<Boolean>) fieldObject, get);
            case 3:
                return onModelLabelChanged((q00<String>) fieldObject, get);
            case 4:
                return onModelFlagChanged((q00<Boolean>) fieldObject, get);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 16 and 53 are accepted. True tells the caller the variable was taken, and false
        // lets it try elsewhere.
        if (variableId == 16) {
            setPresenter((com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.Presenter) variable);
        } else if (variableId == 53) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.CustomVoiceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View view) {
        com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.Presenter localPresenter = presenter;
        // The presenter is read into a local once, so the null check and the call both use the
        // same reference.
        boolean localPresenterJavaLangObjectNull = false;

        switch (_internalCallbackNumber) {
            case 1:
                // localPresenter.onBackClick()
                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                // With no presenter set, the click is ignored.
                if (localPresenterJavaLangObjectNull) {
                    localPresenter.onBackClick();
                }
                break;
            case 2:
                // localPresenter.onConfirmClick()
                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {
                    localPresenter.onConfirmClick();
                }
                break;
            case 3:
                // localPresenter.onRetryClick()
                localPresenterJavaLangObjectNull = (localPresenter) != (null);
                if (localPresenterJavaLangObjectNull) {
                    localPresenter.onRetryClick();
                }
                break;
        }
    }

    public final boolean onModelLabelChanged(q00<String> modelLabel, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and the four handlers below follow the same
        // pattern. Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelTitleChanged(q00<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelFlagChanged(q00<Boolean> modelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelEnableChanged(q00<Boolean> modelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelSpecChanged(q00<VoiceSpecBean> modelSpec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which the outer mask 0xdf in executeBindings leaves out, so a new presenter
     * causes no LiveData reread. The click callbacks read the presenter field at click time.
     */
    public void setPresenter(CustomVoiceActivity.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 16, the same id setVariable maps to the presenter,
        // then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(CustomVoiceActivity.CustomVoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every per-field mask, so switching view models rereads and re-registers
            // all five LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelLabelGet = null;
        boolean modelFlagGetViewVisible = false;
        java.lang.String modelSpecGetMessage = null;
        com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity.CustomVoiceViewModel viewModel = this.viewModel;
        java.lang.String modelTitleGet = null;
        LiveData<java.lang.Boolean> modelFlag = null;

        LiveData<com.selsavex.lock.bean.VoiceSpecBean> modelSpec = null;
        boolean modelEnableGetViewVisible1 = false;
        LiveData<java.lang.String> modelLabel = null;
        boolean modelEnableGetViewVisible = false;
        LiveData<java.lang.Boolean> modelEnable = null;
        com.selsavex.lock.bean.VoiceSpecBean modelSpecGet = null;
        java.lang.Boolean modelFlagGet = null;
        LiveData<java.lang.String> modelTitle = null;
        java.lang.Boolean modelEnableGet = null;

        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own field bit, the view-model bit 0x40 or the full-rebind
            // bit 0x80 is set; for example, 0xc1 is 0x80|0x40|0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel != null ? viewModel.label : null
                modelLabel = ((viewModel) != (null)) ? viewModel.label : null;

                // Registering under index 0 routes later changes of this LiveData to
                // onFieldChange(0, ...), and doing it on every reread follows a replaced view
                // model.
                updateLiveDataRegistration(0, modelLabel);


                if (modelLabel != null) {
                    // read viewModel.label.getValue()
                    modelLabelGet = modelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel != null ? viewModel.spec : null
                modelSpec = ((viewModel) != (null)) ? viewModel.spec : null;

                updateLiveDataRegistration(1, modelSpec);


                if (modelSpec != null) {
                    // read viewModel.spec.getValue()
                    modelSpecGet = modelSpec.getValue();
                }


                // A null spec LiveData or a null spec value leaves the message null, and that null
                // is what gets set on messageText.
                if (modelSpecGet != null) {
                    // read viewModel.spec.getValue().getMessage()
                    modelSpecGetMessage = modelSpecGet.getMessage();
                }
            }
            // A null enable value unboxes as false, and its negation drives the opposite
            // visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel != null ? viewModel.enable : null
                modelEnable = ((viewModel) != (null)) ? viewModel.enable : null;

                updateLiveDataRegistration(2, modelEnable);


                if (modelEnable != null) {
                    // read viewModel.enable.getValue()
                    modelEnableGet = modelEnable.getValue();
                }
                // unbox viewModel.enable.getValue(), null counts as false
                modelEnableGetViewVisible = ViewDataBinding.safeUnbox(modelEnableGet);
                // the negated unboxed value
                modelEnableGetViewVisible1 = ViewDataBinding.safeUnbox(!modelEnableGetViewVisible);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel != null ? viewModel.title : null
                modelTitle = ((viewModel) != (null)) ? viewModel.title : null;

                updateLiveDataRegistration(3, modelTitle);


                if (modelTitle != null) {
                    // read viewModel.title.getValue()
                    modelTitleGet = modelTitle.getValue();
                }
            }
            // A null flag value unboxes as false.
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel != null ? viewModel.flag : null
                modelFlag = ((viewModel) != (null)) ? viewModel.flag : null;

                updateLiveDataRegistration(4, modelFlag);


                if (modelFlag != null) {
                    // read viewModel.flag.getValue()
                    modelFlagGet = modelFlag.getValue();
                }
                // unbox viewModel.flag.getValue(), null counts as false
                modelFlagGetViewVisible = ViewDataBinding.safeUnbox(modelFlagGet);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The two views always get opposite visibility. For example, enable true shows
            // loadingContainer and hides titleText, while false or null does the reverse.
            ViewBindingAdapters.setVisible(this.titleText, modelEnableGetViewVisible1);
            ViewBindingAdapters.setVisible(this.loadingContainer, modelEnableGetViewVisible);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleBar.setTitleBackOnClick((this.backListener));
            this.confirmButton.setOnClickListener(((this.startRecordListener)));
            this.retryButton.setOnClickListener(((this.stopRecordListener)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, modelSpecGetMessage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // One flag value sets the active state of both buttons together.
            ViewBindingAdapters.setActive(this.confirmButton, modelFlagGetViewVisible);
            ViewBindingAdapters.setActive(this.retryButton, modelFlagGetViewVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, modelLabelGet);
        }
    }

    public CustomVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable field slots used with updateLiveDataRegistration. The
        // casts decide which layout slot feeds each view held by the base class.
        super(bindingComponent, root, 5, (AudioRecordButton) bindings[5], (SeekBar) bindings[10], (android.widget.LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[3], (WaveView) bindings[12]);
        // Clearing the tags removes the markers that data binding places on bound views in the
        // layout.
        titleText.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        titleBar = (TitleBarView) bindings[1];
        titleBar.setTag(null);
        messageText = (TextView) bindings[2];
        messageText.setTag(null);
        confirmButton = (TextView) bindings[4];
        confirmButton.setTag(null);
        loadingContainer = (FrameLayout) bindings[6];
        loadingContainer.setTag(null);
        retryButton = (TextView) bindings[7];
        retryButton.setTag(null);
        labelText.setTag(null);

        setRootTag(root);
        // Callback number 2 reaches onConfirmClick through confirmButton, 3 reaches onRetryClick
        // through retryButton, and 1 reaches onBackClick through titleBar.
        startRecordListener = new ClickHandler(this, 2);
        stopRecordListener = new ClickHandler(this, 3);
        backListener = new ClickHandler(this, 1);
        // Runs last so the listeners already exist when the first pass attaches them.
        invalidateAll();
    }


}
