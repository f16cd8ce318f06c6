/*
 * Lists alarm records from the activity-scoped LockRecordViewModel in a data-bound list, and
 * routes pull-to-refresh and load-more to fetchAlarmList. A tap on a record becomes video
 * playback, a cloud activation request or a full-size picture. For cloud-storage locks,
 * onItemClick saves the record as the last click and asks for a signed video URL; the observer
 * registered in init then opens RecordPlaybackActivity or falls back to activation, reading that
 * saved record for the title. For BLE-sourced records the first refresh waits in a Runnable until
 * the page becomes visible. Track taps ask the host LockRecordActivity for cloud trajectories, and
 * the result opens a web page.
 */
package com.selsavex.lock.ui.device.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.bean.SignedVideoBean;
import com.selsavex.lock.databinding.LockRecordAlarmFragmentBinding;
import com.selsavex.lock.databinding.LockRecordAlarmItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.my.JavascriptCallNativeDialogActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.PLShowBigPictureDialog;

import java.util.Map;

import unnamed.AppUrlConfig;
import unnamed.DataBindingConfig;
import unnamed.DensityHelper;
import unnamed.DensityUtil;
import unnamed.Logger5;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AlarmRecordFragment extends BaseFragment {
    /**
     * Shared with the host activity, so every fragment of that activity sees the same list state
     * and callbacks.
     */
    protected LockRecordViewModel viewModel;
    /**
     * The alarm popup currently on screen, kept so a new one can replace it and onDestroy can
     * close it.
     */
    PopupWindow popWindow;
    /**
     * Set only in init when the source is BLE; setUserVisibleHint runs it at most once and then
     * clears it.
     */
    protected Runnable delayLoadBleRecord;
    /**
     * Created on first use by showBigPicture and reused after that.
     */
    private PLShowBigPictureDialog pictureDialog;
    /**
     * Application-scoped; supplies the current Wi-Fi lock info, the saved app data for activation,
     * and trajectory results.
     */
    private ShareViewModel shareViewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // A new adapter is built on each call. Item taps go to onItemClick. Track taps do nothing
        // unless the record shows a track and the function set allows alarm trajectories. The cast
        // requires the host to be a LockRecordActivity.
        ListAdapter adapter = new ListAdapter<>(requireActivity(), R.layout.lock_record_alarm_item);
        adapter.setOnItemClickListener((BaseDataBindingAdapter.ItemClickListener<AlarmRecordBean>) (position, bean, itemPosition) -> {
                    onItemClick(bean);
                });
        adapter.setOnTvTrackClick((bean -> {
                    if (!bean.isShowTrack()){
                        return;
                    }
                    //点击轨迹
                    if (FunctionUtil.isAlarmTrajectories(viewModel.getFunctionSet())){
                        ((LockRecordActivity)requireActivity()).cloudTrajectories(bean.getId());
                    }
                }));
        // The clicked view becomes the popup anchor; the bean is not used and the text is a fixed
        // literal.
        adapter.setOnAlarmStateClick((view,bean)->{
                    showAlarmPop(view,"报警类型");
                });
        return new DataBindingConfig(R.layout.lock_record_alarm_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, adapter);
    }
    //报警提示
    private void showAlarmPop(View view,String content) {
        // Closes any earlier popup so that at most one is shown at a time.
        if (popWindow != null){
            popWindow.dismiss();
        }
        // Anchor position in screen pixels: index 0 is x and index 1 is y.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        RelativeLayout layout = new RelativeLayout (getContext());
        //设置显示内容
        TextView text = new TextView(getContext());
        text.setId(R.id.tv);
        text.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_status_pop));
        text.setText(content);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(DensityUtil.dpToPx(16F), DensityUtil.dpToPx(16F), DensityUtil.dpToPx(16F), DensityUtil.dpToPx(16F));
        layout.addView(text);
        text.setGravity(Gravity.CENTER);
        //设置显示三角形
        ImageView triangle = new ImageView(getContext());
        triangle.setImageResource(R.mipmap.bg_triangle_bottom);
        layout.addView(triangle);
        // Measuring with UNSPECIFIED gives the measured sizes that the width, margins and offsets
        // below are computed from before anything is shown.
        layout.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);

        // The last argument false makes the window non-focusable.
        PopupWindow window = new PopupWindow(layout,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, false);
        popWindow = window;
        window.setOutsideTouchable(true);
        window.setWidth(window.getContentView().getMeasuredWidth());

        // Half of the popup's measured width, not the full width.
        int contentWidth = window.getContentView().getMeasuredWidth()/2;
        // Left margin that puts the triangle in the horizontal middle of the popup.
        final int popMargin = contentWidth - triangle.getMeasuredWidth()/2;
        RelativeLayout.LayoutParams params =  (RelativeLayout.LayoutParams) triangle.getLayoutParams();
        // The negative top margin lifts the triangle by half its height plus 3dp, so it overlaps
        // the lower edge of the text bubble it sits below.
        params.topMargin = - triangle.getMeasuredHeight()/2 - DensityHelper.dpToPxFromSystem(3.0F);
        params.leftMargin = window.getContentView().getMeasuredWidth()/2 -  triangle.getMeasuredWidth()/2;
        params.addRule(RelativeLayout.BELOW, text.getId());
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Anchor is in the left half of the screen. If half the popup is at least the anchor's
        // centre x, the popup cannot be centred and stays against the left edge, so the triangle
        // is put at the anchor centre instead. Example: anchor x 100, width 80, centre 140;
        // contentWidth 200 is at least 140, so leftMargin is 140 minus half the triangle.
        if (screenWidth - location[0] > screenWidth/2){
            if (contentWidth >= location[0]+view.getWidth()/2){
                params.leftMargin = location[0]+view.getWidth()/2 -  triangle.getMeasuredWidth()/2;
            }else {
                params.leftMargin = popMargin;
            }
        }else {
            // Anchor is in the right half. If half the popup is wider than the gap from the anchor
            // centre to the right screen edge, the triangle is aligned from the right by that gap.
            // Example: screen 1080, anchor x 1000, width 40, gap 60; contentWidth 200 is over 60,
            // so rightMargin is 60 minus half the triangle.
            if (contentWidth > screenWidth-location[0]-view.getWidth()/2){
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.rightMargin = screenWidth - location[0]-view.getWidth()/2 -  triangle.getMeasuredWidth()/2;
            }else {
                params.leftMargin = popMargin;
            }
        }

        // Left position that centres the popup on the anchor; it can be negative near the left
        // edge, and clipping then keeps the window on screen.
        int sx = location[0] - contentWidth + view.getMeasuredWidth() / 2;
        window.setOutsideTouchable(true);
        window.setClippingEnabled(true);
        // Tapping the popup itself closes it.
        window.getContentView().setOnClickListener(v->window.dismiss());
        // 在view的上方显示，并且水平居中
        window.showAtLocation(view,Gravity.START|Gravity.TOP , sx, location[1] - window.getContentView().getMeasuredHeight());
    }

    public  interface AlarmStateClickListener{
        void onAlarmStateClick(View view, AlarmRecordBean bean);
    }
    //云轨迹查看提示
    public  interface TrackClickListener{
        void onTvTrackClick(AlarmRecordBean bean);
    }

    /**
     * Inner class so that binding code can read the fragment's viewModel.
     */
    public class ListAdapter<B extends ViewDataBinding> extends SimpleDataBindAdapter<AlarmRecordBean, B> {
        AlarmStateClickListener onAlarmStateClick;
        TrackClickListener onTvTrackClick;
        public ListAdapter(Context context, @LayoutRes int layoutRes) {
            super(context, layoutRes);
            setOnItemViewId(R.id.image);
        }

        public void setOnAlarmStateClick(AlarmStateClickListener onAlarmStateClick){
            this.onAlarmStateClick = onAlarmStateClick;
        }
        public void setOnTvTrackClick(TrackClickListener onTvTrackClick){
            this.onTvTrackClick = onTvTrackClick;
        }
        @Override
        public boolean areContentsTheSame(@NonNull AlarmRecordBean oldItem, @NonNull AlarmRecordBean newItem) {
            // Diffing treats two records as unchanged only when AlarmRecordBean.equals says so.
            return oldItem.equals(newItem);
        }

        @Override
        public void onBindItem(B binding, AlarmRecordBean bean, RecyclerView.ViewHolder holder) {
            // The first row, or a holder with no position (-1), compares against a previous time
            // of 0.
            int position = holder.getBindingAdapterPosition();
            long prevTime = 0;
            if (position > 0) {
                prevTime = getCurrentList().get(position - 1).getTime();
            }
            // isShowDate is recomputed on every bind from the row above, so whether a date header
            // shows depends on the list order.
            bean.isShowDate = viewModel.canShowDate(position, bean.getTime(), prevTime);
            binding.setVariable(BR.viewModel,viewModel);
            binding.setVariable(BR.alarmStateClick,onAlarmStateClick);
            // The click listener is set on every bind so it captures the bean now bound to this
            // row; nothing is set when no track listener was given.
            if (binding instanceof LockRecordAlarmItemBinding && onTvTrackClick != null){
                ((LockRecordAlarmItemBinding) binding).tvTrack.setOnClickListener(v->{
                    onTvTrackClick.onTvTrackClick(bean);
                });
            }
            super.onBindItem(binding, bean, holder);
        }
    }

    /**
     * Returns true after showing the dialog so that onItemClick stops there. It only applies to
     * low-power locks without cloud storage, and the dialog's button callback is empty.
     */
    public boolean ifNeededShowLowPowerDialog() {
        if (viewModel.isLowPower() && !FunctionUtil.isCloudStorage(viewModel.getFunctionSet())) {
            showSingleBtnMsgDialog(getResources().getString(R.string.battery_door_lock_too_low), getResources().getString(R.string.power_lock_too_low_view),getString(R.string.confirm),((view, edText) -> {

            }) );
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the low-power check, but for locks in power-save mode without cloud storage.
     */
    public boolean ifNeededShowPowerSaveDialog() {
        if (viewModel.isPowerSave()&& !FunctionUtil.isCloudStorage(viewModel.getFunctionSet())) {
            showSingleBtnMsgDialog(getResources().getString(R.string.video_is_off), getResources().getString(R.string.enable_door_lock_video_function),getString(R.string.confirm),((view, edText) -> {

            }) );
            return true;
        }
        return false;
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        LockRecordAlarmFragmentBinding viewBinding = (LockRecordAlarmFragmentBinding) binding;
        // Non-BLE sources refresh at once; BLE refresh waits until this page is visible, as the
        // comment below explains.
        if (!viewModel.isBLESourceType()) {
            viewBinding.refreshLayout.autoRefresh();
        } else {
            //因为viewmodel是activity的，所以大家都会触发refresh的回调，看不到界面也会刷新。等用户看到此界面开始load
            delayLoadBleRecord = new Runnable() {
                @Override
                public void run() {
                    viewBinding.refreshLayout.autoRefresh();
                }
            };
        }
        // Passes true to fetchAlarmList for a pull-to-refresh and false for a load-more.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchAlarmList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchAlarmList(false);
            }
        });
        viewModel.alarmLoadingState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // Only FALSE ends both indicators; TRUE and null leave them running.
                if (Boolean.FALSE.equals(s)) {
                    //刷新完成
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Registered only if, at init time, the lock info exists and cloudStorage is 1, which is
        // the same condition under which onItemClick asks for signed URLs.
        if (shareViewModel.getCurrentWifiLockInfo() != null && shareViewModel.getCurrentWifiLockInfo().getCloudStorage() == 1){
            viewModel.getSignedVideoBean().observe(getViewLifecycleOwner(), new Observer<BaseResult<SignedVideoBean>>() {
                @Override
                public void onChanged(BaseResult<SignedVideoBean> bean) {
                    if (bean.isSuccess()) {
                        // If the signed video has expired, or the last clicked record's video has,
                        // an activation request is sent with the new expiry time and thumbnail,
                        // and no playback starts.
                        if (bean.getData() != null && (bean.getData().isExpired() || viewModel.recordVideoExpired(viewModel.getLastClickRecord()))) {
                            Map param = getShareViewModel(AlarmRecordFragment.this).getAppSaveData();
                            param.put("cloudVideoExpiryTime",bean.getData().getExpireTime());
                            getShareViewModel(AlarmRecordFragment.this).cloudActiveCode(getShareViewModel(AlarmRecordFragment.this).getCurrentWifiLockInfo().getWifiSN(),getShareViewModel(AlarmRecordFragment.this).getCurrentWifiLockInfo().getPid(),bean.getData().getThumbUrl(),null,param);
                            return;
                        }
                        boolean showOpenNow = false;
                            // The cloud upgrade prompt is shown when an order status exists and
                            // either its package type is 0 or its order type is 2.
                            if (viewModel.getOrderStatusResult() != null && (viewModel.getOrderStatusResult().getPackageType() == 0 || viewModel.getOrderStatusResult().getOrderType() == 2)) {
                                showOpenNow = true;
                            }
                        // A non-empty signed URL starts playback directly from that URL, with the
                        // thumbnail, format and the record's summary.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getSigneVideoUrl())) {
                            //云存 有签名链接
                            Intent intent = new Intent(getActivity(), RecordPlaybackActivity.class);
                            intent.putExtra("wifiSn", viewModel.getWifiSn());
                            intent.putExtra("video_local_url", bean.getData().getSigneVideoUrl());
                            intent.putExtra("video_preview_img_url", bean.getData().getThumbUrl());
                            intent.putExtra("video_format_type", bean.getData().getVideoPackType());
                            intent.putExtra("show_cloud_upgrade", showOpenNow);
                            String title = null;
                            // Alarm records and visitor records are titled by different
                            // formatters; the same rule applies in the eMMC branch and in
                            // onItemClick.
                            if (viewModel.getLastClickRecord().isAlarmType()) {
                                title = viewModel.formatAlarmTitle(viewModel.getLastClickRecord());
                            } else {
                                title = viewModel.formatVisitorTitle(viewModel.getLastClickRecord());
                            }
                            intent.putExtra("record_title", title);
                            intent.putExtra("record_abstract", viewModel.getLastClickRecord().videoSummary);
                            startActivity(intent);
                        } else {
                            //none cloud
                            if (bean.getData() != null && FunctionUtil.isCloudEmmcFix(viewModel.getFunctionSet())) {
                                //emmc pl
                                String title = null;
                                if (viewModel.getLastClickRecord().isAlarmType()) {
                                    title = viewModel.formatAlarmTitle(viewModel.getLastClickRecord());
                                } else {
                                    title = viewModel.formatVisitorTitle(viewModel.getLastClickRecord());
                                }
                                RecordPlaybackActivity.startActivity(getActivity(), viewModel.getWifiSn(), bean.getData().getStartTime(), bean.getData().getVedioTime(), "", "", bean.getData().getThumbUrl(), showOpenNow, title, viewModel.getLastClickRecord().videoSummary);
                                Logger5.log("kiot, non cloud url, emmc fix");
                            }
                        }
                    } else {
                        // A failed result only shows its message.
                        toast(bean.getMsg());
                    }
                }
            });
        }
        shareViewModel.cloudTrajectoriesData.observe(getViewLifecycleOwner(), new Observer<SaveCloudStorageBean>() {
            @Override
            public void onChanged(SaveCloudStorageBean bean) {
                //跳转云轨迹页面
                String html5Url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                // The trajectory result data is passed as the dataToken query on the trajectories
                // route of the H5 page under the app's base URL.
                String urlToken = html5Url + "#/trajectories" + "?dataToken=" + bean.getResult().getData();
                Intent intent = new Intent(requireActivity(), JavascriptCallNativeDialogActivity.class);
                intent.putExtra("url", urlToken);
                intent.putExtra("noTitle",true);
                intent.putExtra("pubParam",true);
                intent.putExtra("from", "AlarmRecordFragment");
                startActivity(intent);
            }
        });
    }

    /**
     * The deferred BLE refresh runs only the first time the page becomes visible, because it is
     * set to null right after it runs. Every call is logged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (delayLoadBleRecord != null) {
                delayLoadBleRecord.run();
                delayLoadBleRecord = null;
            }
        }
        Logger5.log(getClass().getSimpleName() + " setUserVisibleHint " + isVisibleToUser);
    }

    @Override
    public void initViewModel() {
        // Both view models must be set before getDataBindingConfig, init and the click handlers
        // use them.
        viewModel = getActivityScopeViewModel(LockRecordViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Closes the picture dialog and popup so neither window outlives the fragment.
        if (pictureDialog != null&&pictureDialog.isShowing()) {
            pictureDialog.dismiss();
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The record is stored as the last click before anything else, because the signed-video
     * observer reads it later. Cloud locks need a positive start time and duration and playEnable
     * to request a URL; otherwise activation is requested. Non-cloud records with video pass the
     * power checks and play only when some P2P type is set. Records without video show the
     * thumbnail.
     */
    public void onItemClick(AlarmRecordBean bean) {

        String sn = viewModel.getWifiSn();
        viewModel.setLastClickRecord(bean);
        if (shareViewModel.getCurrentWifiLockInfo() != null && shareViewModel.getCurrentWifiLockInfo().getCloudStorage() == 1 && FunctionUtil.isCloudStorage(viewModel.getFunctionSet())) {
            //云存
            if (bean.getStartTime() > 0 && bean.getVedioTime() > 0 && viewModel.playEnable(bean)) {
                viewModel.generateSignedVideoURL(sn, bean.getThumbUrl(),bean.getStartTime(),bean.getVedioTime(),bean.getVideoPackType());
            } else {
                Map param = shareViewModel.getAppSaveData();
                param.put("cloudVideoExpiryTime",bean.getCloudVideoExpiryTime());
                shareViewModel.cloudActiveCode(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),shareViewModel.getCurrentWifiLockInfo().getPid(),bean.getThumbUrl(),null,param);
            }
        } else {
            //none cloud
            if (viewModel.canShowVideo(bean)) {
                if (ifNeededShowLowPowerDialog()){
                    return;
                }
                if (ifNeededShowPowerSaveDialog()){
                    return;
                }

                Logger5.log("kiot, emmc video,  cloud="+FunctionUtil.isCloudStorage(viewModel.getFunctionSet()));
                if (FunctionUtil.isAnyP2pTypeSet(viewModel.getFunctionSet())) {
                    RecordPlaybackActivity.startActivity(getActivity(), sn, bean.getStartTime(), bean.getVedioTime(),
                            bean.getFileName(), bean.getFileDate(), bean.getThumbUrl(),
                            false, (bean.isAlarmType() ? viewModel.formatAlarmTitle(bean) : viewModel.formatVisitorTitle(bean))
                            , bean.videoSummary);
                }
            } else {
                showBigPicture(bean.getThumbUrl());
            }
        }
    }
    /**
     * Static accessor used by the anonymous observer in init to reach this fragment's
     * shareViewModel.
     */
    public static ShareViewModel getShareViewModel(AlarmRecordFragment fragment){
        return fragment.shareViewModel;
    }
    private void showBigPicture(String url) {
        // A null or empty URL shows nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (pictureDialog == null) {
            pictureDialog = new PLShowBigPictureDialog(requireActivity());
        }
        // PL P2P devices rotate the picture by 270 degrees and all others by 90, then it is shown
        // at full screen scale.
        float rotate = FunctionUtil.isP2pTypePl(viewModel.getFunctionSet()) ? 270f : 90.0f;
        pictureDialog.setPictureUrl(url, rotate);
        pictureDialog.setBigByScreen(1f, 1.0f);
        pictureDialog.show();
    }
}
