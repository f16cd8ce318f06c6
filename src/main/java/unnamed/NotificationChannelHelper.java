/*
 * Wraps NotificationManager for two jobs: registering a notification channel, and posting or
 * cancelling a notification by id. Channel creation is guarded by an API level check, while
 * posting runs on every level. The IMPORTANCE_ constants are the values passed as importance, and
 * TypeUseMarker is a source-only tag for parameters that hold them.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对notification channel操作的方式.
 */
@SuppressLintCompat("InlinedApi")
public final class NotificationChannelHelper {

    /**
     * The same numbers as NotificationManager's IMPORTANCE_ constants, so they can be handed
     * straight to NotificationChannel.
     */
    public static final int IMPORTANCE_UNSPECIFIED = -1000;
    public static final int IMPORTANCE_NONE = 0;
    public static final int IMPORTANCE_MIN = 1;
    public static final int IMPORTANCE_LOW = 2;
    public static final int IMPORTANCE_DEFAULT = 3;
    public static final int IMPORTANCE_HIGH = 4;


    /**
     * 定义新的类型，修饰限定 importance
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface TypeUseMarker {
    }

    /**
     * 在 API 26 及以上创建通知的渠道.
     *
     * @param context   context
     * @param channelId 通道id
     * @param nameId    该通道的可见名字
     * @param descriptionId 渠道的可见描述, 为0时不设置
     * @param importance 权重
     */
    public static void createNotificationChannel(Context context, String channelId,
                                                 @StringRes int nameId, @StringRes int descriptionId, @TypeUseMarker int importance) {
        // Channels exist from API 26; below that the method does nothing, so callers need no
        // version check of their own. The level is read from CipherUtils.SDK_INT.
        if (CipherUtils.SDK_INT >= 26) {
            NotificationManager notificationManager =
                    Preconditions2.checkNotNull(
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            String name = context.getString(nameId);
            // Android keeps one channel per id, so calling this again with the same channelId does
            // not add a second channel.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            // A descriptionId of 0 means no description, since 0 is never a valid resource id.
            if (descriptionId != 0) {
                channel.setDescription(context.getString(descriptionId));
            }
            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * 展示通知, 通知为 null 时取消该通知.
     *
     * @param context       context.
     * @param notificationId 通知id
     * @param notification   通知,NUll 取消该通知
     */
    public static void notifyOrCancel(Context context, int notificationId,
                                      @Nullable Notification notification) {
        NotificationManager notificationManager =
                Preconditions2.checkNotNull(
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // A null notification cancels whatever is shown under notificationId, so one call both
        // updates and clears.
        if (notification != null) {
            // Posting again with the same id replaces the shown notification.
            notificationManager.notify(notificationId, notification);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

}
