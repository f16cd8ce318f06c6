/*
 * Mutable record of a lock event with identity, timing, video, password, user and sharing fields,
 * mostly plain getter/setter pairs. A few accessors derive values. getId falls back from id to the
 * deprecated _id, and several nickname getters turn null into "". The three record-type checks
 * compare recordType with fixed strings, isAdminUser compares user with "0", and the two password
 * checks test pwdDetailType against 5 and 6. user, textContent, textTitle, videoSummary and
 * isShowDate are public, so code can change them without going through setters. recordType is
 * protected, so subclasses and the package can set it directly.
 */
package com.selsavex.lock.bean;

import java.util.Objects;

public class MixLockRecordBean {

    private String shareUid;
    private String shareAccount;
    private boolean showTrack;

    /**
     * Legacy identifier kept only as a fallback. getId reads it only while id is null, so setting
     * id hides whatever is stored here.
     */
    @Deprecated
    private String _id;

    private String id;
    private long time;
    /**
     * Public, so isAdminUser sees writes made straight to the field as well as those made through
     * setUser.
     */
    public String user;
    private int type;

    private int appId;
    private int vedioTime;//视频时长
    private long cloudVideoExpiryTime; //云视频过期时间
    private int cloudVideoTime;//视频时长
    private int offsetTime;//视频相对offset
    private int cloudStartTime;

    private int pwdNum;
    private String oldUserNickname;
    private String oldPwdNickname;
    private String fileDate;
    private String fileName;

    private String uname;

    private String eventId;

    private String productSN;
    private String wifiSN;

    private String thumbUrl;
    private int width;
    private int height;

    private String uid;
    private long updateTime;
    private long createTime;
    private long startTime;
    private boolean thumbState;

    //记录类型，分为alarm、visitor、operation
    protected  String recordType;

    public boolean isThumbState() {
        return thumbState;
    }

