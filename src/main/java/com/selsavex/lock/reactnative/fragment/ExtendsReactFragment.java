/*
 * A fragment that shows a React Native root view from the default React instance.
 * ReactFragmentBuilder packs a component name and launch options into the fragment arguments.
 * onCreateView reads them back, falls back to "Selsavex", and creates the root view, which
 * onDestroyView unmounts. Pause, resume and activity results are forwarded to the default
 * instance.
 */
package com.selsavex.lock.reactnative.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.react.ReactRootView;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import unnamed.ReactInstanceHolder;

public class ExtendsReactFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ReactRootView mReactRootView;
    private String mComponentName;
    /**
     * Stays null when there are no arguments or no options were set, and null is then passed to
     * createRootView.
     */
    private Bundle mLaunchOptions;

    /**
     * The empty public constructor lets the framework recreate the fragment; its state arrives
     * through setArguments.
     */
    public ExtendsReactFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, with the host activity as the context.
        ReactInstanceHolder.getDefaultInstance().onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The builder always stores this key, possibly as null. Bundle.getString then returns
            // "Selsavex" for null as well.
            mComponentName = bundle.getString(
                    ReactFragmentBuilder.ARG_COMPONENT_NAME, "Selsavex");
            mLaunchOptions = bundle.getBundle(ReactFragmentBuilder.ARG_LAUNCH_OPTIONS);
        } else {
            mComponentName = "Selsavex";
        }
        mReactRootView = ReactInstanceHolder.getDefaultInstance().createRootView(requireContext(), mComponentName,  mLaunchOptions);
        return mReactRootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounted before the reference is dropped, so a later onCreateView starts with a fresh
        // root view.
        ReactInstanceHolder.unmountDefaultReactRootView(mReactRootView);
        mReactRootView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ReactInstanceHolder.getDefaultInstance().onHostPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is reported only when the host activity implements DefaultHardwareBackBtnHandler. onPause
        // reports a pause in every case.
        if (getActivity() instanceof DefaultHardwareBackBtnHandler) {
            ReactInstanceHolder.getDefaultInstance().onHostResume(getActivity(), (DefaultHardwareBackBtnHandler) getActivity());
        }
    }

    /**
     * Collects optional settings and writes both into the argument bundle in build, even when they
     * are null.
     */
    public static class ReactFragmentBuilder {
        /**
         * Private to the builder, yet the enclosing fragment can read these keys because it is the
         * outer class.
         */
        private static final String ARG_COMPONENT_NAME = "arg_component_name";
        private static final String ARG_LAUNCH_OPTIONS = "arg_launch_options";
        @Nullable
        String mComponentName = null;
        @Nullable
        Bundle mLaunchOptions = null;

        public ReactFragmentBuilder setComponentName(String componentName) {
            this.mComponentName = componentName;
            return this;
        }

        public ReactFragmentBuilder setLaunchOptions(Bundle launchOptions) {
            this.mLaunchOptions = launchOptions;
            return this;
        }

        public ExtendsReactFragment build() {
            ExtendsReactFragment fragment = new ExtendsReactFragment();
            Bundle args = new Bundle();

            args.putString(ARG_COMPONENT_NAME, mComponentName);
            // A null launch options bundle is stored as a key with a null value and read back as
            // null.
            args.putBundle(ARG_LAUNCH_OPTIONS, mLaunchOptions);

            fragment.setArguments(args);
            return fragment;
        }
    }
}
