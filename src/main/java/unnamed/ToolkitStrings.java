package unnamed;

/**
 * Resource ids (R.string) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ToolkitStrings {
    public static final int please_select_doucument = R.string.please_select_doucument;
}
