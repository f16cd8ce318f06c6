package unnamed;

/**
 * Resource ids (R.array) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class StringArrayIds {
    public static final int home_top = com.selsavex.lock.R.array.home_top;
}
