/*
 * Helpers for a lock's recorded videos and snapshots: they build per-lock folders under app
 * storage, name new image and video files, copy files from a storage folder into the app folder,
 * read video duration, and format times and dates. Timestamps may arrive in seconds or in
 * milliseconds, and toMillis normalises them by digit count before any date formatting. The date
 * helpers compare days as yyyy/MM/dd strings in the default time zone.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class VideoFileUtils {
    public static final DateFormat timeFormat = new SimpleDateFormat("mmm:ss.SS");
    /**
     * The day key used by formatDateLabel and isSameDay; two instants fall on the same day when
     * this text matches.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Reads the context held in LanguageUtil, which is used here for string resources.
     */
    public static Context getAppContext() {
        return LanguageUtil.appContext;
    }

    /**
     * Any name starting with tx_ passes. That covers the tx_90_ names from createVideoPath and the
     * tx_90_pb_ names from getPbVideoPath.
     */
    public static boolean isTxVideoName(String name) {
        return name != null && (name.startsWith("tx_90_") || name.startsWith("tx_"));
    }

    public static File getVideoLockDir(String lockId) {
        return VideoFileUtils.getVideoDir("lockapp", "videolock" + lockId);
    }

    /**
     * 获取拷贝的本地文件目录
     */
    public static File getVideoDir(String parent, String child) {
        // getExternalFilesDir with an empty type gives the app's external files root. Each level
        // is made with mkdir, one folder at a time.
        File path = BaseMvvmApplication.getInstance().getExternalFilesDir("");
        File file = new File(path, parent);
        if (!file.exists()) {
            file.mkdir();
        }
        File newFile = new File(file, child);
        if (!newFile.exists()) {
            newFile.mkdir();
        }
        return newFile;
    }

    /**
     * 获取拷贝的本地文件目录
     */
    public static File getStorageDir(String parent, String child) {
        String sDCardDir = null;
        File sdDir;
        // From API 33 the card is treated as present; below that it counts only when the state is
        // MEDIA_MOUNTED.
        boolean sdCardExist = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? true : Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // The data directory is used only when external storage is neither mounted nor writable.
        if (sdCardExist || new File(Environment.getExternalStorageDirectory().getPath()).canWrite()) {
            sDCardDir = Environment.getExternalStorageDirectory().toString();
        } else {
            sDCardDir = Environment.getDataDirectory() + "";
        }
        // From API 33 the app's internal files directory is used instead, so the path chosen above
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sdDir = BaseMvvmApplication.getInstance().getFilesDir();
        } else {
            sdDir = new File(sDCardDir);
        }
        File file = new File(sdDir, parent);
        if (!file.exists()) {
            file.mkdir();
        }
        File newFile = new File(file, child);
        if (!newFile.exists()) {
            newFile.mkdir();
        }
        return newFile;
    }

    /**
     * Copies every file from the getStorageDir folder into the getVideoDir folder for the same id,
     * keeping names and overwriting files with the same name. It is synchronized, so concurrent
     * calls run one after another.
     */
    public static synchronized void copyCacheFiles(String cateyeId) throws RuntimeException {
        File cacheDir = VideoFileUtils.getStorageDir("lockapp", "videolock" + cateyeId);
        File videoDir = getVideoDir("lockapp", "videolock" + cateyeId);
        File[] files = cacheDir.listFiles();
        File[] videoFiles = videoDir.listFiles();
        System.out.println("files.length = " + (files == null ? 0 : files.length));

        // There is nothing to copy when the source is missing or empty. The copy is also skipped
        // when the target already holds more files than the source, for example 5 target files
        // against 3 source files.
        if (files == null || files.length == 0) {
            return;
        } else if (videoFiles != null && videoFiles.length > files.length) {
            return;
        }

        FileChannel fcin;
        FileChannel fcout;
        try {
            for (File file : files) {
                // Each file is copied whole with FileChannel.transferTo, from offset 0 to its
                // size, and both channels are closed after each file.
                fcin = new FileInputStream(file)
                        .getChannel();
                File videoFile = new File(videoDir + "/" + file.getName());
                try {
                    fcout = new FileOutputStream(videoFile.getAbsolutePath())
                            .getChannel();
                } catch (IOException e) {
                    fcin.close();
                    throw e;
                }
                long size = fcin.size();
                try {
                    fcin.transferTo(0, size, fcout);
                } catch (IOException e) {
                    // A transfer failure is wrapped and escapes the method unchecked, past the
                    // IOException handler below.
                    throw new RuntimeException(e);
                } finally {
                    if (fcin != null) {
                        fcin.close();
                    }
                    if (fcout != null) {
                        fcout.close();
                    }
                }

            }
            // The isCopy flag for this id is written only after every file has been copied without
            // an exception.
            MmkvUtils.putBooleanById(cateyeId, "isCopy", true);
        } catch (IOException e) {
            // An IOException while opening a file stops the loop and leaves the flag unset; files
            // copied before it stay in place.
            e.printStackTrace();
        }
    }

    public static String createImagePath(String cateyeId) {
        // The name is the current time in milliseconds, so two calls in the same millisecond give
        // the same path.
        return getVideoLockDir(cateyeId).getPath() + File.separator + System.currentTimeMillis() + ".png";
    }

    public static String createVideoPath(String cateyeId) {
        // Video names carry the tx_90_ prefix and the time in milliseconds, which parseRecordTime
        // later reads back as the record time.
        return getVideoLockDir(cateyeId).getPath() + File.separator + "tx_90_" + System.currentTimeMillis() + ".mp4";
    }

    /**
     * 保存原始视频截图的bitmap图片
     *
     * @param quality 0-100
     */

    public static void saveBitmap(String path, Bitmap bitmap, int quality) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        try {
            // Missing parent folders are created before the stream is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos;
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);

            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 格式化日期标签
     *
     * @param timestamp 时间戳 (秒级或毫秒级)
     * @return 日期标签字符串 (如“今天”、“昨天”或具体日期)
     */
    public static String formatDateLabel(long timestamp) {
        // Seconds are scaled to milliseconds first, so 90 and 90000 give the same label.
        timestamp = toMillis(timestamp);

        long now = System.currentTimeMillis();
        long oneDayInMillis = 24 * 60 * 60 * 1000L;
        // Yesterday is taken as now minus 24 hours, and then only its calendar day is compared.
        long yesterday = now - oneDayInMillis;

        if (dateFormat.format(timestamp).equals(dateFormat.format(now))) {
            return getStringById(StringResourceIds.today);
        } else if (dateFormat.format(timestamp).equals(dateFormat.format(yesterday))) {
            return getStringById(StringResourceIds.yesterday);
        } else {
            return dateFormat.format(timestamp);
        }
    }

    /**
     * 根据资源ID获取字符串
     *
     * @param resourceId 资源ID
     * @return 对应的字符串
     */
    public static String getStringById(int resourceId) {
        return getAppContext().getResources().getString(resourceId);
    }

    /**
     * 格式化时间 (时, 分, 秒)
     *
     * @param seconds 时间(秒)
     * @return 格式化后的时间字符串 (HH:mm:ss)
     */
    public static String formatHourMinuteSecond(int seconds) {
        // Hours are not capped at 24: 90000 seconds gives "25:00:00", and 3725 gives "01:02:05".
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * 格式化时间 (分, 秒)
     *
     * @param seconds 时间(秒)
     * @return 格式化后的时间字符串 (hh:mm:ss 或 mm:ss)
     */
    public static String formatMinuteSecond(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;

        String minuteSecond = String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
        // Hours appear only when non-zero: 125 gives "02:05", while 3725 gives "01:02:05".
        return hours > 0 ? String.format(Locale.CHINA, "%02d:%s", hours, minuteSecond) : minuteSecond;
    }

    /**
     * 判断两个时间戳是否在同一天
     *
     * @param timestamp1 时间戳1
     * @param timestamp2 时间戳2
     * @return 如果在同一天返回true，否则返回false
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Each side goes through toMillis first, so a value in seconds and a value in milliseconds
        // can match.
        return TextUtils.equals(dateFormat.format(toMillis(timestamp1)), dateFormat.format(toMillis(timestamp2)));
    }

    /**
     * 将时间戳转换为毫秒级
     *
     * @param timestamp 时间戳 (秒级或毫秒级)
     * @return 毫秒级时间戳
     */
    public static long toMillis(long timestamp) {
        // A value of at most 10 digits is taken as seconds and multiplied by 1000, so 90 becomes
        // 90000. Longer values are returned as they are, and 0 stays 0.
        return String.valueOf(timestamp).length() <= 10 ? timestamp * 1000 : timestamp;
    }

    /**
     * 将字符串非空判断，若为空返回默认值0
     *
     * @param input 输入字符串
     * @return 转换后的整型值
     */
    public static int parseIntOrZero(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }

        try {
            // Non-numeric or out-of-range text such as "12a" also gives 0.
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 判断文件是否存在且非空
     *
     * @param filePath 文件路径
     * @return 如果文件存在且非空返回true，否则返回false
     */
    public static boolean isFileNonEmpty(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);
        return file.exists() && file.length() > 0;
    }

    /**
     * 判断字符串是否为Http URL
     *
     * @param url 要判断的字符串
     * @return 如果是Http URL返回true，否则返回false
     */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Only the prefix is checked, so https links also pass.
        return url.startsWith("http");
    }

    /**
     * 获取文件名（不带扩展名）
     *
     * @param filePath 文件路径
     * @return 文件名（不带扩展名）
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        File file = new File(filePath);
        // A missing file yields "". A name without a dot is returned whole.
        if (!file.exists()) {
            return "";
        }

        String fileName = file.getName();
        // Only the last dot is removed, so a.b.mp4 gives a.b.
        int dot = fileName.lastIndexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * 从字符串中解析时间戳，如果解析失败返回默认值0
     *
     * @param timestampString 时间戳字符串
     * @return 解析后的时间戳，如果解析失败则返回0
     */
    public static long parseTimestamp(String timestampString) {
        try {
            // Null or non-numeric input ends in the catch and gives 0.
            long timestamp = Long.parseLong(timestampString);
            return toMillis(timestamp);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * 解析录像记录时间
     *
     * @param videoStr 视频文件路径的字符串
     * @return 解析后的录像记录时间字符串
     */
    public static String parseRecordTime(String videoStr) {
        if (TextUtils.isEmpty(videoStr)) {
            return "";
        }

        String fileNameWithoutExt = getFileNameWithoutExtension(videoStr);
        // The part after the last underscore is taken as the timestamp; an existing file named
        // tx_90_1234567890123.mp4 gives 1234567890123, already in milliseconds.
        String[] parts = fileNameWithoutExt.split("_");
        // A name without underscores has a single part and yields an empty string here.
        String timestampStr = parts.length > 1 ? parts[parts.length - 1] : "";

        if (TextUtils.isEmpty(timestampStr)) {
            // Without a timestamp in the name, the file's last-modified time is used. For a
            // missing file that time is 0, so the method returns an empty string.
            timestampStr = new File(videoStr).lastModified() + "";
        }

        long timestampInMillis = parseTimestamp(timestampStr);
        // Zero is parseTimestamp's failure value, so unparseable input yields an empty string.
        if (timestampInMillis == 0) {
            return "";
        }

        // 格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(timestampInMillis);
    }


    public static String getCoverPath(String videoPath) {
        if (videoPath == null) {
            return "";
        }

        int indexLast = videoPath.lastIndexOf("/");
        // A path ending in a slash has no file name and gives an empty string.
        if (indexLast == videoPath.length() - 1) {
            return "";
        }

        String pre = videoPath.substring(0, indexLast);
        // For example, /x/tx_90_5.mp4 becomes /x/cover/video_cover_tx_90_5.jpg, and the cover
        // folder is created if needed.
        String next = "video_cover_" + videoPath.substring(indexLast + 1).replace(".mp4", "");

        File file = new File(pre, "cover");
        if (!file.exists()) {
            file.mkdir();
        }
        return pre + File.separator + "cover" + File.separator + next + ".jpg";
    }

    public static boolean deleteFile(String videoPath) {
        try {
            if (TextUtils.isEmpty(videoPath)) {
                return false;
            }
            File videoFile = new File(videoPath);
            if (!videoFile.exists()) {
                return false;
            }
            // Returns the result of File.delete; any exception also gives false.
            return videoFile.delete();

        } catch (Exception e) {
            return false;
        }
    }


    public static int getVideoDurationSeconds(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return 0;
        }

        MediaInfo mediaInfo = readMediaInfo(videoPath);

        // Integer division drops the remainder, so 2999 ms gives 2 seconds.
        return mediaInfo.duration / 1000;
    }

    public static int getVideoDurationMillis(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return 0;
        }

        MediaInfo mediaInfo = readMediaInfo(videoPath);

        return mediaInfo.duration;
    }

    /**
     * Returns a non-null MediaInfo with the duration in milliseconds. The duration is 0 when the
     * path is empty, the file is missing or both readers fail.
     */
    public static MediaInfo readMediaInfo(String videoPath) {
        MediaInfo mediaInfo = new MediaInfo();
        if (TextUtils.isEmpty(videoPath)) {
            return mediaInfo;
        }

        File file = new File(videoPath);
        if (!file.exists()) {
            return mediaInfo;
        }

        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            metadataRetriever.setDataSource(videoPath);

            // Image files get no duration from the retriever, so their duration stays 0 here.
            if (videoPath.endsWith(".jpg") || videoPath.endsWith(".png") || videoPath.endsWith(".jpeg")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_WIDTH));
                    parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_HEIGHT));
                    parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_ROTATION));
                }
            } else {
                mediaInfo.duration = parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                parseIntOrZero(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            }
        } catch (Exception e) {

        } finally {
            try {
                // The retriever is released even when reading failed.
                metadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the retriever gave no duration, the first track whose MIME type starts with video/
        // supplies it.
        if (mediaInfo.duration == 0) {
            //如果视频信息为空，则重新读取一次
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                mediaExtractor.setDataSource(videoPath);
                for (int i = 0, count = mediaExtractor.getTrackCount(); i < count; ++i) {
                    MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
                    String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/")) {
                        // KEY_DURATION is in microseconds; dividing by 1000 gives milliseconds,
                        // matching the retriever's value.
                        mediaInfo.duration = (int) (mediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000);
                        if (mediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
                            mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                        }
                        if (mediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
                            mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                        }
                        break;
                    }
                }
            } catch (Exception e) {

            } finally {
                mediaExtractor.release();
            }
        }

        return mediaInfo;
    }

    public static String getPbVideoPath(Context context, String videoLockId, long startTime) {
        // Playback files go into the lock's cache folder, for example <external
        // files>/CACHE/VIDEOCACHE-<id>/tx_90_pb_<startTime>.mp4.
        return getCacheDir(context, videoLockId).getPath() + File.separator + "tx_90_pb_" + startTime + ".mp4";
    }

    public static File getCacheDir(Context context, String lockId) {
        // The folder resolves to <external files>/CACHE, and both levels are created with mkdir.
        File path = context.getExternalFilesDir("");
        File cacheDir = new File(path + File.separator, "CACHE");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }
        File childCacheDir = new File(cacheDir, "VIDEOCACHE-" + lockId);
        if (!childCacheDir.exists()) {
            childCacheDir.mkdir();
        }
        return childCacheDir;
    }

    public static boolean isDebuggable(Activity activity) {
        boolean debuggable = false;
        try {
            ApplicationInfo appInfo = activity.getApplicationInfo();
            // True when FLAG_DEBUGGABLE is set in the app's flags; any exception leaves it false.
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            // ignored
        }
        return debuggable;
    }

    /**
     * The result of readMediaInfo: duration in milliseconds, 0 when unknown.
     */
    public static class MediaInfo {
        public int duration;
    }
}
