/*
 * Lists product search results by abbreviation and image, colouring the part of each name that
 * matches the current filter. setFilter only stores the text, and rows pick it up the next time
 * they are bound. The caller therefore has to refresh the list after changing the filter.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;
import com.selsavex.lock.databinding.ItemSerchProductBinding;

public class ProductSearchListAdapter extends BaseQuickAdapter<SearchProductInfoResult.DataBean, BaseDataBindingHolder<ItemSerchProductBinding>> {


    public ProductSearchListAdapter() {
        super(R.layout.item_serch_product);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private String mFilter = "";

    public void setFilter(String filter) {
        mFilter = filter;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSerchProductBinding> holder, SearchProductInfoResult.DataBean dataBean) {
        ItemSerchProductBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }

        String text = dataBean.getAbbreviation();
        if (mFilter != null && !mFilter.isEmpty()) {
            // Matching ignores case, but only the first occurrence is coloured. For example,
            // filter "lo" on "Smart Lock" lowercases to a match at index 6, so characters 6 and 7
            // ("Lo") are coloured.
            int start = text.toLowerCase().indexOf(mFilter.toLowerCase());
            if (start != -1) {
                SpannableString sp = new SpannableString(text);
                // The span runs from start to start plus the filter length.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge.
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_main_status_bar)), start, start + mFilter.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvDeviceName.setText(sp);
            } else {
                dataBinding.tvDeviceName.setText(text);
            }
        } else {
            dataBinding.tvDeviceName.setText(text);
        }

        String productImgUrl = dataBean.getProductImgUrl();

        // The search_device_img_default mipmap covers loading, failure and a null URL, so recycled
        // rows do not keep an earlier product's image.
        Glide.with(getContext()).load(productImgUrl)
                .placeholder(R.mipmap.search_device_img_default)
                .error(R.mipmap.search_device_img_default)
                .fallback(R.mipmap.search_device_img_default)
                .into(dataBinding.ivDeviceLogo);
    }
}
