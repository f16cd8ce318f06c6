/*
 * Plain data holder for a user query: a status, the returned user records and a list of update
 * times, with each user carrying its own password entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UserQueryResult {
    public int status;
    public List<UserQueryData> userDataList;
    public List<Integer> updateTimeList;
    /**
     * Both lists start empty rather than null, so callers can add to them or iterate over them
     * without null checks.
     */
    public UserQueryResult(){
        updateTimeList=new ArrayList<Integer>();
        userDataList = new ArrayList<UserQueryData>();
    }


    public static class PwdInfo{
        public int codeId;
        public int codeType;
        // 密码类型 1：永久
        public int pwdAttribute;
        /**
         * Only the value 1 counts as permanent; any other pwdAttribute, including the default 0,
         * returns false.
         */
        public boolean isPermanentPwd(){
            return pwdAttribute==1;
        }
    }

    public static class UserQueryData{
        public int userId;
        public int userType;
        public int userStatus;
        public int userStartTime;
        public int userEndTime;
        public int codeNum;
        public List<PwdInfo> pwdList;
        public String userName;
        public int updateTime;
        public UserQueryData(){
            // Starts pwdList empty so a user with no passwords still has a list to iterate.
            pwdList = new ArrayList<PwdInfo>();
        }

        @Override
        public String toString() {
            // Prints pwdList under the label pwdMap; each PwdInfo in it shows through the default
            // Object toString, since PwdInfo does not override it.
            return "UserQueryData{" +
                    "userId=" + userId +
                    ", userType=" + userType +
                    ", userStatus=" + userStatus +
                    ", userStartTime=" + userStartTime +
                    ", userEndTime=" + userEndTime +
                    ", codeNum=" + codeNum +
                    ", pwdMap=" + pwdList +
                    ", userName='" + userName + '\'' +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }
}
