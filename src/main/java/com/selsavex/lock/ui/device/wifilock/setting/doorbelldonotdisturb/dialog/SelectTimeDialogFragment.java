/*
 * Shows a bottom-anchored dialog for choosing a do-not-disturb window, either all day or a custom
 * start and end time picked on four cyclic wheels. Times from newInstance arguments are parsed
 * into four two-digit string fields, and the wheels start at those positions. Each wheel selection
 * rewrites its field and refreshes a hint shown when the end is not after the start. Confirm
 * passes the all-day flag and the four fields to the registered listener. A custom window whose
 * start equals its end is refused with a toast.
 */
package com.selsavex.lock.ui.device.wifilock.setting.doorbelldonotdisturb.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DoorbellDoNotDisturbSelectTimeDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

/**
 * 门铃免打扰时间配置弹窗
 */
public class SelectTimeDialogFragment extends DialogFragment {
    /**
     * Pads hour and minute to two digits, so 7 and 5 become "07:05", which is the shape
     * compareTimes expects.
     */
    private static final String TIME_FORMAT = "%02d:%02d";
    private DoorbellDoNotDisturbSelectTimeDialogBinding mBinding;
    /**
     * Each of these four fields holds a two-digit string and starts at "00"; parseTime may
     * overwrite it from the arguments, and the wheel listeners overwrite it later.
     */
    private String startHour = "00";
    private String startMinute = "00";
    private String endHour = "00";
    private String endMinute = "00";

    /**
     * Strict comparison, so equal times return false. For example, "22:00" against "06:00"
     * compares 79200 with 21600 and returns false.
     */
    public static boolean compareTimes(String time1, String time2) {
        return convertTimeToSeconds(time1) < convertTimeToSeconds(time2);
    }

    /**
     * Computes hours * 3600 + minutes * 60 from the first two colon-separated parts and ignores
     * anything after them. The input must have at least two numeric parts, otherwise the split or
     * parseInt throws.
     */
    public static Long convertTimeToSeconds(String str) {
        String[] split = str.split(":");
        return (long) (Integer.parseInt(split[0]) * 60 * 60 + Integer.parseInt(split[1]) * 60);
    }

    /**
     * Text sizes are converted from sp to pixels so they follow the user's font scale. Cyclic mode
     * lets the wheel wrap from the last item back to "00".
     */
    private void configureWheelViewAppearance(@NonNull WheelView wheelView) {
        wheelView.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        wheelView.setSelectedTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        wheelView.setVisibleItemCount(3);
        wheelView.setTextColor(Color.parseColor("#999999"));
        wheelView.setSelectedTextColor(Color.parseColor("#4E95FF"));
        wheelView.setCyclicEnabled(true);
        wheelView.setIndicatorEnabled(false);
        wheelView.setAtmosphericEnabled(true);
    }

