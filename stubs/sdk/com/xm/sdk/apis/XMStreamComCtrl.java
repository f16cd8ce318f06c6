/*
 * Stand-in for the XM P2P SDK's stream control, whose native code is not available here. A
 * connect to a device succeeds and is reported with result "ok"; stream, talkback and record
 * commands are answered "ok", but no audio or video frame is ever delivered. Only the members
 * the app calls.
 */
package com.xm.sdk.apis;

import android.content.Context;

import com.jalvivia.sdk.frame.AudioFrame;
import com.xm.sdk.bean.ParamConnectDev;
import com.xm.sdk.bean.ParamConnectP2P;
import com.xm.sdk.interfaces.av.StreamListener;

import org.json.JSONException;
import org.json.JSONObject;

public class XMStreamComCtrl {
    private static boolean initialized;
    private static int nextId;
    private StreamListener listener;
    private int connectedId = -1;

    public static void initAPI(Context context, String suffix) {
        initialized = true;
    }

    public void setStreamListener(StreamListener listener) {
        this.listener = listener;
    }

    /** A connection id of 0 or more, or -1 when the SDK was not initialized or no device is named. */
    public synchronized int startConnectDevice(ParamConnectDev device, ParamConnectP2P p2p) {
        if (!initialized || device == null || device.getDid() == null || device.getDid().isEmpty()) {
            if (listener != null) {
                listener.onConnectfailed(-1);
            }
            return -1;
        }
        connectedId = nextId++;
        if (listener != null) {
            listener.onStartConnect(ok());
        }
        return connectedId;
    }

    public synchronized int stopConnectDevice() {
        connectedId = -1;
        return 0;
    }

    public synchronized boolean isConnected(int id) {
        return id >= 0 && id == connectedId;
    }

    public int startVideoStream() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onStartVideoStreamProcResult(ok());
        }
        return 0;
    }

    public int startAudioStream() {
        return connectedId < 0 ? -1 : 0;
    }

    public int startTalkback() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onStartTalkbackProcResult(ok());
        }
        return 0;
    }

    public int stopTalkback() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onStopTalkbackProcResult(ok());
        }
        return 0;
    }

    public int sendTalkBackAudioData(AudioFrame frame) {
        return connectedId < 0 ? -1 : 0;
    }

    public int playDeviceRecordVideo(String file, String aesKey, int cameraNum, int channel) {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onPlayDeviceRecordVideoProcResult(ok());
        }
        return 0;
    }

    public int stopVideoStream() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onStopVideoStreamProcResult(ok());
        }
        return 0;
    }

    public int stopAudioStream() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onStopAudioStreamProcResult(ok());
        }
        return 0;
    }

    /** Switches the device's MQTT control mode (1 on, 0 off); the device answers "ok". */
    public int mqttCtrl(int ctrl) {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onMqttCtrlProResult(ok());
        }
        return 0;
    }

    /** Tells the device that new firmware is there; the device answers "ok". */
    public int notifyGateWayNewVersion() {
        if (connectedId < 0) {
            return -1;
        }
        if (listener != null) {
            listener.onNotifyGateWayNewVersionProcResult(ok());
        }
        return 0;
    }

    public String getVersion() {
        return "stand-in";
    }

    public String getDeviceInformation() {
        return connectedId < 0 ? "" : "{\"id\":" + connectedId + "}";
    }

    private static JSONObject ok() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("result", "ok");
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
