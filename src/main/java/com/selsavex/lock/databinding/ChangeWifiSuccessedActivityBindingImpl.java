/*
 * Binds a wifi add-or-change success screen to its view model: one Boolean LiveData, addFirst,
 * decides whether the title bar and the text view show the add-success or the change-success
 * string. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits, and recomputes both texts when bit 0x1, 0x4
 * or 0x8 is set. The click-event variable is stored here, but no binding expression in this class
 * reads it.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public class ChangeWifiSuccessedActivityBindingImpl extends ChangeWifiSuccessedActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // iv_bind_success lands at index 3 and over at index 4, after the three bound views at
        // indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_success, 3);
        sViewsWithIds.put(R.id.over, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChangeWifiSuccessedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, matching indices 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeWifiSuccessedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only viewModel.addFirst is observed; executeBindings
        // registers it as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting from bit 0x8 makes the first pass compute the texts even before a view model is
        // set; addFirst then reads as false, so the change-success string is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags, and 0x8 alone satisfies the 0xd mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickEvent and id 78 to setViewModel; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.DeviceLanguageSettingActivity.LanguageClickEvent ClickEvent) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, because no
        // binding expression here reads it.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so executeBindings re-reads
            // addFirst and moves the observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the addFirst LiveData registered in executeBindings; no other
                // local field is observed, so other ids yield false.
                return onChangeViewModelAddFirst((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddFirst, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an update that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiSuccessActivity.ChangeWiFiSuccessViewModel viewModel = mViewModel;
        java.lang.String msgTitle = null;
        java.lang.String msgSubTitle = null;
        boolean addFirstGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddFirst = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: addFirst changed, the view model was replaced, or
        // everything was invalidated. For example, after setViewModel the flags are 0x4, 0x4 & 0xd
        // is nonzero, and so the texts are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.addFirst
                    viewModelAddFirst = viewModel.addFirst;
                }
                // Registering on every recompute moves the observer to the current LiveData; with
                // a null view model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelAddFirst);


                // A null view model, a null LiveData or a null value each leave addFirstGetValue
                // false, which selects the change-success strings.
                if (viewModelAddFirst != null) {
                    // read viewModel.addFirst.getValue()
                    addFirstGetValue = ViewDataBinding.safeUnbox(viewModelAddFirst.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(addFirstGetValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read addFirstGetValue ? @string/wifi_add_success : @string/wifi_change_success
                msgTitle = ((addFirstGetValue) ? (mboundView1.getResources().getString(R.string.wifi_add_success)) : (mboundView1.getResources().getString(R.string.wifi_change_success)));
                // read addFirstGetValue ? @string/wifi_add_success : @string/wifi_change_success
                msgSubTitle = ((addFirstGetValue) ? (mboundView2.getResources().getString(R.string.wifi_add_success)) : (mboundView2.getResources().getString(R.string.wifi_change_success)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views are written under the same mask, so the title and the subtitle are always
            // refreshed in the same pass.
            this.mboundView1.setTitleText(msgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addFirst
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
