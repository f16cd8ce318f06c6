package unnamed;

/**
 * {@link BR} under the name the video pages use, plus their listener variable.
 */
public class BR2 extends BR {
    public static final int listener = 114;
}
