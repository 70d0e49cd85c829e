package dorvavan.callback;

import java.util.Map;

/**
 * Status callback with the same code, description and map shape as MapEventCallback.
 */
public interface MapStatusCallback {
    void onEvent(int observedCode, String desc, Map extraInfoMap);
}
