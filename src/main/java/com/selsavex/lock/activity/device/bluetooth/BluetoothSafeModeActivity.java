package com.selsavex.lock.activity.device.bluetooth;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock2.R;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.BaseView;
import unnamed.BlePresenter;
import unnamed.LockCommandPacket;

/**
 * The old Bluetooth lock's safe mode (only fingerprint plus password opens the lock). The mode
 * lives in the lock, its setting 8 (1 on, 0 off) as the double verification of the Wi-Fi locks
 * sends it: the page reads it from the lock connected and authenticated, and switches it there.
 */
public class BluetoothSafeModeActivity extends BaseBleActivity<BaseView, BlePresenter<BaseView>> {
    private final CompositeDisposable commands = new CompositeDisposable();
    public ImageView ivSafeMode;
    public boolean safeModeOn;

    @Override
    public BlePresenter<BaseView> createPresenter() {
        return new BlePresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_safe_mode);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.safe_mode);
        ivSafeMode = findViewById(R.id.iv_safe_mode);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (presenter.isAuth(BleService.getBleLockInfo(), false)) {
            send(new byte[0]);
        }
        ivSafeMode.setOnClickListener(v -> {
            if (presenter.isAuth(BleService.getBleLockInfo(), true)) {
                showLoading(getString(R.string.is_setting));
                send(new byte[]{(byte) (safeModeOn ? 0 : 1)});
            }
        });
    }

    /** Reads the setting (no value) or sets it, and shows the lock's answer. */
    private void send(byte[] value) {
        commands.add(presenter.lockCommand(key -> LockCommandPacket.buildPayloadPacket((byte) 8, value, key))
                .subscribe(answer -> {
                    BlePresenter.checkStatus(answer);
                    safeModeOn = value.length == 0 ? answer[1] == 1 : value[0] == 1;
                    ivSafeMode.setImageResource(safeModeOn ? R.mipmap.iv_open : R.mipmap.iv_close);
                    if (value.length > 0) {
                        hideLoading();
                        ToastUtils.showShort(R.string.set_success);
                    }
                }, e -> {
                    hideLoading();
                    if (value.length > 0) {
                        ToastUtils.showShort(R.string.set_failed);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        commands.dispose();
        super.onDestroy();
    }
}
