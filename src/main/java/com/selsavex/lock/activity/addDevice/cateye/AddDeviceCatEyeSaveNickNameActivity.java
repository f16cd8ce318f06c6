/*
 * After a peephole camera is added, this screen lets the user name it, either by typing or by
 * tapping one of six preset names. Tapping a preset fills the text field and highlights that
 * preset, and any edit to the field clears the highlight. Save trims the name and checks that it
 * and both ids taken from the intent extras are non-empty. It then passes them to the presenter,
 * which reports back through the view callbacks showUpdateNicknameFail, showError and
 * navigateToMain. onCreate's order matters: the list must exist before the adapter is built, and
 * the adapter must exist before the text watcher can refresh it.
 */
package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableResources4;
import unnamed.Logger2;
import unnamed.LayoutRes;
import unnamed.MaxLengthTextWatcher;
import unnamed.NicknamePresenter;
import unnamed.NicknameView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/***
 * Description:猫眼添加成功后设置昵称页面
 */
public class AddDeviceCatEyeSaveNickNameActivity extends BaseActivity<NicknameView, NicknamePresenter<NicknameView>> implements BaseQuickAdapter.OnItemClickListener, NicknameView {
    /**
     * Preset names; list index equals adapter position, and the click and text handlers rely on
     * that.
     */
    public List<AddBluetoothPairSuccessBean> deviceList;
    public EditText nameInput;
    public RecyclerView recyclerView;
    public AddBluetoothPairSuccessAdapter adapter;
    /**
     * Both ids come from intent extras and are null when the extra is missing; save refuses to
     * proceed unless both are non-empty.
     */
    public String deviceId;
    public String gatewayId;
    public View saveButton;
    public ImageView successImage;

    @Override
    public NicknamePresenter<NicknameView> createPresenter() {
        return new NicknamePresenter<>();
    }

    /**
     * Must run after setContentView so the lookups find the views.
     */
    public final void initViews(View inflate) {
        nameInput = inflate.findViewById(ViewIds4.input_name);
        recyclerView = inflate.findViewById(ViewIds4.recycler);
        Button saveButton = inflate.findViewById(ViewIds4.save);
        successImage = inflate.findViewById(ViewIds4.lock);
        this.saveButton = inflate.findViewById(ViewIds4.save);
        this.saveButton.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * 初始化名称复用的列表数据
     */
    public final void initData() {
        // Six presets built from string resources, all starting unselected.
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.father), false);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean2 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.mother), false);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean3 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.brother), false);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean4 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.little_brother), false);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean5 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.sister), false);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean6 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.rests), false);

       deviceList = new ArrayList<>();
        deviceList.add(addBluetoothPairSuccessBean);
        deviceList.add(addBluetoothPairSuccessBean2);
        deviceList.add(addBluetoothPairSuccessBean3);
        deviceList.add(addBluetoothPairSuccessBean4);
        deviceList.add(addBluetoothPairSuccessBean5);
        deviceList.add(addBluetoothPairSuccessBean6);

        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        gatewayId = intent.getStringExtra("gatewayId");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.cateye_add_success);
        initViews(getWindow().getDecorView());
        // Data comes before initRecyclerView because the adapter wraps deviceList. The watchers
        // come last because the name watcher calls adapter.notifyDataSetChanged on every edit.
        initData();
        initRecyclerView();
        initLengthLimitWatcher();
        initNameWatcher();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every preset so at most one stays highlighted.
        for (int i = 0; i < deviceList.size(); i++) {
            deviceList.get(i).setSelected(false);
        }
        String name = deviceList.get(position).getName();
        // setText fires the name watcher, which clears all selections again; that is why the
        // tapped item is marked selected only afterwards, further down.
        nameInput.setText(name);
        //移动光标至末尾
        if (name != null) {
            // Puts the cursor after the last character, e.g. a 6-character name leaves it at index
            // 6.
            nameInput.setSelection(name.length());
        }
        // Makes the field focusable in touch mode so requestFocus can take effect.
        nameInput.setFocusable(true);
        nameInput.setFocusableInTouchMode(true);
        nameInput.requestFocus();
        deviceList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on key-up opens the main screen. Other keys return false without calling super.
            return returnToMain();
        }
        return false;
    }

    private void onSaveClick(View v) {
        onViewClicked(v);
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.save) {
            // Trimming turns an all-space entry such as "   " into "", which leads to the
            // nickname_not_null toast.
            String newName = nameInput.getText().toString().trim();
            Log.e("videopath", "name:" + newName);
            if (!TextUtils.isEmpty(newName)) {
                if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(gatewayId)){
                    updateNickname(newName);
                }else {
                    ToastUtils.showShort(getString(StringResourceIds3.gateway_or_device_null));
                }
            } else {
                ToastUtils.showShort(getString(StringResourceIds3.nickname_not_null));
            }
        }
    }
    private void updateNickname(String nickname) {
        // The result does not come back here; the presenter reports success or failure through the
        // view callbacks.
        presenter.updateNickname(gatewayId, deviceId, nickname);

    }

    public final void initLengthLimitWatcher() {
        EditText inputName = nameInput;
        // Caps the field at 50 characters.
        inputName.addTextChangedListener(new MaxLengthTextWatcher(this, null, inputName, 50));

    }

    public final void initNameWatcher() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text, including one from a preset tap, clears the highlight.
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceList.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showUpdateNicknameFail() {
        ToastUtils.showShort( getString(StringResourceIds3.update_nickname_fail));
    }

    @Override
    public void showError(Throwable error) {

        // Only logs the message; the user sees nothing on this path.
        Logger2.log("修改名称出现异常" + error.getMessage());

    }

    public final void initRecyclerView() {
        // Six columns for six presets, so they all fit in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (deviceList != null) {
            adapter = new AddBluetoothPairSuccessAdapter(deviceList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        // Swaps in the small success image regardless of whether the list was built.
        successImage.setImageResource(DrawableResources4.add_cateye_success_small);

    }

    @Override
    public void navigateToMain() {
        // Opens the main screen by class name and does not finish this one.
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }

    /**
     * 返回主页
     */
    public final boolean returnToMain() {
        //进入App主页
        Intent intent = new Intent();
        // Returns true so onKeyUp reports the back key as handled.
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }
}