    public void setThumbState(boolean thumbState) {
        this.thumbState = thumbState;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Public field whose accessors are isShowDate/setShowDate; it can be written directly,
     * bypassing the setter.
     */
    public boolean isShowDate;

    public boolean isShowDate() {
        return isShowDate;
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }


    public String getWifiSN() {
        return wifiSN;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    public String getProductSN() {
        return productSN;
    }

    public void setProductSN(String productSN) {
        this.productSN = productSN;
    }

    public boolean isShowTrack() {
        return showTrack;
    }

    public void setShowTrack(boolean showTrack) {
        this.showTrack = showTrack;
    }

    public boolean isDuress() {
        return duress;
    }

    public void setDuress(boolean duress) {
        this.duress = duress;
    }

    private boolean duress;
    public String textContent;
    public String textTitle;
    /**
     * videoSummary has no accessor in this class, so it is read and written only through the
     * public field.
     */
    public String videoSummary;

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getVideoPackType() {
        return videoPackType;
    }

    public void setVideoPackType(String videoPackType) {
        this.videoPackType = videoPackType;
    }

    private String videoPackType;

    /**
     * The comparison is case-sensitive, and a null recordType makes all three type checks return
     * false without throwing. For example, "Visitor" matches none of them.
     */
    public boolean isVisitorType() {
        return "visitor".equals(recordType);
    }
    public boolean isOperationType() {
        return "operation".equals(recordType);
    }

    public boolean isAlarmType() {
        return "alarm".equals(recordType);
    }

    /**
     * Objects.equals returns false for a null user instead of throwing, and only the exact string
     * "0" yields true.
     */
    public boolean isAdminUser() {
        return Objects.equals(user, "0");
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCodeMark(int codeMark) {
        this.codeMark = codeMark;
    }

    public int getCodeMark() {
        return codeMark;
    }

    /**
     * pwdType has no initializer and starts at 0, unlike pwdDetailType, which starts at -1.
     */
    private int pwdType;

    /**
     * Null maps to "", so callers can concatenate or measure the result without a null check.
     * getPwdNickname, getOldPwdNickname and getOldUserNickname do the same, but
     * getShareUserNickname returns its field unchanged and can give null.
     */
    public String getUserNickname() {
        return userNickname == null ? "": userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    private String userNickname;

    public void setShareAccount(String shareAccount) {
        this.shareAccount = shareAccount;
    }

    public String getShareAccount() {
        return shareAccount;
    }

    public String getShareUserNickname() {
        return shareUserNickname;
    }

    public void setShareUserNickname(String shareUserNickname) {
        this.shareUserNickname = shareUserNickname;
    }

    private String shareUserNickname;

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public int getPwdType() {
        return pwdType;
    }

    public void setPwdDetailType(int pwdDetailType) {
        this.pwdDetailType = pwdDetailType;
    }

    public int getPwdDetailType() {
        return pwdDetailType;
    }

    /**
     * Starts at -1, so a record whose detail type was never set fails both isTimelinessPwd (5) and
     * isCyclePwd (6).
     */
    private int pwdDetailType = -1;

    /**
     * Exact equality: only 5 counts here and only 6 in isCyclePwd, so the two checks can never
     * both be true.
     */
    public boolean isTimelinessPwd() {
        return pwdDetailType == 5;
    }

    public boolean isCyclePwd() {
        return pwdDetailType == 6;
    }

    private int codeMark;
    private String pwdNickname;

    public String getPwdNickname() {
        return pwdNickname ==  null ? "" : pwdNickname;
    }

    public void setPwdNickname(String pwdNickname) {
        this.pwdNickname = pwdNickname;
    }

    public void setPwdNum(int pwdNum) {
        this.pwdNum = pwdNum;
    }

    public int getPwdNum() {
        return pwdNum;
    }

    public void setOldPwdNickname(String oldPwdNickname) {
        this.oldPwdNickname = oldPwdNickname;
    }

    public String getOldPwdNickname() {
        return oldPwdNickname == null ? "" : oldPwdNickname;
    }

    public String getOldUserNickname() {
        return oldUserNickname == null ? "" : oldUserNickname;
    }

    public void setOldUserNickname(String oldUserNickname) {
        this.oldUserNickname = oldUserNickname;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public void setCloudStartTime(int cloudStartTime) {
        this.cloudStartTime = cloudStartTime;
    }

    public int getCloudStartTime() {
        return cloudStartTime;
    }

    /**
     * This is the only cloud video value stored as a long. cloudVideoTime, offsetTime and
     * cloudStartTime are int, so values above Integer.MAX_VALUE fit only here.
     */
    public void setCloudVideoExpiryTime(long cloudVideoExpiryTime) {
        this.cloudVideoExpiryTime = cloudVideoExpiryTime;
    }

    public long getCloudVideoExpiryTime() {
        return cloudVideoExpiryTime;
    }

    public void setCloudVideoTime(int cloudVideoTime) {
        this.cloudVideoTime = cloudVideoTime;
    }

    public int getCloudVideoTime() {
        return cloudVideoTime;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public void setVedioTime(int vedioTime) {
        this.vedioTime = vedioTime;
    }

    public int getVedioTime() {
        return vedioTime;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getRecordType() {
        return recordType;
    }

    /**
     * Writes only id; set_id writes _id, which getId consults only while id is null.
     */
    public void setId(String id) {
        this.id = id;
    }

    @Deprecated
    public String get_id() {
        return _id;
    }


    /**
     * Despite its parameter name id, this writes _id, not id.
     */
    @Deprecated
    public void set_id(String id) {
        this._id = id;
    }

    /**
     * Example: id "a1" with _id "b2" gives "a1"; id null with _id "b2" gives "b2"; both null gives
     * null. An empty-string id is not null, so it still wins over _id.
     */
    public String getId() {
        return id != null ? id : _id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }


    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public String getFileDate() {
        return fileDate;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}
