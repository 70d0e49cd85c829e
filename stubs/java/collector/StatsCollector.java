// Stand-in for the RTC SDK's media statistics store (collector.StatsCollector): without media
// there are no statistics, so there is nothing to clear at the engine's release.
package collector;

public class StatsCollector {
    private static final StatsCollector INSTANCE = new StatsCollector();

    public static StatsCollector getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
