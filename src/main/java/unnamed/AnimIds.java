package unnamed;

/**
 * Resource ids (R.anim) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class AnimIds {
    public static final int shake = R.anim.shake;
}
