package app.pool;

/**
 * Pool of reusable objects with acquire and release operations.
 */
public interface Pool {
    /**
     * Takes an object out of the pool.
     * @return a pooled object, or null when the pool is empty
     */
    Object acquire();

    /**
     * Puts an object back into the pool.
     * @param object the object to release
     * @return true if it was added, false if the pool is full
     */
    boolean release(Object object);
}
