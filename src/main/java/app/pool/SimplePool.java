/*
 * Keeps released objects in a fixed array used as a stack, so acquire returns the most recently
 * released object first. Release drops objects once the array is full, and nothing here locks.
 */
package app.pool;

/**
 * Fixed-size pool that refuses to take the same object (compared by identity) twice.
 */
public class SimplePool implements Pool {

    public final Object[] pool;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    @Override
    public boolean release(Object object) {
        if (containsInPool(object)) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (size < pool.length) {
            pool[size] = object;
            size++;
            return true;
        }

        return false;
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            final Object instance = pool[lastPooledIndex];
            pool[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    /**
     * Scans only the filled slots and compares by identity, so releasing the same object twice
     * throws instead of returning false.
     */
    public final boolean containsInPool(Object object) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == object) {
                return true;
            }
        }

        return false;
    }

}
