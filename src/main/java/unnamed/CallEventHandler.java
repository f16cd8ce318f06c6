package unnamed;

/**
 * Forwards call events with a looked-up id in place of the two received ids.
 *
 * @param <T> call event type
 */
public class CallEventHandler<T extends CallEvent> extends BaseCallHandler<T> {

    @Override
    public void onCallEvent(String objectId, String objectType, int sendType, int sendId, String name, int status, long startTime, long endTime, int terminalId, int terminalType, int from, int cause, int financialReason) {
        // -1 means no id is registered; the event is then dropped and only the callback, if
        // listening, hears of it.
        int id = getRegisteredId(1);
        if (id == -1) {
            // no id available: only notify the callback
            if (isListening()) {
                callbackRef.get().onIdMissing();
            }
            return;
        }
        // sendType and sendId are not forwarded; the looked-up id takes their place.
        dispatchCallEvent(objectId, objectType, id, name, status, startTime, endTime, terminalId, terminalType, from, cause, financialReason);
    }

}
