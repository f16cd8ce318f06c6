/*
 * Times named SDK start-up stages and reports them as one SDK_INIT_TRACE event through a shared
 * singleton. configure records the flags and, when tracing is on, starts the sdkInit stage.
 * startTiming and endTiming then add up wall-clock time per stage in a lazily created map.
 * startDelayedInit closes sdkInit and posts a main-looper task 10000 ms later. That task goes
 * through runDelayedInit, scheduleReport and SdkCommon.runAsync to buildAndSendReport, which
 * flattens the map into opt_ct_ keys, sends the event and empties the map. Every step does nothing
 * unless SdkCommon enables tracing or forceEnabled is set.
 */
package app.ads.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qumeng.advlib.common.SdkCommon;
import com.qumeng.advlib.core.CoreInfo;

import java.util.HashMap;
import java.util.Map;

import app.core.SdkCore;

public class InitTracer {
    /**
     * Sent as opt_isSyncInit, "1" or "0", and stays true until configure changes it.
     */
    private boolean syncInit = true;

    /**
     * Turns tracing on even when SdkCommon.isTraceEnabled is false.
     */
    private boolean forceEnabled = false;

    public static void runDelayedInit(InitTracer initTracer, Context context) {
        initTracer.scheduleReport(context);
    }

    public interface Stage {
        String STAGE_SDK_INIT = "sdkInit";
        String STAGE_LOAD_D = "loadD";
        String STAGE_LOAD_R = "loadR";
        String STAGE_UNZIP = "unzip";
        String STAGE_REMOTE_INIT = "remoteInit";
    }

    /**
     * A new entry starts its clock at creation with count 1. totalTime stays 0 until the first
     * endTiming.
     */
    public static class TimingEntry {
        private long totalTime = 0;
        private long startTime = System.currentTimeMillis();
        private long sinceInit = 0;
        private int count = 1;
    }

    public static InitTracer getInstance() {
        return Holder.getInstance();
    }

    /**
     * The JVM builds INSTANCE once, on first use of Holder, so getInstance needs no lock.
     */
    public static final class Holder {
        private Holder() {
        }

        private static final InitTracer INSTANCE = new InitTracer();

        public static InitTracer getInstance() {
            return INSTANCE;
        }
    }

    public static void sendReport(InitTracer initTracer, Context context) {
        initTracer.buildAndSendReport(context);
    }

    public void configure(boolean syncInit, boolean forceEnabled) {
        // Both flags are assigned before the isEnabled check, because that check reads
        // forceEnabled.
        this.forceEnabled = forceEnabled;
        this.syncInit = syncInit;
        if (!isEnabled()) {
            return;
        }
        startTiming(InitTracer.Stage.STAGE_SDK_INIT);
        SdkCommon.onInitTraceStart();
    }

    private boolean isEnabled() {
        return SdkCommon.isTraceEnabled() || forceEnabled;
    }

    public void startTiming(String stage) {
        try {
            if (!isEnabled()) {
                return;
            }
            TimingEntry t = getTimings().get(stage);
            // An entry that was never ended (totalTime 0) is replaced, which restarts its clock
            // with count 1. An ended entry is kept: started at 1000 and ended at 1300 it holds
            // 300, and a restart at 2000 sets count 2.
            if (t == null || t.totalTime <= 0) {
                t = new TimingEntry();
                getTimings().put(stage, t);
            } else {
                t.startTime = System.currentTimeMillis();
                t.count++;
            }
        } catch (Throwable ignore) {
        }
    }

    public void endTiming(String stage) {
        try {
            if (!isEnabled()) {
                return;
            }
            // Returning here avoids creating the map just to end a stage.
            if (timings == null || timings.isEmpty()) {
                return;
            }
            TimingEntry t = getTimings().get(stage);
            if (null == t) {
                return;
            }
            // Continuing the restart at 2000, ending at 2100 adds 100, so totalTime becomes 400.
            t.totalTime = System.currentTimeMillis() - t.startTime + t.totalTime;
            if (!TextUtils.equals(stage, Stage.STAGE_SDK_INIT)) {
                TimingEntry sdkInitTime = getTimings().get(Stage.STAGE_SDK_INIT);
                if (null != sdkInitTime) {
                    // If sdkInit started at 1000 and this stage's latest start was 2000, sinceInit
                    // is 1000.
                    t.sinceInit = t.startTime - sdkInitTime.startTime;
                }
            }
        } catch (Throwable ignore) {
        }
    }

    private Map<String, TimingEntry> timings;

    private Map<String, TimingEntry> getTimings() {
        if (timings == null) {
            timings = new HashMap<String, TimingEntry>();
        }
        return timings;
    }

    public void startDelayedInit(Context context) {
        if (!isEnabled() || context == null) {
            return;
        }
        // Closes sdkInit before the report is queued. The report itself runs off the main thread
        // later through scheduleReport.
        endTiming(Stage.STAGE_SDK_INIT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runDelayedInit(InitTracer.this, context);
            }
        }, 10000);
    }

    private void scheduleReport(final Context context) {
        if (!isEnabled()) {
            return;
        }
        SdkCommon.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    sendReport(InitTracer.this, context);
                } catch (Throwable ignore) {
                    // A failed report is printed and dropped, so nothing is retried.
                    ignore.printStackTrace();
                }
            }
        });
    }

    private void buildAndSendReport(Context context) {
        Map<String, String> data = new HashMap<String, String>();
        for (Map.Entry<String, TimingEntry> entry : getTimings().entrySet()) {
            // A stage loadD with total 400, count 2 and sinceInit 1000 gives opt_ct_loadD=400,
            // opt_ct_loadD_count=2 and opt_ct_loadD_fst=1000.
            data.put("opt_ct_" + entry.getKey(), String.valueOf(entry.getValue().totalTime));
            if (entry.getValue().count > 1) {
                data.put("opt_ct_" + entry.getKey() + "_count", String.valueOf(entry.getValue().count));
            }
            if (entry.getValue().sinceInit > 0) {
                data.put("opt_ct_" + entry.getKey() + "_fst", String.valueOf(entry.getValue().sinceInit));
            }
        }
        data.put("opt_isSyncInit", syncInit ? "1" : "0");
        data.put("opt_real_lib_v", CoreInfo.getRealLibVersion());
        // Common fields are added last, so any key they share with the trace keys takes the common
        // value.
        addCommonFields(data);
        SdkCommon.reportEvent(context, "SDK_INIT_TRACE", data);
        // Emptying the map makes the next startTiming for each stage create a fresh entry.
        if (timings != null && !timings.isEmpty()) {
            timings.clear();
        }
    }

    private void addCommonFields(Map<String, String> data) {
        try {
            Map<String, String> com = SdkCore.getCommonFields();
            if (com != null) {
                data.putAll(com);
            }
        } catch (Throwable ignore) {
        }
    }
}
