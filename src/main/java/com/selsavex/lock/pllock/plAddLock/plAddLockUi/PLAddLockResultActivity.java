/*
 * Shows the outcome of network configuration and, on success, lets the user name the new lock.
 * init reads the serial and success flag; the flag drives the binding and the title. Only when
 * both success and a non-empty serial are present does it build the nickname grid and observe the
 * view model's result and error streams. Save, the back key and the header back button all go
 * through saveNickname or backToMain, and the view model's reply, success or failure, is what
 * returns to MainActivity. On failure the user can restart from the guide or cancel.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockResultViewModel;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPladdLockResultBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingConfig;
import unnamed.ErrorMessages;
import unnamed.ModuleBindingIds;
import unnamed.NicknameValidator;

/**
 * 功能：pl配网结果界面
 */
public class PLAddLockResultActivity extends BaseActivity {
    private ActivityPladdLockResultBinding resultBinding;
    private PLAddLockResultViewModel viewModel;
    private String wifiSN;
    private List<AddBluetoothPairSuccessBean> mList;
    private AddBluetoothPairSuccessAdapter mAdapter;
    /**
     * Defaults to false when extras are missing, so the screen shows the failure state.
     */
    private boolean isSuccess;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pladd_lock_result, ModuleBindingIds.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        resultBinding = (ActivityPladdLockResultBinding) binding;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wifiSN = bundle.getString("wifiSn");
            isSuccess = bundle.getBoolean("pl_video_wifi_result");
        }
        resultBinding.setIsSuccess(isSuccess);
        initView();
        if (isSuccess && !TextUtils.isEmpty(wifiSN)) {
            // The grid has six spans per row.
            resultBinding.recycler.setLayoutManager(new GridLayoutManager(PLAddLockResultActivity.this, 6));
            initDefaultNickname();//初始化默认列表
            mAdapter = new AddBluetoothPairSuccessAdapter(mList);
            resultBinding.recycler.setAdapter(mAdapter);
            // The tap is handed to clickNickname on the UI thread with the tapped position.
            mAdapter.setOnItemClickListener((adapter, view, position) -> runOnUiThread(() -> clickNickname(position)));
            addResultListener();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PLAddLockResultViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity is not finished by default; back()
        // decides between saving and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置监听
     */
    private void addResultListener() {
        // These observers are the only code here that leaves the screen after a save, and they are
        // set up only on the success path.
        viewModel.getResultMutableLiveData().observe(this, result -> runOnUiThread(() -> {
            hideLoading();
            // A null result shows no toast; any code other than "200" shows the server message or
            // a generic failure text. In every case the screen then returns to the main screen.
            if (result != null && !TextUtils.equals(result.getCode(),"200")) {
                ToastUtils.showLong(TextUtils.isEmpty(result.getMsg()) ? LanguageUtil.mContext.getString(R.string.set_failed) : result.getMsg());
            }
            backToMain();
        }));
        // A thrown error is reported through ErrorMessages and also ends on the main screen, so
        // the user is never stuck on a spinner.
        viewModel.getThrowableMutableLiveData().observe(this, throwable -> runOnUiThread(() -> {
            hideLoading();
            ToastUtils.showLong(ErrorMessages.getMessage(this, throwable));
            backToMain();
        }));
    }

    private void back() {
        // This repeats the condition from init, so saving is attempted only when the grid and
        // observers exist.
        if (isSuccess && !TextUtils.isEmpty(wifiSN)) {
            // Validation is skipped on back, so an empty nickname falls through to the serial as
            // the name.
            saveNickname(false);
        } else {
            backToMain();
        }
    }

    /**
     * 返回到主界面
     */
    private void backToMain() {
        Intent intent = new Intent();
        // MainActivity is opened by class name rather than by class reference.
        intent.setClassName(PLAddLockResultActivity.this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        PLAddLockResultActivity.this.finish();
    }

    /**
     * 点击昵称列表的事件
     *
     * @param position the position
     */
    private void clickNickname(int position) {
        resultBinding.inputName.setCursorVisible(true);
        // Clearing every item before selecting the tapped one keeps exactly one item selected.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        String name = mList.get(position).getName();
        resultBinding.setNickname(name);
        // An empty or null name gives a length of 0.
        resultBinding.setNicknameLength(TextUtils.isEmpty(name) ? 0 : name.length());
        mList.get(position).setSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化默认昵称
     */
    private void initDefaultNickname() {
        mList = new ArrayList<>();
        // The first default name starts out selected.
        mList.add(new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_my_home), true));
        mList.add(new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_bedroom), false));
        mList.add(new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_company), false));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        resultBinding.ilHead.ivBack.setOnClickListener(view -> back());//返回

        resultBinding.ilHead.tvContent.setText(getString(isSuccess ? R.string.add_success : R.string.configure_result_failed));
        // The save button validates the name; the back paths do not.
        resultBinding.save.setOnClickListener(view -> saveNickname(true));
        resultBinding.btWifiLockRepair.setOnClickListener(view -> {
            // Re-pairing restarts from the guide without passing a bundle, and this result screen
            // is closed.
            startActivity(PLAddLockGuideActivity.class);
            finish();
        });
        resultBinding.btCancel.setOnClickListener(view -> backToMain());
    }

    /**
     * 保存昵称
     *
     * @param checkName 是否需要检查名字是否为空
     */
    private void saveNickname(boolean checkName) {
        if (checkName) {
            //检查名字是否为空
            if (TextUtils.isEmpty(resultBinding.getNickname())) {
                ToastUtils.showShort( LanguageUtil.mContext.getString(R.string.not_empty));
                return;
            }
            //检查名字是否符合要求
            if (!NicknameValidator.isValid(resultBinding.getNickname())) {
                ToastUtils.showShort( LanguageUtil.mContext.getString(R.string.nickname_verify_error));
                return;
            }
        }
        showLoading(getString(R.string.is_saving_name));//保存中
        // If the nickname is empty, the serial is used; for example, backing out with no name
        // typed saves the lock under its wifiSN.
        viewModel.setNickName(wifiSN, TextUtils.isEmpty(resultBinding.getNickname()) ? wifiSN : resultBinding.getNickname());
    }

}
