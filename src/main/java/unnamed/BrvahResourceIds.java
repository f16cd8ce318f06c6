/*
 * Holds one integer resource id constant, set in a static initializer.
 */
package unnamed;

public final class BrvahResourceIds {
      public static final int brvah_quick_view_load_more;

      static {
            brvah_quick_view_load_more = 2131493257;
      }
}
