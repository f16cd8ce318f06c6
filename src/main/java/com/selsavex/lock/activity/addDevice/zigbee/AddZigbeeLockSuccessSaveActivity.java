/*
 * Final step of adding a Zigbee lock. The user either picks a suggested name from a one-row grid
 * of six presets or types a name. Saving sends that name to the presenter with the device and
 * gateway ids from the launching intent. The name field has two text watchers: one limits length
 * to 50, and the other clears every preset highlight on any edit. Tapping a preset fills the field
 * and highlights only that preset. A successful update, the back button and the hardware back key
 * each open the main screen by class name, while the failure and error callbacks only show a
 * toast.
 */
package com.selsavex.lock.activity.addDevice.zigbee;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MaxLengthTextWatcher;
import unnamed.Logger5;
import unnamed.NicknamePresenter;
import unnamed.NickNameView;

/**
 * Serves as its own presenter view, receiving the three nickname update callbacks, and as the
 * grid's item click listener.
 */
public class AddZigbeeLockSuccessSaveActivity extends BaseActivity<NickNameView, NicknamePresenter<NickNameView>> implements BaseQuickAdapter.OnItemClickListener, NickNameView {

    private EditText inputName;
    private RecyclerView recycler;
    private Button save;
    private ImageView lock;
    private ImageView back;
    /**
     * Six preset entries built in initData, each with a selected flag the adapter draws; both
     * places that set flags clear all of them first, so at most one is ever true.
     */
    private List<AddBluetoothPairSuccessBean> mList;
    private AddBluetoothPairSuccessAdapter mAdapter;
    /**
     * Both ids come from intent extras and may be null; save refuses to call the presenter while
     * either is empty.
     */
    private String deviceId;
    private String gatewayId;
    private View mSave;
    private View mBack;

    @Override
    public NicknamePresenter<NickNameView> createPresenter() {
        return new NicknamePresenter<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_add_success);
        View rootView = getWindow().getDecorView();
        //绑定视图
        bindView(rootView);
        //初始化值
        initData();
        //初始化View
        initView();
        //初始化监听器
        initListener();

        // Runs after initView because this watcher calls notifyDataSetChanged on mAdapter, which
        // initView creates.
        initMonitor();
    }

    private void bindView(View rootView) {
        inputName = (EditText) rootView.findViewById(R.id.input_name);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        save = (Button) rootView.findViewById(R.id.save);
        lock = (ImageView) rootView.findViewById(R.id.lock);
        back = (ImageView) rootView.findViewById(R.id.back);

        mSave = rootView.findViewById(R.id.save);
        mBack = rootView.findViewById(R.id.back);

        // Both clicks go to onViewClicked, which tells save from back by view id.
        mSave.setOnClickListener(view -> onViewClicked(view));

        mBack.setOnClickListener(view -> onViewClicked(view));
    }

    private void initData() {
        // Preset labels are localized strings, all unselected at start; their list order is the
        // grid's left-to-right order.
        AddBluetoothPairSuccessBean bean1 = new AddBluetoothPairSuccessBean(getString(R.string.father), false);
        AddBluetoothPairSuccessBean bean2 = new AddBluetoothPairSuccessBean(getString(R.string.mother), false);
        AddBluetoothPairSuccessBean bean3 = new AddBluetoothPairSuccessBean(getString(R.string.brother), false);
        AddBluetoothPairSuccessBean bean4 = new AddBluetoothPairSuccessBean(getString(R.string.little_brother), false);
        AddBluetoothPairSuccessBean bean5 = new AddBluetoothPairSuccessBean(getString(R.string.sister), false);
        AddBluetoothPairSuccessBean bean6 = new AddBluetoothPairSuccessBean(getString(R.string.rests), false);

        mList = new ArrayList<>();
        mList.add(bean1);
        mList.add(bean2);
        mList.add(bean3);
        mList.add(bean4);
        mList.add(bean5);
        mList.add(bean6);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        gatewayId = intent.getStringExtra("gatewayId");
    }

    private void initListener() {
        // Adds a 50-character limit watcher to the name field, next to the highlight-clearing
        // watcher that initMonitor adds.
        inputName.addTextChangedListener(new MaxLengthTextWatcher(AddZigbeeLockSuccessSaveActivity.this, null, inputName, 50));
    }

    private void initMonitor() {
        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, whether typed or set by code, clears every highlight, so a preset
                // stays highlighted only while the field still holds the text it inserted.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initView() {
        // Six columns for six presets, so all of them sit on one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 6));
        // initData always assigns mList before this runs, so the adapter and click listener are
        // always installed.
        if (mList != null) {
            mAdapter = new AddBluetoothPairSuccessAdapter(mList);
            recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        String nickName = mList.get(position).getName();
        // setText fires the initMonitor watcher, which clears all highlights; that is why the
        // tapped item is marked selected only afterwards, below.
        inputName.setText(nickName);
        if (nickName != null) {
            // Puts the cursor after the last character, e.g. a 6-character name gives selection
            // index 6.
            inputName.setSelection(nickName.length());
        }
        inputName.setFocusable(true);
        inputName.setFocusableInTouchMode(true);
        inputName.requestFocus();
        mList.get(position).setSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    private void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.save) {
            // Trimming makes a whitespace-only entry such as "  " empty, so it gets the not-null
            // toast.
            String nickName = inputName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.nickname_not_null));
                return;
            }
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(gatewayId)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.gateway_or_device_null));
                return;
            }

           // Nothing else happens here; leaving the screen is done by updateDevNickNameSuccess.
           mPresenter.updateNickname(gatewayId,deviceId,nickName);

        } else if (i == R.id.back) {
            Intent intent = new Intent();
            // Opens the main screen by class name without finishing this activity; the back-key
            // path in isCosumenBackKey does the same.
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }

    private boolean isCosumenBackKey() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled on key release and consumed by returning true; any other key returns
            // false without reaching the superclass.
            case KeyEvent.KEYCODE_BACK:
                return isCosumenBackKey();
        }
        return false;
    }

    @Override
    public void updateDevNickNameSuccess() {
        // On success the app goes to the main screen, the same target as back.
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }

    @Override
    public void updateDevNickNameFail() {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.update_nickname_fail));
    }

    @Override
    public void updateDevNickNameThrowable(Throwable e) {
        // Logs the exception message, which is concatenated as "null" when absent, then shows a
        // generic error toast.
        Logger5.error("修改名称出现异常" + e.getMessage());
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.update_nickname_exception));
    }
}
