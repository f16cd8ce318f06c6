/*
 * A screen for setting a temporary password on a device reached through a gateway. onCreateView
 * inflates the layout once, copies the gateway and device ids from the host activity and wires the
 * random and confirm buttons. The confirm path checks the network, then whether the typed password
 * is valid and not simple, shows a loading state and asks the presenter to add the password. The
 * presenter answers through the view callbacks: success opens the share screen, add failures hide
 * loading and show a dialog, and the remaining callbacks do nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayLockPasswordShareActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordAddActivity;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.utils.greenDao.bean.GatewayPasswordPlanBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GatewayTempPasswordFragment extends BaseFragment<GatewayTempPasswordView, GatewayTempPasswordPresenter<GatewayTempPasswordView>>  implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener,GatewayTempPasswordView {
    public ShiXiaoNameAdapter mShiXiaoNameAdapter;

    public EditText mPwdEt;
    public TextView mBtnRandomPwd;
    public Button mBtnConfirmPwd;
    public List<ShiXiaoNameBean> mMShiXiaoNamBeans = new ArrayList<>();
    public LinearLayout mNickNameLayout;
    public RecyclerView recyclerView;
    /**
     * Both ids are copied from the host activity on every onCreateView and are later sent to the
     * presenter and to the share screen.
     */
    public String mGatewayId;
    public String mDeviceId;
    @Override
    public GatewayTempPasswordPresenter<GatewayTempPasswordView> createPresenter() {
        return new GatewayTempPasswordPresenter<>();
    }
    /**
     * Query, delete, sync and load errors are ignored here; only the add-related error callbacks
     * below reach the user.
     */
    @Override
    public void onQueryError(Throwable e) {
    }

    @Override
    public void onDeleteError(Throwable e) {
    }

    @Override
    public void onSyncError(Throwable e) {
    }

    /**
     * Every add failure path ends in showAddFailureDialog, which also clears the loading state
     * that onClick started.
     */
    @Override
    public void onPasswordAddFailed() {
        showAddFailureDialog();
    }

    @Override
    public void onPasswordError(Throwable throwable) {
        showAddFailureDialog();
    }

    @Override
    public void onPasswordAddError(Throwable e) {
        showAddFailureDialog();
    }

    @Override
    public void onPasswordFetchError(Throwable throwable) {
        showAddFailureDialog();
    }

    @Override
    public void onLoadError(Throwable error) {

    }

    @Override
    public void onPasswordAddSuccess(GatewayPasswordPlanBean gatewayPasswordPlanBean, String type) {
        ToastUtils.showLong(getString(R.string.set_success));
        hideLoading();
        Intent intent = new Intent(getActivity(), GatewayLockPasswordShareActivity.class);
        intent.putExtra("gatewayId",mGatewayId);
        intent.putExtra("deviceId",mDeviceId);
        intent.putExtra("pwdValue", type);
        // Concatenating with an empty string turns the password number into a String extra, so a
        // number of 5 is sent as "5".
        intent.putExtra("pwdId", ""+gatewayPasswordPlanBean.getPasswordNumber());
        intent.putExtra("gatewayPasswordBean", gatewayPasswordPlanBean);
        startActivity(intent);
    }

    public final void showAddFailureDialog() {
        // Loading is hidden first so the spinner shown on confirm does not stay over the dialog;
        // all the listener's methods are empty, so the dialog only informs.
        hideLoading();
        Logger2.log("添加密码异常    ");
        DialogHelper3.getInstance().showSingleButtonDialog(getActivity(), getString(R.string.add_lock_pwd_fail), getString(R.string.confirm), "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTextChanged2(String text) {

            }
        });

    }

    @Override
    public void onPasswordAddStart() {
    }

    @Override
    public void onCountChanged(int count) {
    }

    @Override
    public void onPlansLoaded(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap) {
    }
    @Override
    public void onPlanChanged(String password, GatewayPasswordPlanBean passPlanBean) {
    }
    @Override
    public void onPlansRefreshed(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap) {
    }

    @Override
    public void onPlansSynced(Map<Integer, GatewayPasswordPlanBean> passPlanBeanMap) {
    }

    @Override
    public void onPasswordUpdated(String password, GatewayPasswordPlanBean gatewayPasswordPlanBean) {
    }

    @Override
    public void showPasswordFullDialog() {
        // Same pattern as the add failure: stop loading, then show a one-button dialog whose
        // listener takes no action.
        hideLoading();
        DialogHelper3.getInstance().showSingleButtonEditDialog(getContext(), getString(R.string.hint), getString(R.string.password_full_and_delete_exist_code), getString(R.string.hao_de), new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onTextChanged2(String text) {

            }
        });
    }

    /**
     * 初始化控件
     */
    public final void initViews (View view) {

        // Fills the fields that onCreateView uses right after this call; the listener and
        // visibility calls there would hit null views if this ran later.
        recyclerView = view.findViewById(R.id.recycleview);
        EditText nickNameEt = view.findViewById(R.id.et_name);
        mPwdEt = (EditText) view.findViewById(R.id.et_password);
        mBtnRandomPwd = view.findViewById(R.id.btn_random_generation);

        mBtnConfirmPwd = view.findViewById(R.id.btn_confirm_generation);
        ImageView pwdManagerIcon = view.findViewById(R.id.pwd_manager_icon);
        ImageView pwdManagerGrantIv = view.findViewById(R.id.pwd_manager_grant_iv);
        mNickNameLayout = view.findViewById(R.id.ll_nick_name);
    }

    public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached, so a repeated onCreateView reuses it, while the ids, view
        // lookups and listeners are set again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_password_gateway_temporary, container, false);
        }
        // The host must be a GatewayPasswordAddActivity; with any other host these casts throw
        // ClassCastException.
        mGatewayId=((GatewayPasswordAddActivity)getActivity()).gatewayId;
        mDeviceId = ((GatewayPasswordAddActivity)getActivity()).deviceId;
        initViews(rootView);
        mBtnRandomPwd.setOnClickListener(this);
        mBtnConfirmPwd.setOnClickListener(this);
        //隐藏UI
        mNickNameLayout.setVisibility(View.GONE);
        // With the nickname row and the list hidden, only the password field and its two buttons
        // remain in use.
        recyclerView.setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Static accessor that the dialog listener uses to reach this fragment's password field.
     */
    public static EditText getPasswordEditText(GatewayTempPasswordFragment fragment) {
        return fragment.mPwdEt;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_random_generation) {//随机生成
            // The generated password replaces the field's content and the caret is moved to its
            // end.
            String pwd = NicknameValidator.generateRandomPassword();
            mPwdEt.setText(pwd);
            mPwdEt.setSelection(pwd.length());
        } else if (id == R.id.btn_confirm_generation) {//确定生成
            // Without network no request is tried and no loading is shown.
            if (!(NetworkUtils.isNetworkAvailable())) {
                ToastUtils.showShort(R.string.please_have_net_add_temp_pwd);
                return;
            }
            String pwd = mPwdEt.getText().toString().trim();

            // Validation runs on the trimmed text, so surrounding spaces are neither checked nor
            // sent.
            if (!NicknameValidator.isValidPassword(pwd)) {
                ToastUtils.showShort(R.string.random_verify_error);
                return;
            }
            boolean isSimplePasswd = NicknameValidator.isSimplePassword(pwd);
            if (isSimplePasswd) {
                // For a simple password no request is sent from this click, whichever button is
                // pressed; the right-hand action clears the field, so the user has to type and
                // confirm again.
                DialogHelper3.getInstance().showEditTwoButtonDialog(getActivity(), getString(R.string.hint), getString(R.string.password_simple_please_reset), getString(R.string.go_on), getString(R.string.reinstall), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        getPasswordEditText(GatewayTempPasswordFragment.this).setText("");
                    }

                    @Override
                    public void onTextChanged2(String text) {
                    }
                });
                return;
            }
            // This loading state is hidden again by the success, failure and password-full
            // callbacks.
            showLoading(getString(R.string.is_setting_password));
            String gatewayModel = ((GatewayPasswordAddActivity)(getActivity())).gatewayModel;
            // Model "6032" uses addPasswordForUser with the app user id, the gateway id before the
            // device id and a null last argument; an empty or any other model uses addPassword
            // with the device id first.
            if(!TextUtils.isEmpty(gatewayModel)&&gatewayModel.equals("6032")){
                presenter.addPasswordForUser(MyApplication.getInstance().getUid(), mGatewayId,mDeviceId,pwd,null);
            }else {
                presenter.addPassword(mDeviceId, mGatewayId, pwd);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: all items are cleared, then the tapped one is marked, so tapping
        // position 2 in a list of four leaves only index 2 selected before the adapter redraws.
        for (int i = 0; i < mMShiXiaoNamBeans.size(); i++) {
            mMShiXiaoNamBeans.get(i).setSelected(false);
        }
        ShiXiaoNameBean shiXiaoNameBean = mMShiXiaoNamBeans.get(position);
        mMShiXiaoNamBeans.get(position).setSelected(true);

        mShiXiaoNameAdapter.notifyDataSetChanged();
    }
}
