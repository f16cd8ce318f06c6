package unnamed;

/**
 * Resource ids (R.id) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ToolkitIds {
    public static final int cancel = R.id.cancel;
    public static final int confirm = R.id.confirm;
    public static final int content = R.id.content;
    public static final int title = R.id.title;
}
