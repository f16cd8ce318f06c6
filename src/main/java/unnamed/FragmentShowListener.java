/*
 * Callback receiving a fragment together with the FragmentManager to show it with.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentShowListener {

    void onShowFragment(FragmentManager fragmentManager, Fragment fragment);

}
