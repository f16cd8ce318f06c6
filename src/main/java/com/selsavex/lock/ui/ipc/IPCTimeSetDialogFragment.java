/*
 * A bottom-anchored, full-width dialog for choosing a do-not-disturb duration from five fixed
 * options: 15, 30, 60, 120 or 360 minutes. The caller creates it with newInstance(min) so the
 * matching option starts selected, registers a TimeSetListener, and shows it. Tapping a row either
 * selects only that row or clears the selection, and keeps selectTime and the summary label in
 * step. Confirm dismisses the dialog and reports the chosen minutes, or -1 when nothing is
 * selected.
 */
package com.selsavex.lock.ui.ipc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.IpcHomeDndSelectDialogBinding;
import com.selsavex.lock.databinding.ItemIpcHomeDndBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IPCTimeSetDialogFragment extends DialogFragment {
    /**
     * Created in onCreateView and unbound in onDestroyView.
     */
    private IpcHomeDndSelectDialogBinding mBinding;
    private TimeSetListener onClickListener;
    /**
     * Holds the currently selected option, or null when nothing is selected; confirm reads it.
     */
    private TimeOption selectTime;
    /**
     * Runs from onCreateView, by which point the DialogFragment has already created its dialog;
     * requireNonNull fails fast if it has not.
     */
    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.5f);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // On API 30 and above, the host activity's navigation bars are shown. On older versions,
        // the dialog window's navigation bar is made white instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getActivity().getWindow().getDecorView().getWindowInsetsController();
            if(controller!=null){
                controller.show(WindowInsets.Type.navigationBars());
            }
        } else {
            window.setNavigationBarColor(Color.parseColor("#ffffff"));
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height, anchored at the bottom, so the dialog sits like a bottom
        // sheet.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * The minutes go into the fragment arguments so they survive recreation; onCreateView reads
     * them back.
     */
    public static IPCTimeSetDialogFragment newInstance(int min) {
        IPCTimeSetDialogFragment fragment = new IPCTimeSetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("min", min);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.ipc_home_dnd_select_dialog, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Missing arguments default to 15.
        int min = getArguments().getInt("min", 15);
        ListAdapter adapter = new ListAdapter(getContext());
        List<TimeOption> list = new ArrayList<>();
        // Only an option whose minutes equal min starts selected; for example, min 60 preselects
        // "1h".
        list.add(new TimeOption(min == 15, 15, "15min"));
        list.add(new TimeOption(min == 30,30, "30min"));
        list.add(new TimeOption(min == 60 ,60,"1h"));
        list.add(new TimeOption(min == 120,120, "2h"));
        list.add(new TimeOption(min == 360,360, "6h"));
        adapter.submitList(list);
        // The first selected option sets the label and selectTime. If min matches no option, for
        // example 45, nothing is selected, selectTime stays null, and confirming without a tap
        // reports -1.
        for (TimeOption option : list) {
            if(option.isSelect) {
                mBinding.noAlertWithin.setText(String.format(getString(R.string.no_alert_within_s), option.text));
                selectTime = option;
                break;
            }
        }

        adapter.setOnItemClickListener(new BaseDataBindingAdapter.ItemClickListener<TimeOption>() {
            @Override
            public void onItemClick(int viewId, TimeOption item, int position) {

                // Tapping the selected item clears the selection; otherwise select only the tapped item
                if(list.get(position).isSelect) {
                    // After a deselect the label is hidden and selectTime is null, so confirm
                    // reports -1 and the caller turns do-not-disturb off.
                    list.get(position).isSelect = false;
                    adapter.notifyItemChanged(position);
                    selectTime = null;
                    mBinding.noAlertWithin.setVisibility(View.INVISIBLE);
                } else {
                    for (int i = 0; i < list.size(); i++) {

                        // Every row is rewritten and rebound, so at most one option stays
                        // selected. For example, tapping position 2 leaves only "1h" true.
                        list.get(i).isSelect = position == i;
                        adapter.notifyItemChanged(i);
                    }
                    selectTime = list.get(position);
                    mBinding.noAlertWithin.setText(String.format(getString(R.string.no_alert_within_s), selectTime.text));
                    mBinding.noAlertWithin.setVisibility(View.VISIBLE);
                }

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Both buttons dismiss the dialog before notifying the listener; a null listener just
        // closes the dialog.
        mBinding.cancel.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onCancel();
            }
        });

        mBinding.confirm.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                // -1 is the "no selection" value that the caller checks for.
                onClickListener.onConfirm(selectTime!=null? selectTime.min : -1);
            }

        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding when the view is destroyed.
        mBinding.unbind();
    }

    public void setOnClickListener(TimeSetListener listener){
        this.onClickListener  = listener;

    }

    public  interface  TimeSetListener{
        void onCancel();
        void onConfirm(int min);
    }

    /**
     * Mutable row model. isSelect is toggled in place by the click handler, min is the duration in
     * minutes, and text is the label shown in the row and the summary.
     */
    public  static  class TimeOption{
        public boolean isSelect;
        public int min;
        public String text;

        public TimeOption(boolean isSelect, int min, String text) {
            this.isSelect = isSelect;
            this.min = min;
            this.text = text;
        }
    }


    /**
     * Binds each TimeOption to an item_ipc_home_dnd row through the item variable.
     */
    public  class ListAdapter extends SimpleDataBindAdapter<TimeOption, ItemIpcHomeDndBinding>{

        public ListAdapter(Context context) {
            super(context,R.layout.item_ipc_home_dnd);
            setOnItemViewId(R.id.image);

        }

        @Override
        public void onBindItem(ItemIpcHomeDndBinding binding, TimeOption item, RecyclerView.ViewHolder viewHolder) {
            super.onBindItem(binding, item, viewHolder);
            binding.setItem(item);
        }

        @Override
        public boolean areItemsTheSame(@NonNull TimeOption oldItem, @NonNull TimeOption newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TimeOption oldItem, @NonNull TimeOption newItem) {

            // Equality looks only at min, so isSelect changes are not content changes for list
            // diffing; the click handler calls notifyItemChanged directly to rebind rows.
            return oldItem.min == newItem.min;
        }
    }
    public  interface  MinuteListener{
        void onMinuteSelected(int min);
    }

}
