/*
 * Declares one operation: run a command once after a given delay.
 */
package app.executor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface DelayedScheduler {

    ScheduledFuture schedule( Runnable command, long delay, TimeUnit unit );

}
