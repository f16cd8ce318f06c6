// Stand-in for the device's audio recorder (MediaRecorder's native encoder and the microphone behind it), which
// Robolectric does not have (a Robolectric shadow, test side only, registered in robolectric.properties).
// Robolectric's own shadow keeps the recorder's settings and state; this one also writes the recording, as a device
// does: the microphone here hears silence, so from start to stop the output file gets that time's AAC frames
// (ADTS, mono, 44.1 kHz, 1024 samples a frame), each a silent one.
package media;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowRecordingMediaRecorder extends ShadowMediaRecorder {
    private static final byte[] SILENT_FRAME = {0x01, 0x40, 0x20, 0x07};
    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) {
            return;
        }
        long frames = (SystemClock.uptimeMillis() - startedAt) * 44100 / 1024 / 1000;
        int length = 7 + SILENT_FRAME.length;
        // ADTS header: MPEG-4 AAC LC, no CRC, 44.1 kHz, one channel, the frame's length, no buffer fullness given.
        byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | length >> 11), (byte) (length >> 3),
                (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC};
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            for (long i = 0; i < frames; i++) {
                out.write(header);
                out.write(SILENT_FRAME);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
