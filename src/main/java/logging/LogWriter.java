package logging;

/**
 * Receives every line that Logger writes; priority is one of android.util.Log's levels.
 */
public interface LogWriter {
    void write(int priority, String tag, String msg);
}
