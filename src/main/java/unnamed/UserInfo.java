package unnamed;

import java.util.List;

/**
 * One lock user as the user sync sends it to the server (userInfos): its number, name, type
 * (1 admin), where it was read (0 lock, 1 server), its update time and its keys.
 */
public class UserInfo {
    private int userId;
    private String userName;
    private int userType;
    private int dataSource;
    private long updateTime;
    private List<PwdItem> pwdList;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPwdList(List<PwdItem> pwdList) {
        this.pwdList = pwdList;
    }

    public static class PwdItem {
        private String pwdName;
        private int pwdId;
        private int pwdType;
        private int pwdAttribute;

        public void setPwdName(String pwdName) {
            this.pwdName = pwdName;
        }

        public void setPwdId(int pwdId) {
            this.pwdId = pwdId;
        }

        public void setPwdType(int pwdType) {
            this.pwdType = pwdType;
        }

        public void setPwdAttribute(int pwdAttribute) {
            this.pwdAttribute = pwdAttribute;
        }
    }
}
