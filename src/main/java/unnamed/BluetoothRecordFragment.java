/*
 * Shows a device's open-lock records in a paged, pull-to-refresh list grouped by day. onCreateView
 * binds the views and attaches the adapter. It then reads gatewayId and deviceId from the
 * arguments, asks the presenter for page 1 and installs the refresh and load-more listeners. Each
 * page arrives in onRecordsLoaded, which appends it to dataList, rebuilds the grouped recordList
 * from all pages and refreshes the adapter; page 1 also replaces the current user's cached gateway
 * lock records in the local database. Failures stop the refresh indicators and show a toast,
 * falling back to the empty view only when nothing has loaded yet.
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
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.BluetoothRecordAdapter;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.SelectOpenLockResultBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockRecord;
import com.selsavex.lock.utils.greenDao.db.GatewayLockRecordDao;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.greendao.query.DeleteQuery;

import java.util.ArrayList;
import java.util.List;

public class BluetoothRecordFragment extends BaseFragment<BluetoothRecordView, BluetoothRecordPresenter<BluetoothRecordView>> implements BluetoothRecordView {

    public TextView emptyView;
    public RecyclerView recordRecycler;
    public SmartRefreshLayout refreshLayout;

    // ⚠️ 蓝牙记录适配器
    public BluetoothRecordAdapter recordAdapter;

    /**
     * Day groups handed to the adapter, rebuilt in place from dataList after every page.
     */
    public List<BluetoothRecordBean> recordList = new ArrayList<>();

    public String gatewayId;

    public String deviceId;

    /**
     * Next 1-based page to request; it advances only after a full page of 20 rows.
     */
    public int pageNo = 1;
    // 非0表示已是最后一页
    public int lastPage = 0;

    /**
     * Every raw record received since the last refresh, across all pages, in arrival order.
     */
    public List<SelectOpenLockResultBean.DataBean> dataList = new ArrayList<>();


    // ⚠️ 创建Presenter实例
    @Override
    public BluetoothRecordPresenter<BluetoothRecordView> createPresenter() {
        return new BluetoothRecordPresenter<>();
    }

    // ⚠️ 记录加载回调 - 核心业务逻辑
    @Override
    public void onRecordsLoaded(List<SelectOpenLockResultBean.DataBean>list) {
        Logger2.debug("获取到开锁记录多少条  "+ list.size());
        String uid = MyApplication.getInstance().getUid();
        // An empty first page means there are no records at all, while an empty later page keeps
        // the list visible.
        if (list.size() == 0 && pageNo ==1) {
            showRecordList(false);
        } else {//取得是网关的锁的开关锁的数据
            showRecordList(true);
            if (pageNo == 1) {
                DaoSession daoSession = MyApplication.getInstance().getDaoSession();
                GatewayLockRecordDao gatewayLockRecordDao = daoSession.getGatewayLockRecordDao();
                // Only page 1 touches the database: every GatewayLockRecord stored for the current
                // uid is deleted, then each record of this page is inserted with the fragment's
                // deviceId and gatewayId, so the cache holds only first-page rows.
                DeleteQuery<GatewayLockRecord> deleteQuery = gatewayLockRecordDao.queryBuilder().where(GatewayLockRecordDao.Properties.Uid.eq(MyApplication.getInstance().getUid()))
                        .buildDelete();
                deleteQuery.executeDeleteWithoutDetachingEntities();
                for (SelectOpenLockResultBean.DataBean dataBean:list){
                    GatewayLockRecord gatewayLockRecord = new GatewayLockRecord();
                    gatewayLockRecord.setDeviceId(deviceId);
                    // deviceIdUid is the plain concatenation of deviceId and uid, with no
                    // separator.
                    gatewayLockRecord.setDeviceIdUid(deviceId + uid);
                    gatewayLockRecord.setGatewayId(gatewayId);
                    gatewayLockRecord.setLockName(dataBean.getLockName());
                    gatewayLockRecord.setLockNickName(dataBean.getLockNickName());
                    gatewayLockRecord.setOpen_purview(dataBean.getOpen_purview());
                    gatewayLockRecord.setNickName(dataBean.getNickName());
                    gatewayLockRecord.setOpen_time(dataBean.getOpen_time());
                    gatewayLockRecord.setOpen_type(dataBean.getOpen_type());
                    gatewayLockRecord.setUname(dataBean.getUname());
                    gatewayLockRecord.setVersionType(dataBean.getVersionType());
                    gatewayLockRecord.setUid(uid);
                    daoSession.getGatewayLockRecordDao().insertOrReplace(gatewayLockRecord);
                }
            }
        }
        // A full page of 20 means more may follow, so pageNo advances, while a shorter page marks
        // the end by making lastPage non-zero. Example: 20 rows on page 1 make pageNo 2, then 7
        // rows leave pageNo at 2 and set lastPage to 3.
        if (list.size() == 20) {
            pageNo++;
        } else {
            lastPage = pageNo + 1;

        }
        // Regrouping runs over all accumulated rows, not just this page, so a day whose records
        // span two pages ends up in one group when rows arrive in time order.
        dataList.addAll(list);
        buildRecordGroups(dataList);
        if(recordAdapter!=null){
            recordAdapter.notifyDataSetChanged();
        }
        // Both indicators are finished because this one callback serves pull-to-refresh and
        // load-more alike.
        if (refreshLayout!=null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }
    /**
     * Rebuilds recordList from the flat list. Consecutive records with the same date share one
     * BluetoothRecordBean whose items carry the time and open type, so the input is expected in
     * time order; a date that reappears after a different date starts a second group.
     */
    public final void buildRecordGroups(List<SelectOpenLockResultBean.DataBean> list) {

        // Clearing instead of reassigning keeps the same list object the adapter was built with.
        if (recordList != null) {
            recordList.clear();
        }
        // Starts empty so the first record always opens a new group.
        String date1 = "";
        for (int k = 0; k < list.size(); k++) {
            SelectOpenLockResultBean.DataBean dataBean = list.get(k);
            // open_time must be a decimal number string, as Long.parseLong throws
            // NumberFormatException otherwise.
            long unlockTime = Long.parseLong(dataBean.getOpen_time());
            Logger2.debug("网关的开锁毫秒时间" + unlockTime);

            List<BluetoothItemRecordBean> listrecord = new ArrayList<>();
            //y-m-d hh-mm
            String stringDataMinutesTime = TimeFormatter.formatDateMinutes(unlockTime);
            Logger2.debug("网关的开锁毫秒时间" + stringDataMinutesTime);
            // Characters 0-9 of the formatted text are the grouping key and characters 11-15 the
            // time shown per item, so the formatter's output must be at least 16 characters long.
            String currentDate = stringDataMinutesTime.substring(0, 10);


            String currentTime = stringDataMinutesTime.substring(11, 16);
            String dataDataOpenType = dataBean.getOpen_type();
            String openType = "";
            // Codes 0 to 4 and 255 map to their open-type labels; any other code leaves openType
            // empty.
            switch (dataDataOpenType) {
                case "0":
                    openType = getString(StringResourceIds3.keypad_open_lock);
                    break;
                case "1":
                    openType = getString(StringResourceIds3.rf_open_lock);
                    break;
                case "2":
                    openType = getString(StringResourceIds3.manual_open_lock);
                    break;
                case "3":
                    openType = getString(StringResourceIds3.rfid_open_lock);
                    break;
                case "4":
                    openType = getString(StringResourceIds3.fingerprint_open_lock);
                    break;
                case "255":
                    openType = getString(StringResourceIds3.indeterminate);
                    break;
            }
            // The first record of a day creates its group with one item, and later records of the
            // same day are appended to the last group.
            if (!currentDate.equals(date1)) {

                // The group header uses formatDay text, while grouping compares only the
                // 10-character date prefix.
                String dataToday = TimeFormatter.formatDay(unlockTime);
                Logger2.debug("开锁记录昵称" + dataBean.getNickName());
                listrecord.add(new BluetoothItemRecordBean("", openType, "bluetooth_record_common", currentTime, false, false));//对于这天的记录来说

                recordList.add(new BluetoothRecordBean(dataToday, listrecord, false));
                date1 = currentDate;
            } else {

                recordList.get(recordList.size() - 1).getList().add(new BluetoothItemRecordBean("", openType, "bluetooth_record_common", currentTime, false, false));
            }

        }


        //设置 首条  末条
        for (int k = 0; k < recordList.size(); k++) {
            // Second pass flags the first and last item of each day and marks the final day; a day
            // with one record gets both flags on that single item.
            BluetoothRecordBean model = recordList.get(k);
            List<BluetoothItemRecordBean> list1 = model.getList();
            for (int j = 0; j < list1.size(); j++) {
                BluetoothItemRecordBean bean = list1.get(j);
                if (j == 0) {
                    bean.setFirstData(true);
                }
                if (j == list1.size() - 1) {
                    bean.setLastData(true);
                }

            }

            if (k == recordList.size() - 1) {
                model.setLastData(true);
            }

        }
    }





    /**
     * The empty view replaces the list only when no earlier page has loaded, so records already
     * shown stay visible.
     */
    @Override
    public void onLoadFailed() {

        if (refreshLayout!=null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(StringResourceIds3.get_open_lock_record_fail);
        if (dataList == null || dataList.isEmpty()) {
            showRecordList(false);
        }

    }

    // ⚠️ 初始化视图
    public final void initViews(View view) {
        // findViewById returns null when the layout lacks an id, and showRecordList then leaves
        // visibility unchanged.
        recordRecycler=view.findViewById(ViewIds4.recycleview);
        emptyView=view.findViewById(ViewIds4.no_have_record);
        refreshLayout=view.findViewById(ViewIds4.refreshLayout);
    }

    // ⚠️ 根据业务条件显示列表
    public final void showRecordList(boolean show) {
        if(show){
            // All three views must be present; if any is null, neither state is applied.
            if(emptyView!=null&&recordRecycler!=null&&refreshLayout!=null){
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                recordRecycler.setVisibility(View.VISIBLE);
            }
        }else {
            if(emptyView!=null&&recordRecycler!=null&&refreshLayout!=null){
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                recordRecycler.setVisibility(View.GONE);
            }
        }

    }

    // 读取参数并请求第一页记录，无网络时显示空视图
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gatewayId = bundle.getString("gatewayId");
            deviceId = bundle.getString("deviceId");
        }
        if (NetworkUtils.isNetworkAvailable()) {
            // Without arguments, or with either id empty, no request is sent and the list keeps
            // its initial visibility.
            if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {
                // Requests page 1 with a size of 20, the same size onRecordsLoaded tests to detect
                // the last page.
                presenter.loadRecords(gatewayId, deviceId, MyApplication.getInstance().getUid(), 1, 20);
            }
        } else {
            showRecordList(false);
        }
    }

    // ⚠️ 设置Adapter
    public final void setupRecyclerView() {
        if (recordList != null) {
            // Must run after initViews because it uses recordRecycler, and the adapter receives
            // recordList itself, which later rebuilds refill.
            recordAdapter = new BluetoothRecordAdapter(recordList);
            recordRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recordRecycler.setAdapter(recordAdapter);
        }
    }

    // ⚠️ 设置下拉刷新和上拉加载
    public final void setupRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                //下拉肯定是要重新加载

                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {

                    // A refresh restarts paging: both lists are emptied so the next result
                    // rebuilds from page 1 alone.
                    pageNo = 1;
                    lastPage = 0;
                    if (recordList != null) {
                        recordList.clear();
                    }
                    if (dataList != null) {
                        dataList.clear();
                    }
                    presenter.loadRecords(gatewayId, deviceId,MyApplication.getInstance().getUid(), pageNo, 20);
                    refreshLayout1.a(5000);

                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉时执行
            @Override
            public void onLoadMore(RefreshLayout refreshLayout2) {


                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)) {


                    // A page is requested only while lastPage is 0; once a short page has set it,
                    // load-more sends no further request.
                    if (lastPage == 0) {//不是最后一页
                        presenter.loadRecords(gatewayId, deviceId, MyApplication.getInstance().getUid(), pageNo, 20);
                        refreshLayout2.a(5000);
                    } else {
                        refreshLayout2.c();
                    }
                }
            }
        });

    }

    @Override
    public void onLoadError(Throwable e) {
        // Handles a thrown error the same way as onLoadFailed, with an extra log line.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        Logger2.debug("获取开锁记录异常  网关锁");
        ToastUtils.showShort(StringResourceIds3.get_open_lock_record_fail);
        if (dataList == null || dataList.isEmpty()) {
            showRecordList(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), LayoutIds.fragment_gateway_open_lock_record, null);
        // Order matters: views are bound first, then the adapter that needs recordRecycler, then
        // the first request, then listeners that need refreshLayout.
        initViews(view);
        setupRecyclerView();
        initData();
        setupRefresh();
        return view;
    }

    // ⚠️ 销毁视图
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
