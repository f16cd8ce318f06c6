/*
 * Lets the user pick the weekdays a repeating password applies to and returns the choice to the
 * caller. Each checkbox change runs onCheckedChanged, which keeps the everyday box and the seven
 * day boxes exclusive; collectSelectedDays then rebuilds repeatTextValue and dayMask from the
 * boxes. Leaving through the back key or the back icon calls saveAndFinish, which returns both
 * values as result extras only when some day is chosen.
 */
package com.selsavex.lock.activity.device.bluetooth.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class CycleRulesActivity extends BaseAddToApplicationActivity implements CompoundButton.OnCheckedChangeListener
        , View.OnClickListener {

    private ImageView backImg;
    private CheckBox everyday;
    private CheckBox sunday;//7
    private CheckBox monday;//1
    private CheckBox tuesday;//2
    private CheckBox wednesday;//3
    private CheckBox thursday;//4
    private CheckBox friday;//5
    private CheckBox saturday;//6
    TextView tv_content;
    /**
     * Stays empty until a day is picked; saveAndFinish uses its emptiness to decide whether to
     * return a result.
     */
    private String repeatTextValue = "";
    //下标0为周日，1~6为周一到周六
    private int[] dayMask = new int[7];

    private void bindViews(View v) {
        backImg = (ImageView) v.findViewById(ViewIds4.iv_back);
        everyday = (CheckBox) v.findViewById(ViewIds4.user_cycle_everyday);
        sunday = (CheckBox) v.findViewById(ViewIds4.user_cycle_7);
        monday = (CheckBox) v.findViewById(ViewIds4.user_cycle_1);
        tuesday = (CheckBox) v.findViewById(ViewIds4.user_cycle_2);
        wednesday = (CheckBox) v.findViewById(ViewIds4.user_cycle_3);
        thursday = (CheckBox) v.findViewById(ViewIds4.user_cycle_4);
        friday = (CheckBox) v.findViewById(ViewIds4.user_cycle_5);
        saturday = (CheckBox) v.findViewById(ViewIds4.user_cycle_6);
        tv_content = (TextView) v.findViewById(ViewIds4.tv_content);
    }

    /**
     * 手机键盘回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through saveAndFinish so the selection is returned just as with the
        // back icon.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            saveAndFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cycle_rules);
        bindViews(getWindow().getDecorView());

        tv_content.setText(getResources().getString(StringResourceIds3.cycle_rules_loop));
        backImg.setOnClickListener(this);
        everyday.setOnCheckedChangeListener(this);
        monday.setOnCheckedChangeListener(this);
        tuesday.setOnCheckedChangeListener(this);
        wednesday.setOnCheckedChangeListener(this);
        thursday.setOnCheckedChangeListener(this);
        friday.setOnCheckedChangeListener(this);
        saturday.setOnCheckedChangeListener(this);
        sunday.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked fires this listener again whenever a box's state really changes, so these
        // calls can nest; a nested pass may uncheck everyday while the day boxes are being
        // cleared.
        int id = buttonView.getId();
        if (id == ViewIds4.user_cycle_everyday) {
            monday.setChecked(false);
            tuesday.setChecked(false);
            wednesday.setChecked(false);
            thursday.setChecked(false);
            friday.setChecked(false);
            saturday.setChecked(false);
            sunday.setChecked(false);

            // Applied last so that everyday ends in the state the user chose, even after the
            // nested passes above unchecked it.
            everyday.setChecked(isChecked);

        } else if (id == ViewIds4.user_cycle_1) {
            everyday.setChecked(false);
            monday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_2) {
            everyday.setChecked(false);
            tuesday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_3) {
            everyday.setChecked(false);
            wednesday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_4) {
            everyday.setChecked(false);
            thursday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_5) {
            everyday.setChecked(false);
            friday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_6) {
            everyday.setChecked(false);
            saturday.setChecked(isChecked);
        } else if (id == ViewIds4.user_cycle_7) {
            everyday.setChecked(false);
            sunday.setChecked(isChecked);
        }
        collectSelectedDays();
    }


    private void saveAndFinish() {

        // Leaving with no day chosen sets no result, so the caller gets RESULT_CANCELED and no
        // extras.
        if (!TextUtils.isEmpty(repeatTextValue)) {

            Intent intent = new Intent();
            collectSelectedDays();
            // Same key that BluetoothPasswordShareActivity reads for its weekly validity text.
            intent.putExtra("week_repeat_data", repeatTextValue);
            // Seven 0/1 flags, index 0 for Sunday and 1 to 6 for Monday to Saturday.
            intent.putExtra("dayMask", dayMask);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    private void collectSelectedDays() {
        // Everyday wins over any day boxes: the text becomes every_day and all seven flags are 1.
        if (everyday.isChecked()) {
            repeatTextValue = getString(StringResourceIds3.every_day);
            dayMask = new int[]{1, 1, 1, 1, 1, 1, 1};
        } else {
            dayMask = new int[7];
            repeatTextValue = "";
            // Days are appended Monday to Sunday, each followed by a space; e.g. Monday and
            // Wednesday give "week_one week_three " and mask {0,1,0,1,0,0,0}.
            if (monday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_one) + " ";
                dayMask[1] = 1;
            }
            if (tuesday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_two) + " ";
                dayMask[2] = 1;
            }
            if (wednesday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_three) + " ";
                dayMask[3] = 1;
            }
            if (thursday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_four) + " ";
                dayMask[4] = 1;
            }
            if (friday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_five) + " ";
                dayMask[5] = 1;
            }
            if (saturday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_six) + " ";
                dayMask[6] = 1;
            }
            if (sunday.isChecked()) {
                repeatTextValue = repeatTextValue + getString(StringResourceIds3.week_seven) + " ";
                dayMask[0] = 1;
            }
        }

        // Seven days ticked one by one are shown as every_day too, though the everyday box itself
        // stays unchecked.
        boolean isAllSelect = true;
        for (int i = 0; i < dayMask.length; i++) {
            if (dayMask[i] == 0) {
                isAllSelect = false;
            }
        }
        if (isAllSelect) {
            repeatTextValue = getString(StringResourceIds3.every_day);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            saveAndFinish();
        }
    }
}
