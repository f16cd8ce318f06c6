package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayLockPasswordShareActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordAddActivity;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.Map;

/**
 * Tab of the gateway lock's add-password page for a weekly password: valid on the chosen week days
 * between two times of day.
 */
public class GatewayPasswordFragmentTwo extends BaseFragment<GatewayPasswordView, GatewayPasswordPresenter<GatewayPasswordView>> implements GatewayPasswordView {
    private static final int[] DAY_IDS = {R.id.cb_sun, R.id.cb_mon, R.id.cb_tue, R.id.cb_wed, R.id.cb_thu, R.id.cb_fri, R.id.cb_sat};
    private View root;
    private String start = "08:00";
    private String end = "20:00";

    @Override
    public GatewayPasswordPresenter<GatewayPasswordView> createPresenter() {
        return new GatewayPasswordPresenter<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_gateway_password_week, container, false);
        TextView startView = root.findViewById(R.id.tv_start);
        TextView endView = root.findViewById(R.id.tv_end);
        startView.setText(start);
        endView.setText(end);
        startView.setOnClickListener(v -> TimePickerHelper.getInstance().showTimePicker(getActivity(), (h, m) -> startView.setText(start = h + ":" + m)));
        endView.setOnClickListener(v -> TimePickerHelper.getInstance().showTimePicker(getActivity(), (h, m) -> endView.setText(end = h + ":" + m)));
        root.findViewById(R.id.btn_confirm_generation).setOnClickListener(v -> confirm());
        return root;
    }

    private void confirm() {
        String pwd = ((EditText) root.findViewById(R.id.et_password)).getText().toString().trim();
        if (!NicknameValidator.isValidPassword(pwd)) {
            ToastUtils.showShort(R.string.random_verify_error);
            return;
        }
        int[] days = new int[7];
        boolean any = false;
        for (int i = 0; i < 7; i++) {
            days[i] = ((CheckBox) root.findViewById(DAY_IDS[i])).isChecked() ? 1 : 0;
            any |= days[i] == 1;
        }
        if (!any) {
            ToastUtils.showShort(R.string.select_time_ce_lue);
            return;
        }
        GatewayPasswordAddActivity activity = (GatewayPasswordAddActivity) getActivity();
        showLoading(getString(R.string.is_setting_password));
        presenter.addWeeklyPassword(activity.gatewayId, activity.deviceId, pwd, days, start, end);
    }

    private void share(String pwdValue, GatewayPasswordPlanBean bean) {
        hideLoading();
        GatewayPasswordAddActivity activity = (GatewayPasswordAddActivity) getActivity();
        Intent intent = new Intent(getActivity(), GatewayLockPasswordShareActivity.class);
        intent.putExtra("gatewayId", activity.gatewayId);
        intent.putExtra("deviceId", activity.deviceId);
        intent.putExtra("pwdValue", pwdValue);
        intent.putExtra("pwdId", bean.getPasswordNumber());
        intent.putExtra("gatewayPasswordBean", bean);
        startActivity(intent);
    }

    private void failed() {
        hideLoading();
        ToastUtils.showShort(R.string.set_failed);
    }

    @Override
    public void setPlanSuccess(String pwdValue, GatewayPasswordPlanBean planBean) {
    }

    @Override
    public void addLockPwdSuccess(GatewayPasswordPlanBean bean, String pwdValue) {
        share(pwdValue, bean);
    }

    @Override
    public void addLockPwdFail(Throwable throwable) {
        failed();
    }

    @Override
    public void setPlanFailed(Throwable throwable) {
        failed();
    }

    @Override
    public void gatewayPasswordFull() {
        hideLoading();
        ToastUtils.showShort(R.string.password_full_and_delete_exist_code);
    }

    @Override
    public void setUserTypeSuccess(String pwdValue, GatewayPasswordPlanBean planBean) {
        share(pwdValue, planBean);
    }

    @Override
    public void setUserTypeFailed(Throwable throwable) {
        failed();
    }

    @Override
    public void getLockInfoSuccess(int pwdId) {
    }

    @Override
    public void getLockInfoFail() {
    }

    @Override
    public void getLockInfoThrowable(Throwable throwable) {
    }

    @Override
    public void onLoadPasswordPlan(Map<Integer, GatewayPasswordPlanBean> map) {
    }

    @Override
    public void onLoadPasswordPlanComplete(Map<Integer, GatewayPasswordPlanBean> map) {
    }

    @Override
    public void onLoadPasswordPlanFailed(Throwable throwable) {
    }

    @Override
    public void syncPasswordComplete(Map<Integer, GatewayPasswordPlanBean> map) {
    }

    @Override
    public void syncPasswordFailed(Throwable throwable) {
    }

    @Override
    public void deletePasswordSuccess() {
    }

    @Override
    public void deletePasswordFailed(Throwable throwable) {
    }
}
