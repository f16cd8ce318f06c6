/*
 * Declares the media sink that LiveStreamer writes packed packets to. LiveStreamer calls
 * writeMedia with type 1, stop before the header, getRecordPath for stream paths, and release on
 * teardown. Status reports go to a StatusListener.
 */
package com.selsavex.iot.video.stream;

import java.io.IOException;

public interface StreamHandle {
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    int TYPE_FOUR = 4;

    void writeMedia(int type, byte[] pciData, int length);

    void sendFrame(int type, int dataType, byte[] pciData, int length);

    default void onModeChanged(int mode) {
    }

    long getTimestamp();

    String getRecordPath(String name);

    boolean canSend(int type, int length);

    void setMode(int mode);

    void setCallback(StatusListener listener);

    void stop();

    void release() throws IOException;

    interface StatusListener {
        void onStatus(int type, int arg);
    }
}
