// Stand-in for the KIoT media server's native library (libkiot-media-server, the FLV muxer behind
// com.selsavex.iot.media.KIoTMediaServer), which cannot load here. A Robolectric shadow (test side
// only, registered in robolectric.properties): the library "loads", the muxer starts and stops,
// and a frame handed to it is refused, so no FLV data comes out.
package media;

import com.selsavex.iot.media.FLVListener;
import com.selsavex.iot.media.KIoTMediaServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(KIoTMediaServer.class)
public class ShadowKIoTMediaServer {
    private FLVListener listener;
    private boolean running;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int init(boolean enableVideo, boolean enableAudio) {
        running = enableVideo || enableAudio;
        return running ? 0 : -1;
    }

    @Implementation
    protected void setOnMuxerListener(FLVListener flvListener) {
        listener = flvListener;
    }

    /** No muxer runs here: every frame is refused with -1. */
    @Implementation
    protected int encodeFlv(byte[] data, int len, long timestamp) {
        return -1;
    }

    @Implementation
    protected void release() {
        running = false;
        listener = null;
    }
}
