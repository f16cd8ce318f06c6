/*
 * Shows FAQ entries as collapsible rows: the title is always visible, while the answer and its
 * container show or hide according to the bean's flag. Tapping a row toggles that flag and the
 * views together. Because the open state lives on the bean, a row rebound after scrolling comes
 * back in the same state.
 */
package com.selsavex.lock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.FAQBean;

import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class PersonalFAQAdapter extends BaseQuickAdapter<FAQBean, BaseViewHolder> {
    public PersonalFAQAdapter(List<FAQBean> data) {
        super(LayoutRes.personal_faq_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FAQBean faq) {
        TextView faqTitle = baseViewHolder.getView(ViewIds4.faq_title);
        faqTitle.setText(faq.getTitle());
        TextView faqContent = baseViewHolder.getView(ViewIds4.faq_content);
        faqContent.setText(faq.getContent());
        LinearLayout llContent = baseViewHolder.getView(ViewIds4.ll_content);
        // Right-arrow icon marks a collapsed row and down-arrow an expanded one, in both the bind
        // and click paths.
        ImageView faqFolding = baseViewHolder.getView(ViewIds4.faq_folding);
        // On bind the answer text, llContent and the arrow icon all follow the flag; a tap
        // toggles them.
        if (!faq.getFlag()) {
            llContent.setVisibility(View.GONE);
            faqFolding.setImageResource(DrawableResources4.right);
            faqContent.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.VISIBLE);
            faqFolding.setImageResource(DrawableResources4.down);
            faqContent.setVisibility(View.VISIBLE);
        }
        // The handler captures this bind's bean and views; a later bind of the same holder
        // replaces it with one for the new bean.
        baseViewHolder.getView(ViewIds4.faq_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faq.getFlag()) {
                    //点开折叠起来
                    llContent.setVisibility(View.GONE);
                    faqFolding.setImageResource(DrawableResources4.right);
                    faqContent.setVisibility(View.GONE);
                    // The flag is updated after the views change, so the next tap reads the state
                    // that is now on screen.
                    faq.setFlag(false);
                } else {
                    //点折叠开来
                    llContent.setVisibility(View.VISIBLE);
                    faqFolding.setImageResource(DrawableResources4.down);
                    faqContent.setVisibility(View.VISIBLE);
                    faq.setFlag(true);
                }
            }
        });
    }

}
