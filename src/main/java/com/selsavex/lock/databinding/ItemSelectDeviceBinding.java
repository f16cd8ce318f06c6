package com.selsavex.lock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.HomeShowBean;

/**
 * Binding for item_select_device: one device of the device selector, by its name.
 */
public abstract class ItemSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected HomeShowBean mItem;

  public ItemSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setItem(@Nullable HomeShowBean item);

  @Nullable
  public HomeShowBean getItem() {
    return mItem;
  }
}
