/*
 * Shows two help pages in one shared content container, with a tab bar that switches between them.
 * onCreate looks up the views, then initFragments opens the left tab and adds the left fragment.
 * Taps on the back, left and right views all reach onClick, which dispatches by view id. A tab
 * switch hides every fragment created so far, moves the underline and text highlight to the tapped
 * tab, and then either shows that tab's cached fragment or creates and adds it. Each fragment is
 * created at most once and kept in a field.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import androidx.fragment.app.FragmentTransaction;
import unnamed.LayoutRes;
import com.selsavex.lock.fragment.help.WifiVideoLockToConfigureHelpFragment;
import unnamed.ViewIds4;
import unnamed.WifiVideoHelpFragment;

public class WifiVideoLockHelpActivity extends BaseAddToApplicationActivity {

    public View vLeft;
    public View vRight;
    public TextView tvLeft;
    public TextView tvRight;
    public View backView;
    public View leftLayout;
    public View rightLayout;
    /**
     * Set in initFragments; rightFragment stays null until the right tab is first tapped, which is
     * why hideFragments and onClick check both for null.
     */
    public WifiVideoLockToConfigureHelpFragment leftFragment;
    public WifiVideoHelpFragment rightFragment;
    public FragmentManager fragmentManager;
    /**
     * Used only for the first add; onClick begins its own local transactions because a committed
     * FragmentTransaction cannot be reused.
     */
    public FragmentTransaction transaction;

    /**
     * The three click handlers just forward to onClick, so all click logic lives in one place
     * keyed on the view id.
     */
    private void onBackClicked(View view) {
        onClick(view);
    }

    private void onLeftLayoutClicked(View view) {
        onClick(view);
    }

    private void onRightLayoutClicked(View view) {
        onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_help);
        // Must run before initFragments, which writes to vLeft, vRight, tvLeft and tvRight found
        // here.
        initViews(getWindow().getDecorView());
        initFragments();
    }

    public final void initViews(View view) {
        vLeft = view.findViewById(ViewIds4.v_left);
        vRight = view.findViewById(ViewIds4.v_right);
        FrameLayout content = view.findViewById(ViewIds4.content);
        tvLeft = view.findViewById(ViewIds4.tv_left);
        tvRight = view.findViewById(ViewIds4.tv_right);
        backView = view.findViewById(ViewIds4.back);
        leftLayout = view.findViewById(ViewIds4.rl_left);
        rightLayout = view.findViewById(ViewIds4.rl_right);
        backView.setOnClickListener(this::onBackClicked);
        leftLayout.setOnClickListener(this::onLeftLayoutClicked);
        rightLayout.setOnClickListener(this::onRightLayoutClicked);
    }

    /**
     * A null transaction is ignored; otherwise it hides whichever fragments exist, so only the one
     * shown afterwards in the same transaction stays visible.
     */
    public final void hideFragments(FragmentTransaction transaction) {
        if (transaction == null) {
            return;
        }
        if (leftFragment != null) {
            transaction.hide(leftFragment);
        }
        if (rightFragment != null) {
            transaction.hide(rightFragment);
        }
    }

    public final void initFragments() {
        // fragmentManager is stored here because onClick begins every later transaction from it.
        fragmentManager = this.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        vLeft.setVisibility(View.VISIBLE);
        vRight.setVisibility(View.GONE);
        // The active tab text gets "#1F96F7" and the inactive one "#333333"; onClick swaps these
        // same two colors.
        tvLeft.setTextColor(Color.parseColor("#1F96F7"));
        tvRight.setTextColor(Color.parseColor("#333333"));
        leftFragment = new WifiVideoLockToConfigureHelpFragment();
        transaction.add(ViewIds4.content, leftFragment);
        transaction.commit();
    }

    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            finish();
        }
        else if (id == ViewIds4.rl_left) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            vLeft.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.GONE);
            tvLeft.setTextColor(Color.parseColor("#1F96F7"));
            tvRight.setTextColor(Color.parseColor("#333333"));
            // Showing the existing instance keeps the fragment's state, and it avoids adding a
            // second copy to the container.
            if (leftFragment != null) {
                transaction.show(leftFragment);
            } else {
                leftFragment = new WifiVideoLockToConfigureHelpFragment();
                transaction.add(ViewIds4.content, leftFragment);
            }
            transaction.commit();
        }
        else if (id == ViewIds4.rl_right) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            vLeft.setVisibility(View.GONE);
            vRight.setVisibility(View.VISIBLE);
            tvRight.setTextColor(Color.parseColor("#1F96F7"));
            tvLeft.setTextColor(Color.parseColor("#333333"));
            // Same as the left branch: reuse the right fragment if it exists, otherwise create it
            // and add it once.
            if (rightFragment != null) {
                transaction.show(rightFragment);
            } else {
                rightFragment = new WifiVideoHelpFragment();
                transaction.add(ViewIds4.content, rightFragment);
            }
            transaction.commit();
        }
    }

}
