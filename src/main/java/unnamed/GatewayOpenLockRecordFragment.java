/*
 * Shows a gateway lock's alarm records as a paged, date-grouped list with pull-to-refresh and
 * load-more. onCreateView binds the views and attaches an adapter over records. It then reads
 * gatewayId and deviceId from the arguments, asks the presenter for page 1 and installs the
 * refresh listeners. Results arrive through onAlarmRecordsLoaded, onRecordLoadError or
 * onRecordLoadFailed. Loaded pages accumulate in alarmRecords, and every arrival rebuilds records
 * from the whole accumulated list. pageNumber and nextPage carry the 20-record paging state
 * between callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.adapter.BluetoothWarnMessageAdapter;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GetAlarmRecordResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GatewayOpenLockRecordFragment extends BaseFragment<AlarmRecordView2, AlarmRecordPresenter2<AlarmRecordView2>> implements AlarmRecordView2 {

    public RecyclerView recyclerView;
    public TextView noRecordView;
    public SmartRefreshLayout refreshLayout;

    public String gatewayId;
    public String deviceId;
    public List<BluetoothRecordBean> records = new ArrayList<>();
    public BluetoothWarnMessageAdapter adapter;
    /**
     * Page to request next; it starts at 1 and advances only when a page of exactly 20 arrives.
     */
    public int pageNumber = 1;
    /**
     * Stays 0 while more pages may exist. It becomes non-zero once a page of other than 20
     * arrives, after which load-more reports no more data.
     */
    public int nextPage = 0;
    /**
     * Every raw alarm received since the last refresh, in arrival order.
     */
    public List<GetAlarmRecordResult.DataBean> alarmRecords = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = View.inflate(getActivity(), R.layout.fragment_gateway_open_lock_record, null);
        // initViews must run first because the later steps use recyclerView and refreshLayout.
        // initRecyclerView runs before initData, so the adapter exists before page 1 is requested.
        initViews(layout);
        initRecyclerView();
        initData();
        initRefresh();
        return layout;
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R2.id.recycleview);
        noRecordView = view.findViewById(R2.id.no_have_record);
        refreshLayout = view.findViewById(R2.id.refreshLayout);
    }

    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            //获取设备ID
            gatewayId = bundle.getString("gatewayId");
            deviceId = bundle.getString("deviceId");
        }
        // With network but an empty gatewayId or deviceId, nothing is requested and visibility
        // stays as inflated. Without network, the empty view is shown at once.
        if (NetworkUtils.isNetworkAvailable()) {
            //获取网关锁的报警记录
            if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
                presenter.loadAlarmRecords(gatewayId, deviceId, 1);
            }
        } else {
            setContentVisible(false);
        }
    }

    public final void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {

                    // Refresh restarts paging: page 1, nextPage cleared and both lists emptied, so
                    // the next result rebuilds the list from nothing.
                    pageNumber = 1;
                    nextPage = 0;
                    if (records != null) {
                        records.clear();
                    }
                    if (alarmRecords != null) {
                        alarmRecords.clear();
                    }
                    presenter.loadAlarmRecords(gatewayId, deviceId, pageNumber);
                    // Ends the indicator after a 5000 ms delay; a result or error callback ends it
                    // sooner with finishRefresh().
                    refreshLayout.finishRefresh(5000);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
                    // The same pageNumber is requested on each load-more until a full page
                    // advances it.
                    if (nextPage == 0) {
                        presenter.loadAlarmRecords(gatewayId, deviceId, pageNumber);
                        refreshLayout.finishLoadMore(5000);
                    } else {
                        //没有更多数据
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });
    }

    public final void initRecyclerView() {
        if (records != null) {
            adapter = new BluetoothWarnMessageAdapter(records);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Unlike onRecordLoadFailed, this also logs. Both stop the indicators, show the same toast and
     * keep the list visible only if sections already exist.
     */
    @Override
    public void onRecordLoadError(Throwable e) {
        //停止刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        Logger2.log("获取开锁记录异常  网关锁");
        ToastUtils.showShort(StringResourceIds3.get_open_lock_record_fail);
        setContentVisible(records != null && !records.isEmpty());
    }

    @Override
    public void onRecordLoadFailed() {
        //停止刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(StringResourceIds3.get_open_lock_record_fail);
        setContentVisible(records != null && !records.isEmpty());
    }

    @Override
    public void onAlarmRecordsLoaded(List<GetAlarmRecordResult.DataBean> dataList) {

        Logger2.log("获取到开锁记录多少条  " + dataList.size());
        if (dataList.size() == 0 && pageNumber == 1) {
            setContentVisible(false);
        }
        // Example: page 1 returns 20, so pageNumber becomes 2 and nextPage stays 0. Page 2 returns
        // 7, so nextPage becomes 3, and the next load-more calls finishLoadMoreWithNoMoreData. A
        // page of more than 20 also counts as the last.
        if (dataList.size() == 20) {
            //表示第二页还有数据
            pageNumber += 1;
        } else {
            //如果这页数据小于20 表示没有下一页数据
            nextPage = pageNumber + 1;
        }
        // The whole accumulated list is regrouped, so alarms of one date that span a page boundary
        // merge into one section.
        alarmRecords.addAll(dataList);
        buildRecordItems(alarmRecords);
        setContentVisible(records != null && !records.isEmpty());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        //停止刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Rebuilds records from scratch, one item per alarm, with consecutive alarms sharing a date
     * placed in the same section. Only the previous alarm's date is compared, so dates D1, D1, D2,
     * D1 give three sections of 2, 1 and 1 items.
     */
    public final void buildRecordItems(List<GetAlarmRecordResult.DataBean> list) {
        if (records != null) {
            records.clear();
        }
        String tempDate = "";
        for (int i = 0; i < list.size(); i++) {
            GetAlarmRecordResult.DataBean dataBean = list.get(i);
            Logger2.log("网关的开锁毫秒时间" + dataBean.getWarningTime());
            List<BluetoothItemRecordBean> items = new ArrayList<>();
            //将开锁毫秒时间转为正常格式年月日 时分秒
            String lockTime = TimeFormatter.formatDateTime(dataBean.getWarningTime());
            Logger2.log("网关的开锁毫秒时间" + lockTime);
            // The formatted string must hold at least 16 characters: characters 0–9 become the
            // date key, and 11–15 the time shown on the item.
            String date = lockTime.substring(0, 10);
            String time = lockTime.substring(11, 16);
            int warningType = dataBean.getWarningType();
            String lockMethod = "";
            // Types 1 to 7 each map to their own string; any other value, including 0 or a
            // negative, shows the unknown-warning text.
            switch (warningType) {
                case 1:
                    //低电量
                    lockMethod = getString(StringResourceIds3.warring_low_power);
                    break;
                case 2:
                    //机械按键开锁
                    lockMethod = getString(StringResourceIds3.warring_mechanical_key);
                    break;
                case 3:
                    //三次错误开锁
                    lockMethod = getString(StringResourceIds3.warring_three_times);
                    break;
                case 4:
                    //门锁损坏
                    lockMethod = getString(StringResourceIds3.warring_broken);
                    break;
                case 5:
                    //即时推送消息
                    lockMethod = getString(StringResourceIds3.instant_push_message);
                    break;
                case 6:
                    //劫持报警
                    lockMethod = getString(StringResourceIds3.warrign_hijack);
                    break;
                case 7:
                    //门锁未锁
                    lockMethod = getString(StringResourceIds3.warring_door_not_lock);
                    break;
                default:
                    lockMethod = getString(StringResourceIds3.warring_unkonw);
                    break;
            }
            if (!date.equals(tempDate)) {
                items.add(new BluetoothItemRecordBean(lockMethod, "", "bluetooth_record_warn", time, false, false));
                records.add(new BluetoothRecordBean(date, items, false));
                tempDate = date;
            } else {
                records.get(records.size() - 1).getList().add(new BluetoothItemRecordBean(lockMethod, "", "bluetooth_record_warn", time, false, false));
            }
        }
        // Second pass: marks the first and last item of each section and the last section. A
        // single-item section gets both item flags.
        for (int i = 0; i < records.size(); i++) {
            BluetoothRecordBean bluetoothRecordSection = records.get(i);
            List<BluetoothItemRecordBean> list1 = bluetoothRecordSection.getList();
            for (int j = 0; j < list1.size(); j++) {
                BluetoothItemRecordBean bluetoothItemRecordSection = list1.get(j);
                if (j == 0) {
                    bluetoothItemRecordSection.setFirstData(true);
                }
                if (j == list1.size() - 1) {
                    bluetoothItemRecordSection.setLastData(true);
                }
            }
            if (i == records.size() - 1) {
                bluetoothRecordSection.setLastData(true);
            }
        }

    }

    /**
     * If any of the three views is still null, for example before initViews, neither branch
     * changes anything.
     */
    public final void setContentVisible(boolean isVisible) {
        if (isVisible) {
            if (noRecordView == null || recyclerView == null || refreshLayout == null) return;
            noRecordView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            if (noRecordView == null || recyclerView == null || refreshLayout == null) return;
            noRecordView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public AlarmRecordPresenter2<AlarmRecordView2> createPresenter() {
        return new AlarmRecordPresenter2<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
