/*
 * Builds and posts silent, high-importance notifications through a lazily created singleton. The
 * static buildNotification and showNotification first call createChannel, which registers the
 * channel once on API 26 and up. They then call createBuilder, which attaches a PendingIntent with
 * a request code derived from nanoTime and falls back to the application info name for empty text.
 * showNotification then posts under an id built from a random digit and clock digits. The
 * singleton keeps the Context from its first creation, and later contexts are used only to look it
 * up.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.selsavex.lock2.R;

import java.util.Random;

public class NotificationHelper2 {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built helper to other
     * threads.
     */
    private static volatile NotificationHelper2 instance;
    private NotificationManager manager;
    private Context mContext;
    private NotificationChannel channel;
    private String id;
    private String name;

    /**
     * The package name is both the channel id and the channel name, and createBuilder targets that
     * same id so its notifications use this channel.
     */
    public NotificationHelper2(Context context) {
        mContext = context;
        id = mContext.getPackageName();
        name = mContext.getPackageName();
    }

    /**
     * Follows the same steps as showNotification but returns the built Notification instead of
     * posting it.
     */
    public static Notification buildNotification(@NonNull Context context, @NonNull String title, @NonNull String content, @NonNull int id, @NonNull Intent intent) {
        getInstance(context).createChannel();
        NotificationCompat.Builder builder = getInstance(context).createBuilder(title, content, id, intent);
        return builder.build();
    }

    /**
     * The unsynchronised check skips the lock once the instance exists, and the second check stops
     * two racing threads from both constructing one. The context argument matters only on the
     * first call.
     */
    public static NotificationHelper2 getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper2.class) {
                if (instance == null) {
                    instance = new NotificationHelper2(context);
                }
            }
        }
        return instance;
    }


    public static void showNotification(@NonNull Context context, @NonNull String title, @NonNull String content, @NonNull int id, @NonNull Intent intent) {
        getInstance(context).createChannel();
        NotificationCompat.Builder builder = getInstance(context).createBuilder(title, content, id, intent);
        Notification notification = builder.build();
        Random random = new Random();
        // Starts from 1 to 10, and this value is posted if building the combined id fails before
        // the parse.
        int notificationId = random.nextInt(10) + 1;
        try {
            // Drops the first six clock digits and appends the rest to the random number: random 3
            // with millis 1234567890123 gives 37890123, which fits in an int.
            String clockDigits = String.valueOf(System.currentTimeMillis()).substring(6);
            String idStr = notificationId + clockDigits;
            notificationId = Integer.parseInt(idStr);
            // The log call comes after the parse, so an exception thrown here leaves the combined
            // id in place.
            Logger5.log("KIoTVideo--id=" + notificationId + ", " + intent.getExtras().toString());
        } catch (Exception e) {
            // 出错时保留已得到的 id
        }
        getInstance(context).getNotificationManager().notify(notificationId, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        // RequiresApi is only a lint hint, so the runtime check keeps older devices away from
        // NotificationChannel. The null check makes later calls reuse the first channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
            channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.enableLights(false); // 是否显示呼吸灯
            channel.enableVibration(false); // 是否要震动
            // A one-entry pattern of 0 ms, together with disabled vibration, lights and sound,
            // keeps the channel silent.
            long[] values = new long[1];
            values[0] = 0;
            channel.setVibrationPattern(values);
            channel.setSound(null, null); // 不设置提示音
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationCompat.Builder createBuilder(String title, String content, int requestCode, Intent intent) {
        // A fresh request code per call gives each notification its own PendingIntent, since
        // Android treats PendingIntents with the same request code and equal intents (extras
        // aside) as one.
        int pendingIntentRequestCode = generateRequestCode();
        Logger5.log("pendingIntentRequestCode=" + pendingIntentRequestCode + " " + intent.getStringExtra("wifiSn"));
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, pendingIntentRequestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        // TextUtils.isEmpty also catches null, so both a null and an empty title or content fall
        // back to the application info name.
        if (TextUtils.isEmpty(title)) {
            title = mContext.getApplicationInfo().name;
        }
        if (TextUtils.isEmpty(content)) {
            content = mContext.getApplicationInfo().name;
        }
        return new NotificationCompat.Builder(mContext, id)
                .setContentTitle(title)
                .setShowWhen(true)
                // 显示通知时间
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_notify_white)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    /**
     * Looked up once and cached; createChannel and showNotification both go through it.
     */
    public final NotificationManager getNotificationManager() {
        if (manager == null) {
            manager = ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE));
        }
        return manager;
    }

    /**
     * Unlike createBuilder, it keeps empty title and content as given and sets a one-entry
     * vibration pattern of 0 ms.
     */
    public NotificationCompat.Builder createVibrateBuilder(String title, String content, int requestCode, Intent intent) {
        int pendingIntentRequestCode = generateRequestCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, pendingIntentRequestCode, intent, PendingIntent.FLAG_IMMUTABLE);


        return new NotificationCompat.Builder(mContext, id)
                .setContentTitle(title)
                .setShowWhen(true)
                // 显示通知时间
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_notify_white)
                .setAutoCancel(true)
                .setVibrate(new long[]{0l})
                .setContentIntent(pendingIntent);
    }


    // 取 System.nanoTime() 的 8 位数字（足够长时去掉最后两位）作为请求码
    public int generateRequestCode() {
        // A 15-digit value 123456789012345 gives start 7, shifted to 5, so substring(5, 13) yields
        // 67890123. With 10 digits the start is 2 and is not shifted, so the last eight digits are
        // kept. Values of eight or fewer digits are parsed whole.
        String nanoTime = System.nanoTime() + "";
        int result = 0;
        try {
            if (nanoTime.length() > 8) {
                int startPosition = nanoTime.length() - 8;
                int endPosition = nanoTime.length();
                if (startPosition > 2) {
                    startPosition -= 2;
                    endPosition -= 2;
                }
                nanoTime = nanoTime.substring(startPosition, endPosition);
                result = Integer.parseInt(nanoTime);
            } else {
                result = Integer.parseInt(nanoTime);
            }
        } catch (Exception e) {
            // 出错时返回 0
        }

        return result;
    }
}
