/*
 * Stand-in for the XM P2P SDK's stream control, whose native code is not available here. A
 * connect to a device succeeds and is reported with result "ok"; stream, talkback and record
 * commands are answered "ok" (on the SDK's own thread), but no audio or video frame is ever
 * delivered. The camera module keeps the MQTT control mode it was last switched to (mqttCtrlOf:
 * -1 never switched) and the recording it was last asked to play (playingOf). Only the members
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class XMStreamComCtrl {
    private static boolean initialized;
    private static int nextId;
    private StreamListener listener;
    private int connectedId = -1;
    private String connectedDid;
    private static final Map<String, Integer> MQTT_CTRL = new ConcurrentHashMap<>();
    private static final Map<String, String> PLAYING = new ConcurrentHashMap<>();
    private static final ExecutorService ANSWERS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in XM SDK answers");
        t.setDaemon(true);
        return t;
    });

    /** The MQTT control mode of the module with this DID, -1 when it was never switched. */
    public static int mqttCtrlOf(String did) {
        return MQTT_CTRL.getOrDefault(did, -1);
    }

    /** The recording ("first/second" argument of playDeviceRecordVideo) the module with this DID plays, or null. */
    public static String playingOf(String did) {
        return PLAYING.get(did);
    }

    public static void initAPI(Context context, String suffix) {
        initialized = true;
    }

    public void setStreamListener(StreamListener listener) {
        this.listener = listener;
    }

    /** A connection id of 0 or more, or -1 when the SDK was not initialized or no device is named. */
    public synchronized int startConnectDevice(ParamConnectDev device, ParamConnectP2P p2p) {
        if (!initialized || device == null || device.getDid() == null || device.getDid().isEmpty()) {
            answer(l -> l.onConnectfailed(-1));
            return -1;
        }
        connectedId = nextId++;
        connectedDid = device.getDid();
        answer(l -> l.onStartConnect(ok()));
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
        answer(l -> l.onStartVideoStreamProcResult(ok()));
        return 0;
    }

    public int startAudioStream() {
        return connectedId < 0 ? -1 : 0;
    }

    public int startTalkback() {
        if (connectedId < 0) {
            return -1;
        }
        answer(l -> l.onStartTalkbackProcResult(ok()));
        return 0;
    }

    public int stopTalkback() {
        if (connectedId < 0) {
            return -1;
        }
        answer(l -> l.onStopTalkbackProcResult(ok()));
        return 0;
    }

    public int sendTalkBackAudioData(AudioFrame frame) {
        return connectedId < 0 ? -1 : 0;
    }

    public int playDeviceRecordVideo(String file, String aesKey, int cameraNum, int channel) {
        if (connectedId < 0) {
            return -1;
        }
        PLAYING.put(connectedDid, file + "/" + aesKey);
        answer(l -> l.onPlayDeviceRecordVideoProcResult(ok()));
        return 0;
    }

    public int stopVideoStream() {
        if (connectedId < 0) {
            return -1;
        }
        answer(l -> l.onStopVideoStreamProcResult(ok()));
        return 0;
    }

    public int stopAudioStream() {
        if (connectedId < 0) {
            return -1;
        }
        answer(l -> l.onStopAudioStreamProcResult(ok()));
        return 0;
    }

    /** Switches the device's MQTT control mode (1 on, 0 off); the device answers "ok". */
    public int mqttCtrl(int ctrl) {
        if (connectedId < 0) {
            return -1;
        }
        MQTT_CTRL.put(connectedDid, ctrl);
        answer(l -> l.onMqttCtrlProResult(ok()));
        return 0;
    }

    /** Tells the device that new firmware is there; the device answers "ok". */
    public int notifyGateWayNewVersion() {
        if (connectedId < 0) {
            return -1;
        }
        answer(l -> l.onNotifyGateWayNewVersionProcResult(ok()));
        return 0;
    }

    public String getVersion() {
        return "stand-in";
    }

    public String getDeviceInformation() {
        return connectedId < 0 ? "" : "{\"id\":" + connectedId + "}";
    }

    /** The device's answers come on the SDK's own thread, as a network SDK's do, after the call has returned. */
    private void answer(Consumer<StreamListener> call) {
        StreamListener target = listener;
        if (target != null) {
            ANSWERS.execute(() -> call.accept(target));
        }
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
