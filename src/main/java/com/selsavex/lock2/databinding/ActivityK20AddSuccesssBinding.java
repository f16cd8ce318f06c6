/*
 * Declares six views of the activity_k20_add_successs layout (back and lock images, a title text,
 * a name input, a list and a save button) and static factories that either inflate that layout or
 * bind a view that is already inflated. The layout has no bindable variables, so the binding gives
 * typed access to the views only. The concrete subclass fills these fields from the view array
 * that mapBindings produces.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock2.R;

public abstract class ActivityK20AddSuccesssBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button save;

  /**
   * The final view fields are assigned once here, with values that the subclass takes from the
   * mapped slots.
   */
  public ActivityK20AddSuccesssBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView headTitle, EditText inputName, ImageView lock,
      RecyclerView recycler, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.headTitle = headTitle;
    this.inputName = inputName;
    this.lock = lock;
    this.recycler = recycler;
    this.save = save;
  }

  @NonNull
  public static ActivityK20AddSuccesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityK20AddSuccesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ActivityK20AddSuccesssBinding>inflateInternal(inflater, R.layout.activity_k20_add_successs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityK20AddSuccesssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityK20AddSuccesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityK20AddSuccesssBinding>inflateInternal(inflater, R.layout.activity_k20_add_successs, null, false, component);
  }

  public static ActivityK20AddSuccesssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityK20AddSuccesssBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout, using its layout id.
    return (ActivityK20AddSuccesssBinding)bind(component, view, R.layout.activity_k20_add_successs);
  }
}
