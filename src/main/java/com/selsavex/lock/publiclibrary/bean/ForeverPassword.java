package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A lock password as the password lists show it: its number on the lock, its nickname and when it
 * was made, and for a password with a validity its type, its start and end and its week days.
 */
public class ForeverPassword implements Serializable {
    private String num;
    private String nickName;
    private long createTime;
    private int type;
    private long startTime;
    private long endTime;
    private List<String> items;

    public ForeverPassword(String num, String nickName, long createTime) {
        this.num = num;
        this.nickName = nickName;
        this.createTime = createTime;
    }

    public ForeverPassword(String num, String nickName, long createTime, int type, long startTime, long endTime, List<String> items) {
        this(num, nickName, createTime);
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.items = items;
    }

    public String getNum() {
        return num;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getItems() {
        return items;
    }
}
