package com.selsavex.lock.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * How the modules' data-binding mappers reach the binding classes and layouts they list: by name,
 * so that a mapper works for every screen whose binding and layout are in the build while other
 * screens of the module are still missing theirs.
 */
public final class BindingFactory {
    private BindingFactory() {
    }

    /** The layout's id, or 0 (no layout) when the app has no layout of that name. */
    public static int layout(String name) {
        try {
            return com.selsavex.lock.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** A new binding of the given class for the view; fails when that binding class is not in the build. */
    public static ViewDataBinding create(String bindingClass, DataBindingComponent component, View view) {
        try {
            return (ViewDataBinding) Class.forName(bindingClass)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding " + bindingClass + " is not available", e);
        }
    }
}
