/*
 * Compile-time int constants for resource ids. Because they are static final, their values are
 * inlined into callers, so changing one requires recompiling the callers.
 */
package unnamed;

public final class SipResourceIds {
    public static final int assistant_create = 2131755008;
    public static final int hold = 2131755010;
    public static final int incoming_chat = 2131755011;
    public static final int linphonerc_default = 2131755012;
    public static final int linphonerc_factory = 2131755013;
    public static final int lpconfig = 2131755014;
    public static final int novioce = 2131755015;
    public static final int ringback = 2131755016;
    public static final int rootca = 2131755017;
    public static final int zxl_beep = 2131755018;
}
