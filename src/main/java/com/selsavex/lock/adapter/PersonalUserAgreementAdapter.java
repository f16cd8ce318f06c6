/*
 * Binds agreement paragraphs into a layout chosen by the caller: content text is always set, and
 * the title line appears only for beans whose flag is false.
 */
package com.selsavex.lock.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.PersonalUserAgreementBean;

import java.util.List;

import unnamed.ViewIds4;

public class PersonalUserAgreementAdapter extends BaseQuickAdapter<PersonalUserAgreementBean, BaseViewHolder> {
    public PersonalUserAgreementAdapter(int layout, List<PersonalUserAgreementBean> data) {
        super(layout, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PersonalUserAgreementBean bean) {
        TextView agreementTitle = baseViewHolder.getView(ViewIds4.agreement_title);
        // When the flag is true, the title is hidden and its text is left as it was from any
        // earlier bind.
        if (!bean.getFlag()){
            agreementTitle.setVisibility(View.VISIBLE);
            agreementTitle.setText(bean.getTitle());
        }else {
            agreementTitle.setVisibility(View.GONE);
        }
        TextView agreementContent = baseViewHolder.getView(ViewIds4.agreement_content);
        agreementContent.setText(bean.getContent());
    }
}
