/*
 * Lists a lock's alarm records in a refreshable list and turns each tap into video playback, a
 * cloud-video save request or a thumbnail dialog. Refresh and load-more gestures call
 * LockRecordViewModel.loadRecords, and the adapter binds each row against the same view model. A
 * row tap stores the record as selected in the view model. The observers registered in onViewBound
 * then act on the signed-video and cloud-storage results that follow. The shared view model
 * supplies device info, and when its cloud storage value is 1 those observers are registered and
 * taps can take the cloud path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.activity.device.wifilock.videolock.XmVideoPlaybackActivity;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeDialogActivity;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.zensatix.lock.R;

import java.util.Map;

/**
 * 报警记录
 */
public class AlarmRecordFragment extends BaseDataBindingFragment {
    /**
     * Fragment-scoped view model holding the records, the selection, the function set and the
     * signed-video result; it is assigned only in initViewModels.
     */
    public LockRecordViewModel recordViewModel;
    public ImageDialog imageDialog;

    /**
     * Sends a lock command with the record id only when the record shows a track and
     * DeviceUtils.containsCode150 accepts the function set; the host activity must be a
     * LockRecordActivity or the cast throws.
     */
    private void onShowTrackClick(AlarmRecordBean bean) {
        if (!bean.isShowTrack()) {
            return;
        }
        if (DeviceUtils.containsCode150(recordViewModel.getFunctionSet())) {
            ((LockRecordActivity) getHostActivity()).sendLockCommand(bean.getId());
        }
    }

    /**
     * Obtained through getSharedViewModel; supplies device info, cloud video params and the cloud
     * storage result.
     */
    public ShareViewModel shareViewModel;

    @Override
    public void initViewModels() {
        recordViewModel = getFragmentViewModel(LockRecordViewModel.class);
        shareViewModel = getSharedViewModel(ShareViewModel.class);
    }

    /**
     * Deferred first refresh, set by onViewBound in lazy-load mode.
     */
    public Runnable pendingRunnable;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Running and then nulling the runnable makes the deferred refresh happen at most once;
        // later visible hints find nothing to run.
        if (isVisibleToUser) {
            if (pendingRunnable != null) {
                pendingRunnable.run();
                pendingRunnable = null;
            }
        }

