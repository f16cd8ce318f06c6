/*
 * Shows a lock's operation records and warning information as two switchable tabs sharing one
 * content container. onCreate takes the lock info from the presenter and sets isDynamicPassword,
 * then binds views and adds the first record fragment. Each tab click restyles both tabs, hides
 * every fragment already added, and then shows the chosen fragment or adds it on first use.
 * initFragment must run before any click, because onClick uses the fragmentManager it stores.
 */
package com.selsavex.lock.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

import unnamed.BluetoothWarnFragment;
import unnamed.BaseBlePresenter;
import unnamed.BaseView;
import unnamed.CodeRegistry;
import unnamed.ColorRes;
import unnamed.DrawableIds4;
import unnamed.DynamicRecordFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.RecordFragment;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class BluetoothRecordActivity extends BaseBleActivity<BaseView, BaseBlePresenter<BaseView>> implements View.OnClickListener, BaseView {
    public BleLockInfo lockInfo;
    /**
     * Stays false when lockInfo is null, the BLE version isn't "3", or the function set fails to
     * parse; it picks DynamicRecordFragment over RecordFragment.
     */
    public boolean isDynamicPassword = false;

    @Override
    public BaseBlePresenter<BaseView> createPresenter() {
        return new BaseBlePresenter<BaseView>() {
            @Override
            public void release() {

            }
        };
    }

    public BleLockInfo getLockInfo() {
        return lockInfo;
    }

    public ImageView ivBack;
    public TextView tvContent;

    /**
     * Must run after setContentView, otherwise findViewById on the decor view finds none of these
     * ids and the later listener calls would hit null.
     */
    public final void initViews(View view) {
        ivBack= view.findViewById(ViewIds4.iv_back);
        tvContent = view.findViewById(ViewIds4.tv_content);
        tvOpenLockRecord = view.findViewById(ViewIds4.tv_open_lock_record);
        tvWarnInformation = view.findViewById(ViewIds4.tv_warn_information);
        FrameLayout content = view.findViewById(ViewIds4.content);
    }

    public TextView tvOpenLockRecord;
    public TextView tvWarnInformation;

    public FragmentTransaction fragmentTransaction;
    public FragmentManager fragmentManager;
    /**
     * The record fragment chosen by initFragment, kept so that switching tabs shows the same
     * instance instead of rebuilding it.
     */
    public Fragment currentFragment;
    /**
     * Null until the warning tab is first clicked; after that the same instance is shown again.
     */
    public BluetoothWarnFragment warnFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_equipment_dynamic);
        lockInfo = presenter.getBleLockInfo();
        if (lockInfo != null) {
            // The function set is parsed only for version 3; a null or non-numeric value means no
            // record support.
            Logger2.log("是否支持操作记录 " + "  " + lockInfo.getServerLockInfo().getBleVersion() + "   " + lockInfo.getServerLockInfo().getFunctionSet());
            // Only BLE version 3 locks report record support through the function set
            if ("3".equals(lockInfo.getServerLockInfo().getBleVersion())) {
                try {
                    // A non-numeric function set such as "abc" throws here and is caught below,
                    // leaving the flag false.
                    int code = Integer.parseInt(lockInfo.getServerLockInfo().getFunctionSet());
                    isDynamicPassword = CodeRegistry.isCode23(code);
                } catch (NumberFormatException e) {
                    isDynamicPassword = false;
                }
            } else {
                isDynamicPassword = false;
            }
        }
        Logger2.log("是否支持操作记录 " + "  " );
        initViews(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(StringResourceIds3.device_dynamic));
        tvOpenLockRecord.setOnClickListener(this);
        tvWarnInformation.setOnClickListener(this);
        // Has to come after the flag is decided, since initFragment reads isDynamicPassword to
        // choose the fragment type.
        initFragment();
    }

    public final void initFragment() {
        // Stored so onClick can open new transactions on the same manager later.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (isDynamicPassword) {
            currentFragment = new DynamicRecordFragment();
        } else {
            currentFragment = new RecordFragment();
        }
        fragmentTransaction.add(ViewIds4.content, currentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.tv_open_lock_record) {
            // The selected tab gets the filled background and white text; resource 0 clears the
            // other tab's background.
            tvOpenLockRecord.setBackgroundResource(DrawableIds4.retangle_1f96f7_22);
            tvOpenLockRecord.setTextColor(getResources().getColor(ColorRes.white));
            tvWarnInformation.setBackgroundResource(0);
            tvWarnInformation.setTextColor(getResources().getColor(ColorRes.c1F96F7));
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Hiding every existing fragment first leaves only the chosen one visible in the
            // shared container.
            hideFragments(transaction);

            // initFragment always sets currentFragment, so the else branch only guards a null and
            // rebuilds the fragment using the same isDynamicPassword choice.
            if (currentFragment != null) {
                transaction.show(currentFragment);
            } else {
                if(isDynamicPassword){
                    currentFragment = new DynamicRecordFragment();
                }else {
                    currentFragment = new RecordFragment();
                }
                transaction.add(ViewIds4.content, currentFragment);
            }
            transaction.commit();
        } else if (id == ViewIds4.tv_warn_information) {
            tvOpenLockRecord.setBackgroundResource(0);
            tvOpenLockRecord.setTextColor(getResources().getColor(ColorRes.c1F96F7));
            tvWarnInformation.setBackgroundResource(DrawableIds4.retangle_1f96f7_22);
            tvWarnInformation.setTextColor(getResources().getColor(ColorRes.white));
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);

            // On the first click the fragment is added; on later clicks the stored instance is
            // shown.
            if (warnFragment != null) {
                transaction.show(warnFragment);
            } else {
                warnFragment = new BluetoothWarnFragment();
                transaction.add(ViewIds4.content, warnFragment);
            }
            transaction.commit();
        }
    }

    /**
     * A null transaction is ignored; fragments not yet created are skipped, so hiding is only
     * requested for those that exist.
     */
    public final void hideFragments(FragmentTransaction transaction) {
        if (transaction == null){
            return;
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (warnFragment != null) {
            transaction.hide(warnFragment);
        }

    }
}
