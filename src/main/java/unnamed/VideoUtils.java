/*
 * Static helpers for the video files of one monitor: they build storage, cache and output paths,
 * copy recordings between storage areas, read duration and size metadata, and format timestamps
 * and durations for display. Directories are created on demand when a path is built. Names such as
 * "tx_90_" plus the current millisecond time let formatVideoTime recover the time from a file name
 * later. Timestamps may arrive in seconds or milliseconds, so toMillis normalises them before any
 * date formatting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.video.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class VideoUtils {

    public static final DateFormat MS_S_FORMAT = new SimpleDateFormat("mmm:ss.SS");
    /**
     * Used to compare and show calendar days; two instants match when their yyyy/MM/dd strings are
     * equal in the default time zone.
     */
    private static final DateFormat YMD_FORMAT = new SimpleDateFormat("yyyy/MM/dd");
    private static final String VIDEO_ROOT_DIR = "vendorapp";
    /**
     * The per-monitor subdirectory name is this prefix followed by the monitor id, for example
     * "videolock42" for id "42".
     */
    private static final String VIDEO_LOCK = "videolock";

    public static boolean isTxFile(String filePath) {
        // getFileNameWithoutExtension returns "" for a missing file, so this is false whenever the
        // file does not exist, whatever its name.
        return hasTxPrefix(getFileNameWithoutExtension(filePath));
    }

    public static boolean isNonEmptyFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        return file.exists() && file.length() > 0;
    }

    /**
     * Whether the string starts with "http"
     */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http");
    }

    public static boolean isAppDebuggable(Activity ctx) {
        try {
            ApplicationInfo info = ctx.getApplicationInfo();
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isSameDay(long ts1, long ts2) {
        // Both values go through toMillis first, so a seconds timestamp and a milliseconds
        // timestamp for the same day still compare equal.
        String day1 = YMD_FORMAT.format(toMillis(ts1));
        String day2 = YMD_FORMAT.format(toMillis(ts2));
        return TextUtils.equals(day1, day2);
    }

    public static boolean hasTxPrefix(String name) {
        // Any name starting with "tx_90_" also starts with "tx_", so the result is true exactly
        // when the name begins with "tx_".
        return name != null && (name.startsWith("tx_90_") || name.startsWith("tx_"));
    }

    public static int parseIntSafe(String value) {
        // Empty or non-numeric text, such as "12a", gives 0, so callers cannot tell a parsed zero
        // from a failure.
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    public static void saveBitmap(String pathName, Bitmap bm, int quality) {
        if (TextUtils.isEmpty(pathName)) return;
        if (bm == null) return;
        File file = new File(pathName);
        try {
            // Missing parent directories are created, then the file itself, before it is opened
            // for writing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            // The bitmap is always written as JPEG at the given quality, whatever extension the
            // path carries.
            bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * Copies the files of the storage directory into the app's external files directory
     */
    public static synchronized void copyVideoFiles(String monitorId) throws RuntimeException {
        // The source is the version-dependent storage directory and the target is the app's
        // external files directory; both are created if absent.
        File privateDir = getVideoStorageDir(VIDEO_ROOT_DIR, VIDEO_LOCK + monitorId);
        File publicDir = getExternalVideoDir(VIDEO_ROOT_DIR, VIDEO_LOCK + monitorId);
        File[] files = privateDir.listFiles();
        File[] sdFiles = publicDir.listFiles();
        if (files == null) return;
        System.out.println("files.length = " + files.length);
        if (files.length == 0) return;

        if (sdFiles != null) {
            // Copying is skipped when the target already holds more entries than the source;
            // otherwise every source file is copied and any same-named target file is overwritten.
            if (sdFiles.length > files.length) return;
        }

        try {
            for (File file : files) {
                FileChannel src = new FileInputStream(file).getChannel();
                File dstFile = new File(publicDir + "/" + file.getName());
                FileChannel dst;
                try {
                    dst = new FileOutputStream(dstFile.getAbsolutePath()).getChannel();
                } catch (IOException e) {
                    src.close();
                    throw e;
                }
                try {
                    src.transferTo(0, src.size(), dst);
                } catch (IOException e) {
                    // A failed transfer is wrapped in a RuntimeException, which escapes this
                    // method after the finally block has closed both channels.
                    throw new RuntimeException(e);
                } finally {
                    if (src != null)
                        src.close();
                    if (dst != null)
                        dst.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String createSnapshotPath(String monitorId) {
        return getVideoDirFor(monitorId).getPath() + File.separator + System.currentTimeMillis() + ".png";
    }

    public static String createVideoPath(String monitorId) {
        // The "tx_90_" prefix makes hasTxPrefix accept the file, and the trailing millisecond
        // value is what formatVideoTime reads back.
        return getVideoDirFor(monitorId).getPath() + File.separator + "tx_90_" + System.currentTimeMillis() + ".mp4";
    }

    public static File getVideoDirFor(String monitorId) {
        return getExternalVideoDir(VIDEO_ROOT_DIR, VIDEO_LOCK + monitorId);
    }

    public static String getVideoDirPath(String monitorId) {
        return getVideoDirFor(monitorId).getPath() + "/";
    }

    /**
     * Deletes the file at the given path
     */
    public static boolean deleteFile(String path) {
        try {
            // Returns false for an empty path, a missing file, a failed delete or any exception.
            if (TextUtils.isEmpty(path)) return false;
            File file = new File(path);
            if (file.exists()) {
                return file.delete();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Date display
     */
    public static String formatDateLabel(long dateTs) {
        long ts = toMillis(dateTs);
        long now = System.currentTimeMillis();
        // Yesterday is taken as exactly 24 hours before now, and its calendar day is compared the
        // same way as today's.
        long yesIndex = now - 24 * 3600000;
        if (YMD_FORMAT.format(ts).equals(YMD_FORMAT.format(now))) {
            return getStringById(R.string.today);
        } else if (YMD_FORMAT.format(ts).equals(YMD_FORMAT.format(yesIndex))) {
            return getStringById(R.string.yesterday);
        } else {
            return YMD_FORMAT.format(ts);
        }
    }

    /**
     * Formats seconds as HH:mm:ss
     */
    public static String formatDurationHms(int seconds) {
        // Hours are not capped at 24; for example, 3725 seconds gives "01:02:05".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60));
    }

    /**
     * Formats seconds as mm:ss, prefixed with the hours when there are any
     */
    public static String formatDurationMs(int totalSeconds) {
        int h = totalSeconds / 3600;
        int m = (totalSeconds % 3600) / 60;
        int s = (totalSeconds % 60);
        String format = String.format(Locale.CHINA, "%02d:%02d", m, s);
        // The hour field appears only when non-zero: 125 seconds gives "02:05", while 3725 seconds
        // gives "01:02:05".
        if (h > 0) {
            format = String.format(Locale.CHINA, "%02d:%s", h, format);
        }
        return format;

    }

    /**
     * Get the application context
     */
    public static Context getAppContext() {
        // getStringById reads resources through this static context, so that context must already
        // be set before any label is formatted.
        return LanguageUtil.mContext;
    }

    /**
     * 获取外部文件存放路径
     *
     * @param videoPath     主目录
     * @param monitorIdPath 二级目录
     * @return 文件目录，不存在会自动创建
     */
    public static File getExternalVideoDir(String videoPath, String monitorIdPath) {
        Context context = BaseMvvmApplication.getInstance();
        // Each level is created with a single mkdir, so the root directory is made before the
        // per-monitor child; a failed mkdir is not reported.
        File topDir = context.getExternalFilesDir("");
        File videoFileDir = new File(topDir, videoPath);
        if (!videoFileDir.exists()) {
            videoFileDir.mkdir();
        }
        File monitorPathFileDir = new File(videoFileDir, monitorIdPath);
        if (!monitorPathFileDir.exists()) {
            monitorPathFileDir.mkdir();
        }
        return monitorPathFileDir;

    }


    /**
     * 获取视频存放路径：SDK > 32 时使用应用内部目录，否则使用外部存储根目录
     *
     * @param videoPath     主目录
     * @param monitorIdPath 二级目录
     * @return 文件目录，不存在会自动创建
     */
    public static File getVideoStorageDir(String videoPath, String monitorIdPath) {
        File dataDir;
        // From Android 13 onward the app's internal files directory is used; older versions use
        // the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dataDir = BaseMvvmApplication.getInstance().getFilesDir();
        } else {
            // The data directory is chosen only when storage is both unmounted and not writable;
            // if either check passes, the external root is used.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && !new File(Environment.getExternalStorageDirectory().getPath()).canWrite()) {
                dataDir = Environment.getDataDirectory();
            } else {
                dataDir = Environment.getExternalStorageDirectory();
            }
        }
        File fatherFile = new File(dataDir, videoPath);
        if (!fatherFile.exists()) {
            fatherFile.mkdir();
        }
        File videoFile = new File(fatherFile, monitorIdPath);
        if (!videoFile.exists()) {
            videoFile.mkdir();
        }
        return videoFile;
    }

    /**
     * @param filePath 文件无后缀名称 111.txt  return 111
     * @return 不带后缀的文件名，路径为空或文件不存在时返回空串
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        String fileName = file.getName();
        // Only the last dot is removed, so "archive.tar.gz" gives "archive.tar", and a name
        // without a dot is returned whole.
        int dot = fileName.lastIndexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static int getVideoDurationSeconds(String durationTs) {
        if (TextUtils.isEmpty(durationTs)) return 0;
        VideoInfo info = extractVideoInfo(durationTs);
        // Integer division truncates, so a duration of 5999 ms gives 5 seconds; an unreadable or
        // missing file gives 0.
        return info.duration / 1000;
    }

    public static int getVideoDurationMs(String durationTs) {
        if (TextUtils.isEmpty(durationTs)) return 0;
        VideoInfo info = extractVideoInfo(durationTs);
        return info.duration;
    }

    public static VideoInfo extractVideoInfo(@NonNull String filePath) {
        VideoInfo retInfo = new VideoInfo();
        if (TextUtils.isEmpty(filePath)) return retInfo;
        File file = new File(filePath);
        if (!file.exists()) return retInfo;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // Image paths are recognised by extension alone; their width, height and rotation are
            // read only on Android 9 and later.
            if (filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".jpeg")) {
                    // 图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        retInfo.width = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_WIDTH));
                        retInfo.height = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_HEIGHT));
                        retInfo.rotation = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_ROTATION));
                    }
                    // This return sits inside the try block, so the finally block still releases
                    // the retriever and, because duration is 0, also tries the extractor fallback.
                    return retInfo;
            }
            // Each metadata field defaults to 0 when it is absent or not numeric, because
            // parseIntSafe handles those cases.
            retInfo.duration = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retInfo.width = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            retInfo.height = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            retInfo.rotation = parseIntSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Fall back to the video track format when no duration was read
            if (retInfo.duration == 0) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(filePath);
                    int trackCount = extractor.getTrackCount();
                    for (int i = 0; i < trackCount; i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                        if (mime.startsWith("video/")) {
                            // Track duration is in microseconds and is divided down to
                            // milliseconds, for example 5,000,000 µs becomes 5000 ms; only the
                            // first video track is read, and rotation is left unchanged.
                            retInfo.duration = (int) ((format.getLong(MediaFormat.KEY_DURATION)) / 1000);
                            retInfo.width = format.containsKey(MediaFormat.KEY_WIDTH)
                                    ? format.getInteger(MediaFormat.KEY_WIDTH) : 0;
                            retInfo.height = format.containsKey(MediaFormat.KEY_HEIGHT)
                                    ? format.getInteger(MediaFormat.KEY_HEIGHT) : 0;
                            break;
                        }
                    }
                } catch (Exception ex) {
                } finally {
                    extractor.release();
                }
            }
        }

        return retInfo;
    }

    /**
     * Fields hold milliseconds, pixels and rotation degrees; each stays 0 when it cannot be read.
     */
    public static class VideoInfo {
        public int duration;
        public int width;
        public int height;
        public int rotation;
    }


    public static String createPlaybackPath(Context ctx, String type, String monitorId, long timestamp) {
        // The type string is placed directly before "pb_", so a type of "tx_90_" gives the same
        // name as createTxPlaybackPath.
        return getCacheVideoDir(ctx, monitorId).getPath() + File.separator + type + "pb_" + timestamp + ".mp4";
    }

    public static String getStringById(@StringRes int id) {
        return getAppContext().getResources().getString(id);
    }

    /**
     * Converts a timestamp of at most 10 digits (seconds) to milliseconds; longer ones are returned as they are
     */
    public static long toMillis(long ts) {
        // A value with 10 or fewer decimal characters is taken as seconds: 1234567890 becomes
        // 1234567890000, while a 13-digit value is returned unchanged.
        return String.valueOf(ts).length() <= 10 ? ts * 1000 : ts;
    }

    public static long parseTimeMillis(String timestamp) {
        try {
            // Text that does not parse as a long gives 0, which callers treat as no time.
            return toMillis(Long.parseLong(timestamp));
        } catch (Exception ex) {
            return 0;
        }
    }

    public static String createTxPlaybackPath(Context ctx, String monitorId, long timestamp) {
        return getCacheVideoDir(ctx, monitorId).getPath() + File.separator + "tx_90_pb_" + timestamp + ".mp4";
    }

    /**
     * 视频缓存目录
     *
     * @param monitorIdPath 子目录名后缀
     * @return 缓存目录，不存在会自动创建
     */
    public static File getCacheVideoDir(Context context, String monitorIdPath) {
        // 应用外部文件目录下的 CACHE 目录
        File father = new File(context.getExternalFilesDir("") + File.separator, "CACHE");
        if (!father.exists()) {
            father.mkdir();
        }
        // The cache subdirectory is "VIDEOCACHE-" followed by the given suffix, inside CACHE under
        // the external files directory.
        File videoFile = new File(father, "VIDEOCACHE-" + monitorIdPath);
        if (!videoFile.exists()) {
            videoFile.mkdir();
        }
        return videoFile;
    }

    public static String getCoverPath(String pathPhoto) {
        if (pathPhoto == null) {
            return "";
        }
        int position = pathPhoto.lastIndexOf("/");
        // A path ending in "/" has no file name, so the result is "".
        if (position == pathPhoto.length() - 1) {
            return "";
        }
        String fatherPath = pathPhoto.substring(0, position);
        // For "/v/clip.mp4" this gives "/v/cover/video_cover_clip.jpg"; every ".mp4" in the name
        // is removed, and the cover directory is created if needed.
        String coverName = "video_cover_" + pathPhoto.substring(position + 1).replace(".mp4", "");

        File dir = new File(fatherPath, "cover");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return fatherPath + File.separator + "cover" + File.separator + coverName + ".jpg";
    }

    public static String formatVideoTime(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        String fileName = getFileNameWithoutExtension(filePath);
        // The text after the last underscore is taken as the time, so "tx_90_1234567890123" yields
        // "1234567890123".
        String[] nameSplit = fileName.split("_");
        String timeTx = "";
        if (nameSplit.length > 1) {
            timeTx = nameSplit[nameSplit.length - 1];
        }
        if (TextUtils.isEmpty(timeTx)) {
            // With no underscore, the file's modification time is used instead; a missing file has
            // a modification time of 0, so the result is "".
            long time = new File(filePath).lastModified();
            timeTx = "" + time;
        }
        long time = VideoUtils.parseTimeMillis(timeTx);
        // A last name part that is not numeric also parses to 0, so the result is "" rather than a
        // wrong date.
        if (time == 0) return "";
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    public static String formatDurationOrDefault(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) return "00:00";
        // A missing or unreadable file gives 0 seconds, so it is shown as "00:00", the same as an
        // empty path.
        int duration = getVideoDurationSeconds(videoPath);
        return formatDurationMs(duration);
    }

    public static Bitmap createVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
