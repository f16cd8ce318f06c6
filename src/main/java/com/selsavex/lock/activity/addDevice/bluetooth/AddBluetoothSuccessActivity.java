/*
 * Lets the user name a newly added Bluetooth device, either by typing or by picking one of six
 * preset relationship labels, and saves the name through the presenter. onCreate inflates the
 * layout, wires the views, reads "deviceName" from the launching Intent, builds the preset list,
 * shows it in a grid and attaches two text watchers. Tapping a label copies it into the input
 * field and marks only that label selected, while any text change clears every mark. Save checks
 * the trimmed text and calls modifyDeviceNickname; the result arrives in onSuccess, onFailure or
 * onFinish, and onFinish returns to MainActivity.
 */
package com.selsavex.lock.activity.addDevice.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorMessages;
import unnamed.LayoutRes;
import unnamed.LoginPresenter;
import unnamed.MaxLengthTextWatcher;
import unnamed.NicknameValidator;
import unnamed.ResultCallback5;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * Acts as both the presenter's ResultCallback5 view and the item-click listener for the preset
 * grid.
 */
public class AddBluetoothSuccessActivity extends BaseActivity<ResultCallback5, LoginPresenter<ResultCallback5>> implements ResultCallback5, BaseQuickAdapter.OnItemClickListener {

    public EditText input_name;
    public RecyclerView recycler;
    public View viewSave;
    public View viewBack;

    /**
     * Holds the preset labels shown in the grid; the adapter reads each item's selected flag, so
     * it must be filled before initRecyclerView runs.
     */
    public List<AddBluetoothPairSuccessBean> pairList;
    public AddBluetoothPairSuccessAdapter pairAdapter;

    private void onBackButtonClicked(View view) {
        onViewClicked(view);
    }

    private void onSaveButtonClicked(View view) {
        onViewClicked(view);
    }


    @Override
    public void onSuccess(BaseResult t) {
        onAction();
        ToastUtils.showShort(t.getMsg());
    }

    @Override
    public void onFailure(Throwable e) {

        // ErrorMessages turns the throwable into the text shown in the toast.
        onAction();
        ToastUtils.showShort(ErrorMessages.getMessage(this, e));
    }

    public final void initViews(View decorView) {
        {
            input_name = decorView.findViewById(ViewIds4.input_name);
            recycler = decorView.findViewById(ViewIds4.recycler);
            Button save = (Button) decorView.findViewById(ViewIds4.save);
            ImageView lock = (ImageView) decorView.findViewById(ViewIds4.lock);
            ImageView back = (ImageView) decorView.findViewById(ViewIds4.back);


            viewSave = decorView.findViewById(ViewIds4.save);
            viewBack = decorView.findViewById(ViewIds4.back);

            // Both buttons route to onViewClicked, which branches on the view id.
            viewSave.setOnClickListener(v -> onSaveButtonClicked(v));
            viewBack.setOnClickListener(v -> onBackButtonClicked(v));
        }
    }


    @Override
    public LoginPresenter<ResultCallback5> createPresenter() {
        return new LoginPresenter<ResultCallback5>();
    }

    public final void initPairList() {
        // Every preset starts unselected.
        AddBluetoothPairSuccessBean a1 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.father), false);
        AddBluetoothPairSuccessBean a2 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.mother), false);
        AddBluetoothPairSuccessBean a3 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.brother), false);
        AddBluetoothPairSuccessBean a4 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.little_brother), false);
        AddBluetoothPairSuccessBean a5 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.sister), false);
        AddBluetoothPairSuccessBean a6 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.rests), false);

        pairList = new ArrayList<>();
        pairList.add(a1);
        pairList.add(a2);
        pairList.add(a3);
        pairList.add(a4);
        pairList.add(a5);
        pairList.add(a6);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.bluetooth_add_success);
        initViews(getWindow().getDecorView());
        // Read after initViews and passed as the device identifier to modifyDeviceNickname; it is
        // null if the extra is missing.
        deviceName = getIntent().getStringExtra("deviceName");


        // initPairList must run before initRecyclerView, because the adapter is only created when
        // pairList is non-null.
        initPairList();
        initRecyclerView();
        bindNameLengthWatcher();
        addNameTextWatcher();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cursor is hidden at start by initRecyclerView and shown again once a label is
        // picked.
        input_name.setCursorVisible(true);
        for (int i = 0; i < pairList.size(); i++) {
            pairList.get(i).setSelected(false);
        }
        String name = pairList.get(position).getName();
        // setText fires the watcher from addNameTextWatcher, which clears every selection. That is
        // why the chosen item is marked selected only afterwards.
        input_name.setText(name);

        // Puts the cursor after the copied label, for example at position 6 for a six-letter
        // label.
        if (name != null)
            input_name.setSelection(name.length());

        input_name.setFocusable(true);
        input_name.setFocusableInTouchMode(true);
        input_name.requestFocus();
        pairList.get(position).setSelected(true);
        pairAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled on key release; backToMain returns true, so the back key is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return backToMain();
        }
        return false;
    }

    public final void onViewClicked(View view) {
        int id = view.getId();

        if (id == ViewIds4.back) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);

        } else if (id == ViewIds4.save) {
            // Leading and trailing spaces are dropped, so input of only spaces counts as empty and
            // is rejected before NicknameValidator runs.
            String name = input_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getString(StringResourceIds3.not_empty));
                return;
            }

            if (!NicknameValidator.isValid(name)) {
                ToastUtils.showShort(getString(StringResourceIds3.nickname_verify_error));
                return;
            }

            showLoading(getString(StringResourceIds3.is_saving_name));
            // The text is read and trimmed again, which gives the same value as name.
            mPresenter.modifyDeviceNickname(deviceName, MyApplication.getInstance().getUid(), input_name.getText().toString().trim());


        }

    }

    @Override
    public void onFinish() {
        onAction();
        ToastUtils.showShort(getString(StringResourceIds3.save_success));

        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        finish();
    }


    public String deviceName;

    /**
     * Registered before addNameTextWatcher, so this watcher sees each change first.
     */
    public final void bindNameLengthWatcher() {
        //限制名称长度
        input_name.addTextChangedListener(new MaxLengthTextWatcher(this, null, input_name, 50));
    }


    public final void addNameTextWatcher() {
        input_name.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, whether typed or set by onItemClick, clears every preset mark and
                // redraws the grid.
                for (int i = 0; i < pairList.size(); i++) {
                    pairList.get(i).setSelected(false);
                }
                pairAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initRecyclerView() {
        // Six columns match the six presets, so they fit in one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 6));
        if (pairList != null) {
            pairAdapter = new AddBluetoothPairSuccessAdapter(pairList);
            recycler.setAdapter(pairAdapter);
            pairAdapter.setOnItemClickListener(this);
        }

        // String.trim never returns null, so the cursor is always hidden when the screen opens.
        if (input_name.getText().toString().trim() != null) {
            input_name.setCursorVisible(false);
        }

    }

    /**
     * Starts MainActivity by class name and returns true so onKeyUp reports the key as handled.
     */
    public final boolean backToMain() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }
}