    /**
     * The fields must already be parsed, because each one is converted to an int and used as the
     * wheel's starting index. Item i on a wheel is i formatted with two digits.
     */
    private void initWheelView() {
        setupWheelView(mBinding.startHourPicker, 24, Integer.parseInt(startHour), new WheelChangeListenerAdapter() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                super.onWheelSelected(view, position);
                SelectTimeDialogFragment.this.onStartHourChanged(position);
            }
        });

        setupWheelView(mBinding.startMinutePicker, 60, Integer.parseInt(startMinute), new WheelChangeListenerAdapter() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                super.onWheelSelected(view, position);
                SelectTimeDialogFragment.this.onStartMinuteChanged(position);
            }
        });

        setupWheelView(mBinding.endHourPicker, 24, Integer.parseInt(endHour), new WheelChangeListenerAdapter() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                super.onWheelSelected(view, position);
                SelectTimeDialogFragment.this.onEndHourChanged(position);
            }
        });

        setupWheelView(mBinding.endMinutePicker, 60, Integer.parseInt(endMinute), new WheelChangeListenerAdapter() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                super.onWheelSelected(view, position);
                SelectTimeDialogFragment.this.onEndMinuteChanged(position);
            }
        });

        // Sets the hint once for the initial values, since wheel listeners only fire on later
        // selections.
        updateEndTips();
    }

    /**
     * The background is made transparent and the decor padding is removed, so the layout controls
     * its own look and spans the full width. Gravity pins the dialog to the bottom edge.
     */
    private void initWindow() {
        Dialog dialog = getDialog();
        // Throws if the fragment is shown without a dialog, for example when it is embedded as a
        // plain fragment.
        Window window = Objects.requireNonNull(dialog).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.5f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setNavigationBarColor(Color.parseColor("#01000000"));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * The times are expected as "HH:MM" strings; parseTime ignores null or malformed values and
     * keeps "00".
     */
    public static SelectTimeDialogFragment newInstance(boolean isEveryDay, String startTime, String endTime) {
        SelectTimeDialogFragment fragment = new SelectTimeDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isEveryDay", isEveryDay);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Position equals the selected value, because wheel items are 00 to N-1 in order. The same
     * holds for the three handlers below.
     */
    private void onEndHourChanged(int position) {
        endHour = String.format("%02d", position);
        updateEndTips();
    }

    private void onEndMinuteChanged(int position) {
        endMinute = String.format("%02d", position);
        updateEndTips();
    }

    private void onStartHourChanged(int position) {
        startHour = String.format("%02d", position);
        updateEndTips();
    }

    private void onStartMinuteChanged(int position) {
        startMinute = String.format("%02d", position);
        updateEndTips();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before inflation; the dialog already exists at this point in the DialogFragment
        // lifecycle.
        initWindow();
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.doorbell_do_not_disturb_select_time_dialog,
                container,
                false);
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the all-day flag keeps its binding default and all times stay
        // "00:00".
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBinding.setIsEveryDay(arguments.getBoolean("isEveryDay", false));
            parseTime(arguments.getString("startTime"), true);
            parseTime(arguments.getString("endTime"), false);
        }

        initWheelView();
        mBinding.allDay.setOnClickListener(v -> mBinding.setIsEveryDay(true));
        mBinding.customTime.setOnClickListener(v -> {
            mBinding.setIsEveryDay(false);
            // The cast holds because setupWheelView fills every wheel with String items. This
            // re-reads the fields from what the wheels currently show.
            startHour = (String) mBinding.startHourPicker.getCurrentItem();
            startMinute = (String) mBinding.startMinutePicker.getCurrentItem();
            endHour = (String) mBinding.endHourPicker.getCurrentItem();
            endMinute = (String) mBinding.endMinutePicker.getCurrentItem();
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Concatenation compares "HHMM" strings. For example, 08:30 to 08:30 gives "0830" both
            // times and triggers the toast, while the all-day mode skips the check.
            if ((mBinding.getIsEveryDay()) || (!TextUtils.equals(startHour + startMinute,
                    endHour + endMinute))) {
                if (onDataPickListener != null)
                    onDataPickListener.onDataPick(mBinding.getIsEveryDay(),
                            startHour,
                            startMinute,
                            endHour,
                            endMinute);
                dismiss();
            } else
                ToastUtils.showShort(R.string.start_end_time_cannt_equal);
        });
    }

    /**
     * Only an input with exactly two colon-separated parts is accepted. The parts are stored
     * unchanged, without padding, and must be numeric because initWheelView parses them.
     */
    private void parseTime(String time, boolean isStartTime) {
        if (time != null && time.split(":").length == 2) {
            String[] times = time.split(":");
            if (isStartTime) {
                startHour = times[0];
                startMinute = times[1];
            } else {
                endHour = times[0];
                endMinute = times[1];
            }
        }
    }

    /**
     * Appearance is applied before the data is set. currentItem is an index into the generated
     * list, so it must be in the range 0 to itemCount-1.
     */
    private void setupWheelView(@NonNull WheelView wheelView, int itemCount, int currentItem, WheelChangeListenerAdapter wheelChangeListenerAdapter) {
        configureWheelViewAppearance(wheelView);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            items.add(String.format("%02d", i));
        }
        wheelView.setData(items);
        wheelView.setDefaultPosition(currentItem);
        wheelView.setOnWheelChangedListener(wheelChangeListenerAdapter);
    }

    /**
     * The listener lives only in this field, not in the arguments, so a recreated fragment has
     * none and confirm then just dismisses.
     */
    public void setOnDataPickListener(OnDataPickListener onDataPickListener) {
        this.onDataPickListener = onDataPickListener;
    }

    private OnDataPickListener onDataPickListener;

    public interface OnDataPickListener {
        void onDataPick(boolean isEveryday, String startHour, String startMinute, String endHour, String endMinute);
    }

    private void updateEndTips() {
        // getString below needs an attached fragment.
        if (getContext() == null)
            return;

        String start = String.format(TIME_FORMAT, Integer.parseInt(startHour), Integer.parseInt(startMinute));
        String end = String.format(TIME_FORMAT, Integer.parseInt(endHour), Integer.parseInt(endMinute));
        // The hint is empty when the end is strictly after the start; otherwise, including equal
        // times, it shows the R.string.morrow text.
        mBinding.tvEndTips.setText(compareTimes(start, end) ? "" : getString(R.string.morrow));
    }

    /**
     * Supplies no-op bodies so the anonymous listeners in initWheelView only override
     * onWheelSelected.
     */
    public abstract class WheelChangeListenerAdapter implements OnWheelChangedListener {
        @Override
        public void onWheelLoopFinished(WheelView wheelView) {

        }

        @Override
        public void onWheelScrolled(WheelView wheelView, int offset) {

        }

        @Override
        public void onWheelScrollStateChanged(WheelView wheelView, int position) {

        }

        @Override
        public void onWheelSelected(WheelView wheelView, int position) {

        }
    }
}
