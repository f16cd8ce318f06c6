/*
 * Declares the typed handle for the screen built from
 * R.layout.things_user_manager_add_palmar_vein_activity. It exposes the layout's ten id-bearing
 * views as final fields and holds the bindable view model and click handler. It also offers static
 * inflate and bind entry points. The inflate overloads funnel into the four-argument form, which
 * inflates through ViewDataBinding.inflateInternal and casts the result. The setters are left
 * abstract so the concrete subclass can mark its own state dirty and schedule a rebind.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPalmarVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerAddPalmarVeinActivityBinding extends ViewDataBinding {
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
     * Written by the concrete setViewModel, which also schedules a rebind. Both this field and
     * mClickEvent may be null until a setter runs.
     */
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;
    @Bindable
    protected ThingsAddPalmarVeinActivity.ClickHandler mClickEvent;

    /**
     * _localFieldCount is the number of observable slots the binding tracks. The concrete subclass
     * passes 9, one per LiveData it registers.
     */
    public ThingsUserManagerAddPalmarVeinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btEntry, Button complete, ImageView ivResult, EditText name, Button next, RadioGroup radioGroup
            , RadioButton radioLife, RadioButton radioRight, TitleBarView title, TextView tvResult) {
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

    /**
     * Implementations must store the value and request a rebind. Assigning mViewModel directly
     * would leave the views stale.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickEvent(@Nullable ThingsAddPalmarVeinActivity.ClickHandler clickEvent);

    @Nullable
    public ThingsAddPalmarVeinActivity.ClickHandler getClickEvent() {
        return mClickEvent;
    }

    /**
     * Uses the default binding component. Passing attachToRoot false with a non-null root only
     * borrows the root's layout params.
     */
    @NonNull
    public static ThingsUserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with no parent and no attachment, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ThingsUserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ThingsUserManagerAddPalmarVeinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for this layout id. The cast expects that
        // binding to be of this type.
        return (ThingsUserManagerAddPalmarVeinActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.things_user_manager_add_palmar_vein_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ThingsUserManagerAddPalmarVeinActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerAddPalmarVeinActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result
        // to this type.
        return (ThingsUserManagerAddPalmarVeinActivityBinding)bind(bindingComponent, view, R.layout.things_user_manager_add_palmar_vein_activity);
    }
}
