/*
 * Provides a hidden support entry point: a rapid tap series on a button or a long multi-finger
 * press on a view opens an input dialog. Depending on the text entered, the dialog either shares
 * log files or starts ToolkitActivity with that text. Log files are `.txt` entries in the app's
 * external files directory plus everything in its `video` subfolder. They are shared through a
 * FileProvider or zipped on a background pool. All state is static and shared by every caller, and
 * `appContext` must be set, via `setAppContext` or `bindClickListener`, before `zipLogs` or
 * `showToast` run.
 */
package com.selsavex.lock.toolkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.toolkit.ui.ToolkitActivity;
import com.selsavex.lock.toolkit.ui.ToolkitDialog;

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

import unnamed.AppEnv;
import com.blankj.utilcode.util.ZipUtils;

public class FileUtils {
    /**
     * Together with MAX_TIME, this means ten taps must land within 2000 ms of the first tap for
     * the no-argument checkTapCount to fire.
     */
    private static final int MAX_CLICk = 10;
    private static final int MAX_TIME = 2000;

    private static Context appContext;
    private static final String TAG = "Toolkit";

    private static final SimpleDateFormat format = new SimpleDateFormat("MM_dd");
    /**
     * Zero means no multi-finger press is being timed; the value is shared by every view fed to
     * detectFingerPress.
     */
    private static long fingerDownTime;
    /**
     * count, firstTime and lastTime are shared by both checkTapCount overloads, so mixing them on
     * different views interferes.
     */
    private static int count;
    private static long firstTime;
    private static long lastTime;
    private static String expF = "6578706f7274";

