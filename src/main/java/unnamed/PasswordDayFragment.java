package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;

/**
 * Tab of the old Bluetooth lock's add-password page for a password for one day (24 hours). The password is set on the lock, so
 * the lock must be connected and authenticated.
 */
public class PasswordDayFragment extends Fragment {

    public static PasswordDayFragment newInstance() {
        return new PasswordDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_password_day, container, false);
        EditText password = root.findViewById(R.id.et_password);
        root.findViewById(R.id.btn_random_generation).setOnClickListener(v -> password.setText(NicknameValidator.generateRandomPassword()));
        root.findViewById(R.id.btn_confirm_generation).setOnClickListener(v -> {
            if (!NicknameValidator.isValidPassword(password.getText().toString().trim())) {
                ToastUtils.showShort(R.string.random_verify_error);
            } else if (MyApplication.getInstance().getBleService().getConnectState() != 3) {
                ToastUtils.showLong(R.string.connet_failed_please_near);
            } else {
                ToastUtils.showShort(R.string.set_failed);
            }
        });
        return root;
    }
}
