/*
 * Stand-in for Android-PickerView (not served by any registry): the time picker. Columns for
 * year (1900-2100), month, day, hour, minute and second as setType chooses; it starts at the
 * current time, the day column follows the chosen month, and fields without a column keep their
 * current-time value.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /** 开始时选中的时间(现在); 没有列的字段取它的值 */
    private final Calendar start = Calendar.getInstance();
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePickerView(PickerOptions options) {
        super(options);
        boolean[] type = options.type;
        year = type[0] ? addWheel() : null;
        month = type[1] ? addWheel() : null;
        day = type[2] ? addWheel() : null;
        hour = type[3] ? addWheel() : null;
        minute = type[4] ? addWheel() : null;
        second = type[5] ? addWheel() : null;

        // The picker always opens at the current time here; the library's setDate option, which
        // chooses the opening time there, is not read.
        setRange(year, START_YEAR, END_YEAR, "年", start.get(Calendar.YEAR));
        setRange(month, 1, 12, "月", start.get(Calendar.MONTH) + 1);
        fillDays(start.get(Calendar.DAY_OF_MONTH));
        setRange(hour, 0, 23, "时", start.get(Calendar.HOUR_OF_DAY));
        setRange(minute, 0, 59, "分", start.get(Calendar.MINUTE));
        setRange(second, 0, 59, "秒", start.get(Calendar.SECOND));

        if (year != null) {
            year.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(valueOf(day, 1, 1)));
        }
        if (month != null) {
            month.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(valueOf(day, 1, 1)));
        }
    }

    /** 列的下标 i 对应数值 min + i */
    private static void setRange(NumberPicker picker, int min, int max, String unit, int value) {
        if (picker == null) {
            return;
        }
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + unit;
        }
        setLabels(picker, labels, value - min);
    }

    private static int valueOf(NumberPicker picker, int min, int fallback) {
        return picker == null ? fallback : min + picker.getValue();
    }

    /** 当前年月的天数 */
    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(year, START_YEAR, start.get(Calendar.YEAR)), valueOf(month, 1, start.get(Calendar.MONTH) + 1) - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void fillDays(int selectedDay) {
        if (day != null) {
            setRange(day, 1, daysInMonth(), "日", Math.min(selectedDay, daysInMonth()));
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(year, START_YEAR, start.get(Calendar.YEAR)), valueOf(month, 1, start.get(Calendar.MONTH) + 1) - 1, 1,
                valueOf(hour, 0, start.get(Calendar.HOUR_OF_DAY)), valueOf(minute, 0, start.get(Calendar.MINUTE)),
                valueOf(second, 0, start.get(Calendar.SECOND)));
        c.set(Calendar.DAY_OF_MONTH, Math.min(valueOf(day, 1, start.get(Calendar.DAY_OF_MONTH)), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        options.timeSelectListener.onTimeSelect(c.getTime(), submit);
    }
}
