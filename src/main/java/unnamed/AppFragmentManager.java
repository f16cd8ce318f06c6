/*
 * Subclass of FragmentManager that declares no members of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class AppFragmentManager extends FragmentManager {

}
