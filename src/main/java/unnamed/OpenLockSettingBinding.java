/*
 * Data binding for the open-lock settings screen, a root LinearLayout with three LockSetItemWidget
 * rows, each paired with a TextView. It takes a click-handler presenter and an
 * OpenLockSettingViewModel, and observes six LiveData fields of that view model. From them it sets
 * each row's visibility, content text and click listener. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind, and executeBindings snapshots those bits and updates only
 * the views whose mask overlaps them. Bits 0x1 to 0x20 stand for LiveData fields 0 to 5, 0x40 for
 * the presenter, 0x100 for the view model and 0x200 for full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

public class OpenLockSettingBinding extends BaseOpenLockSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Row one shows bodySensorText and is shown or hidden, together with its text, by
     * statusVisible. Row two uses faceDisableText with feature208Enabled, and row three uses
     * fingerSwitchText with feature209Enabled.
     */
    public final LockSetItemWidget settingItemOne;
    public final TextView settingTextOne;
    public final LockSetItemWidget settingItemThree;
    public final TextView settingTextThree;
    public final LockSetItemWidget settingItemTwo;
    public final TextView settingTextTwo;
    // listeners
    public OnClickListenerImpl mPresenterOnFirstClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mPresenterOnSecondClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mPresenterOnThirdClickAndroidViewViewOnClickListener;

    public OpenLockSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped. Index 0 is the root, and indexes 1 to 6 hold the item and text
        // for rows one, two and three.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OpenLockSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, matching LiveData registrations 0 to 5 in executeBindings.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingItemOne = (LockSetItemWidget) bindings[1];
        this.settingItemOne.setTag(null);
        this.settingTextOne = (TextView) bindings[2];
        this.settingTextOne.setTag(null);
        // Row three is read from indexes 5 and 6 and row two from 3 and 4, so the field order here
        // differs from the array order.
        this.settingItemThree = (LockSetItemWidget) bindings[5];
        this.settingItemThree.setTag(null);
        this.settingTextThree = (TextView) bindings[6];
        this.settingTextThree.setTag(null);
        this.settingItemTwo = (LockSetItemWidget) bindings[3];
        this.settingItemTwo.setTag(null);
        this.settingTextTwo = (TextView) bindings[4];
        this.settingTextTwo.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds every row and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask used in executeBindings, so a full invalidation
                // refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 16, 47 and 53 are accepted and return true. Any other id returns false, so the
        // caller knows the layout lacks that variable.
        if (16 == variableId) {
            setPresenter((OpenLockSettingActivity.OpenLockClickHandler) variable);
        } else if (47 == variableId) {
            setShareViewModel((ShareViewModel) variable);
        } else {
            if (53 != variableId) {
                return false;
            }
            setViewModel((OpenLockSettingActivity.OpenLockSettingViewModel) variable);
        }
        return true;
    }

    public void setPresenter(OpenLockSettingActivity.OpenLockClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x40 appears only in the 0x240 mask, so a new presenter rebuilds the three click
            // listeners without touching text or visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setViewModel(OpenLockSettingActivity.OpenLockSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 appears in every view-model mask (0x301 to 0x320). A new view model therefore
            // re-reads and re-registers all six LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setShareViewModel(ShareViewModel shareViewModel) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id back to its LiveData, as registered in executeBindings: 0 is
        // bodySensorText, 1 statusVisible, 2 fingerSwitchText, 3 feature208Enabled, 4
        // feature209Enabled and 5 faceDisableText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((ObservableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledC((ObservableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledA((ObservableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledB((ObservableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((ObservableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelValue(ObservableLiveData<String> ViewModelValue, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Returning true tells the binding to
        // schedule a rebind, and false ignores the notification. The five handlers below apply the
        // same rule to their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledC(ObservableLiveData<Boolean> ViewModelEnabledC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(ObservableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledA(ObservableLiveData<Boolean> ViewModelEnabledA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledB(ObservableLiveData<Boolean> ViewModelEnabledB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(ObservableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and each view update below uses the same mask as the read
        // that fills its local.
        OpenLockSettingActivity.OpenLockClickHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnFirstClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterOnSecondClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterOnThirdClickAndroidViewViewOnClickListener = null;
        LiveData<String> viewModelBodySensorText = null;
        String viewModelBodySensorTextValue = null;
        LiveData<Boolean> viewModelStatusVisible = null;
        Boolean viewModelStatusVisibleValue = null;
        boolean statusVisibleBoolean = false;
        LiveData<String> viewModelFingerSwitchText = null;
        String viewModelFingerSwitchTextValue = null;
        LiveData<Boolean> viewModelFeature208Enabled = null;
        Boolean viewModelFeature208EnabledValue = null;
        boolean feature208EnabledBoolean = false;
        LiveData<Boolean> viewModelFeature209Enabled = null;
        Boolean viewModelFeature209EnabledValue = null;
        boolean feature209EnabledBoolean = false;
        LiveData<String> viewModelFaceDisableText = null;
        String viewModelFaceDisableTextValue = null;
        OpenLockSettingActivity.OpenLockSettingViewModel viewModel = mViewModel;

        // 0x240 means the presenter changed or everything was invalidated. The listener objects
        // are created on first use and then reused, each pass pointing them at the current
        // presenter. With a null presenter the three locals stay null, so the rows lose their
        // click listeners.
        if ((dirtyFlags & 0x240L) != 0) {

            if (presenter != null) {
                // read presenter::onFirstClick
                presenterOnFirstClickAndroidViewViewOnClickListener = (((mPresenterOnFirstClickAndroidViewViewOnClickListener == null) ? (mPresenterOnFirstClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnFirstClickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::onSecondClick
                presenterOnSecondClickAndroidViewViewOnClickListener = (((mPresenterOnSecondClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSecondClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnSecondClickAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::onThirdClick
                presenterOnThirdClickAndroidViewViewOnClickListener = (((mPresenterOnThirdClickAndroidViewViewOnClickListener == null) ? (mPresenterOnThirdClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnThirdClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // Each block pairs a field bit with the view-model and full bits; for example, 0x301 is
        // 0x1|0x100|0x200. A change to bodySensorText alone (0x1) runs only this block and its
        // matching update of row one.
        if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
                // read viewModel.bodySensorText
                viewModelBodySensorText = viewModel.bodySensorText;
            }
            // Registering each pass moves observation to the current LiveData. With a null view
            // model the registration is cleared and the value stays null.
            updateLiveDataRegistration(0, viewModelBodySensorText);

            if (viewModelBodySensorText != null) {
                // read viewModel.bodySensorText.getValue()
                viewModelBodySensorTextValue = viewModelBodySensorText.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.statusVisible;
                }
                updateLiveDataRegistration(1, viewModelStatusVisible);

                if (viewModelStatusVisible != null) {
                    // read viewModel.statusVisible.getValue()
                    viewModelStatusVisibleValue = viewModelStatusVisible.getValue();
                }

                // safeUnbox turns a null Boolean into false, so rows are passed false until the
                // LiveData holds a value.
                statusVisibleBoolean = ViewDataBinding.safeUnbox(viewModelStatusVisibleValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fingerSwitchText
                    viewModelFingerSwitchText = viewModel.fingerSwitchText;
                }
                updateLiveDataRegistration(2, viewModelFingerSwitchText);

                if (viewModelFingerSwitchText != null) {
                    // read viewModel.fingerSwitchText.getValue()
                    viewModelFingerSwitchTextValue = viewModelFingerSwitchText.getValue();
                }
        }
        // Example: if feature208Enabled posts true, bit 0x8 is set. Since 0x8 & 0x308 is nonzero,
        // this block reads true and row two's item and text receive true, while the 0x310 block
        // for row three is skipped.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feature208Enabled
                    viewModelFeature208Enabled = viewModel.feature208Enabled;
                }
                updateLiveDataRegistration(3, viewModelFeature208Enabled);

                if (viewModelFeature208Enabled != null) {
                    // read viewModel.feature208Enabled.getValue()
                    viewModelFeature208EnabledValue = viewModelFeature208Enabled.getValue();
                }

                feature208EnabledBoolean = ViewDataBinding.safeUnbox(viewModelFeature208EnabledValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feature209Enabled
                    viewModelFeature209Enabled = viewModel.feature209Enabled;
                }
                updateLiveDataRegistration(4, viewModelFeature209Enabled);

                if (viewModelFeature209Enabled != null) {
                    // read viewModel.feature209Enabled.getValue()
                    viewModelFeature209EnabledValue = viewModelFeature209Enabled.getValue();
                }

                feature209EnabledBoolean = ViewDataBinding.safeUnbox(viewModelFeature209EnabledValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.faceDisableText
                    viewModelFaceDisableText = viewModel.faceDisableText;
                }
                updateLiveDataRegistration(5, viewModelFaceDisableText);

                if (viewModelFaceDisableText != null) {
                    // read viewModel.faceDisableText.getValue()
                    viewModelFaceDisableTextValue = viewModelFaceDisableText.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.settingItemOne, statusVisibleBoolean);
            ViewBindingAdapters.setVisibleOrGone(this.settingTextOne, statusVisibleBoolean);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Row one calls onFirstClick, row three onThirdClick and row two onSecondClick. A null
            // listener clears any earlier one.
            this.settingItemOne.setOnClickListener(presenterOnFirstClickAndroidViewViewOnClickListener);
            this.settingItemThree.setOnClickListener(presenterOnThirdClickAndroidViewViewOnClickListener);
            this.settingItemTwo.setOnClickListener(presenterOnSecondClickAndroidViewViewOnClickListener);
        }
        // Each row's content text is pushed only when its own text bit, the view model bit or full
        // invalidation is set.
        if ((dirtyFlags & 0x301L) != 0) {
            LockSetItemWidget.applyContentText(this.settingItemOne, viewModelBodySensorTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.settingItemTwo, feature208EnabledBoolean);
            ViewBindingAdapters.setVisibleOrGone(this.settingTextTwo, feature208EnabledBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            LockSetItemWidget.applyContentText(this.settingItemTwo, viewModelFaceDisableTextValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.settingItemThree, feature209EnabledBoolean);
            ViewBindingAdapters.setVisibleOrGone(this.settingTextThree, feature209EnabledBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            LockSetItemWidget.applyContentText(this.settingItemThree, viewModelFingerSwitchTextValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OpenLockSettingActivity.OpenLockClickHandler value;
        public OnClickListenerImpl setValue(OpenLockSettingActivity.OpenLockClickHandler value) {
            this.value = value;
            // For a null handler this returns null, so executeBindings passes null to
            // setOnClickListener. Otherwise it returns this, now bound to the new handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler from the last setValue. The two classes below do
            // the same for onSecondClick and onThirdClick.
            this.value.onFirstClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public OpenLockSettingActivity.OpenLockClickHandler value;
        public OnClickListenerImpl1 setValue(OpenLockSettingActivity.OpenLockClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public OpenLockSettingActivity.OpenLockClickHandler value;
        public OnClickListenerImpl2 setValue(OpenLockSettingActivity.OpenLockClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onThirdClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
