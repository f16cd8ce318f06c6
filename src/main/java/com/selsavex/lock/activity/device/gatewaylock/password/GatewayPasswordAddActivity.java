/*
 * Hosts a three-page ViewPager, with a sliding tab strip, for adding gateway passwords, and a back
 * button that closes the screen. onCreate reads the gateway model, gateway id and device id from
 * the launching Intent. It then binds views, loads tab titles and builds the pager before linking
 * the tabs to it. The inner adapter serves the activity's fragment list and takes page titles from
 * the activity's tabTitles array.
 */
package com.selsavex.lock.activity.device.gatewaylock.password;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import com.selsavex.lock.fragment.GatewayPasswordYearFragment;
import unnamed.GatewayPasswordFragmentTwo;
import unnamed.GatewayTempPasswordFragment;
import unnamed.LayoutRes;
import unnamed.StringArrayIds;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayPasswordAddActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public SlidingTabLayout slidingTabLayout;
    public ImageView backIcon;
    public TextView contentText;
    public List<Fragment> fragments = new ArrayList<>();

    public GatewayPagerAdapter pagerAdapter;
    public String [] tabTitles ;
    /**
     * Static, so every instance shares one value and each onCreate overwrites it with its own
     * Intent extra.
     */
    public static String gatewayModel;
    public String deviceId;
    public String gatewayId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_password_add);
        // Must follow setContentView, since the lookups search the newly inflated layout; every
        // later step uses these fields.
        bindViews(getWindow().getDecorView());
        gatewayModel = getIntent().getStringExtra("gateway_model");
        gatewayId = getIntent().getStringExtra("gatewayId");
        deviceId =getIntent().getStringExtra("deviceId");

        backIcon.setOnClickListener(this);
        contentText.setText(getString(StringResourceIds3.pwd_header_add_tv));


        // Titles must be loaded before the tabs are linked, because getPageTitle reads this array.
        tabTitles = getResources().getStringArray(StringArrayIds.home_top);
        setupPager();
        // Runs after setupPager because the tab strip builds its tabs from the adapter's count and
        // titles.
        slidingTabLayout.setViewPager(viewPager);
    }

    public final void bindViews(View viewById) {

        viewPager = viewById.findViewById(ViewIds4.viewpager);
        slidingTabLayout = viewById.findViewById(ViewIds4.sliding_tab_layout);
        backIcon = viewById.findViewById(ViewIds4.iv_back);
        contentText = viewById.findViewById(ViewIds4.tv_content);
    }
    public final void setupPager() {
        // With only three pages, a limit of 3 keeps all of them alive while the user swipes.
        viewPager.setOffscreenPageLimit(3);

        // List order fixes tab position: index 0 gets title tabTitles[0], and so on.
        fragments.add(new GatewayPasswordYearFragment());
        fragments.add(new GatewayPasswordFragmentTwo());
        fragments.add(new GatewayTempPasswordFragment());
        // The adapter keeps this same list instance, so later changes to it show through the
        // adapter.
        pagerAdapter = new GatewayPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==ViewIds4.iv_back){
            finish();
        }
    }
    public class GatewayPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public GatewayPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }




        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (tabTitles == null || tabTitles.length == 0) {
                return "";
            }
            // The title array needs at least as many entries as there are pages.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Fewer than two fragments yields no page at all
            if (fragments == null || fragments.size() < 2) {
                return null;
            }
            return fragments.get(position);
        }
    }
}
