/*
 * Keeps one fragment instance per class and shows, hides, adds or removes those instances in the
 * activity's FragmentManager, depending on each request's flag. init must run first: it stores the
 * FragmentManager, subscribes the observer for the view model's whole lifetime and posts the first
 * page. The navigate methods post requests, displayFragment applies them, and navigateUp turns the
 * previous history entry into a back request. What a request does depends on the history, the
 * instance cache and the FragmentManager's own list of added fragments. onCleared detaches the
 * observer and empties the history and the cache.
 */
package com.selsavex.lock.viewModel.temppwd;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;

import unnamed.Logger5;

/**
 * Drives fragment navigation for one activity. Requests are posted to a single-shot event, and the
 * observer applies each one to R.id.content. Every applied request except a back step is appended
 * to history.
 */
public class FragmentNavViewModel extends BaseViewModel {
    /**
     * Set only in init, which is also where the observer is registered, so no request is applied
     * before this field exists.
     */
    private FragmentManager supportFragmentManager;
    /**
     * Applied requests in order, newest last; navigateUp reads the last two entries.
     */
    private final ArrayDeque<NavOption> history = new ArrayDeque<>();
    /**
     * One cached instance per fragment class, so showing a class again reuses the same fragment;
     * navigateUp evicts the class it leaves.
     */
    private final HashMap<Class<?>, Fragment> fragments = new HashMap<>();
    private Class<?> currentFragmentClz;

    /**
     * One navigation request. FLAG_SINGLE_TOP and FLAG_BACK_STACK are the only flags
     * displayFragment tests, so any other value, including 0 and the remaining constants, takes
     * the default hide-and-add path.
     */
    public static class NavOption {
        public Class<? extends Fragment> fragmentClz;
        public Bundle bundle;
        public int flag;
        /**
         * Set by init through setMainPage; equals and hashCode do not read it.
         */
        private boolean isMainPage = false;
        public static final int FLAG_CLEAR_TOP = 1;
        public static final int FLAG_CLEAR_TASK = 2;
        public static final int FLAG_NO_HISTORY = 3;
        public static final int FLAG_SINGLE_TOP = 4;

        /**
         * 删除当前fragment 回到上一个
         */
        public static final int FLAG_BACK_STACK = 5;

        public NavOption(@NonNull Class<? extends Fragment> fragmentClz, Bundle bundle) {
            this.fragmentClz = fragmentClz;
            this.bundle = bundle;
        }

        public NavOption(@NonNull Class<? extends Fragment> fragmentClz, Bundle bundle, int flag) {
            this.fragmentClz = fragmentClz;
            this.bundle = bundle;
            this.flag = flag;
        }

        public static void setMainPage(NavOption navOption, boolean isMainPage) {
            navOption.isMainPage = isMainPage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            NavOption navOption = (NavOption) o;
            // Bundles are compared by reference, so two requests whose bundles hold equal contents
            // in different objects are not equal; flag is compared too, and navigateUp changes it
            // on an option that is already in history.
            if (flag != navOption.flag
                    || !fragmentClz.equals(navOption.fragmentClz)
                    || bundle != navOption.bundle
            ) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return Objects.hash(fragmentClz, bundle, flag);
        }
    }


    @NonNull
    private final SingleLiveEvent<NavOption> fragmentNav = new SingleLiveEvent<>();
    /**
     * Registered with observeForever in init, so it receives requests without any lifecycle owner
     * until onCleared removes it.
     */
    private final Observer<NavOption> observer = new Observer<NavOption>() {
        @Override
        public void onChanged(NavOption navOption) {
            Logger5.log("navOption onChanged " + navOption.fragmentClz.getSimpleName());
            displayNavOption(FragmentNavViewModel.this, navOption);
        }
    };

    public void navigate(@NonNull Class<? extends Fragment> fragmentClz, Bundle bundle) {
        fragmentNav.postValue(new NavOption(fragmentClz, bundle));
        Logger5.log("navOption navigate2 " + fragmentClz.getSimpleName());
    }

    public void navigate(@NonNull Class<? extends Fragment> fragmentClz) {
        fragmentNav.postValue(new NavOption(fragmentClz, null));
        Logger5.log("navOption navigate1 " + fragmentClz.getSimpleName());
    }

    /**
     * The caller's object is posted as is and later stored in history, where navigateUp may
     * overwrite its flag.
     */
    public void navigate(@NonNull NavOption option) {
        fragmentNav.postValue(option);
    }

    public static void displayNavOption(FragmentNavViewModel context, NavOption navOption) {
        context.displayFragment(navOption);
    }

