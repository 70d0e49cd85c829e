// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): year, month and day wheels kept
// within a range; the months and days follow the chosen year and month. Date modes: 0 year-month-day,
// 1 year-month, 2 month-day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView, monthWheelView, dayWheelView;
    private final TextView yearLabel, monthLabel, dayLabel;
    private DateEntity start, end;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        yearLabel = addWheel(yearWheelView);
        monthLabel = addWheel(monthWheelView);
        dayLabel = addWheel(dayWheelView);
        OnWheelChangedListener follow = (view, position) -> fill(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        yearWheelView.setOnWheelChangedListener(follow);
        monthWheelView.setOnWheelChangedListener(follow);
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 100, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private TextView addWheel(WheelView wheel) {
        TextView label = new TextView(getContext());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(label);
        return label;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        yearWheelView.setData(numbers(start.getYear(), end.getYear()));
        setDefaultValue(defaultValue == null ? start : defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        fill(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDateMode(int dateMode) {
        int yearVisibility = dateMode == 2 ? View.GONE : View.VISIBLE, dayVisibility = dateMode == 1 ? View.GONE : View.VISIBLE;
        yearWheelView.setVisibility(yearVisibility);
        yearLabel.setVisibility(yearVisibility);
        dayWheelView.setVisibility(dayVisibility);
        dayLabel.setVisibility(dayVisibility);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public WheelView getYearWheelView() { return yearWheelView; }

    public WheelView getMonthWheelView() { return monthWheelView; }

    public WheelView getDayWheelView() { return dayWheelView; }

    public int getSelectedYear() { return (Integer) yearWheelView.getCurrentItem(); }

    public int getSelectedMonth() { return (Integer) monthWheelView.getCurrentItem(); }

    public int getSelectedDay() { return (Integer) dayWheelView.getCurrentItem(); }

    private void fill(int year, int month, int day) {
        year = clamp(year, start.getYear(), end.getYear());
        yearWheelView.setDefaultValue(year);
        int minMonth = year == start.getYear() ? start.getMonth() : 1, maxMonth = year == end.getYear() ? end.getMonth() : 12;
        month = clamp(month, minMonth, maxMonth);
        monthWheelView.setData(numbers(minMonth, maxMonth));
        monthWheelView.setDefaultValue(month);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? end.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheelView.setData(numbers(minDay, maxDay));
        dayWheelView.setDefaultValue(clamp(day, minDay, maxDay));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
