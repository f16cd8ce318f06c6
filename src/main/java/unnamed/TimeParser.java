package unnamed;

/** Times of day written "HH:mm", as the password period screens pick them. */
public final class TimeParser {
    private TimeParser() {
    }

    /** The minutes since midnight of an "HH:mm" time. */
    public static int parseTime(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }
}
