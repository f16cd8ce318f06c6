/*
 * Shows a lock's emergency contacts as a pull-to-refresh list and sends taps on it to the detail,
 * add and help screens. The list adapter and click handler reach the layout through the binding
 * config. init then ties a refresh to the view model's fetchContacts and closes the spinner when
 * the loading flag emits true. Tapping a row stores that contact in the view model and then
 * navigates to the detail screen. The help link first posts device and session parameters to a
 * login call and, on success, opens a web page with the returned token. Adding a contact is
 * refused while the lock's power is 20 or below.
 */
package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.EmergencyContactBean;
import com.selsavex.lock.databinding.EmergencyContactsFragmentBinding;
import com.selsavex.lock.databinding.EmergencyContactsItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.LockApi;
import unnamed.ResultObserver;
import unnamed.UserSession;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class EmergencyContactsFragment extends BaseFragment {
    /**
     * Set in initViewModel and then read by the binding config, the refresh listener and item
     * clicks, so it must be set before getDataBindingConfig runs.
     */
    EmergencyContactsViewModel viewModel;
    /**
     * Assigned only inside getDataBindingConfig; init registers the item click listener on it, so
     * the config must be built before init runs.
     */
    private ListAdapter adapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.emergency_contacts_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new EmergencyContactsClickHandler())
                .addBindingParam(BR.adapter, adapter = new ListAdapter(getContext(), new DiffUtil.ItemCallback<EmergencyContactBean>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull EmergencyContactBean oldItem, @NonNull EmergencyContactBean newItem) {
                        // Row identity rests wholly on EmergencyContactBean.equals, so two
                        // contacts that compare equal count as the same row.
                        return oldItem.equals(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull EmergencyContactBean oldItem, @NonNull EmergencyContactBean newItem) {
                        // Returning false makes DiffUtil report every matched row as changed, so
                        // each one is rebound whenever a new list is submitted.
                        return false;
                    }
                }));
    }

    /**
     * 根据不同的语言获取不同的参数
     */
    public static String getH5language(Context context) {
        // A saved language choice comes first; an empty or missing value falls back to the system
        // locale.
        SharedPreferences sharedPreferences = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String languages = sharedPreferences.getString("language_set", "");
        if (TextUtils.isEmpty(languages)) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale locale = configuration.locale;
            String language = locale.toString();
            //判断系统语言 中文
            boolean result = language.contains("zh_CN");
            // Only a system locale containing zh_CN gives Chinese, so a zh_TW locale yields en_US
            // here, while a saved zh_TW yields zh_CN below because that branch only needs zh.
            if (result) {
                languages = "zh_CN";
            } else {
                languages = "en_US";
            }
        } else if (languages.contains("zh")) {
            languages = "zh_CN";
        } else {
            languages = "en_US";
        }
        return languages;
    }

    public Map getH5Data(Context mContext) {
        // Every value is a string: lang is always zh_CN or en_US, and timer is the current time in
        // milliseconds written as decimal text.
        String deviceMode = Build.BRAND + " " + Build.MODEL;
        String lang = getH5language(mContext);
        String uid = MyApplication.getInstance().getUid();
        String SystemVersion = android.os.Build.VERSION.RELEASE;
        String atoken = UserSession.getInstance().getToken();
        String time = System.currentTimeMillis() + "";
        String codeNo = AreaBean.getDefault().getAreaCode();
        Map<String, String> map = new HashMap<>();
        map.put("phoneModel", deviceMode);
        map.put("appVersion", "6.10.0");
        map.put("lang", lang);
        map.put("uid", uid);
        map.put("source", "Android");
        map.put("systemVersion", SystemVersion);
        map.put("bundleName", "com.example.lock");
        map.put("token", atoken);
        map.put("timer", time);
        map.put("codeNo", codeNo);
        return map;
    }


    public void getTokenData(Context mContext){
        // Failures only show the server's message, and no page is opened.
        LockApi.loginSaas(getH5Data(mContext))
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult result) {
                        ToastUtils.showShort(result.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // A screen left while the login was in flight opens nothing.
                        if (!isAdded()) {
                            return;
                        }
                        // The page address is the configured base URL with a fixed path appended,
                        // and the token handed on is the text form of the result data.
                        String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/app_duress_alarm_desc";
                        Intent intentMailBox = new Intent(getActivity(), JavascriptCallNativeActivity.class);
                        intentMailBox.putExtra("url", url);
                        intentMailBox.putExtra("noTitle", true);
                        intentMailBox.putExtra("dataToken", result.getData().toString());
                        intentMailBox.putExtra("pubParam", true);
                        startActivity(intentMailBox);

                    }
                });


    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        EmergencyContactsFragmentBinding mBinding = (EmergencyContactsFragmentBinding) binding;
        // Shows the spinner and starts a refresh when the screen opens; loading more is switched
        // off, and its callback below is empty.
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchContacts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // The spinner closes only when the flag emits true; a false value leaves it running.
        viewModel.getLoading().observe(this, b -> {
            if (b) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        adapter.setOnItemClickListener((viewType, val, position) -> {
            // The contact is stored before navigating, so it is already in place when the detail
            // screen opens.
            viewModel.setDetailItem(val);
            NavController navController = Navigation.findNavController(binding.getRoot());
            navController.navigate(R.id.action_EmergencyContactsFragment_to_EmergencyContactDetailFragment);
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(EmergencyContactsViewModel.class);
    }

    /**
     * Binds each contact to the item layout; every position uses the same layout, so the list has
     * one view type.
     */
    public static class ListAdapter extends BaseDataBindingAdapter<EmergencyContactBean, EmergencyContactsItemBinding> {

        public ListAdapter(Context context, @NonNull DiffUtil.ItemCallback<EmergencyContactBean> diffCallback) {
            super(context, diffCallback);
        }

        @Override
        public void onBindItem(EmergencyContactsItemBinding binding, EmergencyContactBean item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);
        }

        @Override
        public int getLayoutResId(int position) {
            return R.layout.emergency_contacts_item;
        }
    }

    /**
     * Click targets bound as clickEvent in the layout; they use the enclosing fragment for
     * dialogs, navigation and the login call.
     */
    public class EmergencyContactsClickHandler extends BaseClickProxy {
        public void add(View view) {
            ShareViewModel viewModel = getApplicationScopeViewModel(ShareViewModel.class);
            // A power of 20 shows the warning and returns, while 21 goes on to the add screen.
            if (viewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                showLowBatteryDialog();
                return;
            }
            NavController navController = Navigation.findNavController(view);
            navController.navigate(R.id.action_EmergencyContactsFragment_to_AddEmergencyContactFragment);
        }

        public final void showLowBatteryDialog() {
            // One-button warning with an empty title; its button callback does nothing, so the
            // dialog only informs.
            showSingleBtnMsgDialog("", getString(R.string.forbid_set_when_low_battery_before_change), getString(R.string.confirm), EmergencyContactsClickHandler::onDialogAction);
        }

        private static void onDialogAction(View button, String action) {

        }
        public void openAlarmDescription(View view) {
            // The activity serves as the context for reading the saved language in getH5Data.
            getTokenData(getActivity());
        }

        /**
         * 构造h5携项目带的必要参数
         */
        public final Map buildH5Params() {
            // Same keys as getH5Data, but lang comes from LanguageUtil: any text containing zh
            // gives zh_CN and anything else gives en_US, with no lookup of the saved setting.
            String deviceMode = Build.BRAND + " " + Build.MODEL;
            String lang = LanguageUtil.getLanguage().contains("zh") ? "zh_CN" : "en_US";
            String uid = MyApplication.getInstance().getUid();
            String SystemVersion = android.os.Build.VERSION.RELEASE;
            String atoken = UserSession.getInstance().getToken();
            String time = System.currentTimeMillis() + "";
            String codeNo = AreaBean.getDefault().getAreaCode();
            Map<String, String> map = new HashMap<>();
            map.put("phoneModel", deviceMode);
            map.put("appVersion", "6.10.0");
            map.put("lang", lang);
            map.put("uid", uid);
            map.put("source", "Android");
            map.put("systemVersion", SystemVersion);
            map.put("bundleName", "com.example.lock");
            map.put("token", atoken);
            map.put("timer", time);
            map.put("codeNo", codeNo);
            return map;
        }
    }
}
