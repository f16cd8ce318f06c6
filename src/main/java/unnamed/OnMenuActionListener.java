/*
 * Receives menu item selections and mode changes together with their MenuModel.
 */
package unnamed;

import android.view.MenuItem;

public interface OnMenuActionListener {
    void onMenuItemSelected(MenuModel builder, MenuItem item);
    void onMenuModeChange(MenuModel builder, MenuItem item);
}
