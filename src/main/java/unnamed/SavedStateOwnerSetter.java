package unnamed;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;

/** Ensures that the {@code SavedStateIds.view_tree_saved_state_registry_owner} is set. */
public final class SavedStateOwnerSetter {

  /**
   * Adds a tag for the given {@code view} under {@code SavedStateIds.view_tree_saved_state_registry_owner}.
   */
  public static void setSavedStateRegistryOwner(View view, final SavedStateRegistryOwner owner) {
    // The key must be an application resource id, because View.setTag(int, Object) throws
    // IllegalArgumentException for framework ids. Any earlier tag under the key is replaced.
    view.setTag(SavedStateIds.view_tree_saved_state_registry_owner, owner);
  }
}
