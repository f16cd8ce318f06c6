/*
 * Reports whether the app may draw overlays, using AppContextHolder's context.
 */
package unnamed;

import android.provider.Settings;

public final class OverlayPermissionChecker {

   public static boolean hasOverlayPermission() {
      return Settings.canDrawOverlays(AppContextHolder.getContext());
   }
}