    /**
     * Treats the last fragment in getFragments() as the page being left. Example: after init(A)
     * and navigate(B), history is [A, B] and the manager holds A then B; navigate(C) hides B, adds
     * C into R.id.content, and history becomes [A, B, C].
     */
    private void displayFragment(NavOption navOption) {
        Fragment fragment = getFragment(navOption.fragmentClz);

        // If the class could not be instantiated, the request is dropped: nothing is committed and
        // history is unchanged.
        if (fragment == null) return;

        // The request's bundle replaces the arguments even of a cached instance, and a null bundle
        // clears them.
        fragment.setArguments(navOption.bundle);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Is -1 when the manager holds no fragments; the size check below keeps that index from
        // being used.
        int findHideIndex = supportFragmentManager.getFragments().size() - 1;
        if (history.size() > 0 && supportFragmentManager.getFragments().size() > 0) {
            Log.d("Nav", " --Add --- " + fragment);
            Fragment hideFragment = supportFragmentManager.getFragments().get(findHideIndex);
            Log.d("Nav", " --Hide --- " + hideFragment);

            // The requested class's instance is neither shown nor added; the current top fragment
            // gets the new bundle and may reach RESUMED, and the request is still appended to
            // history.
            if (navOption.flag == NavOption.FLAG_SINGLE_TOP) {
                hideFragment.setArguments(navOption.bundle);
                transaction.setMaxLifecycle(hideFragment, Lifecycle.State.RESUMED);
            } else {
                // A back step from navigateUp: the target is already added from earlier, so it is
                // shown again while the top fragment is removed.
                if (navOption.flag == NavOption.FLAG_BACK_STACK) {
                    transaction.remove(hideFragment);
                    transaction.show(fragment);
                } else {
                    transaction.hide(hideFragment);
                    if (fragment.isAdded()) {
                        transaction.show(fragment);
                    } else {
                        transaction.add(R.id.content, fragment, "");
                    }
                }
                transaction.setPrimaryNavigationFragment(fragment);
            }

        } else {
            // Reached on the first request, when history is empty, or when the manager holds no
            // fragments.
            Log.d("Nav", " --Replace --- " + fragment);
            transaction.replace(R.id.content, fragment);
            transaction.setPrimaryNavigationFragment(fragment);
        }

        transaction.setReorderingAllowed(true);
        // commit runs later, but history and the cache are updated right away.
        transaction.commit();
        if (navOption.flag != NavOption.FLAG_BACK_STACK) {
            history.add(navOption);
        }
        fragments.put(navOption.fragmentClz, fragment);
        currentFragmentClz = navOption.fragmentClz;
    }

    /**
     * Falls back to the class's public no-argument constructor; if that throws, the trace is
     * printed and null is returned. New instances are cached only by displayFragment after it
     * commits.
     */
    private Fragment getFragment(Class<? extends Fragment> destClz) {
        Fragment fragment = fragments.get(destClz);
        if (fragment == null) {
            try {
                fragment = destClz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fragment;
    }

    /**
     * The first page goes through the observer like any request; history is still empty, so it
     * replaces the content.
     */
    public void init(FragmentActivity activity, @NonNull Class<? extends Fragment> fixedFirstPageClz, Bundle bundle) {
        supportFragmentManager = activity.getSupportFragmentManager();
        fragmentNav.observeForever(observer);
        NavOption navOption = new NavOption(fixedFirstPageClz, bundle);
        NavOption.setMainPage(navOption, true);
        fragmentNav.postValue(navOption);
    }

    public boolean navigateUp() {
        NavOption nowOption = history.pollLast(); //This is the Fragment Visible
        NavOption lastOption = history.peekLast(); //This is the Fragment shown after going back
        // Example: with history [A, B], B is dropped and A is re-posted as a back step. B's
        // instance is evicted, so navigating to B later creates a new one. With a single entry,
        // that entry is still removed and false is returned, so the next request replaces the
        // container.
        if (lastOption != null && nowOption != null) {
            // The entry below is re-posted with FLAG_BACK_STACK so the top fragment is removed.
            // Displaying it leaves history as is, and its flag stays FLAG_BACK_STACK
            // afterwards.
            lastOption.flag = NavOption.FLAG_BACK_STACK;
            fragmentNav.postValue(lastOption);
            fragments.remove(nowOption.fragmentClz);
            Logger5.log("navOption navigateUp " + lastOption.fragmentClz.getSimpleName());
            return true;
        }
        return false;
    }

    @Override
    public void onCleared() {
        fragmentNav.removeObserver(observer);
        super.onCleared();
        history.clear();
        fragments.clear();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        super.onStop(owner);
    }
}
