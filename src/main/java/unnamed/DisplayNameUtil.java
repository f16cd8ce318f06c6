package unnamed;

/** The name a device shows: its nickname, or nothing when it has none. */
public class DisplayNameUtil {
    public static String getDisplayName(String nickname) {
        return nickname == null ? "" : nickname;
    }
}
