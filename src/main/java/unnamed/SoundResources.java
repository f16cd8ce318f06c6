/*
 * Holds a single int constant named zxl_beep.
 */
package unnamed;

public final class SoundResources {
   public static final int zxl_beep = 2131755018;
}
