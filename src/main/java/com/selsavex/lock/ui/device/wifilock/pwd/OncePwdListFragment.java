/*
 * Lists the one-time passwords kept in the activity-scoped OncePwdViewModel. Each time init runs
 * it asks the view model to load the list, and the layout binds both the view model and the
 * adapter. The adapter writes a formatted validity window into each item before binding it. It
 * diffs updates by item equality and by creation time plus validity flag.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.OncePwdBean;
import com.selsavex.lock.databinding.TempPwdOnceListItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import unnamed.DataBindingConfig;
import unnamed.Logger5;

public class OncePwdListFragment extends BaseFragment {

    private OncePwdViewModel viewModel;
    private PwdAdapter adapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        adapter = new PwdAdapter(getActivity());
        return DataBindingConfig.create(R.layout.temp_pwd_once_list_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        Logger5.log("navOption OncePwdListFragment");
        // The list is requested on every init, so it reloads each time the view is created.
        viewModel.getOncePwdList();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(OncePwdViewModel.class);
    }

    public static class PwdAdapter extends BaseDataBindingAdapter<OncePwdBean, TempPwdOnceListItemBinding> {

        /**
         * The field initializer runs after the superclass constructor returns, so mContext is
         * already set here. The pattern comes from a string resource and uses the default locale.
         */
        final SimpleDateFormat format = new SimpleDateFormat(mContext.getResources().getString(R.string.mm_on_dd_day_hh), Locale.getDefault());

        @Override
        public void onBindItem(TempPwdOnceListItemBinding binding, OncePwdBean item, RecyclerView.ViewHolder holder) {
            // Read and end times are in seconds and are widened with 1000L to avoid int overflow;
            // for example, 1700000000 becomes 1700000000000 ms. The "start~end" text is stored on
            // the item itself, so the layout reads it from there.
            item.setFormatItem(format.format(new Date(item.getReadTime() * 1000L)) + "~" + format.format(new Date(item.getEndTime() * 1000L)));
            binding.setItem(item);
        }

        public PwdAdapter(Context context) {
            super(context, new DiffUtil.ItemCallback<OncePwdBean>() {

                @Override
                public boolean areItemsTheSame(@NonNull OncePwdBean oldItem, @NonNull OncePwdBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull OncePwdBean oldItem, @NonNull OncePwdBean newItem) {
                    // Contents are compared only by createTime and isValid joined as strings; for
                    // example, createTime 1700000000 with isValid 1 gives "17000000001". A change
                    // in any other field does not trigger a rebind.
                    return Objects.equals("" + oldItem.getCreateTime() + oldItem.getIsValid(), "" + newItem.getCreateTime() + newItem.getIsValid());
                }
            });
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.temp_pwd_once_list_item;
        }

    }
}
