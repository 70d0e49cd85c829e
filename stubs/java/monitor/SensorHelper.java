// Stand-in for the RTC SDK's proximity sensor helper (monitor.SensorHelper), which switches the
// call to the earpiece when the phone is held to the ear: supported where a proximity sensor exists.
package monitor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.util2.ContextUtility;

public class SensorHelper {
    private final Sensor proximity;

    public SensorHelper(Context context) {
        proximity = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public static boolean isSupported() {
        Context context = ContextUtility.getContext();
        return context != null && ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
    }
}
