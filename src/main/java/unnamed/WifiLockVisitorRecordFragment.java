/*
 * Shows a paged, pull-to-refresh list of visitor records for the lock whose serial arrives as the
 * wifiSn argument. onCreateView binds the views, looks up the lock and builds the adapter over the
 * shared records list. It then wires the refresh listeners and shows records cached from earlier;
 * the jc override asks the presenter for page 1. The presenter answers through the view callbacks,
 * which append or replace records, advance pageNum and close the refresh indicators. appendRecords
 * tags each record with its day and marks day boundaries, and tapping a record opens its thumbnail
 * or a playback screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.XmVideoPlaybackActivity;
import com.selsavex.lock.adapter.WifiLockVistorIAdapter;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 函 数 描 述：访客记录
 */

public class WifiLockVisitorRecordFragment extends BaseFragment<AlarmRecordView3, WifiLockVisitorPresenter<AlarmRecordView3>> implements AlarmRecordView3 {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so the list is changed in place and the adapter is then
     * notified; replacing the field would detach it from the adapter.
     */
    public List<WifiVideoLockAlarmRecord> records = new ArrayList<>();
    public WifiLockVistorIAdapter adapter;
    public WifiLockInfo lockInfo;
    public RelativeLayout headLayout;
    public String wifiSn;
    /**
     * The page the next load-more asks for; onRecordsLoaded sets it to the loaded page plus one,
     * e.g. 3 after page 2 arrives.
     */
    public volatile int pageNum=1;
    public ImageDialog imageDialog;
    public TextView noMoreText;
    public SmartRefreshLayout refreshLayout;

