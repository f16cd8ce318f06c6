/*
 * Groups a device user id, an admin flag kept as an int, a nickname and a list of Params entries,
 * each entry holding a name, a number and a type. Plain getters and setters expose every field
 * with no validation.
 */
package com.selsavex.lock.bean;

import java.util.List;

public class AddOrdinaryUserResult {
    private int deviceUserId;
    /**
     * Kept as an int rather than a boolean, so any integer value is stored as is.
     */
    private int isAdmin;
    /**
     * Null until set, and getParams hands back this same list reference, so changes a caller makes
     * to that list also change this object.
     */
    private List<Params> params;
    private String userNickName;

    public int getDeviceUserId() {
        return deviceUserId;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public List<Params> getParams() {
        return params;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setDeviceUserId(int deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setParams(List<Params> params) {
        this.params = params;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * Non-static inner class, so creating a Params in Java needs an enclosing
     * AddOrdinaryUserResult instance, although none of the outer fields are used here.
     */
    public class Params {
        private String name;
        private int num;
        private int type;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
