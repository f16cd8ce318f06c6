package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.toolkit.ui.ToolkitActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static entry points for a hidden toolkit panel. It covers the gesture and rapid-click triggers,
 * a key-gated file share, and background zipping of .txt logs.
 */
public class ToolkitUtils {

    public static String logPath;
    /**
     * Compared with the lowercase hex of the trimmed, Beta-stripped panel input; see matchesKey.
     */
    public static String expectedDigest = "6578706f7274";
    /**
     * Start of the current multi-finger press; 0 means no press is being timed.
     */
    public static long touchDownTime;
    public static long windowStartTime;
    public static long lastClickTime;
    public static int clickCount;
    public static Context appContext;
    /**
     * Only used on the thread that calls zipLogs, since SimpleDateFormat instances are not
     * thread-safe.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM_dd");

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The queue is unbounded, so the pool never grows past cpuCount + 1 threads. Extra tasks wait
     * in the queue instead.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            cpuCount + 1,
            cpuCount * 2 + 1,
            30,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<>(),
            new ThreadFactory() {
                public final AtomicInteger threadCounter = new AtomicInteger(1);

                @Override
                public Thread newThread(Runnable r) {
                    // Threads are named Toolkit#1, Toolkit#2 and so on, in creation order.
                    return new Thread(r, "Toolkit#" + threadCounter.getAndIncrement());
                }
            }
    );


    public static void showToolkit(Context context) {
        showPanel(context);
    }

    public static String setLogPath(String value) {
        logPath = value;
        return logPath;
    }

    /**
     * Two lowercase hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0aff". Null or empty
     * input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder("");
        for (byte aByte : bytes) {
            // Masking drops sign extension, so (byte) -1 becomes 255 rather than -1.
            int value = aByte & 0xFF;
            String hex = Integer.toHexString(value);
            // Pads single-digit values, so 10 prints "0a" rather than "a".
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * 连续点击检测：每次点击间隔不超过1秒，且2秒内累计点击10次时返回 true
     *
     * @return boolean
     */
    public static boolean shouldThrottle() {
        // Example with clicks 150 ms apart: the first click opens a window, and the tenth lands at
        // 1350 ms with clickCount 10 and returns true.
        long currentTimeStamp = System.currentTimeMillis();
        // A gap of over one second forces a reset just below, starting a new window at this click.
        if (currentTimeStamp - lastClickTime > 1000) {
            clickCount = 10;
        }
        lastClickTime = currentTimeStamp;

        // Also resets after a successful run, so the eleventh rapid click starts a fresh count of
        // one.
        if (clickCount >= 10) {
            clickCount = 0;
        }

        if (clickCount == 0) {
            windowStartTime = currentTimeStamp;
        }
        clickCount++;
        // All ten clicks must fall within 2000 ms of the window's first click.
        return currentTimeStamp - windowStartTime < 2000 && clickCount >= 10;
    }

    /**
     * The context is cast to FragmentActivity to show the dialog, so callers must pass one.
     */
    public static void showPanel(final Context activity) {
        ToolkitInputDialog dialog = new ToolkitInputDialog();
        dialog.setCancelable(false);
        dialog.setEditable(true);
        dialog.setActionListener(new ToolkitInputDialog.OnDialogActionListener() {
            @Override
            public void onConfirm(View view, String input) {
                // A matching key opens the file chooser only for a FragmentActivity; otherwise the
                // input falls through to openActivity.
                if (matchesKey(input)) {
                    if (activity instanceof FragmentActivity) {
                        showFileChooser((FragmentActivity) activity);
                        return;
                    }
                }
                openActivity(view.getContext(), input);
            }

            @Override
            public void onCancel(View view) {
                DialogActionDefaults.onCancel(this, view);
            }
        });
        dialog.show((FragmentActivity) activity);
    }

    /**
     * Both sides are trimmed and Beta-stripped, so "1.2Beta" equals " 1.2 ".
     */
    public static boolean matchesCurrentVersion(String version) {
        return stripBeta(AppEnv.appVersion).equals(stripBeta(version));
    }

