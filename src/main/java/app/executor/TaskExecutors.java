/*
 * Owns two pools, a worker pool and a one-thread scheduled executor, and only the scheduled
 * executor serves the DelayedScheduler contract. Both pools let idle core threads expire, so no
 * threads linger once work stops.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutors implements DelayedScheduler {

    public final ThreadPoolExecutor workers;
    public final ScheduledThreadPoolExecutor scheduler;

    public TaskExecutors() {
        // A SynchronousQueue holds no tasks and the maximum is Integer.MAX_VALUE, so each
        // submission goes to an idle thread or a new one; threads idle for 2 seconds end.
        this.workers = new ThreadPoolExecutor(7, Integer.MAX_VALUE, 2,
                TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.DiscardOldestPolicy());
        this.scheduler = new ScheduledThreadPoolExecutor(1);

        this.workers.allowCoreThreadTimeOut(true);
        // allowCoreThreadTimeOut(true) rejects a zero keep-alive, so a positive keep-alive must be
        // set first; the scheduler thread then exits after 6 idle seconds.
        this.scheduler.setKeepAliveTime( 6L, TimeUnit.SECONDS );
        this.scheduler.allowCoreThreadTimeOut(true);
    }

    @Override
    public ScheduledFuture<?> schedule( Runnable command, long delay, TimeUnit unit ) {
        return this.scheduler.schedule( command, delay, unit );
    }

}
