package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes raw encoded video to a file, for debugging an encoder. */
public class H264Recorder {
    /** Where the engine writes its debug media files. */
    public static String savePath;
    private FileOutputStream out;

    public boolean open(String dir, String name) {
        close();
        if (dir == null) {
            return false;
        }
        try {
            File parent = new File(dir);
            if (!parent.exists() && !parent.mkdirs()) {
                return false;
            }
            out = new FileOutputStream(new File(parent, name));
            return true;
        } catch (IOException e) {
            AppLogger.warn("H264Recorder open failed: %s", e.getMessage());
            return false;
        }
    }

    public void write(byte[] data) {
        if (out == null || data == null) {
            return;
        }
        try {
            out.write(data);
        } catch (IOException e) {
            AppLogger.warn("H264Recorder write failed: %s", e.getMessage());
        }
    }

    public void close() {
        StreamUtils.closeQuietly(out);
        out = null;
    }
}