    /**
     * getBytes uses the platform default charset, which on Android is UTF-8.
     */
    public static boolean matchesKey(String input) {
        return Objects.equals(expectedDigest, bytesToHex(stripBeta(input).getBytes()));
    }

    /**
     * Never returns null: null becomes "", and other input is trimmed before the Beta check.
     */
    public static String stripBeta(String key) {
        if (key != null) {
            key = key.trim();
        } else {
            key = "";
        }
        if (key.endsWith("Beta")) {
            // Removes every "Beta", not just the suffix, so "BetaXBeta" becomes "X". Trim runs
            // first, so "1.2 Beta" yields "1.2 " with a trailing space.
            key = key.replace("Beta", "");
        }
        return key;
    }

    /**
     * A null or empty key does nothing; otherwise the key goes to ToolkitActivity as the "input"
     * extra.
     */
    public static void openActivity(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Intent intent = new Intent(context, ToolkitActivity.class);
        intent.putExtra("input", key);
        // Needed because the context may not be an Activity, for example an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Replaces any existing click listener on the view. Captures the application context if init
     * was never called, because zipLogs reads appContext.
     */
    public static void bindTrigger(View view) {
        if (appContext == null) {
            appContext = view.getContext().getApplicationContext();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldThrottle()) {
                    // No callback is passed, so only logPath records the zip result.
                    zipLogs(null);
                    showToolkit(v.getContext());
                }
            }
        });
    }

    public static void dispatchTouch(FragmentActivity activity, MotionEvent event) {
        onTouchTrigger(
                activity.getWindow().getDecorView().findViewById(android.R.id.content),
                event,
                5,
                4000
        );
    }

    /**
     * @param view                   需要绑定的 view
     * @param event                  手势事件
     * @param specialPressCount      特殊手势的触点数量
     * @param specialPressDuration   特殊手势的按压时长（毫秒）
     * @return boolean 是否为特殊手势
     */
    public static boolean onTouchTrigger(View view, MotionEvent event, int specialPressCount, int specialPressDuration) {
        // Only events with exactly specialPressCount pointers are consumed; any other event
        // returns false for normal handling.
        if (event.getPointerCount() == specialPressCount) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                // Keeps the earliest down time if more pointer-down events arrive while the count
                // still matches.
                if (touchDownTime == 0) {
                    touchDownTime = System.currentTimeMillis();
                }
                // "false" means the panel has not opened for this press; "true" stops later move
                // events from opening it again.
                view.setTag("false");
            } else {
                long diff = System.currentTimeMillis() - touchDownTime;
                String tag = "";
                if (view.getTag() != null) {
                    tag = (String) view.getTag();
                }
                Log.d("startWitchView", "diff " + diff + " tag=" + tag + " " + touchDownTime);
                // With dispatchTouch's values, the panel opens on the first matching event at
                // least 4000 ms after the fifth finger went down.
                if (diff >= specialPressDuration) {
                    if (!tag.equals("true")) {
                        view.setTag("true");
                        touchDownTime = 0;
                        showPanel(view.getContext());
                    }
                }
            }
            return true;
        } else {
            // Lifting or cancelling with a different pointer count ends the timed press.
            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                touchDownTime = 0;
            }
            return false;
        }
    }

    /**
     * If there is exactly one .txt or video file it is shared at once. Otherwise a list is shown,
     * which may hold only the prompt.
     */
    public static void showFileChooser(FragmentActivity activity) {
        final Context listContext = activity;
        final ArrayList<String> files = listFiles(activity, "", ".txt");
        if (files.size() == 1) {
            shareFile(activity, new File(files.get(0)));
            return;
        }
        final ToolkitInputDialog dialog = new ToolkitInputDialog();
        dialog.setContentCreator(new ToolkitInputDialog.ContentCreator() {
            @Override
            public View createContent(FrameLayout container) {
                LinearLayout root = new LinearLayout(listContext);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setBackgroundColor(Color.WHITE);
                TextView tip = new TextView(listContext);
                tip.setText(listContext.getResources().getString(ToolkitStrings.please_select_doucument));
                root.addView(tip);

                for (final String s : files) {
                    TextView nameTv = new TextView(listContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    nameTv.setLayoutParams(params);
                    nameTv.setPadding(16, 30, 16, 30);
                    nameTv.setGravity(Gravity.CENTER);
                    // Keeps the leading slash, so "/a/b.txt" shows "/b.txt".
                    nameTv.setText(s.substring(s.lastIndexOf("/")));
                    root.addView(nameTv);
                    nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            shareFile(listContext, new File(s));
                        }
                    });
                }
                return root;
            }
        });
        dialog.show(activity);
    }

    /**
     * Null or missing files are ignored. Any failure while building the URI or starting the share
     * is logged and swallowed.
     */
    public static void shareFile(Context context, File file) {
        if (file != null && file.exists()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // The authority must match a FileProvider declared under this name, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".toolkitfileprovider", file);
                share.setDataAndType(uri, context.getContentResolver().getType(uri));
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Falls back to a wildcard type when no app handles the resolved type, which may
                // also be null.
                if (share.resolveActivity(context.getPackageManager()) == null) {
                    share.setDataAndType(uri, "*/*");
                }
                context.startActivity(share);
            } catch (Exception ex) {
                Log.e("Toolkit", "The selected file can't be shared: " + file.toString());
            }
        }
    }

    /**
     * 列出外部文件目录中名称包含过滤串的文件，以及 video 目录下的全部文件
     */
    public static ArrayList<String> listFiles(Context context, String extra, String containFilter) {
        // Root entries are filtered by substring, not suffix, so ".txt" also matches "a.txt.bak".
        // Each list is sorted by name.
        File file = new File(context.getExternalFilesDir(extra).getAbsolutePath());
        String pathLog = file.getAbsolutePath();
        ArrayList<String> files = new ArrayList<>();
        String[] listRootFiles = file.list();
        if (listRootFiles != null) {
            Arrays.sort(listRootFiles);
            for (String listFile : listRootFiles) {
                if (!TextUtils.isEmpty(containFilter)) {
                    if (!listFile.contains(containFilter)) {
                        continue;
                    }
                }
                files.add(pathLog + File.separator + listFile);
            }
        }

        // Every entry of the video subfolder is appended after the root files, and the filter is
        // ignored.
        File videoFile = new File(context.getExternalFilesDir(extra).getAbsolutePath() + "/video");
        String[] listVideoFiles = videoFile.list();
        if (listVideoFiles != null) {
            Arrays.sort(listVideoFiles);
            for (String listFile : listVideoFiles) {
                files.add(videoFile.getAbsolutePath() + File.separator + listFile);
            }
        }
        return files;
    }


    public interface ZipCallback {
        void onZipFinished(boolean success, String path);
    }

    /**
     * Zips the current .txt and video files on the executor. logPath becomes the zip path on
     * success and null on failure.
     */
    public static void zipLogs(final ZipCallback callback) {
        // The name carries only month and day, so runs on the same day reuse one path.
        final String zipPath = appContext.getExternalFilesDir("").getAbsolutePath()
                + "/logs" + dateFormat.format(System.currentTimeMillis()) + ".zip";
        // The file list is taken on the calling thread, before the task is queued.
        final List<String> files = listFiles(appContext, "", ".txt");
        if (!TextUtils.isEmpty(logPath)) {
            // deleteOnExit only marks the previous zip for deletion when the VM exits; until then
            // it stays on disk.
            new File(logPath).deleteOnExit();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean zipFiles;
                // One zip at a time: zips made on the same day share one path.
                synchronized (ToolkitUtils.class) {
                    try {
                        zipFiles = ZipUtils.zipFiles(files, zipPath);
                        setLogPath(zipPath);
                        if (!zipFiles) {
                            setLogPath(null);
                        }
                        Log.e("KZipUtils", "zipFiles=" + zipFiles);
                    } catch (IOException e) {
                        // An IOException leaves logPath unchanged.
                        zipFiles = false;
                    }
                }
                // Runs on a Toolkit pool thread, and receives zipPath even when zipping failed.
                if (callback != null) {
                    callback.onZipFinished(zipFiles, zipPath);
                }
            }
        });
    }


}
