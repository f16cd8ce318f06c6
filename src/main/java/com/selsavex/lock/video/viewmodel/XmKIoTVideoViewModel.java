/*
 * Connects to a P2P video device with credentials taken from its lock info, extending
 * KIoTVideoViewModel. onInitWithLockInfo copies the serial, password, DID and random code and
 * cancels the connect timer. connectDevice then builds the service parameters and starts audio
 * capture and the video service, optionally starting recorded playback first. It registers
 * callbacks, connects, and starts the timer with loading shown.
 */
package com.selsavex.lock.video.viewmodel;

import android.text.TextUtils;

import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import com.selsavex.iot.video.model.AudioCaptureParam;
import unnamed.LogUtil;

public class XmKIoTVideoViewModel extends KIoTVideoViewModel {

    private String p2pSn;

    private String p2pPassword;

    private String p2pDid;
    private static String serviceString = "EBGDEJBJKEJLGHJKEIHCFMEDHENOHINHHHFOBCCGAAJOLJKNDIAFDDPGGELGIGLNAJNDKJCNPJNDAL";

    @Override
    public void onInitWithLockInfo(WifiLockInfo wifiLockInfo) {
        super.onInitWithLockInfo(wifiLockInfo);
        if (null != wifiLockInfo) {
            p2pSn = wifiLockInfo.getDevice_sn();
            p2pPassword = wifiLockInfo.getP2p_password();
            p2pDid = wifiLockInfo.getDevice_did();
            randomCode = wifiLockInfo.getRandomCode();
        }
        // The timer is cancelled here even when wifiLockInfo is null, so it only runs once
        // connectDevice starts it.
        connectTimeTask.cancel();

    }

    @Override
    public void connectDevice() {
        // When there is no network it returns before touching the timer or the loading state.
        if (!isNetworkConnected()) {
            return;
        }
        connectParams = KIoTVideoServiceParam.createWithPassword(p2pSn, p2pDid, p2pPassword, serviceString);
        // Recorded playback is requested only when both the file name and the date are non-empty,
        // and it is queued before the service starts.
        if (!TextUtils.isEmpty(videoFileName) && !TextUtils.isEmpty(videoFileDate)) {
            delegate.startPlayback(RecordPlaybackParam.create(videoFileDate, videoFileName));
        }
        AudioCaptureParam recordParam = getAudioRecordParam(8000);
        delegate.startAudioCapture(recordParam);
        delegate.startVideoService(connectParams);
        setCallbacks();
        delegate.connect();

        connectTimeTask.start();

        loadingState.postValue(true);
        LogUtil.d(connectParams.toString(true));
    }
}
