/*
 * Compile-time build switches, all false or zero, inlined wherever they are read.
 */
package unnamed;

public class BuildFlags {
    public static final boolean IS_INTERNAL_BUILD = false;

    public static final boolean DEBUG = false;

    public static final int EXOPACKAGE_FLAGS = 0;
}
