// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): told the option picked on OK.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
