/*
 * Shows a live device video stream whose view model is chosen from the "funcSet" string passed in
 * the arguments. setArguments stores that string, and initViewModel later reads it to pick one of
 * several view-model classes. initDataAndUIState then attaches the player and asks the view model
 * to connect. Later resumes reconnect when the stream is down, and onStop releases the P2P
 * session.
 */
package com.selsavex.lock.video.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.KIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.RtmpLiveViewModel;
import com.selsavex.lock.video.viewmodel.TxKIoTVideoViewModel;
import com.selsavex.lock.video.viewmodel.XmKIoTVideoViewModel;

import unnamed.AppLogger;

/**
 * Subclasses can replace the view-model choice and the player setup by overriding initViewModel
 * and initPlayer.
 */
public class KIoTLiveFragment extends BaseVideoLiveFragment {

    /**
     * Filled only by setArguments, so arguments must be set before initViewModel runs, or no type
     * check sees the real value.
     */
    private String funcSet;

    @Override
    public BaseLiveViewModel getViewModel() {
        return viewModel;
    }

    protected BaseLiveViewModel viewModel;

    /**
     * Order matters here: the player view is handed to the view model before connectDevice starts
     * the stream.
     */
    @Override
    public void initDataAndUIState(Bundle savedInstanceState, Bundle args) {
        AppLogger.log("init");
        initPlayer();
        viewModel.getListVoiceQuick();
        viewModel.connectDevice();
    }

    public void initPlayer() {
        playerView.setVideoSize(1, 90);
        viewModel.setDisplayView(playerView);
    }

    @Override
    public void initViewModel() {
        // Checks run top to bottom and the first match wins. RTMP needs both the KDS check and the
        // P2P-to-RTMP check to pass; anything unmatched falls back to KIoTVideoViewModel.
        if (FunctionUtil.isP2pTypeIotVideo(funcSet)) {
            viewModel = getFragmentScopeViewModel(TxKIoTVideoViewModel.class);
        } else if (FunctionUtil.isP2pTypeXm(funcSet)) {
            viewModel = getFragmentScopeViewModel(XmKIoTVideoViewModel.class);
        } else if (FunctionUtil.isP2pPl(funcSet)) {
            viewModel = getFragmentScopeViewModel(PlKIoTVideoViewModel.class);
        } else if (FunctionUtil.isKds(funcSet) && FunctionUtil.isP2p2Rtmp(funcSet)) {
            viewModel = getFragmentScopeViewModel(RtmpLiveViewModel.class);
        } else {
            viewModel = getFragmentScopeViewModel(KIoTVideoViewModel.class);
        }
    }

    @Override
    public void onPagerResume(boolean isFirstEnter) {
        // Nothing happens on first entry, since the initial connect is made in initDataAndUIState.
        // Later it reconnects when the session is down, or when it is connected but not playing,
        // and shows loading first.
        if (!isFirstEnter) {
            if (!getViewModel().isConnected()) {
                getViewModel().loadingState.postValue(true);
                AppLogger.debug("resume video1");
                viewModel.connectDevice();
            } else if (!getViewModel().isPlaying()) {
                getViewModel().loadingState.postValue(true);
                AppLogger.debug("resume video2");
                viewModel.connectDevice();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // The P2P session is released on every stop, not only on destroy.
        viewModel.releaseP2P();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Null arguments leave funcSet as it was; a bundle without the key gives an empty string.
        if (args == null) return;
        funcSet = args.getString("funcSet", "");
    }
}
