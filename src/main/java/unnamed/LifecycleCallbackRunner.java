package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Replays the lifecycle steps that its owner has already reached onto a callback.
 */
public final class LifecycleCallbackRunner implements Runnable {
    /**
     * The fragment whose current lifecycle state and saved state are replayed.
     */
    public final LifecycleFragment mOwner;

    /**
     * The callback that receives the replayed steps.
     */
    public final LifecycleCallback mCallback;

    /**
     * Key of the callback's saved state in the owner's bundle.
     */
    public final String mTag;

    /**
     * Create a runner for sending signals to {@code callback},
     * which is managed by {@code owner}.
     */
    public LifecycleCallbackRunner(LifecycleFragment owner, LifecycleCallback callback,
                            String tag) {
        mOwner = owner;
        mCallback = callback;
        mTag = tag;
    }

    /**
     * Signal the callback up to the owner's current lifecycle state.
     */
    @Override
    public final void run() {

        // Steps are cumulative and run in order, so state 3 calls f, j and h. A state of 0 or
        // below calls nothing. f gets the bundle stored under mTag, or null when the owner has no
        // saved state.
        if (LifecycleFragment.getLifecycleState(mOwner) > 0)
            mCallback.f(LifecycleFragment.getSavedState(mOwner) != null
                            ? LifecycleFragment.getSavedState(mOwner).getBundle(mTag) : null);

        if (LifecycleFragment.getLifecycleState(mOwner) >= 2)
            mCallback.j();

        if (LifecycleFragment.getLifecycleState(mOwner) >= 3)
            mCallback.h();

        if (LifecycleFragment.getLifecycleState(mOwner) >= 4)
            mCallback.k();

        if (LifecycleFragment.getLifecycleState(mOwner) >= 5)
            mCallback.g();
    }
}
