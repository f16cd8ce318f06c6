/*
 * Delivers one command reply to its listener on the main thread, after VideoP2PClient.sendCommand
 * posts it. A non-empty response passes through unchanged. An empty or null response becomes a
 * JSON error object: status -4 when the request was flagged as timed out, -2 otherwise. Every
 * delivery is keyed by the client's current p2pId.
 */
package com.selsavex.iot.video.stream;

import android.text.TextUtils;

public class CommandResultTask implements Runnable {
    private final VideoP2PClient client;
    private final String response;
    private final boolean timedOut;
    private final VideoP2PClient.CommandListener callback;

    public CommandResultTask(VideoP2PClient client, String response, boolean timedOut, VideoP2PClient.CommandListener callback) {
        this.client = client;
        this.response = response;
        this.timedOut = timedOut;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback != null) {
            // Example: an empty reply flagged as timed out is delivered as
            // {"status":-4,"msg":"response timeout"}; a null callback means nothing is delivered
            // at all.
            if (TextUtils.isEmpty(this.response)) {
                String msg = "";
                if (this.timedOut) {
                    msg = "{\"status\":-4,\"msg\":" + (!TextUtils.isEmpty(this.response) ? this.response : "\"response timeout\"") + "}";
                    this.callback.onCommand(this.client.p2pId, msg);
                } else {
                    msg = "{\"status\":-2," + "\"msg\":" + (!TextUtils.isEmpty(this.response) ? this.response : "\"empty result\"") + "}";
                    this.callback.onCommand(this.client.p2pId, msg);
                }
            } else {
                this.callback.onCommand(this.client.p2pId, this.response);
            }
        }

    }
}
