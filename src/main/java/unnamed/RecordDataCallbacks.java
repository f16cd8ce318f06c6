/*
 * Static hooks that take a media data listener and a byte array for video, audio or general data;
 * each body is empty.
 */
package unnamed;

public final class RecordDataCallbacks {
    public static void onVideoData(MediaClient.MediaDataListener mediaDataListener, byte[] bArr) {
    }

    public static void onAudioData(MediaClient.MediaDataListener mediaDataListener, byte[] bArr) {
    }

    public static void onDataReceived(MediaClient.MediaDataListener mediaDataListener, byte[] bArr) {
    }
}
