/*
 * Appends timestamped text lines to a log file in a video folder under the app's external files
 * directory, doing all file work on one background handler thread. log formats a line and posts
 * it. The posted task opens the file through initLogFile on first use, then deletes the oldest
 * video file once more than three exist, and appends the bytes at the end of the file. The open
 * file, its path and the directory are static state shared by every caller.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

import java.io.File;
import java.io.FileFilter;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

public class VideoLogger {
    private static RandomAccessFile randomAccessFile;
    /**
     * SimpleDateFormat is not thread-safe, so currentTimestamp formats under a lock on this
     * instance.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
    private static volatile Handler executor;
    private static String currentFilePath;
    private static String dirPath;

    public static RandomAccessFile getRandomAccessFile() {
        return randomAccessFile;
    }

    public static void cleanOldVideos() {
        try {
            deleteExtraVideoFiles();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static void initLogFile(String fileNameStart) {
        // The file name is the prefix, an underscore, the current date as yyyyMMdd and the .log
        // suffix.
        String format = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        File externalFilesDir = BaseMvvmApplication.getInstance().getExternalFilesDir("");
        VideoLogger.dirPath = externalFilesDir.getAbsolutePath() + "/video";
        try {
            File fileDir = new File(VideoLogger.dirPath);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }
        } catch (Exception ignored) {
        }
        String logFilePath = VideoLogger.dirPath + File.separator + fileNameStart + "_" + format + ".log";
        // Any open file is closed first; log tasks still queued on the handler are kept.
        try {
            if (randomAccessFile != null) randomAccessFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // openRandomAccessFile also records the path in currentFilePath, which
        // deleteExtraVideoFiles uses to spare the file being written.
        randomAccessFile = openRandomAccessFile(logFilePath);
    }


    public static void writeToLog(byte[] bytes) {
        try {
            appendToLogFile(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteExtraVideoFiles() {
        try {
            File directory = new File(VideoLogger.dirPath);
            File[] files = directory.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.getName().startsWith("video");
                }
            });

            // Only names starting with video count. Nothing is removed until there are at least
            // four such files, and each call deletes at most one.
            if (files != null && files.length > 3) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        return Long.compare(f1.lastModified(), f2.lastModified());
                    }
                });

                File fileToDelete = files[0];
                // When the oldest file is the one being written, the next-oldest is deleted
                // instead.
                if (Objects.equals(fileToDelete.getAbsolutePath(), currentFilePath)) {
                    fileToDelete = files[1];
                }
                fileToDelete.delete();
            }
        } catch (Exception ignored) {
        }
    }

    public static void closeLogFile() {
        try {
            // Pending tasks are dropped first, because a task left in the queue would find the
            // file null and reopen it.
            getLogHandler().removeCallbacksAndMessages(null);
            if (randomAccessFile != null) randomAccessFile.close();
            randomAccessFile = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String maskToken(String input) {
        return maskMiddle(input, "XP2P", "==");
    }

    /**
     * Takes the text between the start and end tokens, splits it into two halves of length (end -
     * start) / 2, and returns them swapped between **** markers. With an odd span, the middle
     * character is left out. Example: "XP2Pabcdef==" gives start 4, end 10 and length 3, so the
     * result is "****defabc****". A start token found past position zero is not skipped, so it
     * becomes part of the span.
     */
    public static String maskMiddle(String input, String startToken, String endToken) {
        int startIndex = input.indexOf(startToken);
        if (startIndex == 0) {
            startIndex = startToken.length();
        }
        int endIndex = input.indexOf(endToken);
        int length = (endIndex - startIndex) / 2;

        String startMiddle = input.substring(startIndex, startIndex + length);
        String endMiddle = input.substring(endIndex - length, endIndex);

        StringBuilder result = new StringBuilder();
        result.append("****");
        result.append(endMiddle);
        result.append(startMiddle);
        result.append("****");

        return result.toString();
    }

    public static String getCurrentFilePath() {
        return currentFilePath;
    }

    public static String currentTimestamp() {
        synchronized (format) {
            return format.format(new Date());
        }
    }

    public static RandomAccessFile openRandomAccessFile(String logFilePath) {
        try {
            currentFilePath = logFilePath;
            File file = new File(logFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            return new RandomAccessFile(file, "rw");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Handler getLogHandler() {
        // The volatile field makes the handler built inside the lock visible to other threads, and
        // the second check stops two threads from each starting a handler thread.
        if (executor == null) {
            synchronized (VideoLogger.class) {
                if (executor == null) {
                    HandlerThread logThread = new HandlerThread("SaveVideoTestLogUtil");
                    logThread.start();
                    executor = new Handler(logThread.getLooper());
                }
            }
        }
        return executor;
    }

    public static void log(String inputText) {
        // Empty or null input still writes a bare line break with no timestamp.
        String content = "\r\n";
        if (!TextUtils.isEmpty(inputText)) {
            content = currentTimestamp() + ": " + inputText + "\r\n";
        }
        String finalContent = content;

        getLogHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(finalContent)) {
                    // The file is opened lazily on the handler thread, and old video files are
                    // trimmed each time a file is opened this way.
                    if (getRandomAccessFile() == null) {
                        initLogFile("video");
                        cleanOldVideos();
                    }
                    writeToLog(finalContent.getBytes(StandardCharsets.UTF_8));
                }

            }
        });
    }

    public static void appendToLogFile(byte[] data) {
        if (data == null) return;
        try {
            if (randomAccessFile != null) {
                // Seeking to the current length before each write makes every write an append,
                // even after the file has been reopened.
                randomAccessFile.seek(randomAccessFile.length());
                randomAccessFile.write(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
