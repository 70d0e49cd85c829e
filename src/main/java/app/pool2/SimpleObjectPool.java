/*
 * Fixed-capacity pool backed by an array used as a stack. offer and releaseAll push at size and
 * acquire pops from the top, so the most recently returned object comes out first.
 */
package app.pool2;

public class SimpleObjectPool implements ObjectPool {
    public final Object[] items;
    public int size;

    public SimpleObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @Override
    public boolean offer(Object instance) {
        if (size < items.length) {
            items[size++] = instance;
            return true;
        }
        return false;
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            int last = size - 1;
            Object result = items[last];
            // Clearing the slot drops the pool's reference, so the pool does not keep a handed-out
            // object alive.
            items[last] = null;
            size--;
            return result;
        }
        return null;
    }

    @Override
    public void releaseAll(Object[] instances, int limit) {
        // Only the first limit entries are pushed, and limit is capped at the array length. Once
        // the pool is full the rest are dropped with no signal, unlike offer, which returns false.
        if (limit > instances.length) {
            limit = instances.length;
        }
        for (int i = 0; i < limit; i++) {
            Object instance = instances[i];
            if (size < items.length) {
                items[size++] = instance;
            }
        }
    }
}
