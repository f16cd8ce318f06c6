/*
 * Shows a QR code holding the Wi-Fi name, the Wi-Fi password and a network token, for the lock to
 * scan during pairing. The isPLPro extra picks one of two layouts. onCreate binds that layout,
 * reads the SSID and password extras and sets up a two-page tips pager. It then subscribes to
 * three LiveData streams on InputWifiViewModel and only after that asks for the token through
 * initQRAndLis. A token result either draws the QR code or closes the screen with a toast;
 * overTime true opens the failure screen; a pair result hands the lock's random code, SSID and
 * serial to the admin input screen. onResume starts an automatic flip of the tips pages every
 * three seconds and onPause stops it.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.selsavex.lock.activity.device.wifilock.addk20.vm.InputWifiViewModel;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthBinding;
import com.selsavex.lock2.databinding.ActivityK20WifiLockFourthPlBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.LoadingDialog2;
import com.king.zxing.util.CodeUtils;
import unnamed.RxSchedulers;

public class AddK20LockQRActivity extends BaseAddToApplicationActivity {
    /**
     * Only one of the two bindings is ever set, matching isPLPro; the other stays null, so every
     * access branches on isPLPro first.
     */
    private ActivityK20WifiLockFourthBinding mbinding;

    private ActivityK20WifiLockFourthPlBinding mbindingPL;
    private InputWifiViewModel viewModel;
    /**
     * Created anew on each initQRAndLis call and dismissed when a token result arrives or the
     * activity is destroyed.
     */
    private LoadingDialog2 loading;


    /**
     * Filled by initData from the intent extras; both stay null when the caller omitted them.
     */
    private String sSsid;
    private String sPassword;
    private boolean isPLPro = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Must be read before any layout is set, because it decides which binding is created.
        isPLPro = intent.getBooleanExtra("isPLPro", false);
        if (isPLPro) {
            mbindingPL = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_fourth_pl);
            mbindingPL.back.setOnClickListener(v -> finish());
            mbindingPL.help.setOnClickListener(v -> {
                // The PL help and voice-exit buttons pass isPLPro on so the tips screen shows the
                // PL variant; the other branch omits the extra, which makes the tips screen
                // default to false.
                Intent tipsIntent = new Intent(AddK20LockQRActivity.this, K20ExitPairTipsActivity.class);
                tipsIntent.putExtra("isPLPro", isPLPro);
                startActivity(tipsIntent);
            });
            mbindingPL.tvVoiceExit.setOnClickListener(v -> {
                Intent tipsIntent = new Intent(AddK20LockQRActivity.this, K20ExitPairTipsActivity.class);
                tipsIntent.putExtra("isPLPro", isPLPro);
                startActivity(tipsIntent);
            });
        } else {
            mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_fourth);
            mbinding.back.setOnClickListener(v -> finish());
            mbinding.help.setOnClickListener(v -> startActivity(new Intent(AddK20LockQRActivity.this, K20ExitPairTipsActivity.class)));
            mbinding.tvVoiceExit.setOnClickListener(v -> startActivity(new Intent(AddK20LockQRActivity.this, K20ExitPairTipsActivity.class)));
        }

        // initData must run before any token result, because the QR builder reads sSsid and
        // sPassword; initVP needs the binding created above.
        initData();
        initVP();

        // viewModel must be assigned before initQRAndLis runs, since that method calls
        // viewModel.getNetToken().
        viewModel = new ViewModelProvider(this).get(InputWifiViewModel.class);
        viewModel.dataToken.observe(this, netTokenResult -> {
            // The loading dialog is dismissed on both success and failure before the result is
            // handled.
            dismissLoading();
            if (netTokenResult.isSuccess()) {
                // The values are escaped as JSON strings. A null extra is written as JSON null.
                // Example: ssid Home, pd abc, token T1 gives
                // {"ssid":"Home","pd":"abc","t":"T1"}.
                JsonObject qr = new JsonObject();
                qr.addProperty("ssid", sSsid);
                qr.addProperty("pd", sPassword);
                qr.addProperty("t", netTokenResult.getData().getNetworkToken());
                String sQRStr = qr.toString();
                // 240 is the size passed to CodeUtils for the generated bitmap, which Glide then
                // loads into the active layout's image view.
                Bitmap bitmap = CodeUtils.createQRCode(sQRStr, 240);
                if (isPLPro) {
                    Glide.with(this).load(bitmap).into(mbindingPL.ivQrcode);
                } else {
                    Glide.with(this).load(bitmap).into(mbinding.ivQrcode);
                }

            } else {
                ToastUtils.showShort(netTokenResult.getMsg());
                // On a failed token request the screen closes after the message, returning to
                // whatever screen started it.
                finish();
            }
        });

        viewModel.overTime.observe(this, aBoolean -> {
            if (aBoolean) {
                // This screen is not finished here, so backing out of the failure screen returns
                // to this QR screen.
                startActivity(new Intent(AddK20LockQRActivity.this, AddK20LockQRFailActivity.class));
            }
        });
        viewModel.pairResultToken.observe(this, pairResult -> {
            //sn sPassword wifi名称
            Intent inputAdminIntent = new Intent(AddK20LockQRActivity.this, AddK20LockInputAdminActivity.class);
            // The same random code is sent under both password_Factor and password; finishing
            // afterwards keeps this QR screen out of the back stack.
            inputAdminIntent.putExtra("password_Factor", pairResult.getRandomCode());
            inputAdminIntent.putExtra("password", pairResult.getRandomCode());
            inputAdminIntent.putExtra("wifiLockWifiSsid", sSsid);
            inputAdminIntent.putExtra("wifiSn", pairResult.getWifiSN());
            inputAdminIntent.putExtra("isPLPro", isPLPro);
            startActivity(inputAdminIntent);
            finish();

        });

        initQRAndLis();
    }


    /**
     * Each call creates a new loading dialog and requests a fresh token, which redraws the QR code
     * through the dataToken observer. It runs from onCreate and again from onActivityResult.
     */
    private void initQRAndLis() {
        loading = LoadingDialog2.create(this);
        loading.setMessage(getResources().getString(R.string.please_wait_one));

        viewModel.getNetToken();
    }

    private void initData() {
        Intent intent = getIntent();
        sSsid = intent.getStringExtra("wifiLockWifiSsid");
        sPassword = intent.getStringExtra("wifiLockWifiPassword");
    }

    /**
     * Attaches the two-page adapter and keeps the two radio buttons in step with the page: page 0
     * checks rb1 only, page 1 checks rb2 only.
     */
    private void initVP() {
        if (isPLPro) {
            mbindingPL.vp.setAdapter(new TipsPagerAdapter());
            mbindingPL.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mbindingPL.rb1.setChecked(position == 0);
                    mbindingPL.rb2.setChecked(position == 1);
                }
            });
        } else {
            mbinding.vp.setAdapter(new TipsPagerAdapter());
            mbinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mbinding.rb1.setChecked(position == 0);
                    mbinding.rb2.setChecked(position == 1);
                }
            });
        }
    }


    private Disposable viewPagerSwitchDis;

    private void viewpagerTipsSwitch() {
        // Disposing any earlier timer first keeps repeated onResume calls from stacking several
        // timers on the pager.
        if (viewPagerSwitchDis != null) {
            viewPagerSwitchDis.dispose();
        }

        if (isPLPro) {
            // The first tick comes after 3 seconds and then every 3 seconds. (current + 1) % 2
            // alternates the pages: 0 becomes 1, and 1 becomes 0.
            viewPagerSwitchDis = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(aLong -> {
                        mbindingPL.vp.setCurrentItem((mbindingPL.vp.getCurrentItem() + 1) % 2);
                    });
        } else {
            viewPagerSwitchDis = Observable.interval(3, 3, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(aLong -> {
                        mbinding.vp.setCurrentItem((mbinding.vp.getCurrentItem() + 1) % 2);
                    });
        }

    }

    /**
     * Holds exactly two static pages, with no data bound to them. The view type is position % 2,
     * so position 0 inflates the first tips layout and position 1 inflates the second.
     */
    public class TipsPagerAdapter extends RecyclerView.Adapter {

        public class TipPageOneHolder extends RecyclerView.ViewHolder {
            View rootView;

            public TipPageOneHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView;
            }
        }

        public class TipPageTwoHolder extends RecyclerView.ViewHolder {
            View rootView;

            public TipPageTwoHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView;
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position % 2;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (0 == viewType) {
                View mLayout = LayoutInflater.from(AddK20LockQRActivity.this).inflate(R.layout.fragment_k20_scan_qr_tips_1, parent, false);
                return new TipPageOneHolder(mLayout);
            } else {
                View mLayout = LayoutInflater.from(AddK20LockQRActivity.this).inflate(R.layout.fragment_k20_scan_qr_tips_2, parent, false);
                return new TipPageTwoHolder(mLayout);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK restarts the token request and the QR build; every
        // other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initQRAndLis();
        }
    }

    private void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity window.
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-flip while the screen is not visible; onResume starts it again.
        if (viewPagerSwitchDis != null) {
            viewPagerSwitchDis.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewpagerTipsSwitch();
    }
}
