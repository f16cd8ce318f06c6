package unnamed;

/**
 * Resource ids (R.layout) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class ToolkitLayouts {
    public static final int toolkit_dailog = R.layout.toolkit_dailog;
}
