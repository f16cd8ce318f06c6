/*
 * Shows a dialog anchored to the bottom of the screen with one wheel of four rotation times, 200ms
 * to 500ms, and reports the chosen entry through RotationTimeSelectedCallback. The caller builds
 * it, optionally with a preset string, sets title and callback, then calls show. onCreateDialog
 * shapes the window, onCreateView inflates the layout, and onViewCreated wires the wheel and the
 * two buttons. The wheel listener stores the chosen text in selectedSecond, and submit maps that
 * text back to an index before passing the list entry and the static type to the callback. Title
 * and callback are plain fields and are not restored when the system recreates the fragment.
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

public class SelectRotationTimeDialog extends DialogFragment {

    private Dialog dialog;

    private String title;
    private RotationTimeSelectedCallback onSelectedDatetimeCallback;
    /**
     * Wheel entries in display order; indices from the wheel and from initTimeData refer to this
     * list.
     */
    private List<String> seconds0 = new ArrayList<>(Arrays.asList("200ms", "300ms", "400ms", "500ms"));

    /**
     * The starting value is never read; onWheelSelected and submit assign it before any use.
     */
    private int mPosition = 3;
    /**
     * Holds the preset or the last settled entry text; it stays null with the no-argument
     * constructor, which makes the wheel start at index 0.
     */
    private String selectedSecond;
    public static final int TYPE_AUTO_LOCK = 0;//自动上锁
    public static final int TYPE_OBLIQUE_TONGUE_REBOUND = 1;//斜舌回弹
    /**
     * Static, so every instance shares it; this class never assigns it, so the callback gets
     * TYPE_AUTO_LOCK unless other code has stored a different value.
     */
    public static int type = TYPE_AUTO_LOCK;
    private WheelView wheelView_second;

    public SelectRotationTimeDialog() {
    }

    /**
     * The preset must match an entry exactly: "400ms" starts the wheel at index 2, while "0.4s"
     * falls back to index 0.
     */
    public SelectRotationTimeDialog(String selectedSecond) {
        this.selectedSecond = selectedSecond;
    }


    /**
     * Converts the sizes from sp to pixels with the current display metrics, so the fragment must
     * already be attached; the cyclic scrolling enabled here is switched off again by
     * initDateData.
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
     * Loads the list and selects the preset's index; setCyclicEnabled(false) has to run after
     * createWheelView, because that method enabled it.
     */
    private void initDateData() {
        wheelView_second.setData(seconds0, initTimeData(seconds0, selectedSecond));
        wheelView_second.setCyclicEnabled(false);
    }

    /**
     * Linear search by exact string equality; the first match wins, and null or unlisted text
     * yields 0, so the result is always a valid index into the four-entry list.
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
                // Only this event changes the selection; scrolling that does not settle leaves
                // selectedSecond as it was.
                mPosition = position;
                selectedSecond = seconds0.get(mPosition);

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
        // The width is the shorter screen side: on a 1080x2340 screen it is 1080 pixels, in
        // portrait and also in landscape, where the full width would be 2340.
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
        // The wheel is set up before the buttons are wired, so selectedSecond already holds the
        // preset before any click.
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
                // The dialog is dismissed before the callback runs. A preset value that is not in
                // the list is reported as "200ms". A dialog the system rebuilt has no callback,
                // so its submit only closes it.
                dismiss();
                if (onSelectedDatetimeCallback == null) {
                    return;
                }
                try {
                    mPosition = initTimeData(seconds0, selectedSecond);
                    onSelectedDatetimeCallback.onTimeSelected(type, seconds0.get(mPosition));
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    public void setOnSelectedDatetimeCallback(RotationTimeSelectedCallback onSelectedDatetimeCallback) {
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
            // showNow commits at once, tagged with the class's simple name; any exception, such as
            // a commit after the activity saved its state, is printed and the dialog stays hidden.
            super.showNow(activity.getSupportFragmentManager(),  SelectRotationTimeDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the type and the exact entry text, such as "300ms".
     */
    public interface RotationTimeSelectedCallback {
        void onTimeSelected(int type, String second);
    }


}
