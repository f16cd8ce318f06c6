/*
 * Specializes MixLockRecordBean by setting the inherited recordType to "alarm" in its constructor.
 */
package com.selsavex.lock.bean;

public class AlarmRecordBean extends MixLockRecordBean {
    public AlarmRecordBean() {
        this.recordType = "alarm";
    }

}
