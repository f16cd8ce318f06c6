/*
 * Handles a P2P info response for the video view model: subscriptions go to the view model, and a
 * response with data sets its random code, reports a success event, then passes the info on.
 */
package com.selsavex.lock.video.viewmodel;

import com.selsavex.lock.video.bean.VideoP2PInfo;

import unnamed.ApiResponse;
import io.reactivex.disposables.Disposable;
import unnamed.VideoCallManager;

public class P2pInfoCallback extends KIoTVideoViewModel.ErrorCallback<VideoP2PInfo> {
    private final TxKIoTVideoViewModel viewModel;

    public P2pInfoCallback(TxKIoTVideoViewModel viewModel) {
        // The parent callback is an inner class of KIoTVideoViewModel, so it needs the view model
        // as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onSuccess(ApiResponse<VideoP2PInfo> respToken) {
        VideoP2PInfo videoP2PInfo = respToken.getData();
        // Without data nothing changes and no event is reported.
        if (videoP2PInfo == null) return;
        viewModel.randomCode = videoP2PInfo.getRandomCode();
        VideoCallManager.reportEvent("call_video_get_p2pinfo_success", null);
        viewModel.applyP2pInfo(videoP2PInfo);

    }
}
