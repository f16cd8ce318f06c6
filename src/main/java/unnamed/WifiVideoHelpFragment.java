/*
 * Shows a help page made of seven collapsible sections. bindViews finds each section's header row,
 * content layout and icon, and routes each row's click through a per-section method to onClick.
 * onClick picks the section from the clicked row's id and flips it, using the icon's selected
 * state as the open flag. Sections toggle independently, so any number of them can be open at
 * once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class WifiVideoHelpFragment extends Fragment {


    /**
     * Views for sections 1 to 7, matched by number: content layouts from lly_N, icons from iv_N
     * and clickable rows from rl_N.
     */
    public LinearLayout section1Layout,section2Layout,section3Layout,section4Layout,section5Layout,section6Layout,section7Layout;
    public ImageView section1Icon,section2Icon,section3Icon,section4Icon,section5Icon,section6Icon,section7Icon;
    public View section1Row,section2Row,section3Row,section4Row,section5Row,section6Row,section7Row;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the layout's root takes no layout parameters from
        // container. The views are bound before the root is returned.
        View view = inflater.inflate(R.layout.fragment_wifi_video_lock_common_help, null);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each toggle method simply forwards to onClick, which chooses the section by the view's id
     * rather than by which method ran.
     */
    private void toggleSection1(View view) {
        onClick(view);
    }

    private void toggleSection2(View view) {
        onClick(view);
    }

    private void toggleSection3(View view) {
        onClick(view);
    }

    private void toggleSection4(View view) {
        onClick(view);
    }

    private void toggleSection5(View view) {
        onClick(view);
    }

    private void toggleSection6(View view) {
        onClick(view);
    }

    private void toggleSection7(View view) {
        onClick(view);
    }

    public final void bindViews(View view) {
        // Only the rows get click listeners. The layouts and icons are looked up so that onClick
        // can change them.
        section1Layout = view.findViewById(R.id.lly_1);
        section1Icon = view.findViewById(R.id.iv_1);
        section2Layout = view.findViewById(R.id.lly_2);
        section2Icon = view.findViewById(R.id.iv_2);
        section3Layout = view.findViewById(R.id.lly_3);
        section3Icon = view.findViewById(R.id.iv_3);
        section4Layout = view.findViewById(R.id.lly_4);
        section4Icon = view.findViewById(R.id.iv_4);
        section5Layout = view.findViewById(R.id.lly_5);
        section5Icon = view.findViewById(R.id.iv_5);
        section6Layout = view.findViewById(R.id.lly_6);
        section6Icon = view.findViewById(R.id.iv_6);
        section7Layout = view.findViewById(R.id.lly_7);
        section7Icon = view.findViewById(R.id.iv_7);


        section1Row = view.findViewById(R.id.rl_1);
        section2Row = view.findViewById(R.id.rl_2);
        section3Row = view.findViewById(R.id.rl_3);
        section4Row = view.findViewById(R.id.rl_4);
        section5Row = view.findViewById(R.id.rl_5);
        section6Row = view.findViewById(R.id.rl_6);
        section7Row = view.findViewById(R.id.rl_7);

        // Each row's id matches one rl_N branch in onClick, so a click toggles that row's own
        // section. Every rl_N view must be present in the layout for these calls to succeed.
        section1Row.setOnClickListener(v -> toggleSection1(v));
        section2Row.setOnClickListener(v -> toggleSection2(v));
        section3Row.setOnClickListener(v -> toggleSection3(v));
        section4Row.setOnClickListener(v -> toggleSection4(v));
        section5Row.setOnClickListener(v -> toggleSection5(v));
        section6Row.setOnClickListener(v -> toggleSection6(v));
        section7Row.setOnClickListener(v -> toggleSection7(v));
    }

    public final void onClick(View v) {
        // An id other than rl_1 to rl_7 matches no branch and changes nothing.
        int id = v.getId();

        if (id == R.id.rl_1) {//section1
            // A selected icon means the section is open, so a click hides the content with GONE,
            // which frees its space, and clears the icon. Otherwise the click shows the content
            // and selects the icon; for example, the first click on a section whose icon is
            // unselected opens it.
            if (section1Icon.isSelected()) {
                section1Layout.setVisibility(View.GONE);
                section1Icon.setSelected(false);
            } else {
                section1Layout.setVisibility(View.VISIBLE);
                section1Icon.setSelected(true);
            }
        } else if (id == R.id.rl_2) {
            if (section2Icon.isSelected()) {
                section2Layout.setVisibility(View.GONE);
                section2Icon.setSelected(false);
            } else {
                section2Layout.setVisibility(View.VISIBLE);
                section2Icon.setSelected(true);
            }
        } else if (id == R.id.rl_3) {
            if (section3Icon.isSelected()) {
                section3Layout.setVisibility(View.GONE);
                section3Icon.setSelected(false);
            } else {
                section3Layout.setVisibility(View.VISIBLE);
                section3Icon.setSelected(true);
            }
        } else if (id == R.id.rl_4) {
            if (section4Icon.isSelected()) {
                section4Layout.setVisibility(View.GONE);
                section4Icon.setSelected(false);
            } else {
                section4Layout.setVisibility(View.VISIBLE);
                section4Icon.setSelected(true);
            }
        } else if (id == R.id.rl_5) {
            if (section5Icon.isSelected()) {
                section5Layout.setVisibility(View.GONE);
                section5Icon.setSelected(false);
            } else {
                section5Layout.setVisibility(View.VISIBLE);
                section5Icon.setSelected(true);
            }
        } else if (id == R.id.rl_6) {
            if (section6Icon.isSelected()) {
                section6Layout.setVisibility(View.GONE);
                section6Icon.setSelected(false);
            } else {
                section6Layout.setVisibility(View.VISIBLE);
                section6Icon.setSelected(true);
            }
        } else if (id == R.id.rl_7) {
            if (section7Icon.isSelected()) {
                section7Layout.setVisibility(View.GONE);
                section7Icon.setSelected(false);
            } else {
                section7Layout.setVisibility(View.VISIBLE);
                section7Icon.setSelected(true);
            }
        }


    }
}
