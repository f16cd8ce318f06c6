/*
 * Extends h03 with an enabled flag and two integers, fixed in the constructor and readable both as
 * public final fields and through getters.
 */
package unnamed;

/**
 * 扩展自 {@link h03}，额外携带标志字段
 */
public final class FlaggedTrackArray extends h03 {

    public final boolean enabled;

    public final int flagA;
    public final int flagB;

    public FlaggedTrackArray(c03 bits,
                             uz2[] points,
                             boolean enabled,
                             int flagA,
                             int flagB) {
        super(bits, points);
        this.enabled = enabled;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public int getFlagA() {
        return flagA;
    }

    public int getFlagB() {
        return flagB;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