        LogUtils.log(getClass().getSimpleName() + " setUserVisibleHint " + isVisibleToUser);
    }

    @Override
    public void onViewBound(ViewDataBinding dataBinding, Bundle bundle) {
        BaseLockRecordBinding binding = (BaseLockRecordBinding) dataBinding;
        // In lazy-load mode the first autoRefresh waits for a later setUserVisibleHint(true);
        // otherwise the refresh starts right away.
        if (recordViewModel.isLazyLoad()) {
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.autoRefresh();
                }
            };
        } else {
            binding.refreshLayout.autoRefresh();
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                // onRefresh passes true and onLoadMore passes false, so this flag is how the view
                // model tells a reload from an append.
                recordViewModel.loadRecords(true);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                recordViewModel.loadRecords(false);
            }
        });

        // Only a false value is handled; true or null leaves both indicators as they are.
        recordViewModel.getLoadResult().observe(this, new LiveDataObserver<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Loading did not succeed: stop the refresh and load-more indicators
                if (Boolean.FALSE.equals(finish)) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Both observers are registered only if device info exists at bind time and its cloud
        // storage value is 1; otherwise signed-video and cloud-storage results are not acted on
        // here.
        if (shareViewModel.getDeviceInfo() != null && shareViewModel.getDeviceInfo().getCloudStorage() == 1) {

            // Handles the reply to requestSignedVideo sent from handleAlarmClick, and reads the
            // selected record stored there before the request.
            recordViewModel.getSignedVideoResult().observe(getViewLifecycleOwner(), new LiveDataObserver<ApiResponse<SignedVideoBean>>() {
                @Override
                public void onChanged(ApiResponse<SignedVideoBean> response) {
                    if (response.isSuccess()) {
                        // A successful reply with no data is ignored without a toast.
                        if (response.getData() == null) {
                            return;
                        }
                        // Playback needs both the reply and the selected record to be unexpired;
                        // if either is expired, the cloud video is saved instead with the reply's
                        // expiry time.
                        if (!response.getData().isExpired() && !recordViewModel.isCloudVideoExpired(recordViewModel.getSelectedRecord())) {
                            // With a non-empty signed URL, playback opens from that URL; without
                            // one, playback by start time and duration opens only when
                            // DeviceUtils.containsCode200 accepts the function set, and otherwise
                            // nothing opens.
                            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getSigneVideoUrl())) {
                                //成功获取到签名Url
                                Intent intent2 = new Intent(getContext(), RecordPlaybackActivity.class);
                                intent2.putExtra("wifiSn", recordViewModel.getWifiSn());
                                intent2.putExtra("video_local_url", response.getData().getSigneVideoUrl());
                                intent2.putExtra("video_preview_img_url", response.getData().getThumbUrl());
                                intent2.putExtra("video_format_type", response.getData().getVideoPackType());
                                startActivity(intent2);

                            } else {
                                //表示只有视频无签名URL,
                                if (DeviceUtils.containsCode200(recordViewModel.getFunctionSet())) {
                                    RecordPlaybackActivity.start(getContext(), recordViewModel.getWifiSn(), response.getData().getStartTime(), response.getData().getVedioTime(), response.getData().getThumbUrl());
                                }
                            }
                        } else {

                            // Puts the reply's expiry time under cloudVideoExpiryTime in the
                            // shared params before saving; handleAlarmClick makes the same call
                            // with the record's own expiry time.
                            Map map = getShareViewModel(AlarmRecordFragment.this).getCloudVideoParams();
                            map.put("cloudVideoExpiryTime", response.getData().getExpireTime());
                            getShareViewModel(AlarmRecordFragment.this).saveCloudVideo(
                                    getShareViewModel(AlarmRecordFragment.this).getDeviceInfo().getWifiSN(),
                                    getShareViewModel(AlarmRecordFragment.this).getDeviceInfo().getPid(),
                                    response.getData().getThumbUrl(),
                                    null,
                                    map
                            );

                        }
                    } else {
                        // A failed reply shows its message as a toast.
                        showToast(response.getMessage());
                    }
                }
            });
        }


        if (shareViewModel.getDeviceInfo() != null && shareViewModel.getDeviceInfo().getCloudStorage() == 1) {
            shareViewModel.cloudStorageVideoResult.observe(getViewLifecycleOwner(), new LiveDataObserver<SaveCloudStorageBean>() {
                @Override
                public void onChanged(SaveCloudStorageBean result) {
                    // The page URL is the configured server base plus the H5 app path, with the
                    // result's data token passed as the dataToken value of the trajectories route;
                    // result.getResult() must be non-null here.
                    String url = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/" + "#/trajectories?dataToken=" + result.getResult().getDataToken();
                    Intent intent = new Intent(AlarmRecordFragment.this.getHostActivity(), JavascriptCallNativeDialogActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("noTitle", true);
                    intent.putExtra("pubParam", true);
                    intent.putExtra("from", "AlarmRecordFragment");
                    startActivity(intent);
                }
            });

        }

    }

    /**
     * Static accessor the anonymous observer uses to reach the shared view model field.
     */
    public static ShareViewModel getShareViewModel(AlarmRecordFragment fragment) {
        return fragment.shareViewModel;
    }

    @Override
    public ResponseRegistry createBindingAdapter() {
        AlarmRecordAdapter<ViewDataBinding> adapter = new AlarmRecordAdapter<>(getHostActivity(), R.layout.lock_record_alarm_item);

        // handleItemClick ignores position and view id and forwards only the record.
        adapter.setOnItemClickListener(this::handleItemClick);


        // The listener must be set before rows bind, since convert attaches the track click only
        // when it is non-null.
        adapter.setClickListener(new AlarmClickListener() {
            @Override
            public void onAlarmClick(AlarmRecordBean bean) {
                onShowTrackClick(bean);
            }
        });

        // The fragment layout binds recordViewModel to variable id 53, the same id convert sets on
        // each row; the adapter is registered under key 1.
        ResponseRegistry registry = new ResponseRegistry(R.layout.lock_record_alarm_fragment,
                53, recordViewModel);
        registry.put(1, adapter);
        return registry;
    }

    private void handleItemClick(int position, AlarmRecordBean bean, int id) {
        handleAlarmClick(bean);
    }

    /**
     * Inner class so convert can read recordViewModel for the date flag and the row binding.
     */
    public class AlarmRecordAdapter<B extends ViewDataBinding> extends BaseBindingAdapter<AlarmRecordBean, B> {

        public AlarmClickListener clickListener;

        public AlarmRecordAdapter(Context context, int layoutResId) {
            super(context, layoutResId);

            addClickViewId(R.id.image);
        }

        @Override
        public void convert(B binding, AlarmRecordBean item,
                            RecyclerView.ViewHolder holder) {
            // If the holder has no adapter position (-1), position > 0 fails and lastTime falls
            // back to 0, as it does for the first row.
            int position = holder.getBindingAdapterPosition();
            long lastTime = position > 0 ? getData().get(position - 1).getTime() : 0;
            // Date flag: each row's time is compared with the row above, e.g. at position 0
            // shouldRefresh gets (0, time, 0); the flag is written onto the bean before
            // super.convert binds it.
            item.isShowDate = recordViewModel.shouldRefresh(position, item.getTime(), lastTime);


            // Set before super.convert so the row's view model variable is ready when the base
            // class binds the item.
            binding.setVariable(53, recordViewModel);
            // The track click is attached only to ItemRecordAlarmBinding rows, and it is
            // reattached on every bind with the current item.
            if (binding instanceof ItemRecordAlarmBinding && clickListener != null) {
                ((ItemRecordAlarmBinding) binding).trackView.setOnClickListener(view -> {
                    onAlarmImageClick(item, view);
                });
            }
            super.convert(binding, item, holder);
        }

        private void onAlarmImageClick(AlarmRecordBean bean, View view) {
            clickListener.onAlarmClick(bean);
        }

        @Override
        public boolean areContentsTheSame2(AlarmRecordBean oldItem, AlarmRecordBean newItem) {
            // Content equality is delegated to AlarmRecordBean.equals.
            return oldItem.equals(newItem);
        }

        public void setClickListener(AlarmClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }


    public static void bindImageUrl(View view, String jpegUrl) {

    }

    public static void bindLabel(View view, String onLabel) {

    }

    /**
     * Callback for taps on a row's track view, set on the adapter through setClickListener.
     */
    public interface AlarmClickListener {
        void onAlarmClick(AlarmRecordBean bean);
    }

    //里面会弹框提示
    public boolean checkBatteryLow() {
        // Returns true after showing the tip when the view model reports low battery and
        // DeviceUtils.containsCode144 rejects the function set; a true result stops
        // handleAlarmClick before playback.
        if (recordViewModel.isBatteryLow() && !DeviceUtils.containsCode144(recordViewModel.getFunctionSet())) {
            showTipDialog(getResources().getString(R.string.battery_door_lock_too_low),
                    getResources().getString(R.string.power_lock_too_low_view),
                    getString(R.string.confirm), BatteryLowDialogListener.INSTANCE);
            return true;
        }
        return false;
    }


    //里面会弹框提示
    public boolean checkVideoOff() {
        // handleAlarmClick runs checkBatteryLow first and returns on true, so at most one of the
        // two tips shows per tap.
        if (recordViewModel.isVideoOff() && !DeviceUtils.containsCode144(recordViewModel.getFunctionSet())) {
            showTipDialog(getResources().getString(R.string.video_is_off),
                    getResources().getString(R.string.enable_door_lock_video_function),
                    getString(R.string.confirm), VideoOffDialogListener.INSTANCE);
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        // Dismissing before super.onDestroyView keeps a showing dialog from outliving the
        // fragment's view.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
        super.onDestroyView();
    }

    public void handleAlarmClick(AlarmRecordBean bean) {
        String wifiSN = recordViewModel.getWifiSn();

        // Stored first so the signed-video observer can check the selected record's expiry when
        // the reply arrives.
        recordViewModel.setSelectedRecord(bean);

        // The cloud path needs device info, a cloud storage value of 1 and
        // DeviceUtils.containsCode144 accepting the function set; any other case falls through to
        // local playback.
        if (shareViewModel.getDeviceInfo() != null && shareViewModel.getDeviceInfo().getCloudStorage() == 1 && DeviceUtils.containsCode144(recordViewModel.getFunctionSet())) {
            // A signed video is requested only when both start time and video time are positive;
            // e.g. a start time of 0 goes straight to saving the cloud video with the record's
            // expiry time.
            if (bean.getStartTime() > 0L && bean.getVedioTime() > 0) {
                recordViewModel.requestSignedVideo(wifiSN, bean.getThumbUrl(), bean.getStartTime(), bean.getVedioTime(), bean.getVideoPackType());
            } else {
                Map map = shareViewModel.getCloudVideoParams();
                map.put("cloudVideoExpiryTime", bean.getCloudVideoExpiryTime());
                shareViewModel.saveCloudVideo(
                        shareViewModel.getDeviceInfo().getWifiSN(),
                        shareViewModel.getDeviceInfo().getPid(),
                        bean.getThumbUrl(),
                        null,
                        map
                );

            }
        } else {
            // Records without video show only their thumbnail, so the battery and video-off checks
            // never block it.
            if (!recordViewModel.hasVideo(bean)) {
                showThumbnailDialog(bean.getThumbUrl());
                return;
            }
            if (checkBatteryLow()) {
                return;
            }

            if (checkVideoOff()) {
                return;
            }

            // Devices matching DeviceUtils.containsCode111Or183 play by start time and duration;
            // all other devices open XmVideoPlaybackActivity with the record's file name and date.
            if (DeviceUtils.containsCode111Or183(recordViewModel.getFunctionSet())) {
                RecordPlaybackActivity.start(getContext(), wifiSN, bean.getStartTime(), bean.getVedioTime(), bean.getThumbUrl());
                return;
            }

            XmVideoPlaybackActivity.start(getHostActivity(), wifiSN, bean.getId(),
                    bean.getFileName(), bean.getFileDate(), bean.getThumbUrl(), bean.getStartTime());
        }
    }

    /**
     * Null or empty URLs are ignored; a single dialog is created lazily and reused across taps.
     */
    public final void showThumbnailDialog(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (imageDialog == null) {
            imageDialog = new ImageDialog(getHostActivity());
        }

        // The image is rotated 270 degrees when DeviceUtils.containsCode112 accepts the function
        // set, else 90.
        float angle = DeviceUtils.containsCode112(recordViewModel.getFunctionSet()) ? 270 : 90;

        imageDialog.setImage(url, angle);

        imageDialog.setSizeRatio(1.0f, 1.0f);

        imageDialog.show();
    }
}
