/*
 * Shows a dialog anchored to the bottom of the screen with one wheel of time entries and reports
 * the chosen entry through SecondTimeSelectedCallback. The static type decides the list:
 * TYPE_AUTO_LOCK uses seconds0, 10s to 90s in 5-second steps, and TYPE_OBLIQUE_TONGUE_REBOUND uses
 * seconds1, 2s to 9s. The caller constructs it with a preset and a type, sets title and callback,
 * then calls show; onCreateDialog shapes the window and onViewCreated wires the wheel and both
 * buttons. The wheel listener stores the chosen text in selectedSecond, and submit maps it back to
 * an index in the list chosen by type before calling back.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

public class SelectSecondTimeDialog extends DialogFragment {

    private Dialog dialog;

    private String title;
    private SecondTimeSelectedCallback onSelectedDatetimeCallback;
    /**
     * Filled by the constructor with 17 entries, from 10s up to 90s.
     */
    private List<String> seconds0 = new ArrayList<>();
    /**
     * Eight entries, 2s to 9s, used when the type is not TYPE_AUTO_LOCK.
     */
    private List<String> seconds1 = new ArrayList<>(Arrays.asList("2s", "3s", "4s", "5s", "6s", "7s", "8s", "9s"));

    /**
     * The starting value is never read; the listener and submit assign it before any use.
     */
    private int mPosition = 3;
    private String selectedSecond;
    public static final int TYPE_AUTO_LOCK = 0;//自动上锁
    public static final int TYPE_OBLIQUE_TONGUE_REBOUND = 1;//斜舌回弹
    /**
     * Static and written by every constructor, so all instances share it: constructing a second
     * dialog changes the list that an earlier one still showing uses in its listener and submit.
     */
    public static int type = TYPE_AUTO_LOCK;
    private WheelView wheelView_second;

    public SelectSecondTimeDialog() {
        // Passes the current static type on, so a dialog rebuilt by the system keeps the last type
        // that was set but has no preset.
        this(null, type);
    }

    public SelectSecondTimeDialog(String selectedSecond, int type) {
        this.selectedSecond = selectedSecond;
        this.type = type;
        // i takes the values 10, 15, ..., 90, giving 17 strings; for example "25s" lands at index
        // 3.
        for (int i = 10; i <= 90; i += 5) {
            this.seconds0.add(i + "s");
        }
    }


    /**
     * Converts the sizes from sp to pixels with the current display metrics, so the fragment must
     * be attached; initDateData turns the cyclic scrolling set here off again.
     */
    private WheelView createWheelView(@NonNull WheelView wheelView) {
        wheelView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        wheelView.setSelectedTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        wheelView.setVisibleItemCount(5);
        wheelView.setTextColor(Color.parseColor("#999999"));
        wheelView.setSelectedTextColor(Color.parseColor("#4E95FF"));
        wheelView.setCyclicEnabled(true);
        wheelView.setIndicatorEnabled(false);
        wheelView.setAtmosphericEnabled(true);
        return wheelView;
    }


    /**
     * If the type is neither 0 nor 1, neither branch runs and the wheel gets no data; cyclic
     * scrolling is disabled after createWheelView enabled it.
     */
    private void initDateData() {
        // 设置列表数据，初始值
        if (type == TYPE_AUTO_LOCK) {
            wheelView_second.setData(seconds0, initTimeData(seconds0, selectedSecond));
        } else if (type == TYPE_OBLIQUE_TONGUE_REBOUND) {
            wheelView_second.setData(seconds1, initTimeData(seconds1, selectedSecond));
        }
        wheelView_second.setCyclicEnabled(false);
    }

    /**
     * Exact-match search where the first hit wins; null or unlisted text gives 0, and "7s"
     * searched in seconds1 gives 5.
     */
    private int initTimeData(List<String> seconds0, String selectedSecond) {
        for (int i = 0; i < seconds0.size(); i++) {
            if (seconds0.get(i).equals(selectedSecond)) {
                return i;
            }
        }
        return 0;
    }


    private void initWheelView(View view) {
        wheelView_second = createWheelView(view.findViewById(R.id.wheelView_second));
        initDateData();
        // 设置数据项选择监听器
        wheelView_second.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(@NonNull WheelView wheelView) {

            }

            @Override
            public void onWheelScrollStateChanged(@NonNull WheelView wheelView, int state) {
            }

            @Override
            public void onWheelScrolled(@NonNull WheelView wheelView, int position) {

            }

            @Override
            public void onWheelSelected(@NonNull WheelView wheelView, int position) {
                mPosition = position;
                // Must index the same list that initDateData loaded for this type, or the position
                // would map to the wrong entry.
                if (type == TYPE_AUTO_LOCK) {
                    selectedSecond = seconds0.get(mPosition);
                } else {
                    selectedSecond = seconds1.get(mPosition);
                }
            }
        });
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Removes the title bar, makes the window background fully transparent and removes decor
        // padding, so the inflated layout sets the whole look.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.horizontalMargin = 0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The width is the shorter screen side, so on a 1080x2340 screen the dialog is 1080 pixels
        // wide in both orientations.
        attributes.width = Math.min(metrics.widthPixels, metrics.heightPixels);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.select_second_dialog, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wheel is set up before the buttons are wired, so selectedSecond holds the preset
        // before any click.
        initWheelView(view);
        TextView title = view.findViewById(R.id.title);
        TextView cancel = view.findViewById(R.id.left);
        TextView submit = view.findViewById(R.id.right);
        // Finds the same view again; the field still refers to the wheel that initWheelView
        // configured.
        wheelView_second = view.findViewById(R.id.wheelView_second);
        // setTitle must be called before the view is created; a null title leaves the text empty.
        title.setText(this.title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first. The value is re-resolved from selectedSecond, so
                // an unlisted preset reports index 0 ("10s" or "2s"). A dialog the system rebuilt
                // has no callback, so its submit only closes it.
                dismiss();
                if (onSelectedDatetimeCallback == null) {
                    return;
                }
                try {
                    // Any type other than TYPE_AUTO_LOCK is resolved against seconds1, matching
                    // the listener's else branch.
                    if (type == TYPE_AUTO_LOCK) {
                        mPosition = initTimeData(seconds0, selectedSecond);
                        onSelectedDatetimeCallback.onTimeSelected(type, seconds0.get(mPosition));
                    } else {
                        mPosition = initTimeData(seconds1, selectedSecond);
                        onSelectedDatetimeCallback.onTimeSelected(type, seconds1.get(mPosition));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    public void setOnSelectedDatetimeCallback(SecondTimeSelectedCallback onSelectedDatetimeCallback) {
        this.onSelectedDatetimeCallback = onSelectedDatetimeCallback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(FragmentActivity activity) {
        // Returns early if this instance is already added, resumed or visible, or if the activity
        // is finishing, so repeated calls do not add it twice.
        if (isResumed() || activity.isFinishing() || isAdded() || isVisible())
            return;
        try {
            // showNow commits at once, tagged with the class's simple name; any exception it
            // throws is printed and the dialog is not shown.
            super.showNow(activity.getSupportFragmentManager(), SelectSecondTimeDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the type and the exact entry text, for example "15s" or "4s".
     */
    public interface SecondTimeSelectedCallback {
        void onTimeSelected(int type, String second);
    }


}
