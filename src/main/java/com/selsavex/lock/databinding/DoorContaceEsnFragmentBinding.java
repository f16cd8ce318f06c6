package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Base binding for door_contace_esn_fragment: the ESN field, the Next button and the title bar.
 * clickEvent and viewModel are bindable variables whose setters the generated subclass implements.
 */
public abstract class DoorContaceEsnFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.EditText edEsn;
    @NonNull
    public final com.selsavex.lock.widget.TitleBarView title;
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactEsnFragment.EsnClickHandler mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel mViewModel;

    protected DoorContaceEsnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNext
        , android.widget.EditText edEsn
        , com.selsavex.lock.widget.TitleBarView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.edEsn = edEsn;
        this.title = title;
    }

    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactEsnFragment.EsnClickHandler ClickEvent);

    @Nullable
    public com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactEsnFragment.EsnClickHandler getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel ViewModel);

    @Nullable
    public com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DoorContaceEsnFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DoorContaceEsnFragmentBinding>inflateInternal(inflater, R.layout.door_contace_esn_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DoorContaceEsnFragmentBinding bind(@NonNull android.view.View view) {
        return (DoorContaceEsnFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.door_contace_esn_fragment);
    }
}
