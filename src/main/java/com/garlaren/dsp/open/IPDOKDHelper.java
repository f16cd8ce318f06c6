/*
 * Starts a single-connection download and turns the download engine's callbacks into four listener
 * events: start on connect, whole-percent progress, failure with the stack trace text, and
 * success. The builder is given a one-second minimum callback interval, and progress is filtered
 * further so the listener only hears rising percentages. Every callback is logged under the
 * download tag. The listener may be null, in which case the task only logs.
 */
package com.garlaren.dsp.open;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garlaren.dsp.internal.log.Log2;
import com.garlaren.dsp.internal.download.DownloadTask;
import com.garlaren.dsp.internal.cause.RetryCause;
import com.garlaren.dsp.internal.listener.DownloadCallback;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@Keep
public class IPDOKDHelper {
    public static final String TAG = "download";

    @Keep
    public interface DownloadListener {
        @Keep
        void onStart();

        @Keep
        void onProgress(int progress);

        @Keep
        void onFailure(String msg);

        @Keep
        void onSuccess();
    }

    /**
     * Returns once the task is enqueued. Outcomes come back only through the listener calls made
     * in the callbacks below.
     */
    @Keep
    public static void newTask(String url, String fileName, String fileSuffix,
                               DownloadListener listener) {
        new DownloadTask.Builder(url, fileName, fileSuffix)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(1000)
                .setPassIfAlreadyCompleted(false)
                .build()
                .enqueue(new DownloadCallback() {

                    // Holds the highest percent already reported. It starts at 0, so a 0% progress
                    // is never forwarded, and each forwarded value is strictly greater than the
                    // one before.
                    private int lastProgress;
                    // Built lazily on the first percent call that has a positive total, then
                    // reused for the rest of the task.
                    private DecimalFormat df;

                    // Returns 0 when the total is zero or negative, which also avoids dividing by
                    // zero. Otherwise the ratio is formatted and rounded down. For example, 756 of
                    // 1000 gives 0.756, which formats as 75% and parses as 75, so 100 is reached
                    // only when current equals total.
                    private int percent(long current, long total) {
                        if (total <= 0) {
                            return 0;
                        }
                        double a = (double) current / total;
                        if (df == null) {
                            // US symbols keep the digits ASCII and the sign a plain percent, so
                            // parseInt works under any device locale.
                            df = new DecimalFormat("##0%", DecimalFormatSymbols.getInstance(Locale.US));
                            df.setRoundingMode(RoundingMode.DOWN);
                        }
                        // the formatted value carries a percent sign that must go before parsing
                        return Integer.parseInt(df.format(a).replace("%", ""));
                    }

                    @Override
                    public void connected(@NonNull DownloadTask task,
                                          int blockCount,
                                          long currentOffset,
                                          long totalLength) {
                        Log2.info(TAG, "connected");
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                        int progress = percent(currentOffset, totalLength);
                        // Repeated or lower values are dropped, such as a second callback still at
                        // 75.
                        if (progress > lastProgress) {
                            lastProgress = progress;
                            Log2.debug(TAG, "progress[" + progress + "]");
                            if (listener != null) {
                                listener.onProgress(progress);
                            }
                        }
                    }

                    @Override
                    public void started(@NonNull DownloadTask task) {
                        Log2.info(TAG, "started");
                    }

                    // Success is signalled only here. The canceled, warn and retry callbacks below
                    // are logged but not forwarded, so a canceled task gives the listener no final
                    // event.
                    @Override
                    public void completed(@NonNull DownloadTask task) {
                        Log2.info(TAG, "completed");
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void canceled(@NonNull DownloadTask task) {
                        Log2.info(TAG, "canceled");
                    }

                    @Override
                    public void error(@NonNull DownloadTask task, @NonNull Exception e) {
                        Log2.error(TAG, "error", e);
                        if (listener != null) {
                            // The listener receives the full stack trace text, not just the
                            // exception message.
                            listener.onFailure(Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void warn(@NonNull DownloadTask task) {
                        Log2.warn(TAG, "warn");
                    }

                    @Override
                    public void retry(@NonNull DownloadTask task, @NonNull RetryCause cause) {
                        Log2.info(TAG, "retry:" + cause);
                    }
                });
    }

}
