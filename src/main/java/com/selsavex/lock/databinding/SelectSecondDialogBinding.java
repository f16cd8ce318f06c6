/*
 * Wraps the select_second_dialog layout: a ConstraintLayout holding title, left and right text
 * views, two plain views and a WheelView. bind looks each child up by id in a fixed order inside a
 * labeled block. The first one not found breaks out, and an exception is thrown naming that id.
 * inflate always passes through bind, so a binding never exists with a null child.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;

public final class SelectSecondDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView left;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView right;

    @NonNull
    public final TextView title;

    /**
     * The WheelView comes from an outside wheel widget library and is exposed as is for callers to
     * configure.
     */
    @NonNull
    public final WheelView wheelViewSecond;

    @NonNull
    public static SelectSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added only on request; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.select_second_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SelectSecondDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left,
            @NonNull View line1, @NonNull View line2, @NonNull TextView right,
            @NonNull TextView title, @NonNull WheelView wheelViewSecond) {
        this.rootView = rootView;
        this.left = left;
        this.line1 = line1;
        this.line2 = line2;
        this.right = right;
        this.title = title;
        this.wheelViewSecond = wheelViewSecond;
    }

    @NonNull
    public static SelectSecondDialogBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Any break jumps past the return to the exception below; only finding all six children
        // reaches the constructor.
        missingId: {
            id = R.id.left;
            TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Example: if left through title are all found but this lookup returns null, id still
            // equals R.id.wheelView_second at the break, and the message names that id.
            id = R.id.wheelView_second;
            WheelView wheelViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewSecond == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new SelectSecondDialogBinding((ConstraintLayout) rootView, left, line1, line2,
                    right, title, wheelViewSecond);
        }
        // getResourceName turns the numeric id into its package:type/name string for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
