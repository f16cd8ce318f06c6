/*
 * Stand-in for the XM P2P SDK's stream listener (see XMStreamComCtrl): the callbacks the app
 * overrides, all empty by default.
 */
package com.xm.sdk.interfaces.av;

import com.xm.sdk.struct.stream.AVStreamHeader;

import org.json.JSONObject;

public abstract class StreamListener {
    public void onStartConnect(JSONObject obj) {
    }

    public void onConnectfailed(int errorCode) {
    }

    public void onStartVideoStreamProcResult(JSONObject obj) {
    }

    public void onStopVideoStreamProcResult(JSONObject obj) {
    }

    public void onStartAudioStreamProcResult(JSONObject obj) {
    }

    public void onStopAudioStreamProcResult(JSONObject obj) {
    }

    public void onAudioData(byte[] audioData, int audioDataLen, long timeStamp) {
    }

    public void onAudioDataAVStreamHeader(byte[] audioData, int audioDataLen, AVStreamHeader streamHeader) {
    }

    public void onVideoData(byte[] videoData, int videoDataLen, int videoType, int frameNo,
                            int videoFlag, int videoVersion, int videoFrameRate, long timeStamp) {
    }

    public void onVideoDataAVStreamHeader(byte[] videoData, int videoDataLen, AVStreamHeader streamHeader) {
    }

    public void onGetDeviceInformationProcResult(JSONObject obj) {
    }

    public void onRebootDeviceProcResult(JSONObject obj) {
    }

    public void onStartTalkbackProcResult(JSONObject obj) {
    }

    public void onStopTalkbackProcResult(JSONObject obj) {
    }

    public void onPlayDeviceRecordVideoProcResult(JSONObject obj) {
    }

    public void onMqttCtrlProResult(JSONObject obj) {
    }

    public void onNotifyGateWayNewVersionProcResult(JSONObject obj) {
    }

    public void onPushCmdRet(int cmd, JSONObject obj) {
    }
}
