/*
 * Shows the first step of adding the lock: it reads a pid from the incoming bundle, asks the view
 * model to look up that product, and switches the guide text and picture according to whether the
 * view model reports a keyboard network mode. The start button opens the Wi-Fi entry screen and
 * the header back button finishes. The view model is fetched in initViewModel and the binding is
 * cast in init, and the guide is redrawn on each non-null value the view model posts.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockUi;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockGuideViewModel;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPladdLockGuideBinding;

import unnamed.DataBindingConfig;
import unnamed.DataBindingIds;
import unnamed.HtmlTextUtil;

/**
 * 功能：pl的引导页
 */
public class PLAddLockGuideActivity extends BaseActivity {
    private ActivityPladdLockGuideBinding guideBinding;
    private PLAddLockGuideViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The viewModel field is still null unless initViewModel has already run, so the view
        // model bound here depends on that order.
        return new DataBindingConfig(R.layout.activity_pladd_lock_guide, DataBindingIds.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        guideBinding = (ActivityPladdLockGuideBinding) binding;
        //拿到pid
        Bundle bundle = getBundle();
        // When the key is absent the pid is null and is still passed to the view model unchanged.
        String pid = bundle.getString("pid", null);
        viewModel.queryProductByPid(pid);
        guideBinding.ilHead.tvContent.setText(getString(R.string.add_lock));
        guideBinding.btStartConfig.setOnClickListener(v -> startActivity(PLAddLockWifiConfigActivity.class));
        guideBinding.ilHead.ivBack.setOnClickListener(view ->finish());
        // The observer is tied to this activity's lifecycle, so updates are delivered only while
        // it is started.
        viewModel.setNetModeKeyBoard.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetModeKeyBoard) {
                // A null value is ignored, so the guide keeps whatever text and picture it last
                // showed.
                if (isNetModeKeyBoard == null) {
                    return;
                }
                showNetworkModeGuideText(isNetModeKeyBoard);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PLAddLockGuideViewModel.class);
    }

    private void showNetworkModeGuideText(boolean isNetModeKeyBoard) {
        if (isNetModeKeyBoard) {
            HtmlTextUtil.setHtmlText(guideBinding.tvGuide, getString(R.string.keyboard_enter_network_mode));
            guideBinding.ivGuide.setImageResource(R.drawable.selsavex_pl_add_lock_by_4_1);
        } else {
            // The three instructions are joined with <br> so the HTML helper renders them as three
            // separate lines.
            HtmlTextUtil.setHtmlText(guideBinding.tvGuide,
                    getString(R.string.selsavex_pl_enter_administrator_boundary)
                            + "<br>"
                            + getString(R.string.selsavex_pl_enter_administrator_mode)
                            + "<br>"
                            + getString(R.string.selsavex_pl_voice_scan_code)
            );
            guideBinding.ivGuide.setImageResource(R.drawable.selsavex_pl_add_lock_one);
        }
    }
}
