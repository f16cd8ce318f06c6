/*
 * Lets the user pick repeat days for a period password from a list of WeekItem rows. A tap hands
 * the adapter's whole current list and the tapped item to viewModel.updateSelectedWeeks, then
 * redraws every row. weekAdapter is created in initViewModel, and both getDataBindingConfig and
 * init read it, so that method must run before them.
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
import com.selsavex.lock.databinding.TempPwdPeriodWeekItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingConfig;

public class PeriodPwdWeekFragment extends BaseFragment {

    private PeriodViewModel viewModel;
    private WeekAdapter weekAdapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.temp_pwd_period_week_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, weekAdapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        weekAdapter.setOnItemClickListener(new BaseDataBindingAdapter.ItemClickListener<WeekItem>() {
            @Override
            public void onItemClick(int position, WeekItem bean, int viewId) {
                viewModel.updateSelectedWeeks(weekAdapter.getCurrentList(), bean);
                // Every row is redrawn because updateSelectedWeeks is given the whole list and not
                // only the tapped item.
                weekAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PeriodViewModel.class);
        weekAdapter = new WeekAdapter(getContext());
    }

    /**
     * One row of the picker: its label, an optional short label, a mutable selection flag and a
     * fixed bit value. Bit values below 7 count as weekdays and 7 or above as special, so
     * isWeekday and isSpecial are always opposite.
     */
    public static class WeekItem {
        public final String week;
        public String shotString;
        public boolean isSelected = false;
        private final int bit;

        public WeekItem(String week, int bit, String shotString) {
            this.week = week;
            this.bit = bit;
            this.shotString = shotString;
        }

        /**
         * With this constructor shotString stays null.
         */
        public WeekItem(String week, int bit) {
            this.week = week;
            this.bit = bit;
        }

        public int getBit() {
            return bit;
        }

        /**
         * Always returns seven 1s, one for each i from 0 to 6, whatever this item's bit is.
         */
        public List<Integer> getAllDayBits() {
            ArrayList<Integer> allBits = new ArrayList<>();
            for (int i = 0; i <= 6; i++) {
                allBits.add(1);
            }
            return allBits; // All 7 days
        }

        public boolean isSpecial() {
            return bit >= 7;
        }

        public boolean isWeekday() {
            return bit < 7;
        }
    }

    /**
     * Items are matched by equals, which WeekItem does not override in this file, so matching is
     * by object identity. Contents count as unchanged when the isSelected flags are equal.
     */
    public static class WeekAdapter extends BaseDataBindingAdapter<WeekItem, TempPwdPeriodWeekItemBinding> {

        public WeekAdapter(Context context) {
            super(context, new DiffUtil.ItemCallback<WeekItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull WeekItem oldItem, @NonNull WeekItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WeekItem oldItem, @NonNull WeekItem newItem) {
                    // Boxes the old flag and compares it with the new one, so true against false
                    // is a change and the row is rebound.
                    return Boolean.valueOf(oldItem.isSelected).equals(newItem.isSelected);
                }

            });
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.temp_pwd_period_week_item;
        }

        @Override
        public void onBindItem(TempPwdPeriodWeekItemBinding binding, WeekItem item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);

        }
    }
}
