/*
 * Final screen of adding a single switch, where the user gives the device a name and a position
 * description. onCreate binds the views, builds two fixed option lists from string resources,
 * limits both inputs to 50 characters, shows each list in a six-column grid, and adds text
 * watchers. Tapping an option writes its text into the matching input and marks only that option
 * selected. Any later change to that input's text clears every selection in the list. The option
 * lists, their adapters and the two inputs are fields shared between these setup steps and the
 * listeners.
 */
package com.selsavex.lock.activity.addDevice.singleswitch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MaxLengthTextWatcher;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class AddSingleSwitchSuccessActivity extends BaseAddToApplicationActivity {
    /**
     * Found with the same id as the local back image. It is the only view here given a click
     * listener.
     */
    public View backView;
    public EditText nameInput;
    public RecyclerView nameList;
    public EditText positionInput;
    public RecyclerView positionList;
    public List<AddBluetoothPairSuccessBean> nameItems;// 名字列表数据

    public List<AddBluetoothPairSuccessBean> positionItems;// 位置列表数据
    /**
     * Both adapters stay null until setupLists creates them. The reset watchers call them on every
     * text change.
     */
    public AddBluetoothPairSuccessAdapter positionAdapter;
    public AddBluetoothPairSuccessAdapter nameAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_single_switch_success);
        // Views are looked up from the window's decor view, so the layout must already be set by
        // the line above.
        View rootView = getWindow().getDecorView();
        // Order matters: inputs and lists are bound before anything uses them, and the option
        // lists exist before setupLists builds adapters from them. The reset watchers come last
        // because they notify those adapters.
        bindViews(rootView);
        loadOptionData();
        setupLengthLimits();
        setupLists();
        setupSelectionResetWatchers();

    }
    private void onBackClicked(View v) {
        onBackAction();
    }
    public final void onBackAction() {
    }
    /**
     * Fetches the title, lock and save views only into locals. Only the back view is kept and
     * wired to a handler.
     */
    public final void bindViews(View rootView) {
        int resId = ViewIds4.back;
        ImageView backImage = rootView.findViewById(resId);
        TextView headTitle = rootView.findViewById(ViewIds4.head_title);
        ImageView lockImg = rootView.findViewById(ViewIds4.lock);
        nameInput = (EditText) rootView.findViewById(ViewIds4.input_name);
        nameList = (RecyclerView) rootView.findViewById(ViewIds4.rv_name);
        positionInput = (EditText) rootView.findViewById(ViewIds4.et_position);
        positionList = (RecyclerView) rootView.findViewById(ViewIds4.rv_position);
        Button saveBtn = (Button) rootView.findViewById(ViewIds4.save);
        // Stored in a field so the listener below routes taps to onBackClicked.
        backView = rootView.findViewById(resId);
        backView.setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Rebuilds both lists from scratch with every item unselected: three name options and four
     * position options, with text read from string resources.
     */
    public final void loadOptionData() {
        nameItems = new ArrayList<>();
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false);
        nameItems.add(addBluetoothPairSuccessBean);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean1 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false);
        nameItems.add(addBluetoothPairSuccessBean1);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBean2 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false);
        nameItems.add(addBluetoothPairSuccessBean2);
        positionItems = new ArrayList<>();
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBeanP1 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position1), false);
        positionItems.add(addBluetoothPairSuccessBeanP1);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBeanP2 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position2), false);
        positionItems.add(addBluetoothPairSuccessBeanP2);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBeanP3 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position3), false);
        positionItems.add(addBluetoothPairSuccessBeanP3);
        AddBluetoothPairSuccessBean addBluetoothPairSuccessBeanP4 = new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position4), false);
        positionItems.add(addBluetoothPairSuccessBeanP4);
    }

    /**
     * Each input gets a MaxLengthTextWatcher with a limit of 50 and null as its second argument.
     * These run alongside the reset watchers added later.
     */
    public final void setupLengthLimits() {
        // 设置50字符限制
        nameInput.addTextChangedListener(new MaxLengthTextWatcher(AddSingleSwitchSuccessActivity.this, null, nameInput, 50));
        positionInput.addTextChangedListener(new MaxLengthTextWatcher(AddSingleSwitchSuccessActivity.this, null, positionInput, 50));
    }

    public final void setupLists() {
        // 名称选项列表
        nameList.setLayoutManager(new GridLayoutManager(this, 6));
        // The adapter and tap handler are created only when the list exists. Otherwise nameAdapter
        // stays null.
        if (nameItems != null) {
            nameAdapter = new AddBluetoothPairSuccessAdapter(nameItems);
            nameList.setAdapter(nameAdapter);
            nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    nameInput.setCursorVisible(true);
                    // Clears every flag first so at most one option ends up selected.
                    for (int i = 0; i < nameItems.size(); i++) {
                        nameItems.get(i).setSelected(false);
                    }
                    String name = nameItems.get(position1).getName();
                    // setText fires the reset watcher, which clears all flags again. The tapped
                    // item is marked only after this call, so its flag survives.
                    nameInput.setText(name);
                    if (name != null) {
                        // Puts the cursor after the inserted text; for example, a 7-character name
                        // leaves it at index 7. This is skipped when the option has no name.
                        nameInput.setSelection(name.length());
                    }
                    // Makes the input focusable and focuses it so the user can edit the chosen
                    // text straight away.
                    nameInput.setFocusable(true);
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    nameItems.get(position1).setSelected(true);
                    // Redraws the grid so the single selected option shows.
                    nameAdapter.notifyDataSetChanged();
                }
            });

        }
        // The input starts with its cursor hidden. Tapping an option shows it again.
        if (nameInput.getText().toString().trim() != null) {
            nameInput.setCursorVisible(false);
        }
        // 位置描述
        positionList.setLayoutManager(new GridLayoutManager(this, 6));
        if (positionItems != null) {
            positionAdapter = new AddBluetoothPairSuccessAdapter(positionItems);
            positionList.setAdapter(positionAdapter);
            positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                    // Same steps as the name handler, applied to the position list and input.
                    positionInput.setCursorVisible(true);
                    for (int i = 0; i < positionItems.size(); i++) {
                        positionItems.get(i).setSelected(false);
                    }
                    String name = positionItems.get(position1).getName();
                    positionInput.setText(name);
                    if (name != null) {
                        positionInput.setSelection(name.length());
                    }
                    positionInput.setFocusable(true);
                    positionInput.setFocusableInTouchMode(true);
                    positionInput.requestFocus();
                    positionItems.get(position1).setSelected(true);
                    positionAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Any text change in an input, whether typed or written by a tap, unselects every option of
     * that list. A highlight therefore lasts only until the text next changes.
     */
    public final void setupSelectionResetWatchers() {
        nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs during each change, which includes a tap's setText before the handler marks
                // its item. It needs nameAdapter set, so setupLists must run first.
                for (int i = 0; i < nameItems.size(); i++) {
                    nameItems.get(i).setSelected(false);
                }
                nameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        });
        positionInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same reset for the position list and its adapter.
                for (int i = 0; i < positionItems.size(); i++) {
                    positionItems.get(i).setSelected(false);
                }
                positionAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        });
    }
}
