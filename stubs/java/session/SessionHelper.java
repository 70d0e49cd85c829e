// Stand-in for the RTC SDK's session settings store (session.SessionHelper): the settings come from
// the SDK maker's configuration service (not served), so no value is set and every key reads null.
package session;

import java.util.HashMap;
import java.util.Map;

public class SessionHelper {
    private static final SessionHelper INSTANCE = new SessionHelper();
    private final Map<String, Object> values = new HashMap<>();

    public static SessionHelper getInstance() {
        return INSTANCE;
    }

    public synchronized Object getValue(String key) {
        return values.get(key);
    }
}
