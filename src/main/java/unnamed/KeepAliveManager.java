/*
 * Entry point for keeping the app's services alive. In the main process, startKeepAlive writes the
 * notification text, icon, foreground notification and run mode into static KeepAliveConfig
 * fields, then starts JobHandlerService. stopKeepAlive clears those fields and stops the job and
 * all three services. The battery helpers ask PowerManager whether the app is exempt from battery
 * optimization and, if not, open the system screen that grants the exemption. KeepAliveConfig is
 * shared state, so whichever of setNotificationInfo or startKeepAlive runs last decides the
 * notification text and icon.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.selsavex.lock.shulan.config.ForegroundNotification;
import com.selsavex.lock.shulan.service.JobHandlerService;
import com.selsavex.lock.shulan.service.SLLocalService;
import com.selsavex.lock.shulan.service.SLRemoteService;

/**
 * 入口
 *
 */
public class KeepAliveManager {

    private static final String TAG = "KeepAliveManager";

    /**
     * 获取电池管理权限
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestBatteryWhitelist(Context context) {
        // The settings screen opens only when the app is not already exempt, so repeated calls do
        // not prompt again.
        if (!isIgnoringBatteryOptimizations(context)) {
            requestIgnoreBatteryOptimizations(context);
        }
    }

    public static void init(Application application) {

    }

    /**
     * 设置默认的通知信息和图标
     *
     * @param title
     * @param content
     * @param icons
     */
    public static void setNotificationInfo(@NonNull String title, @NonNull String content,
                                           @DrawableRes int icons) {
        // startKeepAlive writes these same static fields, so values set here are overwritten if it
        // runs afterwards in the main process.
        KeepAliveConfig.TITLE = title;
        KeepAliveConfig.CONTENT = content;
        KeepAliveConfig.DEF_ICONS = icons;
    }

    /**
     * 判断是否拥有无视电池优化权限
     *
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Stays false when no PowerManager is returned, which makes requestBatteryWhitelist open
        // the settings screen.
        boolean isIgnoring = false;

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 停止保活 并清除前台通知
     *
     * @param application
     */
    public static void stopKeepAlive(Application application) {
        // Any exception in the block ends the remaining stop steps and is swallowed without
        // logging.
        try {
            KeepAliveConfig.foregroundNotification = null;
            KeepAliveConfig.keepLiveService = null;
            // runMode is not cleared but re-read from RunModeHelper.
            KeepAliveConfig.runMode = RunModeHelper.getRunMode();

            JobHandlerService.stopJob();

            // Each service is stopped by an explicit Intent for its class.
            Intent localIntent = new Intent(application, SLLocalService.class);
            Intent guardIntent = new Intent(application, SLRemoteService.class);
            application.stopService(localIntent);
            application.stopService(guardIntent);
            application.stopService(new Intent(application, JobHandlerService.class))
            ;
        } catch (Exception e) {
        }
    }

    /**
     * 刷新保活
     *
     * @param context
     */
    public static void refresh(Context context) {
        // Delegates entirely to PowerHelper.
        PowerHelper.refresh(context);
    }

    /**
     * 弹出通知
     *
     * @param context
     * @param title          通知标题
     * @param content        通知内容
     * @param notificationId 通知id
     * @param intent         点击跳转的Intent
     */

    public static void showNotification(Context context, String title, String content,
                                        int notificationId, Intent intent) {
        // Delegates entirely to NotificationHelper3.
        NotificationHelper3.showNotification(context, title, content, notificationId, intent);
    }

    /**
     * 开启全局保活
     *
     * @param application            application
     * @param runMode                运行模式
     * @param foregroundNotification 前台通知
     * @param title                  前台title文本
     * @param content                前台内容文本
     * @param icon                   前台icon图标
     */
    public static void startKeepAlive(@NonNull Application application,
                                      @NonNull int runMode,
                                      @NonNull String title,
                                      @NonNull String content,
                                      @DrawableRes int icon,
                                      ForegroundNotification foregroundNotification) {
        //仅在主进程执行
        if (KeepAliveUtils.isMainProcess(application)) {
            // Reached only when KeepAliveUtils reports the main process; calls from any other
            // process change nothing.
            KeepAliveConfig.foregroundNotification = foregroundNotification;
            KeepAliveConfig.TITLE = title;
            KeepAliveConfig.CONTENT = content;
            KeepAliveConfig.DEF_ICONS = icon;
            RunModeHelper.setRunMode(runMode);
            // The mode is stored through RunModeHelper and read back, so the config holds whatever
            // RunModeHelper returns rather than the raw argument.
            KeepAliveConfig.runMode = RunModeHelper.getRunMode();
            // The job starts only after all config fields are set.
            JobHandlerService
                    .startJob(application);
        }
    }

    /**
     * 跳转到系统中设置省电的页面
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestIgnoreBatteryOptimizations(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The "package:" data URI names this app to the system dialog. FLAG_ACTIVITY_NEW_TASK
            // is needed when the context is not an Activity.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If no activity handles the intent, the failure is only printed.
            e.printStackTrace();
        }
    }

}
