package logging;

import android.util.Log;

/**
 * The call engine's log: each line goes to the printer (logcat, once set) and to the writer the
 * app installs through RtcEngine.setLogger; either may be null.
 */
public final class Logger {
    private static volatile LogWriter printer;
    private static volatile LogWriter writer;

    private Logger() {
    }

    public static void setPrinter(LogWriter logPrinter) {
        printer = logPrinter;
    }

    public static void setLogger(LogWriter logWriter) {
        writer = logWriter;
    }

    public static void trace(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        LogWriter p = printer;
        if (p != null) p.write(priority, tag, msg);
        LogWriter w = writer;
        if (w != null) w.write(priority, tag, msg);
    }
}
