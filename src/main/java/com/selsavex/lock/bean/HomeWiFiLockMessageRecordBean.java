/*
 * Holds one lock message record as plain data. Each field has a getter and a setter that only read
 * or write it, with no validation, defaults or derived values. Fields are filled one setter at a
 * time and read back one by one, so no call order is needed. Primitive int fields read 0 until
 * set, while the boxed thumbState and createTime read null, so a caller can tell an unset value
 * apart only for those two.
 */
package com.selsavex.lock.bean;

public class HomeWiFiLockMessageRecordBean {


    /*
     * recordType 记录类型 operation> 开锁记录 alarm> 告警
     * appId App编号
     * eventId 事件编号
     * productSN 产品编码
     * wifiSN WiFi模组编号
     * bleSN 蓝牙模组编号
     * startTime 事件开始时间
     * offsetTime 事件偏移时间
     * type 图片类型 1=jpg,2=png,3=gif
     * thumbUrl 截图地址
     * fileDate 分包发送特征字
     * fileName 视频文件的文件名
     * width 图片宽度
     * height 图片高度
     * vedioTime 视频时长
     * updateTime 视频拥有者时间
     *
     *
     * */
    private String _id;// 数据库索引
    /**
     * Kept as a free string; nothing here checks it against the two values named above, so any
     * text is accepted.
     */
    private String recordType;
    private int appId;
    private String eventId;
    private String productSN;
    private String wifiSN;
    private String bleSN;
    /**
     * startTime, offsetTime and updateTime are plain ints stored as given, with no unit
     * conversion; a record that never set them reads 0.
     */
    private int startTime;
    private int offsetTime;
    /**
     * Nothing limits this to the three codes listed above; an unset record reads 0, which is none
     * of them.
     */
    private int type;
    private String thumbUrl;
    private String fileDate;
    private String fileName;
    /**
     * Fields not named in the description above are stored the same way, unchecked, and take their
     * meaning only from the code that fills them.
     */
    private String shareAccount;
    private int width;
    private int height;
    private int vedioTime;
    /**
     * Unlike the int time fields, this is text, so it is neither parsed nor compared here.
     */
    private String time;
    private int updateTime;
    /**
     * pwdType and pwdNum are ints with no mapping to meanings; unset they read 0 like the other
     * primitives.
     */
    private int pwdType;
    private int pwdNum;
    private String pwdNickname;
    private String userNickname;
    private String shareUserNickname;
    private String shareUid;



    private String uid;
    /**
     * Has three states: null when never set, otherwise true or false; writing if (getThumbState())
     * unboxes it and throws NullPointerException when it is null.
     */
    private Boolean thumbState;

    /**
     * Boxed Long for the same reason: null means unset, and assigning it to a long would throw
     * NullPointerException.
     */
    private Long createTime;
    private String uname;


    public int getAppId() {

        return appId;
    }

    public String getBleSN() {
        return bleSN;
    }


    public Long getCreateTime() {
        return createTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFileDate() {
        return fileDate;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public String getProductSN() {
        return productSN;
    }

    public String getPwdNickname() {
        return pwdNickname;
    }

    public int getPwdNum() {
        return pwdNum;
    }

    public int getPwdType() {
        return pwdType;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getShareAccount() {
        return shareAccount;
    }

    public String getShareUid() {
        return shareUid;
    }

    public String getShareUserNickname() {
        return shareUserNickname;
    }

    public int getStartTime() {
        return startTime;
    }

    public Boolean getThumbState() {
        return thumbState;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getVedioTime() {
        return vedioTime;
    }

    public int getWidth() {
        return width;
    }

    public String getWifiSN() {
        return wifiSN;
    }


    /**
     * Keeps the leading underscore, so JavaBeans introspection derives the property name _id from
     * get_id and set_id, matching the field.
     */
    public String get_id() {
        return _id;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBleSN(String bleSN) {
        this.bleSN = bleSN;
    }




    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setProductSN(String productSN) {
        this.productSN = productSN;
    }

    public void setPwdNickname(String pwdNickname) {
        this.pwdNickname = pwdNickname;
    }

    public void setPwdNum(int pwdNum) {
        this.pwdNum = pwdNum;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setShareAccount(String shareAccount) {
        this.shareAccount = shareAccount;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public void setShareUserNickname(String shareUserNickname) {
        this.shareUserNickname = shareUserNickname;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts null, which puts the flag back in its unset state.
     */
    public void setThumbState(Boolean thumbState) {
        this.thumbState = thumbState;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setVedioTime(int vedioTime) {
        this.vedioTime = vedioTime;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }


    public void set_id(String _id) {
        this._id = _id;
    }
}
