/*
 * Abstract crash-reporting hook with one process-wide instance. The static report method forwards
 * a throwable with its two strings to that instance's handle method at level 1, and does nothing
 * while no instance is set.
 */
package app.data;

import android.content.Context;

public abstract class CrashReporter {
    /**
     * Set by unseen code; until then every report call is dropped.
     */
    public static CrashReporter instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean enabled = true;

    public abstract void collect(CacheKey cacheKey, String str, String str2);

    public abstract void handle(Throwable th, int i, String str, String str2);

    public abstract void init();

    public abstract void start(Context context, CacheKey cacheKey, boolean z);

    public static void report(Throwable th, String str, String str2) {
        CrashReporter crashReporter = instance;
        if (crashReporter != null) {
            crashReporter.handle(th, 1, str, str2);
        }
    }
}
