package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the JSON commands of the video session protocol and their packets, and parses the
 * device's replies. Each command carries "cmdType" and a sequence number "seq"; the reply carries
 * the same cmdType with "isResponse": 1 and "result" (0 is success).
 */
public final class CommandBuilder {
    public static final int CMD_SESSION_INFO = 1000;
    public static final int CMD_START_LIVE = 1001;
    public static final int CMD_STOP_LIVE = 1002;
    public static final int CMD_START_TALKBACK = 1003;
    public static final int CMD_STOP_AUDIO = 1004;
    public static final int CMD_START_PLAYBACK = 1005;
    public static final int CMD_STOP_PLAYBACK = 1006;
    public static final int CMD_PTZ = 1009;
    public static final int CMD_QUERY_DAYS = 1010;
    public static final int CMD_QUERY_RECORDS = 1011;
    public static final int CMD_PAUSE = 1012;
    public static final int CMD_RESUME = 1013;
    public static final int CMD_SEEK = 1014;
    public static final int CMD_QUERY_RANGE = 1016;
    public static final int CMD_HEARTBEAT = 1017;
    public static final int CMD_VIDEO_PARAM = 1018;
    public static final int CMD_AUDIO_PARAM = 1019;
    public static final int CMD_STATUS = 1020;
    public static final int CMD_VOLUME = 1021;
    public static final int CMD_DEVICE_INFO = 1022;

    /** Id of the current session, sent with the session info. */
    public static String sessionId;
    private static final AtomicInteger seq = new AtomicInteger();

    private CommandBuilder() {
    }

    public static void reset() {
        seq.set(0);
        sessionId = null;
    }

    public static int getSeq(JSONObject cmd) {
        return cmd.optInt("seq", 0);
    }

    public static JSONObject buildCommandCode(int cmdType) {
        return command(cmdType);
    }

    private static JSONObject command(int cmdType, Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmdType", cmdType);
            json.put("seq", seq.incrementAndGet());
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public static JSONObject buildSessionInfo(String sessionId, String did, byte[] authKey) {
        return command(CMD_SESSION_INFO, "sessionId", sessionId, "did", did, "encrypt", authKey != null ? 1 : 0);
    }

    public static JSONObject buildLive(int channel, int quality) {
        return command(CMD_START_LIVE, "channel", channel, "videoQuality", quality);
    }

    public static JSONObject buildRefreshLive(int channel) {
        return command(CMD_STOP_LIVE, "channel", channel);
    }

    public static JSONObject buildPlayback(long startTime, long endTime, int channel, int sendMode, int quality) {
        return command(CMD_START_PLAYBACK, "startTime", startTime, "endTime", endTime, "channel", channel,
                "sendMode", sendMode, "videoQuality", quality);
    }

    public static JSONObject buildRefreshPlayback(int channel, int sendMode, int reason) {
        return command(CMD_STOP_PLAYBACK, "channel", channel, "sendMode", sendMode, "reason", reason);
    }

    public static JSONObject buildPause() {
        return command(CMD_PAUSE);
    }

    public static JSONObject buildResume() {
        return command(CMD_RESUME);
    }

    public static JSONObject buildSeek(long time) {
        return command(CMD_SEEK, "seekTime", time);
    }

    public static JSONObject buildTalkback(int audioCodecId, int sampleRate, int sampleBit, int channels, int voiceMode) {
        return command(CMD_START_TALKBACK, "audioCodecId", audioCodecId, "audioSampleRate", sampleRate,
                "audioSampleBit", sampleBit, "audioNumberOfChannels", channels, "voiceMode", voiceMode);
    }

    /** Talkback in the format the device chooses; it names it in the reply. */
    public static JSONObject buildTalkbackFollow() {
        return command(CMD_START_TALKBACK, "followDevice", 1);
    }

    public static JSONObject buildStopAudio() {
        return command(CMD_STOP_AUDIO);
    }

    public static JSONObject buildPtz(int ptzAction) {
        return command(CMD_PTZ, "ptzAction", ptzAction);
    }

    public static JSONObject buildQueryDays(int year, int month) {
        return command(CMD_QUERY_DAYS, "year", year, "month", month);
    }

    public static JSONObject buildQueryRecords(int year, int month, int day) {
        return command(CMD_QUERY_RECORDS, "year", year, "month", month, "day", day);
    }

    public static JSONObject buildPlaybackRange(long startTime, long endTime) {
        return command(CMD_QUERY_RANGE, "startTime", startTime, "endTime", endTime);
    }

    public static JSONObject buildHeartbeat() {
        return command(CMD_HEARTBEAT);
    }

    public static JSONObject buildVideoParam(int quality, int fps) {
        return command(CMD_VIDEO_PARAM, "videoQuality", quality, "videoFrameRate", fps);
    }

    public static JSONObject buildAudioParam(int audioCodecId, int sampleRate, int sampleBit) {
        return command(CMD_AUDIO_PARAM, "audioCodecId", audioCodecId, "audioSampleRate", sampleRate, "audioSampleBit", sampleBit);
    }

    public static JSONObject buildStatus() {
        return command(CMD_STATUS);
    }

    public static JSONObject buildVolume(int volume) {
        return command(CMD_VOLUME, "volume", volume);
    }

    public static JSONObject buildDeviceInfo() {
        return command(CMD_DEVICE_INFO);
    }

    /** A packet for the command channel (or the media channel); the body is encrypted when a key is given. */
    public static byte[] buildPacket(byte[] body, boolean media, byte[] key) {
        byte[] payload = body;
        if (key != null) {
            payload = AesCipher.encrypt(body, key, true);
            if (payload == null) {
                return null;
            }
        }
        return DataPacket.build(media ? DataPacket.TYPE_MEDIA : DataPacket.TYPE_CMD, media ? 1 : 0, seq.get(), key != null, payload);
    }

    /** The device's command in a decoded command packet, or null when it is not valid JSON. */
    public static CmdResponse parseResponse(byte[] data, DataPacket packet, int size) {
        try {
            String text = new String(data, 0, Math.min(size, data.length), StandardCharsets.UTF_8).trim();
            return new CmdResponse(new JSONObject(text));
        } catch (JSONException e) {
            AppLogger.warn("bad command packet %s: %s", packet, e.getMessage());
            return null;
        }
    }
}
