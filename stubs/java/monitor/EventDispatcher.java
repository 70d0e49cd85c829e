// Stand-in for the RTC SDK's session event dispatcher (monitor.EventDispatcher): it keeps the
// listeners the engine registers; no events are queued between rooms, so reset() has nothing to drop.
package monitor;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public interface Listener {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void reset() {
    }
}
