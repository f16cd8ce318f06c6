/*
 * Holds one lock event or alarm: the operator, the event source, type, event and alarm codes, and
 * timestamps. The three constructors each fill a different subset and leave the rest at zero or
 * null, and setters can fill the others afterwards. getEventDescription asks EventDescriptions for
 * text built from the source and user id, and toString includes that text.
 */
package unnamed;

public class LockRecord {
    private int index;
    private int userId;//操作人
    private int eventSource;//开锁方式
    private String offlinePwd;
    private long recordTime;//开锁时间
    /**
     * No constructor sets this int field, and only setOriginRecordTime fills it, separately from
     * the long recordTime.
     */
    private int originRecordTime; //开锁时间
    private int version;
    private int eventType;
    private int eventCode; //事件编码
    private int alarmCode;  //报警编码
    private int codeMark;  //编码备注

    /**
     * Record with an index and an operator, where eventType, the codes and version stay 0.
     */
    public LockRecord(int index, int userId, int eventSource, long recordTime) {
        this.index = index;
        this.userId = userId;
        this.eventSource = eventSource;
        this.recordTime = recordTime;
    }

    /**
     * Event record, where index and alarmCode stay 0.
     */
    public LockRecord(int eventType, int eventSource, int eventCode, int userId, long recordTime) {
        this.eventType = eventType;
        this.eventSource = eventSource;
        this.eventCode = eventCode;
        this.userId = userId;
        this.recordTime = recordTime;
    }

    /**
     * Alarm record, where userId and eventSource stay 0, so getEventDescription is asked about
     * source 0 and user 0.
     */
    public LockRecord(int eventType, int alarmCode, long recordTime) {
        this.eventType = eventType;
        this.alarmCode = alarmCode;
        this.recordTime = recordTime;
    }

    public int getAlarmCode() {
        return this.alarmCode;
    }

    public int getCodeMark() {
        return this.codeMark;
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public int getEventSource() {
        return this.eventSource;
    }

    public String getEventDescription() {
        return EventDescriptions.describe(this.eventSource, this.userId);
    }

    public int getEventType() {
        return this.eventType;
    }

    public int getIndex() {
        return this.index;
    }

    public String getOfflinePwd() {
        return this.offlinePwd;
    }

    /**
     * Returns the same field as getRecordTime.
     */
    @Deprecated
    public long getRecordTimeLegacy() {
        return this.recordTime;
    }

    public int getOriginRecordTime() {
        return originRecordTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getUserIdPadded() {
        String padded;
        // Only ids below 10 are padded: 7 gives "07", 123 gives "123", and -3 gives "0-3".
        if (this.userId > 9) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.userId);
            builder.append("");
            padded = builder.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("0");
            builder.append(this.userId);
            padded = builder.toString();
        }

        return padded;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isEventTypeThree() {
        boolean result;
        // True only when eventType is exactly 3.
        if (this.eventType == 3) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void setAlarmCode(int alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setCodeMark(int codeMark) {
        this.codeMark = codeMark;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventSource(int eventSource) {
        this.eventSource = eventSource;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        // Calls getEventDescription, so printing a record also goes through EventDescriptions, and
        // offlinePwd, version and originRecordTime are left out.
        return "LockRecord{index=" + this.index + ", userId=" + this.userId + ", eventSource='" + this.eventSource + ":" + this.getEventDescription() + ", eventType=" + this.eventType + ", eventCode=" + this.eventCode + ", alarmCode=" + this.alarmCode + ", codeMark=" + this.codeMark + ", openTime='" + this.recordTime + '\'' + '}';
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOfflinePwd(String offlinePwd) {
        this.offlinePwd = offlinePwd;
    }

    public void setOriginRecordTime(int originRecordTime) {
        this.originRecordTime = originRecordTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
