/*
 * Builds a help screen of seven expandable items. Tapping an item's row shows or hides its text
 * and flips the selected state of its image, so that image's selected flag is the only record of
 * whether the text is open. onCreateView inflates the layout and passes the root to bindView,
 * which looks up every text, image and row by id and sends each row's clicks to onClick. onClick
 * reads fields that only bindView fills, so it works only after the view has been created.
 */
package com.selsavex.lock.fragment.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selsavex.lock2.R;

public class WifiVideoLockToConfigureHelpFragment extends Fragment {


    /**
     * Each tv_n is the text shown or hidden for row rl_n, and iv_n is the image whose selected
     * state tracks it. The numbers must match across all three ids.
     */
    private android.widget.TextView tv_1;
    private android.widget.ImageView iv_1;
    private android.widget.TextView tv_2;
    private android.widget.ImageView iv_2;
    private android.widget.TextView tv_3;
    private android.widget.ImageView iv_3;
    private android.widget.TextView tv_4;
    private android.widget.ImageView iv_4;
    private android.widget.TextView tv_5;
    private android.widget.ImageView iv_5;
    private android.widget.TextView tv_6;
    private android.widget.ImageView iv_6;
    private android.widget.TextView tv_7;
    private android.widget.ImageView iv_7;

    /**
     * The casts assume the layout gives these ids the matching widget types. A row id missing from
     * the layout gives null here, and the setOnClickListener call below would then throw a
     * NullPointerException.
     */
    private void bindView(View view) {
        this.tv_1 = (TextView) view.findViewById(R.id.tv_1);
        this.iv_1 = (ImageView) view.findViewById(R.id.iv_1);
        this.tv_2 = (TextView) view.findViewById(R.id.tv_2);
        this.iv_2 = (ImageView) view.findViewById(R.id.iv_2);
        this.tv_3 = (TextView) view.findViewById(R.id.tv_3);
        this.iv_3 = (ImageView) view.findViewById(R.id.iv_3);
        this.tv_4 = (TextView) view.findViewById(R.id.tv_4);
        this.iv_4 = (ImageView) view.findViewById(R.id.iv_4);
        this.tv_5 = (TextView) view.findViewById(R.id.tv_5);
        this.iv_5 = (ImageView) view.findViewById(R.id.iv_5);
        this.tv_6 = (TextView) view.findViewById(R.id.tv_6);
        this.iv_6 = (ImageView) view.findViewById(R.id.iv_6);
        this.tv_7 = (TextView) view.findViewById(R.id.tv_7);
        this.iv_7 = (ImageView) view.findViewById(R.id.iv_7);

        mRl1 = view.findViewById(R.id.rl_1);
        mRl2 = view.findViewById(R.id.rl_2);
        mRl3 = view.findViewById(R.id.rl_3);
        mRl4 = view.findViewById(R.id.rl_4);
        mRl5 = view.findViewById(R.id.rl_5);
        mRl6 = view.findViewById(R.id.rl_6);
        mRl7 = view.findViewById(R.id.rl_7);
        // All seven listeners call the same onClick, which tells the rows apart by the clicked
        // view's id.
        mRl1.setOnClickListener(view1 -> onClick(view1));
        mRl2.setOnClickListener(view1 -> onClick(view1));
        mRl3.setOnClickListener(view1 -> onClick(view1));
        mRl4.setOnClickListener(view1 -> onClick(view1));
        mRl5.setOnClickListener(view1 -> onClick(view1));
        mRl6.setOnClickListener(view1 -> onClick(view1));
        mRl7.setOnClickListener(view1 -> onClick(view1));
    }

    /**
     * Row containers, one per help item, each holding the area the user taps.
     */
    private View mRl1;
    private View mRl2;
    private View mRl3;
    private View mRl4;
    private View mRl5;
    private View mRl6;
    private View mRl7;

    // Toggles the answer text of the tapped help item
    private void onClick(View view) {
        // Ids outside rl_1 to rl_7 fall through every branch and change nothing.
        int id = view.getId();
        if (id == R.id.rl_1) {
            // The open or closed state comes from the image, not from the text's visibility. If
            // iv_1 starts unselected, the first tap shows tv_1 and selects iv_1, and the second
            // tap hides it and clears the selection. The text and image stay in step only if the
            // layout starts them in step.
            if (iv_1.isSelected()){
                tv_1.setVisibility(View.GONE);
                iv_1.setSelected(false);
            }else {
                tv_1.setVisibility(View.VISIBLE);
                iv_1.setSelected(true);
            }
        } else if (id == R.id.rl_2) {
            if (iv_2.isSelected()){
                tv_2.setVisibility(View.GONE);
                iv_2.setSelected(false);
            }else {
                tv_2.setVisibility(View.VISIBLE);
                iv_2.setSelected(true);
            }
        } else if (id == R.id.rl_3) {
            if (iv_3.isSelected()){
                tv_3.setVisibility(View.GONE);
                iv_3.setSelected(false);
            }else {
                tv_3.setVisibility(View.VISIBLE);
                iv_3.setSelected(true);
            }
        } else if (id == R.id.rl_4) {
            if (iv_4.isSelected()){
                tv_4.setVisibility(View.GONE);
                iv_4.setSelected(false);
            }else {
                tv_4.setVisibility(View.VISIBLE);
                iv_4.setSelected(true);
            }
        } else if (id == R.id.rl_5) {
            if (iv_5.isSelected()){
                tv_5.setVisibility(View.GONE);
                iv_5.setSelected(false);
            }else {
                tv_5.setVisibility(View.VISIBLE);
                iv_5.setSelected(true);
            }
        } else if (id == R.id.rl_6) {
            if (iv_6.isSelected()){
                tv_6.setVisibility(View.GONE);
                iv_6.setSelected(false);
            }else {
                tv_6.setVisibility(View.VISIBLE);
                iv_6.setSelected(true);
            }
        } else if (id == R.id.rl_7) {
            if (iv_7.isSelected()){
                tv_7.setVisibility(View.GONE);
                iv_7.setSelected(false);
            }else {
                tv_7.setVisibility(View.VISIBLE);
                iv_7.setSelected(true);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent passed is null, the root's layout_ attributes in the XML are not
        // applied against the container.
        View inflate = inflater.inflate(R.layout.fragment_wifi_video_lock_configure_help, null);
        // Binding runs before the view is returned, so the listeners are in place before the user
        // can tap anything.
        bindView(inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        // The view fields are not cleared here. They keep pointing at the old views until the next
        // onCreateView binds them again.
        super.onDestroyView();

    }


}
