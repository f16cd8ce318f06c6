package unnamed;

/**
 * Resource ids (R.id) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ViewResourceIds {
    public static final int iv = R.id.iv;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_number = R.id.tv_number;
}
