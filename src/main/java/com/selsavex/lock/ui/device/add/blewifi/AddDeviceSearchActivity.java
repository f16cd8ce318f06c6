/*
 * Lets the user search products to add, drawing results from AddDeviceSearchViewModel and recent
 * queries from preferences. Typing runs a search, and the observed result list replaces the
 * history panel. Picking a result saves the query, opens the add flow that matches the product's
 * distribution model, and closes both this screen and AddDeviceListActivity. History is kept
 * newest first as a JSON list of strings, capped at 20. It is shown as flowing chips, cut to 8
 * while collapsed, with an empty-string item at the end that toggles between the full and short
 * views.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;
import com.selsavex.lock.databinding.ActivityAddDeviceSearchBinding;
import com.selsavex.lock.databinding.ItemSearchHistoryBinding;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.device.add.blewifi.adapter.ProductSearchListAdapter;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceSearchViewModel;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactActivity;
import com.selsavex.lock.utils.DeviceAddRouter;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonConfig;
import unnamed.PreferenceUtils;

public class AddDeviceSearchActivity extends BaseBleActivity<AddDeviceSearchViewModel, ActivityAddDeviceSearchBinding> {

    /**
     * Fed by the view model's LiveData, and filtered by the current query text before each search.
     */
    private ProductSearchListAdapter mProductSearchListAdapter = new ProductSearchListAdapter();
    /**
     * Full history, newest first, and the list persisted on save; while more than 8 entries exist
     * it may end with an empty-string toggle item.
     */
    private List<String> mHistoryList = new ArrayList<>();
    /**
     * Collapsed view of the history, holding the first 8 entries plus the toggle item; rebuilt on
     * each collapsed switch.
     */
    private List<String> lessHistoryList = new ArrayList<>();
    /**
     * True while all history is shown; it also picks the toggle item's icon in HistoryAdapter.
     */
    private boolean isExpand;
    /**
     * Shared by every HistoryAdapter instance, because switchHistoryState builds a new adapter on
     * each toggle and has to attach it again.
     */
    private final OnItemClickListener historyClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            //切换搜索记录显示
            if (position == adapter.getData().size() - 1 && "".equals(adapter.getData().get(position))) {
                isExpand = !isExpand;
                switchHistoryState();
            } else {//点击输入历史中的内容
                // Setting the text fires onTextChanged, which runs the search for this history
                // entry.
                bindingView.searchEdittext.setText("" + adapter.getData().get(position));
                bindingView.searchEdittext.setSelection(bindingView.searchEdittext.getText().length());

            }
        }
    };
    /**
     * Replaced, not reused, whenever the view switches between full and short history.
     */
    private HistoryAdapter historyAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Any search result switches the screen from the history panel to the result list.
        viewModel.getListDevices().observe(this, new Observer<List<SearchProductInfoResult.DataBean>>() {
            @Override
            public void onChanged(List<SearchProductInfoResult.DataBean> dataBeans) {
                bindingView.rvSearchList.setVisibility(View.VISIBLE);
                bindingView.clHistory.setVisibility(View.GONE);
                mProductSearchListAdapter.setList(dataBeans);
            }
        });
        mProductSearchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The query is stored before routing, so history holds every query that led to a
                // product pick.
                saveHistory();
                SearchProductInfoResult.DataBean dataBean = mProductSearchListAdapter.getItem(position);
                List<String> pidList = dataBean.getPidList();
                ArrayList<String> pids = new ArrayList<>();
                if (pidList != null) {
                    pids.addAll(pidList);
                }
                String modelType = dataBean.getDistributionModel();
                // The camera model opens a React Native bind page, given only the first pid, or
                // null when there is none.
                if (modelType.equals("Selsavex_YSH_WiFi_camera_Fast")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("router", "/pages/device-bind");
                    bundle.putString("pid", pidList != null && pidList.size() > 0 ? pidList.get(0) : null);
                    startActivity(ReactNativeJSActivity.class, bundle);
                } else if (modelType.equals("Selsavex_WiFi&BLE_pro") || modelType.equals("Selsavex_WiFi&BLE_c")) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("pid", pids);
                    bundle.putString("saleId", dataBean.getSaleId());
                    bundle.putBoolean("showTips", false);
                    //Selsavex_WiFi&BLE_c
                    if (modelType.equals("Selsavex_WiFi&BLE_c")) {
                        bundle.putBoolean("shortBle",true);
                    }
                    startActivity(AddDeviceSelectDeviceActivity.class, bundle);
                } else if (modelType.equals("BLE_fast_ex")) {//单品门磁绑定
                    startActivity(DoorContactActivity.class);
                } else {
                    // For any other model, DeviceAddRouter chooses the screen, given the first pid
                    // or an empty string.
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", pids.size() > 0 ? pids.get(0) : "");
                    DeviceAddRouter.routeToAddActivity(modelType, AddDeviceSearchActivity.this, false,bundle);
                }
                // Finishing this screen and the device list returns the back stack to where the
                // add flow began.
                finish();
                AddDeviceListActivity.finishActivity();
            }
        });
    }

    @Override
    public void initView() {
        initHistory();
        bindingView.includeTitle.tvTitle.setText(getString(R.string.product_search));
        // The adapter is set both before and after the layout manager.
        bindingView.rvSearchList.setAdapter(mProductSearchListAdapter);
        bindingView.rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvSearchList.setAdapter(mProductSearchListAdapter);
        bindingView.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // A non-empty query filters the current results and starts a new search; clearing
                // the text empties the result list.
                if (content.length() > 0) {
                    bindingView.tvCancel.setVisibility(View.VISIBLE);
                    mProductSearchListAdapter.setFilter(content);
                    viewModel.searchProducts(content, AddDeviceSearchActivity.this);
                } else {
                    bindingView.tvCancel.setVisibility(View.GONE);
                    mProductSearchListAdapter.setList(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //取消
        bindingView.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only shows while text is present, so a non-empty query is
                // saved.
                saveHistory();
                //不搜索了 匹配历史信息
                bindingView.clHistory.setVisibility(View.VISIBLE);
                bindingView.rvSearchList.setVisibility(View.GONE);
                bindingView.searchEdittext.setText("");
                bindingView.tvCancel.setVisibility(View.GONE);
            }
        });
        //搜索记录清空
        bindingView.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets to the collapsed state. The current adapter wraps one of these
                // two lists, so the notify shows it empty, and the stored key is removed.
                isExpand = false;
                mHistoryList.clear();
                lessHistoryList.clear();
                historyAdapter.notifyDataSetChanged();
                PreferenceUtils.remove("pro_history", "search_his");
            }
        });
    }


    /**
     * Adds the toggle item when the full history has more than 8 entries and the list does not
     * already end with one. For example, 9 entries collapse to 8 plus "". The size check guards
     * list.get, because the list passed in is then never empty.
     */
    private void addLastItemIfNeed(List list) {
        if (mHistoryList.size() > 8 && !"".equals(list.get(list.size() - 1))) {
            list.add("");
        }
    }


    /**
     * Shows the history panel first, then loads the saved JSON list; a missing or empty value
     * leaves the history empty.
     */
    private void initHistory() {
        bindingView.clHistory.setVisibility(View.VISIBLE);
        bindingView.rvSearchList.setVisibility(View.GONE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        bindingView.rvHistoryList.setLayoutManager(flowLayoutManager);

        String json = PreferenceUtils.getString("pro_history", "search_his", null);
        if (!"".equals(json) && json != null) {
            List<String> historyList = GsonConfig.getGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (historyList != null) {
                mHistoryList.addAll(historyList);
            }
        }
        // Builds the first adapter, collapsed, since isExpand starts false.
        switchHistoryState();
    }

    //每次退出搜索时，保存搜索记录
    private void saveHistory() {
        //取出当前搜索内容
        String searchTxt = bindingView.searchEdittext.getText().toString();
        // The toggle item is removed first so it is never moved, persisted or counted toward the
        // cap.
        if (!mHistoryList.isEmpty() && "".equals(mHistoryList.get(mHistoryList.size() - 1))) {
            mHistoryList.remove(mHistoryList.size() - 1);
        }
        //删除列表中重复的名字
        mHistoryList.remove(searchTxt);
        //将搜索内容放置头部
        mHistoryList.add(0, searchTxt);
        //历史记录最多存20条，超出20条后，删除最早存放的一条
        if (mHistoryList.size() > 20) {
            // For example, 21 entries after insertion keep indices 0 to 19, dropping the oldest.
            mHistoryList = mHistoryList.subList(0, 20);
        }
        //保存到sp
        PreferenceUtils.putString("pro_history", "search_his", mHistoryList.isEmpty() ? "" : GsonConfig.getGson().toJson(mHistoryList));
        //切换展开/闭合显示状态
        switchHistoryState();
        // Both lists are given the toggle item again, then the newly bound adapter is notified.
        addLastItemIfNeed(mHistoryList);
        addLastItemIfNeed(lessHistoryList);
        historyAdapter.notifyDataSetChanged();

    }

    //切换展开/闭合显示状态
    private void switchHistoryState() {
        // Expanded wraps the full list directly; collapsed copies the first 8 entries into
        // lessHistoryList.
        if (isExpand) {
            addLastItemIfNeed(mHistoryList);
            //展开全部历史
            historyAdapter = new HistoryAdapter(mHistoryList);
        } else {
            lessHistoryList.clear();
            //只展示8条历史
            if (mHistoryList.size() > 8) {
                lessHistoryList.addAll(mHistoryList.subList(0, 8));
            } else {
                lessHistoryList.addAll(mHistoryList);
            }
            addLastItemIfNeed(lessHistoryList);
            historyAdapter = new HistoryAdapter(lessHistoryList);
        }
        //需要重写点击事件
        historyAdapter.setOnItemClickListener(historyClickListener);
        bindingView.rvHistoryList.setAdapter(historyAdapter);
    }

    /**
     * 搜索记录适配器
     */
    public class HistoryAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHistoryBinding>> {
        /**
         * Renders each history chip, with the empty-string item drawn as an icon-only toggle.
         */
        public HistoryAdapter(@Nullable List<String> data) {
            super(R.layout.item_search_history, data);
        }

        @Override
        public void convert(@NonNull BaseDataBindingHolder<ItemSearchHistoryBinding> holder, String item) {
            // The toggle item hides its text and shrinks it to width 1. Its icon offers collapse
            // when expanded and expand when collapsed.
            if (item.isEmpty()) {
                holder.setVisible(R.id.content, false);
                ((TextView) holder.getView(R.id.content)).setWidth(1);
                holder.setImageDrawable(R.id.iv, isExpand ? AppCompatResources.getDrawable(getContext(), R.mipmap.history_less) : AppCompatResources.getDrawable(getContext(), R.mipmap.history_more));
            } else {
                holder.setGone(R.id.iv, true);
                holder.setText(R.id.content, item);
            }
        }

    }

}
