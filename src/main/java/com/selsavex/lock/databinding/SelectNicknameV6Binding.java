/*
 * Wraps the select_nickname_v6 layout, whose root LinearLayout is exposed both as getRoot and as
 * llSelectName, and whose single required child is the selectName text view. inflate builds the
 * view tree and hands it to bind, which looks the child up and fails if it is absent.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class SelectNicknameV6Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSelectName;

    @NonNull
    public final TextView selectName;

    @NonNull
    public static SelectNicknameV6Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectNicknameV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and only added by hand when asked; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.select_nickname_v6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private SelectNicknameV6Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSelectName, @NonNull TextView selectName) {
        this.rootView = rootView;
        this.llSelectName = llSelectName;
        this.selectName = selectName;
    }

    @NonNull
    public static SelectNicknameV6Binding bind(@NonNull View rootView) {
        // The root itself is the llSelectName view, so the cast throws ClassCastException if the
        // root is not a LinearLayout.
        LinearLayout llSelectName = (LinearLayout) rootView;

        int id = R.id.select_name;
        TextView selectName = ViewBindings.findChildViewById(rootView, id);
        // A missing child fails at bind time with an exception naming the id's resource name,
        // rather than leaving a null field.
        if (selectName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SelectNicknameV6Binding((LinearLayout) rootView, llSelectName, selectName);
    }
}
