/*
 * View binding for the personal_faq_item_v6 layout: inflate builds the view tree from that layout,
 * optionally attaches it, and hands the root to bind. bind looks up the five child views by id and
 * wraps them together with the root. A binding is created only when every view is found; otherwise
 * bind throws NullPointerException naming the missing id.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class PersonalFaqItemV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqContent;

  @NonNull
  public final ImageView faqFolding;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout llContent;

  private PersonalFaqItemV6Binding(@NonNull LinearLayout rootView, @NonNull TextView faqContent,
      @NonNull ImageView faqFolding, @NonNull LinearLayout faqLayout, @NonNull TextView faqTitle,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.faqContent = faqContent;
    this.faqFolding = faqFolding;
    this.faqLayout = faqLayout;
    this.faqTitle = faqTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFaqItemV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFaqItemV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_faq_item_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFaqItemV6Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view, whose resource name then goes into the message.
    missingId: {
      id = R.id.faq_content;
      TextView faqContent = ViewBindings.findChildViewById(rootView, id);
      if (faqContent == null) {
        break missingId;
      }

      id = R.id.faq_folding;
      ImageView faqFolding = ViewBindings.findChildViewById(rootView, id);
      if (faqFolding == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PersonalFaqItemV6Binding((LinearLayout) rootView, faqContent, faqFolding,
          faqLayout, faqTitle, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
