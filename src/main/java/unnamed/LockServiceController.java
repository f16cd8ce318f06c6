/*
 * Starts and stops the app's keep-alive services and stores their title, content, icon, mode and
 * manager settings in LockConstants. startServices does nothing outside the main process. In the
 * main process it records the settings, then schedules a job on Lollipop and later, or starts the
 * local service directly on older versions. stopServices clears both managers, stops the job, the
 * local service and the job service, and swallows any failure. setConfig updates only the title,
 * content and icon.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.selsavex.lock.shulan.service.JobHandlerService;
import com.selsavex.lock.shulan.service.SLLocalService;
import com.selsavex.lock.shulan.service.SLRemoteService;

public class LockServiceController {

        public static void startServices(final Application application,
                                            final int modeIndex,
                                            String title, String content,int iconResId, NotificationConfig pkgName) {
        // Keeps setup from running in any non-main process of the app.
        if(KeepAliveUtils.isMainProcess(application)){
            //如果是主进程 才启动服务
            LockConstants.primaryManager = pkgName;

            LockConstants.titleExtra = title;
            LockConstants.contentExtra = content;
            LockConstants.launcherIconRes = iconResId;

            // defaultMode is read back through getMode rather than taken from modeIndex, so it
            // holds whatever setMode accepted.
            KeepAliveMode.setMode(modeIndex);
            LockConstants.defaultMode = KeepAliveMode.getMode();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //安卓5.0以上的使用定时任务启动
                JobHandlerService.startJob(application);
            } else {
                //核心功能,启动保活服务
                final Intent localIntent = new Intent(application, SLLocalService.class);
                final Intent guardIntent = new Intent(application, SLRemoteService.class);
                //android 8.0启动服务的方法需要改变
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    application.startForegroundService(localIntent);
                } else {
                    application.startService(localIntent);
                }
            }
        }
    }

    // 结束服务
    public static void stopServices(final Application application) {
        try {
            LockConstants.primaryManager = null;
            LockConstants.secondaryManager = null;
            // defaultMode is refreshed from the current mode, not cleared like the managers.
            LockConstants.defaultMode = KeepAliveMode.getMode();
            JobHandlerService.stopJob();
            final Intent localIntent = new Intent(application, SLLocalService.class);
            final Intent guardIntent = new Intent(application, SLRemoteService.class);
            application.stopService(localIntent);
            // Stops the job service as a plain service as well, after stopJob.
            application.stopService(new Intent(application, JobHandlerService.class));
        } catch (Exception e) {
            // 此处可以根据自己需求是否捕获异常
        }
    }

    /**
     * Leaves mode and managers untouched, so it changes only the stored title, content and icon.
     */
    public static void setConfig(String title, String content,int iconResId) {
        LockConstants.titleExtra = title ;
        LockConstants.contentExtra = content;
        LockConstants.launcherIconRes = iconResId;
    }

}
