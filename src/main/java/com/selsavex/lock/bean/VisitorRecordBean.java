/*
 * Alarm record whose constructor presets the inherited recordType to visitor.
 */
package com.selsavex.lock.bean;

/**
 * description 访客记录实体类
 */
public class VisitorRecordBean extends AlarmRecordBean {
    public VisitorRecordBean() {
        this.recordType = "visitor";
    }
}