    /**
     * Holds the last zip that was written successfully; zipLogs deletes that file before writing
     * the next one.
     */
    private static String currentZipPath;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Because the queue is unbounded, tasks wait in the queue once the core threads are busy
     * rather than causing extra threads to start. The threads are named Toolkit#1, Toolkit#2 and
     * so on.
     */
    private static final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CPU_COUNT + 1, CPU_COUNT * 2 + 1,
            30, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
            new ThreadFactory() {
                private final AtomicInteger mCount = new AtomicInteger(1);

                public Thread newThread(Runnable r) {
                    return new Thread(r, TAG + "#" + mCount.getAndIncrement());
                }
            });


    public static void setCurrentZipPath(String path) {
        FileUtils.currentZipPath = path;
    }

    public static boolean handleTouch(View v, MotionEvent event, int fingerNum, int pressTime) {
        return FileUtils.detectFingerPress(v, event, fingerNum, pressTime);
    }

    public static void openInputDialog(Context context) {
        showInputDialog(context);
    }


    /**
     * @param fingerNum 几个指头
     * @param pressTime 持续多少ms
     */
    public static boolean detectFingerPress(View view, MotionEvent event, int fingerNum, int pressTime) {
        // Only events whose pointer count equals fingerNum are consumed. For example, with 5
        // fingers and 4000 ms, the fifth finger going down at t=0 starts the timer, and a move at
        // t=4100 gives a diff of 4100 ≥ 4000, which opens the dialog.
        if (event.getPointerCount() == fingerNum) {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                if (fingerDownTime == 0) {
                    fingerDownTime = System.currentTimeMillis();
                }
                // The view tag records whether the dialog already fired for the current gesture;
                // "false" re-arms it on each new pointer-down.
                view.setTag("false");
            } else {
                long diff = System.currentTimeMillis() - fingerDownTime;
                String s = "";
                if (view.getTag() != null) {

                    s = (String) view.getTag();
                }
                Log.d("startWitchView", "diff " + diff + " tag=" + s + " " + fingerDownTime);
                // The "true" tag stops later move events in the same press from opening more
                // dialogs.
                if ((diff >= pressTime) && !s.equals("true")) {
                    view.setTag("true");
                    fingerDownTime = 0;
                    FileUtils.showInputDialog(view.getContext());

                }
            }
            return true;
        } else {
            // Lifting or cancelling resets the timer, so the next press starts timing from
            // scratch.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                fingerDownTime = 0;
            }
            return false;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder("");
        for (byte b : bytes) {
            String i = Integer.toHexString(b & 0xFF);
            if (i.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(i);
        }

        return stringBuilder.toString();
    }

    public static boolean checkTapCount() {
        long now = System.currentTimeMillis();
        // A gap of more than 1000 ms since the previous tap forces a restart. Setting count to the
        // limit makes the next check reset it to 0 and mark this tap as the first. If taps arrive
        // 150 ms apart, the tenth lands at 1350 ms < 2000 and returns true, and the eleventh
        // starts a new series.
        if (now - lastTime > 1000) {
            count = MAX_CLICk;
        }
        lastTime = now;
        if (count >= MAX_CLICk) {
            count = 0;
        }
        if (count == 0) {
            firstTime = now;
        }

        ++count;
        return now - firstTime < MAX_TIME && count >= MAX_CLICk;
    }


    /**
     * Same algorithm as the no-argument overload, with the tap limit and window passed in; the
     * 1000 ms gap rule stays fixed.
     */
    public static boolean checkTapCount(int clickCount, int maxTime) {
        long now = System.currentTimeMillis();
        if (now - lastTime > 1000) {
            count = clickCount;
        }
        lastTime = now;
        if (count >= clickCount) {
            count = 0;
        }
        if (count == 0) {
            firstTime = now;
        }

        ++count;
        return now - firstTime < maxTime && count >= clickCount;
    }

    public static boolean isSameVersion(String key) {
        String value = AppEnv.appVersion;
        return trimBeta(value).equals(trimBeta(key));
    }

    public static boolean isExpectedKey(String key) {
        // Compares the hex form of the key's bytes, using the platform default charset, after
        // trimBeta against the stored hex constant.
        String keyHex = bytesToHex(trimBeta(key).getBytes());
        return Objects.equals(expF, keyHex);
    }

    public static void shareLogFiles(FragmentActivity context) {
        ArrayList<String> filesDirLogs = listFiles(context, "", ".txt");
        // A single file is shared directly. Otherwise, including when the list is empty, a dialog
        // lists each path for the user to pick.
        if (filesDirLogs.size() == 1) {
            shareFile(context, new File(filesDirLogs.get(0)));
            return;
        }

        ToolkitDialog toolkitDialog = new ToolkitDialog();
        toolkitDialog.setOnCreateViewCallback(new ToolkitDialog.OnCreateViewCallback() {
            @Override
            public View createView(FrameLayout container) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackgroundColor(Color.WHITE);
                TextView tvTips = new TextView(context);
                tvTips.setText(context.getResources().getString(R.string.please_select_doucument));
                linearLayout.addView(tvTips);
                for (String path : filesDirLogs) {
                    TextView tv = new TextView(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv.setLayoutParams(lp);
                    tv.setPadding(16, 30, 16, 30);
                    tv.setGravity(Gravity.CENTER);
                    // The label runs from the last slash, so it keeps the leading "/".
                    tv.setText(path.substring(path.lastIndexOf("/")));
                    linearLayout.addView(tv);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toolkitDialog.dismiss();
                            shareFile(context, new File(path));
                        }
                    });
                }
                return linearLayout;
            }
        });

        toolkitDialog.show(context);


    }


    /**
     * Returns sorted top-level entries whose names contain suffix, which is a substring test
     * rather than an end match. An empty suffix returns everything. These are followed by every
     * entry in the `video` subfolder, unfiltered. Entries can include directories.
     */
    public static ArrayList<String> listFiles(Context context, String type, String suffix) {
        File filesDir = new File(context.getExternalFilesDir(type).getAbsolutePath());
        String dirPath = filesDir.getAbsolutePath();
        ArrayList<String> files = new ArrayList<>();
        String[] filenames;
        filenames = filesDir.list();

        if (filenames != null) {
            Arrays.sort(filenames);
            for (String filename : filenames) {
                if (TextUtils.isEmpty(suffix) || filename.contains(suffix)) {
                    files.add(dirPath + File.separator + filename);
                }
            }
        }

        //video目录
        filesDir = new File(context.getExternalFilesDir(type).getAbsolutePath() + "/video");
        filenames = filesDir.list();
        if (filenames != null) {
            Arrays.sort(filenames);

            for (String filename : filenames) {
                files.add(filesDir.getAbsolutePath() + File.separator + filename);
            }
        }

        return files;
    }


    public static File getFilesDir(Context context, String type) {
        // Falls back to internal storage when external storage is unavailable; mkdir creates only
        // the final directory level.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    public static String trimBeta(String keyTrim) {
        String s = "";
        if (keyTrim != null) {
            s = keyTrim.trim();
        }

        // Trims first, then removes every "Beta" occurrence only if the string ends with it: "
        // 1.2Beta " becomes "1.2". A null input yields "".
        return s.endsWith("Beta") ? s.replace("Beta", "") : s;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isFileUrl(String url) {
        return url != null && url.startsWith("file://");
    }

    public static void openFilePicker(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
    }

    /**
     * The context must be a FragmentActivity, because show casts it. The dialog can only be left
     * through its buttons.
     */
    public static void showInputDialog(Context context) {
        ToolkitDialog toolkitDialog = new ToolkitDialog();
        toolkitDialog.setCancelable(false);
        toolkitDialog.setEditable(true);
        toolkitDialog.setOnDialogClickCallback(new ToolkitDialog.OnDialogClickCallback() {
            @Override
            public void onConfirm(View view, String value) {
                // A matching key shares logs. Any other value, including one with no
                // FragmentActivity to host the chooser, goes to ToolkitActivity.
                if (FileUtils.isExpectedKey(value) && context instanceof FragmentActivity) {
                    FileUtils.shareLogFiles((FragmentActivity) context);
                } else {
                    FileUtils.startToolkitActivity(view.getContext(), value);
                }

            }
        });
        toolkitDialog.show((FragmentActivity) context);
    }

    public static void showToast(final String msg) {
        if (appContext != null && msg != null) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startToolkitActivity(Context context, String input) {
        // Empty input does nothing. NEW_TASK lets this start from a non-activity context.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        Intent intent = new Intent(context, ToolkitActivity.class);
        intent.putExtra("input", input);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void bindClickListener(View btn) {
        if (appContext == null) {
            // Ensures zipLogs below has a context to work with when setAppContext was never
            // called.
            appContext = btn.getContext().getApplicationContext();
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkTapCount()) {
                    // The zip runs asynchronously while the dialog opens; no completion callback
                    // is used here.
                    zipLogs(null);
                    FileUtils.openInputDialog(v.getContext());
                }
            }
        });

    }

    public static void bindDefaultTouchListener(ViewGroup container) {
        bindTouchListener(container, 5, 4000);
    }

    public static void bindTouchListener(ViewGroup container, int fingerNum, int pressTime) {
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return FileUtils.handleTouch(v, event, fingerNum, pressTime);
            }
        });
    }

    /**
     * Uses the content view as the holder of the gesture tag. The return value is ignored, so
     * events are observed but not consumed, which suits a call from dispatchTouchEvent.
     */
    public static void dispatchActivityTouch(FragmentActivity context, MotionEvent event) {
        View childAt = context.getWindow().getDecorView().findViewById(android.R.id.content);
        FileUtils.detectFingerPress(childAt, event, 5, 4000);
    }

    public static void shareFile(Context context, File logFile) {

        // A missing or null file is ignored silently.
        if (logFile != null && logFile.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                // The authority must match a provider declared in the manifest as the package name
                // plus ".toolkitfileprovider". Otherwise getUriForFile throws, and the failure is
                // only logged.
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".toolkitfileprovider", logFile);
                shareIntent.setDataAndType(fileUri, context.getContentResolver().getType(fileUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                if (shareIntent.resolveActivity(context.getPackageManager()) == null) {
                    shareIntent.setDataAndType(fileUri, "*/*");
                }
                context.startActivity(shareIntent);
            } catch (Exception e) {
                Log.e(TAG, "The selected file can't be shared: " + logFile.toString());
            }
        }


    }

    public static void zipLogs(final ZipCallback zipLogCallback) {
        // The name is "logs" followed by the month and day, two digits each, joined by "_".
        // Zipping twice on the same day therefore reuses one path. The file list is captured on
        // the calling thread before the task runs.
        final String zipPath = appContext.getExternalFilesDir("").getAbsolutePath() + "/logs"
                + format.format(System.currentTimeMillis()) + ".zip";
        final List<String> filesDirLogs = FileUtils.listFiles(appContext, "", ".txt");

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Locking on the class serializes concurrent zipLogs calls. This keeps the delete
                // of the previous zip and the write of the new one from interleaving.
                synchronized (FileUtils.class) {
                    // The previous zip is deleted on the pool thread before the new one is written.
                    if (!TextUtils.isEmpty(currentZipPath)) {
                        File lastZipPath = new File(currentZipPath);
                        if (lastZipPath.exists()) {
                            lastZipPath.delete();
                        }
                    }

                    boolean success = false;
                    try {
                        success = ZipUtils.zipFiles(filesDirLogs, zipPath);
                        // The path is recorded only when zipping reports success; otherwise it is
                        // cleared.
                        FileUtils.setCurrentZipPath(zipPath);
                        if (!success) {
                            FileUtils.setCurrentZipPath(null);
                        }
                        Log.e("KZipUtils", "zipFiles=" + success);
                    } catch (IOException e) {
                        success = false;
                    }

                    // The callback runs on the pool thread while the lock is held. It receives the
                    // attempted path even when success is false.
                    if (zipLogCallback != null) {
                        zipLogCallback.onZipComplete(success, zipPath);
                    }
                }
            }
        });
    }

    public final void showSavingMessage(int msg) {
        FileUtils.showToast("日志保存中,请稍后...");
    }

    /**
     * Receives the zip result from zipLogs on a background thread, so UI work must be posted back
     * to the main thread.
     */
    public interface ZipCallback {
        void onZipComplete(boolean success, String path);
    }
}
