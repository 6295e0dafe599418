/*
 * Stand-in for PickerView's view.TimePickerView, written from the app's callers: year, month and
 * day wheels (starting at today) whose date goes to the OnTimeSelectListener on confirm.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The wheels are platform NumberPicker widgets here, unlike PickerView, which draws its own
 * WheelView.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, null, null, null, 0);
        this.listener = listener;
        Calendar today = Calendar.getInstance();
        year = addWheel();
        year.setMinValue(START_YEAR);
        year.setMaxValue(END_YEAR);
        year.setValue(today.get(Calendar.YEAR));
        month = addWheel();
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day = addWheel();
        day.setMinValue(1);
        updateDays();
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(monthChanged);
        month.setOnValueChangedListener(monthChanged);
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
