/*
 * Handles an incoming record by looking up index 2 with findIndex; on -1 it tells the attached
 * view that the record was not found, otherwise it forwards the fields to handleRecord.
 */
package unnamed;

public class TimeoutRecorder<T extends CallbackView> extends BaseCallHandler<T> {
    @Override
    public void onRecordReceived(String mac, String eventStatus, int id, int position, String eventFrom, int eventCode,
           long eventTime,
           long serverTime, int status, int createdAt, int updatedAt, int pushStatus, int isEnabled) {
        final int index = findIndex(2);
        if (index == -1) {
            //如果沒找到，說明不是當前要找的，
            if(isViewAttached()){
                viewRef.get().onRecordNotFound();
            }
            return;
        }

        // id and position are dropped here; the found index takes their place.
        handleRecord(mac, eventStatus, index,eventFrom,eventCode,eventTime,serverTime, status,createdAt, updatedAt, pushStatus,isEnabled); }
}
