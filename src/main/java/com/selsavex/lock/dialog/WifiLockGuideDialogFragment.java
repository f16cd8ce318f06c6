/*
 * Shows a full-screen, step-by-step usage guide that records it was seen and closes itself when
 * its step reaches 5. A nested ViewModel holds the current step and two images chosen from the
 * isVideo argument, and the layout is bound to that ViewModel. next posts a new step value, while
 * the fragment observes the step and reacts only to 5. The guide is non-cancelable, so reaching
 * step 5 is the way it closes itself.
 */
package com.selsavex.lock.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.databinding.DialogWifiLockUseGuideBinding;

import java.util.Objects;

import unnamed.Logger5;
import unnamed.PreferenceUtils;

public class WifiLockGuideDialogFragment extends DialogFragment {
    private DialogWifiLockUseGuideBinding mBinding;
    private WiFiLockGuideDialogViewModel viewModel;

    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Sets the navigation bar to black with alpha 1 out of 255, which is almost but not fully
        // clear.
        window.setNavigationBarColor(Color.parseColor("#01000000"));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height both fill the parent, so the guide covers the whole window area.
        params.gravity = Gravity.TOP | Gravity.END;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    /**
     * isVideo picks which second and fourth images are shown. Storing it in the arguments keeps
     * the choice across recreation.
     */
    public static WifiLockGuideDialogFragment newInstance(boolean isVideo) {
        Bundle args = new Bundle();
        args.putBoolean("isVideo", isVideo);
        WifiLockGuideDialogFragment fragment = new WifiLockGuideDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame. It has to be set here in onCreate, before the
        // dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before inflation; initView touches only the dialog window, which already exists by
        // the time onCreateView is called.
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_wifi_lock_use_guide, container, false);
        // Scoped to this fragment, so the step survives configuration changes for as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(WiFiLockGuideDialogViewModel.class);
        // Both images are pushed with postValue, so they reach observers on the main thread after
        // this call returns rather than immediately.
        viewModel.setSecondImg(getContext().getDrawable(getArguments().getBoolean("isVideo") ?
                R.mipmap.guide_second :
                R.mipmap.guide_second_no_video));
        viewModel.setFourthImg(getContext().getDrawable(getArguments().getBoolean("isVideo") ?
                R.mipmap.guide_fourth :
                R.mipmap.guide_fourth_no_video));


        // The fragment, not its view, is the lifecycle owner of this observer. At step 5 the seen
        // flag is stored under configShow/guideShow before the dialog is dismissed. Any other
        // value, including the initial 1, is only logged.
        WiFiLockGuideDialogViewModel.getStepLiveData(viewModel).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger5.debug("step => " + integer);
                if (integer == 5) {
                    PreferenceUtils.putBoolean("configShow", "guideShow", true);
                    dismiss();
                }
            }
        });
        mBinding.setViewModel(viewModel);
        // Needed so that LiveData-backed expressions in the layout update as the step and images
        // change.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the binding from its views when the view is destroyed.
        mBinding.unbind();
    }

    /**
     * Holds the guide's current step and the two images chosen for the current mode.
     */
    public static class WiFiLockGuideDialogViewModel extends BaseViewModel {


        /**
         * Starts at 1, so an observer receives 1 as soon as it subscribes.
         */
        private final MutableLiveData<Integer> step = new MutableLiveData<>(1);
        private final MutableLiveData<Drawable> secondImg = new MutableLiveData<>();
        private final MutableLiveData<Drawable> fourthImg = new MutableLiveData<>();

        /**
         * Static accessor that returns the same LiveData object as getStep.
         */
        public static MutableLiveData<Integer> getStepLiveData(WiFiLockGuideDialogViewModel viewModel) {
            return viewModel.step;
        }


        /**
         * postValue delivers on the main thread later. If several values are posted before
         * delivery, only the last is seen, so a jump straight to 5 still closes the guide.
         */
        public void next(int step) {
            this.step.postValue(step);
        }

        public MutableLiveData<Drawable> getFourthImg() {
            return fourthImg;
        }

        public MutableLiveData<Drawable> getSecondImg() {
            return secondImg;
        }

        public void setFourthImg(Drawable drawable) {
            fourthImg.postValue(drawable);
        }

        public void setSecondImg(Drawable drawable) {
            secondImg.postValue(drawable);
        }

        public MutableLiveData<Integer> getStep() {
            return step;
        }
    }
}
