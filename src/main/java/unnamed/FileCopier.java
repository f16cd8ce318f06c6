/*
 * Copies a readable channel into a file channel, forces the file content to storage, and closes
 * both channels in every case, even when copying fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileCopier {

    @SuppressLint("LambdaLast")
    public static void copyChannel(ReadableByteChannel in, FileChannel out) throws IOException {
        try {
            // On API level 23 and below, the channels are wrapped as streams and copied in
            // 4096-byte chunks until read reports end of stream; newer levels use transferFrom
            // from file position 0.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream inStream = Channels.newInputStream(in);
                OutputStream outStream = Channels.newOutputStream(out);
                byte[] buffer = new byte[4096];
                int length;
                while ((length = inStream.read(buffer)) > 0) {
                    outStream.write(buffer, 0, length);
                }
            } else {
                out.transferFrom(in, 0, Long.MAX_VALUE);
            }
            // Passing false asks only for content to be flushed, not metadata.
            out.force(false);
        } finally {
            in.close();
            out.close();
        }
    }
}
