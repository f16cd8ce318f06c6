package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Saving snapshots, and making saved media visible to the phone's gallery. */
public final class MediaUtils {
    /** Text drawn on every snapshot; none when empty. */
    public static String WATERMARK;

    private MediaUtils() {
    }

    /** Asks the media scanner to add the file to the gallery. */
    public static void scanFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        return saveBitmap(path, bitmap, 100);
    }

    /** Writes the bitmap as a JPEG; false when it cannot be written. */
    public static boolean saveBitmap(String path, Bitmap bitmap, int quality) {
        if (TextUtils.isEmpty(path) || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            AppLogger.warn("save bitmap failed: %s", e.getMessage());
            return false;
        }
    }

    /** A copy of the bitmap with the text in its lower left corner. */
    public static Bitmap addWatermark(Context context, Bitmap source, String text) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(12f, bitmap.getHeight() / 24f) * context.getResources().getDisplayMetrics().density / 2f);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        canvas.drawText(text, paint.getTextSize() / 2f, bitmap.getHeight() - paint.getTextSize() / 2f, paint);
        return bitmap;
    }

    /** A live stream: RTMP/RTSP, or an FLV or MJPEG stream over HTTP. */
    public static boolean isLiveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String u = url.toLowerCase(Locale.US);
        if (u.startsWith("rtmp://") || u.startsWith("rtsp://")) {
            return true;
        }
        return u.startsWith("http") && (u.contains(".flv") || u.contains(".mjpeg"));
    }
}
