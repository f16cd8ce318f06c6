/*
 * Holds one int resource identifier constant named androidx_startup.
 */
package unnamed;

public final class StartupResourceIds {
    public static final int androidx_startup = 2131821104;
}
