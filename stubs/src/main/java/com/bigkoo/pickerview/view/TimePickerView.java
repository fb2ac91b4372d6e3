// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: year, month and
// day wheels between the builder's start and end dates, with Cancel and Confirm; Confirm reports
// the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Builds its wheels from Android's NumberPicker rather than the library's own wheel views, and
 * offers only year, month and day, with no way to show hours, minutes or seconds.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        this.cancelable = builder.cancelable;
        start = builder.startDate != null ? builder.startDate : rangeYear(1900);
        end = builder.endDate != null ? builder.endDate : rangeYear(2100);
        initViews(builder.isDialog);
        initTimePicker();
    }

    private static Calendar rangeYear(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, 0, 1);
        return c;
    }

    private void initTimePicker() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        // Top bar: Cancel on the left, Confirm on the right
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("Cancel");
        cancel.setTag(TAG_CANCEL);
        cancel.setPadding(40, 30, 40, 30);
        cancel.setOnClickListener(this);
        TextView submit = new TextView(context);
        submit.setText("Confirm");
        submit.setTag(TAG_SUBMIT);
        submit.setPadding(40, 30, 40, 30);
        submit.setGravity(Gravity.END);
        submit.setOnClickListener(this);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(wheels);
        contentContainer.addView(layout);

        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        yearPicker.setValue(date.get(Calendar.YEAR));
        updateRanges();
        monthPicker.setValue(date.get(Calendar.MONTH) + 1);
        updateRanges();
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    // Keeps the month and day wheels inside the range and the month's length
    private void updateRanges() {
        int year = yearPicker.getValue();
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);
        int month = monthPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(minDay);
        dayPicker.setMaxValue(maxDay);
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            if (builder.timeSelectListener != null) {
                Calendar c = Calendar.getInstance();
                c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                builder.timeSelectListener.onTimeSelect(c.getTime(), v);
            }
        } else if (TAG_CANCEL.equals(v.getTag()) && builder.cancelListener != null) {
            builder.cancelListener.onClick(v);
        }
        dismiss();
    }
}
