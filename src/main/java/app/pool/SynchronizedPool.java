package app.pool;

/**
 * Pool whose acquire and release can be shared between threads.
 */
public class SynchronizedPool extends SimplePool {
    /**
     * Both operations lock this object, so the duplicate check and the insert in release happen as
     * one step.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(Object object) {
        synchronized (lock) {
            return super.release(object);
        }
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
