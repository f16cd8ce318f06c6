/*
 * Password schedule entry with a slot number, cycle type, nickname, start and end times, a list of
 * per-day flags, a creation time and a sync flag, plus transient pwd and syncStatus. items is
 * filled lazily: getItems replaces null with seven 1 entries and stores that list. copy builds an
 * independent list either from items or from the same default. The no-argument constructor sets
 * num to 0xFF, while the full constructor takes num as given.
 */
package com.selsavex.lock.bean;

import java.util.ArrayList;

public class PeriodPwdBean {

    private int num;
    private int cycleType;
    /**
     * transient, so serializers that honour the modifier (Gson among them by default) skip it and
     * pwd. Both are also left out of copy and toString.
     */
    private transient int syncStatus;
    private String nickName;
    private long startTime;
    private long endTime;
    private ArrayList<Integer> items;
    private long createTime;

    private boolean isSync;

    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    private transient String pwd;

    /**
     * The new object gets its own ArrayList, so changing its items leaves this bean's list alone.
     * pwd and syncStatus are not passed and start as null and 0. Example: items [1,0,1,1,1,1,1]
     * copies as an equal new list, while null items copies as seven 1s and this bean keeps null.
     */
    public PeriodPwdBean copy() {
        return new PeriodPwdBean(
                num,
                cycleType,
                nickName,
                startTime,
                endTime,
                items == null ? getDefaultItems() : new ArrayList<>(items),
                createTime,
                isSync);
    }

    /**
     * Only cycleType 1 counts; the default of 0 gives false.
     */
    public boolean isTimeliness() {
        return cycleType == 1;
    }
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    /**
     * Null yields "", and other values lose leading and trailing whitespace, so " 1234 " returns
     * "1234". The stored field keeps the untrimmed text.
     */
    public String getPwd() {
        return pwd != null ? pwd.trim() : "";
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getNum() {
        return num;
    }
    public int getCycleType() {
        return cycleType;
    }
    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }
    public PeriodPwdBean(int num,int cycleType, String nickName, long startTime, long endTime, ArrayList<Integer> items,long createTime,boolean isSync) {
        this.createTime = createTime;
        this.startTime = startTime;
        this.endTime = endTime;
        // Stores the given list reference without copying it, unlike copy.
        this.items = items;
        this.num = num;
        this.cycleType = cycleType;
        this.isSync = isSync;
        this.nickName = nickName;
    }

    public PeriodPwdBean() {
        this.num = 0xFF;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
    /**
     * Changes state on read: the first call on a null list stores the default, so later calls
     * return that same list object and toString no longer prints null.
     */
    public ArrayList<Integer> getItems() {
        if (items == null) {
            items = getDefaultItems();
        }
        return items;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public void setNum(int num) {
        this.num = num;
    }
    public void setItems(ArrayList<Integer> items) {
        this.items = items;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 默认七天全部选中
     */
    public ArrayList<Integer> getDefaultItems() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(1);
        }
        return list;
    }

    @Override
    public String toString() {
        return "PeriodPwdBean{" +
                "createTime=" + createTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", items=" + items +
                ", num=" + num +
                ", cycleType=" + cycleType +
                ", isSync=" + isSync +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
