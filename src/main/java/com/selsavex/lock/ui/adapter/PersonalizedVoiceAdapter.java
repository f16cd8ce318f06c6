/*
 * Shows PersonalizedVoiceBean entries in item_pensonalized_voice rows by setting each bean as the
 * layout's bean variable. Inflation, clicks and diffing come from BaseDataBindingAdapter, using
 * the caller's item callback.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.databinding.ItemPensonalizedVoiceBinding;

public class PersonalizedVoiceAdapter extends BaseDataBindingAdapter<PersonalizedVoiceBean, ItemPensonalizedVoiceBinding> {
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_pensonalized_voice;
    }

    @Override
    public void onBindItem(ItemPensonalizedVoiceBinding binding, PersonalizedVoiceBean bean, RecyclerView.ViewHolder holder) {
        binding.setBean(bean);
    }


    public PersonalizedVoiceAdapter(Context context, @NonNull DiffUtil.ItemCallback<PersonalizedVoiceBean> diffCallback) {
        super(context, diffCallback);
    }
}
