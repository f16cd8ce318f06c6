/*
 * Holds direct references to the views of the fragment_my_v6 layout, whose root is a
 * NestedScrollView. inflate builds the view tree, and bind looks up each required child by id in a
 * fixed order. The first id not found aborts with a NullPointerException naming that resource, so
 * a binding object exists only when all sixteen child views are present. The fields are final and
 * are assigned once in the private constructor, which only bind calls.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

public final class FragmentMyV6Binding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout aboutXkLayout;

    @NonNull
    public final RelativeLayout faqLayout;

    @NonNull
    public final AutoFitColorTextView headAccout;

    @NonNull
    public final TextView headPortraitName;

    @NonNull
    public final RelativeLayout headSecond;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final ImageView ivHeadAccountArrowRight;

    @NonNull
    public final CircleImageView ivPhoto;

    @NonNull
    public final ImageView ivShowMessage;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final RelativeLayout orderLayout;

    @NonNull
    public final RelativeLayout productActivition;

    @NonNull
    public final RelativeLayout rlUserFeedback;

    @NonNull
    public final RelativeLayout securitySettingLayout;

    @NonNull
    public final RelativeLayout systemSettingLayout;

    /**
     * Receives views that bind has already checked for null; the constructor does no checks of its
     * own.
     */
    private FragmentMyV6Binding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout aboutXkLayout, @NonNull RelativeLayout faqLayout,
            @NonNull AutoFitColorTextView headAccout, @NonNull TextView headPortraitName,
            @NonNull RelativeLayout headSecond, @NonNull ImageView ivCustomerService,
            @NonNull ImageView ivEnter, @NonNull ImageView ivHeadAccountArrowRight,
            @NonNull CircleImageView ivPhoto, @NonNull ImageView ivShowMessage,
            @NonNull RelativeLayout messageLayout, @NonNull RelativeLayout orderLayout,
            @NonNull RelativeLayout productActivition, @NonNull RelativeLayout rlUserFeedback,
            @NonNull RelativeLayout securitySettingLayout,
            @NonNull RelativeLayout systemSettingLayout) {
        this.rootView = rootView;
        this.aboutXkLayout = aboutXkLayout;
        this.faqLayout = faqLayout;
        this.headAccout = headAccout;
        this.headPortraitName = headPortraitName;
        this.headSecond = headSecond;
        this.ivCustomerService = ivCustomerService;
        this.ivEnter = ivEnter;
        this.ivHeadAccountArrowRight = ivHeadAccountArrowRight;
        this.ivPhoto = ivPhoto;
        this.ivShowMessage = ivShowMessage;
        this.messageLayout = messageLayout;
        this.orderLayout = orderLayout;
        this.productActivition = productActivition;
        this.rlUserFeedback = rlUserFeedback;
        this.securitySettingLayout = securitySettingLayout;
        this.systemSettingLayout = systemSettingLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyV6Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller must add the returned root view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyV6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root rather than the parent, so
        // bind can search it; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_my_v6, parent, false);
        if (attachToParent) {
            // Adding happens only after inflation; attachToParent true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyV6Binding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Each break leaves this labeled block early and falls through to the exception below;
        // only a full pass reaches the return.
        missingId: {
            id = R.id.about_xk_layout;
            // Looks for the id among the descendants of rootView; a missing view gives null rather
            // than an exception.
            RelativeLayout aboutXkLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutXkLayout == null) {
                break missingId;
            }

            // Lookups run in this order, so when several views are missing the error names the
            // earliest one in this sequence.
            id = R.id.faq_layout;
            RelativeLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }

            id = R.id.head__accout;
            AutoFitColorTextView headAccout = ViewBindings.findChildViewById(rootView, id);
            if (headAccout == null) {
                break missingId;
            }

            id = R.id.head_portrait_name;
            TextView headPortraitName = ViewBindings.findChildViewById(rootView, id);
            if (headPortraitName == null) {
                break missingId;
            }

            id = R.id.head_second;
            RelativeLayout headSecond = ViewBindings.findChildViewById(rootView, id);
            if (headSecond == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_enter;
            ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.iv_head_account_arrow_right;
            ImageView ivHeadAccountArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadAccountArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            // The value is assigned to a CircleImageView, so a view of another class under this id
            // fails with a ClassCastException instead of a null.
            CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_show_message;
            ImageView ivShowMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivShowMessage == null) {
                break missingId;
            }

            id = R.id.message_layout;
            RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.order_layout;
            RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.product_activition;
            RelativeLayout productActivition = ViewBindings.findChildViewById(rootView, id);
            if (productActivition == null) {
                break missingId;
            }

            id = R.id.rl_user_feedback;
            RelativeLayout rlUserFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlUserFeedback == null) {
                break missingId;
            }

            id = R.id.security_setting_layout;
            RelativeLayout securitySettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (securitySettingLayout == null) {
                break missingId;
            }

            // This is the last required view; once it is found, every field is non-null.
            id = R.id.system_setting_layout;
            RelativeLayout systemSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (systemSettingLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a NestedScrollView.
            return new FragmentMyV6Binding((NestedScrollView) rootView, aboutXkLayout, faqLayout,
                    headAccout, headPortraitName, headSecond, ivCustomerService, ivEnter,
                    ivHeadAccountArrowRight, ivPhoto, ivShowMessage, messageLayout, orderLayout,
                    productActivition, rlUserFeedback, securitySettingLayout, systemSettingLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout without a required view fail at bind time instead of
        // leaving null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
