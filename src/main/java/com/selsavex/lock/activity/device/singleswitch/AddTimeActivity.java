/*
 * Collects a timed schedule: a start time and an end time from a shared time picker, and a repeat
 * rule from CycleRulesActivity. Every row's click listener funnels into onViewClicked, which
 * branches on the view id. The chosen repeat text and per-day mask come back in onActivityResult
 * and are kept in weekRepeatData and dayMask. The times are stored only as view text.
 */
package com.selsavex.lock.activity.device.singleswitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.bluetooth.password.CycleRulesActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.Arrays;

import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringResourceIds3;
import unnamed.TimePickerHelper;
import unnamed.ViewIds4;

public class AddTimeActivity extends BaseAddToApplicationActivity {

    /**
     * Each Layout field is looked up by the same id as the matching Text field or button, so both
     * names refer to the same view.
     */
    public View backLayout;
    public TextView startTimeText;
    public View startTimeLayout;
    public TextView endTimeText;
    public View endTimeLayout;
    public TextView repeatRuleText;
    public View repeatRuleLayout;
    public TextView addDeviceText;
    public View addDeviceLayout;
    public View nextButtonLayout;
    public String weekRepeatData;
    /**
     * dayMask is the per-day int array returned by CycleRulesActivity. Here it is only logged.
     */
    public int[] dayMask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_add_time);
        View decorView = getWindow().getDecorView();
        initViews(decorView);

        // Default texts shown until the user picks a repeat rule or adds a device.
        repeatRuleText.setText(getString(StringResourceIds3.no_repeat));
        addDeviceText.setText(getString(StringResourceIds3.to_add));
    }

    public final void initViews(View rootView) {
        ImageView backView = rootView.findViewById(ViewIds4.back);
        startTimeText = rootView.findViewById(ViewIds4.tv_start_time);
        endTimeText = rootView.findViewById(ViewIds4.tv_end_time);
        repeatRuleText = rootView.findViewById(ViewIds4.tv_repeat_rule);
        addDeviceText = rootView.findViewById(ViewIds4.tv_add_device);
        Button nextButton = rootView.findViewById(ViewIds4.button_next);

        backLayout = rootView.findViewById(ViewIds4.back);
        startTimeLayout = rootView.findViewById(ViewIds4.tv_start_time);
        endTimeLayout = rootView.findViewById(ViewIds4.tv_end_time);
        repeatRuleLayout = rootView.findViewById(ViewIds4.tv_repeat_rule);
        addDeviceLayout = rootView.findViewById(ViewIds4.tv_add_device);
        nextButtonLayout = rootView.findViewById(ViewIds4.button_next);

        // Each handler passes the view straight to onViewClicked, which chooses the action by view
        // id.
        backLayout.setOnClickListener(this::onBackClicked);
        startTimeLayout.setOnClickListener(this::onStartTimeClicked);
        endTimeLayout.setOnClickListener(this::onEndTimeClicked);
        repeatRuleLayout.setOnClickListener(this::onRepeatRuleClicked);
        addDeviceLayout.setOnClickListener(this::onAddDeviceClicked);
        nextButtonLayout.setOnClickListener(this::onNextClicked);
    }

    private void onBackClicked(View view) {
        onViewClicked(view);
    }

    private void onStartTimeClicked(View view) {
        onViewClicked(view);
    }

    private void onEndTimeClicked(View view) {
        onViewClicked(view);
    }

    private void onRepeatRuleClicked(View view) {
        onViewClicked(view);
    }

    private void onAddDeviceClicked(View view) {
        onViewClicked(view);
    }

    private void onNextClicked(View view) {
        onViewClicked(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the launch of CycleRulesActivity. A cancelled result leaves the
        // previously shown rule in place.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            weekRepeatData = data.getStringExtra("week_repeat_data");
            dayMask = data.getIntArrayExtra("dayMask");
            Logger2.log("收到的周计划是   " + Arrays.toString(dayMask));

            repeatRuleText.setText(weekRepeatData);
        }
    }

    public final void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds4.back) {

        } else if (viewId == ViewIds4.tv_start_time) {

            TimePickerHelper.getInstance().showTimePicker(this, new TimePickerHelper.TimeSelectListener() {

                @Override
                public void onTimeSelected(String startTime, String endTime) {
                    // Whatever the parameter names say, the two values form the start time. For
                    // example, "08" and "30" become "08:30".
                    startTimeText.setText(startTime + ":" + endTime);
                }
            });

        } else if (viewId == ViewIds4.tv_end_time) {

            TimePickerHelper.getInstance().showTimePicker(this, new TimePickerHelper.TimeSelectListener() {
                @Override
                public void onTimeSelected(String startTime, String endTime) {

                    // The same joining builds the end time text, for example "18:00".
                    endTimeText.setText(startTime + ":" + endTime);
                }
            });

        } else if (viewId == ViewIds4.tv_repeat_rule) {
            Intent cycleRulesIntent = new Intent(this, CycleRulesActivity.class);
            // The chosen rule returns through onActivityResult under request code 100.
            startActivityForResult(cycleRulesIntent, 100);
        } else if (viewId == ViewIds4.tv_add_device) {

        } else if (viewId == ViewIds4.button_next) {

        }
    }
}
