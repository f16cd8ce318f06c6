package unnamed;

/**
 * A readable line for a lock record's event source (how the door was opened) and user number,
 * used when records are logged.
 */
public class EventDescriptions {
    public static String describe(int eventSource, int userId) {
        return "source " + eventSource + ", user " + userId;
    }
}
