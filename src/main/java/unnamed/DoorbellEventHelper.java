package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.lock.utils.FunctionUtil;

/**
 * Вспомогательный класс для обработки событий дверного звонка.
 * Содержит логику обработки Intent, расчёт timeout и навигацию по типу устройства.
 *
 * @see ActivityRouter
 * @see FunctionUtil
 */
public class DoorbellEventHelper {

    /**
     * Укороченный таймаут события дверного звонка - 20 секунд.
     */
    private static final long SHORT_EVENT_TIMEOUT_MS = 20 * 1000L;

    /**
     * Обычный таймаут события дверного звонка - 30 секунд.
     */
    private static final long DEFAULT_EVENT_TIMEOUT_MS = 30 * 1000L;

    /**
     * Минимальная длина timestamp для валидации.
     */
    private static final int MIN_TIMESTAMP_LENGTH = 10;

    /**
     * Обрабатывает Intent с данными о дверном звонке.
     * В зависимости от источника события передаёт его дальнейшей обработке.
     *
     * @param context контекст приложения
     * @param intent Intent с данными события
     * @return true если обработка выполнена успешно, false в противном случае
     */
    public static boolean handleDoorbellIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        String sn = intent.getStringExtra("wifiSn");
        if (TextUtils.isEmpty(sn)) {
            return false;
        }
        long callTime = intent.getLongExtra("mqtt_doorbell_event_time", 0L);
        // Rejects a timestamp shorter than 10 decimal digits, so a missing extra (default 0, one
        // digit) fails here. Any value from 1,000,000,000 upward passes.
        if (String.valueOf(callTime).length() < MIN_TIMESTAMP_LENGTH) {
            return false;
        }
        int trigger = intent.getIntExtra("trigger_from", -1);
        // Only trigger 2 takes the dispatch path. Any other value, including a missing extra (-1),
        // goes to the visitor record. Both paths pass isFromMqtt as false.
        if (trigger == 2) {
            return dispatchDoorbellEvent(context, sn, callTime, false);
        } else {
            return jumpToVisitorRecordIfNeeded(context, sn, callTime, false);
        }
    }

    /**
     * Открывает экран устройства с типом перехода 1.
     *
     * @param context контекст приложения
     * @param sn серийный номер устройства
     * @param intent Intent с данными события (не используется)
     */
    public static void sendDoorbellNotice(Context context, String sn, Intent intent) {
        ActivityRouter.getInstance().startLockRecord(context, sn, 1);
    }

    /**
     * Открывает экран устройства с типом перехода 2.
     *
     * @param context контекст приложения
     * @param sn серийный номер устройства
     */
    public static void sendDoorbellAlarm(Context context, String sn) {
        ActivityRouter.getInstance().startLockRecord(context, sn, 2);
    }

    /**
     * Диспатчит событие дверного звонка.
     * Для устройства с видео событие пропускается, пока таймаут не превышен.
     *
     * @param context контекст приложения
     * @param sn серийный номер устройства
     * @param callTime время дверного звонка (timestamp в миллисекундах)
     * @param isFromMqtt флаг, передаваемый при переходе
     * @return true если переход был выполнен, false в противном случае
     */
    public static boolean dispatchDoorbellEvent(Context context, String sn, long callTime, boolean isFromMqtt) {
        // Получаем тип устройства из SN
        String deviceType = FunctionUtil.getInstance().getSnValue(sn);

        // Устройство с видео и событие ещё не устарело - переход не выполняется
        if (FunctionUtil.isP2pOrVideoLock(deviceType) && !isEventTimedOut(deviceType, callTime)) {
            // Navigation waits until a video device's event is stale. Non-video devices navigate
            // at once.
            return false;
        }
        ActivityRouter.getInstance().startLockRecordPage(context, sn, 2, isFromMqtt);
        return true;
    }

    /**
     * Переходит на экран записи посетителей, если устройство без видео или таймаут превышен.
     *
     * @param context контекст приложения
     * @param sn серийный номер устройства
     * @param callTime время дверного звонка (timestamp в миллисекундах)
     * @param isFromMqtt флаг, передаваемый при переходе
     * @return true если переход был выполнен, false в противном случае
     */
    public static boolean jumpToVisitorRecordIfNeeded(Context context, String sn, long callTime, boolean isFromMqtt) {
        // Получаем тип устройства
        String deviceType = FunctionUtil.getInstance().getSnValue(sn);

        // Проверяем таймаут и поддержку видеозвонка
        boolean isTimedOut = isEventTimedOut(deviceType, callTime);
        // The timeout is checked before the video check, so it is always evaluated and logged,
        // even for devices without video.
        boolean isVideoSupported = FunctionUtil.isP2pOrVideoLock(deviceType);

        // Переходим на экран записи посетителей если:
        // - устройство не поддерживает видео
        // - или таймаут превышен
        if (!isVideoSupported || isTimedOut) {
            Logger.d("jumpVisitorRecordIfNeed " + deviceType + ", " + sn + ", timeout=" + isTimedOut + ", video=" + isVideoSupported);
            // This is the same condition under which dispatchDoorbellEvent navigates, but with
            // type 0 instead of 2.
            ActivityRouter.getInstance().startLockRecordPage(context, sn, 0, isFromMqtt);
            return true;
        }
        return false;
    }

    /**
     * Проверяет, превышен ли таймаут события.
     *
     * @param deviceType тип устройства
     * @param callTime время дверного звонка (timestamp в миллисекундах)
     * @return true если таймаут превышен, false в противном случае
     */
    public static boolean isEventTimedOut(String deviceType, long callTime) {
        long diff = System.currentTimeMillis() - callTime;

        // The clock is read again here, so the logged current time can differ slightly from the
        // one used for diff.
        Logger.e("PushEvent", "doorbellEvent diff=" + diff + ", current=" + System.currentTimeMillis() + ", event=" + callTime);

        // Для части типов устройств действует укороченный таймаут
        long timeout = FunctionUtil.isP2pPl(deviceType) ? SHORT_EVENT_TIMEOUT_MS : DEFAULT_EVENT_TIMEOUT_MS;

        // A callTime in the future gives a negative diff and never times out. Example: an event 25
        // s old is timed out for a short-timeout type (25000 >= 20000) but not for others (25000 <
        // 30000).
        return diff >= timeout;
    }

    /**
     * Пустой вложенный класс.
     */
    public class EmptyHolder {
    }
}
