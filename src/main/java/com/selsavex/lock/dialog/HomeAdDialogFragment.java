/*
 * Shows an image loaded from a URL as a rounded-corner popup that closes only through its
 * listener. newInstance stores the url in the arguments, and onCreateView inflates the layout and
 * styles the window. onViewCreated then loads the image with Glide and reports taps to a
 * BannerClickListener: null for the close icon and the string "go" for the image itself.
 */
package com.selsavex.lock.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.HomeAdPopupBinding;

import java.util.Objects;

import unnamed.DensityUtil;

public class HomeAdDialogFragment extends DialogFragment {
    HomeAdPopupBinding mBinding;
    private BannerClickListener click;

    /**
     * 初始化dialog
     */
    private void initView() {
        // Requires the dialog to exist. setCancelable(false) makes back press and outside taps do
        // nothing, so closing depends on the listener reacting to a tap on ivClose or iv.
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    public static HomeAdDialogFragment newInstance(String url) {
        HomeAdDialogFragment args = new HomeAdDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        args.setArguments(bundle);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_ad_popup, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The corner radius is 12dp converted to pixels for the current display, for example 36px
        // at density 3.
        Glide.with(getContext()).load(getArguments().getString("url")).transform(new RoundedCorners(DensityUtil.dp2px(getContext(), 12.0f))).into(mBinding.iv);

        mBinding.ivClose.setOnClickListener(view12 -> {
            // The listener receives null here and "go" for the image, so it tells close from open
            // by the argument rather than by the URL. The dialog never dismisses itself.
            click.onBannerClick(null);
        });
        mBinding.iv.setOnClickListener(view12 -> {
            click.onBannerClick("go");
        });
    }

    public interface BannerClickListener {
        void onBannerClick(String url);
    }

    /**
     * Must be called before the popup can be tapped, as there is no default handler.
     */
    public void setOnBannerClickListener(BannerClickListener click) {
        this.click = click;
    }
}
