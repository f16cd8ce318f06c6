/*
 * Declares typed handles to ten views of the user_manager_add_palmar_vein_activity layout, among
 * them three buttons, a radio group with two radio buttons, a name field, a result image and text,
 * and the title bar, along with a click-event object and a view model. Instances come from
 * inflate, which builds the tree from that layout, or bind, which wraps a view already inflated
 * from it. A concrete subclass implements both setters and the binding work; the views are fixed
 * once constructed, while the two variables can be set and read back later.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddPalmarVeinActivity;
import com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddPalmarVeinActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btEntry;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button next;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLife;

  @NonNull
  public final RadioButton radioRight;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvResult;

  /**
   * Read back through getClickEvent; the subclass setter decides when a new value reaches the
   * views.
   */
  @Bindable
  protected AddPalmarVeinActivity.ClickEvent mClickEvent;

  @Bindable
  protected AddPalmarVeinViewModel mViewModel;

  /**
   * Each view is stored in a final field, so these references stay the same for the binding's
   * lifetime; _localFieldCount passes to the base class unchanged.
   */
  public UserManagerAddPalmarVeinActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEntry, Button complete, ImageView ivResult, EditText name,
      Button next, RadioGroup radioGroup, RadioButton radioLife, RadioButton radioRight,
      TitleBarView title, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEntry = btEntry;
    this.complete = complete;
    this.ivResult = ivResult;
    this.name = name;
    this.next = next;
    this.radioGroup = radioGroup;
    this.radioLife = radioLife;
    this.radioRight = radioRight;
    this.title = title;
    this.tvResult = tvResult;
  }

  public abstract void setClickEvent(@Nullable AddPalmarVeinActivity.ClickEvent clickEvent);

  @Nullable
  public AddPalmarVeinActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddPalmarVeinViewModel viewModel);

  @Nullable
  public AddPalmarVeinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * and a null root gives neither.
   */
  @NonNull
  public static UserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default-component overloads route here; component may be null.
   */
  @Deprecated
  @NonNull
  public static UserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserManagerAddPalmarVeinActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_palmar_vein_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<UserManagerAddPalmarVeinActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_palmar_vein_activity, null, false, component);
  }

  public static UserManagerAddPalmarVeinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerAddPalmarVeinActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding found by layout id is cast to this
    // type.
    return (UserManagerAddPalmarVeinActivityBinding)bind(component, view, R.layout.user_manager_add_palmar_vein_activity);
  }
}
