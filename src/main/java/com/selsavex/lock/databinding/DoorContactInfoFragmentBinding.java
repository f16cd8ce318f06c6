package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Base binding for door_contact_info_fragment: the serial row and the title bar. clickEvent and
 * viewModel are bindable variables whose setters the generated subclass implements.
 */
public abstract class DoorContactInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.selsavex.lock.widget.LockSetItemWidget lsSerial;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel mViewModel;

    protected DoorContactInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selsavex.lock.widget.LockSetItemWidget lsSerial
        , com.selsavex.lock.widget.TitleBarView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lsSerial = lsSerial;
        this.title = title;
    }

    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler ClickEvent);

    @Nullable
    public com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactInfoFragment.ClickHandler getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel ViewModel);

    @Nullable
    public com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DoorContactInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DoorContactInfoFragmentBinding>inflateInternal(inflater, R.layout.door_contact_info_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DoorContactInfoFragmentBinding bind(@NonNull android.view.View view) {
        return (DoorContactInfoFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.door_contact_info_fragment);
    }
}
