/*
 * Shows a lock's alarm records grouped by day in a pull-to-refresh list, and lets the user pull
 * fresh records from the lock over Bluetooth. onCreateView binds the views, wires the refresh
 * layout and asks the presenter for page 1. The presenter answers through the view callbacks, and
 * onRecordsLoaded or showRecords rebuild the shared records list that the adapter displays. The
 * sync button starts a chain of Bluetooth and location checks, then a location permission request,
 * then a special-access request, and only after that syncLockRecords. The isLoading flag is set by
 * showLoading and cleared by showNoWarnMessage or onSyncFinished; while it is set, pull-to-refresh
 * and repeated syncs are refused.
 */
package unnamed;

import androidx.annotation.NonNull;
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
import com.selsavex.lock.activity.home.BluetoothRecordActivity;
import com.selsavex.lock.adapter.BluetoothWarnMessageAdapter;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙锁记录
 */
public class BluetoothWarnFragment extends BaseMvpFragment<BluetoothWarnView, RecordPresenterImpl<BluetoothWarnView>> implements BluetoothWarnView, View.OnClickListener {
    // 视图绑定
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView syncRecordButton;

    // 数据相关
    public BluetoothWarnMessageAdapter adapter;
    /**
     * The adapter is built on this same instance, so this class only clears and refills the list
     * and never reassigns it.
     */
    public List<BluetoothRecordBean> records = new ArrayList<>();
    /**
     * True from showLoading until showNoWarnMessage or onSyncFinished; it gates the refresh
     * listener and syncLockRecords, but not load-more.
     */
    public boolean isLoading = false;

    // 分页相关
    public int pageIndex = 1;

    // 其他组件
    public View rootView;
    /**
     * Both are filled in initViews from the host activity; bleLockInfo is later handed to the
     * presenter's connection check before a sync.
     */
    public BleLockInfo bleLockInfo;
    public BluetoothRecordActivity recordActivity;

    @Override
    public RecordPresenterImpl<BluetoothWarnView> createPresenter() {
        return new RecordPresenterImpl<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the layout must contain the three ids read in bindViews.
        rootView = View.inflate(getActivity(), R.layout.fragment_bluetooth_warn_information, null);
        // bindViews must run before initViews, because initViews sets listeners on the fields it
        // fills.
        bindViews(rootView);
        initViews();
        return rootView;
    }

    // ========== 视图初始化 ==========

