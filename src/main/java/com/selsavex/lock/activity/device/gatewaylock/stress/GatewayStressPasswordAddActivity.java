/*
 * Shows a form where the user picks a preset name or types one and fills in a password, then opens
 * the share screen. onCreate sets the layout, binds views with initView and builds the name grid
 * with initRecyclerView. It then sets the title and routes the back, random and confirm buttons to
 * onClick. Tapping a grid item goes to onItemClick, which marks that item as the only selected one
 * and copies its name into the name field. The random button fills the password field with the
 * string from NicknameValidator.generateRandomPassword, and confirm opens
 * GatewayStressPasswordShareActivity.
 */
package com.selsavex.lock.activity.device.gatewaylock.stress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayStressPasswordAddActivity extends BaseAddToApplicationActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public ImageView ivBack;
    public TextView tvCentent;
    public RecyclerView recycleview;
    public EditText etName;
    public EditText etPasswordName;
    public TextView btnRandomGeneration;
    public Button btnConfirmGeneration;
    public List<ShiXiaoNameBean> mList = new ArrayList<>();
    public ShiXiaoNameAdapter mNickNameAdapter;

    /**
     * Looks views up in the decor view, so it must run after setContentView or every lookup finds
     * nothing.
     */
    public final void initView(View decorView) {
        recycleview = decorView.findViewById(ViewIds4.recycleview);
        etName = decorView.findViewById(ViewIds4.et_name);
        etPasswordName = decorView.findViewById(ViewIds4.et_password);
        btnRandomGeneration = decorView.findViewById(ViewIds4.btn_random_generation);
        btnConfirmGeneration = decorView.findViewById(ViewIds4.btn_confirm_generation);
        ivBack = decorView.findViewById(ViewIds4.iv_back);
        tvCentent = decorView.findViewById(ViewIds4.tv_content);
    }

    /**
     * Uses recycleview, so it must run after initView. All six entries start unselected, and
     * registering this activity as the item listener sends taps to onItemClick.
     */
    public final void initRecyclerView() {
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.father),false));
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.mother),false));
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_brother),false));
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.small_di_di),false));
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_sister),false));
        mList.add(new ShiXiaoNameBean(getString(StringResourceIds3.rests),false));
        mNickNameAdapter = new ShiXiaoNameAdapter(mList);
        // A span count of 6 matches the six entries, so they all sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recycleview.setLayoutManager(gridLayoutManager);
        recycleview.setAdapter(mNickNameAdapter);
        mNickNameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.btn_random_generation) {
            // The generated string replaces whatever the user had typed.
            String s = NicknameValidator.generateRandomPassword();
            etPasswordName.setText(s);
            //将光标移动到最后
            etPasswordName.setSelection(s.length());
        } else if (id == ViewIds4.btn_confirm_generation) {
            // The Intent carries no extras.
            startActivity(new Intent(this, GatewayStressPasswordShareActivity.class));
        } else if (id == ViewIds4.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_stress_password_add);
        View decorView = getWindow().getDecorView();
        // initView must come before initRecyclerView and the listener setup below, because both
        // use the fields it fills.
        initView(decorView);
        initRecyclerView();
        tvCentent.setText(getText(StringResourceIds3.add_password));

        ivBack.setOnClickListener(this);
        //随机生成
        btnRandomGeneration.setOnClickListener(this);
        btnConfirmGeneration.setOnClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        String nickname = mList.get(position).getName();
        etName.setText(nickname);
        //将光标移动到最后
        etName.setSelection(nickname.length());
        mList.get(position).setSelected(true);
        // Rebinds every row so the old and new selection states both show.
        mNickNameAdapter.notifyDataSetChanged();
    }
}
