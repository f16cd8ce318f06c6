/*
 * Screen shown after a double switch is added, where the user names it and gives its position by
 * typing or by tapping one of the preset suggestions under each field. The name and position
 * sections use the same pattern: a list of AddBluetoothPairSuccessBean items, an adapter that
 * shows the list in a six-column grid, and an EditText. Tapping a suggestion copies its text into
 * the field and leaves only that item selected, and any later edit to the field clears every
 * selection. The setup steps in onCreate must run in order, because the adapters are built from
 * the lists and the text watchers call into the adapters.
 */
package com.selsavex.lock.activity.addDevice.doubleswitch;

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

import unnamed.LayoutRes;
import unnamed.MaxLengthTextWatcher;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class AddDoubleSwitchSuccessActivity extends BaseAddToApplicationActivity {
    /**
     * Filled in initViews; the click handlers and watchers read and write these fields.
     */
    public EditText nameInput;
    public EditText positionInput;
    public RecyclerView nameList;
    public RecyclerView positionList;
    /**
     * Backs nameAdapter; each bean holds a label and a selected flag that the grid shows.
     */
    public List<AddBluetoothPairSuccessBean> nameItems;
    public List<AddBluetoothPairSuccessBean> positionItems;
    public View backButton;

    /**
     * Built in initRecyclerViews only when its list is non-null; the text watchers call
     * notifyDataSetChanged on it.
     */
    public AddBluetoothPairSuccessAdapter nameAdapter;
    public AddBluetoothPairSuccessAdapter positionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_single_switch_success);
        initViews(getWindow().getDecorView());
        // initData must come before initRecyclerViews, which wraps the lists in adapters, and
        // initRecyclerViews before initTextWatchers, whose callbacks notify those adapters.
        initData();
        initInputWatchers();
        initRecyclerViews();
        initTextWatchers();
    }

    public final void initViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds.back);
        TextView headTitle = decorView.findViewById(ViewIds.head_title);
        ImageView lock = decorView.findViewById(ViewIds.lock);
        nameInput = decorView.findViewById(ViewIds.input_name);
        nameList = decorView.findViewById(ViewIds.rv_name);
        positionInput = decorView.findViewById(ViewIds.et_position);
        positionList = decorView.findViewById(ViewIds.rv_position);
        Button save = decorView.findViewById(ViewIds.save);
        backButton = decorView.findViewById(ViewIds.back);
        // Only the back arrow gets a listener here; the other views looked up into locals are not
        // used further.
        backButton.setOnClickListener(this::onBackClicked);
    }


    private void onBackClicked(View v) {
        handleBack();
    }

    public final void handleBack() {
    }


    public final void initData() {
        nameItems = new ArrayList<>();
        // Labels come from string resources so they follow the app's language; every preset starts
        // unselected.
        nameItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.wifi_lock_my_home),false));
        nameItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.wifi_lock_bedroom),false));
        nameItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.wifi_lock_company),false));
        positionItems = new ArrayList<>();
        // Four position presets, against three name presets.
        positionItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.single_switch_position1),false));
        positionItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.single_switch_position2),false));
        positionItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.single_switch_position3),false));
        positionItems.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds.single_switch_position4),false));
    }

    public final void initInputWatchers() {
        // Each field gets a MaxLengthTextWatcher built with this activity, null, the field itself
        // and 50.
        nameInput.addTextChangedListener(new MaxLengthTextWatcher(this,null,nameInput,50));
        positionInput.addTextChangedListener(new MaxLengthTextWatcher(this,null,positionInput,50));
    }

    public final void initRecyclerViews() {
        // With six columns, the three name items or the four position items all fit on one row.
        nameList.setLayoutManager(new GridLayoutManager(this,6));
        if (nameItems!=null){
            nameAdapter = new AddBluetoothPairSuccessAdapter(nameItems);
            nameList.setAdapter(nameAdapter);
            nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    nameInput.setCursorVisible(true);
                    // Clearing every flag first keeps at most one item selected after the tap.
                    for(int i=0;i<nameItems.size();i++){
                        nameItems.get(i).setSelected(false);
                    }
                    String name=nameItems.get(position).getName();
                    // setText fires the watcher added in initTextWatchers, which clears all flags,
                    // so the tapped item is marked only afterwards.
                    nameInput.setText(name);
                    if (name!=null){
                        // Moves the caret to the end of the inserted text, e.g. a 7-character
                        // label leaves the selection at index 7.
                        nameInput.setSelection(name.length());
                    }
                    nameInput.setFocusable(true);
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    // Set after setText so the watcher's clearing pass cannot undo it;
                    // notifyDataSetChanged then redraws the whole grid.
                    nameItems.get(position).setSelected(true);
                    nameAdapter.notifyDataSetChanged();
                }
            });
        }

        if (nameInput.getText().toString().trim()!=null){
            // Hides the name cursor at start; tapping a name suggestion turns it back on.
            nameInput.setCursorVisible(false);
        }

        positionList.setLayoutManager(new GridLayoutManager(this,6));
        if (positionItems!=null){
            positionAdapter = new AddBluetoothPairSuccessAdapter(positionItems);
            positionList.setAdapter(positionAdapter);
            positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same steps as the name handler, applied to positionInput and positionItems.
                    positionInput.setCursorVisible(true);
                    for(int i=0;i<positionItems.size();i++){
                        positionItems.get(i).setSelected(false);
                    }
                    String name=positionItems.get(position).getName();
                    positionInput.setText(name);
                    if (name!=null){
                        positionInput.setSelection(name.length());
                    }
                    positionInput.setFocusable(true);
                    positionInput.setFocusableInTouchMode(true);
                    positionInput.requestFocus();
                    // Marked after setText for the same reason as in the name handler.
                    positionItems.get(position).setSelected(true);
                    positionAdapter.notifyDataSetChanged();
                }
            });
        }
    }
    /**
     * These watchers are added after the MaxLengthTextWatchers, so each edit runs both.
     */
    public final void initTextWatchers() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, from typing or from a suggestion tap, clears every flag; e.g. after
                // tapping a preset name, typing one more letter deselects that preset.
                for(int i=0;i<nameItems.size();i++){
                    nameItems.get(i).setSelected(false);
                }
                nameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        positionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clearing rule for the position presets; positionAdapter must already exist
                // when text first changes.
                for(int i=0;i<positionItems.size();i++){
                    positionItems.get(i).setSelected(false);
                }
                positionAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
