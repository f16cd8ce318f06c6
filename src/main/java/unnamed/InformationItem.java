package unnamed;

/**
 * One entry of the user's information status: a kind of notice (for example "messageUnread") and
 * how many of it are unread.
 */
public class InformationItem {
    private String type;
    private int unreadCount;

    public String getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
