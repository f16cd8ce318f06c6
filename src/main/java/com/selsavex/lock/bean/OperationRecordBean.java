/*
 * Sets the inherited recordType to "operation" in every new instance.
 */
package com.selsavex.lock.bean;

public class OperationRecordBean extends MixLockRecordBean {
    public  OperationRecordBean(){
        recordType = "operation";
    }
}
