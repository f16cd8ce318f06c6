/*
 * Wraps a non-null activity and gives typed access to it. getFragmentActivity casts without
 * checking, so it throws ClassCastException unless isFragmentActivity is true.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ActivityHolder {

    public final Object activity;

    public ActivityHolder(Activity activity) {
        Preconditions2.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return (Activity) activity;
    }

    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) activity;
    }

    public final boolean isActivity() {
        return activity instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return activity instanceof FragmentActivity;
    }
}
