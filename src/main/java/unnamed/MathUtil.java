package unnamed;

/**
 * Integer arithmetic for the screens: the greatest common divisor of two sizes (the splash
 * screen reduces the lock's resolution to its aspect ratio with it).
 */
public final class MathUtil {

    private MathUtil() {
    }

    /** Euclid's algorithm; gcd(a, 0) is a. */
    public static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return a;
    }
}
