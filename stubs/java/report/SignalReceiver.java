// Stand-in for the RTC SDK's event recorder (report.SignalReceiver), which sends call events to the
// SDK maker's log service (not served): it keeps the recorded events for the engine's log.
package report;

import java.util.ArrayList;
import java.util.List;

public class SignalReceiver {
    private Object adapter;
    private final List<String> events = new ArrayList<>();

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public synchronized void record(int code, String event) {
        events.add(code + ":" + event);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
