package unnamed;

/**
 * Resource ids (R.string) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class StartupStrings {
    public static final int androidx_startup = R.string.androidx_startup;
}
