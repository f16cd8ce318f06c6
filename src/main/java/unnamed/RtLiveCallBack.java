package unnamed;

/** Events of a PL live session: its connection status and each received frame. */
public interface RtLiveCallBack {
    /** status 2 is connected; extra carries the reason or the peer. */
    void onStatusChanged(int status, int extra);

    /** A received audio or video frame; the return value goes back to the native session. */
    int onVideoFrame(int codec, byte[] data, int length, long timestamp);
}
