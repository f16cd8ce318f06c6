/*
 * Shows the list of period or time-limited passwords for the current Wi-Fi lock and leads to the
 * screens that add or modify them. All data goes through the activity-scoped PeriodViewModel, and
 * Bluetooth state comes from the application-scoped ShareViewModel. init reads the password type,
 * loads the list, checks for a pending sync and asks for a Bluetooth link. onPageVisible attaches
 * the loading and Bluetooth-state observers while the page is shown and removes them when it is
 * hidden. connectBle gates adding, because adding needs an authenticated Bluetooth link to the
 * lock.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.databinding.TempPwdPeriodItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import java.util.Objects;

import unnamed.DataBindingConfig;
import org.jetbrains.annotations.NotNull;

public class PeriodPwdFragment extends NavBaseFragment {
    /**
     * Starts at 5 and is replaced in init by viewModel.getPwdType(). The value 1 selects
     * time-limited mode and its labels, and any other value uses the period labels.
     */
    private int periodType = 5;
    private ShareViewModel shareViewModel;
    private PeriodViewModel viewModel;
    private PwdListAdapter adapter;

    /**
     * Returns true when the lock's Bluetooth MAC is not both connected and authenticated, after
     * starting a connection flow, so the caller must stop. It returns false only when the link is
     * ready. Short or low-power locks first show a dialog for the user to act on, and other locks
     * scan after the permission tips.
     */
    public boolean connectBle() {
        boolean isShortBle = FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet());
        if (isShortBle) {
            //短连接或低功耗
            if (!shareViewModel.isBleConnect(viewModel.getBleMac()) || !shareViewModel.isBleAuth(viewModel.getBleMac())) {
                //未连接蓝牙
                DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "ble" tag lets the Bluetooth-state observer hide this spinner
                        // without touching the "network" one.
                        showLoadingWithTag(getString(R.string.ble_connecting), "ble");
                        shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
                    }
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
                return true;
            }
        } else {
            //长连接
            if (!shareViewModel.isBleConnect(viewModel.getBleMac()) || !shareViewModel.isBleAuth(viewModel.getBleMac())) {
                shareViewModel.scanAndConnectBleDevicesWithTips(requireActivity(), "", new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoadingWithTag(getString(R.string.ble_connecting), "ble");
                        shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is created here because it is passed to the layout, and init later sets its
        // click listener on this same instance.
        adapter = new PwdListAdapter(getContext());
        return DataBindingConfig.create(R.layout.temp_pwd_period_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new AddClickHandler())
                .addBindingParam(BR.adapter, adapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        //周期密码？临时密码
        periodType = viewModel.getPwdType();
        // postValue delivers the value asynchronously, so isTimelessMode observers see it after
        // this frame, not at once.
        viewModel.isTimelessMode.postValue(periodType == 1);
        viewModel.getPeriodPwdList(periodType);
        //检查是否需要同步
        viewModel.checkSyncTask(periodType);

        adapter.setOnItemClickListener((position, bean, viewId) -> {
            // The view model gets a copy, not the adapter's own list item, as the password to
            // modify.
            PeriodPwdBean clickPwdBean = bean.copy();
            viewModel.updateCurrentPwdData(clickPwdBean);
            navTo(R.id.action_periodPwdFragment_to_periodPwdModifyFragment, getArguments());
        });

        // The result is ignored, so opening the page only prompts for a connection and still shows
        // the list.
        connectBle();
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(PeriodViewModel.class);
    }

    @Override
    public void onPageVisible(boolean visible, @NonNull @NotNull NavDestination destination, @Nullable Bundle arguments) {
        // Observers are added on each show and removed on each hide, so showing the page again
        // does not stack duplicate callbacks.
        if (visible) {
            viewModel.loadingStatus.observe(this, aBoolean -> {
                if (Boolean.TRUE.equals(aBoolean)) {
                    String tips = String.format(getString(R.string.sync_period_pwd_list), periodType == 1 ? getString(R.string.timeliness_pwd) : getString(R.string.period_pwd));
                    showLoadingWithTag(tips, "network");
                } else {
                    hideLoadingWithTag("network");
                }
            });

            shareViewModel.getBLEState().observe(this, event -> {
                // Any state event hides both the "ble" spinner and the plain loading view. Only
                // state 2 toasts success and only negative states toast failure, so states such as
                // 0 or 1 show no message.
                hideLoadingWithTag("ble");
                hideLoading();
                if (event.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (event.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            });
        } else {
            viewModel.loadingStatus.removeObservers(this);
            shareViewModel.getBLEState().removeObservers(this);
        }
    }

    public class AddClickHandler {
        public void onAddClick(View view) {
            // Adding stops here while connectBle is still bringing up the link, and the user must
            // tap again once it is connected.
            if(connectBle())return;
            viewModel.initAddPwdData(periodType);
            navTo(R.id.action_periodPwdFragment_to_periodPwdAddFragment, getArguments());
        }
    }


    /**
     * DiffUtil treats items as the same by equals, and their contents as unchanged when the
     * nicknames match, so a matching item with a new nickname is rebound.
     */
    public static class PwdListAdapter extends BaseDataBindingAdapter<PeriodPwdBean, TempPwdPeriodItemBinding> {

        public PwdListAdapter(Context context) {
            super(context, new DiffUtil.ItemCallback<PeriodPwdBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull PeriodPwdBean oldItem, @NonNull PeriodPwdBean newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PeriodPwdBean oldItem, @NonNull PeriodPwdBean newItem) {
                    return Objects.equals(oldItem.getNickName(), newItem.getNickName());
                }
            });
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.temp_pwd_period_item;
        }

        @Override
        public void onBindItem(TempPwdPeriodItemBinding binding, PeriodPwdBean item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);

        }
    }
}
