package printer;

import android.util.Log;

import logging.LogWriter;

/**
 * Prints Logger's lines to logcat.
 */
public class LogPrinter implements LogWriter {
    @Override
    public void write(int priority, String tag, String msg) {
        Log.println(priority, tag, msg == null ? "null" : msg);
    }
}
