/*
 * Shows a fixed-size, non-cancelable prompt with a location, an IP, a time and this phone's brand
 * and model, and reports whether the user trusts it. newInstance packs time, location and ip into
 * the arguments Bundle. onCreateView reads them back under the same keys, binds them, styles the
 * window through initView and wires the two buttons. The result goes to a listener stored by
 * setOnClickListener and read back through the static getClickListener.
 */
package com.selsavex.lock.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.AccountSafetyFragmentBinding;

import java.util.Objects;

import unnamed.DateUtils;

public class AccountSafetyDialogFragment extends DialogFragment {
    AccountSafetyFragmentBinding mBinding;
    private AccountSafetyClickListener click;

    /**
     * Replaces the default window background with color 0, which is fully transparent ARGB, and
     * dims what lies behind to 45%. It removes decor padding so the layout's own size sets the
     * dialog size, and blocks dismissal by back press or outside touch. It needs getDialog to be
     * non-null, so it runs from onCreateView after the dialog exists; requireNonNull fails fast
     * otherwise.
     */
    private void initView() {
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

    /**
     * The arguments Bundle keeps these values across fragment recreation, unlike the listener
     * field. The keys must match the ones read in onCreateView.
     */
    public static AccountSafetyDialogFragment newInstance(long time, String location, String ip) {
        AccountSafetyDialogFragment args = new AccountSafetyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putString("location", location);
        bundle.putString("ip", ip);
        args.setArguments(bundle);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_safety_fragment, container, false);
        // getArguments is non-null only when the fragment came from newInstance. A missing string
        // key yields null, which is bound unchanged.
        String location = getArguments().getString("location");
        String ip = getArguments().getString("ip");
        long time = getArguments().getLong("time");

        mBinding.setLocation(location);
        mBinding.setIp(ip);
        // Brand and model come from the device running the app, not from the arguments; for
        // example, brand "X" and model "Y" display as "X-Y".
        mBinding.setPhoneModel(Build.BRAND + "-" + Build.MODEL);
        // time is formatted as given, with no scaling, using a year/month/day hour:minute pattern.
        mBinding.setTime(DateUtils.formatDate(time,"yyyy/MM/dd HH:mm"));
        initView();
        // distrust passes false and trust passes true. The listener is not kept across
        // recreation; without one, a tap just dismisses.
        mBinding.distrust.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AccountSafetyClickListener listener = getClickListener(AccountSafetyDialogFragment.this);
                        if (listener != null) {
                            listener.onResult(false);
                        } else {
                            dismiss();
                        }

                    }
                }
        );
        mBinding.trust.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AccountSafetyClickListener listener = getClickListener(AccountSafetyDialogFragment.this);
                        if (listener != null) {
                            listener.onResult(true);
                        } else {
                            dismiss();
                        }

                    }
                }
        );
        return mBinding.getRoot();
    }

    public interface AccountSafetyClickListener {
        /**
         * Takes a boxed Boolean, though both buttons only ever pass the literals true or false.
         */
        void onResult(Boolean trust);
    }

    public void setOnClickListener(AccountSafetyClickListener click){
        this.click = click;
    }

    /**
     * Static accessor used by both click handlers at tap time. It returns whatever was last set,
     * or null if setOnClickListener was never called on this instance.
     */
    public static AccountSafetyClickListener getClickListener(AccountSafetyDialogFragment fragment) {
        return fragment.click;
    }

}
