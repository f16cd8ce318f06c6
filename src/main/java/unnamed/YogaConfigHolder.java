/*
 * Lazily builds a single shared layout config with point scale factor 0 and all errata enabled,
 * then returns that same instance on later calls.
 */
package unnamed;

import com.facebook.yoga.YogaErrata;

public class YogaConfigHolder {
   private static LayoutConfig YOGA_CONFIG;

   public static LayoutConfig getYogaConfig() {
      if (YOGA_CONFIG == null) {
         YOGA_CONFIG = LayoutConfigFactory.create();
         YOGA_CONFIG.setPointScaleFactor(0.0F);
         YOGA_CONFIG.setErrata(YogaErrata.ALL);
      }

      return YOGA_CONFIG;
   }
}
