/*
 * Holds integer resource identifiers for styled attributes such as alpha, elevation, the drawer
 * layout style and the font and font-provider settings. Each field is a static final int, so as a
 * compile-time constant its value is copied into any code that reads it.
 */
package unnamed;

public final class AttrIds {
    public static final int alpha = 2130968622;
    public static final int drawerLayoutStyle = 2130968966;
    public static final int elevation = 2130968975;
    public static final int font = 2130969060;
    public static final int fontProviderAuthority = 2130969062;
    public static final int fontProviderCerts = 2130969063;
    public static final int fontProviderFetchStrategy = 2130969064;
    public static final int fontProviderFetchTimeout = 2130969065;
    public static final int fontProviderPackage = 2130969066;
    public static final int fontProviderQuery = 2130969067;
    public static final int fontStyle = 2130969069;
    public static final int fontVariationSettings = 2130969070;
    public static final int fontWeight = 2130969071;
    public static final int ttcIndex = 2130969962;
}
