/*
 * Builds small JSON bodies as byte arrays. Each builder fills a fresh JSONObject and encodes its
 * string form with the platform default charset. The Envelope, Payload, Request, Message, Data and
 * Body variants all delegate to buildChannelJson and give identical bytes. A JSONException is
 * printed and turns into a null result, so callers must expect null.
 */
package com.xm.sdk.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static builders; no state survives between calls.
 */
public class JsonPayloads {
    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelJson(int channel) {
        try {
            JSONObject obj = new JSONObject();
            // With a fixed non-null key and an int value, put does not throw here; the catch only
            // satisfies the checked exception.
            obj.put("channel", channel);
            // For example, channel 3 gives the bytes of {"channel":3}.
            return obj.toString().getBytes();
        } catch (JSONException e) { e.printStackTrace(); return null; }
    }

    /** pattern: <code>{\"channel\":N}</code> — same pattern as buildChannelJson. */
    public static byte[] buildChannelEnvelope(int channel) {
        // Output is byte-for-byte the same as buildChannelJson for the same channel.
        return buildChannelJson(channel);
    }

    /** pattern: <code>{\"channel\":N,\"bitrate\":N}</code> */
    public static byte[] buildBitrateJson(int channel, int bitrate) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("channel", channel);
            obj.put("bitrate", bitrate);
            // On Android keys keep insertion order, so channel 1 and bitrate 512 give
            // {"channel":1,"bitrate":512}.
            return obj.toString().getBytes();
        } catch (JSONException e) { e.printStackTrace(); return null; }
    }

    /** pattern: <code>{\"channel\":N,\"res\":N}</code> */
    public static byte[] buildResolutionJson(int channel, int res) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("channel", channel);
            obj.put("res", res);
            return obj.toString().getBytes();
        } catch (JSONException e) { e.printStackTrace(); return null; }
    }

    /** pattern: <code>{\"channel\":N,\"background\":N,\"mode\":N}</code> */
    public static byte[] buildModeJson(int channel, int background, int mode) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("channel", channel);
            obj.put("background", background);
            // For example, channel 0, background 1, mode 2 gives
            // {"channel":0,"background":1,"mode":2}.
            obj.put("mode", mode);
            return obj.toString().getBytes();
        } catch (JSONException e) { e.printStackTrace(); return null; }
    }

    /** pattern: <code>{\"username\":S,\"timestamp\":L,\"random\":S,\"auth\":S,\"video\":N,\"mic\":N,\"res\":N}</code> */
    public static byte[] buildAuthJson(String username, String random, String auth, int video, int mic, int res) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("username", username);
            // Wall-clock milliseconds stored as a long, so two calls with identical arguments
            // produce different bytes.
            obj.put("timestamp", System.currentTimeMillis());
            // A null random, username or auth is left out of the output, since putting a null
            // value removes the key instead of writing null.
            obj.put("random", random);
            obj.put("auth", auth);
            obj.put("video", video);
            obj.put("mic", mic);
            obj.put("res", res);
            // The platform default charset on Android is UTF-8, so string fields are sent as
            // UTF-8.
            return obj.toString().getBytes();
        } catch (JSONException e) { e.printStackTrace(); return null; }
    }

    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelPayload(int channel) { return buildChannelJson(channel); }

    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelRequest(int channel) { return buildChannelJson(channel); }

    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelMessage(int channel) { return buildChannelJson(channel); }

    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelData(int channel) { return buildChannelJson(channel); }

    /** pattern: <code>{\"channel\":N}</code> */
    public static byte[] buildChannelBody(int channel) { return buildChannelJson(channel); }
}
