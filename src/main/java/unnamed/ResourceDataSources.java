package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/** Data sources for media bundled with the app (android.resource URLs). */
public final class ResourceDataSources {
    private ResourceDataSources() {
    }

    /** The resource read into memory; an empty source when it cannot be opened. */
    public static IMediaDataSource create(Context context, Uri uri) {
        byte[] data = new byte[0];
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                data = out.toByteArray();
            }
        } catch (IOException e) {
            AppLogger.warn("open %s failed: %s", uri, e.getMessage());
        }
        final byte[] bytes = data;
        return new IMediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) {
                if (position >= bytes.length) {
                    return -1;
                }
                int n = (int) Math.min(size, bytes.length - position);
                System.arraycopy(bytes, (int) position, buffer, offset, n);
                return n;
            }

            @Override
            public long getSize() {
                return bytes.length;
            }

            @Override
            public void close() {
            }
        };
    }
}
