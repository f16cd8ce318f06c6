package unnamed;

/**
 * Resource ids (R.color) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ColorResources {
    public static final int dialogxIOSBkgDark = R.color.dialogxIOSBkgDark;
    public static final int dialogxIOSBkgLight = R.color.dialogxIOSBkgLight;
    public static final int dialogxIOSSplitDark = R.color.dialogxIOSSplitDark;
    public static final int dialogxIOSSplitLight = R.color.dialogxIOSSplitLight;
}
