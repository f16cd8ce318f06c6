package unnamed;

/** Resource identifiers of the classic refresh footer and header. */
public final class ClassicsRefreshIds {
    /**
     * Inlined into callers as a constant. srl_classics_header is set at class load instead.
     */
    public static final int srl_classics_footer = 2131493719;
    public static final int srl_classics_header;

    static {
        srl_classics_header = 2131493720;
    }
}
