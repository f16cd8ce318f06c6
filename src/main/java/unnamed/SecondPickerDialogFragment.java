/*
 * Dialog pinned to the bottom of the screen with one wheel for picking a number of seconds from
 * one of two lists chosen by sListType: type 0 uses 10s to 90s in steps of 5, type 1 uses 2s to
 * 9s. The chosen text is kept in selectedValue, restored from the arguments in onCreate and then
 * updated as the wheel settles; on confirm the listener gets the type and the matching list entry.
 * The constructor stores the selection and type in the arguments so onCreate can restore them
 * after the system re-creates the fragment.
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

public class SecondPickerDialogFragment extends BaseDialogFragment {
    public Dialog dialog;
    public List<String> secondList = new ArrayList<>();
    public List<String> shortList = new ArrayList<>(Arrays.asList("2s", "3s", "4s", "5s", "6s", "7s", "8s", "9s"));
    public WheelView wheelView;
    public OnSecondSelectedListener listener;


    public String selectedValue = "";
    public int selectedIndex = 3;
    public String title;

    /**
     * Each picker keeps its own type, so a picker made later does not switch this one's list.
     */
    public int sListType = 0;

    /**
     * Used by the system when it re-creates the picker; the selection and type come back from the
     * arguments in onCreate.
     */
    public SecondPickerDialogFragment() {
        this("", 0);
    }

    public SecondPickerDialogFragment(String selected,int type) {
        selectedValue = selected;
        sListType = type;
        Bundle args = new Bundle();
        args.putString("selected", selected);
        args.putInt("type", type);
        setArguments(args);
        // Builds the type 0 list 10s, 15s, ... 90s, 17 entries; this runs for every instance,
        // including one the system re-creates through the no-argument constructor.
        for (int i = 10; i <= 90; i+=5) {
            secondList.add(i + "s");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments override the constructor fields, so a re-created picker gets back the
        // selection and type it was first built with.
        selectedValue = requireArguments().getString("selected", "");
        sListType = requireArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.zensatix.lock.R.layout.select_second_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initWheel fills the wheel with the list for sListType and preselects selectedValue.
        initWheel(view);
        TextView title = view.findViewById(net.valnerel.cmapi.R.id.title);
        TextView left = view.findViewById(net.valnerel.cmapi.R.id.left);
        TextView right = view.findViewById(net.valnerel.cmapi.R.id.right);
        wheelView = view.findViewById(com.zensatix.lock.R.id.wheelView_second);
        title.setText(this.title);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs. Confirm looks the value up again
                // with indexOf, so a selectedValue absent from the list reports the first entry;
                // for example "" with type 0 reports "10s".
                dismiss();
                // A picker the system re-created has no listener, so confirm only closes it.
                if (listener == null) {
                    return;
                }
                try {
                    // Type 0 reads from secondList; any other type reads from shortList.
                    if (sListType == 0) {
                        selectedIndex = indexOf(secondList, selectedValue);
                        listener.onSelected(sListType, secondList.get(selectedIndex));
                    } else {
                        selectedIndex = indexOf(shortList, selectedValue);
                        listener.onSelected(sListType, shortList.get(selectedIndex));
                    }

                } catch (NumberFormatException e) {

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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.horizontalMargin = 0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width is the shorter screen side, so in landscape the dialog keeps its portrait width;
        // gravity BOTTOM pins it to the bottom edge and the transparent drawable replaces the
        // default window background.
        lp.width = Math.min(metrics.widthPixels, metrics.heightPixels);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Sizes are converted from sp, 14 for items and 16 for the selected one, to pixels with the
     * current display metrics; five items show at once.
     */
    public final WheelView configureWheel(WheelView wheel) {
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        wheel.setSelectedTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        wheel.setVisibleItemCount(5);
        wheel.setTextColor(Color.parseColor("#999999"));
        wheel.setSelectedTextColor(Color.parseColor("#4E95FF"));
        // Cyclic scrolling set here is turned off again by updateWheelItems, which initWheel calls
        // right after.
        wheel.setCyclicEnabled(true);
        wheel.setIndicatorEnabled(false);
        wheel.setAtmosphericEnabled(true);
        return wheel;
    }

    /**
     * Only types 0 and 1 load data into the wheel; for type 1, "5s" preselects index 3.
     */
    public final void updateWheelItems() {
        if (sListType == 0) {
            wheelView.setData(secondList, indexOf(secondList, selectedValue));
        } else if (sListType == 1) {
            wheelView.setData(shortList, indexOf(shortList, selectedValue));
        }
        wheelView.setCyclicEnabled(false);
    }

    /**
     * Linear search by equals; returns 0 when the value is missing, so the first entry is the
     * fallback.
     */
    public final int indexOf(List<String> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    public final void initWheel(View view) {
        WheelView wheelView = view.findViewById(com.zensatix.lock.R.id.wheelView_second);
        configureWheel(wheelView);
        this.wheelView = wheelView;
        updateWheelItems();
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView view) {
            }

            @Override
            public void onWheelScrolled(WheelView view, int position) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int index) {

            }

            @Override
            public void onWheelSelected(WheelView view, int index) {
                // Keeps selectedValue in step with the wheel so confirm reports what is shown;
                // non-zero types read shortList, matching the confirm path.
                SecondPickerDialogFragment.this.selectedIndex = index;
                if (sListType == 0) {
                    selectedValue = secondList.get(selectedIndex);
                } else {
                    selectedValue = shortList.get(selectedIndex);
                }
            }
        });

    }

    public void setListener(OnSecondSelectedListener listener) {
        this.listener = listener;
    }



    public void setTitle(String title) {
        this.title = title;
    }


    public interface OnSecondSelectedListener {
        void onSelected(int type, String second);
    }

    public void showDialog(FragmentActivity context) {
        // Skips showing when the fragment is already added, being removed or visible, or the
        // activity is finishing, so a second call does not add it twice.
        if (isAdded() || context.isFinishing() || isRemoving() || isVisible()) {
            return;
        }

        try {
            // Any exception from show is printed and not rethrown.
            super.show(context.getSupportFragmentManager(), SecondPickerDialogFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
