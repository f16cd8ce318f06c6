package unnamed;

/**
 * Resource ids (R.style) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class StyleRes {
    public static final int MyDialog = R.style.MyDialog;
    public static final int Animation_Bottom_Rising = R.style.Animation_Bottom_Rising;
}
