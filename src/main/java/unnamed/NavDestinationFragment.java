/*
 * Base fragment that tracks whether its own class is the navigation controller's current
 * destination and offers null-guarded navigation helpers. The mc override caches the simple class
 * name. A listener added in Oc and removed in xc compares that name with destination.o() and, only
 * when the result flips, updates current and calls onCurrentChanged. The three navigation helpers
 * log an error instead of navigating when the controller is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

public abstract class NavDestinationFragment extends BaseFragment2 {

    public boolean current = false;//当前fragment是否可以显示出来
    public String className;

    public final d20.b destinationListener = new d20.b() {
        @Override
        public void a(d20 controller, i20 destination, Bundle arguments) {
            // Objects.equals is used, so a null className matches only a null destination name.
            boolean isCurrent = Objects.equals(className, destination.o());
            // Acting only on a change keeps repeated events for the same destination from calling
            // the hook twice.
            if (current != isCurrent) {
                current = isCurrent;
                onCurrentChanged(isCurrent, destination, arguments);
            }
        }
    };

    /**
     * Empty by default; subclasses override it to react when the fragment becomes or stops being
     * current.
     */
    public void onCurrentChanged(boolean current, i20 destination, Bundle arguments) {

    }

    // registers the destination listener once the view exists
    @Override
    public void Oc(View view, Bundle savedInstanceState) {
        super.Oc(view, savedInstanceState);
        d20 navController = getNavController();
        if (navController != null) {
            navController.addOnDestinationChangedListener(destinationListener);
        }
    }

    @Override
    public void mc(Context context) {
        super.mc(context);
        className = getClass().getSimpleName();
    }

    // unregisters the destination listener
    @Override
    public void xc() {
        super.xc();
        d20 navController = getNavController();
        if (navController != null) {
            navController.removeOnDestinationChangedListener(destinationListener);
        }
    }

    public d20 getNavController() {
        return NavHostFragment.Od(this);
    }

    public void navigate(int resId,Bundle args){
        d20 navController = getNavController();
        if (navController == null) {
            Log.e(className,"navController is null");
            return;
        }
        navController.L(resId,args);
    }

    public void navigateUp(){
        d20 navController = getNavController();
        if (navController == null) {
            Log.e(className,"navController is null");
            return;
        }
        navController.Q();
    }


    public void popBackStack(){
        d20 navController = getNavController();
        if (navController == null) {
            Log.e(className,"navController is null");
            return;
        }
        navController.S();
    }

}
