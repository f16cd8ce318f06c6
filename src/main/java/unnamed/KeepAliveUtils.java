/*
 * Helpers that ask ActivityManager for the top task, running processes and running services, read
 * the application label, and start a foreground notification or a service. Each query method is
 * static and takes its Context or Application per call, and the only shared field is the log tag.
 * startForegroundNotification and startKeepAliveService both catch exceptions: the first logs them
 * and the second drops them.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.selsavex.lock.shulan.receive.NotificationClickReceiver;
import com.selsavex.lock.shulan.service.SLLocalService;

import java.util.List;

public class KeepAliveUtils {

    private static String TAG = "KeepAliveUtils";

    /**
     * 判断应用是否已经启动
     * @param context 一个context
     * @return boolean
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is requested, so the result is true only when its top
        // activity belongs to this app's package; a null or empty list gives false.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && !taskList.isEmpty()) {
            ComponentName topActivity = taskList.get(0).topActivity;
            if (topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取应用名称
     */
    public static String getAppName(Application application){
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = application.getPackageManager();
            // The label is read from the ApplicationInfo for this app's own package, requested
            // with no flags.
            ai = pm.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }

        return (String)pm.getApplicationLabel(ai);
    }

    /**
     * 判断进程存活
     *
     * @param context      context
     * @param processNames 进程名称
     * @return boolean 是否存活
     */
    public static boolean isProcessRunning(Context context, String... processNames) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Matches exact process names and returns true at the first running process that equals
        // any given name; with no names passed, the result is false.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            for (String processName : processNames) {
                if (process.processName.equals(processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否主进程
     *
     * @param application app
     * @return boolean 是否是app主进程
     */
    public static boolean isMainProcess(Application application){
        int pid = android.os.Process.myPid();
        // Starts empty so that, if no running process has this pid, the comparison below yields
        // false.
        String processName = "";
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()){
            if (process.pid == pid){
                processName = process.processName;
                break;
            }
        }
        // The main process is the one whose name equals the package name exactly.
        if (processName.equals(application.getPackageName())) return true;
        else return false;

    }
    /**
     * 判断服务是否开启,运行中
     * @param context 上下文
     * @param serviceName service 全路径名
     * @return boolean
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests every running service; serviceName must be a fully qualified
        // class name, because it is compared with each service's class name.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            if (  serviceName.equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开启前台服务
     * @param service context
     */
    public static void startForegroundNotification(Service service){
        try {
            //设置service为前台服务
            Intent clickOld=new Intent(service, NotificationClickReceiver.class);
            clickOld.setAction("CLICK_NOTIFICATION");
            Notification notification = NotificationHelper3.createNotification(service, KeepAliveConfig.TITLE, KeepAliveConfig.CONTENT, KeepAliveConfig.DEF_ICONS, clickOld);

            // The id passed here identifies this notification while the service runs in the
            // foreground.
            service.startForeground(8888, notification);
            Log.e(TAG,"startForegroundService "+service);
        }catch (Exception e){
            Log.e(TAG,"startForegroundNotification failed for "+service, e);
        }

    }

    public static void startKeepAliveService(Context context) {
        try {
            Intent intent = new Intent(context, SLLocalService.class);
            // Any exception from starting the service is discarded without logging.
            context.startForegroundService(intent);
        } catch (Exception e){

        }

    }
}
