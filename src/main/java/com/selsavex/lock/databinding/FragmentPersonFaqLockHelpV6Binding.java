/*
 * Wraps the fragment_person_faq_lock_help_v6 layout, a LinearLayout root holding a RecyclerView
 * and a SmartRefreshLayout, which it exposes as final fields. bind returns a binding only when
 * both ids are found, and otherwise throws naming the missing one.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonFaqLockHelpV6Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView faqRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentPersonFaqLockHelpV6Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView faqRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.faqRecyclerView = faqRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonFaqLockHelpV6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonFaqLockHelpV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root comes back; the parent, if any, only supplies
        // layout params until the view is added below.
        View root = inflater.inflate(R.layout.fragment_person_faq_lock_help_v6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonFaqLockHelpV6Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The RecyclerView is checked first, so if both views are missing the error names
            // faq_recyclerView.
            id = R.id.faq_recyclerView;
            RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (faqRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentPersonFaqLockHelpV6Binding((LinearLayout) rootView, faqRecyclerView,
                    refreshLayout);
        }
        // id still holds the lookup that failed when the block is left by break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
