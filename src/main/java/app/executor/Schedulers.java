/*
 * Provides static entry points that send delayed tasks to the DelayedScheduler returned by
 * SchedulerHolder.getInstance(). schedule() fetches that scheduler and calls it.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class Schedulers
{

    public Schedulers()
    {
    }

    public static final DelayedScheduler getScheduler()
    {
        return SchedulerHolder.getInstance();
    }

    public static final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit)
    {
        return getScheduler().schedule(runnable, delay, unit);
    }
}
