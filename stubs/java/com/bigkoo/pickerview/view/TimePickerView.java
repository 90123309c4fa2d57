// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels (each shown when its type flag is set), kept
 * within the range dates; every change is reported to the change listener, confirm to the select
 * listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** The library's ids of the wheels. */
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] mWheels = new WheelView[6];
    /** First value shown by each wheel (year, month 1-12, day 1-31, hour, minute, second). */
    private final int[] mFirstValue = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = copy(options.startDate != null ? options.startDate : fixed(1900, 0, 1));
        mEnd = copy(options.endDate != null ? options.endDate : fixed(2100, 11, 31));
        for (int i = 0; i < 6; i++) {
            mWheels[i] = addWheel(i == 0 ? 1.2f : 1f);
            mWheels[i].setId(context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            // A missing label leaves the wheel without a label in this stub, whereas the library
            // falls back to its own year, month, day, hour, minute and second strings.
            mWheels[i].setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            mWheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            mWheels[i].setOnItemSelectedListener(index -> onWheelChanged());
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar fixed(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    /** Shows the given date (clamped into the range). */
    public void setDate(Calendar date) {
        Calendar value = copy(date != null ? date : Calendar.getInstance());
        if (value.before(mStart)) {
            value = copy(mStart);
        } else if (value.after(mEnd)) {
            value = copy(mEnd);
        }
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = value.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        refill(values);
    }

    private int currentValue(int i) {
        return mFirstValue[i] + mWheels[i].getCurrentItem();
    }

    /** Rebuilds every wheel's list for the given values, so months and days stay inside the range. */
    private void refill(int[] values) {
        int startYear = mStart.get(Calendar.YEAR);
        int endYear = mEnd.get(Calendar.YEAR);
        values[0] = Math.max(startYear, Math.min(values[0], endYear));
        fill(0, startYear, endYear, values[0]);
        int minMonth = values[0] == startYear ? mStart.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = values[0] == endYear ? mEnd.get(Calendar.MONTH) + 1 : 12;
        values[1] = Math.max(minMonth, Math.min(values[1], maxMonth));
        fill(1, minMonth, maxMonth, values[1]);
        Calendar month = fixed(values[0], values[1] - 1, 1);
        int minDay = values[0] == startYear && values[1] == mStart.get(Calendar.MONTH) + 1 ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = values[0] == endYear && values[1] == mEnd.get(Calendar.MONTH) + 1
                ? mEnd.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        values[2] = Math.max(minDay, Math.min(values[2], maxDay));
        fill(2, minDay, maxDay, values[2]);
        fill(3, 0, 23, values[3]);
        fill(4, 0, 59, values[4]);
        fill(5, 0, 59, values[5]);
    }

    private void fill(int wheel, int from, int to, int value) {
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(wheel == 0 ? String.valueOf(v) : String.format("%02d", v));
        }
        mFirstValue[wheel] = from;
        mWheels[wheel].setItems(items);
        mWheels[wheel].setCurrentItem(value - from);
    }

    private void onWheelChanged() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = currentValue(i);
        }
        refill(values);
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private Date getTime() {
        Calendar calendar = fixed(currentValue(0), currentValue(1) - 1, currentValue(2));
        calendar.set(Calendar.HOUR_OF_DAY, currentValue(3));
        calendar.set(Calendar.MINUTE, currentValue(4));
        calendar.set(Calendar.SECOND, currentValue(5));
        return calendar.getTime();
    }

    @Override
    public void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
