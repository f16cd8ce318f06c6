// Stand-in for the bigkoo Android-PickerView library's OptionsPickerView (not served by the
// registry): the two-level option picker the app uses, shown as a dialog with two number pickers.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private String submitText = "OK";
        private int first;
        private int second;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSelectOptions(int first, int second) {
            this.first = first;
            this.second = second;
            return this;
        }

        public Builder setTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setBackgroundColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setLabelText(String label) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private List<String> firstItems;
    private List<? extends List<String>> secondItems;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<String> firstItems, List<? extends List<String>> secondItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    /** The options of the second level follow the first level's choice. */
    public void show() {
        NumberPicker first = new NumberPicker(builder.context);
        NumberPicker second = new NumberPicker(builder.context);
        first.setMinValue(0);
        first.setMaxValue(firstItems.size() - 1);
        first.setDisplayedValues(firstItems.toArray(new String[0]));
        first.setValue(Math.min(builder.first, firstItems.size() - 1));
        first.setOnValueChangedListener((picker, oldValue, newValue) -> fill(second, newValue, 0));
        fill(second, first.getValue(), builder.second);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.addView(first);
        layout.addView(second);
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(layout)
                .setPositiveButton(builder.submitText, (dialog, which) ->
                        builder.listener.onOptionsSelect(first.getValue(), second.getValue(), 0, layout))
                .show();
    }

    private void fill(NumberPicker picker, int firstIndex, int selected) {
        List<String> items = secondItems.get(firstIndex);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        picker.setValue(Math.min(selected, items.size() - 1));
    }
}
