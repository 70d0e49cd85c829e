/*
 * Dialog picker whose content is a date wheel. On submit it reads the selected year, month and day
 * from the wheel and passes them to an optional listener.
 */
package picker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import dialog.BasePicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker extends BasePicker {

    public OnDatePickedListener listener;
    public DateWheelLayout wheelLayout;
    public DatePicker(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        // Created when the base dialog asks for content; until then getWheelLayout returns null.
        wheelLayout = new DateWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onSubmit() {
        // Without a listener, submit reads nothing from the wheel and does nothing.
        if (listener != null) {
            int year = getWheelLayout().getSelectedYear();
            int month = getWheelLayout().getSelectedMonth();
            int day = getWheelLayout().getSelectedDay();
            listener.onDatePicked(year, month, day);
        }
    }

    public final DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setListener(OnDatePickedListener listener) {
        this.listener = listener;
    }
}
