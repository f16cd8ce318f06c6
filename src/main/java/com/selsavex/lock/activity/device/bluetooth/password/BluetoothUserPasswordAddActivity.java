/*
 * Hosts three password-creation pages in a ViewPager under a SlidingTabLayout, in the tab order
 * PasswordCustomFragment, PasswordPeriodFragment, PasswordDayFragment. onCreate binds the views,
 * reads the current lock from BleService, loads tab titles from the home_top string array, and
 * builds the pager before attaching the tabs.
 */
package com.selsavex.lock.activity.device.bluetooth.password;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.StringArrayIds;
import unnamed.PasswordCustomFragment;
import unnamed.PasswordDayFragment;
import unnamed.PasswordPeriodFragment;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class BluetoothUserPasswordAddActivity extends BaseAddToApplicationActivity implements View.OnClickListener {


    private ImageView backImg;
    private TextView tv_content;
    private BleLockInfo mBleLockInfo;
    private PasswordPagerAdapter mAdapter;
    private List<Fragment> mList = new ArrayList<>();
    private String[] mTabTitles;
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;

    private void bindViews(View v) {
        mViewPager = (ViewPager) v.findViewById(ViewIds4.viewpager);
        mSlidingTabLayout = (SlidingTabLayout) v.findViewById(ViewIds4.sliding_tab_layout);
        backImg = (ImageView) v.findViewById(ViewIds4.iv_back);
        tv_content = (TextView) v.findViewById(ViewIds4.tv_content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_user_password_add);
        bindViews(getWindow().getDecorView());
        mBleLockInfo = BleService.getBleLockInfo();
        backImg.setOnClickListener(this);
        tv_content.setText(getString(StringResourceIds3.pwd_header_add_tv));
        mTabTitles = getResources().getStringArray(StringArrayIds.home_top);
        setupViewPager();
        // The adapter is set in setupViewPager first so the tab layout can read its page count and
        // titles when attached.
        mSlidingTabLayout.setViewPager(mViewPager);

    }

    /**
     * Returns the lock read from BleService in onCreate; it is null before onCreate has run.
     */
    public BleLockInfo getLockInfo() {
        return mBleLockInfo;
    }

    private void setupViewPager() {
        // With three pages, a limit of 3 keeps every page alive while the user swipes between
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        mList.add(PasswordCustomFragment.newInstance());
        mList.add(PasswordPeriodFragment.newInstance());
        mList.add(PasswordDayFragment.newInstance());
        mAdapter = new PasswordPagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        }
    }

    class PasswordPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public PasswordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Reports zero pages when no list was given.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Returns "" when no titles were loaded; otherwise home_top needs at least as many
            // entries as there are fragments.
            return mTabTitles == null || mTabTitles.length == 0 ? "" : mTabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null unless the list holds at least two fragments; setupViewPager adds
            // three.
            return fragments != null && fragments.size() >= 2 ? fragments.get(position) : null;
        }
    }
}
