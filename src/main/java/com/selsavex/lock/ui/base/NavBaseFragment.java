/*
 * Adds Navigation-component helpers to BaseFragment and reports when this fragment's destination
 * becomes, or stops being, the current one. One listener, registered in onViewCreated and removed
 * in onDetach, compares each new destination's label with the class's simple name. It calls
 * onPageVisible only when that result flips. The navigation helpers fetch the controller for this
 * fragment each time, and when it is null they log under the class name instead of navigating.
 */
package com.selsavex.lock.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

public abstract class NavBaseFragment extends BaseFragment {
    /**
     * Set in onAttach; a destination counts as this page only when its label equals this exact
     * string.
     */
    private String simpleClzName;

    /**
     * Starts false, so the first matching destination reports true and a non-matching first
     * destination reports nothing.
     */
    private boolean isVisible = false;

    private final NavController.OnDestinationChangedListener pageChangeListener = new NavController.OnDestinationChangedListener() {
        @Override
        public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {
            // Example: for a class named HomeFragment, moving from label HomeFragment to
            // SettingsFragment reports false once; a further move to any other label reports
            // nothing.
            boolean visible = Objects.equals(simpleClzName, navDestination.getLabel());
            if (isVisible != visible) {//状态改变才回调onPageVisible
                isVisible = visible;
                onPageVisible(visible, navDestination, bundle);
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        simpleClzName = this.getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = getNavController();
        if (navController != null) {
            // Removing before adding keeps the same listener from being registered twice when the
            // view is recreated.
            navController.removeOnDestinationChangedListener(pageChangeListener);
            navController.addOnDestinationChangedListener(pageChangeListener);
        }
    }

    /**
     * Empty hook; subclasses override it to react to the visibility flips the listener reports.
     */
    public void onPageVisible(boolean isVisible, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {

    }

    public void navTo(@IdRes int id, Bundle bundle) {
        NavController navController = getNavController();
        if (navController == null) {
            Log.e(simpleClzName, "navController is null");
            return;
        }
        navController.navigate(id, bundle);
    }

    public void navTo(@IdRes int id, Bundle bundle, NavOptions navOptions) {
        NavController navController = getNavController();
        if (navController == null) {
            Log.e(simpleClzName, "navController is null");
            return;
        }
        navController.navigate(id, bundle, navOptions);
    }

    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    public void navUp() {
        NavController navController = getNavController();
        if (navController == null) {
            Log.e(simpleClzName, "navController is null");
            return;
        }
        navController.navigateUp();
    }

    public void popBackStack() {
        NavController navController = getNavController();
        if (navController == null) {
            Log.e(simpleClzName, "navController is null");
            return;
        }
        navController.popBackStack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NavController navController = getNavController();
        if (navController != null) {
            // Unregistering here stops destination callbacks reaching a fragment that is no longer
            // attached.
            navController.removeOnDestinationChangedListener(pageChangeListener);
        }
    }
}
