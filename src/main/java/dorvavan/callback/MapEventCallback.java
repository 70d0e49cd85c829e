package dorvavan.callback;

import java.util.Map;

/**
 * Event callback taking an int code, a description and a raw extra-info map.
 */
public interface MapEventCallback {
    void onEvent(int observedCode, String desc, Map extraInfoMap);
}
