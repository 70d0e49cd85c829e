/*
 * Contract for a pool that takes objects back, hands them out, and releases arrays of them in
 * bulk.
 */
package app.pool2;

public interface ObjectPool {

    boolean offer(Object object);

    Object acquire();

    void releaseAll(Object[] elements, int maxSize);
}
