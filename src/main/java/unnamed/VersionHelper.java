package unnamed;

public final class VersionHelper {

    /**
     * Returns {@code lw6.e} as a string, or null if that class is missing at runtime.
     */
    public static String getVersionName() {
        try {
            return lw6.e.toString();

        } catch (NoClassDefFoundError error) {
            return null;
        }
    }
}
