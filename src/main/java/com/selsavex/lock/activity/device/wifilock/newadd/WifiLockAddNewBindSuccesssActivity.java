/*
 * Lets the user name a Wi-Fi lock that has just been bound. A six-span grid offers three preset
 * names; tapping one fills the input, and typing clears the preset highlight. Save trims the text,
 * rejects an empty or invalid name with a toast, shows a loading state and asks the presenter to
 * update the nickname for the wifiSn extra. Success, the back button and the back key each start
 * the main activity by class name. Failures only show a toast and hide the loading state.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddBleSuccessPresenter;
import unnamed.AddBleSuccessView;
import unnamed.LayoutRes;
import unnamed.MaxLengthTextWatcher;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockAddNewBindSuccesssActivity extends
        BaseActivity<AddBleSuccessView, AddBleSuccessPresenter<AddBleSuccessView>> implements AddBleSuccessView, BaseQuickAdapter.OnItemClickListener {
    public EditText nameInput;

    public RecyclerView recyclerView;
    public View mSave;
    public View mBack;
    public List<AddBluetoothPairSuccessBean> beanList;
    public AddBluetoothPairSuccessAdapter adapter;
    /**
     * Read from the wifiSn extra in initData. It is null if that extra is missing and is passed
     * as-is to updateNickname.
     */
    public String wifiSn;

    @Override
    public AddBleSuccessPresenter<AddBleSuccessView> createPresenter() {
        return new AddBleSuccessPresenter<>();
    }

    /**
     * Back opens the main activity without finishing this one. Save validates the name before
     * calling the presenter, whose answer arrives in the onUpdateName callbacks.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        } else if (id == ViewIds4.save) {
            String name = nameInput.getText().toString().trim();
            // The trimmed text is both checked and saved; for example, "   " trims to empty and is
            // refused.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(StringResourceIds3.not_empty);
                return;
            }
            if (!NicknameValidator.isValid(name)) {
                ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                return;
            }
            showLoading(getString(StringResourceIds3.is_saving_name));
            presenter.updateNickname(wifiSn, name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.bluetooth_add_success);
        initView(getWindow().getDecorView());
        // initData must run before initRecyclerView, which builds the adapter from beanList, and
        // before the watcher that reads beanList and the adapter.
        initData();
        initRecyclerView();
        initNameFilter();
        initNameWatcher();
    }

    public final void initView(View view) {
        nameInput = (EditText) view.findViewById(ViewIds4.input_name);
        recyclerView = (RecyclerView) view.findViewById(ViewIds4.recycler);
        ImageView lockImage = (ImageView) view.findViewById(ViewIds4.lock);
        mSave = view.findViewById(ViewIds4.save);
        mBack = view.findViewById(ViewIds4.back);
        mSave.setOnClickListener(v -> onViewClicked(v));
        mBack.setOnClickListener(v -> onViewClicked(v));
    }

    public final void initData() {
        beanList = new ArrayList<>();
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false));
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false));
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false));
        wifiSn = getIntent().getStringExtra("wifiSn");
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));

        if (beanList != null) {
            adapter = new AddBluetoothPairSuccessAdapter(beanList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        // trim() never returns null, so the cursor always starts hidden. onItemClick shows it
        // again.
        if (nameInput.getText().toString().trim() != null) {
            nameInput.setCursorVisible(false);
        }

    }

    public final void initNameFilter() {
        EditText nameInput = this.nameInput;
        nameInput.addTextChangedListener(new MaxLengthTextWatcher(this, null, nameInput, 50));
    }

    public final void initNameWatcher() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears every preset highlight, including the setText call in
                // onItemClick.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        nameInput.setCursorVisible(true);
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setSelected(false);
        }
        String name = beanList.get(position).getName();
        nameInput.setText(name);
        if (name != null) {
            nameInput.setSelection(name.length());
        }
        nameInput.setFocusable(true);
        nameInput.setFocusableInTouchMode(true);
        nameInput.requestFocus();
        beanList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return goToMainActivity();
            default:
                break;
        }
        return false;
    }

    public final boolean goToMainActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }

    @Override
    public void onUpdateNameThrowable(Throwable t) {
        // The toast takes the string resource id directly, and hiding the loading state lets the
        // user try saving again.
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onUpdateNameSuccess() {
        // The loading state is hidden before navigating, and this activity is not finished.
        hideLoading();
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }

    @Override
    public void onUpdateNameFailed(BaseResult result) {
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

}