    public final void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycleview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        syncRecordButton = view.findViewById(R.id.tv_synchronized_record);
    }

    private void initViews() {
        syncRecordButton.setOnClickListener(this);
        // The fragment must be hosted by BluetoothRecordActivity, otherwise this cast throws
        // ClassCastException.
        recordActivity = (BluetoothRecordActivity) getActivity();
        bleLockInfo = recordActivity.getLockInfo();

        setupRecyclerView();
        setupRefresh();
        presenter.loadRecords(1);
    }

    public final void setupRecyclerView() {
        adapter = new BluetoothWarnMessageAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public final void setupRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh during a sync is refused, and the spinner is finished at once so it
                // does not stay on screen.
                if (isLoading) {
                    ToastUtils.showShort(R.string.is_sync_warring_record);
                    refreshLayout.finishRefresh();
                    return;
                }
                // A refresh turns load-more back on and restarts from page 1.
                refreshLayout.setEnableLoadMore(true);
                presenter.loadRecords(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is the page after the last one received, as set in onRecordsLoaded.
                presenter.loadRecords(pageIndex);
            }
        });
    }

    // ========== 数据加载 ==========

    @Override
    public void onResult(BaseResult result) {
        // 空实现
    }

    @Override
    public void onIdsLoaded(List<Integer> ids) {
        // 空实现
    }

    @Override
    public void onFailure(Throwable t) {
        // 空实现
    }

    @Override
    public void showNoData() {
        refreshLayout.finishRefresh();
        // With nothing to show, load-more is kept from firing when the list does not fill the
        // screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ToastUtils.showShort(R.string.server_no_warring_data);
    }

    @Override
    public void showNoMoreData() {
        ToastUtils.showShort(R.string.no_more_data);
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void onRequestError(Throwable error) {
        // Both spinners are finished because the failed request may have come from either a
        // refresh or a load-more.
        ToastUtils.showShort(ErrorMessages.getMessage(getActivity(), error));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadFailed(BaseResult baseResult) {
        // The server message is shown only when non-empty, but the spinners are stopped in either
        // case.
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // ========== 数据转换和展示 ==========

    /**
     * 展示报警记录
     */
    @Override
    public void showRecords(List<WarringRecord> warringRecords) {
        records.clear();
        // The loading dialog is hidden before the list is rebuilt.
        hideLoadingDialog();
        buildRecordGroups(warringRecords);
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    public final void buildRecordGroups(List<WarringRecord> warringRecords) {
        // Clearing here means every call replaces the whole list, so a later page from
        // onRecordsLoaded replaces the groups already shown rather than adding to them.
        records.clear();
        // Starts as an empty string, so the first record always opens a group, since its
        // 10-character date cannot equal it.
        String currentDate = "";

        for (int i = 0; i < warringRecords.size(); i++) {
            WarringRecord record = warringRecords.get(i);

            // 解析时间
            String warnTime = TimeFormatter.formatDateTime(record.getWarningTime());
            // The date key is characters 0 to 9 and the time is characters 11 to 18 of the
            // formatted string; a string shorter than 19 characters throws
            // StringIndexOutOfBoundsException.
            String date = warnTime.substring(0, 10);
            String time = warnTime.substring(11, 19);

            // 获取报警信息
            List<BluetoothItemRecordBean> recordList = new ArrayList<>();
            String warnMessage = getWarningText(record);

            // Only consecutive records are merged. Dates A, A, B, A give three groups holding 2, 1
            // and 1 items, because the record with the later A is compared only with B.
            if (!date.equals(currentDate)) {
                // 新的日期组
                recordList.add(new BluetoothItemRecordBean(
                        warnMessage, "", "bluetooth_record_warn", time, false, false));
                // Each new group takes ownership of recordList; later records with the same date
                // are added to it through getList().
                records.add(new BluetoothRecordBean(date, recordList, false));
                currentDate = date;
            } else {
                // 添加到现有日期组
                records.get(records.size() - 1).getList().add(
                        new BluetoothItemRecordBean(
                                warnMessage, "", "bluetooth_record_warn", time, false, false));
            }
        }

        // 设置首尾标记
        setFirstAndLastFlags();
    }

    /**
     * Within each group, the first item is marked first and the last item is marked last, so a
     * single-item group gets both flags. Only the final group itself is marked last.
     */
    private void setFirstAndLastFlags() {
        for (int i = 0; i < records.size(); i++) {
            BluetoothRecordBean recordBean = records.get(i);
            List<BluetoothItemRecordBean> list = recordBean.getList();

            for (int j = 0; j < list.size(); j++) {
                BluetoothItemRecordBean bean = list.get(j);
                if (j == 0) {
                    bean.setFirstData(true);
                }
                if (j == list.size() - 1) {
                    bean.setLastData(true);
                }
            }

            if (i == records.size() - 1) {
                recordBean.setLastData(true);
            }
        }
    }

    public final String getWarningText(WarringRecord record) {
        // Each case matches exactly one value, so a combined value such as 12 (4 plus 8) falls to
        // the default text rather than showing two warnings.
        switch (record.getWarningType()) {
            case 1:
                return getString(R.string.warring_lock);
            case 2:
                return getString(R.string.warrign_hijack);
            case 3:
                return getString(R.string.warring_three_times);
            case 4:
                return getString(R.string.warring_broken);
            case 8:
                return getString(R.string.warring_mechanical_key);
            case 16:
                return getString(R.string.warring_low_power);
            case 32:
                return getString(R.string.warring_door_not_lock);
            case 64:
                return getString(R.string.warring_arm);
            default:
                return getString(R.string.warring_unkonw);
        }
    }

    // ========== 记录同步 ==========

    /**
     * 同步按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_synchronized_record) {
            // With Bluetooth off, a location-service dialog takes priority over the Bluetooth
            // dialog. In both cases no sync starts.
            if (!presenter.isBluetoothEnabled()) {
                if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
                    PermissionTipsUtil.getInstance()
                            .showLocationServiceDialog(getActivity());
                } else {
                    PermissionTipsUtil.getInstance()
                            .showBluetoothDisabledDialog(getActivity());
                }
            } else {
                checkPermissionThenSync(PermissionActions.Action.synchronizationRecord);
            }
        }
    }

    public final void checkPermissionThenSync(PermissionActions.Action action) {
        // On a grant, SyncPermissionCallback requests the special access, and only when that is
        // also granted does SyncPermissionRetryCallback call syncLockRecords.
        PermissionTipsUtil.getInstance()
                .withLocationPermissions()
                .withCallback(new SyncPermissionCallback(this, action))
                .checkAndShowPermissions(getActivity());
    }

    public final void syncLockRecords() {
        // A second tap while a sync runs only shows a toast.
        if (isLoading) {
            ToastUtils.showShort(R.string.is_loading_lock_record);
            return;
        }

        // Nothing happens unless the presenter reports the lock connection as usable.
        if (presenter.checkConnection(bleLockInfo, true)) {
            Logger2.log("同步开锁记录");
            presenter.syncRecords();
            // The list is emptied after the sync starts, and the adapter is refreshed only if
            // setupRecyclerView has already created it.
            records.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showNoWarnMessage() {
        ToastUtils.showShort(R.string.lock_no_warn_message);
        hideLoadingDialog();
        isLoading = false;
    }

    @Override
    public void showLoading() {
        isLoading = true;
        // Load-more is disabled for short lists while syncing, so a paging request does not run
        // alongside the sync.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        showLoadingDialog(getString(R.string.is_loading_lock_record));
    }

    @Override
    public void onSyncFinished(boolean isSuccess) {
        // The loading dialog is hidden here only in the failure branch; isLoading is reset in both
        // cases, so refresh and sync are accepted again.
        if (isSuccess) {
            ToastUtils.showShort(R.string.sync_success);
        } else {
            ToastUtils.showShort(R.string.warring_record_empty);
            hideLoadingDialog();
        }
        isLoading = false;
    }

    @Override
    public void onRecordUploadSuccess() {
        Logger2.log("记录上传成功");
    }

    @Override
    public void onRecordsLoaded(List<WarringRecord> warningRecords, int pageNum) {
        Logger2.log("收到服务器数据  " + warningRecords.size());
        // The next page to request is derived here. Receiving page 1 sets pageIndex to 2, so the
        // next load-more asks for page 2.
        pageIndex = pageNum + 1;
        buildRecordGroups(warningRecords);
        adapter.notifyDataSetChanged();

        // Page 1 comes from the initial load or a pull-to-refresh, so it finishes the refresh
        // spinner; any other page finishes load-more.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    // ========== 生命周期 ==========

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // ========== 权限回调 ==========

    private static class SyncPermissionCallback implements PermissionTipsUtil.PermissionCallback {
        /**
         * The fragment is held as a plain field for as long as the permission utility keeps this
         * callback.
         */
        private final BluetoothWarnFragment fragment;
        private final PermissionActions.Action syncType;

        SyncPermissionCallback(BluetoothWarnFragment fragment, PermissionActions.Action syncType) {
            this.fragment = fragment;
            this.syncType = syncType;
        }

        /**
         * Reached after the location permissions are granted; it starts the second, special-access
         * check and passes itself along so the retry callback can read the fragment and the
         * action.
         */
        @Override
        public void onGranted() {
            // 再判断特殊权限
            PermissionTipsUtil.getInstance()
                    .withSpecialAccessPermission()
                    .withCallback(new SyncPermissionRetryCallback(this))
                    .checkAndShowPermissions(fragment.getActivity());
        }

        @Override
        public void onConfirmed() {
            PermissionCallbackDefaults.onConfirmed(this);
        }

        /**
         * Cancelling ends the chain without a sync.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void onSettingsOpened() {
            PermissionCallbackDefaults.onSettingsOpened(this);
        }
    }

    private static class SyncPermissionRetryCallback implements PermissionTipsUtil.PermissionCallback {
        private final SyncPermissionCallback callback;

        SyncPermissionRetryCallback(SyncPermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onGranted() {
            // Only the record-sync action leads to a sync; any other action stops here.
            if (callback.syncType == PermissionActions.Action.synchronizationRecord) {
                callback.fragment.syncLockRecords();
            }
        }

        @Override
        public void onConfirmed() {
            PermissionCallbackDefaults.onConfirmed(this);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void onSettingsOpened() {
            PermissionCallbackDefaults.onSettingsOpened(this);
        }
    }
}
