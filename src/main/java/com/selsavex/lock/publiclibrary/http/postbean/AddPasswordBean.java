package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;
import java.io.Serializable;

public class AddPasswordBean {
    private String uId;
    private String gateWayId;
    private List<AddPasswordBean.Password> list;

    public AddPasswordBean(String uId, String gateWayId, List<AddPasswordBean.Password> list) {
        this.uId = uId;
        this.gateWayId = gateWayId;
        this.list = list;
    }

    public static class Password implements Serializable {
        private int pwdType;
        private String num;
        private String nickName;
        private int type;
        private long startTime;
        private long endTime;
        private List<String> items;

        /** A password of the lock's list, as the cloud takes it. */
        public Password(int pwdType, com.selsavex.lock.publiclibrary.bean.ForeverPassword password) {
            this(pwdType, password.getNum(), password.getNickName(), password.getType(), password.getStartTime(), password.getEndTime(), password.getItems());
        }

        public Password(int pwdType, String num, String nickName, int type, long startTime, long endTime, List<String> items) {
            this.pwdType = pwdType;
            this.num = num;
            this.nickName = nickName;
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
            this.items = items;
        }

        public String getNickName() {
            return nickName;
        }

        @Override
        public String toString() {
            return "Password{pwdType=" + pwdType + ", num='" + num + "', nickName='" + nickName + "', type=" + type
                    + ", startTime=" + startTime + ", endTime=" + endTime + ", items=" + items + "}";
        }
    }
}
