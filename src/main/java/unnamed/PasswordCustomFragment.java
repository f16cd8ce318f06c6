package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.bluetooth.password.BluetoothPasswordShareActivity;
import com.selsavex.lock.activity.device.bluetooth.password.BluetoothUserPasswordAddActivity;
import com.selsavex.lock.widget.TimePickerDialog;

/**
 * Tab of the old Bluetooth lock's add-password page for a password with no end (rb_one) or with a
 * start and an end (rb_three, picked as dates and times). The password is set on the lock, so the
 * lock must be connected and authenticated; the lock's answer and then the cloud's are shown as the
 * period tab, whose views and answers it shares, shows them.
 */
public class PasswordCustomFragment extends PasswordPeriodFragment {
    /** The password's first and last moment (ms); both 0 for a password with no end. */
    public long startMillis, endMillis;

    public static PasswordCustomFragment newInstance() {
        return new PasswordCustomFragment();
    }

    public int layout() {
        return R.layout.fragment_password_custom;
    }

    /** How the password's page tells its validity (time_ce_lue): 1 no end, 3 from start to end. */
    public int validity() {
        return endMillis == 0 ? 1 : 3;
    }

    /** Called before the password is sent; the day tab sets its 24 hours here. */
    public void beforeSend() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layout(), container, false);
        etPassword = root.findViewById(R.id.et_password);
        etName = root.findViewById(R.id.et_name);
        btnConfirmGeneration = root.findViewById(R.id.btn_confirm_generation);
        tvStart = root.findViewById(R.id.tv_start);
        tvEnd = root.findViewById(R.id.tv_end);
        root.findViewById(R.id.btn_random_generation).setOnClickListener(v -> etPassword.setText(NicknameValidator.generateRandomPassword()));
        RadioGroup rg = root.findViewById(R.id.rg);
        if (rg != null) {
            View custom = root.findViewById(R.id.ll_custom);
            rg.setOnCheckedChangeListener((group, checkedId) -> {
                boolean timed = checkedId == R.id.rb_three;
                custom.setVisibility(timed ? View.VISIBLE : View.GONE);
                setWindow(timed ? System.currentTimeMillis() : 0, timed ? System.currentTimeMillis() + 24 * 60 * 60 * 1000L : 0);
            });
            tvStart.setOnClickListener(v -> pick(true));
            tvEnd.setOnClickListener(v -> pick(false));
        }
        btnConfirmGeneration.setOnClickListener(v -> confirm());
        return root;
    }

    /** The password's first and last moment (ms), as the pickers or the choice set them. */
    public void setWindow(long start, long end) {
        startMillis = start;
        endMillis = end;
        if (tvStart != null) {
            tvStart.setText(start == 0 ? "" : TimeFormatter.formatTime(start, true));
            tvEnd.setText(end == 0 ? "" : TimeFormatter.formatTime(end, true));
        }
    }

    private void pick(boolean start) {
        long now = System.currentTimeMillis();
        TimePickerDialog picker = new TimePickerDialog(getActivity(), millis -> setWindow(start ? millis : startMillis, start ? endMillis : millis),
                TimeFormatter.formatTime(now, true), TimeFormatter.formatTime(now + 365L * 24 * 60 * 60 * 1000, true));
        picker.setSelectedTime(TimeFormatter.formatTime(start ? startMillis : endMillis, true));
    }

    private void confirm() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(R.string.please_have_net_add_pwd);
            return;
        }
        String password = etPassword.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (!NicknameValidator.isValidPassword(password)) {
            ToastUtils.showShort(R.string.random_verify_error);
            return;
        }
        if (NicknameValidator.isSimplePassword(password)) {
            ToastUtils.showShort(R.string.password_simple_please_reset);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.nickname_not_empty);
            return;
        }
        beforeSend();
        if (endMillis != 0 && endMillis <= startMillis) {
            ToastUtils.showShort(R.string.end_time_great_start_time);
            return;
        }
        if (presenter.isAuth(((BluetoothUserPasswordAddActivity) getActivity()).getLockInfo(), true)) {
            presenter.addPassword(password, name, startMillis, endMillis);
        }
    }

    @Override
    public void onAddPasswordSuccess(String password, String number, String name) {
        Intent intent = new Intent(MyApplication.getInstance(), BluetoothPasswordShareActivity.class);
        intent.putExtra("toDetailNumber", number);
        intent.putExtra("toDetailPassword", password);
        intent.putExtra("toDetailType", 1);
        intent.putExtra("toDetailNickName", name);
        intent.putExtra("time_ce_lue", validity());
        intent.putExtra("custom_start_time", startMillis);
        intent.putExtra("custom_end_time", endMillis);
        startActivity(intent);
    }
}
