package unnamed;

import androidx.annotation.NonNull;

import com.selsavex.thingsmodelmanager.api.AlarmType;
import com.selsavex.thingsmodelmanager.api.EventType;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

/**
 * Receives the lock-service events a things-model device reports: lock and unlock records,
 * alarms, low battery, and events the built-in table does not know.
 */
public interface LockServiceEventListener {
    void onLockEvent(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload, @NonNull EventType eventType);

    void onAction(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload);

    void onAlarm(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull EventPayload eventPayload, @NonNull AlarmType alarmType);

    void onUnhandledEvent(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, @NonNull TlvResReqBody responseBody);

    void onLowBattery(@NonNull TlvResReqBody tlvResReqBody, @NonNull String wfId, int batteryIndex, int batterySn, int electricity, int chargeCycles, long timestamp);
}
