/*
 * Builds notifications, including the foreground-service notification, from static settings shared
 * across the process. init stores the title, content, icon, channel name and click listener.
 * startForegroundNotification then takes the package name as the channel id, caches the app label,
 * and starts the service in the foreground with a notification whose tap opens TrampolineActivity.
 * That activity checks a marker extra, passes the intent to the stored listener and closes itself.
 * showNotification posts separate notifications under ids built from a random digit and the
 * current time.
 */
package com.selsavex.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import java.util.Random;

import unnamed.AppLogger;

public class ForegroundServiceUtils {
    /**
     * Cached app label, filled by startForegroundNotification. It is the fallback title and text
     * when either is empty.
     */
    private static String sAppName;

    /**
     * Serves as both the extra key and its value, marking intents that came from the foreground
     * notification.
     */
    private static final String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";

    private static final String TAG = "ForegroundNotificationService";

    /**
     * The channel id is the package name, assigned in startForegroundNotification or on first use
     * by showNotification or createCompatBuilder. The channel and both builders use it.
     */
    private static String id;
    private static String CHANNEL_NAME = "devices message";
    /**
     * Id of the foreground notification. setNotificationId can replace it, but only with a
     * positive value.
     */
    private static int NOTIFICATION_ID = 9999;

    /**
     * These defaults apply until init is called, and ICON stays 0 until then.
     */
    private static String TITLE = "TITLE";
    private static String CONTENT = "CONTENT";
    private static int ICON;
    private static NotificationClickListener onNotificationClick;

    public static NotificationClickListener getOnNotificationClick() {
        return onNotificationClick;
    }

    public static Notification createNotification(@NonNull Context context, @NonNull String title, @NonNull String message, @NonNull int icon, @NonNull Intent intent) {
        //创建通知渠道
        createChannel(context);
        Notification.Builder builder = createNotificationBuilder(context, title, message, icon, intent);
        return builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(Context context) {
        //create channel
        NotificationChannel notificationChannel = new NotificationChannel(id, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableVibration(false);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.setSound(null, null);
        getNotificationManager(context).createNotificationChannel(notificationChannel);
        return notificationChannel;
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo applicationInfo = packInfo.applicationInfo;
            // Any failure, such as a zero label resource, returns an empty string instead of
            // throwing.
            return context.getResources().getString(applicationInfo.labelRes);
        } catch (Exception e) {
            return "";
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Notification.Builder createNotificationBuilder(Context context, String title, String message, int icon, Intent intent) {
        // With request code 0, later calls with an equal intent get back the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // An empty title or message falls back to the cached label, or to a fresh lookup when
        // nothing is cached. That lookup can itself return an empty string.
        if(TextUtils.isEmpty(title))
            title = TextUtils.isEmpty(sAppName) ? getAppName(context) : sAppName;
        if(TextUtils.isEmpty(message))
            message = TextUtils.isEmpty(sAppName) ? getAppName(context) : sAppName;

        return new Notification.Builder(context, id)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationCompat.Builder createCompatBuilder(Context context, String title, String content, int icon, Intent intent) {
        // This builder uses the package name as the channel id but does not create the channel
        // itself.
        if (id == null)
            id = context.getPackageName();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setVibrate(new long[]{0})
                .setContentIntent(pendingIntent);

    }

    public static void init(String channelName, String title, String content, int icon, NotificationClickListener onNotificationClick) {
        ICON = icon;
        TITLE = title;
        CONTENT = content;
        CHANNEL_NAME = channelName;
        ForegroundServiceUtils.onNotificationClick = onNotificationClick;
    }

    public static void setNotificationId(int NOTIFICATION_ID) {
        // Zero and negative ids are ignored, and the previous id is kept.
        if(NOTIFICATION_ID<=0)
            return;
        ForegroundServiceUtils.NOTIFICATION_ID = NOTIFICATION_ID;
    }

    public static void showNotification(@NonNull Context context, @NonNull String title, @NonNull String message, @NonNull int icon, @NonNull Intent intent) {
        if (id == null)
            id = context.getPackageName();
        //创建通知渠道
        createChannel(context);
        Notification.Builder builder = createNotificationBuilder(context, title, message, icon, intent);
        Notification notification = builder.build();
        // The id is a random digit from 0 to 9 followed by the current time's decimal digits from
        // the seventh digit on. For example, digit 3 and time text 1234567890123 give 37890123. If
        // the joined text overflows an int, parsing fails and the bare digit is kept.
        int notificationId = new Random().nextInt(10);
        try {
            notificationId = Integer.parseInt(notificationId + String.valueOf(System.currentTimeMillis()).substring(6));
        } catch (Exception ignored) {
        }
        // Posting under a new id adds a notification rather than replacing the last one, unless
        // two calls happen to produce the same id.
        getNotificationManager(context).notify(notificationId, notification);
    }

    /**
     * 启动前台服务
     *
     * @param service service
     */
    public static void startForegroundNotification(Service service) {
        // The channel id is overwritten on every start, so the channel and builders created
        // afterwards use this service's package name.
        id = service.getPackageName();
        if(TextUtils.isEmpty(sAppName))
            sAppName = getAppName(service);
        Notification notification;
        try {
            //前台服务通知必须存在，并且不能设为0
            Intent clickIntent = new Intent(service, TrampolineActivity.class);
            clickIntent.putExtra(CLICK_NOTIFICATION, CLICK_NOTIFICATION);
            // TITLE, CONTENT and ICON come from init, so init should run before the service
            // starts.
            notification = createNotification(service, TITLE, CONTENT, ICON, clickIntent);
            // Any failure is logged, and the service keeps running without being in the
            // foreground.
            service.startForeground(NOTIFICATION_ID, notification);
            Log.e(TAG, "startForegroundService " + service);
        } catch (Exception e) {
            Log.e(TAG, "startForegroundService failed " + service, e);
        }
    }

    public interface NotificationClickListener {
        void onClick(Context context, Intent intent);
    }

    @Keep
    public static class TrampolineActivity extends AppCompatActivity {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getIntent() != null) {
                String isClick = getIntent().getStringExtra(CLICK_NOTIFICATION);
                // Only intents that carry the marker extra reach the listener. Other launches just
                // finish.
                if (CLICK_NOTIFICATION.equals(isClick)) {
                    AppLogger.error("TrampolineActivity received notification event");
                    // The listener stored by init must be set before the notification is tapped.
                    getOnNotificationClick().onClick(this, getIntent());
                }
            } else {
                this.finish();
                return;
            }
            this.finish();
        }
    }
}