    public final void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycleview);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        TextView tvSynchronizedRecord = rootView.findViewById(R.id.tv_synchronized_record);
        headLayout = rootView.findViewById(R.id.rl_head);
        noMoreText = rootView.findViewById(R.id.tv_no_more);
    }

    @Override
    public WifiLockVisitorPresenter<AlarmRecordView3> createPresenter() {
        return new WifiLockVisitorPresenter<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_bluetooth_open_lock_record, null);
        initViews(rootView);
        // Requires arguments carrying wifiSn, which keys both the cache entry and every presenter
        // request.
        wifiSn = getArguments().getString("wifiSn");
       // May be null when no lock matches the serial; the play handler and showPowerDialog check
       // for that case.
       lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        headLayout.setVisibility(View.GONE);
        // The fragment and its list can outlive a destroyed view, so the list is emptied before
        // the cached records are added again.
        records.clear();
        // The adapter must exist before loadCachedRecords, which notifies it, and initViews must
        // have run before both because they use the bound views.
        initAdapter();
        initRefreshListeners();
        loadCachedRecords();
        return rootView;
    }

    /**
     * 追加记录，并标记每天的第一条和最后一条
     *
     * @param records 记录
     */
    public final void appendRecords(List<WifiVideoLockAlarmRecord> records) {
        if (records == null || records.size() <= 0) {
            return;
        }
        String startTime = "";
        WifiVideoLockAlarmRecord tmpRecord = null;
        for (int i = 0; i < records.size(); i++) {
            // Compares against the current last item, which includes records added earlier in this
            // same loop, so day boundaries are found both inside a batch and across pages.
            if (this.records.size() > 0) {
                tmpRecord = this.records.get(this.records.size() - 1);
                startTime = tmpRecord.getDayTime();
            }
            WifiVideoLockAlarmRecord record = records.get(i);
            long time = 0L;
            try {
                // The time is a string of seconds; if it cannot be parsed, the record falls back
                // to time 0.
                time = Long.parseLong(record.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Seconds are converted to milliseconds, and the first ten characters of the formatted
            // text serve as the day key.
            record.setDayTime(TimeFormatter.formatDate(time * 1000).substring(0, 10));
            // Trace, where letters are days: the list ends with A1 and the batch is A2, then B1.
            // A2 clears A1's last flag and is not marked first. B1 clears A2's last flag, then,
            // because its day differs, sets it again and marks itself first.
            if (tmpRecord != null) {
                tmpRecord.setLast(false);
            }
            if (!record.getDayTime().equals(startTime)) {
                record.setFirst(true);
                if (tmpRecord != null) {
                    tmpRecord.setLast(true);
                }
            }
            this.records.add(record);
        }
    }
    /**
     * 完成刷新和加载
     */
    public final void finishRefreshing() {
        // Both indicators are closed because the callbacks do not track whether a refresh or a
        // load-more is in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 加载上次读取的数据
     */
    public final void loadCachedRecords() {
        // The cache key ends with the serial, so each lock keeps its own cached records.
        List<WifiVideoLockAlarmRecord> localRecords = GsonHolder.fromJsonList((String) SpUtils.getShareData("wifi_video_lock_visitor_record"+wifiSn, ""), WifiVideoLockAlarmRecord.class);
        appendRecords(localRecords);
        adapter.notifyDataSetChanged();
    }
    public final void initAdapter() {
        adapter = new WifiLockVistorIAdapter(lockInfo,records, new WifiLockVistorIAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(WifiVideoLockAlarmRecord record) {
                showThumbnail(record);
            }

            @Override
            public void onRecordPlay(WifiVideoLockAlarmRecord record) {
                // A lock whose getPowerSave() equals 1 gets the power dialog instead of playback.
                if (lockInfo != null && lockInfo.getPowerSave() == 1) {
                    showPowerDialog();

                }else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Serials that pass this check play the recorded range from
                            // getStartTime() to getStartTime() plus getVedioTime(); all others
                            // open the local playback screen.
                            if (DfsCodes.containsCode111(DfsCodes.getInstance().getSerialNumber(lockInfo.getWifiSN()))) {
                                //跳转摄像机视频播放界面
                                long startTime = record.getStartTime();
                                long endTime = startTime+ record.getVedioTime();
                                ActivityRouter.getInstance().startRecordPlayback(getActivity(),wifiSn,startTime,endTime,record.getThumbUrl());
                            } else {

                                // The path is <video directory for the record's serial>/<_id>.mp4.
                                String xmDir = VideoStorage.getVideoDirectory(getActivity(), record.getWifiSN()).getPath() + File.separator + record.get_id() + ".mp4";
                                File xmFile = new File(xmDir);
                                if (xmFile.exists()) {
                                    Intent intent = new Intent(getActivity(), XmVideoPlaybackActivity.class);
                                    intent.putExtra("video_pic_path", xmDir);
                                    intent.putExtra("isShowDelete", 1);
                                    String name;
                                    try {
                                        // If formatting the start time throws, the title falls
                                        // back to the file path.
                                        name = TimeFormatter.formatDateTime(record.getStartTime()-28800000);
                                    } catch (Exception e) {
                                        name = xmDir;
                                    }
                                    intent.putExtra("NAME", name);
                                    intent.putExtra("wifiSn", wifiSn);
                                    intent.putExtra("record", record);
                                    startActivity(intent);

                                } else {
                                    Intent intent = new Intent(getActivity(), XmVideoPlaybackActivity.class);
                                    intent.putExtra("video_pic_path", xmDir);
                                    intent.putExtra("isShowDelete", 1);
                                    String name;
                                    try {
                                        name = TimeFormatter.formatDateTime(record.getStartTime()-28800000);
                                    } catch (Exception e) {
                                        name = xmDir;
                                    }
                                    intent.putExtra("NAME", name);
                                    intent.putExtra("wifiSn", wifiSn);
                                    intent.putExtra("record", record);
                                    startActivity(intent);

                                }
                            }
                        }
                    });
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void jc(Bundle savedInstanceState) {
        super.jc(savedInstanceState);
            presenter.loadRecords(1, wifiSn);
    }

    @Override
    public void onLoading() {
        // Closes both indicators, stops load-more from firing while the list is shorter than the
        // screen, and shows the no-more text, which the next onRecordsLoaded hides.
        finishRefreshing();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        noMoreText.setVisibility(View.VISIBLE);

    }

    public final void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on and page 1 is requested; onRecordsLoaded then
                // clears the list because the page is 1.
                refreshLayout.setEnableLoadMore(true);
                //刷新
                presenter.loadRecords(1, wifiSn);
            }
        });
        // Load-more asks for pageNum, which is the page after the last one loaded.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
                presenter.loadRecords(pageNum, wifiSn);
            }
        });
    }

    /**
     * 完成加载
     *
     * @param result 结果
     */
    @Override
    public void onResult(BaseResult result) {
        // A non-empty server message is shown as a toast; in either case both indicators are
        // closed.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
        finishRefreshing();
    }

    public void showPowerDialog() {
        final String content = getString(R.string.dialog_wifi_video_power_status);
        String msg = content;
        // A power reading below 30, e.g. 25, swaps in the low-power message; at 30 or above the
        // general power message stays.
        if (lockInfo!=null&&lockInfo.getPower() < 30) {
            msg = getString(R.string.dialog_wifi_video_low_power_status);
        }
        // All three listener methods are empty, so confirming the dialog does nothing further
        // here.
        DialogHelper3.getInstance().showOneButtonTitleDialog(getActivity(), msg,
                getString(R.string.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onTextChanged2(String string) {
            }
            @Override
            public void onLeftClick() {
            }


            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    public void onEmpty() {
        //结果为空
        finishRefreshing();
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * 显示缩略图
     *
     * @param record 记录
     */
   public final void showThumbnail(WifiVideoLockAlarmRecord record) {
        // 当前设备支持查看大图
        if (CodeRegistry.isCode154(lockInfo.getFunctionSet())) {
            // Runs only for function sets that pass the check above, which needs a non-null
            // lockInfo; the dialog is built once and then reused.
            if (imageDialog == null) {
                imageDialog = new ImageDialog(getContext());
            }
            float rotate;
            // This function-set check chooses between a 270 and a 90 degree rotation for the
            // thumbnail.
            if (DfsCodes.containsCode112(lockInfo.getFunctionSet())) {
                rotate = 270F;
            } else {
                rotate = 90F;
            }
            imageDialog.setImageUrl(record.getThumbUrl(), rotate);
            imageDialog.setScale(1, 1);
            imageDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        finishRefreshing();
        ToastUtils.showShort(ErrorMessageUtils.getErrorMessage(getActivity(), e));

    }

    @Override
    public void onRecordsLoaded(List<WifiVideoLockAlarmRecord> records, int pageNum) {
        Logger2.log("收到服务器数据  " + records.size());
        noMoreText.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages are appended to it.
        if (pageNum == 1) {//刷新数据
            this.records.clear();
        }
        // The size before appending is where the new rows start: with 20 rows and 10 arriving,
        // rows 20 to 29 are reported as inserted. An empty list gets a full notify instead.
        int index = this.records.size();
        this.pageNum = pageNum + 1;
        appendRecords(records);
        if (index > 0) {
            adapter.notifyItemRangeInserted(index, records.size());
        } else {
            adapter.notifyDataSetChanged();
        }
        // Page 1 also lets load-more fire again on a short list, undoing onLoading and onEmpty;
        // finishRefreshing below then closes both indicators regardless of the page.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        } else {
            refreshLayout.finishLoadMore();
        }
        finishRefreshing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
