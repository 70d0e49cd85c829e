// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): told the date picked on OK.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
