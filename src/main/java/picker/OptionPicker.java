/*
 * Dialog picker over one option wheel. Data and default value can be set before or after the
 * dialog shows. Before, they are only stored in fields and onShow pushes them into the wheel;
 * after, dataReady makes the setters forward them at once. On submit, the wheel's current position
 * and item go to an optional listener.
 */
package picker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import dialog.BasePicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

public class OptionPicker extends BasePicker {
    public OnOptionPickedListener listener;
    public OptionWheelLayout wheelLayout;

    /**
     * Raw list of wheel items; onShow falls back to getDefaultData when it is null or empty.
     */
    public List data;
    public Object defaultValue;
    public boolean dataReady = false;
    /**
     * -1 means no default position; any other value is applied to the wheel in onShow.
     */
    public int defaultPosition = -1;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onShow() {
        super.onShow();
        // Set before the data is applied, so setter calls made from now on go straight to the
        // wheel.
        dataReady = true;
        if (data == null || data.size() == 0) {
            data = getDefaultData();
        }
        wheelLayout.setData(data);
        // The default value is applied before the default position, so when both are set the
        // position is applied last.
        if (defaultValue != null) {
            wheelLayout.setDefaultValue(defaultValue);
        }
        if (defaultPosition != -1) {
            wheelLayout.setDefaultPosition(defaultPosition);
        }
    }

    @Override
    public void onSubmit() {
        if (listener != null) {
            int currentPosition = getWheelView().getCurrentPosition();
            Object item = getWheelView().getCurrentItem();
            listener.onOptionPicked(currentPosition, item);
        }
    }

    public final WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    /**
     * 提供默认的数据源
     */
    public List getDefaultData() {
        // Returns null here, so unless a subclass overrides this, onShow hands null to the wheel
        // when no data was set.
        return null;
    }

    /**
     * Before the dialog shows, only the field changes; afterwards the wheel is updated at once.
     */
    public void setData(List data) {
        this.data = data;
        if (dataReady) {
            wheelLayout.setData(data);
        }
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        if (dataReady) {
            wheelLayout.setDefaultValue(defaultValue);
        }
    }

    public void setListener(OnOptionPickedListener onOptionPickedListener) {
        listener = onOptionPickedListener;
    }
}
