// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (the second and
// third list depend on the positions before them), shown in a dialog with NumberPickers; confirming
// hands the three positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;
    private final int[] selected = new int[3];
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    /** Positions out of range fall back to 0. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = Math.max(0, option1);
        selected[1] = Math.max(0, option2);
        selected[2] = Math.max(0, option3);
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        NumberPicker[] wheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            final int level = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[level] = newVal;
                for (int j = level + 1; j < 3; j++) selected[j] = 0;
                fill(wheels);
            });
        }
        fill(wheels);
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setPositiveButton("确定", (d, w) -> confirm())
                .setNegativeButton("取消", null).show();
    }

    /** The dialog of the last show(), or null. */
    public AlertDialog getDialog() {
        return dialog;
    }

    /** Hands the current positions to the listener, as the confirm button does. */
    public void confirm() {
        listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
    }

    private void fill(NumberPicker[] wheels) {
        List<?> level1 = items1;
        List<?> level2 = items2 == null || level1 == null || level1.isEmpty() ? null : items2.get(clamp(0, level1.size()));
        List<?> level3 = items3 == null || level2 == null || level2.isEmpty() ? null : items3.get(selected[0]).get(clamp(1, level2.size()));
        List<?>[] levels = {level1, level2, level3};
        for (int i = 0; i < 3; i++) {
            List<?> items = levels[i];
            String[] names = new String[items == null || items.isEmpty() ? 1 : items.size()];
            for (int k = 0; k < names.length; k++) names[k] = items == null || items.isEmpty() ? "" : text(items.get(k));
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(names.length - 1);
            wheels[i].setDisplayedValues(names);
            selected[i] = clamp(i, names.length);
            wheels[i].setValue(selected[i]);
        }
    }

    private int clamp(int level, int size) {
        return Math.min(selected[level], Math.max(0, size - 1));
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }
}
