package unnamed;

public abstract class EdgeInsetsBase implements ZoomState {
    @Override
    public abstract float a();

    @Override
    public abstract float b();

    @Override
    public abstract float c();

    @Override
    public abstract float d();

    /**
     * Builds a new value from the reads, passing c first, then a, b, d.
     */
    public static ZoomState wrap(ZoomState insets) {
        return new ZoomStateValue(insets.c(), insets.a(), insets.b(), insets.d());
    }
}
