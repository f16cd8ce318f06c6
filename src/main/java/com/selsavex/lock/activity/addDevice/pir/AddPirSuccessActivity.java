/*
 * Lets the user set a name and a position, either by typing into two text fields or by tapping
 * preset chips laid out in six-column grids. onCreate binds the views, builds the preset lists,
 * attaches watchers to both fields and then wires each list to its own adapter. Each preset item
 * carries a selected flag. Tapping a chip copies its text into the matching field and marks only
 * that chip. Any text change clears every flag, so what is typed and what is highlighted stay in
 * step.
 */
package com.selsavex.lock.activity.addDevice.pir;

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
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class AddPirSuccessActivity extends BaseAddToApplicationActivity {
    /*头部*/
    public View backView;

    /*名称*/
    public EditText nameInput;
    public RecyclerView nameRecycler;

    /*位置*/
    public EditText positionInput;
    public RecyclerView positionRecycler;

    /**
     * The adapter wraps this same list, so selection flags are changed on the list items and shown
     * only after notifyDataSetChanged.
     */
    public List<AddBluetoothPairSuccessBean> nameList;
    public AddBluetoothPairSuccessAdapter nameAdapter;

    public List<AddBluetoothPairSuccessBean> positionList;
    public AddBluetoothPairSuccessAdapter positionAdapter;

    /**
     * Order matters: views must be found before watchers or adapters touch them, and the lists
     * must exist before initRecyclerViews, which skips building an adapter for a null list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the activity_add_single_switch_success layout, whose view ids are looked up
        // below.
        setContentView(LayoutRes.activity_add_single_switch_success);
        initViews(getWindow().getDecorView());
        initData();
        bindInputWatchers();
        initRecyclerViews();
        clearSelectionOnTextChange();
    }

    /**
     * Only the name and position fields, their grids and the back view are kept in fields; the
     * other views looked up here are not used after this method.
     */
    public final void initViews(View rootView) {
        ImageView back = rootView.findViewById(ViewIds4.back);
        TextView titleText = rootView.findViewById(ViewIds4.head_title);
        ImageView lockImage = rootView.findViewById(ViewIds4.lock);

        nameInput = rootView.findViewById(ViewIds4.input_name);
        nameRecycler = rootView.findViewById(ViewIds4.rv_name);

        positionInput = rootView.findViewById(ViewIds4.et_position);
        positionRecycler = rootView.findViewById(ViewIds4.rv_position);

        Button btnOk = rootView.findViewById(ViewIds4.save);

        backView = rootView.findViewById(ViewIds4.back);
        backView.setOnClickListener(this::onBackClick);
    }

    /**
     * Fills both preset lists from string resources, with every item unselected: three name
     * presets and four position presets.
     */
    public final void initData() {
        nameList = new ArrayList<>();
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false));
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false));
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false));

        positionList = new ArrayList<>();
        positionList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position1), false));
        positionList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position2), false));
        positionList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position3), false));
        positionList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.single_switch_position4), false));
    }

    /**
     * Each field gets a MaxLengthTextWatcher built with 50; it stays attached alongside the
     * clearing watcher added later, so each edit passes through both.
     */
    public final void bindInputWatchers() {
        nameInput.addTextChangedListener(new MaxLengthTextWatcher(this, null, nameInput, 50));
        positionInput.addTextChangedListener(new MaxLengthTextWatcher(this, null, positionInput, 50));
    }
    private void onBackClick(View view) {
        handleBack();
    }

    /**
     * Keeps chip highlighting tied to the text: any edit to a field unmarks every preset in its
     * list.
     */
    public final void clearSelectionOnTextChange() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires when a chip tap calls setText, so the tap handler must mark its
                // chip only after setting the text.
                for (int i = 0; i < nameList.size(); i++) {
                    nameList.get(i).setSelected(false);
                }
                // nameAdapter is assigned in initRecyclerViews, which onCreate calls before this
                // method, so it exists by the time any edit arrives.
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
                for (int i = 0; i < positionList.size(); i++) {
                    positionList.get(i).setSelected(false);
                }
                positionAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Six spans per row, so the three name presets and the four position presets each fit on a
     * single row.
     */
    public final void initRecyclerViews() {
        nameRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        if (nameList != null) {
            nameAdapter = new AddBluetoothPairSuccessAdapter(nameList);
            nameRecycler.setAdapter(nameAdapter);

            nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    nameInput.setCursorVisible(true);
                    // Clears every flag first so that at most one chip is marked after the tap.
                    for (int i = 0; i < nameList.size(); i++) {
                        nameList.get(i).setSelected(false);
                    }
                    String name = nameList.get(position).getName();
                    nameInput.setText(name);
                    if (name != null) {
                        // Moves the caret to the end of the inserted text instead of leaving it at
                        // the start.
                        nameInput.setSelection(name.length());
                    }
                    nameInput.setFocusable(true);
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    // Set after setText on purpose, since setText fires the clearing watcher. For
                    // example, tapping item 1 unmarks all items, then setText unmarks them again,
                    // and only then is item 1 marked, so one chip ends up highlighted.
                    nameList.get(position).setSelected(true);
                    nameAdapter.notifyDataSetChanged();
                }
            });
        }

        // The name cursor starts hidden, and a chip tap turns it back on.
        if (nameInput.getText().toString().trim() != null) {
            nameInput.setCursorVisible(false);
        }

        // Same single-choice pattern as the name grid, applied to the position list and field.
        positionRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        if (positionList != null) {
            positionAdapter = new AddBluetoothPairSuccessAdapter(positionList);
            positionRecycler.setAdapter(positionAdapter);

            positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    positionInput.setCursorVisible(true);
                    for (int i = 0; i < positionList.size(); i++) {
                        positionList.get(i).setSelected(false);
                    }
                    String name = positionList.get(position).getName();
                    positionInput.setText(name);
                    if (name != null) {
                        positionInput.setSelection(name.length());
                    }
                    positionInput.setFocusable(true);
                    positionInput.setFocusableInTouchMode(true);
                    positionInput.requestFocus();
                    // Must also follow setText, for the same reason as in the name handler.
                    positionList.get(position).setSelected(true);
                    positionAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Called by the back view's click listener; it holds no statements, so tapping back has no
     * effect from this class.
     */
    public final void handleBack() {
    }

}
