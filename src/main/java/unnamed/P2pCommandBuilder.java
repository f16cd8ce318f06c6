/*
 * Builds and parses the JSON command messages of a P2P control channel. Each make method puts its
 * fields in a map and calls buildCommand, which adds cmdType, the next sequence number and the
 * current sessionId; parseResponse reads replies in the same shape. encryptPacket optionally
 * encrypts serialized bytes, and packWithHeader prepends the binary header. The counter and
 * session id are static, so the whole process shares one numbering.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class P2pCommandBuilder {
    /**
     * Changed only inside synchronized methods; volatile lets unsynchronized reads see the latest
     * value. After Integer.MAX_VALUE it wraps to negative numbers.
     */
    public static volatile int seqCounter = 0;
    public static volatile String sessionId;

    /**
     * Post-increment returns the value before the increment, so the first command after reset gets
     * seq 0 and the next gets 1.
     */
    public static synchronized int nextSeq() {
        return seqCounter++;
    }

    /**
     * Restarts numbering at 0 under the nextSeq lock.
     */
    public static synchronized void reset() {
        seqCounter = 0;
        sessionId  = "";
    }

    /**
     * A null object returns -1 and an object without "seq" returns 0, so -1 marks a missing object
     * rather than a missing field.
     */
    public static int getSeq(JSONObject jsonObject) {
        return jsonObject != null ? jsonObject.optInt("seq", 0) : -1;
    }

    /**
     * Returns null for null input and also when the bytes do not parse as JSON, because the
     * exception is caught and response stays null. Missing top-level fields default to 0 or an
     * empty string. The ack and errorcode are read only from the nested "data" object, and default
     * to an empty string and 0 when it is absent. The bytes are decoded with the platform default
     * charset.
     */
    public static P2pCommand parseResponse(byte[] data) {
        P2pCommand response = null;
        if (data == null) {
            return null;
        }
        try {
            String json = new String(data);
            JSONObject jsonObject = new JSONObject(json);
            int cmdType = jsonObject.optInt("cmdType");
            int seq = jsonObject.optInt("seq");
            String p2pSessionId = jsonObject.optString("p2pSessionId");
            JSONObject jsonData = jsonObject.optJSONObject("data");
            String ack = "";
            int errorcode = 0;
            if (jsonData != null) {
                ack = jsonData.optString("ack", "");
                errorcode = jsonData.optInt("errorcode", 0);
            }
            response = new P2pCommand(cmdType,seq,p2pSessionId,ack,errorcode,jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public static JSONObject makeVideoQualityCommand(int quality) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoQuality", quality);
        // Video quality uses cmdType 1001.
        return buildCommand(1001, params);
    }

    /**
     * Every call takes a sequence number, even when params is null. A null map adds no "data" key,
     * while an empty map adds an empty "data" object. A JSONException is swallowed, so a failing
     * put returns a partly filled object instead of throwing.
     */
    public static JSONObject buildCommand(int cmd, Map<String, Object> params) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmdType", cmd);
            json.put("seq", nextSeq());
            json.put("p2pSessionId", sessionId);
            if (params != null) {
                JSONObject dataJson = new JSONObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    dataJson.put(entry.getKey(), entry.getValue());
                }
                json.put("data", dataJson);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    public static JSONObject makeStopCommand() {
        // Stop uses cmdType 1002 and carries no data.
        return buildCommand(1002, null);
    }

    public static JSONObject makeRecordCommand(long startTime, long endTime, int cameraIndex, int sendMode, int videoQuality) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("cameraIndex", cameraIndex);
        params.put("sendMode", sendMode);
        params.put("videoQuality", videoQuality);
        // Record request uses cmdType 1005 with a time range, camera index, send mode and quality.
        return buildCommand(1005, params);
    }

    public static JSONObject makeStatusCommand() {
        // Status query uses cmdType 1004 and carries no data.
        return buildCommand(1004, null);
    }
    public static JSONObject makeCameraCommand(int cameraIndex, int sendMode, int reasonCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("cameraIndex", cameraIndex);
        params.put("sendMode", sendMode);
        params.put("reasonCode", reasonCode);
        // Camera switch uses cmdType 1006.
        return buildCommand(1006, params);
    }
    public static JSONObject makeAudioConfigCommand(int codecId, int sampleRate, int sampleBit, int audioDataChannel, int muxFormat) {
        Map<String, Object> params = new HashMap<>();
        params.put("audioCodecId", codecId);
        params.put("audioSampleRate", sampleRate);
        // The channel count is always sent as 1; no argument sets it.
        params.put("audioNumberOfChannels", 1);
        params.put("audioSampleBit", sampleBit);
        params.put("audioDataChannel", audioDataChannel);
        params.put("audioMuxFormat", muxFormat);
        // Audio configuration uses cmdType 1003.
        return buildCommand(1003, params);
    }

    /**
     * Auth uses cmdType 1000. With null or empty data the message has only the header fields and
     * no "data". Otherwise a fresh random string is appended to aesKey and rsa to derive the key,
     * the data is encrypted with it, and the result is sent as hex "sign". "rand" is sent with it,
     * so the same key input can be rebuilt from aesKey, rsa and rand.
     */
    public static JSONObject makeAuthCommand(String rsa, String aesKey, byte[] data) {
        Map<String, Object> params = null;
        if (data != null && data.length > 0) {
            String random = RandomStrings.nextString();
            byte[] aesKeys = CryptoUtil.deriveKey(aesKey + rsa + random);
            byte[] bytes = CryptoUtil.encrypt(aesKeys, data);
            params = new HashMap<>();
            params.put("rand", random);
            params.put("sign", ByteUtils.bytesToHex(bytes));
        }
        return buildCommand(1000, params);
    }

    /**
     * The result is exactly header plus payload in one array. The header encodes the payload
     * length, the response and encryption flags and the padding size.
     */
    public static byte[] packWithHeader(boolean isResponse, boolean isEncrypted, byte[] payload, int paddingSize) {
        byte[] header = PacketHeader.encodeCommandHeader(payload.length, isResponse, isEncrypted, paddingSize);
        return ByteBuffer.allocate(header.length + payload.length)
                .put(header)
                .put(payload)
                .array();
    }

    /**
     * A null or empty key leaves rawData unencrypted, with padding 0 and the encrypted flag false.
     * Otherwise the ciphertext replaces rawData and the padding is reported back through a
     * one-element array. A null result at this point returns null with no header.
     */
    public static byte[] encryptPacket(byte[] rawData, boolean isResponse, byte[] customKey) {
        int paddingSize = 0;
        boolean isEncrypted;
        if (customKey != null && customKey.length > 0) {
            // A one-element array serves as an out parameter for the padding size.
            int[] paddingHolder = new int[1];
            rawData = CryptoUtil.encryptWithPadding(rawData, customKey, paddingHolder);
            paddingSize = paddingHolder[0];
            isEncrypted = true;
        } else {
            isEncrypted = false;
        }
        if (rawData == null) {
            return null;
        }
        return packWithHeader(isResponse, isEncrypted, rawData, paddingSize);
    }



}
