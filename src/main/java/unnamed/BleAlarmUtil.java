package unnamed;

import android.content.Context;

import com.selsavex.lock.R;

/**
 * Turns the decrypted payload of a BLE lock's alarm report (command 0x07; the alarm type in byte 4)
 * into the text shown to the user, in the wording of the lock's alarm records.
 */
public class BleAlarmUtil {

    public static String getAlarmMessage(Context context, byte[] data, String nickName) {
        int type = data != null && data.length > 4 ? data[4] & 0xff : 0;
        int res;
        switch (type) {
            case 1:
                res = R.string.lock_record_alarm_subtitle_locked;
                break;
            case 2:
                res = R.string.lock_record_alarm_subtitle_duress;
                break;
            case 4:
                res = R.string.lock_record_alarm_subtitle_pick_proof;
                break;
            case 8:
                res = R.string.lock_record_alarm_mechanical_key;
                break;
            case 16:
            case 128:
                res = R.string.lock_record_alarm_low_power;
                break;
            case 32:
                res = R.string.lock_record_alarm_subtitle_lock_body;
                break;
            case 64:
                res = R.string.lock_record_alarm_subtitle_defences;
                break;
            default:
                return nickName + ": " + type;
        }
        return nickName + ": " + context.getString(res);
    }
}
