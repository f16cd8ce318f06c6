/*
 * Shows a gateway lock's alarm events as a list grouped by day, with pull-to-refresh and paged
 * load-more. The presenter is asked for pages of 20 events, and each page it returns through
 * showAlarmEvents is appended to alarmEvents. The whole accumulated list is then regrouped into
 * records, the same list object the adapter holds, so notifyDataSetChanged shows the new grouping.
 * pageIndex and totalPages carry the paging state between the refresh listener, the load-more
 * listener and the result callbacks.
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

import com.selsavex.lock.adapter.BluetoothRecordAdapter;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockAlarmEventDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GatewayWarnFragment extends BaseFragment<GatewayAlarmEventsView, GatewayAlarmEventsPresenter<GatewayAlarmEventsView>> implements GatewayAlarmEventsView{
    public RecyclerView recyclerView;
    public TextView noRecordView;
    public SmartRefreshLayout refreshLayout;
    public BluetoothRecordAdapter adapter;
    public String gatewayId;
    public String deviceId;

    /**
     * Owned by the adapter as well; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the current groups.
     */
    public List<BluetoothRecordBean> records = new ArrayList<>();
    public int pageIndex = 0; // 当前页码
    /**
     * Stays 0 while more pages may exist; any nonzero value marks that the last page has arrived.
     */
    public int totalPages = 0;
    public List<GatewayLockAlarmEventDao> alarmEvents=new ArrayList<>();//报警记录集合

    public final void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycleview);
        noRecordView = view.findViewById(R.id.no_have_record);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    /**
     * Does nothing unless all three views are bound, which keeps it from failing before
     * onCreateView has run.
     */
    public final void updateEmptyState(boolean hasRecords) {
        if (hasRecords) {
            if (noRecordView != null && recyclerView != null && refreshLayout != null) {
                noRecordView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (noRecordView != null && recyclerView != null && refreshLayout != null) {
                noRecordView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public GatewayAlarmEventsPresenter<GatewayAlarmEventsView> createPresenter() {
        return new GatewayAlarmEventsPresenter<GatewayAlarmEventsView>();
    }

    /**
     * Rebuilds records from scratch: each event's millisecond timestamp string is parsed and
     * formatted, the first ten characters of the formatted text serve as the day key and
     * characters 11 to 15 as the time shown. Events whose cluster and alarm code map to no message
     * are dropped. A new day group is opened whenever an event's day differs from the last group's
     * day, so the input must be ordered by day for each day to form one group; for example events
     * on days A, A, B give one group of two and one group of one.
     */
    public final void groupRecords(List<GatewayLockAlarmEventDao> list) {
        if (records != null) {
            records.clear();
        }
        String date = "";
        for (int i = 0; i < list.size(); i++) {
            GatewayLockAlarmEventDao info = list.get(i);
            // Long.parseLong throws NumberFormatException if the stored timestamp is not a plain
            // number.
            long stamp = Long.parseLong(info.getTimeStamp());
            long dayTimeStamp = stamp % 86400000L;
            List<BluetoothItemRecordBean> list1 = new ArrayList<>();
            String dateStr = TimeFormatter.formatDateTime(stamp);
            String day=dateStr.substring(0,10);
            String time = dateStr.substring(11, 16);
            String reason;
            if (info.getClusterID() == 0x0101) {
                switch (info.getAlarmCode()) {
                    case 0://锁被锁定
                        reason = getString(R.string.lock_blocked);
                        break;
                    case 1:
                        reason = getString(R.string.lock_resect);
                        break;
                    case 4://三次密码输入错误
                        reason = getString(R.string.validation_failed_three_times);
                        break;
                    case 6://撬门
                        reason = getString(R.string.pick_proof);
                        break;
                    case 9://胁迫
                        reason = getString(R.string.stress_alarm);
                        break;
                    default:
                        reason = "";
                        break;
                }
            } else if (info.getClusterID() == 0x0001) {
                if (info.getAlarmCode() == 0x0010) {//电池电量低
                    reason = getString(R.string.low_power_alarm);
                } else {
                    reason = "";
                }
            } else {
                reason = "";
            }
            // date starts empty and is never equal to a ten-character day, so the first kept event
            // always opens a group.
            if (!day.equals(date)) {
                String title = TimeFormatter.formatDayTitle(stamp);
                if (!TextUtils.isEmpty(reason)) {
                    // date moves forward only when a group is actually added, so a dropped event
                    // never leaves a day key without a group behind it.
                    date=day;
                    list1.add(new BluetoothItemRecordBean(reason, "", "bluetooth_record_warn", time, false, false));
                    records.add(new BluetoothRecordBean(title, list1, false));
                }
            } else {
                if (!TextUtils.isEmpty(reason)) {
                    // Reaching this branch means a group for this day was already added, so the
                    // last group exists.
                    records.get(records.size() - 1).getList().add(new BluetoothItemRecordBean(reason, "", "bluetooth_record_warn", time, false, false));
                }
            }
        }
        //将第一条数据和最后一条数据各自标记为true
        for (int i = 0; i < records.size(); i++) {
            BluetoothRecordBean recordBean = records.get(i);
            List<BluetoothItemRecordBean> itemList = recordBean.getList();
            for (int j = 0; j < itemList.size(); j++) {
                BluetoothItemRecordBean itemRecordBean = itemList.get(j);
                if (j == 0) {
                    itemRecordBean.setFirstData(true);
                }
                if (j == itemList.size() - 1) {
                    itemRecordBean.setLastData(true);
                }

            }
            if (i == records.size() - 1) {
                recordBean.setLastData(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before the recycler and refresh setup below, since both use
        // them; loadArguments runs after the adapter is set so results have somewhere to show.
        View view = View.inflate(getContext(), R.layout.fragment_gateway_warn_information, null);
        // 初始化视图引用
        bindViews(view);

        initRecyclerView();
        loadArguments();
        initRefreshLayout();
        return view;
    }

    public final void initRecyclerView() {
        if (records != null) {
            adapter = new BluetoothRecordAdapter(records);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    public final void loadArguments() {
        Logger5.debug("进入报警页面");
        Bundle bundle = getArguments();
        if (bundle != null) {
            gatewayId = bundle.getString("gatewayId");
            deviceId = bundle.getString("deviceId");
        }
        // The first page (page 0, size 20) is requested only when both ids are present; without
        // them the list stays empty.
        if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
            presenter.loadAlarmEvents(0, 20, gatewayId, deviceId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void initRefreshLayout() {
        // 下拉刷新的监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
                    // A refresh starts paging over: both counters and the accumulated events are
                    // reset so page 0 replaces, not extends, the list.
                    pageIndex = 0;
                    totalPages = 0;
                    if (records != null) {
                        records.clear();
                    }
                    if (alarmEvents!=null){
                        alarmEvents.clear();
                    }
                    presenter.loadAlarmEvents(pageIndex, 20, gatewayId, deviceId);
                }
            }
        });

        // 上拉加载更多的监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only until a short page has set totalPages; afterwards
                // the listener only calls refreshLayout.c().
                if (totalPages == 0) { // 检查是否还有更多数据
                    if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
                        presenter.loadAlarmEvents(pageIndex, 20, gatewayId, deviceId);
                    }
                } else {
                    refreshLayout.c();
                }
            }
        });
    }

    //显示报警记录列表
    @Override
    public void showAlarmEvents(List<GatewayLockAlarmEventDao> list) {
        Logger5.debug("获取到预警记录多少条  " + list.size());
        // An empty first page switches to the no-record view; an empty later page keeps the
        // existing list.
        if (list.size() == 0 && pageIndex == 0) {
            updateEmptyState(false);
        }
        // A full page of 20 means there may be more, so the next load asks for the following page.
        // For example 20 events, then 7 events, leave pageIndex at 1 and set totalPages to 2,
        // which stops further loading.
        if (list.size() == 20) {
            // 假设每页20条数据，当返回的数据少于20条时，认为已经是最后一页
            pageIndex++;
        } else {
            totalPages = pageIndex + 1; // 设置总页数，防止继续加载下一页
        }
        // 将新数据添加到样例列表中
        alarmEvents.addAll(list);
        // 根据alarmEvents数组重组records
        groupRecords(alarmEvents); // 重新组织数据
        //刷新adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (refreshLayout != null) {
            refreshLayout.z();//隐藏刷新Header
            refreshLayout.w();//隐藏加载更多Footer
        }
    }

    @Override
    public void showEmpty() {
        // Both branches finish the header and footer; only on the first page does the empty view
        // replace the list.
        if (pageIndex == 0) {
            //没有报警记录
            if (refreshLayout != null) {
                refreshLayout.z();//隐藏刷新Header
                refreshLayout.w();//隐藏加载更多Footer
            }
            updateEmptyState(false);
        } else {
            if (refreshLayout != null) {
                refreshLayout.z();//隐藏刷新Header
                refreshLayout.w();//隐藏加载更多Footer
            }
        }
    }
}
