package unnamed;

/**
 * One user of the lock as the user commands send it (80 set, 81 delete, 82 query): the option
 * (what to do), the user number, its type and validity, the key it is joined with and its name.
 */
public class UserSetResponse {
    public int option;
    public int userId;
    public int userType;
    public long userStartTime;
    public long userEndTime;
    public int codeNumber;
    public int codeType;
    public int codeId;
    public String userName;

    public static UserSetResponse create(int option, int userId) {
        UserSetResponse user = new UserSetResponse();
        user.option = option;
        user.userId = userId;
        return user;
    }

    /** A query of one user (option 2) or of all users' update times (option 1, user 65535). */
    public static UserSetResponse createForUser(int option, int userId) {
        return create(option, userId);
    }
}
