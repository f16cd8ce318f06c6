/*
 * Lets the user name a door card just added to the lock and sends that name to the server.
 * onCreate binds the views, fills a one-row grid of six preset names, reads the current lock from
 * the BLE service and reads the card slot from the "userNum" extra. Tapping a preset copies it
 * into the name box and marks it. Typing clears every mark. Save checks the name, shows loading
 * and passes the lock name, the name and the slot to the presenter. The presenter answers through
 * onError, onResultFailed or onCardAddFinished, and each of these hides the loading.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.DoorCardNameView;
import unnamed.NicknameValidator;
import unnamed.DoorCardNamePresenter;
import unnamed.ErrorMessages;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

/**
 * 添加门卡成功提交名字页面
 */
public class AddDoorCardSuccessActivity extends BaseActivity<DoorCardNameView, DoorCardNamePresenter<DoorCardNameView>> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, DoorCardNameView {


    public Button saveButton;
    public ImageView backImage;
    public TextView contentText, successPageNumber;
    public EditText nameEdit;
    public RecyclerView recyclerView;
    public ShiXiaoNameAdapter adapter;
    /**
     * Six preset names in fixed order; each carries a selected flag that the adapter draws, and a
     * tap leaves at most one flag set.
     */
    public List<ShiXiaoNameBean> nameList = new ArrayList<>();
    public BleLockInfo bleLockInfo;
    /**
     * Card slot number from the "userNum" extra, 0 when the extra is absent; it is shown on screen
     * and sent with the nickname.
     */
    public int userNum;

    public final void initViews(View view) {
        backImage = view.findViewById(ViewIds4.iv_back);
        contentText = view.findViewById(ViewIds4.tv_content);
        ImageView tv_right = view.findViewById(ViewIds4.iv_right);
        //添加门卡成功第多少个
        successPageNumber = view.findViewById(ViewIds4.tv_success_page_number);
        //门卡姓名编辑框
        nameEdit = view.findViewById(ViewIds4.et_door_card_name);
        recyclerView = view.findViewById(ViewIds4.recycleview);
        saveButton = view.findViewById(ViewIds4.btn_save);
    }

    @Override
    public DoorCardNamePresenter<DoorCardNameView> createPresenter() {
        return new DoorCardNamePresenter();
    }

    /**
     * 昵称文本变化的词条
     */
    public final void addNameTextWatcher() {
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears every preset mark, including the setText done by onItemClick, so
                // a hand-typed name never shows a preset as chosen.
                for (int k = 0; k < nameList.size(); k++) {
                    nameList.get(k).setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public final void initNameAdapter() {
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.father), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.mother), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_brother), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.small_di_di), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_sister), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.rests), false));
        adapter = new ShiXiaoNameAdapter(nameList);
        // Six columns for six presets keeps them all on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
            case ViewIds4.btn_save:
                String name = nameEdit.getText().toString();
                // The name is checked before loading is shown, so a rejected name only produces a
                // toast.
                if (!NicknameValidator.isValid(name)) {
                    ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                    return;
                }
                showLoading(getString(StringResourceIds3.is_savving));
                // Without current lock info there is nothing to upload, so the loading just shown
                // is hidden and save returns with no message.
                if (bleLockInfo==null){
                    hideLoading();
                    return;
                }
                // The slot is padded to two digits: userNum 7 is sent as "07", 12 stays "12", and
                // the default 0 becomes "00".
                presenter.uploadNickname(4, bleLockInfo.getServerLockInfo().getLockName(), name,userNum>9?userNum+"":"0"+userNum);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_door_card_success);
        initViews(getWindow().getDecorView());
        backImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        contentText.setText(getString(StringResourceIds3.add_door_card));
        initNameAdapter();
        MyApplication.getInstance().getBleService();
        // The lock is read once here and kept for save.
        bleLockInfo = BleService.getCurrentBleLockInfo();
        userNum =getIntent().getIntExtra( "userNum",0);

        successPageNumber.setText(userNum + getString(StringResourceIds3.card_add_success));
        addNameTextWatcher();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < nameList.size(); i++) {
            nameList.get(i).setSelected(false);
        }
        String name = nameList.get(position).getName();
        nameEdit.setText(name);
        nameEdit.setSelection(name.length());
        // The mark is set after setText because setText fires the watcher, which clears every
        // mark; in the reverse order nothing would stay selected.
        nameList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(Throwable e) {
        hideLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, e));
    }


    @Override
    public void onResultFailed(BaseResult baseResult) {
        hideLoading();
        // If the server message is empty, the loading is hidden and no toast is shown.
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void onCardAddFinished() {
        hideLoading();
        // On success this screen is swapped for the card manager, so back does not return here.
        startActivity(new Intent(this,DoorCardManagerActivity.class));
        finish();
    }
}
