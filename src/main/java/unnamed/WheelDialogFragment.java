/*
 * Bottom dialog that shows a list of strings on a wheel, preselects currentValue, and on the right
 * button passes the chosen string with resultCode to the listener; the left button only dismisses.
 * onCreateView inflates the layout, onViewCreated styles and fills the wheel and wires the
 * buttons, and onCreateDialog sizes the window. The wheel's change listener keeps selectedIndex
 * and currentValue in step, and the confirm click looks the index up again from currentValue.
 */
package unnamed;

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

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelDialogFragment extends BaseDialogFragment {
    public WheelView wheelView;
    /**
     * Overwritten from currentValue on confirm, so this starting value never decides the result.
     */
    public int selectedIndex=3;
    public OnValueSelectedListener listener;
    public String title;
    /**
     * Read by populateWheel when the view is created, so any replacement must happen before then.
     */
    public List<String> items= new ArrayList<>(Arrays.asList("200ms", "300ms", "400ms", "500ms"));
    /**
     * The empty default matches no item, so the wheel starts at index 0.
     */
    public String currentValue = "";
    /**
     * Static, so it is shared by every instance and passed back unchanged to the listener.
     */
    public static int resultCode;
    public Dialog dialog;

    public WheelDialogFragment() {
    }

    /**
     * The value is preselected only if it equals an item exactly.
     */
    public WheelDialogFragment(String value) {
        this.currentValue=value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWheelView(view);

        TextView rightView = view.findViewById(net.valnerel.cmapi.R.id.right);
        TextView leftView = view.findViewById(net.valnerel.cmapi.R.id.left);
        TextView titleTv = view.findViewById(net.valnerel.cmapi.R.id.title);
        wheelView=view.findViewById(com.zensatix.lock.R.id.wheelView_second);


        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The title is read once here; setTitle calls made after the view exists do not change the
        // shown text.
        titleTv.setText(title); //可自定义Title内容

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before confirm; only NumberFormatException is caught
                // around the callback.
                dismiss();
                try {
                    // For example, with the default items, "400ms" resolves to index 2 and the
                    // listener gets "400ms"; an unknown value resolves to 0 and yields "200ms".
                    selectedIndex=indexOfValue(items, currentValue);
                    listener.onValueSelected(resultCode, items.get(selectedIndex));
                } catch (NumberFormatException e) {
                    // 处理转换异常
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent background and zero decor padding let the layout's own content reach the
        // window edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.horizontalMargin = 0f;

        // 获取屏幕尺寸
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // The shorter screen side is used, so 1080×2340 gives 1080 in either orientation and the
        // dialog does not span a landscape screen.
        params.width = Math.min(width, height);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }


    public final WheelView styleWheelView(WheelView view) {
        // Sizes are converted from sp to pixels: 14sp for normal items and 16sp for the selected
        // one.
        view.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        view.setSelectedTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        view.setVisibleItemCount(5);
        view.setTextColor(Color.parseColor("#999999"));
        view.setSelectedTextColor(Color.parseColor("#4E95FF"));
        // populateWheel runs after this and disables cyclic mode again, so the wheel ends up
        // non-cyclic.
        view.setCyclicEnabled(true);
        view.setIndicatorEnabled(false);
        view.setAtmosphericEnabled(true);

        return view;
    }

    public final void populateWheel() {
        wheelView.setData(items, indexOfValue(items, currentValue));
        wheelView.setCyclicEnabled(false);
    }

    /**
     * Matches with equals and returns the first match; it returns 0 when the value is absent or
     * the list is empty.
     */
    public final int indexOfValue(List<String> items, String value) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }


    public final void initWheelView(View view) {
        wheelView = styleWheelView(view.findViewById(com.zensatix.lock.R.id.wheelView_second));
        populateWheel();
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView wv, int index) {
                // Keeping currentValue in step lets the confirm click resolve the same index the
                // user scrolled to.
                selectedIndex=index;
                WheelDialogFragment.this.currentValue = WheelDialogFragment.this.items.get(selectedIndex);

            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {
            }

            @Override
            public void onWheelScrolled(WheelView wheelView, int i) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int i) {

            }
        });
    }


    public void setListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.zensatix.lock.R.layout.select_second_dialog, container, false);
    }

    public interface OnValueSelectedListener {
        void onValueSelected(int resultCode, String data);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    // 在页面状态允许时显示弹框
    public void showDialog(FragmentActivity activity) {

        // Shows only when the fragment is not already added and the activity is not finishing; any
        // exception from show is printed and dropped.
        if (!isAdded() && !activity.isFinishing() && !isDetached() && !isRemoving()) {
            try {
                super.show(activity.getSupportFragmentManager(), WheelDialogFragment.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
