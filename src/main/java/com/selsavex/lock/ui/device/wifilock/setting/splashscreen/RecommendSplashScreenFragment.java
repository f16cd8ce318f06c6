/*
 * Lists recommended splash-screen images for the lock and opens the detail screen for a chosen
 * one. initViewModel copies the Wi-Fi SN and current image from the activity-scoped
 * LockSplashScreenViewModel into a fragment-scoped RecommendSplashScreenViewModel and starts
 * fetchImg, which marks the current image as selected and publishes the list. A tap on an
 * unselected item stores it in the shared view model through setSelectImg and navigates to
 * RecommendDetailFragment.
 */
package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.databinding.ItemRecommendSplashScreenBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.DataBindingConfig;
import unnamed.ResultObserver;

public class RecommendSplashScreenFragment extends BaseFragment {
    RecommendSplashScreenViewModel viewModel;
    private ListAdapter adapter ;

    LockSplashScreenViewModel mainViewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // init attaches the click listener to this adapter, so this method must run before init.
        adapter = new ListAdapter(getContext(), new DiffUtil.ItemCallback<RecommendSplashBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull RecommendSplashBean oldItem, @NonNull RecommendSplashBean newItem) {
                // Items count as the same only when they are the same object, while contents
                // compare by id with TextUtils.equals, which also treats two null ids as equal.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RecommendSplashBean oldItem, @NonNull RecommendSplashBean newItem) {
                return TextUtils.equals(oldItem.getId(), newItem.getId());
            }
        });
        return DataBindingConfig.create(R.layout.splash_screen_recommend_bgs_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        adapter.setOnItemClickListener((identify, item, position) -> {
            // Taps on the already selected item do nothing; any other item is stored with flag 1
            // and the detail screen opens.
            if (!item.isSelect()){
                mainViewModel.setSelectImg(item,1);
                Navigation.findNavController(binding.getRoot())
                        .navigate(R.id.action_RecommendSplashScreenFragment_to_RecommendDetailFragment);
            }
        });
    }

    @Override
    public void initViewModel() {
        mainViewModel = this.getActivityScopeViewModel(LockSplashScreenViewModel.class);
        viewModel = this.getFragmentScopeViewModel(RecommendSplashScreenViewModel.class);
        viewModel.setWifiSN(mainViewModel.getWiFiSN());
        // Takes a one-time copy of the current image; later changes to the shared value do not
        // reach this list.
        viewModel.setCurrentImg(mainViewModel.getCurrentImg().getValue());
        viewModel.fetchImg();
    }

    public static class RecommendSplashScreenViewModel extends BaseViewModel {
        private RecommendSplashBean currentImg;
        private String wifiSN;
        /**
         * Starts as an empty list, which stays in place when the request fails because onFailed
         * does nothing.
         */
        private MutableLiveData<List<RecommendSplashBean>> list = new MutableLiveData<>(new ArrayList<>());

        public void fetchImg(){
            ApiRequests.listScreenImgs(wifiSN).subscribe(new ResultObserver<BaseResult<List<RecommendSplashBean>>>() {

                @Override
                public void onFailed(BaseResult<List<RecommendSplashBean>> baseResult) {

                }

                @Override
                public void onSuccess(BaseResult<List<RecommendSplashBean>> baseResult) {
                    //刷新
                    if (currentImg!=null){
                        for (RecommendSplashBean item:baseResult.getData()){
                            if (item.getId().equals(currentImg.getId())){
                                item.setSelect(true);
                                break;
                            }
                        }
                    }
                    // postValue lets the list be published from whatever thread the observer runs
                    // on.
                    list.postValue(baseResult.getData());
                }
            });
        }

        public MutableLiveData<List<RecommendSplashBean>> getList() {
            return list;
        }

        public void setCurrentImg(RecommendSplashBean currentImg) {
            this.currentImg = currentImg;
        }

        public void setWifiSN(String wifiSN) {
            this.wifiSN = wifiSN;
        }
    }

    public static class ListAdapter extends BaseDataBindingAdapter<RecommendSplashBean, ItemRecommendSplashScreenBinding> {

        private int lastItemPosition = 1;

        public ListAdapter(Context context, @NonNull DiffUtil.ItemCallback<RecommendSplashBean> callback) {
            super(context, callback);
        }

        @Override
        public void onBindItem(ItemRecommendSplashScreenBinding binding, RecommendSplashBean item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);
        }

        @Override
        public int getLayoutResId(final int viewType) {
            return R.layout.item_recommend_splash_screen;
        }

    }
}
