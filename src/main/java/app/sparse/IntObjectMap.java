/*
 * Maps int keys to objects in two parallel arrays kept sorted by key, so get and getOrDefault find
 * entries by binary search over the first size slots. put appends directly when the key is larger
 * than the last stored key and otherwise hands off to insert, which overwrites, reuses a tombstone
 * slot or shifts the tail right. Slots holding TOMBSTONE count as absent; while gcPending is set,
 * size, keyAt, valueAt and indexOfValue first call compact so positions are dense. Both arrays are
 * always replaced together and share one length.
 */
package app.sparse;

public class IntObjectMap implements Cloneable {

    // Placeholder for an empty slot; compact() squeezes these out.
    private static final Object TOMBSTONE = new Object();
    /**
     * When true the arrays may hold TOMBSTONE slots, so index-based reads compact first; compact
     * and clear reset it.
     */
    private boolean gcPending = false;
    /**
     * Sorted ascending over indices 0..size-1; slots past size are spare capacity.
     */
    private int[] keys;
    /**
     * Count of used slots, tombstones included until compact runs.
     */
    private int size;
    private Object[] values;

    public IntObjectMap() {
        // Requests a capacity of 10, which the other constructor passes through
        // ArrayHelpers.idealSize.
        this(10);
    }

    /**
     * Slides each live entry left over tombstones in one pass, keeping key order; e.g. values [A,
     * T, B] become [A, B] with size 2, and the slot B moved out of is nulled so it holds no
     * reference. Keys past the new size are left as they were.
     */
    private void compact() {

        final int n = this.size;
        final int[] keys = this.keys;
        final Object[] values = this.values;

        int writeIndex = 0;

        for (int i = 0; i < n; i++) {

            final Object value = values[i];

            if (value != TOMBSTONE) {
                if (i != writeIndex) {
                    keys[writeIndex] = keys[i];
                    values[writeIndex] = value;
                    values[i] = null;
                }
                writeIndex++;
            }
        }

        this.gcPending = false;
        this.size = writeIndex;
    }

    public void put(int key, Object value) {

        final int sz = this.size;

        // A key not greater than the last stored key belongs inside the sorted run or already
        // exists, so insert places it; only strictly larger keys take the append path below.
        if (sz != 0 && key <= this.keys[sz - 1]) {
            this.insert(key, value);
            return;
        }

        // With the arrays full and tombstones pending, compacting first may free room and avoid
        // growing.
        if (this.gcPending && sz >= this.keys.length) {
            this.compact();
        }

        {
            int i = size;
            // Full: copy both arrays into new ones of length ArrayHelpers.idealSize(size + 1).
            if (i >= keys.length) {
                final int n = ArrayHelpers.idealSize(i + 1);

                final int[] nkeys = new int[n];
                final Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Appending keeps the order because the key exceeds every stored key, or the map was
            // empty.
            keys[i] = key;
            values[i] = value;
            size = i + 1;
        }
    }

    /**
     * Nulls the used value slots and resets size; the arrays keep their capacity and the keys are
     * not zeroed.
     */
    public void clear() {

        final int size = this.size;
        final Object[] values = this.values;

        for (int i = 0; i < size; i++) {
            values[i] = null;
        }

        this.size = 0;
        this.gcPending = false;
    }

    @Override
    public IntObjectMap clone() {
        IntObjectMap clone = null;
        try {
            clone = (IntObjectMap) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public Object get(int key) {
        return this.getOrDefault(key, null);
    }

    public Object getOrDefault(int key, Object defaultValue) {

        // binarySearch covers only the first size slots; a negative result means the key is
        // absent.
        final int i = ArrayHelpers.binarySearch(this.keys, this.size, key);

        // A key whose slot holds TOMBSTONE is reported as absent, just like a missing key.
        if (i < 0 || this.values[i] == TOMBSTONE) {
            return defaultValue;
        } else {
            return this.values[i];
        }
    }

    /**
     * Compares by identity (==), not equals, and returns a position in the compacted arrays, or
     * -1.
     */
    public int indexOfValue(Object value) {

        if (this.gcPending) {
            compact();
        }

        for (int i = 0, size = this.size; i < size; i++) {
            if (this.values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    /**
     * index is a position in 0..size()-1, not a key; positions follow ascending key order.
     */
    public int keyAt(int index) {

        if (this.gcPending) {
            compact();
        }

        return this.keys[index];
    }

    public void insert(int key, Object value) {

        int i = ArrayHelpers.binarySearch(this.keys, this.size, key);

        // Existing key: overwrite in place, size unchanged.
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // Not found: the complement is the insertion point.
            i = ~i;
            // A tombstone at the insertion point is reused: the key fits between its neighbours,
            // so order holds without shifting.
            if (i < this.size && this.values[i] == TOMBSTONE) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }

            // Compaction moves entries, so the insertion point is recomputed from a fresh search.
            if (this.gcPending && this.size >= this.keys.length) {
                this.compact();
                i = ~ArrayHelpers.binarySearch(this.keys, this.size, key);
            }

            if (size >= keys.length) {
                int n = ArrayHelpers.idealSize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shift the tail right by one to open slot i; e.g. keys [2, 5, 9] inserting 7 gives i
            // = 2, 9 moves to index 3 and 7 goes into index 2.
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
     * Compacts first so the count excludes tombstones.
     */
    public int size() {
        if (this.gcPending) {
            this.compact();
        }

        return this.size;
    }

    /**
     * Returns the value at a position in the compacted arrays; null if null was stored there.
     */
    public Object valueAt(int index) {
        if (this.gcPending) {
            this.compact();
        }

        return this.values[index];
    }

    @Override
    public String toString() {
        // size() compacts, so the loop below reads dense positions and the size field is current.
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry only presizes the builder; it does not limit the output.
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
            // A map stored as its own value prints as "(this Map)" instead of recursing forever.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    public IntObjectMap(int capacity) {

        // Capacity 0 uses the shared ArrayHelpers empty arrays instead of allocating; any other
        // capacity is passed through ArrayHelpers.idealSize.
        if (capacity == 0) {
            this.keys = ArrayHelpers.EMPTY_INTS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
        } else {

            final int n = ArrayHelpers.idealSize(capacity);

            this.keys = new int[n];
            this.values = new Object[n];
        }
    }
}
