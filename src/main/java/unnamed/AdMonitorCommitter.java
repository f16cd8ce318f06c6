/*
 * Dispatches an ad monitoring commit: it checks the URL list, logs start or failure through
 * AdMonitorLog, and hands the work to DedupCommitTask or UrlCommitTask depending on the monitor
 * type. The constructor is private, so outside callers reach the instance through Holder.monitor.
 */
package unnamed;

import com.tanx.exposer.achieve.AdMonitorCommitResult;
import com.tanx.exposer.achieve.AdMonitorType;

import java.util.List;

public class AdMonitorCommitter {

    public AdMonitorCommitResult commit(AdMonitorType monitorType, List<String> urls, AdMonitorArgs utArgs) {
        try {
            // Dumping the arguments is debug output, so it needs both the log flag and non-null
            // args.
            if (AdMonitorConfig.logEnabled && utArgs != null) {
                AdMonitorConfig.d("utArgs", utArgs.toString());
            }
            if ((urls == null || urls.isEmpty())) {
                AdMonitorLog.commitFailed(utArgs, monitorType, "urls is empty");
                return AdMonitorCommitResult.PARAMS_ERROR;
            }
            AdMonitorLog.commitStart(utArgs, monitorType);
            // EXPOSE and INTERACT_DEDUPLICATION use the dedup task; every other type, null
            // included, takes the plain URL task.
            if (monitorType == AdMonitorType.EXPOSE || monitorType == AdMonitorType.INTERACT_DEDUPLICATION) {
                return new DedupCommitTask(monitorType, urls, utArgs).execute();
            }
            return new UrlCommitTask(monitorType, urls, utArgs).execute();
        } catch (Exception e) {
            e.printStackTrace();
            AdMonitorLog.commitFailed(utArgs, monitorType, e.getMessage());
            return AdMonitorCommitResult.INTERNAL_ERROR;
        }
    }

    private AdMonitorCommitter() {
    }

    /**
     * Builds the instance when Holder is first initialised; volatile makes any reassignment
     * visible across threads.
     */
    public static class Holder {
        public static volatile AdMonitorCommitter monitor = new AdMonitorCommitter();
    }
}
