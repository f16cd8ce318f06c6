/*
 * Builds a two-tab FAQ screen. onCreate inflates the layout, finds the views and click handlers,
 * and then shows the left tab. Tab switches share one FragmentManager and two cached fragment
 * references. Each switch hides both fragments in a new transaction, recolors the tab labels and
 * indicators, and then shows the chosen fragment, or adds it to the content container the first
 * time. setupDefaultTab must run before any tab click, because onClick uses the fragmentManager
 * that it assigns.
 */
package com.selsavex.lock.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.zensatix.lock.R;

import unnamed.FaqLeftTabFragment;
import unnamed.FaqRightTabFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.StatusBarUtils;

public class PersonalFAQActivityV6 extends BaseAddToApplicationActivity {

    public View titleBackView;

    public TextView titleView;

    //title indicator
    public View leftIndicator;//左边的indicator
    public View rightIndicator;//右边的indicator

    //中间切换的Fragment
    public FaqLeftTabFragment leftTabFragment;
    public FaqRightTabFragment rightTabFragment;

    public FragmentManager fragmentManager;
    /**
     * Holds only the transaction from setupDefaultTab. A committed transaction cannot be committed
     * again, so each click in onClick begins its own local transaction.
     */
    public FragmentTransaction fragmentTransaction;


    public TextView leftTabText;
    public TextView rightTabText;
    public View leftTabLayout;
    public View rightTabLayout;


    /**
     * All three listeners send the click to onClick, which chooses the action by view id. The ids
     * looked up here must match the ones checked there.
     */
    public final void initViews(View rootView) {
        titleBackView = rootView.findViewById(R.id.tv_titleBack);
        titleView = rootView.findViewById(R.id.tv_title);
        leftIndicator = rootView.findViewById(R.id.v_left);
        rightIndicator = rootView.findViewById(R.id.v_right);

        FrameLayout fl_content = rootView.findViewById(R.id.content);
        leftTabText = rootView.findViewById(R.id.tv_left);
        rightTabText = rootView.findViewById(R.id.tv_right);
        leftTabLayout = rootView.findViewById(R.id.rl_left);
        rightTabLayout = rootView.findViewById(R.id.rl_right);

        titleBackView.setOnClickListener(this::onTitleBackClick);
        leftTabLayout.setOnClickListener(this::onLeftTabClick);
        rightTabLayout.setOnClickListener(this::onRightTabClick);

    }

    /**
     * A null transaction does nothing. A fragment that has not been created yet is skipped, so
     * this can run before either tab has ever been shown.
     */
    public final void hideFragments(FragmentTransaction fragmentTransaction) {
        if (fragmentTransaction == null) {
            return;
        }
        //隐藏所有fragment
        if (leftTabFragment != null) {
            fragmentTransaction.hide(leftTabFragment);
        }
        if (rightTabFragment != null) {
            fragmentTransaction.hide(rightTabFragment);
        }
    }

    private void onTitleBackClick(View view) {
        onClick(view);
    }


    private void onLeftTabClick(View view) {
        onClick(view);
    }


    private void onRightTabClick(View view) {
        onClick(view);

    }


    public final void setupDefaultTab() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        leftIndicator.setVisibility(View.VISIBLE);
        rightIndicator.setVisibility(View.GONE);
        // "#4E95FF" marks the selected tab label and "#87868B" marks the unselected one. onClick
        // uses the same pair.
        leftTabText.setTextColor(Color.parseColor("#4E95FF"));
        rightTabText.setTextColor(Color.parseColor("#87868B"));

        // After the activity is recreated, the FragmentManager restores fragments that were added
        // earlier. Picking them up here stops a second copy from being added on top of the first
        // in R.id.content.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof FaqLeftTabFragment) {
                leftTabFragment = (FaqLeftTabFragment) f;
            } else if (f instanceof FaqRightTabFragment) {
                rightTabFragment = (FaqRightTabFragment) f;
            }
        }
        // Both fragments are hidden first, so a restored right fragment does not stay visible
        // after the left tab is selected.
        hideFragments(fragmentTransaction);
        if (leftTabFragment != null) {
            fragmentTransaction.show(leftTabFragment);
        } else {
            leftTabFragment = new FaqLeftTabFragment();
            fragmentTransaction.add(R.id.content, leftTabFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Closes the screen for the back title, or switches tabs for either tab layout. Any other id
     * is ignored.
     */
    public final void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_titleBack) {
            finish();
        } else if (id == R.id.rl_left) {
            // A new transaction is needed for every switch, because the one from setupDefaultTab
            // has already been committed.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.GONE);
            leftTabText.setTextColor(Color.parseColor("#4E95FF"));
            rightTabText.setTextColor(Color.parseColor("#87868B"));

            if (leftTabFragment != null) {
                fragmentTransaction.show(leftTabFragment);
            } else {
                leftTabFragment = new FaqLeftTabFragment();
                fragmentTransaction.add(R.id.content, leftTabFragment);
            }
            fragmentTransaction.commit();
        } else if (id == R.id.rl_right) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction);
            rightIndicator.setVisibility(View.VISIBLE);
            leftIndicator.setVisibility(View.GONE);
            rightTabText.setTextColor(Color.parseColor("#4E95FF"));
            leftTabText.setTextColor(Color.parseColor("#87868B"));

            if (rightTabFragment != null) {
                fragmentTransaction.show(rightTabFragment);
            } else {
                // The right fragment is created lazily on the first switch to it. Later switches
                // only show it again, which keeps its state.
                rightTabFragment = new FaqRightTabFragment();
                fragmentTransaction.add(R.id.content, rightTabFragment);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_faq_v6);
        // The decor view is the window's root view, so lookups through it reach the layout set
        // just before.
        initViews(getWindow().getDecorView());
        titleView.setText(R.string.faq);
        // This runs after initViews because it touches the indicators and labels that initViews
        // finds.
        setupDefaultTab();

        StatusBarUtils.setStatusBarColor(this, R.color.bg_color_f457);
    }
}
