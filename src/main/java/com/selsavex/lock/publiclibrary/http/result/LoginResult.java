package com.selsavex.lock.publiclibrary.http.result;

/**
 * The answer to a log-in. On success data holds the session; on a refused log-in it may hold how
 * often and for how long the account is restricted. type is set by the app ("phone" or "email") to
 * tell which form was used.
 */
public class LoginResult extends BaseResult {
    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {
        private String token;
        private String uid;
        private long accountLogoutTime;
        private int trustedStatus;
        private String location;
        private String ip;
        private boolean newUser;
        private int restrictCount;
        private long restrictTime;
        private int leftTimes;
        private long unlockUserTime;

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public long getAccountLogoutTime() {
            return accountLogoutTime;
        }

        /** 1: this phone is trusted by the account; 0: the user is asked whether to trust it. */
        public int getTrustedStatus() {
            return trustedStatus;
        }

        public String getLocation() {
            return location;
        }

        public String getIp() {
            return ip;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public int getRestrictCount() {
            return restrictCount;
        }

        public long getRestrictTime() {
            return restrictTime;
        }

        public int getLeftTimes() {
            return leftTimes;
        }

        public long getUnlockUserTime() {
            return unlockUserTime;
        }

        @Override
        public String toString() {
            return "DataBean{uid='" + uid + "', trustedStatus=" + trustedStatus + ", location='" + location
                    + "', ip='" + ip + "', newUser=" + newUser + ", restrictCount=" + restrictCount + "}";
        }
    }
}
