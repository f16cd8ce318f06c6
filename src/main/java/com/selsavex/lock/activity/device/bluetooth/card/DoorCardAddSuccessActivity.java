/*
 * Shows a door card success screen with the same one-row grid of six preset names as the naming
 * screen. Tapping a preset copies it into the name box and marks it. Save sends nothing to the
 * server; it opens the card manager and closes this screen. There is no text watcher here, so a
 * mark stays set while the user types over the name.
 */
package com.selsavex.lock.activity.device.bluetooth.card;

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

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

/**
 * 添加门卡成功页面
 */
public class DoorCardAddSuccessActivity extends BaseAddToApplicationActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    public EditText nameEdit;
    public ImageView backImage;
    public TextView contentText;
    public RecyclerView recyclerView;
    public ShiXiaoNameAdapter adapter;
    public Button saveButton;
    /**
     * Preset names in fixed order; the adapter draws each entry's selected flag.
     */
    public List<ShiXiaoNameBean> nameList = new ArrayList<>();

    public final void initViews(View view) {
        backImage = view.findViewById(ViewIds4.iv_back);
        contentText = view.findViewById(ViewIds4.tv_content);
        ImageView tv_right = view.findViewById(ViewIds4.iv_right);
        nameEdit = view.findViewById(ViewIds4.et_name);
        recyclerView = view.findViewById(ViewIds4.recycleview);
        saveButton = view.findViewById(ViewIds4.btn_save);
    }

    /**
     * Builds the presets before the adapter is created, so the first layout already shows all six.
     */
    public final void initNameAdapter() {
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.father), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.mother), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_brother), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.small_di_di), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_sister), false));
        nameList.add(new ShiXiaoNameBean(getString(StringResourceIds3.rests), false));
        adapter = new ShiXiaoNameAdapter(nameList);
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
                // Save goes straight to the card manager and finishes, so this screen leaves the
                // back stack.
                startActivity(new Intent(this, DoorCardManagerActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_door_card_add_success);
        initViews(getWindow().getDecorView());
        backImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // TextView.setText(int) loads this string resource, so passing the id works here.
        contentText.setText(StringResourceIds3.add_door_card);
        initNameAdapter();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All flags are cleared first so only the tapped entry ends up marked.
        for (int i = 0; i < nameList.size(); i++) {
            nameList.get(i).setSelected(false);
        }
        String name = nameList.get(position).getName();
        nameEdit.setText(name);
        // The cursor is moved to the end of the copied name so further typing appends to it.
        nameEdit.setSelection(name.length());
        nameList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }
}
