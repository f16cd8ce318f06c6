/*
 * Connects the add-device step 2 screen's views to an AddDeviceBindStep2ViewModel. w() copies the
 * view model's two string observables into the two EditTexts and its four click listeners onto a
 * button, two layouts and a hint text. The two Callback3 watchers copy typed text back into those
 * observables. Pending work is kept as bits in mDirtyFlags: H(), setViewModel and the onChange
 * handlers that L routes to set the bits, and w() consumes them all at once. Every read and write
 * of mDirtyFlags happens under synchronized(this), so a change that arrives during w() leaves its
 * bit set for the next pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep2ViewModel;
import com.zensatix.lock.R;

public class AddDeviceStep2Binding extends AddDeviceBindStep2Binding {

    /**
     * Describes the single include: the view in bindings slot 1 holds the
     * activity_add_device_layout_title layout, and the included binding goes to slot 8.
     */
    public static final ViewDataBinding.f sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.f(12);
        sIncludes.a(
                1,
                new String[]{"activity_add_device_layout_title"},
                new int[]{8},
                new int[]{R.layout.activity_add_device_layout_title});
        // Maps view ids that have no binding expressions to slots 9 to 11; the constructor casts
        // these slots to the three ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dms_icon_wifi, 9);
        sViewsWithIds.put(R.id.iv_dms_icon_lock, 10);
        sViewsWithIds.put(R.id.iv_password_show, 11);
    }

    public final LinearLayout rootLayout;
    public final RelativeLayout layoutWifiMode;
    public final RelativeLayout layoutBleMode;
    public final TextView textHint;
    /**
     * Attached to wifiNameInput in w(). It stores the new text in the view model's wifiPassword
     * observable, the same observable w() writes into wifiNameInput, so the field and the
     * observable mirror each other. It does nothing while the view model or the observable is
     * null.
     */
    public Callback3 zUpdater =
            new Callback3() {
                @Override
                public void onChange() {
                    String wifiSsid =
                            TextViewBindingAdapter.getTextString(wifiNameInput);
                    AddDeviceBindStep2ViewModel viewModel = AddDeviceStep2Binding.this.viewModel;
                    if (((viewModel != null) ? 1 : 0) != 0) {
                        ObservableValue<String> ssid2 = viewModel.wifiPassword;
                        if (((ssid2 == null) ? 0 : 1) != 0) {

                            ssid2.set(wifiSsid);
                        }
                    }
                }
            };
    /**
     * Attached to wifiPasswordInput in w(). It stores the typed text in the view model's wifiName
     * observable, which w() writes back into wifiPasswordInput. It does nothing while the view
     * model or the observable is null.
     */
    public Callback3 aUpdater =
            new Callback3() {
                @Override
                public void onChange() {
                    String wifiPasswordInputEtTextString =
                            TextViewBindingAdapter.getTextString(wifiPasswordInput);
                    AddDeviceBindStep2ViewModel viewModel = AddDeviceStep2Binding.this.viewModel;
                    if (((viewModel != null) ? 1 : 0) != 0) {
                        ObservableValue<String> password2 = viewModel.wifiName;
                        if (((password2 == null) ? 0 : 1) != 0) {

                            password2.set(wifiPasswordInputEtTextString);
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 wifiName changed, 0x2 title include changed, 0x4 wifiPassword changed, 0x10 view
     * model replaced, 0x20 full rebind. It starts as -1L, but the constructor's H() call replaces
     * that with 0x20 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public AddDeviceStep2Binding(DataBindingComponent bindingComponent, View root) {
        // The Object[] passed on is sized 12, matching sIncludes and the slot indexes 0 to 11 that
        // the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AddDeviceStep2Binding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 the scroll root, 1 the root LinearLayout, 2 and 4 the EditTexts, 3 and 5
        // the mode layouts, 6 the button, 7 the hint text, 8 the title include, 9 to 11 the image
        // views.
        super(
                bindingComponent,
                root,
                3,
                (Button) bindings[6],
                (EditText) bindings[4],
                (EditText) bindings[2],
                (TitleLayoutBinding) bindings[8],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (NestedScrollView) bindings[0]);
        confirmButton.setTag(null);
        wifiNameInput.setTag(null);
        wifiPasswordInput.setTag(null);
        W(titleBar);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        layoutWifiMode = (RelativeLayout) bindings[3];
        layoutWifiMode.setTag(null);
        layoutBleMode = (RelativeLayout) bindings[5];
        layoutBleMode.setTag(null);
        textHint = (TextView) bindings[7];
        textHint.setTag(null);
        contentScroll.setTag(null);
        Y(root);
        // Runs last, after every view field is assigned, because it calls titleBar.H() and raises
        // the full-rebind bit.
        H();
    }

    @Override
    public boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
        }
        if (titleBar.G()) {
            return true;
        }
        return false;
    }

    @Override
    public void H() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        titleBar.H();


        S();
    }

    @Override
    public boolean L(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelZ((ObservableValue<String>) object, fieldId);
            case 1:
                return onChangeIncludedViewModel((TitleLayoutBinding) object, fieldId);
            case 2:
                return onChangeModelY((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void X(LifecycleOwner lifecycleOwner) {
        super.X(lifecycleOwner);
        titleBar.X(lifecycleOwner);
    }

    @Override
    public boolean Z(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((RecyclerView.h) variable);
        } else if (53 == variableId) {
            setViewModel((AddDeviceBindStep2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0 sets bit 0x2. w() has no block keyed on 0x2, so this bit alone leads only to
     * the final titleBar step.
     */
    public final boolean onChangeIncludedViewModel(
            TitleLayoutBinding includedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x4, which makes w() refresh wifiNameInput from wifiPassword; any other
     * fieldId returns false.
     */
    public final boolean onChangeModelY(ObservableValue<String> modelY, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x1, which makes w() refresh wifiPasswordInput from wifiName; any other
     * fieldId returns false.
     */
    public final boolean onChangeModelZ(ObservableValue<String> modelZ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public void setAdapter(RecyclerView.h adapter) {


    }

    /**
     * Bit 0x10 falls inside the 0x30, 0x31 and 0x34 masks, so the next w() rereads all four
     * listeners and both observables.
     */
    public void setViewModel(AddDeviceBindStep2ViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        g(53);
        super.S();
    }

    @Override
    public void w() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelZGet = null;
        View.OnClickListener viewModelConnectClickListener = null;
        String modelYGet = null;
        ObservableValue<String> modelZ = null;
        View.OnClickListener viewModelSkipClickListener = null;
        View.OnClickListener viewModelCheckClickListener = null;
        ObservableValue<String> modelY = null;
        View.OnClickListener viewModelVisibilityClickListener = null;
        // All the locals above stay null when there is no view model, so the calls below clear the
        // listeners and the text.
        AddDeviceBindStep2ViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x35) != 0) {


            // Listeners are refetched only when the view model changed (0x10) or on a full rebind
            // (0x20).
            if ((dirtyFlags & 0x30) != 0) {


                if (viewModel != null) {


                    // The local names differ from the fields: checkClickListener ends up on
                    // layoutBleMode and connectClickListener on confirmButton.
                    viewModelConnectClickListener = viewModel.checkClickListener;
                    viewModelSkipClickListener = viewModel.skipClickListener;
                    viewModelCheckClickListener = viewModel.connectClickListener;
                    viewModelVisibilityClickListener = viewModel.visibilityClickListener;
                }
            }
            if ((dirtyFlags & 0x31) != 0) {


                if (viewModel != null) {


                    modelZ = viewModel.wifiName;
                }


                // Id 0 is the local field id that L routes to onChangeModelZ; it is passed even
                // when modelZ is null.
                d0(0, modelZ);


                if (modelZ != null) {


                    modelZGet = modelZ.get();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {


                if (viewModel != null) {


                    modelY = viewModel.wifiPassword;
                }


                // Id 2 is the local field id that L routes to onChangeModelY.
                d0(2, modelY);


                if (modelY != null) {


                    modelYGet = modelY.get();
                }
            }
        }


        if ((dirtyFlags & 0x30) != 0) {


            this.confirmButton.setOnClickListener(viewModelCheckClickListener);
            this.layoutWifiMode.setOnClickListener(viewModelVisibilityClickListener);
            this.layoutBleMode.setOnClickListener(viewModelConnectClickListener);
            this.textHint.setOnClickListener(viewModelSkipClickListener);
        }
        if ((dirtyFlags & 0x34) != 0) {


            TextViewBindingAdapter.setText(this.wifiNameInput, modelYGet);
        }
        // Watchers are attached only on a full rebind. Swapping the view model (0x10) keeps them,
        // which works because each watcher reads the current viewModel field every time it fires.
        if ((dirtyFlags & 0x20) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.wifiNameInput, null, null, null, zUpdater);
            TextViewBindingAdapter.setTextWatcher(this.wifiPasswordInput, null, null, null, aUpdater);
        }
        if ((dirtyFlags & 0x31) != 0) {


            TextViewBindingAdapter.setText(this.wifiPasswordInput, modelZGet);
        }
        ViewDataBinding.y(titleBar);
    }
}
