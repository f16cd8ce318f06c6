/*
 * Shows a FAQ screen with two tabs that swap fragments inside one content container. onCreate
 * inflates the layout, binds the views and wires the back button and both tab headers to onClick,
 * then showDefaultTab clears any fragments already in the container and adds the first tab's
 * fragment with the left header highlighted. Each tab click hides whichever tab fragments exist,
 * restyles the indicators and header colours, and shows its own fragment, creating and adding it
 * only the first time. The fragment manager stored by showDefaultTab is reused by every later
 * click, so showDefaultTab must run before any tab click.
 */
package com.selsavex.lock.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import androidx.fragment.app.FragmentTransaction;
import unnamed.FaqTabTwoFragment;
import unnamed.FaqTabOneFragment;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class PersonalFAQActivity extends BaseAddToApplicationActivity {

    /**
     * Created lazily; once added they stay in the container and are only hidden or shown, so each
     * keeps its state across tab switches.
     */
    public FaqTabOneFragment tabOneFragment;
    public FaqTabTwoFragment tabTwoFragment;

    public TextView leftTabText;
    public TextView rightTabText;
    public View leftIndicator;
    public View rightIndicator;
    public TextView contentText;
    public View backButton;
    public View leftTab;
    public View rightTab;

    /**
     * Set in showDefaultTab and reused by onClick; transaction holds only the first, already
     * committed transaction.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.personal_faq);

        // Views are looked up from the window's decor view, so bindViews must run after
        // setContentView or the lookups would find nothing.
        View view = getWindow().getDecorView();
        bindViews(view);

        contentText.setText(StringResourceIds3.faq);

        // Must follow bindViews, since it writes to the indicator and header views.
        showDefaultTab();
    }

    public final void bindViews(View view) {
        ImageView backButton;

        backButton = (ImageView) view.findViewById(ViewIds4.iv_back);
        contentText = (TextView) view.findViewById(ViewIds4.tv_content);
        ImageView rightButton = (ImageView) view.findViewById(ViewIds4.iv_right);
        leftIndicator = view.findViewById(ViewIds4.v_left);
        rightIndicator = view.findViewById(ViewIds4.v_right);
        FrameLayout content = view.findViewById(ViewIds4.content);
        leftTabText = (TextView) view.findViewById(ViewIds4.tv_left);
        rightTabText = (TextView) view.findViewById(ViewIds4.tv_right);

        // Only these three views get listeners, and all three go through onClick, which dispatches
        // on the clicked view's id.
        this.backButton = view.findViewById(ViewIds4.iv_back);
        leftTab = view.findViewById(ViewIds4.rl_left);
        rightTab = view.findViewById(ViewIds4.rl_right);

        this.backButton.setOnClickListener(this::onBackButtonClick);
        leftTab.setOnClickListener(this::onLeftTabClick);
        rightTab.setOnClickListener(this::onRightTabClick);
    }

    private void onBackButtonClick(View view) {
        onClick(view);
    }

    private void onLeftTabClick(View view) {
        onClick(view);
    }

    private void onRightTabClick(View view) {
        onClick(view);
    }

    /**
     * Hides rather than removes both tab fragments, skipping any not yet created, so the caller
     * can show one of them in the same transaction; a null transaction is ignored.
     */
    public final void detachTabFragments(FragmentTransaction transaction) {
        if (transaction == null) {
            return;
        }

        if (tabOneFragment != null) {
            transaction.hide(tabOneFragment);
        }

        if (tabTwoFragment != null) {
            transaction.hide(tabTwoFragment);
        }

    }

    public final void showDefaultTab() {

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Fragments the manager restored into the content container after the activity is
        // recreated are not held by the fields, which start null; removing them stops them from
        // showing alongside the new fragment added below.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == ViewIds4.content) {
                transaction.remove(restored);
            }
        }
        leftIndicator.setVisibility(View.VISIBLE);
        rightIndicator.setVisibility(View.GONE);
        leftTabText.setTextColor(Color.parseColor("#1F96F7"));
        rightTabText.setTextColor(Color.parseColor("#333333"));
        // Always a fresh instance; the second tab's fragment stays null until its header is first
        // clicked.
        tabOneFragment = new FaqTabOneFragment();
        transaction.add(ViewIds4.content, tabOneFragment);
        transaction.commit();
    }

    /**
     * Example: a first tap on the right tab hides tabOneFragment, finds tabTwoFragment null and
     * adds a new one; a later left tap hides both and shows the existing tabOneFragment without
     * adding it again.
     */
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {//返回键
            finish();
        } else if (id == ViewIds4.rl_left) {
            // A new transaction per click, since each FragmentTransaction can be committed only
            // once.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            detachTabFragments(transaction);
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.GONE);
            leftTabText.setTextColor(Color.parseColor("#1F96F7"));
            rightTabText.setTextColor(Color.parseColor("#333333"));
            if (tabOneFragment != null) {
                transaction.show(tabOneFragment);
            } else {
                tabOneFragment = new FaqTabOneFragment();
                transaction.add(ViewIds4.content, tabOneFragment);
            }
            transaction.commit();
        } else if (id == ViewIds4.rl_right) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            detachTabFragments(transaction);
            leftIndicator.setVisibility(View.GONE);
            rightIndicator.setVisibility(View.VISIBLE);
            rightTabText.setTextColor(Color.parseColor("#1F96F7"));
            leftTabText.setTextColor(Color.parseColor("#333333"));
            if (tabTwoFragment != null) {
                transaction.show(tabTwoFragment);
            } else {
                tabTwoFragment = new FaqTabTwoFragment();
                transaction.add(ViewIds4.content, tabTwoFragment);
            }
            transaction.commit();
        }
    }

}
