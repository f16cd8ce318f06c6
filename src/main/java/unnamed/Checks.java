/*
 * Declares a static renderer and coordinate check that may throw RendererException.
 */
package unnamed;

public final class Checks {


    public static void check(MediaRenderer
                                     renderer, float latitude, float longitude)
            throws RendererException {
    }
}
