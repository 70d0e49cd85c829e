package app.collections;

/**
 * Map from int keys to objects, kept in sorted parallel arrays.
 */
public class IntObjectMap implements Cloneable {
    /**
     * Marker for a removed entry. The slot keeps its key until compact() drops it, and lookups
     * treat it as absent.
     */
    public static final Object DELETED = new Object();
    /**
     * True while some slot may hold DELETED. size(), keyAt(), valueAt() and indexOfValue() compact
     * first while this is set.
     */
    public boolean garbage = false;

    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap() {
        this(10);
    }

    public IntObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ContainerHelpers.EMPTY_INTS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            initialCapacity = ContainerHelpers.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Fast path: a key above the current last key is appended. Any other key goes through
     * insert(), which replaces or shifts.
     */
    public void put(int key, Object value) {
        int i = size;
        if (i == 0 || key > keys[i - 1]) {
            // Compacting before growing may free enough slots to avoid a new allocation.
            if (garbage && size >= keys.length) {
                compact();
            }

            int pos = size;
            if (pos >= keys.length) {
                int n = ContainerHelpers.idealIntArraySize(pos + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[pos] = key;
            values[pos] = value;
            size = pos + 1;
        } else {
            insert(key, value);
        }
    }

    /**
     * Values are nulled so the map no longer holds the objects. Keys are left in place because
     * reads never go past size.
     */
    public void clear() {
        final int n = size;
        final Object[] vals = values;

        for (int i = 0; i < n; i++) {
            vals[i] = null;
        }

        size = 0;
        garbage = false;
    }

    @Override
    public IntObjectMap clone() {
        IntObjectMap clone = null;
        try {
            clone = (IntObjectMap) super.clone();
            // Both arrays are copied so the clone and the original never share storage. The value
            // objects themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Removes all entries whose value is {@link #DELETED}.
     */
    public final void compact() {
        final int n = size;
        final int[] keys = this.keys;
        final Object[] vals = values;

        // o is the write index. Survivors move down in their original order, so keys stay sorted.
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = vals[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    vals[o] = val;
                    vals[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public Object getValue(int key) {
        return getValueOrDefault(key, (Object) null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public Object getValueOrDefault(int key, Object valueIfKeyNotFound) {
        // Only the first size keys are searched. A negative result means the key is not present.
        int i = ContainerHelpers.binarySearch(keys, size, key);

        // A DELETED slot counts as missing, so the caller's default is returned.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return values[i];
        }
    }

    /**
     * Returns the index for which {@link #valueAt} would return the
     * specified key, or a negative number if no keys map to the
     * specified value.
     * Beware that this is a linear search, unlike lookups by key,
     * and that multiple keys can map to the same value and this will
     * find only one of them.
     * Note also that unlike most collections' {@code indexOf} methods,
     * this method compares values using {@code ==} rather than {@code equals}.
     */
    public int indexOfValue(Object value) {
        if (garbage) {
            compact();
        }

        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * map stores. Keys are kept in ascending order.
     */
    public int keyAt(int index) {
        if (garbage) {
            compact();
        }

        return keys[index];
    }

    /**
     * Inserts or replaces the mapping for the given key, keeping keys sorted.
     */
    public void insert(int key, Object value) {
        int i = ContainerHelpers.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // Decode the insertion point, e.g. -3 becomes 2.
            i = ~i;

            // Reuse a deleted slot at the insertion point without shifting. keys[i-1] < key <
            // keys[i], so order holds.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                compact();

                // Search again because indices may have changed.
                i = ~ContainerHelpers.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ContainerHelpers.idealIntArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shift the tail one place right to open slot i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the number of key-value mappings that this map
     * currently stores.
     */
    public int size() {
        if (garbage) {
            compact();
        }

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     */
    public Object valueAt(int index) {
        if (garbage) {
            compact();
        }

        return values[index];
    }

    /**
     * Returns a string representation of this container.
     */
    @Override
    public String toString() {
        // size() compacts first, so the loop below reads only live entries.
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry is only an initial capacity guess.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // Printing the map itself here would recurse without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
