/*
 * Binding for a screen where a Wi-Fi name and password are entered. It keeps the two EditTexts and
 * the view model's wifiNameInput and wifiPasswordInput in step in both directions. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask matches. The two text watchers write
 * typed text back into the view model. The next button sends clicks through ClickHandler to the
 * listener's onNextClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel;
import com.selsavex.lock.widget.TitleBarView;

import net.valnerel.cmapi.R;

public class ChangeWifiInputBinding extends BaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts four views that have ids into slots 6 to 9 of the bindings array; slots 0 to 5 hold the
     * other mapped views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_dms_icon_wifi, 7);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_dms_icon_lock, 8);
        sViewsWithIds.put(com.zensatix.lock.R.id.iv_password_show, 9);
    }
    // views
    public final RelativeLayout wifiNameContainer;
    public final RelativeLayout passwordContainer;
    // listeners
    public final View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers
    public Callback3 passwordWatcher = new Callback3() {
        // Runs on each text change of passwordEdit. The typed text is dropped if viewModel or its
        // wifiPasswordInput is still null, so typing before setViewModel changes nothing.
        @Override
        public void onChange() {
            // Writes the text of passwordEdit back to viewModel.wifiPasswordInput
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wifiPasswordInput != null
            boolean viewModelWifiPasswordInputJavaLangObjectNull = false;
            // viewModel
            ChangeWifiInputViewModel viewModel = ChangeWifiInputBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableValue<String> viewModelWifiPasswordInput = viewModel.wifiPasswordInput;

                viewModelWifiPasswordInputJavaLangObjectNull = (viewModelWifiPasswordInput) != (null);
                if (viewModelWifiPasswordInputJavaLangObjectNull) {




                    viewModelWifiPasswordInput.setValue(((String) (passwordEditTextString)));
                }
            }
        }
    };
    public Callback3 wifiNameWatcher = new Callback3() {
        // Same write-back as passwordWatcher, from wifiNameEdit into wifiNameInput.
        @Override
        public void onChange() {
            // Writes the text of wifiNameEdit back to viewModel.wifiNameInput
            String wifiNameEditTextString = TextViewBindingAdapter.getTextString(wifiNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wifiNameInput != null
            boolean viewModelWifiNameInputJavaLangObjectNull = false;
            // viewModel
            ChangeWifiInputViewModel viewModel = ChangeWifiInputBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableValue<String> viewModelWifiNameInput = viewModel.wifiNameInput;

                viewModelWifiNameInputJavaLangObjectNull = (viewModelWifiNameInput) != (null);
                if (viewModelWifiNameInputJavaLangObjectNull) {




                    viewModelWifiNameInput.setValue(((String) (wifiNameEditTextString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 wifiNameInput value, 0x2 wifiPasswordInput value, 0x4 listener, 0x10 view model,
     * 0x20 full rebind. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ChangeWifiInputBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the scroll view, 1 to 5 are the edits, containers and button, and 6 to 9
        // are the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChangeWifiInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can register, matching local ids 0
        // and 1 in updateRegistration.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (NestedScrollView) bindings[0]
            , (TitleBarView) bindings[6]
            );
        this.nextButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.wifiNameEdit.setTag(null);
        this.wifiNameContainer = (RelativeLayout) bindings[2];
        this.wifiNameContainer.setTag(null);
        this.passwordContainer = (RelativeLayout) bindings[4];
        this.passwordContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
        // Schedules the first executeBindings with bit 0x20, which attaches the click listener and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are covered, because 0x20 passes
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 16, 1 and 53 select listener, adapter and view model; any other id returns false.
        if (16 == variableId) {
            setListener((ChangeWifiInputActivity.ConnectActions) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.h) variable);
        }
        else if (53 == variableId) {
            setViewModel((ChangeWifiInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ChangeWifiInputActivity.ConnectActions Listener) {
        this.connectActions = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.h Adapter) {
    }
    public void setViewModel(ChangeWifiInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x30, 0x31 and 0x32, so a new view model rereads both inputs and
            // both toggle listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during binding then
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWifiNameInputGet = null;
        View.OnClickListener viewModelVisibilityToggleListener = null;
        View.OnClickListener viewModelPasswordToggleListener = null;
        String viewModelWifiPasswordInputGet = null;
        ChangeWifiInputViewModel viewModel = this.viewModel;
        // Example: a name edit alone leaves dirtyFlags at 0x1. 0x1 & 0x33 is nonzero, the 0x30
        // test fails and the 0x31 test passes, so only wifiNameEdit is refreshed.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibilityToggleListener
                    viewModelVisibilityToggleListener = viewModel.visibilityToggleListener;
                    // read viewModel.passwordToggleListener
                    viewModelPasswordToggleListener = viewModel.passwordToggleListener;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableValue<String> viewModelWifiNameInput = null;
                if (viewModel != null) {
                    // read viewModel.wifiNameInput
                    viewModelWifiNameInput = viewModel.wifiNameInput;
                }
                // Moves the observer to the current wifiNameInput, or drops it if that is null. A
                // later value change then reaches onFieldChange with local id 0.
                updateRegistration(0, viewModelWifiNameInput);
                if (viewModelWifiNameInput != null) {
                    viewModelWifiNameInputGet = viewModelWifiNameInput.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableValue<String> viewModelWifiPasswordInput = null;
                if (viewModel != null) {
                    // read viewModel.wifiPasswordInput
                    viewModelWifiPasswordInput = viewModel.wifiPasswordInput;
                }
                updateRegistration(1, viewModelWifiPasswordInput);
                if (viewModelWifiPasswordInput != null) {
                    viewModelWifiPasswordInputGet = viewModelWifiPasswordInput.getValue();
                }
            }
        }
        // These are attached only on a full rebind, because clickCallback and the watchers are
        // fixed for the binding's lifetime.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nextButton.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wifiNameEdit, null, null, null, wifiNameWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelWifiPasswordInputGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.wifiNameEdit, viewModelWifiNameInputGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.wifiNameContainer.setOnClickListener(viewModelPasswordToggleListener);
            this.passwordContainer.setOnClickListener(viewModelVisibilityToggleListener);
        }
    }
    /**
     * There is only one click source, so sourceId is not checked. A null listener makes the click
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ChangeWifiInputActivity.ConnectActions connectActions = this.connectActions;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (connectActions) != (null);
        if (listenerJavaLangObjectNull) {


            connectActions.onNextClick();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is wifiNameInput and 1 is wifiPasswordInput, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiNameInput((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInput((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordInput(ObservableValue<String> ViewModelPasswordInput, int fieldId) {
        // Only field id 0 sets 0x2; any other field id reports no change and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelWifiNameInput(ObservableValue<String> ViewModelWifiNameInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
