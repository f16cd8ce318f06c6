/*
 * Plain holder for a user-setting reply, with user number, result code and timestamp; toString
 * prints it as UserSetResponse.
 */
package unnamed;

public class UserSetResponse2 {
    public int userID;//用户编号
    public int result;//设置结果
    public long timestamp;//时间戳

    public UserSetResponse2() {
    }

    @Override
    public String toString() {
        return "UserSetResponse{" +
                "userID=" + userID +
                ", result=" + result +
                ", timestamp=" + timestamp +
                '}';
    }
}
