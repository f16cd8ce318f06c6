/*
 * Holds one resource id constant, novioce, as a raw integer.
 */
package unnamed;

public final class ResourceIds {
    public static final int novioce = 2131755015;
}
